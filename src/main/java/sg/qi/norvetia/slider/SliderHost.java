/*
 * Ties a ViewDragHelper to one progress value. Drags, flings and openMenu/closeMenu all move the
 * root view, and each new position becomes dragProgress, which is passed to the transformation and
 * the offset listeners. Open or closed is recomputed only when the helper goes idle or a jump is
 * made without animation. onLayout places the root view from dragProgress, so its position
 * survives relayouts.
 */
package sg.qi.norvetia.slider;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

import sg.qi.norvetia.slider.callback.PageTransformer;
import sg.qi.norvetia.slider.callback.SlideOffsetListener;
import sg.qi.norvetia.slider.callback.SlideStateListener;

/**
 * The layout SlidingRootNavBuilder puts at the root of the activity: the menu underneath, the
 * activity's content view (the root view) on top. Dragging the root view sideways, or opening the
 * menu, slides it by up to the maximum drag distance toward the gravity's side; the root
 * transformation is applied at each step and the listeners are told the progress (0 closed, 1 open)
 * and each change between open and closed.
 */
public class SliderHost extends FrameLayout implements MenuControl {

    /** Release speed (px/s) above which the root view follows the fling instead of snapping. */
    private static final float FLING_MIN_VELOCITY = 1000f;

    private final ViewDragHelper dragHelper;
    private final List<SlideOffsetListener> offsetListeners = new ArrayList<>();
    private final List<SlideStateListener> stateListeners = new ArrayList<>();
    private final Rect tempRect = new Rect();

    private View rootView;
    private PageTransformer rootTransformation;
    /**
     * Turns progress into an x offset and back for the chosen side; it stays on left until
     * setGravity replaces it.
     */
    private Gravity.GravityStrategy positionHelper = Gravity.LEFT.createStrategy();
    /**
     * While this is zero, drags report progress 0 and getViewHorizontalDragRange gives 0.
     */
    private int maxDragDistance;
    /**
     * 0 with the menu closed and 1 fully open; layout, transformation and listeners all read this
     * one value.
     */
    private float dragProgress;
    private int dragState = ViewDragHelper.STATE_IDLE;
    private boolean menuLocked;
    /**
     * Starts true because progress starts at 0, and only updateOpenState changes it.
     */
    private boolean menuHidden = true;
    private boolean contentClickableWhenMenuOpened = true;

