/*
 * Adapts the slider's offset and state callbacks to a DrawerLayout.DrawerListener and passes the
 * stored drawer view with each call. A change in open state fires onDrawerOpened or
 * onDrawerClosed. A drag start reports STATE_DRAGGING, and each offset goes to onDrawerSlide
 * unchanged.
 */
package sg.qi.norvetia.slider.util;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import sg.qi.norvetia.slider.callback.SlideOffsetListener;
import sg.qi.norvetia.slider.callback.SlideStateListener;

public class DrawerListenerBridge implements SlideOffsetListener, SlideStateListener {
    private DrawerLayout.DrawerListener drawerListener;
    private View drawerView;

    public DrawerListenerBridge(DrawerLayout.DrawerListener drawerListener, View drawerView) {
        this.drawerListener = drawerListener;
        this.drawerView = drawerView;
    }

    @Override
    public void onOpenChanged(boolean isOpen) {
        if(isOpen) {
            drawerListener.onDrawerOpened(drawerView);
        } else {
            drawerListener.onDrawerClosed(drawerView);
        }

        // Idle is reported after the opened or closed event, so the listener sees the settled
        // state last.
        drawerListener.onDrawerStateChanged(DrawerLayout.STATE_IDLE);
    }

    @Override
    public void onDragStarted() {
        drawerListener.onDrawerStateChanged(DrawerLayout.STATE_DRAGGING);
    }

    @Override
    public void onOffset(float slideOffset) {
        drawerListener.onDrawerSlide(drawerView, slideOffset);
    }
}
