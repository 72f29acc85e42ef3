/*
 * Gson model of a status plus a list of incidents. data starts empty, so a reply without that key
 * yields an empty list.
 */
package com.norvetia.traffic;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class IncidentResponse {
    @Expose
    private String status;
    @Expose
    private List<Incident> data = new ArrayList<>();

    public List<Incident> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }
}
