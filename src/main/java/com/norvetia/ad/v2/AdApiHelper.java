package com.norvetia.ad.v2;

import android.content.Context;
import android.content.SharedPreferences;

import com.norvetia.service_discovery.LicensingManager;

/**
 * Ad (v2) switches: ads run only with the CLARA licence; the ad server's token is kept in the
 * "ad_pref" preferences under "ad_token", where the dashboard stores it after its login call.
 */
public class AdApiHelper {
    private final SharedPreferences prefs;

    public AdApiHelper(Context context) {
        prefs = context.getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
    }

    public static boolean isAdV2Enabled(Context context) {
        return LicensingManager.getInstance().isLicensed("CLARA");
    }

    public String getAdToken() {
        // Empty when no token has been stored; the login call fills it.
        return prefs.getString("ad_token", "");
    }

    public boolean hasAdToken() {
        // A stored empty token counts the same as no token.
        return getAdToken().length() > 0;
    }
}
