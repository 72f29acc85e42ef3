/*
 * Re-exports drawable resource ids from R under camel-case names, mostly the icon_ drawables.
 */
package app.navigation;

public final class Drawables
{
	public static final int historyIcon = R.drawable.history_icon;
	public static final int iconBreakdown = R.drawable.icon_breakdown;
	public static final int iconClosure = R.drawable.icon_closure;
	public static final int iconCongestion = R.drawable.icon_congestion;
	public static final int iconFlashFlood = R.drawable.icon_flash_flood;
	public static final int iconIncident = R.drawable.icon_incident;
	public static final int iconOthers = R.drawable.icon_others;
	public static final int iconRoadworks = R.drawable.icon_roadworks;
	/**
	 * Same list_divider id as in DrawableIds and DrawableRes.
	 */
	public static final int listDivider = R.drawable.list_divider;
}
