/*
 * Copies seventeen boolean resource ids from R.bool into constants with the same names. Each one
 * holds only an id. The true or false value comes from Resources.getBoolean at run time, so it can
 * differ between resource configurations.
 */
package app.navigation;

/**
 * All members are static, so callers use the class by name and never need an instance.
 */
public final class BoolIds
{
	/**
	 * Reading the flag means passing this id to getResources().getBoolean; comparing the id itself
	 * to true or false is not possible.
	 */
	public static final int calendar_enabled = R.bool.calendar_enabled;
	public static final int camera_groups_enabled = R.bool.camera_groups_enabled;
	public static final int crowdsourced_incidents_enabled = R.bool.crowdsourced_incidents_enabled;
	public static final int default_show_ads = R.bool.default_show_ads;
	public static final int default_show_home_screen = R.bool.default_show_home_screen;
	public static final int default_show_suggestions = R.bool.default_show_suggestions;
	public static final int extra_item_enabled = R.bool.extra_item_enabled;
	public static final int fuel_prices_enabled = R.bool.fuel_prices_enabled;
	public static final int gamification_enabled = R.bool.gamification_enabled;
	public static final int location_share_enabled = R.bool.location_share_enabled;
	public static final int parking_enabled = R.bool.parking_enabled;
	public static final int pick_me_up_via_search = R.bool.pick_me_up_via_search;
	public static final int prayer_time_enabled = R.bool.prayer_time_enabled;
	public static final int push_notifications_enabled = R.bool.push_notifications_enabled;
	public static final int send_location_enabled = R.bool.send_location_enabled;
	public static final int set_position_from_origin = R.bool.set_position_from_origin;
	public static final int weather_enabled = R.bool.weather_enabled;
}
