/*
 * Sets up a toolbar, a ViewPager with four fragment pages and a TabLayout bound to that pager.
 * Page fragments are kept in one array that the adapter keeps pointing at the live instances, and
 * the page change listener refreshes the page that is selected. Camera taps reported by the pages
 * open a NavigationDialog of the class set in AppConfig, with this activity as its listener.
 */
package navigation.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvetia.camera.CameraSelectionListener;
import com.norvetia.camera.NearbyCamFragment;
import com.norvetia.camera.Refreshable;
import com.norvetia.camera.RouteFavouriteFragment;
import com.norvetia.mobile.sg.R;
import com.norvetia.navigation.jni.wrap.TrafficCameraBasicVector;
import com.norvetia.utils.logger.SdkLogger;

import app.navigation.AppConfig;
import app.navigation.NavigationDialog;

/**
 * Traffic cameras in four tabs: by region, nearby, along a predefined route, and favourites.
 * A tab shown refreshes its list; tapping a camera opens its detail dialog (through the camera
 * list adapter).
 */
public class CamGroupedActivity_Mobile extends QiFragmentActivity implements CameraSelectionListener, NavigationDialog.DialogListener {
    /** NearbyCamFragment types: cameras of a region, cameras near the position. */
    static final int TYPE_REGION = 1;
    /**
     * The type constants are read by two different fragment classes, so TYPE_REGION and TYPE_ROUTE
     * can share the value 1.
     */
    static final int TYPE_NEARBY = 16;
    /** RouteFavouriteFragment types: cameras along a route, favourite cameras. */
    static final int TYPE_ROUTE = 1;
    static final int TYPE_FAVOURITES = 2;

    /**
     * Title order must match the page order built in onCreate, because both are looked up by the
     * same position.
     */
    private static final int[] TAB_TITLES = {R.string.camRegionTab, R.string.camNearbyTab, R.string.camRouteTab, R.string.camFavouritesTab};

    /**
     * Left empty, so this screen does not connect to the GPS service.
     */
    @Override
    public void connectToGpsService() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cam_grouped);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.camTitle);
        // One page per tab, in the same order as TAB_TITLES.
        final Fragment[] pages = {
                NearbyCamFragment.newInstance(TYPE_REGION),
                NearbyCamFragment.newInstance(TYPE_NEARBY),
                RouteFavouriteFragment.newInstance(TYPE_ROUTE),
                RouteFavouriteFragment.newInstance(TYPE_FAVOURITES)};
        ViewPager pager = findViewById(R.id.camPager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                // After recreation the fragment manager returns restored fragments rather than the
                // new ones from getItem, so the array is updated to the attached instance that
                // refresh must reach.
                pages[position] = fragment;
                return fragment;
            }

            @Override
            public int getCount() {
                // The page count is the array length, four pages.
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TAB_TITLES[position]);
            }
        });
        // A page shown hands the cameras it loaded on resume to its list.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only a resumed page is refreshed; each page class must implement Refreshable or
                // the cast throws.
                if (pages[position].isResumed()) {
                    ((Refreshable) pages[position]).refresh();
                }
            }
        });
        ((TabLayout) findViewById(R.id.camTabs)).setupWithViewPager(pager);
    }

    /** The camera adapters hand the tapped camera here; it opens in the configured detail dialog. */
    @Override
    public void onCameraSelected(TrafficCameraBasicVector vector, int index) {
        try {
            // The configured class must be a NavigationDialog with an accessible no-argument
            // constructor; when creating it fails, the error is logged and no dialog opens.
            NavigationDialog dialog = (NavigationDialog) AppConfig.cameraClass.newInstance();
            dialog.setListener(this);
            dialog.onTrafficCamera(vector);
            // The camera index is passed to the dialog as its style value.
            dialog.setStyle(index);
            dialog.show(getSupportFragmentManager(), "CamViewActivity");
        } catch (InstantiationException | IllegalAccessException e) {
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow closes this screen.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
