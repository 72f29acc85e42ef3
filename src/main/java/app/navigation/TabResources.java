/*
 * Re-exports XML resource ids from R, readable with Resources.getXml. The tab_ entries sit
 * alongside settings and widgetPreferences.
 */
package app.navigation;

public final class TabResources
{
	public static final int settings = R.xml.settings;
	public static final int tab_calendar = R.xml.tab_calendar;
	public static final int tab_favorites = R.xml.tab_favorites;
	public static final int tab_featured = R.xml.tab_featured;
	public static final int tab_home = R.xml.tab_home;
	public static final int tab_home_alt = R.xml.tab_home_alt;
	public static final int tab_nearby = R.xml.tab_nearby;
	public static final int tab_news = R.xml.tab_news;
	public static final int tab_traffic = R.xml.tab_traffic;
	public static final int tab_weather = R.xml.tab_weather;
	public static final int widgetPreferences = R.xml.widget_preferences;
}
