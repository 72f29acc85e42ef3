/*
 * Performs the three HTTP calls of POI sync against the "base" URL listed under the POISYNC
 * license: a GET knock, then POSTs of favorite and recent changes as JSON. Each call builds its
 * headers through AuthManager and uses the shared WebClient with a new Gson instance. The knock
 * tells the caller whether server versions moved ahead; the two posts return the parsed server
 * reply, which the caller applies to the local database.
 */
package com.norvetia.syncdata;

import com.norvetia.service_discovery.LicenseInfo;
import com.norvetia.service_discovery.LicensingManager;
import com.norvetia.service_discovery.ServiceUrl;
import com.norvetia.messages.provider.UriStringBuilder;
import com.norvetia.utils.logger.SdkLogger;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.URISyntaxException;

import app.auth.AuthManager;
import app.navigation.CoordFormat;
import app.navigation.WebClient;

public class ServerCall {
    private static final String TAG = "ServerCall";

    /**
     * Provides the knock response from the server to check if we need to sync the data.
     *
     * @return KnockGeneralResponse, or null if POI sync is not licensed
     */
    public Responses.KnockGeneralResponse getKnockFromServer() {
        WebClient webClient = WebClient.getInstance();
        // Without the POISYNC license the method returns null, which the caller treats as no knock
        // at all, so both knock flags keep their earlier values.
        if (LicensingManager.getInstance().findLicense("POISYNC") == null) {
            return null;
        }
        // If the base URL is missing or the JSON cannot be parsed, this empty response is
        // returned, and its null status makes the caller clear both knock flags.
        Responses.KnockGeneralResponse knockGeneralResponse = new Responses.KnockGeneralResponse();
        LicenseInfo servicesInfo = LicensingManager.getInstance().findLicense("POISYNC");
        if (servicesInfo != null) {
            ServiceUrl url = servicesInfo.findUrl("base");
            if (url != null && url.url != null) {
                String baseUrl = url.url + "/poi_synq/v6/knock";
                // Spaces in the assembled URL are encoded before the request is sent.
                baseUrl = CoordFormat.encodeSpaces(baseUrl);
                String response = webClient.getTextWithHeaders(baseUrl, AuthManager.buildHeaders());
                Gson gson = new Gson();
                try {
                    knockGeneralResponse = gson.fromJson(response, Responses.KnockGeneralResponse.class);
                }catch (Exception e){
                    SdkLogger.logWarningWithTag(TAG, "Exception while processing JSON : " + e.getMessage());
                }
            }
        }
        return knockGeneralResponse;
    }

    /**
     * Sends the local favourite changes to the server.
     *
     * @return FavSyncResponse, or null if the request failed
     */
    public FavSyncResponse syncWithServerFavData(FavSyncData object) throws URISyntaxException, IOException {
        WebClient webClient = WebClient.getInstance();
        WebClient.WebResponse webResponse = new WebClient.WebResponse();
        LicenseInfo servicesInfo = LicensingManager.getInstance().findLicense("POISYNC");
        if (servicesInfo != null) {
            ServiceUrl url = servicesInfo.findUrl("base");
            if (url != null && url.url != null) {
                String baseUrl = UriStringBuilder.concat(new StringBuilder(), url.url,
                        "/poi_synq/v7/synq_favorites");
                Gson gson = new Gson();
                // Any exception from serializing, posting or parsing is logged and swallowed, so
                // despite the declared exceptions this method reports failure only by returning
                // null; an unsuccessful response also gives null.
                try {
                    String data = gson.toJson(object);
                    webClient.postJsonResponse(webResponse, baseUrl, data, AuthManager.buildHeaders());
                    if (webResponse.success) {
                        return gson.fromJson(webResponse.responseText, FavSyncResponse.class);
                    }
                }catch (Exception e){
                    SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
                }
            }
        }

        return null;

    }

    /**
     * Sends the local recent changes to the server.
     *
     * @return RecentSyncResponse, or null if the service URL is missing or the request failed
     */
    public RecentSyncResponse syncWithServerRecentData(RecentSyncData object) throws URISyntaxException, IOException {

        WebClient webClient = WebClient.getInstance();
        WebClient.WebResponse webResponse = new WebClient.WebResponse();


        String baseUrl;
        try {
            // A missing license or a missing "base" entry raises NullPointerException somewhere in
            // this chain, and that is turned into a null result.
            baseUrl = LicensingManager.getInstance().findLicense("POISYNC")
                    .findUrl("base").url + "/poi_synq/v7/synq_recents";
        } catch (NullPointerException e) {
            return null;
        }
        Gson gson = new Gson();
        String data = gson.toJson(object);
        // Unlike the favorites call, errors from posting or parsing are not caught here and reach
        // the caller, which catches IOException, URISyntaxException and RuntimeException.
        webClient.postJsonResponse(webResponse, baseUrl, data, AuthManager.buildHeaders());
        RecentSyncResponse response = null;
        if (webResponse.success) {
            response = gson.fromJson(webResponse.responseText, RecentSyncResponse.class);
        }
        return response;
    }

}
