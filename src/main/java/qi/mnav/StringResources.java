/*
 * Re-exposes the app's font-size string resource ids as constants in this package.
 */
package qi.mnav;

import com.norvetia.mobile.sg.R;

public final class StringResources
{
	public static final int custom_font_size_default = R.string.custom_font_size_default;
	public static final int custom_font_size_key = R.string.custom_font_size_key;
}
