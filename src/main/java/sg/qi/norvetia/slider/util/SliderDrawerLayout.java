/*
 * DrawerLayout that forwards its open, close, open-state and lock-mode queries to a SliderHost and
 * ignores the gravity arguments. Code written against DrawerLayout therefore drives the slider
 * menu instead. setAdaptee must be called before any of these methods are used.
 */
package sg.qi.norvetia.slider.util;

import android.content.Context;

import androidx.drawerlayout.widget.DrawerLayout;

import sg.qi.norvetia.slider.SliderHost;

public class SliderDrawerLayout extends DrawerLayout {
    private SliderHost menuHost;

    public SliderDrawerLayout(Context context) {
        super(context);
    }

    @Override
    public boolean isDrawerOpen(int edgeGravity) {
        return !menuHost.isMenuClosed();
    }

    @Override
    public void closeDrawer(int edgeGravity) {
        menuHost.closeMenu();
    }

    @Override
    public void openDrawer(int edgeGravity) {
        menuHost.openMenu();
    }

    @Override
    public int getDrawerLockMode(int viewGravity) {
        // The returned values are DrawerLayout's lock modes: 1 is LOCK_MODE_LOCKED_CLOSED, 2 is
        // LOCK_MODE_LOCKED_OPEN and 0 is LOCK_MODE_UNLOCKED.
        if(menuHost.isMenuLocked() && menuHost.isMenuClosed()) {
            return 1;
        } else if(menuHost.isMenuLocked() && !menuHost.isMenuClosed()) {
            return 2;
        } else {
            return 0;
        }
    }

    public void setAdaptee(SliderHost menuHost) {
        this.menuHost = menuHost;
    }
}
