/*
 * Holds rich POI details that Gson fills from remarks JSON. tel is set separately afterwards by
 * RichPoi.getInfo.
 */
package com.norvetia.richpoi;

public class RichPoiInfo {
    public String getFax() {
        return fax;
    }

    public String getHours() {
        return hours;
    }

    public String getEmail() {
        return email;
    }

    public String getDescription() {
        return description;
    }

    public String getTel() {
        return tel;
    }

    public String getWebsite() {
        return website;
    }

    private String tel;
    private String website;
    private String hours;
    private String email;

    public void setTel(String tel) {
        this.tel = tel;
    }

    private String fax;
    private String description;

    // returns true when none of tel, hours, website, email or description is set
    public boolean hasInfo() {
        // For example, tel "" with hours "9-17" sets the flag, the later checks are skipped, and
        // the method returns false. Fax is not among the fields checked.
        boolean hasInfo = false;
        if (tel != null && tel.length() > 0) {
            hasInfo = true;
        }
        if (!hasInfo && hours != null && hours.length() > 0) {
            hasInfo = true;
        }
        if (!hasInfo && website != null && website.length() > 0) {
            hasInfo = true;
        }
        if (!hasInfo && email != null && email.length() > 0) {
            hasInfo = true;
        }
        if (!hasInfo && description != null && description.length() > 0) {
            hasInfo = true;
        }
        return !hasInfo;
    }
}
