/*
 * Activity that shows two swipeable tabs in a ViewPager: a WeatherFragment page and a plain
 * Fragment page. onCreate loads the layout, setUpPager builds the fragment-backed adapter, and the
 * TabLayout is then bound to the pager so its tabs take their labels from getPageTitle.
 */
package navigation.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.ViewIds;

import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.Vector;

public class WeatherActivity_Mobile extends AppCompatBaseActivity {
	
	private ViewPager viewPager;
	private TabLayout tabLayout;
	/**
	 * Tab titles in page order: entry i labels fragment i in setUpPager, so every added fragment
	 * needs a matching entry here.
	 */
	private static final int[] TAB_TITLES = new int[]{StringRes.weatherCurrentTab, StringRes.weatherForecastTab};
	private PagerAdapter pagerAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
		getSupportActionBar().setTitle(StringRes.weatherTitle);
		setContentView(ResourceIdsB.weatherActivity);
		viewPager = (ViewPager) findViewById(ViewIds.weatherPager);
		tabLayout = (TabLayout) findViewById(ViewIds.tabLayout);
		setUpPager();
		// Runs after the adapter is set so the TabLayout builds one tab per adapter page.
		tabLayout.setupWithViewPager(viewPager);
	}

	private void setUpPager() {
		List<Fragment> fragments = new Vector<>();

		fragments.add(new WeatherFragment());

		Fragment futureFragment = new Fragment();


		fragments.add(futureFragment);

		pagerAdapter = new WeatherPagerAdapter(fragments);
		viewPager = (ViewPager) super.findViewById(ViewIds.weatherPager);
		viewPager.setAdapter(pagerAdapter);

	}
	static int[] getTabTitles() {
		return TAB_TITLES;
	}


	@Override
	public void connectToGpsService() {
		

	}


	@Override
	public void onDownloadComplete(int p1) {
	}

	/**
	 * Serves the fragments from a fixed list, in list order, through the activity's support
	 * fragment manager.
	 */
	public class WeatherPagerAdapter extends FragmentPagerAdapter {

		private List<Fragment> fragments;

		public WeatherPagerAdapter(List<Fragment> fragments) {
			super(getSupportFragmentManager());
			this.fragments = fragments;
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}

		@Override
		public boolean isViewFromObject(View view, Object o) {
			// A page matches when the fragment's root view is the given view.
			return ((Fragment) o).getView() == view;
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Looks up the title by page position, so any position past the end of TAB_TITLES
			// would throw.
			return getString(WeatherActivity_Mobile.getTabTitles()[position]);


		}

	}
}
