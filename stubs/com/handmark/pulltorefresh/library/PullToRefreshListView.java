/*
 * Stand-in for PullToRefresh's PullToRefreshListView (the library is not served by any registry):
 * a PullToRefreshBase around a ListView, ready to refresh when its last row is shown.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        this(context, null);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView list = new ListView(context);
        list.setId(android.R.id.list);
        return list;
    }

    @Override
    protected boolean isReadyForPull() {
        ListView list = getRefreshableView();
        // Unlike the library, a partly shown last row counts.
        return list.getAdapter() == null || list.getCount() == 0
                || list.getLastVisiblePosition() >= list.getCount() - 1;
    }
}
