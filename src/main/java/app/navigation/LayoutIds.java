/*
 * Re-exports layout resource ids from R for inflation with LayoutInflater. The first two fields
 * keep the resource names, and the rest are camel-case renames of snake-case layout files.
 */
package app.navigation;

public final class LayoutIds
{
	public static final int actionbar_dashboard = R.layout.actionbar_dashboard;
	public static final int activity_dashboard = R.layout.activity_dashboard;
	/**
	 * cameraListFragment is the layout camera_list_fragment, an int layout id and not a fragment
	 * class.
	 */
	public static final int cameraListFragment = R.layout.camera_list_fragment;
	public static final int dialog_frequent_destination = R.layout.dialog_frequent_destination;
	public static final int fragmentPoiCategories = R.layout.fragment_poi_categories;
	public static final int fragmentSearchResults = R.layout.fragment_search_results;
	public static final int graphicsInstructionFragment = R.layout.graphics_instruction_fragment;
	public static final int graphicsSearchFragment = R.layout.graphics_search_fragment;
	public static final int instructionBarFragment = R.layout.instruction_bar_fragment;
	public static final int obuTravelTimeParkingItem = R.layout.obu_travel_time_parking_item;
	public static final int searchPageWords = R.layout.search_page_words;
	public static final int wordGridItem = R.layout.word_grid_item;
}
