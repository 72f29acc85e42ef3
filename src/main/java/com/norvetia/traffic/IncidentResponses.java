package com.norvetia.traffic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Server reply to a posted incident report: a status and the stored report, whose id the photo
 * upload is tied to. A reply without data or id gives null.
 */
public class IncidentResponses {
    @Expose
    private String status;
    @Expose
    private ReportData data;

    public String getStatus() {
        return status;
    }

    public ReportData getData() {
        return data;
    }

    public static class ReportData {
        /**
         * The JSON key "id" maps to reportId. It is an Integer, so a missing id stays null instead
         * of 0.
         */
        @Expose
        @SerializedName("id")
        private Integer reportId;

        public Integer getReportId() {
            return reportId;
        }
    }
}
