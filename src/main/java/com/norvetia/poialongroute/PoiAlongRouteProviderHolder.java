/*
 * Lazily creates one DefaultPoiAlongRouteProvider on the first request and returns that same
 * instance on every call.
 */
package com.norvetia.poialongroute;

public class PoiAlongRouteProviderHolder {
    private static PoiAlongRouteProvider provider;

    public static PoiAlongRouteProvider getProvider() {
        if (provider == null) {
            provider = new DefaultPoiAlongRouteProvider();
        }
        return provider;
    }
}
