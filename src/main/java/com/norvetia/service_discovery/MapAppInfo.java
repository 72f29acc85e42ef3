package com.norvetia.service_discovery;

/**
 * What the app tells the licence server about itself and its map; stored as JSON by
 * LicensingManager.saveMapAppInfo. Empty strings until set, so the request headers are never null.
 */
public class MapAppInfo
{
    /**
     * Every field starts as an empty string; only the ones a caller sets change.
     */
    public String countryCode = "";
    public String serviceDiscoveryVersion = "";
    public String contentVersion = "";
    public String version = "";
    public String deviceId = "";
    public String mapIdentifier = "";
    public String appVersion = "";
}
