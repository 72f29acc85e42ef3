/*
 * Re-exports three layout resource ids from R, for inflation with LayoutInflater.
 */
package app.navigation;

public final class ResIdsB
{
	public static final int fuelFragmentActivity = R.layout.fuel_fragment_activity;
	public static final int homeNavigationLayout = R.layout.home_navigation_layout;
	public static final int incidentActivity = R.layout.incident_activity;
}
