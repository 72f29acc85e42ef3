/*
 * Robolectric tests of push-to-car: a map place sent to a car once signed in, pushed places
 * received and opened from guidance's shortcut into MainActivity, the car form's checks and scan
 * button, a car registered, edited and deleted, a place sent to a car from the send panel, and a
 * delete that comes after a slow update. Tests that need screens start their own Host and stop it
 * in a finally block. Server calls go to a Loopback server, reached through the licence or through
 * PushConfig.init, with each reply set before the step that needs it.
 */
package com.norvetia.push2car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;

import com.norvetia.mobile.sg.R;
import com.norvetia.notification.NotificationCountManager;
import com.norvetia.push2car.utils.QiResponse;
import com.norvetia.pushtocarlocationreceiver.PlacesSyncer;
import com.norvetia.sendtodevice.SendToDeviceActivity;
import com.norvetia.ui.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.lsposed.lsparanoid.DeobfuscatorHelper;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.Hashtable;

import app.auth.AuthManager;
import app.auth.Loopback;
import app.navigation.MapApp;
import app.navigation.MapPlace;
import app.navigation.UserDataDatabase;
import app.social.FromTheMap;
import mapserver.MapServer;
import navigation.ui.GraphicsActivity_Mobile;
import navigation.ui.MapViewActivity_Mobile;
import sg.qi.norvetia.host.Host;
import strings.StringPool;

@RunWith(RobolectricTestRunner.class)
public class PushToCarJobsTest {

