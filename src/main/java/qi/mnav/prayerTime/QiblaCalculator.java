package qi.mnav.prayerTime;

import com.norvetia.navigation.jni.wrap.LatLonBasic;
import com.norvetia.navigation.jni.wrap.navigation_system;

public class QiblaCalculator {


    /**
     * Uses the last known position, with longitude passed first to match computeQiblaBearing's
     * parameter order.
     */
    public static float getQiblaDirection() {
        LatLonBasic lastKnownCenter = navigation_system.GetLastKnownPosition();
      float qiblaDirection =(float)  computeQiblaBearing(lastKnownCenter.getLongitude(),lastKnownCenter.getLatitude());
        return qiblaDirection;
    }


    /**
     * @param fLongitude User's longitude position
     * @param fLatitude  User's latitude position
     * @return Returns the bearing angle in degrees towards the Qibla (Kaaba) from the
     * given position, or 0 for an invalid position or a position in Mecca.
     */
    private static double computeQiblaBearing(double fLongitude, double fLatitude) {

        //check if bad location
        if ((Math.abs(fLongitude) >= 180) || (Math.abs(fLatitude) >= 90)) {
            return 0;
        }

        //mecca coordinates
        double KaabaLatitude = 21.4166667;
        double KaabaLongitude = 39.816667;

        //if current location is in mecca
        if ((Math.abs(fLongitude - KaabaLongitude) < 0.01) && (Math.abs(fLatitude - KaabaLatitude) < 0.01)) {
            return 0;
        }

        //formulas to compute the bearing angle towards the Qibla
        double deltalat, deltalon, result, x, y;

        //convert longitude & latitude to radians
        deltalat = (Math.PI * fLatitude) / 180;
        deltalon = (Math.PI * fLongitude) / 180;

        //convert longitude & latitude of kaaba to radians
        double kaabaLat = (Math.PI * KaabaLatitude) / 180;
        double kaabaLong = (Math.PI * KaabaLongitude) / 180;

        x = Math.tan(kaabaLat) * Math.cos(deltalat);
        y = Math.sin(kaabaLong - deltalon);
        // atan2 gives a bearing in degrees in (-180, 180], measured clockwise from north.
        result = 180 * Math.atan2(y, (x - (Math.cos(kaabaLong - deltalon) * Math.sin(deltalat)))) / Math.PI;

        return result;
    }


}
