/*
 * Re-exports two integer resource ids; read their values with Resources.getInteger.
 */
package app.navigation;

public final class IntegerRes
{
	public static final int gps_probe_max_age = R.integer.gps_probe_max_age;
	public static final int menu_landscape_columns = R.integer.menu_landscape_columns;
}
