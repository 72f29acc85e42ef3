/*
 * Retrofit declarations for the traffic service: reporting incidents and incident photos, fetching
 * traffic camera list data, and downloading a file. Every method takes its address from the url
 * argument, and an absolute URL there replaces the Retrofit base URL. The string constants are
 * HTTP header names; client id, client secret and access token travel as headers. Each method only
 * returns a Call, which does nothing until the caller executes or enqueues it.
 */
package com.norvetia.traffic;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiInterface {
    String CLIENT_ID = "client_id";
    String CLIENT_SECRET = "client_secret";
    String KEY_ACCESS_TOKEN = "access_token";
    String MAP_VERSION = "map_version";
    String MAP_IDENTIFIER = "map_identifier";
    String APP_VERSION = "app_version";
    String RESPONSE_TYPE = "response_type";
    String DEVICE_ID = "device_id";
    String COUNTRY_ISO = "country_iso";

    /**
     * The body goes out as {"incident": {...}} through the IncidentReportRequests wrapper, and the
     * reply is parsed into IncidentResponses.
     */
    @POST
    Call<IncidentResponses> reportIncident(@Url String url,
                                           @Header(CLIENT_ID) String client,
                                           @Header(CLIENT_SECRET) String clientSecret,
                                           @Header(KEY_ACCESS_TOKEN) String access_token,
                                           @Body IncidentReportRequests.ReportIncidentRequests reportIncidentRequests);

    @POST
    Call<ResponseBody> reportIncidentPhoto(@Url String url,
                                           @Header(CLIENT_ID) String app_id,
                                           @Header(CLIENT_SECRET) String clientSecret,
                                           @Header(KEY_ACCESS_TOKEN) String access_token,
                                           @Body IncidentReportRequests.ReportIncidentImage reportIncidentImages);


    /**
     * Sends no access token, and returns the raw body unparsed for the caller to read.
     */
    @GET
    Call<ResponseBody> getTrafficCameraServiceListData(@Url String url,
                                          @Header(CLIENT_ID) String app_id,
                                          @Header(CLIENT_SECRET) String clientSecret,
                                          @Header(RESPONSE_TYPE) String responseType,
                                          @Header(DEVICE_ID) String deviceId);

    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);
}
