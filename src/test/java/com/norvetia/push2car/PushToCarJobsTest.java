package com.norvetia.push2car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.norvetia.mobile.sg.R;
import com.norvetia.notification.NotificationCountManager;
import com.norvetia.push2car.utils.QiResponse;
import com.norvetia.pushtocarlocationreceiver.PlacesSyncer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Hashtable;

import app.auth.Loopback;
import app.navigation.MapApp;
import app.navigation.MapPlace;
import app.navigation.UserDataDatabase;

@RunWith(RobolectricTestRunner.class)
public class PushToCarJobsTest {

    @Test
    public void aPlaceIsSentToACarAndPushedPlacesAreReceived() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        MapApp.appContext = app;
        try (Loopback server = new Loopback()) {
            Loopback.license(app, server.url(), "PUSHTOCAR");
            PushConfig.getInstance().init(true, new Hashtable<String, String>(), server.url());

            server.reply("/send_to_car/v6/add_place", 200, "{\"status\":\"OK\"}");
            RideRequest ride = new RideRequest();
            ride.setLat(1.3);
            ride.setLon(103.8);
            ride.setLocationName("Office");
            QiResponse sent = Loopback.offMainThread(() -> new ShareWithDeviceFragment().addPlace(ride, "car-1"));
            assertTrue(sent.status);
            assertTrue(server.saw("Office"));

            server.reply("/send_to_car/v6/places", 200, "{\"status\":\"OK\",\"data\":{\"places\":[{\"name\":\"Office\","
                    + "\"address\":\"1 Road\",\"lat\":1.3,\"lon\":103.8,\"id\":7,\"created_at\":5}],\"server_timestamp\":123}}");
            assertEquals("OK", Loopback.offMainThread(() -> new PlacesSyncer().syncPlaces(app)).getStatus());
            MapPlace[] places = new UserDataDatabase(app).getSortedEntries(UserDataDatabase.UserType.PUSHTOCAR,
                    UserDataDatabase.SortField.TIMESTAMP);
            assertEquals(1, places.length);
            assertEquals("Office", places[0].getName());
            assertEquals(123, NotificationCountManager.getPush2CarNotificationLastAccess(app));

            // A server error leaves the stored places as they were.
            server.reply("/send_to_car/v6/places", 500, "");
            assertNull(Loopback.offMainThread(() -> new PlacesSyncer().syncPlaces(app)));
            assertEquals(1, new UserDataDatabase(app).getSortedEntries(UserDataDatabase.UserType.PUSHTOCAR,
                    UserDataDatabase.SortField.TIMESTAMP).length);
        }
    }

    @Test
    public void aCarNeedsIdNameAndModelAndItsIdCanBeScanned() {
        Context app = RuntimeEnvironment.getApplication();
        PushConfig.getInstance().init(true, new Hashtable<String, String>(), "http://127.0.0.1:1");
        RegisterCarActivity screen = Robolectric.buildActivity(RegisterCarActivity.class).setup().get();
        EditText uuid = screen.findViewById(R.id.uuidEditText);
        EditText name = screen.findViewById(R.id.nameEditText);
        EditText model = screen.findViewById(R.id.modelEditText);
        name.setText("My car");
        screen.findViewById(R.id.saveButton).performClick();
        assertEquals(app.getString(R.string.id_uuid_cant_be_empty), String.valueOf(uuid.getError()));
        assertEquals(app.getString(R.string.id_model_cant_be_empty), String.valueOf(model.getError()));
        assertNull(name.getError());
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.barCode).performClick();
        Intent scan = shadowOf(screen).getNextStartedActivity();
        assertEquals(QRScanCaptureActivityPotraitOrientation.class.getName(), scan.getComponent().getClassName());
    }
}
