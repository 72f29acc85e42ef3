/*
 * One license entry read from JSON: an expiry value, a service code, a version and a list of
 * LicenseUrl links. There are getters and no setters, so only reflection-based deserialization
 * fills these fields.
 */
package sg.qi.norvetia.models;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class Licenses {
    @Expose
    private long expires_on;
    @Expose
    private String service_code;
    @Expose
    private ArrayList<LicenseUrl> urls;
    @Expose
    private String version;

    public long getExpires_on() {
        return expires_on;
    }

    public String getService_code() {
        return service_code;
    }

    public ArrayList<LicenseUrl> getUrls() {
        return urls;
    }

    public String getVersion() {
        return version;
    }
}
