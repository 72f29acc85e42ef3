/*
 * Shows a server-chosen ad image in one of three modes set by the "type" argument: navigation,
 * dashboard, or a default mode. Loading runs through request ids: onCreateView posts load_ad,
 * which starts REQUEST_AD. makeRequest sends the position and mode to the getad endpoint.
 * handleResponse parses the reply into ad, may fetch a fulfillment location into poi, then calls
 * displayAd, which loads the image with Glide and tells the host through OnAdStatusChangeListener.
 * Every request uses the one shared qiResponse. Taps lead to a web page, a reroute dialog, the map
 * screen or a logging call, and onStop cancels both timers while onStart restarts loading.
 */
package com.norvetia.ad.v2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norvetia.navigation.jni.wrap.CCoordBasic;
import com.norvetia.navigation.jni.wrap.LatLonBasic;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.service_discovery.LicensingManager;
import com.norvetia.utils.logger.SdkLogger;
import com.google.gson.Gson;

import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

import app.auth.AuthManager;
import app.navigation.FormatUtils;
import app.navigation.PoiItem;
import app.navigation.ResponseHandler;
import app.navigation.RouteModel;
import app.navigation.UserDataDatabase;
import app.navigation.WebClient;
import app.navigation.ColorRes;
import app.navigation.ViewIds;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.update.VersionChecker;
import app.navigation.LoadingController;
import navigation.ui.GraphicsActivity;
import navigation.ui.MapViewActivity_Mobile;
import qi.mnav.search.SearchState;

/**
 * The fragment is its own ResponseHandler and click listener, and the request ids below are the
 * keys that makeRequest and handleResponse switch on.
 */
public class AdViewFragment extends Fragment implements ResponseHandler, View.OnClickListener {
    private static final String TAG = "AdViewFragment";
    /**
     * One response holder shared by every request: makeRequest posts into it, and handleResponse
     * reads its responseText whatever the id.
     */
    WebClient.WebResponse qiResponse;
    /**
     * Set when the view is created and refreshed by each REQUEST_AD; the fulfillment lookup reuses
     * it rather than taking a new fix.
     */
    private LatLonBasic lastKnownPosition;
    private OnAdStatusChangeListener mCallback;
    /**
     * Request ids for startRequest; 3 and 4 have a reply case in handleResponse, while 5 and 6
     * only post a log and have none.
     */
    public final int REQUEST_AD = 3;
    public final int REQUEST_FULLFILLMENT_LOC = 4;
    private final int LOG_AD_ACTION_FAV = 5;
    private final int LOG_AD_ACTION_NAVIGATE = 6;
    /**
     * Values sent as actiontype in the log requests, separate from the request ids: saving sends
     * 1, showing on the map sends 3.
     */
    private final int SAVED_TO_FAV_LOG = 1;
    private final int NAVIGATE_LOG = 3;
    ImageView ad_view;
    AdData ad;
    LinearLayout save_ad, go, ad_banner;
    ImageButton cross;
    LoadingController loader;
    PoiItem poi;
    TextView name, address;
    boolean is_mindshare;
    Handler ad_handler;
    private Handler displayforxsecondsHandler;
    /**
     * Runs when an ad's display time ends; it asks for a fresh ad rather than hiding the current
     * one, so the next image replaces it once loaded.
     */
    final Runnable removeAdRunnable = new Runnable() {
        @Override
        public void run() {
          loader.startRequest(REQUEST_AD);
        }
    };



    SavedAdDbHelper sa;
    Boolean  isNavigating = false, isDashBoard = false;
    /**
     * Milliseconds, so 15 s: the wait before the first navigation-mode ad, before a retry when
     * speed is out of range, and before a navigation-mode reload after onStart.
     */
    int initialDelay = 15000;
    AdApiHelper adApiHelper;
    /**
     * Posted with a delay, so it checks getActivity to skip the request once the fragment has no
     * activity.
     */
    Runnable load_ad = new Runnable() {
        @Override
        public void run() {
            if(getActivity() != null)
            loader.startRequest(REQUEST_AD);
        }
    };
    private Context onClickListener;
    private OnLoad mOnLoad;
    /**
     * Set in onStop so onStart can tell a restart from the first start, whose load onCreateView
     * has already posted.
     */
    private boolean wasStopped;

