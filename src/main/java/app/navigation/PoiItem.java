/*
 * A point of interest that extends MapPlace with a website, a linked online POI, a tag, a note and
 * extra names. It can be built empty, from a JSON object, or as a copy of another item;
 * getImageUrl reads through the linked online POI.
 */
package app.navigation;

import com.norvetia.search.OnlinePoi;
import com.norvetia.search.OnlinePoiWithDetails;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PoiItem extends MapPlace {

    private String website;
    private OnlinePoi onlinePoi;
    private String tag;
    private String note;
    private ArrayList<String> extraNames;


    /**
     * lat, lon and name are required, and a missing one throws JSONException; custom_name and
     * address fall back to name, and name also fills both descriptions.
     */
    public PoiItem(JSONObject obj) throws JSONException {
        super();
        double lon = obj.getDouble("lon");
        double lat = obj.getDouble("lat");

        if (obj.has("custom_name")) {
            setCustomName(obj.getString("custom_name"));
        } else {
            setCustomName(obj.getString("name"));
        }
        setName(obj.getString("name"));


        if(obj.has("address"))
            setAddress(obj.getString("address"));
        else
        {
            setAddress(obj.getString("name"));
        }

        setBriefDesc(obj.getString("name"));
        setDetailedDesc(obj.getString("name"));
        // Latitude is passed before longitude, though lon is read first.
        setCoordLatLon(lat, lon);

    }

    public PoiItem( ) {
        super();
    }

    /**
     * Copies field by field; object fields such as extraNames and onlinePoi become shared
     * references, so changing such an object through one item shows in the other.
     */
    public PoiItem(PoiItem item) {
        super();
        this.address = item.address;
        this.name = item.name;
        this.customName = item.customName;
        this.distance = item.distance;
        this.brand = item.brand;
        this.type = item.type;
        this.category = item.category;
        this.tag = item.tag;
        this.note = item.note;
        this.icon = item.icon;
        this.website = item.website;
        this.map_icon_drawable = item.map_icon_drawable;
        this.icon_drawable = item.icon_drawable;
        this.briefDesc = item.briefDesc;
        this.detailedDesc = item.detailedDesc;
        this.coord = item.coord;
        this.latLonObj = item.latLonObj;
        this.lat = item.lat;
        this.lon = item.lon;
        this.id = item.id;
        this.timestamp = item.timestamp;
        this.frequency = item.frequency;
        this.userType = item.userType;
        this.extraNames = item.extraNames;
        this.provider = item.provider;
        this.onlinePoi = item.onlinePoi;
    }

    public String getWebsite() {
        return website;
    }

    public OnlinePoi getOnlinePoi() {
        return onlinePoi;
    }

    public String getImageUrl() {
        // Only an online POI fetched with its details carries an image.
        return onlinePoi instanceof OnlinePoiWithDetails ? ((OnlinePoiWithDetails) onlinePoi).getImage() : null;
    }

    public String getTag() {
        return tag;
    }

    public void setNote(String s) {
        this.note = s;
    }

    public void setWebsite(String s) {
        this.website = s;
    }


    /**
     * Setting an OnlinePoiWithDetails here is what lets getImageUrl return an image.
     */
    public void setOnlinePoi(OnlinePoi poi) {
        this.onlinePoi = poi;
    }

    public void setTag(String poiTag) {
        this.tag = poiTag;
    }
}
