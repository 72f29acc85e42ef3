/*
 * Checks that a licence refresh whose network request is refused leaves the cached licensing state
 * as it was. First nothing is cached, so nothing is licensed. Then a licence response is written
 * straight into the preferences store, and it survives a refused refresh. Each round runs the
 * offline refresh (false) first and then the online one (true). The online refresh runs on its own
 * thread while the test thread keeps draining the main looper, so anything the refresh posts to
 * the main thread still gets run.
 */
package com.norvetia.service_discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.navigation.BoolRes;

@RunWith(RobolectricTestRunner.class)
public class LicenceRefreshTest {

    /** The licence request goes to the server the settings name (loopback) and is refused. */
    static void refreshOnline(Context context) throws InterruptedException {
        // The refresh runs off the test thread, which must stay free to pump the main looper
        // below.
        Thread refresh = new Thread(() -> LicensingManager.getInstance().refreshLicenses(context, true));
        refresh.start();
        // Under Robolectric, work posted to the main looper runs only when the test idles it. So
        // each pass idles the looper, then waits at most 50 ms for the refresh thread, until the
        // thread ends.
        while (refresh.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            refresh.join(50);
        }
    }

    @Test
    public void aRefusedRefreshKeepsTheCachedStateAndUnlicensedFeaturesOff() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LicensingManager licensing = LicensingManager.getInstance();
        MapAppInfo info = new MapAppInfo();
        // The country code saved here becomes part of the preferences store name built further
        // down.
        info.countryCode = "SG";
        licensing.saveMapAppInfo(context, info);

        // With no cached data, neither the offline nor the refused online refresh yields licences,
        // so TRAFFIC is off and FUELPRICES has no base URL.
        licensing.refreshLicenses(context, false);
        refreshOnline(context);
        assertFalse(licensing.hasLicensingData(context));
        assertFalse(licensing.isLicensed("TRAFFIC"));
        assertNull(licensing.getBaseUrl("FUELPRICES"));

        // a licence response handed in by the test stays after the next refused refresh
        String store = "OnlineService_service_discovery_SG_"
                + (context.getResources().getBoolean(BoolRes.productionServer) ? "production" : "staging");
        // The store name joins the saved country code and the productionServer flag, e.g.
        // "OnlineService_service_discovery_SG_staging" on a non-production build. commit() writes
        // synchronously, so the refresh that follows reads the JSON.
        context.getSharedPreferences(store, Context.MODE_PRIVATE).edit()
                .putString("service_licensing_json_data", "{\"status\":\"OK\",\"data\":{\"licenses\":[{\"service_code\":\"FUELPRICES\","
                        + "\"urls\":[{\"type\":\"base\",\"url\":\"http://127.0.0.1:1/fuel\"}]}]}}").commit();
        // The offline refresh loads the stored JSON, and the refused online refresh after it must
        // not wipe it.
        licensing.refreshLicenses(context, false);
        refreshOnline(context);
        // FUELPRICES is licensed with the url of its "base" entry. TRAFFIC, absent from the
        // licences list, stays unlicensed.
        assertTrue(licensing.isLicensed("FUELPRICES"));
        assertEquals("http://127.0.0.1:1/fuel", licensing.getBaseUrl("FUELPRICES"));
        assertFalse(licensing.isLicensed("TRAFFIC"));
    }
}
