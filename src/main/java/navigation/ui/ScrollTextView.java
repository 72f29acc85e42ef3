/*
 * Text view that, when the boolean resource BoolRes.marqueeRes is true, becomes a single-line
 * marquee scrolling its text endlessly; otherwise it keeps plain TextView behavior.
 */
package navigation.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;
import app.navigation.BoolRes;

public class ScrollTextView extends TextView {

	boolean marqueeEnabled = false;

	public ScrollTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		configureMarquee(context);
	}

	private void configureMarquee(Context context) {
		marqueeEnabled = context.getResources().getBoolean(BoolRes.marqueeRes);
		if (marqueeEnabled) {
			setEllipsize(TextUtils.TruncateAt.MARQUEE);
			// A limit of -1 repeats the marquee without end.
			setMarqueeRepeatLimit(-1);
			setSingleLine(true);
			// A marquee only runs while the view is selected or focused.
			setSelected(true);
		}
	}
}
