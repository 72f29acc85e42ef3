/*
 * Adds horizontal divider drawables beneath visible RecyclerView children and reserves space
 * around each item. The constructor loads the drawable once and caches its intrinsic height.
 * getItemOffsets uses that height as the left, right and bottom inset of every item, and as the
 * top inset of adapter position 0 only. onDraw paints the divider from each child's bottom margin
 * edge across the parent's width inside its padding.
 */
package navigation.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    /**
     * Set from the drawable's intrinsic height, or 0 if the resource could not be loaded. It is
     * used for all offsets, and the drawn divider uses the same intrinsic height.
     */
    private int dividerHeight;

    public DividerItemDecoration(Context context, int resId) {
        this.divider = ContextCompat.getDrawable(context, resId);
        this.dividerHeight = divider != null ? divider.getIntrinsicHeight() : 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The side insets reuse the divider height, so items get equal padding on the left and
        // right; when the drawable failed to load, every inset is 0.
        outRect.left = dividerHeight;
        outRect.right = dividerHeight;
        outRect.bottom = dividerHeight;

        // Top spacing only for the first item
        if (parent.getChildAdapterPosition(view) == 0) {
            // Only position 0 gets top space, so the gap between rows is a single bottom inset and
            // is not doubled.
            outRect.top = dividerHeight;
        } else {
            outRect.top = 0;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts just below the child's bottom margin, which puts it inside the
            // bottom inset reserved by getItemOffsets.
            int top = child.getBottom() + params.bottomMargin;

            if (divider != null) {
                int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
        }
    }
}
