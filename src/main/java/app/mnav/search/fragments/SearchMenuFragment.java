/*
 * Builds the search start menu. On activity creation it asks the hosting activity which modes are
 * active, adds a ListItem for each enabled entry and hands the items to a MenuAdapter with this
 * fragment as click listener. A tap dispatches on the item's integer type to a callback event, to
 * the host's fragment switching, or to the home/office save flow. A long tap on a saved home or
 * office offers change, cancel or delete. Saving home or office runs a search activity for a
 * result under request codes 4 and 5; onActivityResult saves the place and may start turn-by-turn
 * guidance.
 */
package app.mnav.search.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetia.dpad.DpadNavigatorProvider;
import com.norvetia.dpad.RecyclerDpadNavigator;
import com.norvetia.locationmanager.LastKnownLocationSeeder;
import com.norvetia.navigation.jni.NavigationSystem;
import com.norvetia.navigation.jni.wrap.CCoordBasic;
import com.norvetia.navigation.jni.wrap.LatLonBasic;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.service_discovery.LicensingManager;
import com.norvetia.syncdata.SyncRecentIntentService;
import com.norvetia.utils.logger.SdkLogger;

import java.util.Vector;

import app.navigation.BoolRes;
import app.navigation.FavoritesManager;
import app.navigation.MapApp;
import app.navigation.MapPlace;
import app.navigation.PoiItem;
import app.navigation.ResourceIdsA;
import app.navigation.ResourceIdsB;
import app.navigation.RouteGuidanceManager;
import app.navigation.RouteModel;
import app.navigation.Strings;
import app.navigation.UserDataDatabase.UserType;
import app.navigation.ViewIds;
import qi.mnav.search.SearchMenuCallbacks;
import qi.mnav.search.SearchState;
import qi.mnav.search.SearchState.SearchMode;
import qi.mnav.traffic.GpsProbeManager;
import navigation.ui.GraphicsActivity;
import navigation.ui.GraphicsActivity_Mobile;
import navigation.ui.InstructionListView;
import navigation.ui.ListDividerDecoration;
import navigation.ui.OnRecyclerViewClickListener;
import qi.mnav.ui.adapter.MenuAdapter;

/**
 * Fragment class for handling the values within the search list
 */
public class SearchMenuFragment extends Fragment implements SearchMenuCallbacks, OnRecyclerViewClickListener, DpadNavigatorProvider
{
    /**
     * One menu row: type selects the action in onRecyclerViewClickListener (1 recent, 2 POI, 3
     * favorites, 4 coordinates, 5 home, 6 office, 7 nothing, 8 current location, 9 POI along
     * route), iconName is the icon name handed to the adapter, and title is the displayed text.
     */
    public static class ListItem
    {
        public int type;
        public String iconName;
        public String title;

        public ListItem(int type, String iconName, String title)
        {
            this.type = type;
            this.iconName = iconName;
            this.title = title;
        }
    }

    ;

    /**
     * Set in onActivityCreated to the hosting activity; the open methods send their event codes
     * through it, so they cannot run before that point.
     */
    SearchEventListener callback;
    MenuAdapter adapter;
    SearchNavigationHost host;
    RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    SyncReceiver syncReceiver;
    /**
     * Built at the end of onActivityCreated, so getNavigator returns null until then.
     */
    RecyclerDpadNavigator dpadController;

    @Override
    public RecyclerDpadNavigator getNavigator() {
        return dpadController;
    }

