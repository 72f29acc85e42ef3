/*
 * Gson model of a photo for an incident. IncidentReportRequests.ReportIncidentImage wraps it under
 * "image" as the body of ApiInterface.reportIncidentPhoto.
 */
package com.norvetia.traffic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IncidentImage {
    /**
     * Written under incident_id, which links the photo to its incident.
     */
    @Expose
    @SerializedName("incident_id")
    private int reportId;
    @Expose
    @SerializedName("image_name")
    private String imageName;
    @Expose
    @SerializedName("content_type")
    private String contentType;
    /**
     * The image data travels inline as a string inside the JSON body, not as a separate part.
     */
    @Expose
    @SerializedName("image_content")
    private String imageContent;

    public String getContentType() {
        return contentType;
    }

    public String getImageContent() {
        return imageContent;
    }

    public String getImageName() {
        return imageName;
    }

    public int getReportId() {
        return reportId;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setImageContent(String imageContent) {
        this.imageContent = imageContent;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setReportId(int reportId) {
        this.reportId = reportId;
    }
}