    /**
     * The host activity must implement OnAdStatusChangeListener; any other host fails here with a
     * ClassCastException naming the activity, not later when mCallback is used.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mCallback = (OnAdStatusChangeListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnAdStatusChangeListener");
        }
    }

    /**
     * In navigation mode a speed outside the ad's range, for example 35 against a range of 0 to
     * 30, shows nothing and posts load_ad again after 15 s, which requests a new ad.
     */
    private void displayAd(){
        if(isDetached()){
            return;
        }
        // The cross stays hidden until onResourceReady decides, by mode, whether to show it.
        cross.setVisibility(View.GONE);
        float lSpeed = navigation_system.GetLastKnownPosition().getSpeed();
        if(isNavigating && (lSpeed < ad.getMinSpeed() || lSpeed > ad.getMaxSpeed())){
            ad_handler.postDelayed(load_ad, initialDelay);
            return;
        }
        if(isDashBoard){
            ad_view.getDrawable();
        }
        // Save and go stay hidden while the image loads, and onResourceReady shows them again.
        if(isNavigating){
            save_ad.setVisibility(View.GONE);
            go.setVisibility(View.GONE);
        }
        // Both listener methods return false, so Glide still handles a failure itself and still
        // puts a loaded image into ad_view.
        Glide.with(getActivity()).load(ad.getImageUrl()).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                hideAdView();
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // Skips all UI work if the fragment was removed while the image was loading.
                if (isAdded()) {
                    // A reroute dialog left from the previous ad is removed, since it carries that
                    // ad's location.
                    RerouteToADLocation dialogfrag = (RerouteToADLocation) getActivity().getSupportFragmentManager().findFragmentByTag("ad_reroute_fragment");
                    if (dialogfrag != null) {
                        getActivity().getSupportFragmentManager().beginTransaction().remove(dialogfrag).commit();
                    }
                    // Only the default mode lets the user close the ad with the cross.
                    if (isNavigating || isDashBoard) {
                        cross.setVisibility(View.GONE);
                    } else {
                        cross.setVisibility(View.VISIBLE);
                    }
                    if (isNavigating) {
                        save_ad.setVisibility(View.VISIBLE);
                        go.setVisibility(View.VISIBLE);
                        save_ad.setOnClickListener(AdViewFragment.this);
                        go.setOnClickListener(AdViewFragment.this);

                        // An ad with no fulfillment location is treated as mindshare: go gets the
                        // mindshare colour and its tap does nothing.
                        if (!ad.getHasFullfillmentLocation()) {
                            is_mindshare = true;
                            AdViewFragment.this.go.setBackgroundColor(ContextCompat.getColor(AdViewFragment.this.getActivity(), ColorRes.ad_go_mindshare));
                        } else {
                            is_mindshare = false;
                            AdViewFragment.this.go.setBackgroundColor(ContextCompat.getColor(AdViewFragment.this.getActivity(), ColorRes.ad_go_fulfillment));
                        }
                    }
                    // A display time of 8 seconds posts removeAdRunnable after 8000 ms; zero or
                    // less keeps the ad until something else replaces it.
                    if (ad.getDispalySeconds() > 0) {
                        AdViewFragment.this.displayforxsecondsHandler.postDelayed(removeAdRunnable, ad.getDispalySeconds() * 1000);
                    }
                    // The host is told only once the image is ready, not when the JSON arrives.
                    mCallback.onAdLoaded();

                }
                return false;
            }
        }).into(ad_view);
    }


    public void displayAdView(){

    }

    /**
     * Any id without a case here, including both log ids, falls through the switch and its reply
     * is ignored.
     */
    @Override
    public void handleResponse(int requestId) throws JSONException {
        switch (requestId){
            case REQUEST_AD :
            {
                JSONObject jsonObject = new JSONObject(qiResponse.responseText);
                Gson gson = new Gson();
                String status =jsonObject.getString("status");
               // A status other than ok leaves the previous ad and its image untouched.
               if(status.equalsIgnoreCase("ok")){
                   ad = new AdData();
                   ad = gson.fromJson(jsonObject.toString(),AdData.class);

                   // With a fulfillment location the image waits for the location reply, so poi is
                   // filled before the ad appears; a second LoadingController runs that lookup.
                   if(ad.getHasFullfillmentLocation()){
                           LoadingController fullfillment = new LoadingController();
                           fullfillment.init(getActivity(), this);
                           fullfillment.startRequest(REQUEST_FULLFILLMENT_LOC);
                   }else if(ad.getImageUrl().length()>0){
                       displayAd();
                   }
               }
            }
            break;
            case REQUEST_FULLFILLMENT_LOC :
            {

                JSONObject result = new JSONObject(qiResponse.responseText);
               String status = result.getString("status");
                // If the location lookup fails, the image is still shown. poi is then cleared, so
                // the earlier ad's location is not used.
                poi = null;
                // Only an ok reply fills poi, reading lat, lng, name, address and category from
                // the top level of the reply.
                if(status.equalsIgnoreCase("ok")){
                    poi = new PoiItem();
                    poi.setCoordLatLon(result.getDouble("lat"), result.getDouble("lng"));
                    poi.setName(result.getString("name"));
                    poi.setAddress(result.getString("address"));
                    poi.setCategory(result.getInt("category"));
                }
                if(ad.getImageUrl().length()>0){
                    displayAd();
                }
            }
            break;
        }
    }

    /**
     * Every case posts to the CLARA base URL with the common query params plus the ad token as
     * auth_token; a failed post is only logged.
     */
    @Override
    public void makeRequest(int requestId) throws JSONException {
        switch (requestId){
            case REQUEST_AD :
            {
                // Needs the fragment's arguments; the search text defaults to empty.
                Bundle args = getArguments();
                WebClient webClient = WebClient.getInstance();
                Hashtable<String,String> reqHeader = AuthManager.buildQueryParams();
                reqHeader.put("auth_token", adApiHelper.getAdToken());
                JSONObject data = new JSONObject();
                lastKnownPosition = navigation_system.GetLastKnownPosition();
                // Latitude and longitude are sent as strings, speed as a number.
                data.put("lat",lastKnownPosition.getLatitude()+"");
                data.put("lon",lastKnownPosition.getLongitude()+"");
                data.put("speed",lastKnownPosition.getSpeed());
                data.put("search",args.getString("search",""));
                data.put("app-version",VersionChecker.getAppVersionCode(getActivity()));

                // The server gets dashboard for dashboard mode and an empty type for the other two
                // modes.
                if(isDashBoard){
                    data.put("type","dashboard");
                }else{
                    data.put("type","");
                }
                String url = LicensingManager.getInstance().getBaseUrl("CLARA")+"/getad";
                try {
                    webClient.postJsonResponse(qiResponse,url,data.toString(),reqHeader);
                } catch (Exception e) {
                    SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
                }
            }
            break;
            case LOG_AD_ACTION_FAV :{
                WebClient webClient = WebClient.getInstance();
                Hashtable<String,String> reqHeader = AuthManager.buildQueryParams();
                reqHeader.put("auth_token", adApiHelper.getAdToken());
                JSONObject data = new JSONObject();
                // Uses the ad held now, which a tap can only reach after a REQUEST_AD reply has
                // set it.
                data.put("adid",""+ad.getId());
                data.put("actiontype",SAVED_TO_FAV_LOG+"");
                String url = LicensingManager.getInstance().getBaseUrl("CLARA")+"/logadaction";
                try {
                    webClient.postJsonResponse(qiResponse,url,data.toString(),reqHeader);
                } catch (Exception e) {
                    SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
                }
            }
            break;
            case LOG_AD_ACTION_NAVIGATE : {
                WebClient webClient = WebClient.getInstance();
                Hashtable<String,String> reqHeader = AuthManager.buildQueryParams();
                reqHeader.put("auth_token", adApiHelper.getAdToken());
                JSONObject data = new JSONObject();
                data.put("adid",""+ad.getId());
                data.put("actiontype",""+NAVIGATE_LOG);
                String url = LicensingManager.getInstance().getBaseUrl("CLARA")+"/logadaction";
                try {
                    webClient.postJsonResponse(qiResponse,url,data.toString(),reqHeader);
                } catch (Exception e) {
                    SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
                }
            }
            break;
            case REQUEST_FULLFILLMENT_LOC :
            {
                WebClient webClient = WebClient.getInstance();
                Hashtable<String,String> reqHeader = AuthManager.buildQueryParams();
                reqHeader.put("auth_token", adApiHelper.getAdToken());
                JSONObject data = new JSONObject();
                // Sends the position stored by the last REQUEST_AD together with that ad's id.
                data.put("lat",lastKnownPosition.getLatitude()+"");
                data.put("lon",lastKnownPosition.getLongitude()+"");
                data.put("adid",""+ ad.getId());
                String url = LicensingManager.getInstance().getBaseUrl("CLARA")+"/getfulfillmentlocation";

                try {
                    webClient.postJsonResponse(qiResponse,url,data.toString(),reqHeader);
                } catch (Exception e) {
                    e.getMessage();
                    SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
                }
            }
            break;
        }
    }


    /**
     * Clears the image and hides the controls but keeps the fragment; the null checks matter
     * because save and go exist only in the navigation layout.
     */
    public void hideAdView() {

        if (save_ad != null) {
            save_ad.setVisibility(View.GONE);
        }
        if (go != null) {
            go.setVisibility(View.GONE);
        }
        if (cross != null) {
            cross.setVisibility(View.GONE);
        }
        if (ad_view != null) {
            ad_view.setImageResource(0);
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.ad_cross) {
            hideAdView();
            mCallback.onAdDismissed();
            GraphicsActivity.resetSelectedRouteType();
            // Cancels a pending display-time reload, so no refresh follows a dismissed ad.
            displayforxsecondsHandler.removeCallbacks(removeAdRunnable);
        } else if (v.getId() == ViewIds.save_ad) {
            // An ad is saved only once; a duplicate shows a toast and sends no log.
            if (!sa.isAlreadyExist(ad)) {
                sa.insertAd(ad);
                Toast.makeText(getActivity(), getResources().getString(StringRes.ad_saved), Toast.LENGTH_SHORT).show();
                loader.startRequest(LOG_AD_ACTION_FAV);
            } else {
                Toast.makeText(getActivity(), getResources().getString(StringRes.ad_already_saved), Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == ViewIds.ad_view) {
            // A tap on the image depends on the mode: dashboard opens the URL in ADWebView,
            // navigation opens the URL or the reroute dialog, the default mode shows the place on
            // the map.
            if (isDashBoard) {
                String url = ad.getUrl();
                if (url != null && url.length() > 0) {
                    if (!url.startsWith("http://") && !url.startsWith("https://"))
                        url = "https://" + url;
                    Intent ad1 = new Intent(getActivity(), ADWebView.class);
                    ad1.putExtra("url", url);
                    ad1.putExtra("title", ad.getTitle());
                    startActivity(ad1);
                }

            } else if (isNavigating) {
                if (!ad.getHasFullfillmentLocation()) {
                    if (ad.getUrl() != null && ad.getUrl().length() > 0) {
                        Intent ad1 = new Intent(getActivity(), ADWebView.class);
                        ad1.putExtra("url", ad.getUrl());
                        ad1.putExtra("title", ad.getTitle());
                        startActivity(ad1);
                    }
                } else {
                    showGoToLocAlert();
                }
            } else {
                showLocationInMapview();
            }
        } else if (v.getId() == ViewIds.ad_go) {
            // Go does nothing for a mindshare ad.
            if (!is_mindshare) {
                showGoToLocAlert();
            }
        }
    }

    /**
     * Needs a poi from a successful lookup; the distance from the current position, converted to
     * map coordinates, is formatted and sent as value and unit joined by a space.
     */
    private void showGoToLocAlert() {
        if (poi == null) return;
        CCoordBasic ccord = navigation_system.convertLatLonToMap(navigation_system.GetLastKnownPosition());
        double distanceToDest = poi.getDistanceFromThisPoint(ccord);
        FormatUtils.FormatResult distString = FormatUtils.formatAutoDistance(getActivity(), distanceToDest);

         RerouteToADLocation RerouteToADLocationFrag = new RerouteToADLocation();
        Bundle b = new Bundle();
        b.putString("name", poi.getName());
        b.putString("address", poi.getAddress());
        b.putDouble("lat", poi.getCoord_LatLon().getLatitude());
        b.putDouble("lon", poi.getCoord_LatLon().getLongitude());
        b.putInt("category", poi.getCategory());
        b.putString("distance",distString.value+" "+distString.unit);

        RerouteToADLocationFrag.setArguments(b);

        // The tag matches the one displayAd removes, so the dialog closes when the next ad image
        // loads.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(ViewIds.ad_reroute_container, RerouteToADLocationFrag, "ad_reroute_fragment").commit();

    }

    private void showLocationInMapview() {
        // The navigate action is logged before poi is checked, so the log goes out even when there
        // is no place to show.
        loader.startRequest(LOG_AD_ACTION_NAVIGATE);
        if (poi == null) return;
        // The place is stored in the shared SearchState and recorded as a recent before the map
        // activity starts with CLEAR_TOP.
        SearchState.getInstance().selectedPlace = poi;
        new RouteModel(getActivity())
              .loadPoiInfo(getActivity(), SearchState.getInstance().selectedPlace, UserDataDatabase.UserType.RECENTS);
        Intent i = new Intent(getActivity(), MapViewActivity_Mobile.class);
        Bundle bundle = new Bundle();
        bundle.putInt("DATASTORE_TYPE", 7);
        i.putExtras(bundle);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    /**
     * Any type other than nav or dashboard gives the default mode; the first ad comes after 15 s
     * in navigation mode and at once otherwise.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        adApiHelper = new AdApiHelper(getActivity());
        if (getArguments().getString("type", "").equals("nav")) {
            isNavigating = true;
        } else if (getArguments().getString("type", "").equals("dashboard")) {
            isDashBoard = true;
        }
        View view = null;
        // Only the navigation layout has name, address, save and go, so these fields stay null in
        // the other modes.
        if (isNavigating) {
            view = inflater.inflate(ResourceIdsB.resIdSmallH, container, false);
            name = (TextView) view.findViewById(ViewIds.ad_name);
            address = (TextView) view.findViewById(ViewIds.ad_address);
            save_ad = (LinearLayout) view.findViewById(ViewIds.save_ad);
            go = (LinearLayout) view.findViewById(ViewIds.ad_go);
        } else {
            view = inflater.inflate(ResourceIdsB.resIdSmallI, container, false);
        }
        ad_banner = (LinearLayout)view.findViewById(ViewIds.ad_banner);
        lastKnownPosition = navigation_system.GetLastKnownPosition();
        qiResponse = new WebClient.WebResponse();
        ad_view = (ImageView) view.findViewById(ViewIds.ad_view);
        ad_view.setOnClickListener(AdViewFragment.this);
        cross = (ImageButton) view.findViewById(ViewIds.ad_cross);
        cross.setOnClickListener(AdViewFragment.this);
        // The loader and both handlers are made here, so onStart, onStop and the runnables depend
        // on onCreateView having run.
        loader = new LoadingController();
        loader.init(getActivity(), this);
        ad_handler = new Handler();
        displayforxsecondsHandler = new Handler();
        if(isNavigating) {
            ad_handler.postDelayed(load_ad,initialDelay);
        }else{
            ad_handler.post(load_ad);
        }
        sa = new SavedAdDbHelper(getActivity());
        // A listener set after the view is created is never told; a null mOnLoad fails the
        // instanceof test.
        if(mOnLoad instanceof OnLoad){
            mOnLoad.onVisible(AdViewFragment.this);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only a restart after onStop reloads, using the same delay rule as the first load.
        if (wasStopped) {
            wasStopped = false;
            ad_handler.postDelayed(load_ad, isNavigating ? initialDelay : 0);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping cancels both pending reloads and tells the host the ad is dismissed, even if
        // none was shown.
        wasStopped = true;
        GraphicsActivity.resetSelectedRouteType();
        ad_handler.removeCallbacks(load_ad);
        displayforxsecondsHandler.removeCallbacks(removeAdRunnable);
        mCallback.onAdDismissed();
    }

    public void setOnClickListener(Context context) {
        onClickListener = context;
    }

    public void setOnLoad(OnLoad onLoad) {
        this.mOnLoad = onLoad;
    }

    public interface OnLoad {
        void onVisible(AdViewFragment adViewFragment);
    }
    /**
     * Implemented by the host activity; onAdLoaded follows a loaded image, and onAdDismissed
     * follows the cross or onStop.
     */
    public interface OnAdStatusChangeListener {
        void onAdLoaded();
        void onAdDismissed();
    }


}
