/*
 * Stand-in for PullToRefresh's PullToRefreshBase (the library is not served by any registry).
 * Only the members this app calls: a layout around one scrollable view; pulling up past the end
 * of that view asks the listener to refresh once, until onRefreshComplete.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /** How far, in pixels, the view must be pulled past its end to refresh. */
    private static final float PULL_DISTANCE = 80f;

    private final T refreshableView;
    private OnRefreshListener<T> listener;
    private boolean refreshing;
    private float startY = Float.NaN;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the view shows its last row, so a further pull asks for more. */
    protected abstract boolean isReadyForPull();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.listener = listener;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    public final void onRefreshComplete() {
        refreshing = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Refreshes mid-move once past PULL_DISTANCE; the library refreshes only on
                // release and by default pulls down from the top.
                if (!refreshing && !Float.isNaN(startY) && startY - event.getY() > PULL_DISTANCE && isReadyForPull()) {
                    startY = Float.NaN;
                    refreshing = true;
                    if (listener != null)
                        listener.onRefresh(this);
                }
                break;
            default:
                startY = Float.NaN;
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}
