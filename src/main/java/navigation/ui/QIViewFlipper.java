/*
 * Cycles through the items of an ItemBinder by alternating two child views inflated from one
 * layout, binding even indices into the first view and odd indices into the second. The binder's
 * getViewType() serves as the item count. FlipHandler drives the cycle: message 100 starts the out
 * animation on the shown view, that animation's end listener calls showNext while inflated is
 * true, and showNext binds and animates in the next view, then schedules the next message after
 * flipInterval milliseconds. startFlipping needs a child layout id and a binder set first, and
 * stopFlipping halts the cycle by clearing pending messages and inflated.
 */
package navigation.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import app.navigation.StyleableRes;

/**
 * Simple ViewFlipper - similar to {@link android.widget.ViewFlipper}
 */

@SuppressLint("NewApi")
public class QIViewFlipper extends RelativeLayout {
    /**
     * A value of -1 means no layout is set, and startFlipping does nothing until one is.
     */
    private int childLayoutId = -1;
    View firstView;
    View secondView;
    View currentView = null;
    boolean inflated = false;
    /**
     * In milliseconds; the constructor replaces it with the flipInterval attribute, which defaults
     * to 1000.
     */
    private int flipInterval = 1000;
    private int displayedIndex = -1;
    private FlipHandler flipHandler = new FlipHandler();
    private ItemBinder adapter;
    private Animation inAnimation;
    private Animation outAnimation;
    private Context context;

    public void setInAnimation(Animation inAnimation) {
        this.inAnimation = inAnimation;
    }

    public void setOutAnimation(Animation outAnimation) {
        // Only the out animation carries the listener that advances the cycle, so both
        // out-animation setters attach it.
        this.outAnimation = outAnimation;
        this.outAnimation.setAnimationListener(animationListener);
    }

    public void setInAnimation(int id)
    {
        inAnimation = AnimationUtils.loadAnimation(context, id);
    }

    public void setOutAnimation(int id)
    {
        outAnimation = AnimationUtils.loadAnimation(context, id);
        outAnimation.setAnimationListener(animationListener);
    }

    public QIViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableRes.QIViewFlipper);
        flipInterval = typedArray.getInt(StyleableRes.QIViewFlipper_flipInterval, 1000);
        typedArray.recycle();
    }

    Animation.AnimationListener animationListener = new Animation.AnimationListener() {

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (inflated) {
                showNext();
            }
        }
    };

    private void showNext() {
        int nextViewIndex;
        // Wraps to 0 after the last item, so with three items the index runs 0, 1, 2, 0.
        if (displayedIndex + 1 > adapter.getViewType() - 1) {
            nextViewIndex = 0;
        } else {
            nextViewIndex = displayedIndex + 1;
        }
        displayedIndex = nextViewIndex;
        // Even indices bind into firstView and odd indices into secondView.
        View nextView = nextViewIndex % 2 == 0 ? firstView : secondView;
        adapter.bindView(nextViewIndex, nextView);

        if (currentView != null) {
            currentView.setVisibility(View.INVISIBLE);
        }
        nextView.setVisibility(View.VISIBLE);
        nextView.startAnimation(inAnimation);
        currentView = nextView;

        flipHandler.removeMessages(100);
        // The delay counts from the start of the in animation, and the out animation adds its own
        // length before the next item appears.
        flipHandler.sendEmptyMessageDelayed(100, flipInterval);
    }

    public void startFlipping() {
        // Does nothing while already running; a restart after stopFlipping removes the old
        // children and inflates both views again.
        if (childLayoutId == -1 || adapter == null || inflated) {
            return;
        }

        removeAllViews();
        displayedIndex = 0;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        firstView = inflater.inflate(childLayoutId, this, false);
        firstView.setAnimation(inAnimation);
        firstView.setVisibility(View.INVISIBLE);

        // Index 0 is bound only when there is at least one item; with none, both views stay
        // invisible.
        if (adapter.getViewType() > 0) {
            adapter.bindView(displayedIndex, firstView);
            firstView.setVisibility(View.VISIBLE);
            currentView = firstView;
        }
        addView(firstView);

        secondView = inflater.inflate(childLayoutId, this, false);
        secondView.setVisibility(View.INVISIBLE);
        addView(secondView);

        inflated = true;

        // With zero or one item, the view stays still and no messages are sent. Otherwise, the
        // immediate message starts the out animation on the first view, and item 1 follows as soon
        // as that animation ends.
        if (adapter.getViewType() <= 1) {
            return;
        }
        flipHandler.removeMessages(100);
        flipHandler.sendEmptyMessage(100);
    }

    public void stopFlipping() {
        flipHandler.removeMessages(100);
        // Clearing inflated first means an animation end after this point does not call showNext.
        inflated = false;
        if (currentView != null) {
            currentView.clearAnimation();
        }
    }

    public ItemBinder getAdapter() {
        return adapter;
    }

    public void setChildLayoutId(int childLayoutId) {
        this.childLayoutId = childLayoutId;
    }

    public void setFlipAdapter(ItemBinder adapter) {
        this.adapter = adapter;
        if (inflated && adapter.getViewType() > 0) {
            // Setting -1 makes the following showNext bind index 0 of the new binder.
            displayedIndex = -1;
            flipHandler.removeMessages(100);
            flipHandler.sendEmptyMessage(100);
        }
    }

    public void setFlipInterval(int interval) {
        // Zero and negative intervals are ignored.
        if (interval > 0) {
            flipInterval = interval;
        }
    }

    public class FlipHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 100) {
                // When no view is shown yet, showNext runs directly instead of waiting for an out
                // animation.
                if (currentView != null) {
                    currentView.startAnimation(outAnimation);
                } else {
                    showNext();
                }
            }
        }
    }
}
