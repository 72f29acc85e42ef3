/*
 * Re-exports drawable resource ids from R under the names the app's code uses. Each field holds
 * the same int as the R.drawable entry it points at. Some keep the resource's own snake-case name
 * and others are renamed to camel case. The ids resolve only through this app's Resources, for
 * example with setImageResource or getDrawable.
 */
package app.navigation;

public final class DrawableIds
{
	public static final int d_option_w = R.drawable.d_option_w;
	/**
	 * gpsFix and gpsSearching point at gps_fix and gps_searching, so a search by Java name will
	 * not find the resource file name.
	 */
	public static final int gpsFix = R.drawable.gps_fix;
	public static final int gpsSearching = R.drawable.gps_searching;
	public static final int ic_menu_about = R.drawable.ic_menu_about;
	public static final int ic_menu_calendar = R.drawable.ic_menu_calendar;
	public static final int ic_menu_camera_groups = R.drawable.ic_menu_camera_groups;
	public static final int ic_menu_extra = R.drawable.ic_menu_extra;
	public static final int ic_menu_favourite_ads = R.drawable.ic_menu_favourite_ads;
	public static final int ic_menu_fuel = R.drawable.ic_menu_fuel;
	public static final int ic_menu_game = R.drawable.ic_menu_game;
	public static final int ic_menu_incidents = R.drawable.ic_menu_incidents;
	public static final int ic_menu_parking = R.drawable.ic_menu_parking;
	public static final int ic_menu_position_share = R.drawable.ic_menu_position_share;
	public static final int ic_menu_prayer_time = R.drawable.ic_menu_prayer_time;
	public static final int ic_menu_report_incident = R.drawable.ic_menu_report_incident;
	public static final int ic_menu_send_location = R.drawable.ic_menu_send_location;
	public static final int ic_menu_set_origin = R.drawable.ic_menu_set_origin;
	public static final int ic_menu_settings = R.drawable.ic_menu_settings;
	public static final int ic_menu_sos = R.drawable.ic_menu_sos;
	public static final int ic_menu_weather = R.drawable.ic_menu_weather;
	public static final int ic_notification = R.drawable.ic_notification;
	/**
	 * Holds the same id as DrawableRes.listDivider and Drawables.listDivider, since all three read
	 * R.drawable.list_divider.
	 */
	public static final int listDivider = R.drawable.list_divider;
	public static final int particle = R.drawable.particle;
	public static final int wordsImageBackground = R.drawable.words_image_background;
}
