/*
 * Re-exports layout resource ids from R under camel-case names, for inflation with LayoutInflater.
 */
package app.navigation;

public final class Layouts
{
	public static final int cityFragment = R.layout.city_fragment;
	public static final int forecastHeader = R.layout.forecast_header;
	public static final int reportIncidentTypeFragment = R.layout.report_incident_type_fragment;
	public static final int reportIncidentTypeItem = R.layout.report_incident_type_item;
	public static final int searchHistoryActivity = R.layout.search_history_activity;
	public static final int searchListItem = R.layout.search_list_item;
	public static final int searchOptionsView = R.layout.search_options_view;
	/**
	 * userReportedIncidentsActivity and userReportedIncidentsFragment are two separate layout
	 * files.
	 */
	public static final int userReportedIncidentsActivity = R.layout.user_reported_incidents_activity;
	public static final int userReportedIncidentsFragment = R.layout.user_reported_incidents_fragment;
}
