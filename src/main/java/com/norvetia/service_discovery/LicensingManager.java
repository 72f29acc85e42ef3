/*
 * Keeps the list of licensed online services, each with its URLs, in one shared instance.
 * refreshLicenses first loads the last stored licensing JSON from SharedPreferences into
 * licenseResponse. When online, it then fetches fresh JSON with device and map headers, stores it
 * and reloads it. findLicense, getBaseUrl and isLicensed only read that in-memory copy, so they
 * find nothing until refreshLicenses has run. The preferences file holding the JSON is named from
 * the stored map app info's country code and the server flag, so saveMapAppInfo has to run first;
 * without it the country part reads _null.
 */
package com.norvetia.service_discovery;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.Hashtable;

import app.navigation.BoolRes;
import app.navigation.MapApp;
import app.navigation.R;
import app.navigation.WebClient;
import app.auth.AuthManager;

public class LicensingManager
{
    /**
     * Created lazily on the first getInstance call.
     */
    private static LicensingManager instance;

    private LicensingManager()
    {
    }

    public static LicensingManager getInstance()
    {
        if(instance == null)
        {
            instance = new LicensingManager();
        }
        return instance;
    }

    /**
     * In-memory copy of the last loaded licensing response; while null, every lookup returns null.
     */
    LicenseResponse licenseResponse = null;

    /**
     * Stores mapAppInfo as JSON under one key in its own preferences file; apply writes to disk
     * later, but reads in the same process see the new value at once.
     */
    public void saveMapAppInfo(Context context, MapAppInfo mapAppInfo)
    {
        Gson gson = new Gson();
        final String json = gson.toJson(mapAppInfo);

        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences(getMapAppInfoPrefsName(), Context.MODE_PRIVATE);
        prefs.edit()
                .putString("map_app_info_json_data", json)
                .apply();
    }

    private MapAppInfo loadMapAppInfo(Context context)
    {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences(getMapAppInfoPrefsName(), Context.MODE_PRIVATE);
        // With nothing saved, the default {} parses to a MapAppInfo whose fields keep their
        // defaults.
        final String json = prefs.getString("map_app_info_json_data", "{}");

        Gson gson = new Gson();
        return gson.fromJson(json, MapAppInfo.class);
    }

    /**
     * Builds a name such as OnlineService_service_discovery_DE_production for country code DE on a
     * production build, so each country and server keeps its own stored licensing JSON.
     */
    private String buildLicensingPrefsName(Context context)
    {
        StringBuffer buffer = new StringBuffer("OnlineService_service_discovery");
        MapAppInfo mapAppInfo = loadMapAppInfo(context);
        buffer.append("_" + mapAppInfo.countryCode);
        buffer.append(isProduction(context) ? "_production" : "_staging");
        return buffer.toString();
    }

    private String getMapAppInfoPrefsName()
    {
        return "OnlineService_map_app_info";
    }

    private boolean isProduction(Context context)
    {
        return context.getResources().getBoolean(BoolRes.productionServer);
    }

    /**
     * Falls back to an empty LicenseResponse, with an empty status and no licences, when nothing
     * is stored.
     */
    private LicenseResponse loadLicenseResponse(Context context)
    {
        LicenseResponse result = new LicenseResponse();
        String json = loadLicensingJson(context);
        if(!TextUtils.isEmpty(json))
        {
            Gson gson = new Gson();
            result =  gson.fromJson(json, LicenseResponse.class);
        }
        return result;
    }

    private String loadLicensingJson(Context context)
    {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences(buildLicensingPrefsName(context), Context.MODE_PRIVATE);
        // Returns null when no licensing JSON has been stored for this country and server.
        return prefs.getString("service_licensing_json_data", null);
    }

    private void saveLicensingJson(Context context, String json)
    {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences(buildLicensingPrefsName(context), Context.MODE_PRIVATE);
        prefs.edit().putString("service_licensing_json_data", json).apply();
    }

