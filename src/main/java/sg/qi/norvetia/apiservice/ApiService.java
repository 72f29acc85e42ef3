/*
 * Wraps four HTTP endpoints in a lazily built Retrofit client and turns each reply into a
 * ResponseCallback call. Every public method gets the endpoint proxy through endpoints(), which
 * rebuilds it whenever the configured base URL changes. It then hands the Call to enqueue, which
 * splits Retrofit's outcome into success or failure. The singleton and the cached proxy are
 * guarded by synchronized methods.
 */
package sg.qi.norvetia.apiservice;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import app.navigation.AccountConfig;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import sg.qi.norvetia.lewatmana.EntryResponse;
import sg.qi.norvetia.models.RegistrationResponse;

/**
 * The app's server calls: map discovery, account registration and device deactivation, and the
 * lewatmana incident feed. The server is the one AccountConfig.accountBaseUrl names, read on each
 * call so that a changed setting takes effect at once. Callbacks run on the main thread; a reply
 * other than 2xx, or no reply, reaches the callback's onFailure.
 */
public class ApiService {

    /**
     * The paths are relative, so they are appended to the base URL's path; that is why endpoints()
     * adds a trailing slash.
     */
    interface Endpoints {
        @GET("maps/discover")
        Call<ResponseBody> discoverMaps(@Query("version") String serviceDiscoveryVersion);

        @FormUrlEncoded
        @POST("account/register")
        Call<RegistrationResponse> createProfile(@Field("first_name") String firstName, @Field("last_name") String lastName,
                                                 @Field("email") String email, @Field("password") String password,
                                                 @Field("gender") String gender, @Field("dob") String dob);

        @POST("account/deactivate")
        Call<ResponseBody> deactivateDevice(@Header("Authorization") String accessToken);

        @GET("lewatmana/entry")
        Call<EntryResponse> getEntry();
    }

    /**
     * Created by the first getInstance call and then kept for the life of the process.
     */
    private static ApiService instance;
    /**
     * The URL the cached proxy was built for, with its trailing slash; it is compared on each call
     * to decide on a rebuild.
     */
    private String baseUrl;
    private Endpoints endpoints;

    public static synchronized ApiService getInstance() {
        if (instance == null) {
            instance = new ApiService();
        }
        return instance;
    }

    private synchronized Endpoints endpoints() {
        String url = AccountConfig.accountBaseUrl;
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        // The client is rebuilt only on first use or when the normalized URL differs, so repeated
        // calls under one setting share a single client.
        if (endpoints == null || !url.equals(baseUrl)) {
            endpoints = new Retrofit.Builder()
                    .baseUrl(url)
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(Endpoints.class);
            baseUrl = url;
        }
        return endpoints;
    }

    public void discoverMaps(String serviceDiscoveryVersion, ResponseCallback<ResponseBody> callback) {
        enqueue(endpoints().discoverMaps(serviceDiscoveryVersion), callback);
    }

    public void createProfile(String firstName, String lastName, String email, String password,
                              String gender, String dob, ResponseCallback<RegistrationResponse> callback) {
        enqueue(endpoints().createProfile(firstName, lastName, email, password, gender, dob), callback);
    }

    public void deactivateDevice(String accessToken, ResponseCallback<ResponseBody> callback) {
        enqueue(endpoints().deactivateDevice(accessToken), callback);
    }

    public void getEntry(ResponseCallback<EntryResponse> callback) {
        enqueue(endpoints().getEntry(), callback);
    }

    private static <T> void enqueue(Call<T> call, final ResponseCallback<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                // Codes 200 to 299 count as success, and the body handed on can be null when the
                // reply has none.
                if (response.isSuccessful()) {
                    callback.onResponse(call, response.body());
                } else {
                    // A 500 reply, for example, reaches onFailure as an IllegalStateException with
                    // the message "HTTP 500".
                    callback.onFailure(call, new IllegalStateException("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                // Network errors and bodies that cannot be converted arrive here and are passed
                // through unchanged.
                callback.onFailure(call, t);
            }
        });
    }
}
