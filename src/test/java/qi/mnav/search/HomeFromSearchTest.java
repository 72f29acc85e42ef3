package qi.mnav.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.norvetia.ad.v2.AdViewFragment;
import com.norvetia.mobile.sg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

import app.auth.Loopback;
import app.mnav.search.fragments.SearchMainActivity;
import app.navigation.FavoritesManager;
import app.navigation.UserDataDatabase;
import app.social.FromTheMap;
import mapserver.MapServer;
import sg.qi.norvetia.host.Host;

/** Search from the home screen: ads in a word search (E5); Home with no home saved asks for one (B2/F2). */
@RunWith(RobolectricTestRunner.class)
public class HomeFromSearchTest {

    /** The search (or map) closes and the system hands its result to the screen that asked. */
    private static void back(Activity from, ShadowActivity.IntentForResult asked, Activity to) {
        shadowOf(to).receiveResult(asked.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    @Test
    public void aWordSearchWithAdsLicensedShowsTheAdBanner() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Host host = Host.start(Collections.<MapServer.Map>emptyList());
        try (Loopback server = new Loopback()) {
            Activity home = FromTheMap.home(host);
            Loopback.license(app, server.url(), "CLARA");
            app.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).edit().putString("ad_token", "tok").commit();
            home.findViewById(R.id.browse_button).performClick();
            Activity search = host.runUntil(SearchMainActivity.class::isInstance, 10_000, false);
            EditText bar = search.findViewById(R.id.searchInput);
            bar.setText("coffee");
            bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(((SearchMainActivity) search).getSupportFragmentManager().findFragmentById(R.id.adContainer) instanceof AdViewFragment);
        } finally {
            host.stop();
        }
    }

    @Test
    public void backLeavesHomeUnsetAndAPlaceConfirmedOnTheMapBecomesHome() throws Exception {
        Host host = Host.start(Collections.<MapServer.Map>emptyList());
        try {
            Activity home = FromTheMap.home(host);
            home.findViewById(R.id.favourites_button).performClick();
            ShadowActivity.IntentForResult ask = shadowOf(home).getNextStartedActivityForResult();
            Activity search = host.open(ask.intent);
            search.onBackPressed();
            back(search, ask, home);
            assertFalse(FavoritesManager.getInstance(home).isHomeSaved());

            home.findViewById(R.id.favourites_button).performClick();
            ask = shadowOf(home).getNextStartedActivityForResult();
            search = host.open(ask.intent);
            FromTheMap.tapRow(search.findViewById(R.id.search_menu_list), search.getString(R.string.coordinates));
            ((EditText) search.findViewById(R.id.latInput)).setText("1.3521");
            ((EditText) search.findViewById(R.id.lonInput)).setText("103.8198");
            search.findViewById(R.id.searchButton).performClick();
            ShadowActivity.IntentForResult onMap = shadowOf(search).getNextStartedActivityForResult();
            Activity map = host.open(onMap.intent);
            map.findViewById(R.id.rightButton).performClick();
            back(map, onMap, search);
            back(search, ask, home);
            assertTrue(FavoritesManager.getInstance(home).isHomeSaved());
            assertEquals(1.3521, FavoritesManager.getInstance(home).getHome().getLat(), 1e-4);
        } finally {
            // the database keeps its handles in statics: later tests start with no home again
            FavoritesManager.getInstance(RuntimeEnvironment.getApplication()).clearFavorite(UserDataDatabase.UserType.HOME);
            host.stop();
        }
    }
}
