/*
 * Sends one location report per queued intent on the IntentService worker thread. It takes the
 * last known position from the native navigation system and the current route guidance data. ETA
 * and traffic delay go into the shares that have a destination, and all shares returned for status
 * true are posted through ShareApi.submitPosition. After a successful post, shares whose tokens
 * the server no longer lists are stopped, and the LocationReporter is stopped when no token
 * remains.
 */
package app.social;

import android.app.IntentService;
import android.content.Intent;

import com.norvetia.navigation.jni.wrap.LatLonBasic;
import com.norvetia.navigation.jni.wrap.RgBasicPerSec;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.utils.logger.SdkLogger;

import java.util.ArrayList;
import java.util.List;

import app.navigation.RouteGuidanceManager;

public class ReportLocationService extends IntentService {
    public ReportLocationService() {
        super("ReportLocationService");
    }

    @Override
    public void onHandleIntent(Intent intent) {

        LatLonBasic latLngBasic = navigation_system.GetLastKnownPosition();

        RgBasicPerSec rgBasic = RouteGuidanceManager.getInstance().getCurrentRgBasic();
        // Without route guidance data no ETA or delay is set, but the position is still sent to
        // every share.
        double eta = 0;
        int trafficDelay = 0;

        if (rgBasic != null) {
            // Both values are divided by 60: an ideal time of 750 gives 12.5, which Math.round
            // later makes 13; a delay of 90 gives ceil(1.5) = 2, so any partial unit rounds up.
            eta = rgBasic.getM_idealTime() / 60.0;
            trafficDelay = (int) Math.ceil((float) (rgBasic.getTrafficDelay()) / 60);
        }

        LocationShareDb db = LocationShareDb.getInstance(getApplicationContext());
        List<ShareInfo> shares = db.getSharesByStatus(true);

        for (ShareInfo si : shares) {
            // Only shares with a non-empty destination get ETA and delay, and only when guidance
            // data exists; other shares are sent with whatever values they already hold.
            if (rgBasic != null && si.getDestination() != null && si.getDestination().length() != 0) {
                si.setTrafficDelay(trafficDelay);
                si.setEta((int) Math.round(eta));
            }
        }
        List<String> activeTokens = new ArrayList<String>();
        // submitPosition fills activeTokens only on a 200 response, so the list is acted on only
        // when result is true.
        boolean result = ShareApi.submitPosition(shares, latLngBasic, activeTokens);
        if (result) {
            ShareUtil.stopSharesOutsideTokens(this, activeTokens);
            if (activeTokens.size() == 0)
                LocationReporter.stop(this);
        }

        SdkLogger.logDebugWithTag("LOC_SHARE",
                "ReportLocationService finished");

    }
}
