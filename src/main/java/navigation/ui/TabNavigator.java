/*
 * Moves a ViewPager between numbered tab pages in response to code strings, keeping the tabs it
 * left on a stack so back steps retrace the same path. navigateTo asks the pager's
 * ResultPagerAdapter to add the target page, moves the pager there and pushes the previous tab.
 * onBackPressed removes the last page, pops the stack and restores that tab. The static maps give
 * icon and title resources per tab index, and the ACTION constants are action names prefixed with
 * the app package name.
 */
package navigation.ui;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import app.navigation.MapApp;
import app.navigation.TabResources;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

@SuppressWarnings("deprecation")
public class TabNavigator {

	public static final String ACTION_OTHER_GRAPHICS_CLICKED = MapApp.packageName + ".action.othergraphics_clicked";
	public static final String ACTION_GUIDANCE_FREQ_SETTINGS_CLICKED = MapApp.packageName + ".action.guidance_freq_settings_clicked";
	public static final String ACTION_GUIDANCE_EXPRESSWAY_SETTINGS_CLICKED = MapApp.packageName + ".action.guidance_expressway_settings_clicked";
	public static final String ACTION_GUIDANCE_OTHER_ROADS_SETTINGS_CLICKED = MapApp.packageName + ".action.guidance_other_roads_settings_clicked";
	public static final String ACTION_WIDGET_OPTION_CLICKED = MapApp.packageName + ".action.widget_option_clicked";
	public static final String ACTION_VEHICLE_CAR_CLICKED = MapApp.packageName + ".action.vehicle_car_clicked";
	public static final String ACTION_DASHBOARD_SETTING_CLICKED = MapApp.packageName + ".action.dashboard_setting_clicked";


	/**
	 * Index of the tab navigateTo last moved to; reset to 0 when back is pressed with an empty
	 * history.
	 */
	private int currentTab;
	ViewPager viewPager;
	
	/**
	 * Tabs left by navigateTo, most recent on top; onBackPressed pops from it.
	 */
	Stack<Integer> tabHistory;
	public static final Map<Integer,Integer> tabIconIds = new HashMap<Integer, Integer> ();
	public static final Map<Integer,Integer> tabTitleIds = new HashMap<Integer, Integer> ();
	Context context;

	// Both maps share the same resources except for the first tab
	static {
		tabIconIds.put(0, TabResources.tab_home);
		tabIconIds.put(1, TabResources.tab_traffic);
		tabIconIds.put(2, TabResources.tab_weather);
		tabIconIds.put(3, TabResources.tab_nearby);
		tabIconIds.put(4, TabResources.tab_news);
		tabIconIds.put(5, TabResources.tab_calendar);
		tabIconIds.put(6, TabResources.tab_favorites);
		tabIconIds.put(7, TabResources.tab_featured);
		tabTitleIds.put(0, TabResources.tab_home_alt);
		tabTitleIds.put(1, TabResources.tab_traffic);
		tabTitleIds.put(2, TabResources.tab_weather);
		tabTitleIds.put(3, TabResources.tab_nearby);
		tabTitleIds.put(4, TabResources.tab_news);
		tabTitleIds.put(5, TabResources.tab_calendar);
		tabTitleIds.put(6, TabResources.tab_favorites);
		tabTitleIds.put(7, TabResources.tab_featured);
	}

	public TabNavigator(Context context,ViewPager viewPager) {
		 this.viewPager = viewPager;
		 this.context = context;
		 tabHistory = new Stack<Integer>();
	}
	/**
	 * The pager's adapter must be a ResultPagerAdapter or this cast throws a ClassCastException.
	 */
	private void showPage(int tabNo){				
		((ResultPagerAdapter) viewPager.getAdapter()).addPage(tabNo);
	}
	public int getCurrentTab() {
		return currentTab;
	}
	
	/**
	 * Returns true, changing nothing, only when the pager is on item 0; otherwise it drops the
	 * last page, returns to the popped tab if there is one, and returns false. Example: from tab
	 * 0, navigateTo with 380 moves to tab 4 with history [0]; back then removes the page, pops 0
	 * and shows tab 0.
	 */
	public boolean onBackPressed() {
		if(viewPager.getCurrentItem()==0){
			return true;
		}else{
			((ResultPagerAdapter) viewPager.getAdapter()).removeLastPage();
			if(tabHistory.size() > 0 ){
				int lastTab = tabHistory.pop();
				viewPager.setCurrentItem(lastTab);
				currentTab = lastTab;
			}else{
				currentTab = 0;
			}			
			
		}
		return false;
	}
	public void navigateTo(String type) {		 	
        
         // The string must hold an integer or parseInt throws NumberFormatException; integers
         // without a case change nothing. Each case adds the page before selecting it, and pushes
         // the old currentTab before overwriting it.
         switch(Integer.parseInt(type)){
         case 370:
        	 showPage(3);
         	viewPager.setCurrentItem(3);
     		tabHistory.add(currentTab);
     		currentTab = 3;
         	break;
         case 380 :
        	 showPage(4);
         	viewPager.setCurrentItem(4);
     		tabHistory.add(currentTab);
     		currentTab = 4;
         	break;
         case 510 :
        	 showPage(7);
       		 viewPager.setCurrentItem(7);
       		 tabHistory.add(currentTab);
       		 currentTab = 7;
        break;
         case 390 : 
        	 showPage(2);
     		 viewPager.setCurrentItem(2);
     		 tabHistory.add(currentTab);
     		 currentTab = 2;
         	break;
         case 654321 :
        	 showPage(1);
     		viewPager.setCurrentItem(1);
     		tabHistory.add(currentTab);
     		currentTab = 1;
         	break;
         case 400 :
        	 showPage(5);
     		viewPager.setCurrentItem(5);
     		tabHistory.add(currentTab);
     		currentTab = 5;
         	break;
         case 12321 :
        	 showPage(6);
     		viewPager.setCurrentItem(6);
     		tabHistory.add(currentTab);
     		currentTab = 6;
     		break;
        
         } 
	}
}
