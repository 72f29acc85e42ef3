package qi.mnav.weatherFeature;

import android.content.Context;

import com.norvetia.navigation.jni.wrap.RegionCityInfoVector;
import com.norvetia.navigation.jni.wrap.navigation_system;

/**
 * The weather cities of a region, from the map engine.
 */
public class CityListLoader {
    private final Context context;

    public CityListLoader(Context context) {
        this.context = context;
    }

    public RegionCityInfoVector loadCityList(int region) {
        return navigation_system.getWeatherCityList(region);
    }
}
