/*
 * A RelativeLayout built from XML attributes. It keeps the creating Context and runs initView once
 * during construction.
 */
package qi.mnav.customui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ExtraButtonNavigation extends RelativeLayout {

    Context context;
	public ExtraButtonNavigation(Context context,AttributeSet attrs) {
		super(context,attrs);
		this.context=context;
		initView();
	}

	public void initView() {

		
	}
}
