package app.navigation;

/**
 * Layouts that views inflate for their children.
 */
public final class ResourcesFactory {
	/**
	 * This is a layout resource ID, not an inflated view.
	 */
	public static final int incidentItemLayout = R.layout.incident_item_layout;
}
