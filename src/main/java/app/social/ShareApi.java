/*
 * Wraps the location-share server calls: create a share, delete a share, and submit a position
 * point for a list of shares. Each call wraps its payload in a request class and serialises it
 * with Gson limited to @Expose fields. It POSTs to a path under the "LOCATIONSHARE" base URL from
 * LicensingManager with AuthManager headers, then parses the GeneralServerResponse envelope of
 * status code plus data. Only createShare also skips fields and classes marked with
 * ShareAnnotation. A network exception is logged and the response object is then checked as it
 * stands.
 */
package app.social;

import com.norvetia.navigation.jni.wrap.LatLonBasic;
import com.norvetia.pushnotification.StringUtils;
import com.norvetia.service_discovery.LicensingManager;
import com.norvetia.utils.logger.SdkLogger;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.navigation.FormatUtils;
import app.navigation.WebClient;
import app.auth.AuthManager;

public class ShareApi {

    /**
     * Gson type token for a List<ShareInfo>, the form Gson needs to parse a JSON array of shares
     * with the element type kept.
     */
    static final Type SHARE_LIST_TYPE = new TypeToken<List<ShareInfo>>() {
    }.getType();

    /**
     * Makes Gson leave out any field or class carrying ShareAnnotation; the constructor is
     * private, so only code inside ShareApi can build one.
     */
    public static class ShareExclusionStrategy implements ExclusionStrategy
    {
        private ShareExclusionStrategy() {
        }

        @Override
        public boolean shouldSkipField(FieldAttributes f)
        {
            return f.getAnnotation(ShareAnnotation.class) != null;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz)
        {
            return clazz.getAnnotation(ShareAnnotation.class) != null;
        }
    }

    /**
     * RUNTIME retention is required because the exclusion strategy reads the annotation by
     * reflection while serialising.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ShareAnnotation {
    }

    /**
     * JSON form of one position sample, copied field by field from the native LatLonBasic.
     */
    public static class SharePoint
    {
        @Expose
        @SerializedName("accuracy")
        float accuracy;
        @Expose
        @SerializedName("bearing_angle")
        double bearingAngle;
        @Expose
        @SerializedName("altitude")
        double altitude;
        @Expose
        @SerializedName("longitude")
        double longitude;
        @Expose
        @SerializedName("latitude")
        double latitude;
        @Expose
        @SerializedName("speed")
        double speed;
        @Expose
        @SerializedName("shared_on")
        String sharedOn;

        public SharePoint(LatLonBasic pnt)
        {
            accuracy = pnt.getAccuracy();
            bearingAngle = pnt.getHeadingAngle();
            altitude = pnt.getAltitude();
            longitude = pnt.getLongitude();
            latitude = pnt.getLatitude();
            speed = pnt.getSpeed();

            // The GPS time is used as milliseconds since the epoch; Z writes the offset as digits
            // such as +0100, in the device's default time zone and locale.
            Date date = new Date(pnt.getGpsTime());
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            sharedOn = format.format(date);
        }
    }

    public static class PositionShareRequest
    {
        /**
         * Sends a single share under the "position_share" key, for create and delete.
         */
        @Expose
        @SerializedName("position_share")
        ShareInfo position;
    }
    /**
     * One submitted point carries the shares under "token_array" and the position under
     * "position_share_point".
     */
    public static class SharePointsRequest
    {
        @Expose
        @SerializedName("token_array")
        List<ShareInfo> positionShares;

        @Expose
        @SerializedName("position_share_point")
        SharePoint sharePoint;
    }

    /**
     * Parsed from the envelope's data object after a successful submit; its tokens are the shares
     * the server still treats as active.
     */
    public static class ActiveTokensResponse
    {
        @Expose
        @SerializedName("active_tokens")
        ArrayList<String> activeTokens;
    }

    /**
     * Common envelope of every response: a status with code and description, plus data left as raw
     * JSON so each call parses it into its own type.
     */
    public static class GeneralServerResponse
    {
        public static class ResponseStatus
        {
            @Expose
            @SerializedName("code")
            int code;
            @Expose
            @SerializedName("description")
            String description;
        }

        @Expose
        @SerializedName("status")
        ResponseStatus status;

