/*
 * Picks the account server base URL from a boolean resource. Each construction overwrites the
 * static field, so every reader sees the URL from the most recent construction.
 */
package app.navigation;

import android.content.Context;

public class AccountConfig {

    public static String accountBaseUrl = "";
    public static String refreshTokenPath = "/oauth/refresh_token";

    /**
     * Until an instance has been constructed, accountBaseUrl stays as the empty string.
     */
    public AccountConfig(Context thiscontext) {
        if (thiscontext.getResources().getBoolean(BoolRes.useProductionAccount)) {
            accountBaseUrl = "https://account.trafficmaps.example";
        } else {
            accountBaseUrl = "https://account-stg.trafficmaps.example";
        }
    }
}
