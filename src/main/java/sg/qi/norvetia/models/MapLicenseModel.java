/*
 * Top-level license reply: a status string plus a data object whose list holds Licenses entries.
 * Only deserialization sets these fields, and callers reach the list through
 * getData().getLicenses().
 */
package sg.qi.norvetia.models;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class MapLicenseModel {
    @Expose
    private LicenseDataObject data;
    @Expose
    private String status;

    public class LicenseDataObject {
        private ArrayList<Licenses> licenses;

        public ArrayList<Licenses> getLicenses() {
            return licenses;
        }
    }


    public LicenseDataObject getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }
}
