/*
 * Tests messaging features against a Loopback HTTP server with canned replies per path. The count
 * service updates the send-to-car and message counters and stores messages. The inbox shows an
 * opened message over the list. Push-token registration counts as sent only on an "OK" reply. The
 * game screen shows voucher costs and stock, and the home banner requests an ad and loads its
 * image. Service handlers are called directly on a worker thread through Loopback.offMainThread,
 * while Loopback.waitFor polls for results that arrive later.
 */
package com.norvetia.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norvetia.ad.v2.AdApiHelper;
import com.norvetia.ad.v2.AdViewFragment;

import com.norvetia.gamification.GameActivity;
import com.norvetia.mobile.sg.R;
import com.norvetia.pushnotification.GcmRegistrar;
import com.norvetia.pushnotification.RegistrationIntentService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lsposed.lsparanoid.DeobfuscatorHelper;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.auth.AuthManager;
import app.auth.Loopback;
import app.navigation.AccountConfig;
import app.navigation.MapApp;
import app.navigation.UserDataDatabase;
import strings.StringPool;

@RunWith(RobolectricTestRunner.class)
public class MessagingJobsTest {

    @Test
    public void unreadCountersFollowTheServerAndPushTokensAreRegistered() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        MapApp.appContext = app;
        try (Loopback server = new Loopback()) {
            // The PUSHTOCAR and MESSAGING features are licensed against the loopback server's URL.
            Loopback.license(app, server.url(), "PUSHTOCAR", "MESSAGING");
            // The canned replies report 2 places waiting and 1 new message; the messages reply
            // carries serverTimestamp 60.
            server.reply("/send_to_car/v6/places_count", 200, "{\"status\":\"ok\",\"data\":{\"count\":2}}");
            server.reply("/send_to_car/v6/places", 200, "{\"status\":\"OK\",\"data\":{\"places\":[],\"server_timestamp\":50}}");
            server.reply("/knock", 200, "{\"status\":\"success\",\"number_of_new_messages\":1}");
            server.reply("/messages", 200, "{\"status\":\"success\",\"messages\":[{\"id\":41,\"title\":\"Welcome\","
                    + "\"content\":\"Hello\"}],\"serverTimestamp\":60}");
            // The counters are read before the run, so the assertions check increments rather than
            // absolute values that earlier state could change.
            int places = NotificationCountManager.getPush2CarNotificationCount(app);
            int messages = NotificationCountManager.getMessageNotificationCount(app);

            NotificationCountService counter = Robolectric.setupService(NotificationCountService.class);
            Loopback.offMainThread(() -> {
                counter.onHandleIntent(new Intent());
                return null;
            });
            // The worked numbers are places + 2 from places_count and messages + 1 from knock. The
            // last access becomes 60, the messages serverTimestamp, not the places
            // server_timestamp of 50.
            assertEquals(places + 2, NotificationCountManager.getPush2CarNotificationCount(app));
            assertEquals(messages + 1, NotificationCountManager.getMessageNotificationCount(app));
            assertEquals(60, NotificationCountManager.getMessageNotificationLastAccess(app));
            // At least one unread message is expected, since the database may already hold others.
            assertTrue(new UserDataDatabase(app).countUnreadMessages() >= 1);

            // The inbox (guidance's Messages shortcut): an opened message covers the list, so it can be read.
            navigation.ui.MessageListActivity inbox = Robolectric.buildActivity(navigation.ui.MessageListActivity.class).setup().get();
            // The root is the first child of the content view, and its first child is the message
            // list.
            android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) inbox.findViewById(android.R.id.content)).getChildAt(0);
            android.widget.ListView list = (android.widget.ListView) root.getChildAt(0);
            // This clicks the first row, at position 0 with id 0.
            list.performItemClick(list.getChildAt(0), 0, 0);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            // The opened message is the first child of the root's child at index 2.
            android.view.View message = ((android.view.ViewGroup) root.getChildAt(2)).getChildAt(0);
            assertEquals("Welcome", ((TextView) message.findViewById(R.id.inboxSubjectText)).getText().toString());
            android.graphics.drawable.Drawable background = message.getBackground();
            assertTrue(background != null && background.getOpacity() == android.graphics.PixelFormat.OPAQUE);

            // The push token goes to the account server; only an "OK" marks it as sent.
            AccountConfig.accountBaseUrl = server.url();
            server.reply("/api/redemption/and/register", 200, "{\"status\":\"OK\"}");
            RegistrationIntentService registration = Robolectric.setupService(RegistrationIntentService.class);
            Loopback.offMainThread(() -> {
                registration.onHandleIntent(new Intent().putExtra("EXTRAS_REG_ID", "reg-1"));
                return null;
            });
            // The form body must carry the registration id given in the intent.
            assertTrue(server.saw("device_id=reg-1"));
            assertTrue(new GcmRegistrar(app).isSentToServer());

            // A 500 reply with an empty body on a second attempt must clear the sent flag, not
            // just leave it as it was.
            server.reply("/api/redemption/and/register", 500, "");
            Loopback.offMainThread(() -> {
                registration.onHandleIntent(new Intent().putExtra("EXTRAS_REG_ID", "reg-1"));
                return null;
            });
            assertFalse(new GcmRegistrar(app).isSentToServer());
        }
    }

    @Test
    public void theGameScreenShowsWhatEachVoucherCostsAndHowManyAreLeft() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        try (Loopback server = new Loopback()) {
            AccountConfig.accountBaseUrl = server.url();
            // Both config keys are taken from the app's string pool at run time and are set true
            // in the config applied to AuthManager.
            String active = DeobfuscatorHelper.getString(-3073868426889L, StringPool.chunks);
            String activeValue = DeobfuscatorHelper.getString(-3108228165257L, StringPool.chunks);
            AuthManager.getInstance(app).applyConfig(new JSONObject().put(active, true).put(activeValue, true).toString());
            // Type 1 has 4 vouchers left and the user has not redeemed one; type 3 has none left.
            server.reply("/api/redemption/status", 200, "{\"status\":\"ok\",\"data\":[{\"redemption_type\":1,"
                    + "\"number_left\":4,\"has_user_redeemed\":\"no\"},{\"redemption_type\":3,\"number_left\":0}]}");

            GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
            // The costs 20 and 50 are checked right after setup, without waiting for the status
            // reply.
            assertEquals("20", String.valueOf(((TextView) game.findViewById(R.id.gamification_type1_goodies_required)).getText()));
            assertEquals("50", String.valueOf(((TextView) game.findViewById(R.id.gamification_type3_goodies_required)).getText()));
            TextView left = game.findViewById(R.id.vouchers_1_available_count);
            // The available count comes from the status reply, so the test waits until the label
            // shows 4.
            assertTrue(Loopback.waitFor(() -> "4".equals(String.valueOf(left.getText()))));
            // The status request must carry the game name as game=SPCLion.
            assertTrue(server.saw("game=SPCLion"));
            // Type 3 reports number_left 0, so its unavailable marker must be visible.
            assertEquals(android.view.View.VISIBLE, game.findViewById(R.id.vouchers_3_unavailable).getVisibility());
        }
    }

    /** A home screen stand-in for the banner: it only hosts the fragment and hears its status. */
    public static class BannerHost extends AppCompatActivity implements AdViewFragment.OnAdStatusChangeListener {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is applied before super.onCreate so that AppCompat finds an AppCompat
            // theme when it sets up the window.
            setTheme(R.style.AccountScreenTheme);
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            // The banner fragment is added into this container id.
            frame.setId(R.id.account_container);
            setContentView(frame);
        }

        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdDismissed() {
        }
    }

    @Test
    public void theHomeBannerAsksTheLicensedAdServerAndLoadsTheAdImage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        MapApp.appContext = app;
        try (Loopback server = new Loopback()) {
            Loopback.license(app, server.url(), "CLARA");
            // Storing an ad token in the "ad_pref" preferences makes hasAdToken true.
            app.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).edit().putString("ad_token", "tok").commit();
            assertTrue(AdApiHelper.isAdV2Enabled(app));
            assertTrue(new AdApiHelper(app).hasAdToken());
            // image_url points back at the loopback server, so loading the image shows up as a
            // request for /ad.png.
            server.reply("/getad", 200, "{\"status\":\"ok\",\"id\":5,\"title\":\"Coffee\",\"image_url\":\""
                    + server.url() + "/ad.png\",\"url\":\"coffee.example\"}");

            BannerHost home = Robolectric.buildActivity(BannerHost.class).setup().get();
            AdViewFragment banner = new AdViewFragment();
            Bundle args = new Bundle();
            args.putString("type", "dashboard");
            banner.setArguments(args);
            // commitNow attaches the fragment synchronously, so its ad request starts before the
            // wait below.
            home.getSupportFragmentManager().beginTransaction().add(R.id.account_container, banner).commitNow();

            assertTrue(Loopback.waitFor(() -> server.saw("/ad.png")));
            // The "type" argument given to the fragment must reach the ad request body as
            // "dashboard".
            assertTrue(server.saw("\"type\":\"dashboard\""));
        }
    }
}
