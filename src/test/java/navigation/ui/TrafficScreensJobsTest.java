package navigation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.norvetia.mobile.sg.R;
import com.norvetia.traffic.TestGps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileWriter;

import app.auth.Loopback;
import app.downloader.StoragePaths;
import qi.mnav.locale.LocaleManager;

@RunWith(RobolectricTestRunner.class)
public class TrafficScreensJobsTest {

    static void installSingaporeMap(Context context) throws Exception {
        StoragePaths.getInstance(context);
        File map = new File(StoragePaths.getRootFolder(), "SG");
        assertTrue(map.isDirectory() || map.mkdirs());
        try (FileWriter w = new FileWriter(new File(map, "map.info"))) {
            w.write("name=Singapore\nversion=3\ncountry_code=SG\n");
        }
        LocaleManager.reset();
    }

    static <T extends android.app.Activity> T withActionBar(ActivityController<T> controller) {
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar);
        return controller.setup().get();
    }

    @Test
    public void fuelPricesAreShownByTypeAndByCompanyInTwoTabs() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        installSingaporeMap(context);
        try (Loopback server = new Loopback()) {
            TestGps.bindable();
            Loopback.license(context, server.url() + "/fuel", "FUELPRICES");
            server.reply("/fuel/api/1.0/feeds/fuel.json", 200, "{\"data\":" + FuelPriceParsingTest.FEED + "}");
            FuelFragmentActivity screen = Robolectric.buildActivity(FuelFragmentActivity.class).setup().get();
            ViewPager pager = screen.findViewById(R.id.viewPager);
            assertEquals(2, pager.getAdapter().getCount());
            ExpandableListView prices = screen.findViewById(R.id.fuel_list);
            assertTrue(Loopback.waitFor(() -> prices.getExpandableListAdapter() != null
                    && prices.getExpandableListAdapter().getGroupCount() == 2));
        }
    }

    @Test
    public void cameraTabsByRegionNearbyRouteAndFavouritesWithNoFavouritesYet() throws Exception {
        installSingaporeMap(RuntimeEnvironment.getApplication());
        TestGps.bindable();
        CamGroupedActivity_Mobile screen = Robolectric.buildActivity(CamGroupedActivity_Mobile.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.camPager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(screen.getString(R.string.camFavouritesTab), pager.getAdapter().getPageTitle(3));
        pager.setCurrentItem(3, false);
        pager.measure(1080, 1920);
        pager.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
        android.view.View favourites = ((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, 3)).getView();
        assertEquals(android.view.View.VISIBLE, favourites.findViewById(R.id.emptyView).getVisibility());
    }

    @Test
    public void theEventCalendarNeedsASignedInAccount() throws Exception {
        TestGps.bindable();
        CalendarActivity_Mobile screen = withActionBar(Robolectric.buildActivity(CalendarActivity_Mobile.class));
        TextView empty = screen.findViewById(R.id.empty_text);
        assertTrue(Loopback.waitFor(() -> screen.getString(R.string.load_failed).equals(empty.getText().toString())));
    }
}
