/*
 * Network access for the incident screens: downloads arbitrary files, fetches crowd-sourced
 * incident lists, requests traffic camera data, and uploads incident reports and photos. Every
 * Retrofit call builds a new client through getClient and creates ApiInterface from it. Each
 * client has the same fixed base URL, 30-second timeouts, request-line logging and a Stetho
 * network interceptor. The asynchronous methods report through ApiResponseInterface callbacks,
 * which are skipped when the listener is null. getIncidents instead blocks and returns the parsed
 * list. writeResponseBodyToDisk saves a downloaded ResponseBody to a file path.
 */
package com.norvetia.traffic;

import android.content.Context;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.norvetia.pushnotification.StringUtils;
import com.norvetia.service_discovery.LicensingManager;
import com.norvetia.utils.logger.SdkLogger;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import app.navigation.AppConfig;
import app.navigation.WebClient;
import app.auth.AuthManager;
import qi.mnav.locale.LocaleManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class WebApi
{
    private static WebApi apiClient;

    /**
     * Builds a new OkHttpClient and Retrofit on each call, with nothing cached, so each request
     * method gets its own client and connection pool.
     */
    private Retrofit getClient(String baseUrl)
    {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger()
        {
            @Override
            public void log(String message)
            {
                SdkLogger.logDebugWithTag("OkHttp", message);
            }
        });
        // Headers and bodies carry credentials, so only request lines are logged
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Read and connect are each capped at 30 seconds; the write timeout keeps OkHttp's
        // default.
        builder.readTimeout(30L, TimeUnit.SECONDS).connectTimeout(30L, TimeUnit.SECONDS);
        builder.addInterceptor(logging);
        // Added as a network interceptor, so it sees what actually goes over the wire, including
        // each redirect, while the logging interceptor sees each call once.
        builder.addNetworkInterceptor(new StethoInterceptor());
        final Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).client(builder.build()).build();
        return retrofit;
    }

    /**
     * Lazily creates one shared instance on the first call. Callers can still make their own
     * objects with new WebApi(), as UserReportedIncidentsFragment does.
     */
    public static WebApi getInstance()
    {
        if (apiClient == null)
        {
            apiClient = new WebApi();
        }
        return apiClient;
    }

    private static final String TAG = WebApi.class.getSimpleName();

    static String getTag()
    {
        return TAG;
    }

    /**
     * Runs the download on the calling thread with execute, so on Android it must not be called
     * from the main thread. A success passes the body to the listener; an IOException also ends in
     * onFailure.
     */
    public void downloadFileFileToSDCardSyn(String dynamicUrl, final ApiResponseInterface<ResponseBody> listener)
    {
        Call<ResponseBody> call = null;
        try
        {
            Retrofit retrofit = getClient("https://account.navigation-service.example/");
            ApiInterface service = retrofit.create(ApiInterface.class);
            call = service.downloadFileWithDynamicUrlSync(dynamicUrl);
            Response<ResponseBody> response = call.execute();
            if (listener != null)
            {
                // A non-success status is logged and reported to the listener as a failure.
                if (response.isSuccessful())
                {
                    listener.onResponse(call, response.body());
                }
                else
                {
                    SdkLogger.logDebugWithTag(TAG, "server contact failed");
                    listener.onFailure(call, new IOException("server contact failed"));
                }
            }
        }
        catch (IOException e)
        {
            SdkLogger.logErrorWithThrowable("NavigatorSDK", e.getMessage(), e);
            if (listener != null)
            {
                listener.onFailure(call, e);
            }
        }
    }

    /**
     * The same request as the synchronous variant, but queued with enqueue. It returns at once,
     * and the result arrives on Retrofit's callback executor, which on Android is the main thread.
     */
    public void downloadFileToSDCard(String dynamicUrl, final ApiResponseInterface<ResponseBody> listener)
    {
        Retrofit retrofit = getClient("https://account.navigation-service.example/");
        ApiInterface service = retrofit.create(ApiInterface.class);
        Call<ResponseBody> call = service.downloadFileWithDynamicUrlSync(dynamicUrl);
        call.enqueue(new Callback<ResponseBody>()
        {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
            {
                if (listener != null)
                {
                    if (response.isSuccessful())
                    {
                        listener.onResponse(call, response.body());
                    }
                    else
                    {
                        SdkLogger.logDebugWithTag(WebApi.getTag(), "server contact failed");
                        listener.onFailure(call, new IOException("server contact failed"));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t)
            {
                if (listener != null)
                {
                    listener.onFailure(call, t);
                }
            }
        });
    }

    /**
     * Blocks on WebClient.fetchResponse and parses the text with Gson. The URL asks the
     * crowd-sourced incidents service for at most 20 incidents.
     */
    public List<Incident> getIncidents(Context context)
    {
        WebClient client = WebClient.getInstance();
        Gson gson = new Gson();
        WebClient.WebResponse response = new WebClient.WebResponse();
        String incidentUrl = LicensingManager.getInstance().getBaseUrl("CROWDSOURCEDINCIDENTS") + "/incidents.json?limit=20";
        WebClient.getInstance().fetchResponse(response, incidentUrl);

        // Gson returns null for null or empty text, and that case becomes an empty list instead of
        // null.
        IncidentResponse incidentResponse = gson.fromJson(response.responseText, IncidentResponse.class);
        if (incidentResponse == null)
        {
            return new ArrayList<Incident>();
        }
        return incidentResponse.getData();
    }

    /**
     * Refreshes the locale before the call is built. latlngP is passed as it is, together with two
     * endpoint values from AuthManager and two fixed strings.
     */
    public void getTrafficCameraServiceListData(Context context, String latlngP, final ApiResponseInterface<ResponseBody> listener)
    {
        Retrofit retrofit = getClient("https://account.navigation-service.example/");
        ApiInterface service = retrofit.create(ApiInterface.class);
        AuthManager am = AuthManager.getInstance(context);
        LocaleManager.getInstance(context).refresh();
        Call<ResponseBody> call = service.getTrafficCameraServiceListData(latlngP, am.getEndpointA(), am.getEndpointB(), "complete", "dummy");
        call.enqueue(new Callback<ResponseBody>()
        {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
            {
                if (listener != null)
                {
                    if (response.isSuccessful())
                    {
                        listener.onResponse(call, response.body());
                    }
                    else
                    {
                        SdkLogger.logDebugWithTag(WebApi.getTag(), "server contact failed");
                        listener.onFailure(call, new IOException("server contact failed"));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t)
            {
                if (listener != null)
                {
                    listener.onFailure(call, t);
                }
            }
        });
    }

    public void sendReportedIncidentData(Context context, IncidentReportRequests.ReportIncidentRequests requestData, final ApiResponseInterface<IncidentResponses> listener)
    {
        LicensingManager licencingMgr = LicensingManager.getInstance();

        // The full incidents URL is built from the licensing base URL. It is passed to the service
        // with the app user name and token, the AuthManager token and the report data.
        String url = licencingMgr.getBaseUrl("CROWDSOURCEDINCIDENTS");
        url = StringUtils.concat(url, "/incidents.json");
        Retrofit retrofit = getClient("https://account.navigation-service.example/");
        ApiInterface service = retrofit.create(ApiInterface.class);
        AuthManager am = AuthManager.getInstance(context);
        Call<IncidentResponses> call = service.reportIncident(url, AppConfig.userName, AppConfig.userToken, am.getToken(), requestData);

        call.enqueue(new Callback<IncidentResponses>()
        {
            @Override
            public void onResponse(Call<IncidentResponses> call, Response<IncidentResponses> response)
            {
                // Unlike the download methods, this does not check the status. For a non-success
                // response, Retrofit's body() is null, and that null reaches the listener's
                // onResponse.
                if (listener != null)
                {
                    listener.onResponse(call, response.body());
                }
            }

            @Override
            public void onFailure(Call<IncidentResponses> call, Throwable t)
            {
                if (listener != null)
                {
                    listener.onFailure(call, t);
                }
            }
        });
    }

    /**
     * Same flow as sendReportedIncidentData, aimed at the upload_image.json path, with the same
     * unchecked status handling.
     */
    public void sendReportedIncidentPhoto(Context context, IncidentReportRequests.ReportIncidentImage requestData, final ApiResponseInterface<ResponseBody> listener)
    {
        LicensingManager licencingMgr = LicensingManager.getInstance();
        String url = licencingMgr.getBaseUrl("CROWDSOURCEDINCIDENTS");
        url = StringUtils.concat(url, "/upload_image.json");
        Retrofit retrofit = getClient("https://account.navigation-service.example/");
        ApiInterface service = retrofit.create(ApiInterface.class);
        AuthManager am = AuthManager.getInstance(context);
        Call<ResponseBody> call = service.reportIncidentPhoto(url, AppConfig.userName, AppConfig.userToken, am.getToken(), requestData);
        call.enqueue(new Callback<ResponseBody>()
        {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
            {
                if (listener != null)
                {
                    listener.onResponse(call, response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t)
            {
                if (listener != null)
                {
                    listener.onFailure(call, t);
                }
            }
        });
    }

    /**
     * Copies the body to path in 4096-byte chunks. It returns true only after a complete copy and
     * flush.
     */
    public boolean writeResponseBodyToDisk(ResponseBody body, String path)
    {
        try
        {
            File video = new File(path);
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try
            {
                byte[] fileReader = new byte[4096];
                long fileSize = body.contentLength();
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(video);
                while (true)
                {
                    int read = inputStream.read(fileReader);
                    // read returns -1 at end of stream; any other count, including a short read,
                    // is written as it is.
                    if (read == -1)
                    {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                }
                outputStream.flush();
                return true;
            }
            catch (IOException e)
            {
                return false;
            }
            finally
            {
                // The streams close in this finally block even after a return. A close that throws
                // turns the result into false through the outer catch, even after a successful
                // copy.
                if (inputStream != null)
                {
                    inputStream.close();
                }

                if (outputStream != null)
                {
                    outputStream.close();
                }
            }
        }
        catch (IOException e)
        {
            return false;
        }
    }
}
