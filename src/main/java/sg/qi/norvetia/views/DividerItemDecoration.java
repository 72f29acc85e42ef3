/*
 * Draws a divider drawable under each visible recycler view child, spanning the parent's width
 * inside its left and right padding. The drawable is loaded once in the constructor and reused for
 * every child on every draw pass.
 */
package sg.qi.norvetia.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws divider lines between recycler view items.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    /**
     *
     * @param context the application or activity context
     * @param drawableId the drawable id for line divider
     */
    public DividerItemDecoration(Context context, int drawableId){
        divider = ContextCompat.getDrawable(context, drawableId);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state){
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts below the child's bottom margin, not at its visible edge.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = 0;
            // For the last adapter item bottom stays 0, which lies above top, so its bounds have
            // no positive height.
            if (parent.getChildAdapterPosition(child) != parent.getAdapter().getItemCount() - 1){
                // Not last item
                bottom = top + divider.getIntrinsicHeight();
            }

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