    public SliderHost(Context context) {
        super(context);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    public void setRootView(View view) {
        rootView = view;
    }

    public void setRootTransformation(PageTransformer transformation) {
        rootTransformation = transformation;
    }

    public void setMaxDragDistance(int distance) {
        maxDragDistance = distance;
    }

    public void setGravity(Gravity gravity) {
        positionHelper = gravity.createStrategy();
        // The helper is handed to the new strategy to be set up for that side.
        positionHelper.applyDragState(dragHelper);
    }

    public void setContentClickableWhenMenuOpened(boolean clickable) {
        contentClickableWhenMenuOpened = clickable;
    }

    public void addSlideOffsetListener(SlideOffsetListener listener) {
        offsetListeners.add(listener);
    }

    public void addSlideStateListener(SlideStateListener listener) {
        stateListeners.add(listener);
    }

    public boolean isMenuLocked() {
        return menuLocked;
    }

    public void setMenuLocked(boolean locked) {
        menuLocked = locked;
    }

    public boolean isMenuClosed() {
        return menuHidden;
    }

    @Override
    public boolean isMenuOpen() {
        return !menuHidden;
    }

    @Override
    public void setMenuOpen(boolean open) {
        if (open) {
            openMenu();
        } else {
            closeMenu();
        }
    }

    @Override
    public void toggleMenu() {
        // Opens when the menu is hidden and closes otherwise; during a settle, menuHidden still
        // holds the state from before it.
        setMenuOpen(menuHidden);
    }

    public void openMenu() {
        openMenu(true);
    }

    public void openMenu(boolean animated) {
        moveTo(1f, animated);
    }

    public void closeMenu() {
        closeMenu(true);
    }

    public void closeMenu(boolean animated) {
        moveTo(0f, animated);
    }

    private void moveTo(float progress, boolean animated) {
        int left = positionHelper.computeDragOffset(progress, maxDragDistance);
        // Animation needs a laid-out root view; before layout, or without animation, the progress
        // is set at once and the next layout moves the view.
        if (animated && rootView != null && isLaidOut()) {
            // smoothSlideViewTo returns true while there is distance to cover; computeScroll then
            // keeps the settle going frame by frame, and each step returns through
            // onViewPositionChanged.
            if (dragHelper.smoothSlideViewTo(rootView, left, rootView.getTop())) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        } else {
            dragProgress = progress;
            applyProgress();
            updateOpenState();
            // The root view's position comes from onLayout, so the jump only shows after a new
            // layout.
            requestLayout();
        }
    }

    private void applyProgress() {
        if (rootTransformation != null && rootView != null) {
            rootTransformation.transformPage(dragProgress, rootView);
        }
        for (SlideOffsetListener listener : offsetListeners) {
            listener.onOffset(dragProgress);
        }
    }

    private void updateOpenState() {
        // Only exactly 0 counts as hidden, so a menu left at 0.01 reads as open.
        boolean hidden = dragProgress == 0f;
        if (hidden != menuHidden) {
            menuHidden = hidden;
            for (SlideStateListener listener : stateListeners) {
                listener.onOpenChanged(!hidden);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == rootView) {
                // At progress 1 the root view sits at the full drag offset for the gravity, and
                // its width stays that of the host.
                int offset = positionHelper.computeDragOffset(dragProgress, maxDragDistance);
                child.layout(offset, 0, offset + (right - left), bottom - top);
            } else {
                child.layout(0, 0, right - left, bottom - top);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A locked menu blocks drags, but while the menu is open a touch on the content can still
        // be taken here so it never reaches the content.
        return (!menuLocked && dragHelper.shouldInterceptTouchEvent(event)) || blocksContentTouch(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Always consumes the event, so the helper receives the whole gesture once it has been
        // intercepted.
        return true;
    }

    /** With the menu open, a touch on the content is kept from it unless it stays clickable. */
    private boolean blocksContentTouch(MotionEvent event) {
        if (contentClickableWhenMenuOpened || menuHidden || rootView == null) {
            return false;
        }
        rootView.getHitRect(tempRect);
        // The hit rect follows the root view's current offset, so only touches on the shifted
        // content are caught.
        return tempRect.contains((int) event.getX(), (int) event.getY());
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return !menuLocked && child == rootView;
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            if (!menuLocked && rootView != null) {
                // An edge swipe captures the root view even when the finger is not over it.
                dragHelper.captureChildView(rootView, pointerId);
            }
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return child == rootView ? maxDragDistance : 0;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // The strategy keeps the root view between its closed place and the maximum distance
            // on the gravity's side.
            return positionHelper.clampOffset(left, maxDragDistance);
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // A zero distance gives progress 0 without asking the strategy.
            dragProgress = maxDragDistance == 0 ? 0f : positionHelper.computeFraction(left, maxDragDistance);
            applyProgress();
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Below 1000 px/s the view snaps according to progress; faster, it goes the fling's
            // way. For example, a release at 400 px/s uses computeSnapOffset, and one at -1500
            // px/s uses computeDirectionalOffset.
            int left = Math.abs(xvel) < FLING_MIN_VELOCITY
                    ? positionHelper.computeSnapOffset(dragProgress, maxDragDistance)
                    : positionHelper.computeDirectionalOffset(xvel, maxDragDistance);
            dragHelper.settleCapturedViewAt(left, releasedChild.getTop());
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // Any move away from idle counts as a drag start, including the settle of an animated
            // openMenu; the return to idle is where open or closed is decided.
            if (dragState == ViewDragHelper.STATE_IDLE && state != ViewDragHelper.STATE_IDLE) {
                for (SlideStateListener listener : stateListeners) {
                    listener.onDragStarted();
                }
            } else if (state == ViewDragHelper.STATE_IDLE) {
                updateOpenState();
            }
            dragState = state;
        }
    }
}
