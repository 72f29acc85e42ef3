/*
 * Wraps one traffic camera region and builds a map marker for each camera along it. The
 * constructor records the region id and name, sets the shared Gson, fetches the region's cameras
 * from the navigation system and turns each into a CameraMarker. A marker carries name,
 * description, an image URL from the camera's domain plus the path in its JSON, a localised date,
 * a combined id, an icon and coordinates. createCameraMarker builds a marker with no region
 * object: it uses the camera's own description and sets no icon.
 */
package app.navigation;

import android.content.Context;

import qi.mnav.locale.LocaleFormatter;

import com.norvetia.camera.CameraJson;
import com.norvetia.navigation.jni.wrap.LatLonBasic;
import com.norvetia.navigation.jni.wrap.TrafficCameraBasic;
import com.norvetia.navigation.jni.wrap.TrafficCameraBasicVector;
import com.norvetia.navigation.jni.wrap.TrafficCameraRegionBasic;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.utils.logger.SdkLogger;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.TimeZone;

public class TrafficCameraRegion
{
    /**
     * Inner class: markers made by the second constructor take regionName, regionId and context
     * from their enclosing region.
     */
    public class CameraMarker extends MapPlace {
        public String dateText;
        public String cameraUrl;

        public CameraMarker() {
        }

        public CameraMarker(TrafficCameraBasic trafficCameraBasic) {
            setName(trafficCameraBasic.getM_title());
            setBriefDesc(regionName);

            // getGson returns the static instance, which the region constructor assigns before
            // this loop; if it is unassigned, the call throws a NullPointerException.
            CameraJson cameraJson = getGson().fromJson(trafficCameraBasic.getM_cameraJson(), CameraJson.class);
            // Plain concatenation with no separator added, so the domain or path must supply the
            // slash.
            cameraUrl = trafficCameraBasic.getM_domain_name() + cameraJson.getPath();
            double lat = trafficCameraBasic.getM_latitude();
            double lon = trafficCameraBasic.getM_longitude();
            setDateText(trafficCameraBasic.getM_date_time());
            // Combined key, e.g. camera 12 in region 7 gives 120007. It stays distinct only while
            // region ids lie between 0 and 9999, and large camera ids overflow int.
            setId(trafficCameraBasic.getM_id() * 10000 + regionId); // manual unique key
            setMapIcon(ResourceIdsA.trafficCameraIcon, context);
            setCoordLatLon(lat, lon);
        }

        @Override
        public void setTimestamp(long stamp) {
            this.timestamp = stamp;
            // A stamp of 0 or less shows "-"; a positive one is formatted as day, month and year.
            if (stamp > 0) {
                SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                serverFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                dateText = LocaleFormatter.formatDate(new Date(stamp), LocaleFormatter.DateStyle.QI_DAY_MONTH_YEAR);
            } else {
                dateText = "-";
            }
        }

        public void setDateText(String dateStr) {
            // Expects a UTC time like yyyy-MM-dd'T'HH:mm:ss; if parsing fails the raw string stays
            // as the text and the error is logged. Null or empty gives "-".
            if (dateStr != null && dateStr.length() > 0) {
                dateText = dateStr;
                try {
                    DateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    serverFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date date = serverFormat.parse(dateText);
                    dateText = LocaleFormatter.formatDate(date, LocaleFormatter.DateStyle.QI_DAY_MONTH_YEAR);
                } catch (ParseException e) {
                    SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
                }
            } else {
                dateText = "-";
            }
        }
    }

    public static CameraMarker createCameraMarker(TrafficCameraBasic trafficCameraBasic, int regionId) {

        CameraMarker cameraMarker =
                new TrafficCameraRegion().new CameraMarker();
        cameraMarker.id =  trafficCameraBasic.getM_id() * 10000 + regionId;// manual unique key

        cameraMarker.latLonObj = new LatLonBasic(trafficCameraBasic.getM_latitude(), trafficCameraBasic.getM_longitude());

        cameraMarker.setName(trafficCameraBasic.getM_title());

        cameraMarker.setBriefDesc(trafficCameraBasic.getM_description());

        // Replaces the static Gson shared with all regions.
        gson = new Gson();
        CameraJson cameraJson = gson.fromJson(trafficCameraBasic.getM_cameraJson(), CameraJson.class);
        cameraMarker.cameraUrl = trafficCameraBasic.getM_domain_name() + cameraJson.getPath();

        cameraMarker.setDateText(trafficCameraBasic.getM_date_time()); // sets the datetext also

        return cameraMarker;
    }

    public TrafficCameraRegion() {
    }

    public String regionName;
    public int regionId;


    CameraMarker[] cameraMarkers;
    int cameraCount;
    public TrafficCameraBasicVector cameras;

    private static Gson gson;
    private static Random random = new Random(10000);

    Context context;

    public static final int [] EMPTY_INTS = new int[0];
    private static final int[] PRESSED_STATE = {android.R.attr.state_pressed};

    static Gson getGson() {
        return gson;
    }


    public TrafficCameraRegion(TrafficCameraRegionBasic trafficCameraRegionBasic, Context context) {

        this.context = context;

        regionId = trafficCameraRegionBasic.getM_id();
        regionName = trafficCameraRegionBasic.getM_name();

        gson = new Gson();

        cameras = navigation_system.getTrafficCamerasAlongRegion(trafficCameraRegionBasic);
        // The vector's size is narrowed to int to size the marker array.
        cameraCount = (int) cameras.size();

        cameraMarkers = new CameraMarker[cameraCount];
        for (int i = 0; i < cameraCount; ++i) {
            cameraMarkers[i] = new CameraMarker(cameras.get(i));
        }
    }

    public CameraMarker[] getCameraMarkers() {
        // Returns the internal array, so changes by callers are seen by this region.
        return cameraMarkers;

    }


}
