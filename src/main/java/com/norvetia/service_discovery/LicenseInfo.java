/*
 * Holds one service's licence as parsed by Gson from the licensing response: its service code,
 * version, expiry text and a list of typed URLs.
 */
package com.norvetia.service_discovery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LicenseInfo
{
    @SerializedName("service_code") @Expose
    public String serviceCode;
    @SerializedName("version") @Expose
    public String version;
    @SerializedName("expires_on") @Expose
    public String expiresOn;
    @SerializedName("urls") @Expose
    public ArrayList<ServiceUrl> urls;

    /**
     * Returns the first URL whose type equals requestedUrlType, or null when the list is null,
     * empty or has no match; requestedUrlType must not be null since equals is called on it.
     */
    public ServiceUrl findUrl(String requestedUrlType)
    {
        if(urls != null && urls.size() > 0)
        {
            for(ServiceUrl serviceUrl : urls)
            {
                if(requestedUrlType.equals(serviceUrl.type))
                {
                    return serviceUrl;
                }
            }
        }
        return null;
    }
}
