/*
 * Re-exports drawable resource ids from R, each field holding the same int as the R.drawable entry
 * it names. Most fields rename a snake-case resource to camel case, for example copyIcon for
 * copy_icon. Others, such as ic_place and weather_unavailable, keep the resource name unchanged.
 */
package app.navigation;

public final class DrawableRes
{
	public static final int actionbar_background = R.drawable.actionbar_background;
	public static final int copyIcon = R.drawable.copy_icon;
	public static final int emailIcon = R.drawable.email_icon;
	public static final int emptyFavourites = R.drawable.empty_favourites;
	public static final int emptyRecents = R.drawable.empty_recents;
	public static final int facebookIcon = R.drawable.facebook_icon;
	public static final int ic_place = R.drawable.ic_place;
	public static final int ic_place_highlighted = R.drawable.ic_place_highlighted;
	public static final int itemBackground = R.drawable.item_background;
	/**
	 * Same id as DrawableIds.listDivider and Drawables.listDivider.
	 */
	public static final int listDivider = R.drawable.list_divider;
	public static final int listItemBackground = R.drawable.list_item_background;
	public static final int listSelector = R.drawable.list_selector;
	public static final int moreIcon = R.drawable.more_icon;
	/**
	 * Four parking icon variants, each a separate drawable resource with its own id.
	 */
	public static final int parkingIconGreen = R.drawable.parking_icon_green;
	public static final int parkingIconRed = R.drawable.parking_icon_red;
	public static final int parkingIconWhite = R.drawable.parking_icon_white;
	public static final int parkingIconYellow = R.drawable.parking_icon_yellow;
	public static final int placeholderImage = R.drawable.placeholder_image;
	public static final int poi_placeholder = R.drawable.poi_placeholder;
	public static final int share_home_icon = R.drawable.share_home_icon;
	public static final int suggestion_settings_icon = R.drawable.suggestion_settings_icon;
	public static final int suggestion_share_icon = R.drawable.suggestion_share_icon;
	public static final int upgradeMapsIcon = R.drawable.upgrade_maps_icon;
	public static final int weather_unavailable = R.drawable.weather_unavailable;
}
