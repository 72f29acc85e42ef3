/*
 * An ImageView that keeps the drawable's aspect ratio while measuring, when adjust-view-bounds is
 * on and the parent fixes exactly one dimension. setAdjustViewBounds stores the flag here, and
 * onMeasure reads that stored copy. With no drawable, with the flag off, or when both or neither
 * dimensions are exact, measuring is left to ImageView. The computed free dimension is capped by
 * the parent's spec size, unless some ancestor delays child pressed state.
 */
package qi.mnav.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

public class AdjustableImageView extends ImageView {

    public AdjustableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Flag field used to override ImageView default behavior (adjustViewBounds)
    boolean adjustViewBounds;

    /**
     * Walks up from the direct parent while each ancestor is a ViewGroup and returns true at the
     * first one whose shouldDelayChildPressedState() is true. It returns false once it reaches a
     * null or non-ViewGroup parent.
     */
    private boolean isInDelayedPressParent()
    {
        ViewParent parent;
        for (parent = getParent();
             parent != null && parent instanceof ViewGroup;
             parent = parent.getParent()) {
            if (((ViewGroup) parent).shouldDelayChildPressedState()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();

        if (d == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // NOTE if adjustViewBounds == false, we always fall-thru to default ImageView.onMeasure(),
        // i.e. no smart adjusting takes place
        if (adjustViewBounds) {
            // The divisions below need nonzero intrinsic sizes, and Drawable reports -1 when it
            // has no intrinsic size.
            int nOriginalIWidth = d.getIntrinsicWidth();
            int nOriginalIheight = d.getIntrinsicHeight();

            int nHeight = View.MeasureSpec.getSize(heightMeasureSpec);
            int nWidth = View.MeasureSpec.getSize(widthMeasureSpec);

            int nMode_height = View.MeasureSpec.getMode(heightMeasureSpec);
            int nMode_width = View.MeasureSpec.getMode(widthMeasureSpec);

            if (nMode_height == View.MeasureSpec.EXACTLY &&
                    nMode_width != View.MeasureSpec.EXACTLY) {
                /*
                 * Keep the drawable's aspect ratio:
                 * new_width = height * original_width / original_height
                 */
                int nNewWidth = nHeight * nOriginalIWidth / nOriginalIheight;
                // Example: a 200x100 drawable, an exact height of 50 and a width spec size of 80
                // give a new width of 50*200/100 = 100. Inside a delaying ancestor the result is
                // 100x50; otherwise it is min(100, 80) = 80 by 50.
                if (isInDelayedPressParent()) {
                    this.setMeasuredDimension(nNewWidth, nHeight);
                } else {
                    this.setMeasuredDimension(Math.min(nNewWidth, nWidth), Math.min(nHeight, nHeight));
                }
            } else if (nMode_width == View.MeasureSpec.EXACTLY &&
                    nMode_height != View.MeasureSpec.EXACTLY) {
                // new_height = width * original_height / original_width
                int nNewHeight = nWidth * nOriginalIheight / nOriginalIWidth;
                // Example: a 200x100 drawable, an exact width of 300 and a height spec size of 120
                // give a new height of 300*100/200 = 150. Outside a delaying ancestor this is
                // capped to 300x120.
                if (isInDelayedPressParent()) {
                    this.setMeasuredDimension(nWidth, nNewHeight);
                } else {
                    this.setMeasuredDimension(Math.min(nWidth, nWidth), Math.min(nNewHeight, nHeight));
                }
            } else {
                // both or neither dimension exact: default measuring
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
        }  else {
             // adjustViewBounds==false
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

    }

    /**
     * Records the flag for onMeasure before handing it to ImageView, so both keep the same value.
     */
    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        this.adjustViewBounds = adjustViewBounds;
        super.setAdjustViewBounds(adjustViewBounds);
    }

}
