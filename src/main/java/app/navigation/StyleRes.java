/*
 * Re-exports style resource ids from R, for places that take a theme or style id, such as a
 * dialog's theme argument.
 */
package app.navigation;

public final class StyleRes
{
	public static final int confirmDialogStyle = R.style.confirmDialogStyle;
	public static final int dialogStyle = R.style.dialogStyle;
	public static final int dialogTheme = R.style.dialogTheme;
	public static final int headerText = R.style.headerText;
	public static final int preference_list_theme = R.style.preference_list_theme;
	public static final int toolbarTheme = R.style.toolbarTheme;
}