    /**
     * Only notifies the adapter, so the set of rows stays as built in onActivityCreated; only what
     * each existing row shows can change after a sync update.
     */
    public class SyncReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            adapter.notifyDataSetChanged();
        }
    }
    private void registerSyncReceiver()
    {
        syncReceiver = new SyncReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SyncRecentIntentService.ACTION_SYNC_UPDATE);

        // The receiver is registered on the activity rather than the fragment, so it has to be
        // unregistered through the activity, as unregisterSyncReceiver does.
        ContextCompat.registerReceiver(requireActivity(), syncReceiver, intentFilter, ContextCompat.RECEIVER_EXPORTED);
    }

    private void unregisterSyncReceiver()
    {
        if (syncReceiver != null)
        {
            getActivity().unregisterReceiver(syncReceiver);
        }
    }

    public static SearchMenuFragment newInstance(Bundle args)
    {
        SearchMenuFragment fragment = new SearchMenuFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public SearchMenuFragment()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b)
    {
        View v = inflater.inflate(ResourceIdsB.fragment_search_menu, container, false);
        // Registering here and unregistering in onDestroyView ties the receiver to the view's
        // lifetime, so each recreated view registers a fresh receiver.
        registerSyncReceiver();
        return v;
    }

    @Override
    public void onDestroyView()
    {
        unregisterSyncReceiver();
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        Bundle args = getArguments();
        // Both host and callback come from casting the same activity, so that activity must
        // implement SearchNavigationHost and SearchEventListener, otherwise the cast throws
        // ClassCastException.
        host = (SearchNavigationHost) getActivity();
        recyclerView = (RecyclerView) getView().findViewById(ViewIds.search_menu_list);
        ListDividerDecoration itemDecoration = new ListDividerDecoration(getActivity(), ResourceIdsA.list_divider);
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        final Context context = getActivity();       
        callback = (SearchEventListener) context;

        // The order of the adds fixes the display order; each condition is an independent host
        // query, so any subset of entries can appear, including none at all.
        Vector<ListItem> items = new Vector<ListItem>();

        if(host.isSaveMode())
            items.add(new ListItem(8, "ic_list_currloc", context.getResources().getString(Strings.current_location)));

        if(host.isPoiMode())
            items.add(new ListItem(1, "ic_list_recent", context.getResources().getString(Strings.recent)));

        if(host.isSearchBarVisible())
            items.add(new ListItem(9, "ic_list_routepoi", context.getResources().getString(Strings.poi_along_route)));

        if(host.isFromLocation())
            items.add(new ListItem(2, "ic_list_poi", context.getResources().getString(Strings.poi)));

        // Favorites needs both the resource flag and a pending request on the host.
        if (this.getResources().getBoolean(BoolRes.favorites_enabled) && host.hasPendingRequest())
            items.add(new ListItem(3, "ic_list_fav", context.getResources().getString(Strings.favorites)));

        if (host.isSearchActive())
        {
            items.add(new ListItem(4, "ic_list_coordinate", context.getResources().getString(Strings.coordinates)));
        }

        // Home and office rows are always added as a pair. They appear when the flag is on and
        // either neither results nor tourist guide mode is active, or the host can go back; for
        // example, with results shown but canGoBack true, both rows still appear.
        if (this.getResources().getBoolean(BoolRes.home_office_enabled) && ((!host.isResultsShown() && !host.isTouristGuideMode()) || host.canGoBack()))
        {
            items.add(new ListItem(5, "ic_list_home", context.getResources().getString(Strings.home_list_title)));
            items.add(new ListItem(6, "ic_list_office", context.getResources().getString(Strings.office_list_title)));
        }
        
          adapter = new MenuAdapter(getActivity(), items);
          adapter.setListener(this);

        recyclerView.setAdapter(adapter);
        // Created only after the adapter is attached, so the navigator wraps the populated list.
        dpadController=new RecyclerDpadNavigator(recyclerView, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Zero is Activity.RESULT_CANCELED, so a cancelled search leaves favorites and navigation
        // untouched.
        if (resultCode == 0)
            return;

        // Four and five are the request codes used for home and office by startSearchActivity,
        // openSearchForHome and openSearchForOffice.
        if (requestCode == 4 || requestCode == 5)
        {
            Intent i = new Intent(getActivity(), GraphicsActivity_Mobile.class);
            Bundle bundle = data.getExtras();
            // The action extra decides the outcome: save_only just saves, while save_and_navigate
            // matches both following branches, so it saves first and then starts guidance.
            String action = bundle.getString("qi.mnav.search_action_extra");
            FavoritesManager favoritesManager = FavoritesManager.getInstance(getActivity());
            if(action.equals("qi.mnav.search.action_save_only") || action.equals("qi.mnav.search.search_action_save_and_navigate"))
            {
                int title;
                if (requestCode == 5)
                    title = Strings.office_saved;
                else
                    title = Strings.home_saved;
                Toast.makeText(getActivity(), getResources().getString(title), Toast.LENGTH_LONG).show();


                // The place currently in SearchState.selectedPlace is renamed to the home or
                // office label before being saved under the matching user type, then the rows are
                // refreshed.
                if (requestCode == 5)
                {
                    SearchState.getInstance().selectedPlace.setCustomName(getString(Strings.office));
                    favoritesManager.saveFavorite(SearchState.getInstance().selectedPlace, UserType.OFFICE);
                }
                else
                {
                    SearchState.getInstance().selectedPlace.setCustomName(getString(Strings.home));
                    favoritesManager.saveFavorite(SearchState.getInstance().selectedPlace, UserType.HOME);
                }

                adapter.notifyDataSetChanged();
            }

            if(action.equals("qi.mnav.search.search_action_save_and_navigate"))
            {
                GraphicsActivity.RenderType renderType;
                // Guidance path: the saved place becomes the destination and search is marked
                // inactive before voice and navigation settings are applied.
                NavigationSystem.getInstance().setRenderType(0);
                SdkLogger.logErrorWithTag("", "ok navigate dashboard");
                SearchState.getInstance().destination = SearchState.getInstance().selectedPlace;
                
                // The last known position is converted to map coordinates and passed as getY()
                // then getX(), the same argument order used when copying coordinates in
                // useCurrentLocation.
                CCoordBasic coord = navigation_system.convertLatLonToMap(navigation_system.GetLastKnownPosition());
                MapPlace curPlace = new MapPlace();
                curPlace.setCoord_X_Y(coord.getY(), coord.getX());	
                SearchState.getInstance().setSearchActive(false);
                GraphicsActivity.setVoiceSettings(curPlace);
                GraphicsActivity.setNavSettings(SearchState.getInstance().destination);
                
                RouteModel routeModel = new RouteModel(getActivity());

                // The GPS probe is paused only when its resource flag is on and the feature is
                // licensed.
                if (getResources().getBoolean(BoolRes.gps_probe_enabled) && LicensingManager.getInstance().isLicensed("GPSPROBE"))
                    GpsProbeManager.getInstance().onPause(getActivity());

                // Route guidance timers are stopped before the preview route is computed from the
                // current location to the destination and restarted right after.
                RouteGuidanceManager.getInstance().stopTimers(getActivity().getApplicationContext());
                routeModel.computePreviewRoute(SearchState.getInstance().currentLocation, SearchState.getInstance().destination, false);
                RouteGuidanceManager.getInstance().startTimers(getActivity().getApplicationContext());

                // The destination is handed to InstructionListView through its static field before
                // the activity starts.
                InstructionListView.sharedCallback = SearchState.getInstance().destination;
                renderType = GraphicsActivity.RenderType.REAL_GPS_WITH_TURNBYTURN;
                MapApp.setGpsMode(renderType);
                // The render type is set globally via MapApp and also passed to the activity as
                // its enum name string.
                i.putExtra("RENDERTYPE_KEY", renderType.toString());
                startActivity(i);
            }            
        }
    }

    @Override
    public void onRecyclerViewClickListener(AdapterView<?> parent, View view, int position, long id)
    {
        ListItem item;

        FavoritesManager favManager = FavoritesManager.getInstance(getActivity());
        // The row is looked up by adapter position and its type picks the action; type 7 does
        // nothing and unknown types fall through to default and are ignored.
        item = (ListItem) adapter.getItem(position);
        switch (item.type)
        {
            case 1:
                openRecent();
                break;
            case 2:
                openPoiSearch();
                break;
            case 3:
                openFavorites();
                break;
            case 4:
                openCoordinateSearch();
                break;
            case 5:
                // A saved home becomes the selected place and the host shows the next fragment;
                // without one, a search to save a home is started instead.
                if (favManager.isHomeSaved())
                {
                    SearchState.getInstance().selectedPlace = favManager.getHome();
                    Bundle args = null;
                    // Only the SetLocationForSend and SetLocationForPickMeUp modes pass their
                    // value on; any other mode, or no mode, passes null args.
                    SearchMode pendingSearch = host.getSearchType();
                    if (pendingSearch != null)
                    {
                        switch (pendingSearch)
                        {
                            case SetLocationForSend:
                            case SetLocationForPickMeUp:
                                args = new Bundle();
                                args.putInt("SEARCH_FOR_FROM_OR_TO", pendingSearch.getValue());
                                break;
                            default:
                                break;
                        }
                    }
                    host.showFragment(this, args, false, 0);
                }
                else
                    openSearchForHome();
                break;
            case 6:
                // Same flow as home, using the saved office place and the office save search.
                if (favManager.isOfficeSaved())
                {
                    SearchState.getInstance().selectedPlace = favManager.getOffice();
                    Bundle args = null;
                    SearchMode pendingSearch = host.getSearchType();
                    if (pendingSearch != null)
                    {
                        switch (pendingSearch)
                        {
                            case SetLocationForSend:
                            case SetLocationForPickMeUp:
                                args = new Bundle();
                                args.putInt("SEARCH_FOR_FROM_OR_TO", pendingSearch.getValue());
                                break;
                            default:
                                break;
                        }
                    }
                    host.showFragment(this, args, false, 0);
                }
                else
                    openSearchForOffice();
                break;
            case 7:
                doNothing();
                break;
            case 8:
                useCurrentLocation();
                break;
            case 9:
                openRoutePoi();
                break;
            default:
                break;
        }
    }
    
	@Override
	public void onRecyclerViewLongClickListener(AdapterView<?> parent, View view, int position, long id)
	{
		ListItem item;

		FavoritesManager favManager = FavoritesManager.getInstance(getActivity());
		item = (ListItem) adapter.getItem(position);

		// A long press acts only on home or office rows that already have a saved place.
		switch (item.type) {
		case 5: // home
			if (favManager.isHomeSaved())
				showOverwriteDialog(item);			
			break;
		case 6: // office
			if (favManager.isOfficeSaved())
				showOverwriteDialog(item);
			break;
		default:
			break;
		}
	}
    
    /**
     * Maps type 5 to request 4 and type 6 to request 5, each with its save prompt; any other type
     * gets request 0 and a null prompt. The result comes back in onActivityResult.
     */
    private void startSearchActivity(ListItem item)
    {
        Intent intent = new Intent(getActivity(), SearchMainActivity.class);
        intent.setAction("qi.mnav.search.action_get_location_from_search");
		int request;
		String promptText=null;

        if (item.type == 5)
		{
			request = 4;
			promptText=getActivity().getString(Strings.save_home_prompt);
		}
		else if (item.type == 6)
		{
			request = 5;
			promptText=getActivity().getString(Strings.save_office_prompt);
		}
		else
			request = 0;

		intent.putExtra("qi.mnav.search.extra_search_save_prompt_text", promptText);
        startActivityForResult(intent, request);
    }
    
    /**
     * For types other than 5 or 6, message and title stay 0; the callers here only pass home or
     * office rows.
     */
    public void showOverwriteDialog(final ListItem item)
    {
    	int message = 0;
    	int title = 0;
		final int type = item.type;
		if (type == 5) // home
		{
			message = Strings.overwrite_home_message;
			title = Strings.home;
		}
		else if (type == 6) // office
		{
			message = Strings.overwrite_office_message;
			title = Strings.office;
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage(message)
		.setCancelable(false)
		.setTitle(title).setPositiveButton(getActivity().getString(Strings.change), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.cancel();
				// Change reruns the save search, and its result overwrites the stored place in
				// onActivityResult.
				startSearchActivity(item);
			}
		}).setNegativeButton(getActivity().getString(Strings.cancel), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.cancel();				
			}
		}).setNeutralButton(Strings.delete, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which)
			{		
				// Delete clears the favorite matching the captured type and refreshes the rows so
				// they show the cleared state.
				FavoritesManager.getInstance(SearchMenuFragment.this.getActivity()).clearFavorite(type == 5 ? UserType.HOME : UserType.OFFICE);
				adapter.notifyDataSetChanged();
			}
		});

		builder.show();		
    }

	/**
	 * Selects the current location as the search result
	 */
	@Override
	public void useCurrentLocation()
	{
		Bundle args = new Bundle();
		// The search mode value is added only when the host reports one; otherwise args stays
		// empty.
		if (host != null && host.getSearchType() != null)
			args.putInt("SEARCH_FOR_FROM_OR_TO", host.getSearchType().getValue());
		MapPlace item = new PoiItem();
		item.setName(getString(Strings.current_location));
		item.setId(-10);
		LatLonBasic currentPos = navigation_system.GetLastKnownPosition();
		item.setCoordLatLon(currentPos.getLatitude(), currentPos.getLongitude());
		SearchState.getInstance().selectedPlace = item;

		// In tourist guide mode, a fresh PoiItem copies the selected place with an empty custom
		// name and the name reused for both descriptions, and is returned through setResult2;
		// otherwise the host shows the next fragment with args.
		if (host.isTouristGuideMode())
		{
			MapPlace myPoi = new PoiItem();
			myPoi.setCustomName("");
			myPoi.setName(SearchState.getInstance().selectedPlace.getName());
			myPoi.setAddress(SearchState.getInstance().selectedPlace.getAddress());
			myPoi.setBriefDesc(SearchState.getInstance().selectedPlace.getName());
			myPoi.setDetailedDesc(SearchState.getInstance().selectedPlace.getName());
			myPoi.setCoord_X_Y(SearchState.getInstance().selectedPlace.getCoord_X_Y().getY(), SearchState.getInstance().selectedPlace.getCoord_X_Y().getX());
			myPoi.setCategory(SearchState.getInstance().selectedPlace.getCategory());
			myPoi.setType(SearchState.getInstance().selectedPlace.getType());
			myPoi.setBrand(SearchState.getInstance().selectedPlace.getBrand());
			myPoi.setId(SearchState.getInstance().selectedPlace.getId());
			host.setResult2(myPoi, true);
		}
		else
		{
			host.showFragment(this, args, true, 0);
		}
	}

	/**
	 * Each open method below forwards a fixed event code to callback (12 favorites, 18 route POI,
	 * 10 recent, 13 coordinates, 11 POI search with args); the listener decides what to open.
	 */
	@Override
	public void openFavorites()
	{
		callback.onSearchEvent(12, null);
	}

	public void openRoutePoi()
	{
		callback.onSearchEvent(18, null);
	}

	@Override
	public void openRecent()
	{
		callback.onSearchEvent(10, null);
	}

	@Override
	public void openCoordinateSearch()
	{
		callback.onSearchEvent(13, null);
	}

	/**
	 * Category -1 is sent for the POI search. The last known location is seeded first so that
	 * SearchState's current location has coordinates to pass on.
	 */
	@Override
	public void openPoiSearch() {
		Bundle args = new Bundle();

		args.putInt("POI_CATEGORY", -1);
		LastKnownLocationSeeder.seedLastKnownLocation(getActivity());
		CCoordBasic xy = SearchState.getInstance().currentLocation.getCoord_X_Y();

		// Map X and Y are passed as ints under these constant keys, spelled as the receiver
		// expects them.
		args.putInt("qi.mnav.search.seaerchpageconstants.x_coordinate", xy.getX());
		args.putInt("qi.mnav.search.seaerchpageconstants.y_coordinate", xy.getY());
		SdkLogger.logDebugWithTag("Testing CORD", "X : " + xy.getX() + " Y : " + xy.getY());

		callback.onSearchEvent(11, args);
	}

	@Override
	public void openSearchForHome()
	{
        // Request codes 4 and 5 here must match the codes checked in onActivityResult for home and
        // office.
        SaveLocationPrompt.launchFromFragment(this, SearchMainActivity.class, 4);
	}

	@Override
	public void openSearchForOffice()
	{
        SaveLocationPrompt.launchFromFragment(this, SearchMainActivity.class, 5);
	}

	/**
	 * Target of menu type 7; intentionally has no effect.
	 */
	@Override
	public void doNothing()
	{
	}
    
	@Override
	public void onStop()
	{
		super.onStop();
	}
}
