/*
 * Checks how Parking reads feed JSON and how WebAPI and ParkingAdapter use it. A local Loopback
 * HTTP server replies on the paths that ParkingJobsTest.licenseParking points the licences at. The
 * first test shows that blank or "null" strings in an update keep the older zone text but reset
 * vacancy, capacity, rates and predictions. The next two apply the live feed and the prediction
 * reply to car parks matched by id. The last renders rows through the adapter and waits for its
 * background availability request before the server closes.
 */
package qi.mnav.parkingfeature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norvetia.mobile.sg.R;

import com.norvetia.parking.ParkingManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.auth.Loopback;
import app.navigation.WebAPI;
import navigation.ui.ParkingAdapter;
import qi.mnav.parkingfeature.ui.ParkingJobsTest;

/** The rules the parking list rests on: reading the feeds, grouping by zone, predictions per car park. */
@RunWith(RobolectricTestRunner.class)
public class ParkingRulesTest {

    /**
     * Builds a Parking from a JSON string with a fixed second argument; the tests vary only the
     * JSON.
     */
    static Parking parking(String json) throws Exception {
        return new Parking(new JSONObject(json), "2026-12-12");
    }

    @Test
    public void blankFeedValuesMeanUnknownAndKeepTheOldTexts() throws Exception {
        // Starts from a fully filled car park, so each assertion shows what the blank update
        // changed.
        Parking p = parking("{\"id\":1,\"status\":2,\"vacancy\":40,\"capacity\":300,\"zone\":\"Marina\",\"rates\":\"$1\","
                + "\"prediction\":[{\"time\":100,\"vacancy\":7}]}");
        p.setData(new JSONObject("{\"status\":\"null\",\"vacancy\":\"\",\"capacity\":\"null\",\"zone\":\"null\",\"address\":\"\","
                + "\"rates\":\"null\",\"prediction\":[]}"));
        // A "null" status maps to PARKING_NOT_AVAILABLE, an empty vacancy to -1, and a "null"
        // capacity to 0.
        assertEquals(Parking.PARKING_NOT_AVAILABLE, p.getStatus());
        assertEquals(-1, p.getVacancy());
        assertEquals(0, p.getCapacity());
        // The zone keeps "Marina" because "null" is not taken as a value, and the empty address
        // falls back to the zone.
        assertEquals("Marina", p.getZone());
        assertEquals("Marina", p.getAddress());
        assertFalse(p.hasParkingRates());
        // An empty prediction array drops the predictor that the first JSON created.
        assertNull(p.getmParkingPredictor());

        // an unknown vacancy reads "-" in the list
        TextView vacancy = new TextView(RuntimeEnvironment.getApplication());
        ParkingManager.tintVacancy(RuntimeEnvironment.getApplication(), vacancy, p);
        // tintVacancy shows -1 as a dash.
        assertEquals("-", vacancy.getText().toString());
    }

