package navigation.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroller holding the radius buttons of RadiusFragment, which scrolls it by hand.
 */
public class ExtendedScrollView extends HorizontalScrollView {

    public ExtendedScrollView(Context context) {
        super(context);
    }

    /**
     * Inflating from a layout uses this form; the three-argument one also takes a default style
     * attribute.
     */
    public ExtendedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
