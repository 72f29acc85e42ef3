/*
 * Robolectric tests of the sharing flows: a map place shared in the app, the send-location panel
 * and screen, pick-me-up links, position shares created, reported and stopped against a Loopback
 * server, share calls failing, the share interval's arithmetic, and the app share with its
 * referral link and rate card. setUp starts a fresh Host before each test and tearDown stops it.
 * Server-backed steps run through Loopback.offMainThread or are awaited with Loopback.waitFor,
 * since the HTTP results arrive through the main looper.
 */
package app.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.norvetia.mobile.sg.R;
import com.norvetia.navigation.jni.wrap.LatLonBasic;
import com.norvetia.navigation.jni.wrap.RgBasicPerSec;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.referral.GetReferenceLinkTask;
import com.norvetia.utils.UserPrefs;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lsposed.lsparanoid.DeobfuscatorHelper;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Collections;

import app.auth.AuthManager;
import app.auth.Loopback;
import app.navigation.AppConfig;
import app.navigation.AccountConfig;
import app.navigation.MapApp;
import app.navigation.RouteGuidanceManager;
import app.sendlocation.fragments.SendLocActivity;
import app.sendlocation.fragments.SendLocationFragment;
import app.update.VersionChecker;
import navigation.ui.DashboardActivity;
import navigation.ui.MapViewActivity_Mobile;
import mapserver.MapServer;
import sg.qi.norvetia.host.Host;
import strings.StringPool;

