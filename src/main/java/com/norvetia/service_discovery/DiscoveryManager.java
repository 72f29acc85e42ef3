package com.norvetia.service_discovery;

import android.content.Context;

/**
 * Service discovery front of OnlineServiceIntentService: keeps the device and map details that
 * the licence request sends and refreshes the licences (and with them the service URLs).
 */
public class DiscoveryManager
{
    private static DiscoveryManager instance;

    private DiscoveryManager()
    {
    }

    /**
     * Created on the first call; later calls return the same instance.
     */
    public static DiscoveryManager getInstance()
    {
        if(instance == null)
        {
            instance = new DiscoveryManager();
        }
        return instance;
    }

    /**
     * Builds a fresh MapAppInfo on each call. mapVersion goes to version and countryIso to
     * countryCode, while serviceDiscoveryVersion and contentVersion keep their empty defaults.
     */
    public void setParams(Context context, OnlineServiceParams params)
    {
        MapAppInfo mapAppInfo = new MapAppInfo();
        mapAppInfo.deviceId = params.deviceId;
        mapAppInfo.version = params.mapVersion;
        mapAppInfo.mapIdentifier = params.mapIdentifier;
        mapAppInfo.appVersion = params.appVersion;
        mapAppInfo.countryCode = params.countryIso;
        LicensingManager.getInstance().saveMapAppInfo(context, mapAppInfo);
    }

    /**
     * Passes the connectivity flag through to LicensingManager unchanged.
     */
    public void refreshServices(Context context, boolean isInternetAvailable)
    {
        LicensingManager.getInstance().refreshLicenses(context, isInternetAvailable);
    }
}
