/*
 * Re-exports the dashboard menu resource id for use with MenuInflater.
 */
package app.navigation;

public final class MenuIds
{
	public static final int dashboard = R.menu.dashboard;
}
