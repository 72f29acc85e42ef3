/*
 * Thin wrapper over the native navigation_system calls that give the city used for prayer times
 * and the prayer list for a location and moment.
 */
package qi.mnav.prayerTime;

import android.content.Context;

import com.norvetia.navigation.jni.wrap.PrayerTimeBasicVector;
import com.norvetia.navigation.jni.wrap.RegionCityInfoVector;
import com.norvetia.navigation.jni.wrap.navigation_system;

public class PrayerTimeProvider {


    private Context context;

    public PrayerTimeProvider(Context context) {
        this.context = context;
    }

    public RegionCityInfoVector fetchCityInfo() {
        return navigation_system.getPrayerCityInfo();
    }


    public PrayerTimeBasicVector fetchPrayerTimes(double latitude,double longitude, double timeZone, long timeInMills) {
        // Milliseconds are truncated to whole seconds, so 1700000000999 ms becomes 1700000000 s.
        int timeInSec = (int) (timeInMills / 1000);
        PrayerTimeBasicVector prayerTimes =navigation_system.getPrayerTimeForLocation(latitude, longitude, timeInSec,timeZone);
        return prayerTimes;

    }
}
