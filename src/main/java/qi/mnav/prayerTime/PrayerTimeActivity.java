/*
 * Hosts the prayer screens as four tabs in a ViewPager: prayer times, schedule, Qibla and alert
 * settings. onCreate inflates the layout, configures the toolbar and builds the pager. It then
 * selects the start tab from the "prayerFragmentPage" extra, which the alert dialog sets to 2 to
 * open the Qibla tab. PrayerAlertReceiver calls refreshFirstFragment when an alert closes.
 */
package qi.mnav.prayerTime;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.Vector;

import app.navigation.ResourceIdsA;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.ViewIds;
import navigation.ui.QiFragmentActivity;

public class PrayerTimeActivity extends QiFragmentActivity {
    FragmentManager fragmentManager;
    List<Fragment> fragments;

    /**
     * Titles are looked up by tab position, so this array must keep the same length and order as
     * the fragment list built in setupViewPager.
     */
    private static final int[] tabTitleIds = {
            StringRes.prayerTimesTab,
            StringRes.prayerScheduleTab,
            StringRes.qiblaTab,
            StringRes.prayerAlertTab};

    static int[] getTabTitleIds() {
        return tabTitleIds;
    }

    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;

    private TabLayout tabLayout;
    private int currentPage = 0;


    public class TabPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Reads a title by index, so a fragment added without a matching title would throw
            // ArrayIndexOutOfBoundsException.
            return getString(getTabTitleIds()[position]);
        }
    }

    private void setupViewPager() {
        fragments = new Vector<>();
        fragments.add(new PrayerTimesFragment());
        fragments.add(new PrayerScheduleFragment());
        fragments.add(new QiblaFragment());
        fragments.add(new PrayerTimeAlertFragment());

        this.pagerAdapter = new TabPagerAdapter(super.getSupportFragmentManager(), fragments);

        viewPager = super.findViewById(ViewIds.prayerViewPager);
        viewPager.setAdapter(this.pagerAdapter);
        // tabLayout must be found before this call, which onCreate ensures by looking it up first.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override

    public void connectToGpsService() {

    }

    public void refreshFirstFragment(){
        // After the activity is recreated, FragmentPagerAdapter reuses fragments restored by the
        // FragmentManager instead of the new list entries. So the attached PrayerTimesFragment is
        // searched for, and the list entry is only a fallback.
        Fragment first = fragments.get(0);
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof PrayerTimesFragment) first = f;
        }
        PrayerTimesFragment fragment= (PrayerTimesFragment)first;
        // Any exception from refresh is swallowed, so a failing refresh does not propagate into
        // the receiver.
        try{
            fragment.refresh();
        }catch(Exception e){

        }
    }
    @Override
    public void onCreate(Bundle icicle) {

        super.onCreate(icicle);
        super.setContentView(ResourceIdsB.activityPrayerTime);
        fragmentManager = this.getSupportFragmentManager();
        Toolbar toolbar = (Toolbar) findViewById(ViewIds.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setIcon(ResourceIdsA.actionBarIcon);
        getSupportActionBar().setTitle(StringRes.prayerTimeTitle);

        this.viewPager = (ViewPager) super.findViewById(ViewIds.prayerViewPager);
        this.tabLayout = (TabLayout) super.findViewById(ViewIds.prayerTabLayout);
        this.setupViewPager();

        // Defaults to the first tab; the value is used as a page index from 0 to 3.
        currentPage = this.getIntent().getIntExtra("prayerFragmentPage", 0);
        this.tabLayout.setScrollPosition(currentPage, 0, true);
        this.viewPager.setCurrentItem(currentPage);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // Home pops one back-stack entry if any exist and otherwise finishes the activity.
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStack();
                } else finish();
                break;

            default:
                return false;
        }
        return true;
    }

}
