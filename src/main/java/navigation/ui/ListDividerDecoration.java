package navigation.ui;

import android.content.Context;

/**
 * DividerItemDecoration under the name the search lists use.
 */
public class ListDividerDecoration extends DividerItemDecoration {

    /**
     * resId goes unchanged to DividerItemDecoration; no other setup is added.
     */
    public ListDividerDecoration(Context context, int resId) {
        super(context, resId);
    }
}
