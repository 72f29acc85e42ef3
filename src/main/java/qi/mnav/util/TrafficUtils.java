package qi.mnav.util;

import android.content.Context;

import com.norvetia.service_discovery.LicensingManager;

import app.navigation.BoolRes;
import qi.mnav.locale.LocaleManager;

/**
 * Whether live traffic can be shown: the app has it on, the TRAFFIC licence is granted and the
 * selected map carries TMC locations.
 */
public class TrafficUtils {
    public static boolean isTrafficSupported(Context context) {
        return context.getResources().getBoolean(BoolRes.trafficEnabled)
                && LicensingManager.getInstance().isLicensed("TRAFFIC")
                && LocaleManager.getInstance(context).getMapInfo().getBTmcEnabled();
    }
}
