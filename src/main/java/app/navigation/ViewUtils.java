package app.navigation;

/**
 * UiHelper under the name the map screen uses.
 */
public class ViewUtils extends UiHelper {
}
