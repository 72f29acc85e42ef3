/*
 * Models one place shown on the map, with names, descriptions, icons, user type and sync fields.
 * Position is kept three ways: latLonObj, the map-unit coord produced by navigation_system
 * conversion, and plain lat and lon doubles. setCoordLatLon and setCoord_X_Y update all three,
 * while the other coordinate setters touch only one. Distances are Euclidean lengths in map units,
 * cached in distance by the *FromThisPoint methods and read by the sortByDistance helpers. equals
 * and hashCode key on id when it is nonzero and fall back to latitude and longitude otherwise.
 */
package app.navigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.norvetia.navigation.jni.wrap.CCoordBasic;
import com.norvetia.navigation.jni.wrap.LatLonBasic;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.utils.logger.SdkLogger;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MapPlace {
    private static final String TAG = "MapData";
    protected int temp_id = -1;
    protected int icon;
    protected Drawable map_icon_drawable = null;
    protected Drawable icon_drawable = null;
    protected String briefDesc = "";
    protected String detailedDesc = "";
    protected CCoordBasic coord = new CCoordBasic(0, 0);
    protected LatLonBasic latLonObj = new LatLonBasic(0.0, 0.0);
    protected String name = "";
    protected String address = "";
    private String phone_number;
    protected int id;
    protected double distance;
    protected long timestamp;
    protected String place_id;
    protected long created_at;
    protected UserDataDatabase.UserType userType = UserDataDatabase.UserType.UNKNOWN;
    protected double lat;
    protected double lon;
    protected String customName = "";
    protected String provider = "";
    protected int type = 1;
    @Expose
    @SerializedName("category")
    protected int category = 1;

    /**
     * getSyncCategory treats both -1 and 0 as no brand.
     */
    protected int brand = -1;
    public int map_icon;
    private String status = UserDataDatabase.SyncStatus.NEW.toString();
    private String favoriteGroupId;
    private int poi_id;
    protected long frequency;

    public MapPlace() {

    }

    /**
     * Sorts ascending by the cached distance, so distances must be computed first, for example
     * with setDistanceFromThisPoint; entries never computed hold 0 and sort ahead of the rest.
     */
    public static void sortByDistance(MapPlace[] data) {
        Arrays.sort(data, new Comparator<MapPlace>() {
            public int compare(MapPlace o1, MapPlace o2) {
                return Double.compare(o1.getDistance(), o2.getDistance());
            }

        });
    }

    public static void sortByDistance(List<MapPlace> data) {
        Collections.sort(data, new Comparator<MapPlace>() {
            public int compare(MapPlace o1, MapPlace o2) {
                return Double.compare(o1.getDistance(), o2.getDistance());
            }

        });
    }

    /**
     * Copies most fields. Drawables are shared by reference, coord and latLonObj get new objects,
     * and lat and lon are read from other's latLonObj rather than its lat and lon fields.
     * phone_number, status, favoriteGroupId, poi_id, temp_id and created_at are not copied and
     * keep their defaults. A null argument leaves every field at its default.
     */
    public MapPlace(MapPlace other) {
        if (other == null) {
            return;
        }

        this.customName = other.customName;
        this.name = other.name;
        this.address = other.address;
        this.distance = other.distance;

        this.map_icon = other.map_icon;
        this.icon = other.icon;
        this.map_icon_drawable = other.map_icon_drawable;
        this.icon_drawable = other.icon_drawable;
        this.briefDesc = other.briefDesc;
        this.detailedDesc = other.detailedDesc;
        if (other.coord != null) {
            this.coord = new CCoordBasic(other.coord);
        }
        if (other.latLonObj != null) {
            this.latLonObj = new LatLonBasic(other.latLonObj);
            this.lat = other.latLonObj.getLatitude();
            this.lon = other.latLonObj.getLongitude();
        }
        this.id = other.id;
        this.timestamp = other.timestamp;
        this.frequency = other.frequency;
        this.userType = other.userType;

        this.type = other.type;
        this.category = other.category;
        this.provider = other.provider;
        this.brand = other.brand;
        this.place_id = other.place_id;
    }


    /**
     * Converts both points to map units and returns the straight-line distance between them in
     * those units.
     */
    public static float distBetween(LatLonBasic src, LatLonBasic target) {

        CCoordBasic cSrc = navigation_system.convertLatLonToMap(src);
        CCoordBasic cTar = navigation_system.convertLatLonToMap(target);
        // Casting to long before subtracting keeps the squares in 64-bit arithmetic; a difference
        // of 100000 squares to 10,000,000,000, which is past the int range.
        double dist = (Math.sqrt(((long) cSrc.getX() - cTar.getX()) * ((long) cSrc.getX() - cTar.getX()) +
                ((long) cSrc.getY() - cTar.getY()) * ((long) cSrc.getY() - cTar.getY())));
        return new Float(dist);
    }

    /**
     * Picks a subtitle that differs from odAddress: the name, else the address, else formatted
     * latitude and longitude, with comparisons ignoring case. Example: odAddress empty, name
     * "Cafe", address "Main St". odAddress becomes "Cafe", the name matches it and is cleared, and
     * "Main St" is returned.
     */
    private String getSubTitleName(String odAddress, MapPlace data) {

        String latLonForm = "";
        String nameForm = (data.getName() != null) ? data.getName() : "";
        String addressForm = "";
        if (TextUtils.isEmpty(odAddress)) {

            odAddress = nameForm;
        }

        if (odAddress.equalsIgnoreCase(nameForm)) {
            nameForm = "";
        }
        if (TextUtils.isEmpty(nameForm)) {
            nameForm = data.getAddress();
        }

        if (odAddress.equalsIgnoreCase(nameForm)) {
            nameForm = "";
        }
        if (TextUtils.isEmpty(nameForm)) {
            latLonForm = FormatUtils.formatLatLon(data.getLat(), true) + ", " + FormatUtils.formatLatLon(data.getLon(), false);
        }

        return !TextUtils.isEmpty(nameForm) ? nameForm : !TextUtils.isEmpty(addressForm) ? addressForm : !TextUtils.isEmpty(latLonForm) ? latLonForm : "";

    }

    /**
     * When both ids are 0, the places match only if their latLonObj latitude and longitude are
     * exactly equal. In every other case only the ids are compared, so two places with the same
     * nonzero id match regardless of position.
     */
    @Override
    public boolean equals(Object object) {
        MapPlace compare = (MapPlace) object;
        if (compare.getId() == 0 && this.getId() == 0) {
            //if Ids are not available
            //compare cordinates
            return (compare.getCoord_LatLon().getLatitude() == this.getCoord_LatLon().getLatitude()
                    && compare.getCoord_LatLon().getLongitude() == this.getCoord_LatLon().getLongitude());
        }

        return compare.getId() == this.getId();
    }

    public String getAddress() {
        return address;
    }

    public int getBrand() {
        return brand;
    }

    public String getBriefDesc() {
        return briefDesc;
    }

    public int getCategory() {
        return category;
    }

    public CCoordBasic getCoord() {
        return coord;
    }

    // X Y is CCoord
    // Lat Lon is LatLon

    public LatLonBasic getCoord_LatLon() {
        return latLonObj;
    }

    public CCoordBasic getCoord_X_Y() {
        return coord;
    }

    public long getCreated_at() {
        return created_at;
    }

    public String getCustomName() {
        return customName;
    }

    public String getDataStatus() {
        return status;
    }

    public String getDetailedDesc() {
        return detailedDesc;
    }

    /**
     * HOME and OFFICE places keep their name unless it is empty or equals the default location
     * name. In that case the address is used, or formatted lat and lon when there is no address.
     * Other types go through getSubTitleName, with defaultName as the text the result must differ
     * from.
     */
    public String getDisplayAddress(String defaultName, Context context) {
        new UserDataDatabase(context);
        String displayName = this.getName();
        switch (this.userType) {
            case HOME:
            case OFFICE:
                if (TextUtils.isEmpty(displayName)
                        || (context.getString(Strings.defaultLocationName).equalsIgnoreCase(displayName))) {
                    if (TextUtils.isEmpty(this.getAddress())) {
                        displayName = FormatUtils.formatLatLon(this.getLat(), true) + ", " + FormatUtils.formatLatLon(this.getLon(), false);
                    } else {
                        displayName = this.getAddress();
                    }
                }
                break;
            default:
                displayName = getSubTitleName(defaultName, this);
        }


        return displayName;

    }

    /**
     * HOME and OFFICE always show their localized labels. Other places show customName if it has
     * text, then the name, then the unnamed-place label. name must be non-null here; it starts as
     * an empty string.
     */
    public String getDisplayableName(Context context) {
        String displayName = getName();
        switch (getUserType()) {
            case HOME:
                displayName = context.getString(Strings.home);
                break;
            case OFFICE:
                displayName = context.getString(Strings.office);
                break;
            default:
                String customName = getCustomName();
                if (customName != "" && customName.length() > 0) {
                    displayName = customName;
                } else if (displayName.length() == 0) {
                    displayName = context.getString(Strings.unnamedPlace);
                }
                break;
        }
        return displayName;
    }

    public double getDistance() {
        return distance;
    }

    /**
     * Same distance as distBetween but from coordinates already in map units; the result is also
     * cached in distance for the sortByDistance helpers.
     */
    public double getDistanceFromThisPoint(CCoordBasic current) {
        this.distance = Math.sqrt(((long) this.coord.getX() - current.getX()) * ((long) this.coord.getX() - current.getX()) +
                ((long) this.coord.getY() - current.getY()) * ((long) this.coord.getY() - current.getY()));
        return this.distance;
    }

    public String getFavoriteGroupID() {
        return favoriteGroupId;
    }

    public long getFrequency() {
        return frequency;
    }

    public Drawable getIconDrawable() {
        return icon_drawable;
    }

    public int getId() {
        return id;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public int getMapIcon() {
        return map_icon;
    }

    public Drawable getMapIconDrawable() {
        return map_icon_drawable;
    }

    public Drawable getMarker(int resourceId, Context ctx) {
        Drawable marker = ContextCompat.getDrawable(ctx, resourceId);
        // Bounds are set to the intrinsic size so the drawable can be drawn as a marker without
        // further sizing.
        marker.setBounds(0, 0, marker.getIntrinsicWidth(), marker.getIntrinsicHeight());
        return marker;
    }

    public String getName() {
        return name;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getPlace_id() {
        return place_id;
    }

    public int getPoi_id() {
        return poi_id;
    }

    public String getProvider() {
        return provider;
    }

    /**
     * Brand wins when set, meaning not -1 or 0; otherwise type when it is neither 1 nor 0;
     * otherwise category. Example: brand -1 with type 5 gives 5, and brand 0 with type 1 and
     * category 12 gives 12.
     */
    public int getSyncCategory() {
        if (this.brand == -1 || this.brand == 0) {
            if (this.type == 1 || this.type == 0) {
                return this.category;
            } else {
                return this.type;
            }
        } else {
            return this.brand;
        }

    }

    public int getTemp_id() {
        return temp_id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getType() {
        return type;
    }

    public UserDataDatabase.UserType getUserType() {
        return userType;
    }

    @Override
    public int hashCode() {
        // Nonzero ids hash to themselves, consistent with equals comparing ids in that case.
        if (this.id != 0) {
            return this.id;
        }
        int hash = 7;
        int odd = 3;
        // Example: latitude 1.5 and longitude 2.7 give 21 + 1500000.0 + (int) 2.7 * 1000000 =
        // 3500021. The int cast applies to the longitude before the multiply, so its fraction is
        // dropped.
        hash = (int) ((odd * hash) + this.latLonObj.getLatitude() * 1000000 + (int) this.latLonObj.getLongitude() * 1000000);
        return hash;

    }

    public boolean isValidCood() {
        // A coordinate is valid when both objects exist, latitude is within -90..90, longitude is
        // within -180..180, and both map-unit values are strictly positive.
        if (this.coord != null && this.latLonObj != null &&
                !(this.latLonObj.getLatitude() < -90) && !(this.latLonObj.getLatitude() > 90) && !(this.latLonObj.getLongitude() > 180) && !(this.latLonObj.getLongitude() < -180)
                && this.coord.getY() > 0 && this.coord.getX() > 0) {
            return true;
        }
        return false;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBrand(int brand) {
        this.brand = brand;
    }

    public void setBriefDesc(String briefDesc) {
        this.briefDesc = briefDesc;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    /**
     * setCcord and setCoord replace only coord and leave latLonObj, lat and lon as they were.
     * Callers that need all three in step should use setCoordLatLon or setCoord_X_Y.
     */
    public void setCcord(CCoordBasic coord) {
        this.coord = coord;
    }

    public void setCoord(CCoordBasic coord) {
        this.coord = coord;
    }

    public void setCoordLatLon(double lat, double lon) {
        this.latLonObj = new LatLonBasic(lat, lon);
        // All three position forms are refreshed together from the given latitude and longitude.
        this.coord = new CCoordBasic(navigation_system.convertLatLonToMap(latLonObj));
        this.lat = lat;
        this.lon = lon;

    }

    public void setCoord_X_Y(int x, int y) {

        // The CCoordBasic constructor receives y before x here; latLonObj, lat and lon are then
        // derived from the new coord.
        this.coord = new CCoordBasic(y, x);
        this.latLonObj = new LatLonBasic(navigation_system.convertMapToLatLon(this.coord));
        this.lat = latLonObj.getLatitude();
        this.lon = latLonObj.getLongitude();

    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setCustomName(String customName) {
        this.customName = customName;

    }

    public void setDataStatus(String status) {
        this.status = status;
    }

    public void setDetailedDesc(String detailedDesc) {
        this.detailedDesc = detailedDesc;
    }

    public void setDistance(double dist) {
        this.distance = dist;
    }

    public void setDistanceFromThisPoint(CCoordBasic currentCoord) {
        double ds;
        // Same computation as getDistanceFromThisPoint, except that the value is not returned.
        ds = Math.sqrt(((long) coord.getX() - currentCoord.getX()) * ((long) coord.getX() - currentCoord.getX()) +
                ((long) coord.getY() - currentCoord.getY()) * ((long) coord.getY() - currentCoord.getY()));
        this.distance = ds;
    }

    public void setFavoriteGroupId(String favoriteGroupId) {
        this.favoriteGroupId = favoriteGroupId;
    }

    public void setFrequency(long frequency) {
        this.frequency = frequency;
    }

    public void setIcon(int icon, Context ctx) {
        this.icon = icon;
        this.icon_drawable = getMarker(icon, ctx);
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * setLat and setLon change only these doubles; latLonObj and coord are not updated.
     */
    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setMapIcon(int icon, Context ctx) {
        this.map_icon = icon;
        this.map_icon_drawable = getMarker(icon, ctx);
    }

    public void setName(String name) {
        // Setting the name also overwrites briefDesc with the same text.
        setBriefDesc(name);
        this.name = name;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setPlace_id(String place_id) {
        this.place_id = place_id;
    }

    public void setPoi_id(int poi_id) {
        this.poi_id = poi_id;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setTemp_id(int temp_id) {
        this.temp_id = temp_id;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserType(UserDataDatabase.UserType type) {
        this.userType = type;
    }

    @Override
    public String toString() {
        // coord and latLonObj must be non-null here; coord prints y before x.
        return "MapData{" +
                "map_icon=" + map_icon +
                ", icon=" + icon +
                ", map_icon_drawable=" + map_icon_drawable +
                ", icon_drawable=" + icon_drawable +
                ", briefDesc='" + briefDesc + '\'' +
                ", detailedDesc='" + detailedDesc + '\'' +
                ", coord=" + coord.getY() + "," + coord.getX() +
                ", latLonObj=" + latLonObj.getLatitude() + "," + latLonObj.getLongitude() +
                ", id=" + id +
                ", distance=" + distance +
                ", name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", timestamp=" + timestamp +
                ", frequency=" + frequency +
                ", userType=" + userType +
                ", customName='" + customName + '\'' +
                ", brand=" + brand +
                ", type=" + type +
                ", category=" + category +
                '}';
    }

    public void updateCoord_X_Y() {
        try {


            // Recomputes coord from latLonObj. If the conversion throws, the error is logged and
            // the previous coord stays.
            this.coord = navigation_system.convertLatLonToMap(this.latLonObj);
        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
        }

    }

}