    @Test
    public void theLiveFeedUpdatesTheKnownCarParksAndGroupsThemByZone() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (Loopback server = new Loopback()) {
            // The live feed carries id 1, which is known, and id 99, which is not.
            server.reply("/live.json", 200, "{\"last_build_date\":\"x\",\"data\":[{\"id\":1,\"vacancy\":12},{\"id\":99,\"vacancy\":5}]}");
            ParkingJobsTest.licenseParking(context, server.url());
            Hashtable<Integer, Parking> known = new Hashtable<>();
            for (String json : Arrays.asList("{\"id\":1,\"zone\":\"Marina\"}", "{\"id\":2,\"zone\":\"Orchard\"}", "{\"id\":3,\"zone\":\"Marina\"}")) {
                Parking p = parking(json);
                known.put(p.getId(), p);
            }
            // loadParkingGroups calls the server, so it runs off the main thread through
            // Loopback.offMainThread.
            ParkingGroup group = Loopback.offMainThread(() -> new WebAPI().loadParkingGroups(context, known));
            // Three entries mean the unknown id 99 was not added. Car park 1 takes vacancy 12 from
            // the feed, and the three car parks form two zones: Marina with ids 1 and 3, Orchard
            // with id 2.
            assertEquals(3, group.parkingArray.length);
            assertEquals(12, known.get(1).getVacancy());
            assertEquals(2, group.parkingParent.size());
            assertEquals(2, group.parkingParentChildren.get("Marina").size());
            assertEquals(1, group.parkingParentChildren.get("Orchard").size());
        }
    }

    @Test
    public void eachCarParkTakesItsOwnPrediction() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (Loopback server = new Loopback()) {
            // The reply lists id 1 twice, and the assertion below expects 10, so the first entry
            // for an id is the one applied. Id 3 is absent from the reply and keeps its own
            // vacancy of 3.
            server.reply("/parking/v5/prediction", 200, "{\"data\":[{\"id\":2,\"vacancy\":20},{\"id\":1,\"vacancy\":10},{\"id\":1,\"vacancy\":99}]}");
            ParkingJobsTest.licenseParking(context, server.url());
            List<Parking> parkings = Arrays.asList(parking("{\"id\":1}"), parking("{\"id\":2}"), parking("{\"id\":3,\"vacancy\":3}"));
            Loopback.offMainThread(() -> new WebAPI().updateParkingListAvailability(parkings, 1000));
            // The request carries the prediction time passed to the call and every car park's id,
            // comma-joined and encoded as %2C.
            assertTrue(server.saw("prediction_time=1000&car_park_name=1%2C2%2C3"));
            assertEquals(10, parkings.get(0).getVacancy());
            assertEquals(20, parkings.get(1).getVacancy());
            assertEquals(3, parkings.get(2).getVacancy());
        }
    }

    @Test
    public void theListShowsTheTrendOfAFuturePredictionAndHidesAPastOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (Loopback server = new Loopback()) {
            ParkingJobsTest.licenseParking(context, server.url());
            // Prediction times are seconds since the epoch, hence the division by 1000.
            long now = System.currentTimeMillis() / 1000;
            // Each car park has a current vacancy of 100. A prediction of 200 reads as more, 50 as
            // less and 103 as similar. D's prediction lies a minute in the past, so it is hidden.
            ArrayList<Parking> parkings = new ArrayList<>(Arrays.asList(
                    parking("{\"name\":\"A\",\"vacancy\":100,\"prediction\":[{\"time\":" + (now + 600) + ",\"vacancy\":200}]}"),
                    parking("{\"name\":\"B\",\"vacancy\":100,\"prediction\":[{\"time\":" + (now + 600) + ",\"vacancy\":50}]}"),
                    parking("{\"name\":\"C\",\"vacancy\":100,\"prediction\":[{\"time\":" + (now + 600) + ",\"vacancy\":103}]}"),
                    parking("{\"name\":\"D\",\"vacancy\":100,\"prediction\":[{\"time\":" + (now - 60) + ",\"vacancy\":0}]}")));
            ParkingAdapter adapter = new ParkingAdapter(context, parkings, null, 0);
            FrameLayout parent = new FrameLayout(context);
            View more = adapter.getView(0, null, parent);
            assertEquals("Expect more vacancy", ((TextView) more.findViewById(R.id.predictionTrend)).getText().toString());
            // The predicted count is shown with a leading space.
            assertEquals(" 200", ((TextView) more.findViewById(R.id.predictedVacancy)).getText().toString());
            assertEquals("Expect lesser vacancy", ((TextView) adapter.getView(1, null, parent).findViewById(R.id.predictionTrend)).getText().toString());
            assertEquals("Expect similar vacancy", ((TextView) adapter.getView(2, null, parent).findViewById(R.id.predictionTrend)).getText().toString());
            assertEquals(View.GONE, adapter.getView(3, null, parent).findViewById(R.id.predictionLayout).getVisibility());
            // the adapter's availability request is answered before the server closes
            AtomicBoolean answered = new AtomicBoolean();
            // A task queued on the serial executor runs only after the adapter's earlier tasks, so
            // its flag marks that the availability request has completed.
            AsyncTask.SERIAL_EXECUTOR.execute(() -> answered.set(true));
            assertTrue(Loopback.waitFor(answered::get));
        }
    }
}
