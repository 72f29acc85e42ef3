/*
 * Supplies SettingsFragment pages to a pager from a list of page ids, building each fragment from
 * a title id or an icon id looked up in TabNavigator. Fragments are cached by page id.
 * getItemPosition returns POSITION_NONE, so every notifyDataSetChanged makes the pager request all
 * pages again, and addPage clears the cache first so those requests build new fragments.
 */
package navigation.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norvetia.navigation.graphics.OnGraphicsListener;

import java.util.ArrayList;
import java.util.HashMap;

public class ResultPagerAdapter extends FragmentStatePagerAdapter {
	private HashMap<Integer, Fragment> fragmentCache;
	private OnGraphicsListener graphicsListener;
	/**
	 * The caller's list is stored directly, so adding or removing pages also changes that list.
	 */
	private ArrayList<Integer> pageIds;
	private int mode; //mode 1 = text

    /** Constructor of the class */
    public ResultPagerAdapter(FragmentManager fm, int mode, ArrayList<Integer> ids) {
        super(fm);
		this.mode = mode;
		this.pageIds = ids;
		fragmentCache = new HashMap<Integer, Fragment>();

    }

    @Override
    public int getCount() {
        return pageIds.size();
    }
	
	@Override
    public int getItemPosition(Object object) {
		return POSITION_NONE;
    }
    /** Returns the fragment to display for that page */
    @Override
    public Fragment getItem(int position) {
		
		// Lookups use the page id at this position, not the position itself.
		if (this.fragmentCache.containsKey(pageIds.get(position))){
			return this.fragmentCache.get(pageIds.get(position));
		}
		SettingsFragment frag = null;
        if (this.mode == 1) { //mode 1 = text
			frag = SettingsFragment.newInstance(TabNavigator.tabTitleIds.get(pageIds.get(position)));
		}else {
			frag = SettingsFragment.newInstance(TabNavigator.tabIconIds.get(pageIds.get(position)));
		}
		fragmentCache.put(pageIds.get(position), frag);
		frag.setGraphicsListener(this.graphicsListener);
		return frag;
    }

    public void addPage(int position) {
		// The argument is treated as a page id, and an id already present is not added twice.
		if (!this.pageIds.contains(position)) {
			this.pageIds.add( position);
		}
		this.fragmentCache.clear();
		notifyDataSetChanged();
	}

	public Fragment getCachedFragment(int position){
		if (fragmentCache.containsKey(position)){
			return fragmentCache.get(position);
		}
		return null;
	}

    public void removeLastPage() {
		
		if (this.pageIds.size() > 0) {
			// remove receives an Integer, so it removes by value: the first occurrence of the last
			// id.
			this.pageIds.remove(this.pageIds.get(this.pageIds.size()-1));
		}

		if (this.fragmentCache.size() > 0) {
			this.fragmentCache.remove(this.fragmentCache.get(this.fragmentCache.size()-1));
		}
		
		notifyDataSetChanged();
	}

}
