/*
 * Robolectric tests of the account flows: login input checks, the signed-in account screen and
 * logout, session refresh with success and failure, and two end-to-end journeys through
 * registration, sign-in, sync and sign-out. Tests that need a server either point
 * AccountConfig.accountBaseUrl at a local Loopback server or drive the app through Host and its
 * server. Asynchronous results are awaited with Loopback.waitFor polling and by idling the main
 * looper.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norvetia.mobile.sg.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lsposed.lsparanoid.DeobfuscatorHelper;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.norvetia.syncdata.SyncManager;
import com.norvetia.syncdata.SyncRecentIntentService;

import java.util.Collections;

import app.navigation.AccountConfig;
import app.navigation.MapApp;
import app.social.FromTheMap;
import mapserver.MapServer;
import sg.qi.norvetia.activities.AccountInfoActivity;
import sg.qi.norvetia.activities.DownloadProgressActivity;
import sg.qi.norvetia.activities.SignInSignUpActivity;
import sg.qi.norvetia.apiservice.ApiService;
import sg.qi.norvetia.apiservice.ResponseCallback;
import sg.qi.norvetia.models.RegistrationResponse;
import sg.qi.norvetia.host.Host;
import strings.StringPool;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    // The account reply's keys are hidden strings; the app asks for each under two ids.
    private static String key(long id) {
        // Looks the id up in StringPool.chunks, so the tests use exactly the keys the app reads
        // instead of literals.
        return DeobfuscatorHelper.getString(id, StringPool.chunks);
    }

    /**
     * Returns session JSON that sets each field under both of its keys, with a third pair that is
     * not a date; for example, session(true, "t1") gives an active session with token t1.
     */
    private static String session(boolean activated, String token) throws Exception {
        return new JSONObject()
                .put(key(-3073868426889L), activated).put(key(-3108228165257L), activated)
                .put(key(-3426055745161L), token).put(key(-3481890320009L), token)
                .put(key(-3331566464649L), "not a date").put(key(-3378811104905L), "not a date")
                .toString();
    }

    @Test
    public void loginRefusesAnEmptyOrMalformedEmailWithoutCallingTheServer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // try-with-resources closes the local server even when an assertion fails.
        try (Loopback server = new Loopback()) {
            // Pointed at the loopback server so that any request the screen made would be
            // recorded.
            AccountConfig.accountBaseUrl = server.url();
            // A stored session makes LoginActivity show its account view, as the next test relies
            // on, so the session is cleared first.
            AuthManager.getInstance(app).clearSession();
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            EditText email = login.findViewById(R.id.emailInput);
            ((EditText) login.findViewById(R.id.passwordInput)).setText("secret");

            // An address with nothing after the @ gets the invalid-email error.
            email.setText("driver@");
            login.findViewById(R.id.loginButton).performClick();
            assertEquals(app.getString(R.string.invalidEmailError), String.valueOf(email.getError()));

            // Whitespace alone is treated as empty and gets the required-field error.
            email.setText("  ");
            login.findViewById(R.id.loginButton).performClick();
            assertEquals(app.getString(R.string.requiredFieldError), String.valueOf(email.getError()));

            // Runs any queued main-thread work before checking that no request reached the server.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(server.requests.isEmpty());
        }
    }

    @Test
    public void aSignedInUserSeesTheAccountScreenAndLogsOut() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AuthManager auth = AuthManager.getInstance(app);
        // An activated session with token t1 plus a saved email puts LoginActivity into its
        // account state.
        auth.applyConfig(session(true, "t1"));
        auth.saveCredentials("driver@example.com", null);

        LoginActivity account = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Lets posted UI updates run before the account row is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("driver@example.com", String.valueOf(((android.widget.TextView) account.findViewById(R.id.accountIdText)).getText()));

        // Without the POI sync licence the logout button ends the session at once.
        account.findViewById(R.id.logoutButton).performClick();
        assertFalse(auth.isActivated());
        assertEquals(null, auth.getEmail());
        // Logging out also closes the screen.
        assertTrue(account.isFinishing());
    }

    @Test
    public void anExpiredSessionIsRefreshedAndAFailedRefreshSignsOut() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        MapApp.appContext = app;
        try (Loopback server = new Loopback()) {
            AccountConfig.accountBaseUrl = server.url();
            AuthManager auth = AuthManager.getInstance(app);
            auth.applyConfig(session(true, "old"));
            assertEquals("old", auth.getToken());

            // The stored expiry cannot be read, which counts as expired: the token is renewed.
            server.reply(AccountConfig.refreshTokenPath, 200, session(true, "fresh"));
            // The refresh completes asynchronously, so the check polls until the token changes.
            auth.startBackgroundSync();
            assertTrue(Loopback.waitFor(() -> "fresh".equals(auth.getToken())));
            assertTrue(auth.isActivated());
            // Shows that the new token came from the refresh path and not from another request.
            assertTrue(server.saw(AccountConfig.refreshTokenPath));

            // A server error gives no session back, and the account is no longer active.
            server.reply(AccountConfig.refreshTokenPath, 500, "");
            auth.startBackgroundSync();
            assertTrue(Loopback.waitFor(() -> !auth.isActivated()));
            // An empty 500 body gives nothing to parse, so the status shows the config parse
            // error.
            assertEquals(app.getString(R.string.configParseError), auth.getStatusMessage());
        }
    }

    /** A finger on the middle of the view: the window hands the touch to what takes it there. */
    private static void tap(View view) {
        // the finger lands on what the last frame laid out
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        // Window coordinates of the view's centre; for example, a 100x40 view at (20, 300) is
        // touched at (70, 320).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Dispatching from the root view sends the touch through normal dispatch, so an
        // intercepting parent can take it first, unlike with performClick.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same spot, which reads as a tap and not a drag.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The first start's download screen (R1, R2, Q2, R4): Create account, the register form, the
     * sign-in tab, the account row, the sync switch, sign-out with the session's token.
     */
    @Test
    public void onTheDownloadScreenANewUserRegistersSignsInSyncsAndSignsOut() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // the map download stays under way: the download screen stays up
        Host host = Host.start(Collections.singletonList(new MapServer.Map("Singapore", "Singapore", "SG", "SG", "1")));
        try (Loopback sync = new Loopback()) {
            // With the POISYNC licence, sign-out asks for confirmation, which is why a dialog
            // button is tapped later.
            Loopback.license(app, sync.url(), "POISYNC");
            // Starts the app the way the launcher would, from its launch intent.
            host.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            // Waits up to 30 s for the map list to show at least one row.
            Activity list = host.runUntil(a -> Host.mapRows(a) > 0, 30_000, true);
            host.pickFirstMap(list, DownloadProgressActivity.class, 10_000);
            Activity download = host.top();
            // a guest has no user row
            assertFalse(download.findViewById(R.id.tv_user).isShown());

            tap(download.findViewById(R.id.tv_create_account));
            Activity form = host.runUntil(SignInSignUpActivity.class::isInstance, 10_000, false);
            ((EditText) form.findViewById(R.id.ed_fname)).setText("Ann");
            ((EditText) form.findViewById(R.id.ed_lname)).setText("Tan");
            ((EditText) form.findViewById(R.id.ed_email)).setText("ann@example.com");
            ((EditText) form.findViewById(R.id.ed_password)).setText("secret12");
            // Male, then Female: the last choice is sent
            form.findViewById(R.id.radioButtonMale).performClick();
            form.findViewById(R.id.radioButtonFemale).performClick();
            assertTrue(form.findViewById(R.id.bt_sign_up).getTop() > form.findViewById(R.id.ed_password).getTop()); // the button follows the fields
            form.findViewById(R.id.bt_sign_up).performClick();
            // Success is detected through the toast text, polled because registration is
            // asynchronous.
            assertTrue(Loopback.waitFor(() -> app.getString(R.string.registration_success).equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()))));
            // The female choice reaches the server as "f".
            assertEquals("f", host.server().gender("ann@example.com"));

            // the sign-in tab
            ((EditText) form.findViewById(R.id.emailInput)).setText("ann@example.com");
            ((EditText) form.findViewById(R.id.passwordInput)).setText("secret12");
            // The sign-in tab lives in the same activity, so its fields are found on form.
            form.findViewById(R.id.loginButton).performClick();
            // The form finishes after a successful sign-in.
            assertTrue(Loopback.waitFor(form::isFinishing));
            AuthManager auth = AuthManager.getInstance(app);
            // the session is saved as the account screen saves it (AuthManager.saveConfig)
            assertEquals(AuthManager.getCachedConfig(auth), app.getSharedPreferences(key(-7910001602185L), Context.MODE_PRIVATE)
                    .getString(key(-8017375784585L), null));
            // The token must also be known to the server as signed in, not only stored locally.
            String token = auth.getToken();
            assertTrue(host.server().signedIn(token));

            // Waits until the download screen is back on top.
            host.runUntil(a -> a == download, 10_000, false); // the form's result comes back
            TextView user = download.findViewById(R.id.tv_user);
            assertEquals("ann@example.com", user.getText().toString());
            // Once signed in, the Create account link is hidden and the user row shows the email.
            assertFalse(download.findViewById(R.id.tv_create_account).isShown());
            tap(user);
            Activity account = host.runUntil(AccountInfoActivity.class::isInstance, 10_000, false);
            assertEquals("ann@example.com", ((TextView) account.findViewById(R.id.tv_account_name)).getText().toString());

            // sync on: the sync starts; off again before signing out
            tap(account.findViewById(R.id.enableSync));
            // Turning the switch on stores the POI sync setting.
            assertTrue(SyncManager.isPoiSyncEnabled(app));
            boolean syncStarted = false;
            // Drains every service start recorded so far, looking for the sync service among them.
            for (Intent started; (started = shadowOf((android.app.Application) app).getNextStartedService()) != null; ) {
                syncStarted |= SyncRecentIntentService.class.getName().equals(started.getComponent().getClassName());
            }
            assertTrue(syncStarted);
            tap(account.findViewById(R.id.enableSync));

            tap(account.findViewById(R.id.bt_logout));
            // Confirms the sign-out dialog with its positive button.
            Host.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
            assertFalse(auth.isActivated());
            // The server drops the token asynchronously, so the check polls.
            assertTrue(Loopback.waitFor(() -> !host.server().signedIn(token)));
        } finally {
            // Stopped in finally so that a failing assertion does not leave the host running.
            host.stop();
        }
    }

    /** From home, the drawer's header opens sign-in (R3); the session is renewed at the server's refresh path. */
    @Test
    public void fromTheDrawerHeaderARegisteredUserSignsInAndTheSessionIsRenewed() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // An empty map list is enough, since this test starts from home.
        Host host = Host.start(Collections.<MapServer.Map>emptyList());
        try {
            Activity home = FromTheMap.home(host);
            // registered earlier, as on the download screen
            boolean[] registered = {false};
            // Registers through ApiService first so that the later sign-in has an account to
            // match.
            ApiService.getInstance().createProfile("Ann", "Tan", "ann@example.com", "secret12", "f", "", new ResponseCallback<RegistrationResponse>() {
                @Override
                public void onResponse(retrofit2.Call<RegistrationResponse> call, RegistrationResponse response) {
                    registered[0] = response.isSuccess();
                }

                @Override
                public void onFailure(retrofit2.Call<RegistrationResponse> call, Throwable t) {
                }
            });
            // Waits until the registration callback reports success on the main thread.
            assertTrue(Loopback.waitFor(() -> registered[0]));

            // While nobody is signed in, the drawer's header row shows the guest text, which is
            // how it is found.
            FromTheMap.tapRow(home.findViewById(R.id.drawer_list), app.getString(R.string.menu_header_guest));
            Activity login = host.runUntil(LoginHost.class::isInstance, 10_000, false);
            ((EditText) login.findViewById(R.id.emailInput)).setText("ann@example.com");
            ((EditText) login.findViewById(R.id.passwordInput)).setText("secret12");
            login.findViewById(R.id.loginButton).performClick();
            assertTrue(Loopback.waitFor(login::isFinishing));
            assertTrue(AuthManager.getInstance(app).isActivated());
            assertEquals("ann@example.com", AuthManager.getInstance(app).getEmail());

            // the stored expiry is not one the app reads, which counts as expired: the token is renewed
            AuthManager auth = AuthManager.getInstance(app);
            String first = auth.getToken();
            auth.startBackgroundSync();
            // Waits for any token other than the first, since the refresh issues a new one.
            assertTrue(Loopback.waitFor(() -> !first.equals(auth.getToken())));
            // The renewed token is accepted by the server.
            assertTrue(host.server().signedIn(auth.getToken()));
        } finally {
            host.stop();
        }
    }
}
