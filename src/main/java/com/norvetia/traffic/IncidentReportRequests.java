/*
 * Wrappers that give the ApiInterface request bodies their outer JSON key: ReportIncidentRequests
 * sends {"incident": ...} and ReportIncidentImage sends {"image": ...}.
 */
package com.norvetia.traffic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IncidentReportRequests {

    public static class ReportIncidentRequests {
        @Expose
        @SerializedName("incident")
        private IncidentReport incidentReport;

        public void setIncidentReport(IncidentReport incidentReport) {
            this.incidentReport = incidentReport;
        }
    }

    public static class ReportIncidentImage {
        @Expose
        @SerializedName("image")
        private IncidentImage incidentImage;

        public void setIncidentImage(IncidentImage incidentImage) {
            this.incidentImage = incidentImage;
        }
    }
}
