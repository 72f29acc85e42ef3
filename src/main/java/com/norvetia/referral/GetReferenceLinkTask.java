package com.norvetia.referral;

import android.content.Context;
import android.os.AsyncTask;

import com.norvetia.utils.UserPrefs;
import com.norvetia.utils.logger.SdkLogger;

import org.json.JSONException;
import org.json.JSONObject;

import app.auth.AuthManager;
import app.navigation.AccountConfig;
import app.navigation.WebClient;

/**
 * Fetches the signed-in user's referral link from the account server and stores it in UserPrefs,
 * where the share screen reads it. A failed request or a reply without a link stores nothing.
 */
public class GetReferenceLinkTask extends AsyncTask<Void, Void, String> {
    static final String PATH = "/api/referral/reference_link";

    private final Context context;

    public GetReferenceLinkTask(Context context) {
        // Application context, so the background task holds no Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public String doInBackground(Void... params) {
        AuthManager.getInstance(context);
        String reply = WebClient.getInstance().getTextWithHeaders(AccountConfig.accountBaseUrl + PATH,
                AuthManager.buildHeaders());
        // A null or empty reply means the request gave nothing. The task returns null, and no link
        // is stored.
        if (reply == null || reply.length() == 0) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(reply);
            // A JSON null and a missing key both become "". A link that is blank after trimming
            // gives null, but a kept link is returned untrimmed.
            String link = json.isNull("reference_link") ? "" : json.optString("reference_link", "");
            return link.trim().length() == 0 ? null : link;
        } catch (JSONException e) {
            SdkLogger.logErrorWithThrowable("GetReferenceLinkTask", e.getMessage(), e);
            return null;
        }
    }

    @Override
    public void onPostExecute(String link) {
        // Runs on the main thread. Only a non-null link replaces the stored one.
        if (link != null) {
            new UserPrefs(context).setReferralLink(link);
        }
    }
}