    @Test
    public void aPlaceOnTheMapGoesToTheCarPickedOnceSignedIn() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Each test that opens screens starts its own Host, with no maps.
        Host host = Host.start(Collections.<MapServer.Map>emptyList());
        try (Loopback server = new Loopback()) {
            FromTheMap.home(host);
            MapViewActivity_Mobile map = FromTheMap.geo(host, "1.2868,103.8545");
            // The licence is handed over after the map screen is open, and before push-to-car is
            // picked.
            Loopback.license(app, server.url(), "PUSHTOCAR");

            // Signed out, push-to-car asks the user to sign in.
            FromTheMap.share(map, R.string.pushToCar);
            // Push-to-car opened while signed out shows the not-activated view with the sign-in
            // text.
            Activity signedOut = host.runUntil(PushToCarActivity.class::isInstance, 10_000, false);
            assertTrue(signedOut.findViewById(R.id.content_not_activated).isShown());
            assertTrue(Host.texts(signedOut).contains(app.getString(R.string.pushToCarSignIn)));

            // Signed in, the place goes to the car tapped in the list.
            String active = DeobfuscatorHelper.getString(-3073868426889L, StringPool.chunks);
            String activeValue = DeobfuscatorHelper.getString(-3108228165257L, StringPool.chunks);
            // Both keys looked up from the string pool are set to true in the config applied
            // before the second push-to-car screen opens.
            AuthManager.getInstance(app).applyConfig(new JSONObject().put(active, true).put(activeValue, true).toString());
            // The vehicles reply lists a single car, so the list below must hold exactly one row.
            server.reply("/send_to_car/v6/vehicles", 200, "{\"status\":\"OK\",\"data\":{\"vehicles\":"
                    + "[{\"id\":\"car-1\",\"name\":\"Family car\",\"model\":\"Sedan\"}]}}");
            server.reply("/send_to_car/v6/add_place", 200, "{\"status\":\"OK\"}");
            FromTheMap.share(FromTheMap.geo(host, "1.2868,103.8545"), R.string.pushToCar);
            // The wait is for a push-to-car screen other than the signed-out one.
            Activity push = host.runUntil(a -> a instanceof PushToCarActivity && a != signedOut, 10_000, false);
            assertFalse(push.findViewById(R.id.content_not_activated).isShown());
            ListView cars = push.findViewById(R.id.list);
            assertTrue(Loopback.waitFor(() -> cars.getAdapter() != null && cars.getAdapter().getCount() == 1));
            // A null view is passed; only the position 0 matters to the click.
            cars.performItemClick(null, 0, 0);
            assertTrue(Loopback.waitFor(() -> message().equals(app.getString(R.string.id_point_added_msg))));
            // The add_place body must carry the place's coordinates as the map gave them.
            assertTrue(server.saw("\"lat\":1.2868,\"lon\":103.8545"));

            // A send the server fails, after a good one, is told as failed.
            server.reply("/send_to_car/v6/add_place", 500, "");
            cars.performItemClick(null, 0, 0);
            assertTrue(Loopback.waitFor(() -> message().equals(app.getString(R.string.id_send_loc_add_failed))));
        } finally {
            host.stop();
        }
    }

    /**
     * It returns "" when there is no dialog or no message view, so waitFor can compare with equals
     * without a null check.
     */
    private static String message() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        android.widget.TextView text = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return text == null ? "" : String.valueOf(text.getText());
    }

    @Test
    public void pushedPlacesAreReceivedEachOpensFromGuidanceAndAServerErrorKeepsThem() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Host host = Host.start(Collections.<MapServer.Map>emptyList());
        try (Loopback server = new Loopback()) {
            FromTheMap.home(host);
            MapApp.appContext = app;
            Loopback.license(app, server.url(), "PUSHTOCAR");
            // PushConfig is pointed at the Loopback server for the places call.
            PushConfig.getInstance().init(true, new Hashtable<String, String>(), server.url());
            // Two places are returned, with created_at values 5 and 6 and a server_timestamp of
            // 123.
            server.reply("/send_to_car/v6/places", 200, "{\"status\":\"OK\",\"data\":{\"places\":[{\"name\":\"Office\","
                    + "\"address\":\"1 Road\",\"lat\":1.3,\"lon\":103.8,\"id\":7,\"created_at\":5},{\"name\":\"Sentosa Cove\","
                    + "\"address\":\"1 Cove Way\",\"lat\":1.2437,\"lon\":103.8411,\"id\":8,\"created_at\":6}],\"server_timestamp\":123}}");
            // syncPlaces runs off the main thread and must return a response whose status is "OK".
            assertEquals("OK", Loopback.offMainThread(() -> new PlacesSyncer().syncPlaces(app)).getStatus());
            MapPlace[] places = new UserDataDatabase(app).getSortedEntries(UserDataDatabase.UserType.PUSHTOCAR,
                    UserDataDatabase.SortField.TIMESTAMP);
            assertEquals(2, places.length);
            // The server_timestamp of 123 is stored as the last access time for push-to-car
            // notifications.
            assertEquals(123, NotificationCountManager.getPush2CarNotificationLastAccess(app));

            // Guidance's shortcut opens the received places; each one tapped opens on the map.
            MapViewActivity_Mobile map = FromTheMap.geo(host, "1.2868,103.8545");
            map.findViewById(R.id.navigateButton).performClick();
            Activity guidance = host.runUntil(GraphicsActivity_Mobile.class::isInstance, 10_000, false);
            guidance.findViewById(R.id.notificationShortcut).performClick();
            PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
            // Item id 1 is run as a tap, which closes the menu and runs its listener.
            popup.getMenu().performIdentifierAction(1, 0); // a tap on the item: the menu closes and its listener runs
            Activity received = host.runUntil(MainActivity.class::isInstance, 10_000, false);
            // No text on the received-places screen may be "0".
            assertFalse(Host.texts(received).contains("0"));
            // The screen turns: the system makes it again, and the list comes back once.
            received = host.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            // MainActivity adds its list only when there is no saved state, so after the recreate
            // exactly one fragment is present.
            assertEquals(1, ((MainActivity) received).getSupportFragmentManager().getFragments().size());
            ListView list = received.findViewById(R.id.placesList);
            for (int row = 0; row < 2; row++) {
                Activity before = host.top();
                // The adapter's own row view is passed so the click has a real view for row.
                list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
                // Each tap must open a new map screen, told apart from the screen on top before
                // the tap.
                Activity shown = host.runUntil(a -> a instanceof MapViewActivity_Mobile && a != before, 10_000, false);
                // The list's row order must match the stored entries sorted by TIMESTAMP, since
                // row i is checked against places[i].
                assertTrue(Host.texts(shown).contains(places[row].getName()));
            }

            // A server error leaves the stored places as they were.
            server.reply("/send_to_car/v6/places", 500, "");
            // A 500 reply makes syncPlaces return null, and the two stored places stay as they
            // were.
            assertNull(Loopback.offMainThread(() -> new PlacesSyncer().syncPlaces(app)));
            assertEquals(2, new UserDataDatabase(app).getSortedEntries(UserDataDatabase.UserType.PUSHTOCAR,
                    UserDataDatabase.SortField.TIMESTAMP).length);
        } finally {
            host.stop();
        }
    }

    @Test
    public void aCarNeedsIdNameAndModelAndItsIdCanBeScanned() {
        Context app = RuntimeEnvironment.getApplication();
        // init is given a base URL; this test checks only the form's checks and the scan button.
        PushConfig.getInstance().init(true, new Hashtable<String, String>(), "http://127.0.0.1:1");
        RegisterCarActivity screen = Robolectric.buildActivity(RegisterCarActivity.class).setup().get();
        EditText uuid = screen.findViewById(R.id.uuidEditText);
        EditText name = screen.findViewById(R.id.nameEditText);
        EditText model = screen.findViewById(R.id.modelEditText);
        // Only the name is filled in, so the save at 740 must flag both the uuid and the model and
        // leave the screen open.
        name.setText("My car");
        // A new car: the save button is labelled and there is nothing to delete yet.
        assertTrue(((android.widget.Button) screen.findViewById(R.id.saveButton)).getText().length() > 0);
        assertFalse(screen.findViewById(R.id.deleteButton).isShown());
        screen.findViewById(R.id.saveButton).performClick();
        assertEquals(app.getString(R.string.id_uuid_cant_be_empty), String.valueOf(uuid.getError()));
        assertEquals(app.getString(R.string.id_model_cant_be_empty), String.valueOf(model.getError()));
        assertNull(name.getError());
        assertFalse(screen.isFinishing());

        // The barCode button starts the portrait QR scan screen.
        screen.findViewById(R.id.barCode).performClick();
        Intent scan = shadowOf(screen).getNextStartedActivity();
        assertEquals(QRScanCaptureActivityPotraitOrientation.class.getName(), scan.getComponent().getClassName());
    }

    @Test
    public void aCarIsRegisteredEditedAndDeletedAndAPlaceIsSentToIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        MapApp.appContext = app;
        try (Loopback server = new Loopback()) {
            PushConfig.getInstance().init(true, new Hashtable<String, String>(), server.url());
            String ok = "{\"status\":\"OK\"}";

            // Register: a new car sends its scanned id as the uuid and the screen closes.
            server.reply("/send_to_car/v6/add_vehicle", 200, ok);
            RegisterCarActivity add = Robolectric.buildActivity(RegisterCarActivity.class).setup().get();
            ((EditText) add.findViewById(R.id.uuidEditText)).setText("uuid-1");
            ((EditText) add.findViewById(R.id.nameEditText)).setText("My car");
            ((EditText) add.findViewById(R.id.modelEditText)).setText("Sedan");
            add.findViewById(R.id.saveButton).performClick();
            // A successful add closes the screen; waitFor idles until isFinishing holds.
            assertTrue(Loopback.waitFor(add::isFinishing));
            assertTrue(server.saw("\"uuid\":\"uuid-1\""));

            // Edit: the car's id is kept and the new name sent.
            server.reply("/send_to_car/v6/update_vehicle", 200, ok);
            // need_edit_car with the car's JSON in "data" opens the form in edit mode for car-1.
            Intent editIntent = new Intent(app, RegisterCarActivity.class).putExtra("need_edit_car", true)
                    .putExtra("data", "{\"id\":\"car-1\",\"name\":\"My car\",\"model\":\"Sedan\"}");
            RegisterCarActivity edit = Robolectric.buildActivity(RegisterCarActivity.class, editIntent).setup().get();
            // In edit mode the uuid field is disabled and the delete button is shown.
            assertFalse(edit.findViewById(R.id.uuidEditText).isEnabled());
            assertTrue(edit.findViewById(R.id.deleteButton).isShown());
            ((EditText) edit.findViewById(R.id.nameEditText)).setText("Family car");
            edit.findViewById(R.id.saveButton).performClick();
            assertTrue(Loopback.waitFor(edit::isFinishing));
            // The update body must carry the kept id and the new name, in that order.
            assertTrue(server.saw("\"id\":\"car-1\",\"name\":\"Family car\""));

            // Delete from the menu, once confirmed.
            server.reply("/send_to_car/v6/vehicle", 200, ok);
            RegisterCarActivity delete = Robolectric.buildActivity(RegisterCarActivity.class, editIntent).setup().get();
            // The menu's delete first asks for confirmation; the positive button sends the delete.
            shadowOf(delete).clickMenuItem(R.id.delete_menu);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue(Loopback.waitFor(delete::isFinishing));
            // The delete goes out as DELETE with the car id in the query, which the request log
            // keeps.
            assertTrue(server.saw("DELETE /send_to_car/v6/vehicle?id=car-1"));

            // Send to device: the send panel's button sends the place picked for sending to the car picked from the list.
            server.reply("/send_to_car/v6/vehicles", 200, "{\"status\":\"OK\",\"data\":{\"vehicles\":"
                    + "[{\"id\":\"car-1\",\"name\":\"Family car\",\"model\":\"Sedan\"}]}}");
            server.reply("/send_to_car/v6/add_place", 200, ok);
            // This host is started only for the send step, after the car steps that run without
            // one.
            Host host = Host.start(Collections.<MapServer.Map>emptyList());
            try {
                // PushConfig is set again after the host has started, before the send panel is
                // used.
                PushConfig.getInstance().init(true, new Hashtable<String, String>(), server.url());
                MapViewActivity_Mobile map = FromTheMap.sendLocation(host, FromTheMap.home(host), "1.3", "103.8");
                map.findViewById(R.id.sendLocationShareButton).performClick();
                Activity device = host.runUntil(SendToDeviceActivity.class::isInstance, 10_000, false);
                ListView cars = device.findViewById(R.id.list);
                assertTrue(Loopback.waitFor(() -> cars.getAdapter() != null && cars.getAdapter().getCount() == 1));
                cars.performItemClick(null, 0, 0);
                // The send is awaited as a POST to add_place, and 803 checks its coordinates.
                assertTrue(Loopback.waitFor(() -> server.saw("POST /send_to_car/v6/add_place")));
                assertTrue(server.saw("\"lat\":1.3,\"lon\":103.8"));
            } finally {
                host.stop();
            }
        }
    }

    @Test
    public void theEditScreensDeleteButtonDeletesTheCar() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        MapApp.appContext = app;
        try (Loopback server = new Loopback()) {
            PushConfig.getInstance().init(true, new Hashtable<String, String>(), server.url());
            server.reply("/send_to_car/v6/vehicle", 200, "{\"status\":\"OK\"}");
            Intent editIntent = new Intent(app, RegisterCarActivity.class).putExtra("need_edit_car", true)
                    .putExtra("data", "{\"id\":\"car-1\",\"name\":\"My car\",\"model\":\"Sedan\"}");
            RegisterCarActivity edit = Robolectric.buildActivity(RegisterCarActivity.class, editIntent).setup().get();
            // The edit screen's delete button is pressed without any confirmation dialog being
            // clicked.
            edit.findViewById(R.id.deleteButton).performClick();
            assertTrue(Loopback.waitFor(edit::isFinishing));
            assertTrue(server.saw("DELETE /send_to_car/v6/vehicle?id=car-1"));

            // A save not yet answered when its loading dialog times out, then a delete: both are made and told.
            server.requests.clear();
            server.reply("/send_to_car/v6/update_vehicle", 200, "{\"status\":\"OK\"}");
            CountDownLatch update = new CountDownLatch(1);
            // The latch holds the update reply; since the server handles one request at a time,
            // the later DELETE also waits until the latch is counted down.
            server.held.put("/send_to_car/v6/update_vehicle", update);
            RegisterCarActivity slow = Robolectric.buildActivity(RegisterCarActivity.class, editIntent).setup().get();
            slow.findViewById(R.id.saveButton).performClick();
            // The update is logged before it is held, so this wait passes while the reply is still
            // held back.
            assertTrue(Loopback.waitFor(() -> server.saw("/send_to_car/v6/update_vehicle")));
            // Advancing the main looper's clock 20 s lets the loading dialog's timeout pass while
            // the update is still unanswered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
            slow.findViewById(R.id.deleteButton).performClick();
            // Counting the latch down releases the update reply, and after it the delete's.
            update.countDown();
            assertTrue(Loopback.waitFor(() -> ShadowToast.showedToast(app.getString(R.string.id_vehicle_updated))));
            assertTrue(Loopback.waitFor(() -> server.saw("DELETE /send_to_car/v6/vehicle?id=car-1")));
            // The deleted toast must be the latest one, shown after the updated toast.
            assertTrue(Loopback.waitFor(() -> app.getString(R.string.id_vehicle_deleted).equals(ShadowToast.getTextOfLatestToast())));
        }
    }
}
