package app.navigation;

/**
 * FormatUtils under the name the sync and map-update code use.
 */
public class CoordFormat extends FormatUtils {
}
