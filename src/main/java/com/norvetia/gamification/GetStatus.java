/*
 * Fetches the redemption status for a fixed game query from the account server and hands it to a
 * GamificationCouponFragment. doInBackground sends a GET with three auth headers, reads the whole
 * body and decodes it with Gson into StatusResponse. onPostExecute then passes that result to
 * setRedemptionStatus on the UI thread. Any exception in the background step is logged and yields
 * null, so the fragment must accept a null status.
 */
package com.norvetia.gamification;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.norvetia.utils.logger.SdkLogger;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;

import app.auth.AuthManager;
import app.navigation.AccountConfig;

public class GetStatus extends AsyncTask<Void, Void, GetStatus.StatusResponse>
    implements GamificationAPIConstants {

  private static final String TAG = GetStatus.class.getSimpleName();

  private StatusResponse response;
  Context mContext;
  GamificationCouponFragment gamificationCouponFragment;

  @Override
  public StatusResponse doInBackground(Void... params) {

    try {
      AuthManager.getInstance(mContext);
      Hashtable<String, String> headers = AuthManager.buildHeaders();

      String uriString = AccountConfig.accountBaseUrl;
      URL url = new URL(getUrl(uriString));
      HttpURLConnection conn = (HttpURLConnection) url.openConnection();
      conn.setRequestMethod("GET");
      conn.setRequestProperty("client_id", headers.get("client_id"));
      conn.setRequestProperty("client_secret", headers.get("client_secret"));
      conn.setRequestProperty("access_token", headers.get("access_token"));
      // The status code is not checked; for an error response getInputStream below throws, which
      // lands in the catch and returns null.
      conn.getResponseCode();

      // Read the response body
      BufferedReader in = new BufferedReader(
          new InputStreamReader(conn.getInputStream()));
      String inputLine;
      StringBuffer content = new StringBuffer();
      // readLine drops line breaks, so the lines are joined without them; JSON parsing is
      // unaffected.
      while ((inputLine = in.readLine()) != null) {
        content.append(inputLine);
      }
      in.close();
      String jsonString = content.toString();


      Gson gs = new Gson();
      return gs.fromJson(jsonString, StatusResponse.class);
    } catch (Exception e) {
      SdkLogger.logErrorWithThrowable("NavigationSDK", e.getMessage(), e);
    }
    return null;
  }


  @Override
  public void onPostExecute(GetStatus.StatusResponse statusResponse) {
    super.onPostExecute(statusResponse);
    gamificationCouponFragment.setRedemptionStatus(statusResponse);
  }

  public GetStatus(GamificationCouponFragment gamificationCouponFragment, Context context) {
    this.gamificationCouponFragment = gamificationCouponFragment;
    this.mContext = context;
  }

  private String getUrl(String uriString) {
    // appendEncodedPath adds the text unescaped, so its '?' and '=' stay literal and form the
    // query string of the built URL.
    return Uri.parse(uriString).buildUpon()
        .appendEncodedPath("api/redemption/status?game=SPCLion").build().toString();
  }

  @Override
  public void onPreExecute() {
    super.onPreExecute();
  }

  /**
   * Gson fills these fields from the JSON keys of the same names; data holds one Redemption per
   * entry.
   */
  public class StatusResponse {
    public String status;
    public String message;
    public ArrayList<Redemption> data;
  }
}
