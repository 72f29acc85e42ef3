/*
 * Touch layer whose handling depends on a SliderHost. setMenuHost must run before any touch
 * arrives, because onTouchEvent reads the host directly.
 */
package sg.qi.norvetia.slider.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import sg.qi.norvetia.slider.SliderHost;

public class MenuTouchView extends View {
    private SliderHost menuHost;

    public MenuTouchView(Context context) {
        super(context);
    }

    // Touches are consumed only while the menu is closed
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(menuHost.isMenuClosed()) {
            return true;
        } else {
            // Returning false leaves the event unconsumed, so the parent view gets a chance to
            // handle it.
            return false;
        }
    }

    public void setMenuHost(SliderHost menuHost) {
        this.menuHost = menuHost;
    }
}