    /**
     * Scans the URLs of the licence for serviceCode and keeps the last one of type base, so with
     * several base entries the later one wins; returns null when the service has no licence or no
     * base URL.
     */
    public String getBaseUrl(final String serviceCode)
    {
        String url = null;

        LicenseInfo licenseInfo = findLicense(serviceCode);
        if(licenseInfo != null)
        {
            for(ServiceUrl serviceUrl : licenseInfo.urls)
            {
                if(serviceUrl.type.equals("base"))
                {
                    url = serviceUrl.url;
                }
            }
        }

        return url;
    }

    /**
     * Returns the first licence whose service code equals serviceCode, or null when no response is
     * loaded, the list is null or nothing matches.
     */
    public LicenseInfo findLicense(final String serviceCode)
    {
        LicenseInfo result = null;
        if(licenseResponse != null)
        {
            ArrayList<LicenseInfo> licenses = licenseResponse.data.licenses;
            if(licenses == null)
            {
                return null;
            }

            for(LicenseInfo oneLicense : licenses)
            {
                if(oneLicense.serviceCode.equals(serviceCode))
                {
                    result = oneLicense;
                    break;
                }
            }
            return result;
        }
        return result;
    }

    /**
     * Looks at the stored JSON rather than licenseResponse, so it can be called before
     * refreshLicenses has loaded anything.
     */
    public boolean hasLicensingData(Context context)
    {
        String json = loadLicensingJson(context);
        return !TextUtils.isEmpty(json);
    }

    /**
     * A true allServicesLicensed resource flag licenses every service; otherwise a service counts
     * as licensed only when it has a licence with at least one URL.
     */
    public boolean isLicensed(final String serviceCode)
    {
        if(MapApp.getContext().getResources().getBoolean(BoolRes.allServicesLicensed))
        {
            return true;
        }
        LicenseInfo licenseInfo = findLicense(serviceCode);
        if(licenseInfo == null)
        {
            return false;
        }
        return !CollectionUtils.isEmpty(licenseInfo.urls);
    }

    public void refreshLicenses(Context context, boolean isInternetAvailable)
    {
        // The stored copy is loaded first so lookups work offline and when the fetch below fails.
        licenseResponse = loadLicenseResponse(context);

        if(!isInternetAvailable)
        {
            return;
        }

        String url = context.getString(!isProduction(context)
                ? R.string.licensing_url_staging
                : R.string.licensing_url_production);
        Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
        // Minutes since the Unix epoch, so requests within the same minute share one URL; for
        // example 1,200,000,000 ms gives 1,200,000 s and then 20000.
        long now = System.currentTimeMillis() / 1000l / 60l;
        uriBuilder.appendQueryParameter("time", String.valueOf(now));
        url = uriBuilder.build().toString();

        // Starts from the auth headers and adds the device and map details from the stored map app
        // info.
        Hashtable<String, String> requestProperties = AuthManager.buildHeaders();
        MapAppInfo mapAppInfo = loadMapAppInfo(context);
        requestProperties.put("device-id", mapAppInfo.deviceId);
        requestProperties.put("map-version", mapAppInfo.version);
        requestProperties.put("map-identifier", mapAppInfo.mapIdentifier);
        requestProperties.put("app-version", mapAppInfo.appVersion);
        requestProperties.put("country-iso", mapAppInfo.countryCode);

        // An empty result skips the save below and leaves the stored copy loaded above in place.
        String json = WebClient.getInstance().getTextWithHeaders(url, requestProperties);
        if(!TextUtils.isEmpty(json))
        {
            Gson gson = new Gson();
            LicenseResponse response = gson.fromJson(json, LicenseResponse.class);
            if(!TextUtils.isEmpty(response.status) || response.status.equals("OK"))
            {
                // The raw JSON is saved and then read back, so licenseResponse matches what is
                // stored.
                saveLicensingJson(context, json);
                licenseResponse = loadLicenseResponse(context);
            }
        }


    }
}
