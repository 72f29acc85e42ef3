/*
 * Gson-mapped pair of a license link's type and its URL, exposed only through getters.
 */
package sg.qi.norvetia.models;

import com.google.gson.annotations.Expose;

public class LicenseUrl {
    @Expose
    private String type;
    @Expose
    private String url;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
