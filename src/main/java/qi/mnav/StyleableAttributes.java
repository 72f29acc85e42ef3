/*
 * Re-exposes the MapDraw styleable array and its attribute indexes, which are positions into that
 * array when reading obtained attributes.
 */
package qi.mnav;

import com.norvetia.mobile.sg.R;

public final class StyleableAttributes
{
	public static final int[] MapDraw = R.styleable.MapDraw;
	public static final int MapDraw_pan = R.styleable.MapDraw_pan;
	public static final int MapDraw_pinch = R.styleable.MapDraw_pinch;
	public static final int MapDraw_touch = R.styleable.MapDraw_touch;
	public static final int MapDraw_viewType = R.styleable.MapDraw_viewType;
}
