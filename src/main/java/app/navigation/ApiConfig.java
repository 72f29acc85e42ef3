/*
 * Holds static API settings: a base URL and a permission name made by appending a suffix to the
 * app's package name.
 */
package app.navigation;

import com.norvetia.messages.provider.UriStringBuilder;

public class ApiConfig {
    public static String apiBaseUrl = "https://api.trafficmaps.example";

    public static final String obuPermission = UriStringBuilder.concat(new StringBuilder(), MapApp.packageName, ".permission.OBU_DATA_ACCESS");
}
