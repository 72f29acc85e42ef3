/*
 * Watches the window's visible height on every global layout pass and, when it changes, shrinks
 * the content view to that height if more than a quarter of the root is hidden, or else restores
 * the height captured at attach, then tells the listener which case applied. The observer's
 * listener is the only holder of the instance.
 */
package app.navigation;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Detects the soft keyboard state of an activity from the visible height of its content view.
 *  Resizes the content view while the keyboard is shown and notifies the activity
 *  if it implements KeyboardListener.
 *  Call KeyboardLayoutWatcher.attach(this) from the activity's onCreate() method.
 **/
public class KeyboardLayoutWatcher 
{
    public interface KeyboardListener 
    {
        void onKeyboardVisibilityChanged(boolean keyboardVisible);
    }

    private View contentView;
    /**
     * Raw layout value captured at attach, possibly a constant such as MATCH_PARENT rather than
     * pixels.
     */
    private int originalHeight;
    private FrameLayout.LayoutParams contentLayoutParams;
    /**
     * Starts at 0, so the first layout pass always runs the check.
     */
    private int lastVisibleHeight;
    private KeyboardListener listener;

    /****
     *
     * @param activity the activity whose content view is watched
     */
    public static void attach(Activity activity) 
    {
    	new KeyboardLayoutWatcher(activity);
    }

    private KeyboardLayoutWatcher(Activity activity) 
    {

        if (activity instanceof KeyboardListener) 
        {
            listener = (KeyboardListener) activity;
        }

        FrameLayout frameLayout = (FrameLayout) activity.findViewById(android.R.id.content);
        // attach must run after setContentView, or the content frame has no child here.
        contentView = frameLayout.getChildAt(0);

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() 
        {
            @Override
            public void onGlobalLayout() 
            {
                adjustForKeyboard();
            }
        });
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        originalHeight = contentLayoutParams.height;
    }

    private int computeVisibleHeight() 
    {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    private void adjustForKeyboard() 
    {
        int currentVisibleHeight = computeVisibleHeight();
        if (currentVisibleHeight != lastVisibleHeight) 
        {
            int rootVeiwHeight = contentView.getRootView().getHeight();
            int heightDiff = rootVeiwHeight - currentVisibleHeight;
            // Example: root 1920, visible 1000, diff 920 exceeds 480, so the keyboard counts as
            // shown and the height becomes 1000; visible 1800 gives diff 120 and restores the
            // original height.
            if (heightDiff > (rootVeiwHeight / 4)) 
            {
                contentLayoutParams.height = rootVeiwHeight - heightDiff;

                if (listener != null) 
                {
                    listener.onKeyboardVisibilityChanged(true);
                }

            } else {
                contentLayoutParams.height = originalHeight;

                if (listener != null) 
                {
                    listener.onKeyboardVisibilityChanged(false);
                }
            }
            contentView.requestLayout();
            // Stored so the layout pass triggered by requestLayout sees the same height and does
            // nothing.
            lastVisibleHeight = currentVisibleHeight;
        }
    }

}
