package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import com.norvetia.mobile.sg.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lsposed.lsparanoid.DeobfuscatorHelper;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.navigation.AccountConfig;
import app.navigation.MapApp;
import strings.StringPool;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    // The account reply's keys are hidden strings; the app asks for each under two ids.
    private static String key(long id) {
        return DeobfuscatorHelper.getString(id, StringPool.chunks);
    }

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
        try (Loopback server = new Loopback()) {
            AccountConfig.accountBaseUrl = server.url();
            AuthManager.getInstance(app).clearSession();
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            EditText email = login.findViewById(R.id.emailInput);
            ((EditText) login.findViewById(R.id.passwordInput)).setText("secret");

            email.setText("driver@");
            login.findViewById(R.id.loginButton).performClick();
            assertEquals(app.getString(R.string.invalidEmailError), String.valueOf(email.getError()));

            email.setText("  ");
            login.findViewById(R.id.loginButton).performClick();
            assertEquals(app.getString(R.string.requiredFieldError), String.valueOf(email.getError()));

            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(server.requests.isEmpty());
        }
    }

    @Test
    public void aSignedInUserSeesTheAccountScreenAndLogsOut() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AuthManager auth = AuthManager.getInstance(app);
        auth.applyConfig(session(true, "t1"));
        auth.saveCredentials("driver@example.com", null);

        LoginActivity account = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("driver@example.com", String.valueOf(((android.widget.TextView) account.findViewById(R.id.accountIdText)).getText()));

        // Without the POI sync licence the logout button ends the session at once.
        account.findViewById(R.id.logoutButton).performClick();
        assertFalse(auth.isActivated());
        assertEquals(null, auth.getEmail());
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
            auth.startBackgroundSync();
            assertTrue(Loopback.waitFor(() -> "fresh".equals(auth.getToken())));
            assertTrue(auth.isActivated());
            assertTrue(server.saw(AccountConfig.refreshTokenPath));

            // A server error gives no session back, and the account is no longer active.
            server.reply(AccountConfig.refreshTokenPath, 500, "");
            auth.startBackgroundSync();
            assertTrue(Loopback.waitFor(() -> !auth.isActivated()));
            assertEquals(app.getString(R.string.configParseError), auth.getStatusMessage());
        }
    }
}
