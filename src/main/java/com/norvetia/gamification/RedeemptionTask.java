/*
 * Submits a redemption request of a chosen type to the account server while a loading dialog is
 * shown. onPreExecute opens the dialog, and doInBackground POSTs a JSON body holding the type and
 * an MD5 hash built from the auth headers. onPostExecute closes the dialog and passes the decoded
 * reply, with the type, to the fragment's setRedemptionResult. I/O and JSON failures are logged
 * and give a null reply.
 */
package com.norvetia.gamification;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.AsyncTask;

import com.norvetia.LoadingDialog;
import com.norvetia.utils.logger.SdkLogger;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Set;

import org.json.JSONObject;

import app.navigation.StringRes;
import app.auth.AuthManager;
import app.navigation.AccountConfig;
import app.downloader.Md5Utils;

public class RedeemptionTask extends AsyncTask<Void, Void, RedeemptionTask.StatusResponse>
    implements GamificationAPIConstants {

  private static final String TAG = RedeemptionTask.class.getSimpleName();
  /**
   * Sent as redemption_type, mixed into the hash, and handed back to the fragment with the result.
   */
  int type;
  private StatusResponse response;
  Context mContext;
  private LoadingDialog dialog;
  GamificationCouponFragment gamificationCouponFragment;

  @Override
  public StatusResponse doInBackground(Void... params) {

    try {
      //${BASE_URL}api/redemption/create
      //redemption_type=1&message_hash="some message hash"

      Hashtable<String, String> headers = AuthManager.buildHeaders();

      String baseUrl = AccountConfig.accountBaseUrl;

      String uri = Uri.parse(baseUrl).buildUpon()
          .appendEncodedPath("api/redemption/create").build().toString();

      URL url = new URL(uri);
      HttpURLConnection conn = (HttpURLConnection) url.openConnection();
      conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
      conn.setRequestMethod("POST");
      conn.setRequestProperty("client_id", headers.get("client_id"));
      conn.setRequestProperty("client_secret", headers.get("client_secret"));
      conn.setRequestProperty("access_token", headers.get("access_token"));
      //add input parameters
      HashMap<String, String> queryParams = getParams(getValueForMD(headers));
      // getOutputStream connects and sends the body, so every request header above must already be
      // set by this point.
      OutputStream os = conn.getOutputStream();
      BufferedWriter writer = new BufferedWriter(
          new OutputStreamWriter(os, StandardCharsets.UTF_8));
      // getQuery serialises the params as a JSON object string, matching the JSON content type set
      // above.
      writer.write(getQuery(queryParams));
      writer.flush();
      writer.close();
      os.close();
      // The status is ignored; an error status makes getInputStream throw IOException, which the
      // catch below logs before returning null.
      conn.getResponseCode();
      // Read the response body
      BufferedReader in = new BufferedReader(
          new InputStreamReader(conn.getInputStream()));
      Gson gs = new Gson();
      // Gson reads straight from the stream; a malformed body throws JsonSyntaxException, which
      // is caught below.
      response = gs.fromJson(in, StatusResponse.class);
      return response;
    } catch (IOException | JsonParseException e) {
      SdkLogger.logDebugWithTag(TAG, "e.printStackTrace() " + e.toString());
    }
    return null;
  }


  @Override
  public void onPostExecute(RedeemptionTask.StatusResponse statusResponse) {
    super.onPostExecute(statusResponse);
    if (dialog != null) {
      dialog.dismiss();
    }

    gamificationCouponFragment.setRedemptionResult(statusResponse, type);
  }

  public RedeemptionTask(Context context, int type,
      GamificationCouponFragment gamificationCouponFragment) {
    this.mContext = context;
    this.type = type;
    this.gamificationCouponFragment = gamificationCouponFragment;
  }

  public class StatusResponse {
    public String status;
    public String message;
  }

  /**
   * message_hash is the MD5 of the getValueForMD string; both values are stored as strings.
   */
  private HashMap<String, String> getParams(String x) {
    HashMap<String, String> hs = new HashMap<String, String>();
    hs.put("redemption_type", String.valueOf(type));
    hs.put("message_hash", String.valueOf(Md5Utils.md5(x)));

    return hs;
  }

  private String getQuery(HashMap<String, String> params) {
    Set<String> keySets = params.keySet();
    JSONObject jsonObject = new JSONObject();
    for (String key : keySets) {
      try {
        jsonObject.put(key, params.get(key));
      } catch (Exception e) {
        SdkLogger.logDebugWithTag(TAG, "e.printStackTrace() " + e.toString());
      }
    }

    return jsonObject.toString();
  }

  /**
   * Joins the access token, the last three characters of the client secret, the first three of the
   * client id and the type: token "tok", secret "abcdef", id "xyz123" and type 2 give
   * "tokdefxyz2". Id and secret must be non-null and at least three characters long, otherwise
   * substring throws an exception the task's catch does not handle.
   */
  private String getValueForMD(Hashtable<String, String> headers) {
    String clientSecret = headers.get("client_secret");
    String clientId = headers.get("client_id");
    String accessToken = headers.get("access_token");
    String xValue = accessToken + clientSecret.substring(clientSecret.length() - 3)
        + clientId.substring(0, 3) + type;
    return xValue;
  }

  @Override
  public void onPreExecute() {
    super.onPreExecute();

    dialog = new LoadingDialog(mContext);
    dialog.setMessage(mContext.getString(StringRes.loading_message));
    dialog.show();
    // Cancelling the dialog cancels the task with interruption; AsyncTask then calls onCancelled
    // instead of onPostExecute, so the fragment gets no result.
    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        RedeemptionTask.this.cancel(true);
      }
    });
  }
}
