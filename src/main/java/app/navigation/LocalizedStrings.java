/*
 * Thin wrappers that read string resources through the given Context's Resources.
 */
package app.navigation;

import android.content.Context;

public final class LocalizedStrings
{
	public static String getString(Context context, int resId)
	{
		return context.getResources().getString(resId);
	}

	public static String getFormattedString(Context context, int resId, Object... args)
	{
		// args fill the string's format specifiers as String.format does, so a mismatched argument
		// type throws.
		return context.getResources().getString(resId, args);
	}
}
