/*
 * Re-exports menu resource ids from R for inflation with MenuInflater. Some fields keep the
 * resource names, and others are camel-case renames.
 */
package app.navigation;

public final class MenuRes
{
	/**
	 * actionbar_menu_voice and actionbar_menu_voice_none are two separate menu resources, each
	 * inflated on its own.
	 */
	public static final int actionbar_menu_voice = R.menu.actionbar_menu_voice;
	public static final int actionbar_menu_voice_none = R.menu.actionbar_menu_voice_none;
	public static final int goAction = R.menu.go_action;
	public static final int gpsOnlyMenu = R.menu.gps_only_menu;
	public static final int incidentMenu = R.menu.incident_menu;
	public static final int mapView = R.menu.map_view;
	public static final int menuObu = R.menu.menu_obu;
	public static final int menuToolbar = R.menu.menu_toolbar;
	public static final int search_menu = R.menu.search_menu;
	public static final int searchResults = R.menu.search_results;
	public static final int shareContextMenu = R.menu.share_context_menu;
	public static final int simulationMenu = R.menu.simulation_menu;
	public static final int sortMenu = R.menu.sort_menu;
	public static final int turnByTurnMenu = R.menu.turn_by_turn_menu;
}