@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {

    /**
     * The reply prefix is deliberately left open: callers close it by appending ",\"data\":{...}}"
     * or just "}".
     */
    private static final String OK = "{\"status\":{\"code\":200}";

    private Host host;

    @Before
    public void setUp() throws Exception {
        // The empty list means the host starts with no maps.
        host = Host.start(Collections.<MapServer.Map>emptyList()); // the screens bind the GPS service
    }

    @After
    public void tearDown() {
        host.stop();
    }

    // Shares are told apart by token.
    private static boolean active(LocationShareDb db, String token) {
        // A token counts as active only if one of the shares returned for status true carries it.
        for (ShareInfo share : db.getSharesByStatus(true)) {
            if (token.equals(share.getToken())) return true;
        }
        return false;
    }

    @Test
    public void eachPlaceOnTheMapIsSharedInTheAppWithItsOwnCoordinates() throws Exception {
        FromTheMap.home(host);
        // Each place opens its own map screen, and its link must carry "ll=" followed by that
        // place's latitude and longitude exactly as given.
        for (String place : new String[]{"1.2868,103.8545", "1.3048,103.8318"}) {
            MapViewActivity_Mobile map = FromTheMap.geo(host, place);
            FromTheMap.share(map, R.string.shareInApp);
            SendLocationFragment shown = (SendLocationFragment) map.getSupportFragmentManager().findFragmentByTag("ShareLocFragment");
            assertTrue(shown.getShareLink().toString(), shown.getShareLink().toString().contains("ll=" + place));
        }
    }

    @Test
    public void theDrawersSendLocationSharesThePlacePickedInSearch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        MapViewActivity_Mobile map = FromTheMap.sendLocation(host, FromTheMap.home(host), "1.3521", "103.8198");

        // The map in send mode offers the share options at once.
        FromTheMap.tapShareOption(map, R.string.shareInApp);
        SendLocationFragment shown = (SendLocationFragment) map.getSupportFragmentManager().findFragmentByTag("ShareLocFragment");
        assertTrue(shown.getShareLink().toString(), shown.getShareLink().toString().contains("ll=1.3521,103.8198"));
        // The share part's parent container must have a background set.
        assertNotNull(((android.view.View) shown.getView().findViewById(R.id.shareFragmentContainer).getParent()).getBackground()); // the share part is white

        // The send panel's link opens the send screen with that place.
        assertTrue(map.findViewById(R.id.sendLocationLink).isShown());
        map.findViewById(R.id.sendLocationLink).performClick();
        Intent send = shadowOf(map).getNextStartedActivity();
        // The send screen receives the coordinates as strings; they are parsed and compared within
        // 1e-4.
        assertEquals(1.3521, Double.parseDouble(send.getStringExtra("latitude")), 1e-4);
        assertEquals(103.8198, Double.parseDouble(send.getStringExtra("longitude")), 1e-4);
        SendLocActivity screen = (SendLocActivity) host.open(send);
        String link = screen.getShareLink().toString();
        // The link must start with mapsBaseUrl and "ll=", followed by the very latitude string
        // that was passed on, and then a comma.
        assertTrue(link, link.startsWith(app.getString(R.string.mapsBaseUrl) + "ll=" + send.getStringExtra("latitude") + ","));
        ShareHelper panel = (ShareHelper) screen.getSupportFragmentManager().findFragmentByTag("send_location");
        panel.share(ShareHelper.ShareTarget.Copy);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        panel.share(ShareHelper.ShareTarget.Email);
        // The email target starts an intent that carries the email intent in EXTRA_INTENT, and
        // that inner intent's text must equal the screen's email body.
        Intent email = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(screen.getEmailBody().toString(), email.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void pickMeUpSharesTheDevicesPosition() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The device position is set first, so the pick-me-up URL built at 380 carries
        // ll=1.29,103.85 with the f=pmu suffix.
        host.moveTo(1.29, 103.85);
        DashboardActivity home = (DashboardActivity) FromTheMap.home(host);
        home.openPickMeUpActivity();
        MapViewActivity_Mobile map = (MapViewActivity_Mobile) host.runUntil(MapViewActivity_Mobile.class::isInstance, 10_000, false);
        String url = app.getString(R.string.pickmeupBaseUrl) + "ll=1.29,103.85&f=pmu";

        map.findViewById(R.id.pickMeUpLink).performClick();
        // The link on the map and the share menu entry must both hand PickmeupShareActivity the
        // same URL.
        assertEquals(url, shadowOf(map).getNextStartedActivity().getStringExtra(PickmeupShareActivity.SHARE_URL));
        FromTheMap.share(map, R.string.sharePickmeup);
        Intent shared = shadowOf(map).getNextStartedActivity();
        assertEquals(url, shared.getStringExtra(PickmeupShareActivity.SHARE_URL));
        PickmeupShareActivity screen = (PickmeupShareActivity) host.open(shared);
        assertEquals(app.getString(R.string.pickmeupShareText, url), screen.getShareText().toString());
    }

    @Test
    public void aPositionShareIsCreatedReportedWhileRunningAndStopped() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        MapApp.appContext = app;
        String active = DeobfuscatorHelper.getString(-3073868426889L, StringPool.chunks);
        String activeValue = DeobfuscatorHelper.getString(-3108228165257L, StringPool.chunks);
        // Both keys looked up from the string pool are set to true in the config applied before
        // any position-share screen opens.
        AuthManager.getInstance(app).applyConfig(new JSONObject().put(active, true).put(activeValue, true).toString());
        try (Loopback server = new Loopback()) {
            // The create call's reply gives the link and token "abc" that the later assertions
            // look for.
            server.reply("/position_shares", 200, OK + ",\"data\":{\"link\":\"https://s.example/abc\",\"token\":\"abc\"}}");
            LocationShareDb db = LocationShareDb.getInstance(app);

            // Create: the list's new-share button opens the form, whose send button creates the share.
            // the licence comes after the first start (the map installed); the next start's drawer offers the share
            Activity first = FromTheMap.home(host);
            Loopback.license(app, server.url(), "LOCATIONSHARE");
            // Launching the app's launch intent again brings up a second dashboard, whose drawer
            // then offers the position share.
            host.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            // The wait is for a dashboard other than the first one, for up to 30 s.
            Activity home = host.runUntil(a -> AppConfig.dashboardActivity.isInstance(a) && a != first, 30_000, true);
            String entry = app.getString(R.string.position_share_title);
            FromTheMap.tapRow(home.findViewById(R.id.drawer_list), entry);
            PositionShareActivity screen = (PositionShareActivity) host.runUntil(PositionShareActivity.class::isInstance, 10_000, false);
            // The first press of the action button opens the form; idling lets it appear before
            // its picker is looked up.
            screen.findViewById(R.id.actionButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            android.widget.TimePicker duration = screen.findViewById(R.id.durationPicker);
            // 1 h 15 min is 75 minutes: this is later shown as "1" and "15" in hoursMinutesFormat
            // and as 75 in share_interval_left.
            duration.setHour(1);
            duration.setMinute(15);
            // The second press of the same button sends the create request.
            screen.findViewById(R.id.actionButton).performClick();
            assertTrue(Loopback.waitFor(() -> active(db, "abc")));
            Intent shown = shadowOf(screen).getNextStartedActivity();
            assertEquals(PositionShareScreenActivity.class.getName(), shown.getComponent().getClassName());
            assertEquals("https://s.example/abc", shown.getStringExtra(PositionShareScreenActivity.EXTRA_URL));
            // The id is kept for onUpdateInterval below; it stays 0 if no active share has the
            // token.
            long id = 0;
            for (ShareInfo share : db.getSharesByStatus(true)) {
                if ("abc".equals(share.getToken())) id = share.getShareId();
            }

            // While a share runs, the reporter sends the position to every active share.
            server.reply("/position_share_points", 200, OK + ",\"data\":{\"active_tokens\":[\"abc\"]}}");
            // Setting an RgBasicPerSec makes the first report run while a route is guided.
            RouteGuidanceManager.getInstance().setCurrentRgBasic(new RgBasicPerSec());
            ReportLocationService reporter = Robolectric.setupService(ReportLocationService.class);
            // onHandleIntent is run off the main thread because it waits on an HTTP reply that
            // comes back through the main looper.
            Loopback.offMainThread(() -> {
                reporter.onHandleIntent(new Intent());
                return null;
            });
            // The report body must carry the token_array field.
            assertTrue(server.saw("\"token_array\""));
            assertTrue(active(db, "abc"));
            // No route is guided: the position still goes to the share.
            server.requests.clear();
            RouteGuidanceManager.getInstance().setCurrentRgBasic(null);
            Loopback.offMainThread(() -> {
                reporter.onHandleIntent(new Intent());
                return null;
            });
            assertTrue(server.saw("\"token_array\""));

            // Stop from the share's screen: the server is told and the share is no longer active.
            server.reply("/position_shares/abc", 200, OK + "}");
            FromTheMap.tapRow(home.findViewById(R.id.drawer_list), entry);
            // The drawer opens a new list screen, told apart from the form screen by identity.
            PositionShareActivity list = (PositionShareActivity) host.runUntil(a -> a instanceof PositionShareActivity && a != screen, 10_000, false);
            assertTrue(Host.texts(list).contains(app.getString(R.string.durationSharePrefix) + " " + app.getString(R.string.hoursMinutesFormat, "1", "15")));
            list.onUpdateInterval(id);
            shadowOf(Looper.getMainLooper()).idle();
            // Only moments have passed, so the 75-minute share still shows 75 minutes left;
            // minutesLeft rounds a partial minute up, as the 29.5-minute case below shows.
            assertEquals(app.getString(R.string.share_interval_left, 75),
                    String.valueOf(((android.widget.TextView) list.findViewById(R.id.share_interval_text)).getText()));
            list.findViewById(R.id.share_interval_stop).performClick();
            // Stopping must drop the share from the active ones, and 456 checks that the server
            // got the stop call.
            assertTrue(Loopback.waitFor(() -> !active(db, "abc")));
            assertTrue(server.saw("/position_shares/abc"));

            // The list tells how long ago the share ended, in time.
            Thread.sleep(1100);
            FromTheMap.tapRow(home.findViewById(R.id.drawer_list), entry);
            Activity ended = host.runUntil(a -> a instanceof PositionShareActivity && a != screen && a != list, 10_000, false);
            boolean inTime = false;
            // The exact elapsed time varies from run to run, so any whole-seconds label from 1 to
            // 59 is accepted.
            for (int seconds = 1; seconds < 60; seconds++) {
                inTime |= Host.texts(ended).contains(app.getString(R.string.shareEndedLabel) + " "
                        + app.getString(R.string.secondsFormat, String.valueOf(seconds)) + " " + app.getString(R.string.elapsedLabelSuffix));
            }
            assertTrue(Host.texts(ended).toString(), inTime);

            // A share still being created when the screen turns is stored all the same.
            server.reply("/position_shares", 200, OK + ",\"data\":{\"link\":\"https://s.example/def\",\"token\":\"def\"}}");
            ended.findViewById(R.id.actionButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ArrayList<Runnable> sending = new ArrayList<Runnable>();
            // Overriding the AsyncTask executor captures the create task's runnable instead of
            // running it, so the screen can be recreated while the call is pending.
            ShadowPausedAsyncTask.overrideExecutor(sending::add);
            ended.findViewById(R.id.actionButton).performClick();
            // Passing null restores the normal executor before the recreate.
            ShadowPausedAsyncTask.overrideExecutor(null);
            ended.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            Loopback.offMainThread(() -> {
                // Exactly one task was captured by the single send press; it runs only now, after
                // the recreate.
                sending.get(0).run();
                return null;
            });
            assertTrue(Loopback.waitFor(() -> active(db, "def")));
        }
    }

    @Test
    public void shareServerErrorsAndAMissingNetworkFailTheCall() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        MapApp.appContext = app;
        String url;
        try (Loopback server = new Loopback()) {
            url = server.url();
            Loopback.license(app, url, "LOCATIONSHARE");
            // A 500 reply with an empty body is sent with no body at all.
            server.reply("/position_shares", 500, "");
            ShareInfo share = new ShareInfo("", 30, false, false, true, null, 1, null, 0, 0, System.currentTimeMillis());
            // createShare must report false when the server answers 500.
            assertFalse(Loopback.offMainThread(() -> ShareApi.createShare(share)));
        }
        // The server is gone now, as without a network: nothing is created and a stop is kept for later.
        ShareInfo share = new ShareInfo("", 30, false, false, true, "t9", 1, "u", 0, 0, System.currentTimeMillis());
        assertFalse(Loopback.offMainThread(() -> ShareApi.createShare(share)));
        LocationShareDb db = LocationShareDb.getInstance(app);
        // The share is stored first so that the mark task has a row to update.
        db.insertShare(share);
        ArrayList<ShareInfo> shares = new ArrayList<ShareInfo>();
        shares.add(share);
        // doInBackground is called directly, off the main thread, with a list holding only this
        // share.
        Loopback.offMainThread(() -> new ShareUtil.MarkSharesTask(app).doInBackground(shares));
        assertFalse(active(db, "t9"));
        // The failed stop leaves the share inactive and first among the dirty shares, to be sent
        // later.
        assertEquals("t9", db.getDirtyShares().get(0).getToken());
    }

    @Test
    public void theShareIntervalCountsMinutesLeftAndEndsTimedShares() {
        Context app = RuntimeEnvironment.getApplication();
        // A fixed now keeps the cases exact: -1 minutes gives -1, 0 gives 0, and 30 gives 30 at
        // the start.
        long now = 1_000_000_000L;
        assertEquals(-1, ShareIntervalFragment.minutesLeft(new ShareInfo("", -1, false, false, true, "a", 1, "u", 0, 0, now), now));
        assertEquals(0, ShareIntervalFragment.minutesLeft(new ShareInfo("Home", 0, true, true, true, "b", 1, "u", 1, 2, now), now));
        assertEquals(30, ShareIntervalFragment.minutesLeft(new ShareInfo("", 30, false, false, true, "c", 1, "u", 0, 0, now), now));
        // 30 s of the 30 minutes are left; the remaining part-minute counts as 1.
        assertEquals(1, ShareIntervalFragment.minutesLeft(new ShareInfo("", 30, false, false, true, "c", 1, "u", 0, 0, now), now + 29 * 60000L + 30000L));
        // 31 minutes into a 30-minute share gives 0 rather than a negative number.
        assertEquals(0, ShareIntervalFragment.minutesLeft(new ShareInfo("", 30, false, false, true, "c", 1, "u", 0, 0, now), now + 31 * 60000L));

        // A timed share past its end is dropped and, with nothing else running, reporting stops.
        LocationShareDb db = LocationShareDb.getInstance(app);
        // The reporter is stopped first, so the alarm checked at the end can only come from the
        // later updateReporterState.
        LocationReporter.stop(app);
        // This share was created 31 minutes ago with a 30-minute duration, so it is already past
        // its end.
        db.insertShare(new ShareInfo("", 30, false, false, true, "old", 1, "u", 0, 0, System.currentTimeMillis() - 31 * 60000L));
        ShareUtil.updateReporterState(app);
        assertFalse(active(db, "old"));
        db.insertShare(new ShareInfo("", 30, false, false, true, "new", 1, "u", 0, 0, System.currentTimeMillis()));
        ShareUtil.updateReporterState(app);
        assertTrue(active(db, "new"));
        // Once an active share exists, updateReporterState leaves an alarm scheduled.
        assertNotNull(shadowOf((android.app.AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
    }

    @Test
    public void theAppIsSharedItsReferralLinkFetchedAndTheRateCardOpensTheStore() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Home, the drawer's About, its Share row.
        FromTheMap.tapRow(FromTheMap.home(host).findViewById(R.id.drawer_list), app.getString(R.string.about_title));
        android.view.ViewGroup rows = host.runUntil(navigation.ui.AboutScreenActivity.class::isInstance, 10_000, false).findViewById(R.id.about_items);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // contentEquals compares the row title's CharSequence with the string's text.
            if (app.getString(R.string.about_share_app).contentEquals(((android.widget.TextView) rows.getChildAt(i).findViewById(R.id.item_title)).getText()))
                rows.getChildAt(i).performClick();
        }
        ShareActivity screen = (ShareActivity) host.runUntil(ShareActivity.class::isInstance, 10_000, false);
        assertFalse(screen.findViewById(R.id.invite_button).isShown()); // referral is off
        String update = VersionChecker.getUpdateUrl(app);
        ShareHelper panel = (ShareHelper) screen.getSupportFragmentManager().findFragmentByTag("share_app_fragment");
        panel.share(ShareHelper.ShareTarget.Copy);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied app-share text must contain the update URL from VersionChecker.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains(update));

        // The referral link comes from the account server and is kept for the share screen; a failed call keeps none.
        UserPrefs prefs = new UserPrefs(app);
        // The stored link is cleared first, so the wait below can only pass once the fetch has
        // stored a new one.
        prefs.clearReferralLink();
        try (Loopback server = new Loopback()) {
            // The account base URL is pointed at the Loopback server for the referral calls.
            AccountConfig.accountBaseUrl = server.url();
            server.reply("/api/referral/reference_link", 200, "{\"reference_link\":\"https://r.example/u1\"}");
            // execute() runs the task asynchronously, and waitFor idles the main looper until the
            // link is stored.
            new GetReferenceLinkTask(app).execute();
            assertTrue(Loopback.waitFor(() -> "https://r.example/u1".equals(prefs.getReferralLink())));
            server.reply("/api/referral/reference_link", 500, "");
            // Called directly, the task returns null when the server answers 500.
            assertNull(Loopback.offMainThread(() -> new GetReferenceLinkTask(app).doInBackground()));
        }

        RateAppFragment rate = new RateAppFragment();
        // The listener's callbacks do nothing; the fragment is given one before it is added.
        rate.setListener(new SuggestionManager.SuggestionActionListener() {
            public void onSuggestionSkipped(SuggestionManager.SuggestionType type) { }
            public void onSuggestionAccepted(SuggestionManager.SuggestionType type) { }
        });
        // The fragment is added without a container; its view is still created, so the accept
        // button can be found.
        screen.getSupportFragmentManager().beginTransaction().add(rate, "rate").commitNow();
        rate.getView().findViewById(R.id.suggestion_accept).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Accepting opens the store page for this package through ACTION_VIEW.
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());
    }
}
