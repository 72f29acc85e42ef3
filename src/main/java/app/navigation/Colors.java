/*
 * Re-exports the app's default text color resource id as a constant.
 */
package app.navigation;

public final class Colors
{
	public static final int defaultTextColor = R.color.defaultTextColor;
}