        @Expose
        @SerializedName("data")
        JsonElement data;
    }
    /**
     * On a successful post whose data is a JSON object, copies the share URL and token from the
     * server into input; it returns true only when the status code is 200, though the copy happens
     * before that check.
     */
    public static boolean createShare(ShareInfo input) {

        WebClient client = WebClient.getInstance();
        WebClient.WebResponse wr = new WebClient.WebResponse();
        final String url = StringUtils.concat(LicensingManager.getInstance().getBaseUrl("LOCATIONSHARE"), "/position_shares");

        PositionShareRequest request = new PositionShareRequest();
        request.position = input;
        ShareExclusionStrategy strategy = new ShareExclusionStrategy();

        // The strategy is added for serialisation only, so parsing with this same Gson is limited
        // by @Expose alone.
        GsonBuilder jsonBuild = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().addSerializationExclusionStrategy(strategy);
        Gson gson = jsonBuild.create();
        String json = gson.toJson(request);
        SdkLogger.logDebugWithTag("ShareApi", "(Create Share)sample json input: " + json);

        try {
            client.postJsonResponse(wr, url, json,
                    AuthManager.buildHeaders());
        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NavSDK", e.getMessage(), e);
        }

        boolean status = false;
        SdkLogger.logDebugWithTag("ShareApi", "Response :" + wr.responseText);
        if (wr.success) {
            SdkLogger.logDebugWithTag("ShareApi", wr.responseText);

            GeneralServerResponse response = gson.fromJson(wr.responseText, GeneralServerResponse.class);
            if(response!=null && response.data != null && response.data.isJsonObject())
            {
               SdkLogger.logDebugWithTag("ShareApi", response.data.toString());
               ShareInfo result = gson.fromJson(response.data.toString(), ShareInfo.class);
                input.setShareUrl(result.getShareUrl());
                input.setToken(result.getToken());
                if(response.status.code == 200){
                    status = true;
                }
            }
        }

       return status;
    }

    /**
     * Marks input inactive before sending, which changes the caller's object whatever the outcome;
     * the request goes to /position_shares/ followed by the share token, without the
     * ShareAnnotation exclusion.
     */
    public static boolean deleteShare(ShareInfo input) {
        WebClient client = WebClient.getInstance();
        WebClient.WebResponse wr = new WebClient.WebResponse();
        PositionShareRequest request = new PositionShareRequest();
        input.setActive(false);
        request.position = input;
        GsonBuilder jsonBuild = new GsonBuilder().excludeFieldsWithoutExposeAnnotation();
        Gson gson = jsonBuild.create();
        String json = gson.toJson(request);
        boolean status = false;
        final String url = StringUtils.concat(LicensingManager.getInstance().getBaseUrl("LOCATIONSHARE"), FormatUtils.formatStringArray("/position_shares/%s", new String[]{input.getToken()}));

        try {
           client.postJson(wr, url, json,
                    AuthManager.buildHeaders());
        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NavSDK", e.getMessage(), e);
        }

        SdkLogger.logDebugWithTag("ShareApi", "Delete : " + wr.success + " Rspo : "
                + wr.responseText);

        if(wr.success)
        {
            GeneralServerResponse response = gson.fromJson(wr.responseText, GeneralServerResponse.class);
            // Success means a parsed envelope with status code 200; the data part is not read.
            if(response != null && response.status.code == 200)
            {
              status = true;
            }
        }

        return status;
    }

    /**
     * Posts the given shares with one point built from position. On a 200 response whose data is a
     * JSON object it appends the server's active tokens to activeTokens and returns true; in every
     * other case it returns false and leaves the list unchanged.
     */
    public static boolean submitPosition(List<ShareInfo> input, LatLonBasic position,
                                         List<String> activeTokens) {

        WebClient client = WebClient.getInstance();
        WebClient.WebResponse wr = new WebClient.WebResponse();

        final String url = StringUtils.concat(LicensingManager.getInstance().getBaseUrl("LOCATIONSHARE"), "/position_share_points");

        SharePointsRequest request = new SharePointsRequest();

        request.positionShares = input;
        request.sharePoint = new SharePoint(position);
        GsonBuilder jsonBuild = new GsonBuilder().excludeFieldsWithoutExposeAnnotation();
        Gson gson = jsonBuild.create();
        String json = gson.toJson(request);

        SdkLogger.logDebugWithTag("ShareApi", "Sent report ");

        try {
            client.postJsonResponse(wr, url, json,
                    AuthManager.buildHeaders());
        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NavSDK", e.getMessage(), e);
        }

        SdkLogger.logDebugWithTag("ShareApi", "SubmitPos : response : " + wr.responseText);

        if(wr.success)
        {
            GeneralServerResponse response = gson.fromJson(wr.responseText, GeneralServerResponse.class);
            if(response != null)
            {
                if (response.status.code == 200 && response.data != null && response.data.isJsonObject()) {
                    ActiveTokensResponse tokenResponse = gson.fromJson(response.data, ActiveTokensResponse.class);
                    SdkLogger.logDebugWithTag("ShareApi", "ACTivE TOken LIST" + tokenResponse.activeTokens);

                    // Tokens are appended, not replacing, so a caller reusing a list keeps its
                    // earlier entries.
                    for (String str : tokenResponse.activeTokens) {
                        activeTokens.add(str);
                    }

                    return true;
                }
            }
        }

        return false;
    }
}
