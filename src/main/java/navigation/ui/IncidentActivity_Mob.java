/*
 * Shows traffic incidents in one of three layouts, chosen from resource flags, licence checks and
 * network state. When crowdsourced incidents and traffic are both enabled and licensed, a
 * ViewPager holds an official list and a user-reported list, and a TabLayout is linked to it.
 * Otherwise, when online, only the official list fragment goes into a container. When offline with
 * crowdsourcing available, only the user-reported fragment is shown. onCreateOptionsMenu stores
 * the menu that the page listener uses to show Sort on the first tab only, and Sort finds the
 * official list by a fragment tag that depends on which layout was built.
 */
package navigation.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.navigation.AnimRes;
import app.navigation.BoolRes;
import app.navigation.MenuRes;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.StyleRes;
import app.navigation.ViewIds;
import qi.mnav.locale.LocaleManager;
import qi.mnav.util.NetworkUtils;

import com.norvetia.service_discovery.LicensingManager;
import com.norvetia.traffic.UserReportedIncidentsFragment;
import com.google.android.material.tabs.TabLayout;

public class IncidentActivity_Mob extends AppCompatActivity {

    /**
     * The order must match getItem in the pager adapter: index 0 is the official list and index 1
     * is the user-reported list. The array length sets the page count.
     */
    private static final int[] tabTitleIds = new int[] { StringRes.officialIncidentsTab, StringRes.userReportedIncidentsTab };
    Menu optionsMenu;
    ViewPager viewPager;
    private TabLayout tabLayout;
    IncidentPagerAdapter pagerAdapter;

    /**
     * Lets the inner pager adapter read the shared titles array for its page count and its tab
     * labels.
     */
    static int[] getTabTitleIds() {
        return (tabTitleIds);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Theme selection
        if (getResources().getBoolean(BoolRes.crowdsourcedIncidentsEnabled) == true
                && LicensingManager.getInstance().isLicensed("CROWDSOURCEDINCIDENTS")
                && NetworkUtils.isOnline(getBaseContext())) {
            // This must run before super.onCreate and setContentView so the theme governs the
            // inflated layout.
            setTheme(StyleRes.toolbarTheme);
        }

        super.onCreate(savedInstanceState);

        setContentView(ResourceIdsB.resIdIncidentActivity);

        // Action bar
        if (getResources().getBoolean(BoolRes.crowdsourcedIncidentsEnabled) == true
                && LicensingManager.getInstance().isLicensed("CROWDSOURCEDINCIDENTS")
                && NetworkUtils.isOnline(getBaseContext())) {
            // The toolbar is made visible and installed as the action bar under the same three
            // conditions that chose the theme.
            findViewById(ViewIds.toolbar).setVisibility(View.VISIBLE);
            setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        }

        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
        // The Up arrow is shown without a logo or home icon, and selecting it arrives as
        // android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);

        getSupportActionBar().setHomeButtonEnabled(true);

        // An ARGB value of zero gives a fully transparent background behind stacked tabs.
        getSupportActionBar().setStackedBackgroundDrawable(new ColorDrawable(0x00000000));

        // Unlike the checks above, this one does not test the network but also requires the
        // traffic flag and its licence, so the tabbed layout can appear offline.
        if (getResources().getBoolean(BoolRes.crowdsourcedIncidentsEnabled) == true
                && LicensingManager.getInstance().isLicensed("CROWDSOURCEDINCIDENTS")
                && getResources().getBoolean(BoolRes.trafficEnabled) && LicensingManager.getInstance().isLicensed("TRAFFIC")) {

            getSupportActionBar().setTitle(StringRes.incidentsTitle);

            viewPager = (ViewPager) findViewById(ViewIds.viewPager);
            viewPager.setVisibility(View.VISIBLE);
            pagerAdapter = new IncidentPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(pagerAdapter);
            viewPager.setOffscreenPageLimit(0);

            // Monitor page changes
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

                // Sort only applies to the official list at position 0, so it is hidden while the
                // user-reported page is selected.
                @Override
                public void onPageSelected(int position) {
                    // Set visibility of options menu items
                    MenuItem item = optionsMenu.findItem(ViewIds.menuSort);
                    if (item != null) {
                        if (position == 0) {
                            item.setVisible(true);
                        } else {
                            item.setVisible(false);
                        }
                    }
                }
            });

