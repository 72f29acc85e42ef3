/*
 * Extends a search-result point of interest with detail fields: image, image attribution HTML,
 * phone, rating and review. These are filled separately from the base record. A detailed instance
 * is built by copying the base fields from an existing OnlinePoi, and the details are then set
 * through the setters.
 */
package com.norvetia.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OnlinePoiWithDetails extends OnlinePoi
{
    String image;
    /**
     * Only this detail field carries Gson annotations, so its JSON key is image_html_attributions
     * rather than the field name, while the other detail fields use their Java names.
     */
    @Expose
    @SerializedName("image_html_attributions")
    ArrayList<String> imageHtmlAttribution;
    String phone;
    double rating;
    String review;

    /**
     * Copies each inherited field from op; the detail fields start as null, or 0.0 for rating,
     * until set.
     */
    public OnlinePoiWithDetails(OnlinePoi op)
    {
        id = op.id;
        name = op.name;
        address = op.address;
        lon = op.lon;
        lat = op.lat;
        country = op.country;
        state = op.state;
        city = op.city;
        countryId = op.countryId;
        stateId = op.stateId;
        cityId = op.cityId;
        countryIso = op.countryIso;
        provider = op.provider;
    }

    public String getImage()
    {
        return image;
    }

    public ArrayList<String> getImageHtmlAttribution()
    {
        return imageHtmlAttribution;
    }

    public String getPhone()
    {
        return phone;
    }

    public double getRating()
    {
        return rating;
    }

    public String getReview()
    {
        return review;
    }

    public void setImage(String value)
    {
        this.image = value;
    }

    public void setImageHtmlAttribution(ArrayList<String> value)
    {
        this.imageHtmlAttribution = value;
    }

    public void setPhone(String value)
    {
        this.phone = value;
    }

    public void setRating(double value)
    {
        this.rating = value;
    }

    public void setReview(String value)
    {
        this.review = value;
    }
}