            // Link the tabs to the pager
            tabLayout = (TabLayout) findViewById(ViewIds.tabLayout);
            tabLayout.setVisibility(View.VISIBLE);
            // This creates one tab per adapter page, labelled by getPageTitle.
            tabLayout.setupWithViewPager(viewPager);

        } else if (NetworkUtils.isOnline(getBaseContext())) {
            getSupportActionBar().setTitle(StringRes.incidentsTitle);

            // Show official incidents
            Fragment incidentFragment = new IncidentListFragment();
            // The tag "incident_official" is how onOptionsItemSelected finds this fragment to open
            // its sort dialog.
            getSupportFragmentManager().beginTransaction()
                    .replace(ViewIds.fragmentContainer, incidentFragment, "incident_official").commit();

        } else if (getResources().getBoolean(BoolRes.crowdsourcedIncidentsEnabled) == true
                && LicensingManager.getInstance().isLicensed("CROWDSOURCEDINCIDENTS")) {
            // Offline with crowdsourcing available, only user-reported incidents are shown, under
            // their own title.
            getSupportActionBar().setTitle(StringRes.userReportedIncidentsTitle);
            getSupportFragmentManager().beginTransaction()
                    .replace(ViewIds.fragmentContainer, new UserReportedIncidentsFragment(), "incident_user_reported").commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Store pointer to menu
        optionsMenu = menu;

        // Runs before inflation so any locale it applies affects the strings loaded into the menu.
        LocaleManager.getInstance(this).applyLocale();
        getMenuInflater().inflate(MenuRes.incidentMenu, menu);
        // This matches the third branch of onCreate, where no official list exists to sort.
        if (getResources().getBoolean(BoolRes.crowdsourcedIncidentsEnabled) == true
                && LicensingManager.getInstance().isLicensed("CROWDSOURCEDINCIDENTS")
                && !NetworkUtils.isOnline(getBaseContext())) {
            // If this is user-reported only, remove Sort menu
            menu.removeItem(ViewIds.menuSort);
        }
        // The hidden item is removed in every layout.
        menu.removeItem(ViewIds.menuHiddenItem);

        return (super.onCreateOptionsMenu(menu));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
        // Android back button
        case KeyEvent.KEYCODE_BACK:
            // The back key closes the screen with the same reverse animation as Up and consumes
            // the event, while other keys go to the superclass.
            finish();
            overridePendingTransition(AnimRes.backEnter, AnimRes.backExit);
            return (true);
        }

        return (super.onKeyDown(keyCode, event));
    }

    // This method is called once a menu item is selected
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items fall through to the superclass call below rather than returning true
        // immediately.
        switch (item.getItemId()) {
        // ActionBar Up button
        case android.R.id.home:
            finish();
            overridePendingTransition(AnimRes.backEnter, AnimRes.backExit);
            break;
        case ViewIds.menuSort:
            if (getResources().getBoolean(BoolRes.crowdsourcedIncidentsEnabled) == true
                    && LicensingManager.getInstance().isLicensed("CROWDSOURCEDINCIDENTS")) {
                // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<item id>",
                // and item id 0 is the first page, so this finds the official list inside the
                // pager.
                IncidentListFragment listFragment = (IncidentListFragment) getSupportFragmentManager()
                        .findFragmentByTag("android:switcher:" + ViewIds.viewPager + ":"
                                + 0);
                if (listFragment != null) {
                    listFragment.showSortDialog();
                }
            } else {
                IncidentListFragment listFragment = (IncidentListFragment) getSupportFragmentManager()
                        .findFragmentByTag("incident_official");
                if (listFragment != null) {
                    listFragment.showSortDialog();
                }
            }
            break;
        }
        return (super.onOptionsItemSelected(item));
    }

    /**
     * FragmentPagerAdapter keeps created pages in the fragment manager and only calls getItem when
     * no fragment with that page's tag exists yet.
     */
    public class IncidentPagerAdapter extends FragmentPagerAdapter {
        public IncidentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return (IncidentActivity_Mob.getTabTitleIds().length);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position indexes straight into the titles array, so positions 0 and 1 give the
            // official and user-reported tab labels.
            return (getString(IncidentActivity_Mob.getTabTitleIds()[position]));
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
            case 0:
                return (IncidentListFragment.newInstance());

            case 1:
                return (UserReportedIncidentsFragment.getInstance());

            default:
                // getCount returns 2, so the pager does not request other positions.
                return (null);
            }
        }
    }
}
