/*
 * Runs a POI search and shows paged results in a pull-to-refresh list, with a filter drawer.
 * onAttach builds the search parameters and the SearchFilterPanel, then onReset reads the
 * arguments, sets the category refinement and starts the first request through a
 * LoadingController. The controller is given this fragment as its ResponseHandler: makeRequest
 * fetches results from navigation_system, and handleResponse fills the adapter, the empty view and
 * the menu. Pulling the list asks for the next page, the filter panel reruns the search through
 * applySearch, and a tapped result is handed to the host activity. The fields results, offset,
 * filterEnabled and hasResults carry state between these steps.
 */
package app.mnav.search.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.norvetia.dpad.DpadNavigatorProvider;
import com.norvetia.dpad.ListViewDpadNavigator;
import com.norvetia.navigation.jni.wrap.CQRegionInfo;
import com.norvetia.navigation.jni.wrap.CSearchRefinement;
import com.norvetia.navigation.jni.wrap.CSearchSourceSet;
import com.norvetia.navigation.jni.wrap.RegionVector;
import com.norvetia.navigation.jni.wrap.ResultBasicVector;
import com.norvetia.navigation.jni.wrap.SearchFilter;
import com.norvetia.navigation.jni.wrap.SearchInputParameters;
import com.norvetia.navigation.jni.wrap.eSearchRefinement;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.service_discovery.LicensingManager;
import com.norvetia.utils.logger.SdkLogger;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.navigation.AppConfig;
import app.navigation.BoolRes;
import app.navigation.LayoutIds;
import app.navigation.LoadingController;
import app.navigation.MapPlace;
import app.navigation.MenuRes;
import app.navigation.PoiItem;
import app.navigation.ResponseHandler;
import app.navigation.RouteModel;
import app.navigation.Strings;
import app.navigation.UserDataDatabase;
import app.navigation.ViewIds;
import app.navigation.WebAPI;
import qi.mnav.locale.LocaleFormatter;
import qi.mnav.search.RegionComparator;
import qi.mnav.search.SearchState;
import navigation.ui.AdSearchHandler;
import navigation.ui.PoiTypeAdapter;
import navigation.ui.StringCallback;

public class SearchResultsFragment extends Fragment implements ResponseHandler,
        SearchFragmentNavigator.BackPressHandler, AdapterView.OnItemClickListener,
        SearchFilterPanel.FilterStateListener, DpadNavigatorProvider {
    /**
     * Request codes given to the loading controller and matched again in makeRequest,
     * handleResponse and showEmptyMessage. The connected-suggestion lookup uses the bare code 7
     * instead.
     */
    public final int REQUEST_INITIAL = 1;
    public final int REQUEST_MORE = 2;
    public final int REQUEST_SEARCH_TEXT = 3;
    public final int REQUEST_CATEGORY = 4;
    public final int REQUEST_REFINE = 5;
    public final int REQUEST_RETRY = 6;
    private Context context;
    LoadingController searchController;
    TextView emptyText;
    LinearLayout emptyLayout;
    ListViewDpadNavigator dpadHelper;
    protected Toast toast;
    public String searchText;
    boolean drawerOpen;
    SearchFilterPanel searchPresenter;
    SearchInputParameters searchParams;
    /**
     * Sent as SEARCH_FOR_FROM_OR_TO when a result is opened while the host is not in its
     * results-shown state.
     */
    SearchState.SearchMode destination = SearchState.SearchMode.SetDestination;

    /**
     * Cleared when a search comes back empty, or when a category search has no text. It controls
     * filter loading in makeRequest, the drawer lock in setupViews and the filter menu items.
     */
    boolean filterEnabled = true;

    SearchFilter currentFilter;

    /**
     * Set from normalizeFilter, which edits currentFilter in place, so both fields refer to the
     * same trimmed filter.
     */
    SearchFilter appliedFilter;
    ResultBasicVector results;
    SearchEventListener searchEventListener;
    DrawerLayout drawerLayout;
    View filterView;
    /**
     * Both ids default to 1, and onReset treats the pair 1 and 1 as a search over all categories.
     */
    protected int categoryId = 1;
    protected int typeId = 1;
    protected int lastVisiblePosition = 0;
    /**
     * offset is the index of the first result of the next page. Every new search resets it to 0,
     * and REQUEST_MORE advances it.
     */
    int offset = 0, pageSize = 20;

    StringCallback searchHeader;
    View rootView;
    PullToRefreshListView listView;
    SearchNavigationHost resultsHost;
    CSearchSourceSet sourceSet = new CSearchSourceSet();
    /**
     * The same object is handed to the filter panel and to searchParams. setRefinement and onReset
     * clear and refill it rather than replacing it, so both keep seeing it.
     */
    CSearchRefinement categoryRefinement = new CSearchRefinement();
    CSearchRefinement typeRefinement = new CSearchRefinement();
    Menu menu;
    PoiTypeAdapter resultsAdapter;
    MenuInflater menuInflater;

    /**
     * Read from the arguments. Value 4 selects the category path in onReset, applySearch and
     * REQUEST_MORE; any other value selects the text path.
     */
    private int resultType;
    protected int xCoordinate;
    protected int yCoordinate;

    private List<PoiItem> suggestions;
    /**
     * Set once a search returns rows. Together with filterEnabled, it decides whether the filter
     * menu items are shown.
     */
    boolean hasResults = false;


    /**
     * Replaces every '*' and '-' with a space and upper-cases the rest, so "bus-stop*" becomes
     * "BUS STOP ". Applying it a second time changes nothing.
     */
    private String normalizeText(String text) {
        return text.replace('*',' ').replace('-',' ').toUpperCase();
    }

    /**
     * Fetches the page that starts at offset using the current searchParams. searchPoiList is used
     * when there is no input text, and searchMorePoi when there is.
     */
    private ResultBasicVector searchPoiResults() {
        ResultBasicVector searchPoiList;
        if(TextUtils.isEmpty(searchParams.getInput())){
            SdkLogger.logErrorWithTag("ResultsFragment","parrking poi catid:"+categoryId);
            searchPoiList = navigation_system.searchPoiList(searchParams, offset);
        }else {
            SdkLogger.logErrorWithTag("ResultsFragment","parrking poi typeid:"+typeId);
            searchPoiList = navigation_system.searchMorePoi(searchParams,offset);
        }

        return searchPoiList;
    }

    /**
     * Overwrites the searchText field with its normalized form and then runs the text search from
     * the current offset.
     */
    private ResultBasicVector searchByText() {
        new RouteModel(getActivity());
        searchText = normalizeText(this.searchText);
        SdkLogger.logDebugWithTag("ResultsFragment",
                "(getSearchTextResults) Search Text : " + searchText);

        // Any exception from the native search is logged and turned into null, and handleResponse
        // drops a null reply.
        try {
            return navigation_system.searchMorePoi(searchParams,offset);
        } catch (Exception e) {
            SdkLogger.logErrorWithTag("ResultsFragment", e.getLocalizedMessage());
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
            return null;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, final View view, int i,
                            long l) {
        // The row tag holds the PoiItem. It is stored in SearchState before any branch runs, so
        // the next screen can read it from there.
        final PoiItem item = (PoiItem) view.getTag();
        SearchState.getInstance().selectedPlace = item;
        // In tourist guide mode the item goes straight to the host, and no history or next screen
        // is touched.
        if (resultsHost.isTouristGuideMode()) {
            resultsHost.selectPoi(item, true);
            return;
        }
        if (resultsHost.isResultsShown()) {
            Bundle bundle = new Bundle();
            bundle.putInt("SEARCH_FOR_FROM_OR_TO", resultsHost.getSearchType().getValue());
            SearchState.getInstance().selectedPlace = item;
            // Request code 101 is the one checked in onActivityResult, which receives the place
            // the next screen chose.
            resultsHost.showFragment(this, bundle, true,
                    101);
            return;

        } else {
            // When results are not shown, touchEntry is called on a matching favourites entry if
            // one exists. Then loadPoiInfo runs with the RECENTS type, and the host opens the next
            // fragment without waiting for a result.
            UserDataDatabase dataSource = new UserDataDatabase(getActivity());
            if (dataSource.entryExists(SearchState.getInstance().selectedPlace,
                    UserDataDatabase.UserType.FAVOURITES)) {
                dataSource.touchEntry(dataSource.findEntryByName(
                        SearchState.getInstance().selectedPlace, UserDataDatabase.UserType.FAVOURITES),
                        UserDataDatabase.UserType.FAVOURITES);
            }
            SdkLogger.logErrorWithTag("ResultsFragment","selected poi search add:"+SearchState.getInstance().selectedPlace);
            RouteModel sdk = new RouteModel(getActivity());
            sdk.loadPoiInfo(context,
                    SearchState.getInstance().selectedPlace, UserDataDatabase.UserType.RECENTS);
            Bundle bundle = new Bundle();
            bundle.putInt("SEARCH_FOR_FROM_OR_TO", destination.getValue());
            resultsHost.showFragment(this, bundle, false, 0);

        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setupViews relies on rootView from onCreateView and searchPresenter from onAttach, and
        // both run before onActivityCreated.
        setupViews();
    }

    private void setupViews() {
        View view = rootView;
        listView = (PullToRefreshListView) view.findViewById(ViewIds.resultsList);
        listView.getRefreshableView().setOnItemClickListener(this);
        emptyLayout = (LinearLayout) view.findViewById(ViewIds.emptyView);
        emptyText = (TextView) view.findViewById(ViewIds.emptyText);
        // Pulling the list requests the next page. handleResponse ends the refresh indicator when
        // that reply arrives, even if the reply is null.
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> listViewA) {
                    searchController.showLoadingInView(REQUEST_MORE,null);
            }


        });
        drawerLayout = (DrawerLayout) view.findViewById(ViewIds.filterDrawerLayout);
        filterView = view.findViewById(ViewIds.filterDrawer);
        searchPresenter.bindViews(filterView);
        // The drawer is locked shut when filters are off or AppConfig.versionCode is 0.
        // filterEnabled may already be false at this point, because onReset clears it for a
        // category search without text.
        if (!filterEnabled || AppConfig.versionCode == 0) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }


        // drawerOpen tracks the drawer so canHandleBack knows whether back should close it.
        // Invalidating the menu lets onPrepareOptionsMenu swap the open and close items.
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                getActivity().invalidateOptionsMenu();
                drawerOpen = true;

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                getActivity().invalidateOptionsMenu();
                drawerOpen = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

    }

    /**
     * Builds a new vector holding only the regions with a non-empty name, sorted by
     * RegionComparator. For input names "", "B" and "A", the result holds two entries in
     * comparator order.
     */
    private RegionVector filterRegions(RegionVector regionVector) {

        long size = regionVector.size();
        ArrayList<CQRegionInfo> t = new ArrayList<CQRegionInfo>();
        for (int index = 0; index < size; index++) {
            if (regionVector.get(index).getSName().length() > 0) {
                t.add(regionVector.get(index));
            }
        }

        Collections.sort(t, new RegionComparator());
        SdkLogger.logDebugWithTag("ResultsFragment", "Size of List: "
                + t.size());
        RegionVector newRegionVector = new RegionVector();

        for (CQRegionInfo cqr : t) {
            newRegionVector.add(cqr);
            SdkLogger.logDebugWithTag("ResultsFragment", "Added: "
                    + cqr.getSName());
        }

        return newRegionVector;

    }


    /**
     * Handles only request 101 from onItemClick and passes other codes to super. Any result other
     * than RESULT_OK cancels and finishes the whole host activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent returnedIntent) {
        SdkLogger.logDebugWithTag("ResultsFragment", "OnActivityResult " + resultCode);
        if (requestCode == 101) {
            SdkLogger.logDebugWithTag("ResultsFragment",
                    "Result Code : " + resultCode);
            SdkLogger.logDebugWithTag("POI DEBUG",
                    "Results Frag : Got point from MapActivity");
            if (resultCode != Activity.RESULT_OK) {
                getActivity().setResult(Activity.RESULT_CANCELED);
                getActivity().finish();
            } else {
                SdkLogger.logDebugWithTag("POI DEBUG",
                        "Results Frag : Result OK. Got Location : "
                                + SearchState.getInstance().savedPlace.getAddress());
                // On success, the place the map screen saved in SearchState is copied field by
                // field into a new PoiItem, with an empty custom name, and handed to the host.
                MapPlace mapPoint = SearchState.getInstance().savedPlace;
                PoiItem item = new PoiItem();
                item.setCustomName("");
                item.setName(mapPoint.getName());
                item.setAddress(mapPoint.getAddress());
                item.setBriefDesc(mapPoint.getName());
                item.setDetailedDesc(
                        (mapPoint.getName()));
                item.setCoord_X_Y(mapPoint.getCoord_X_Y().getY(),
                        mapPoint.getCoord_X_Y().getX());
                item.setCategory(mapPoint.getCategory());
                item.setType(mapPoint.getType());
                item.setBrand(mapPoint.getBrand());
                item.setId(mapPoint.getId());
                resultsHost.selectPoi(item, false);
            }

        } else {
            super.onActivityResult(requestCode, resultCode, returnedIntent);
        }
    }

    /**
     * Opens or closes the drawer on the END side and rebuilds the menu. It always returns true, so
     * every item counts as handled whatever its id.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();

        if (id == ViewIds.actionFilterOpen) {
            SdkLogger.logDebugWithTag("ResultsFragment","Filter Open");
            drawerLayout.openDrawer(Gravity.END);
            getActivity().supportInvalidateOptionsMenu();
        } else if (id == ViewIds.actionFilterClose) {
            drawerLayout.closeDrawer(Gravity.END);
            getActivity().supportInvalidateOptionsMenu();
        }

        super.onOptionsItemSelected(item);
        return true;
    }

    /**
     * The order matters: searchParams and the filter panel must exist before onReset writes to
     * both and starts the first request. The host activity must implement both
     * SearchNavigationHost and SearchEventListener, or a cast here throws.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        this.context = getActivity();
        this.resultsHost = (SearchNavigationHost) getActivity();
        this.searchEventListener = (SearchEventListener) getActivity();
        searchPresenter = new SearchFilterPanel(getActivity(), this);
        searchParams = new SearchInputParameters();
        searchPresenter.setGeoRefinement(typeRefinement);

        searchPresenter.setCategoryRefinement(categoryRefinement);
        searchPresenter.setSearchInput(searchParams);
        onReset();
    }

    /**
     * Edits the given filter in place and returns that same object, with its city, country and
     * state lists trimmed and sorted.
     */
    private SearchFilter normalizeFilter(SearchFilter filter) {
        filter.setCity(filterRegions(filter.getCity()));
        filter.setCountry(filterRegions(filter.getCountry()));
        filter.setState(filterRegions(filter.getState()));
        return filter;
    }

    @Override
    public void applySearch(boolean appSearch, SearchInputParameters searchInputParameter) {
        this.searchParams = searchInputParameter;

        if (appSearch) {
            drawerLayout.closeDrawer(Gravity.END);
        }
        if (resultType == 4) {
            searchController.showLoadingCancelable(REQUEST_INITIAL, false);
        } else {
            searchController.showLoadingCancelable(REQUEST_SEARCH_TEXT, false);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(MenuRes.searchResults, menu);
        this.menu = menu;
        this.menuInflater = inflater;
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // rootView is kept for setupViews. The SEARCH_TEXT argument is read again here and passed
        // to AdSearchHandler, so getArguments must be non-null.
        rootView = inflater.inflate(LayoutIds.fragmentSearchResults, container,
                false);
        searchHeader=new AdSearchHandler();
        searchText = getArguments().getString("SEARCH_TEXT");
        searchHeader.onAddressSelected(getActivity(),searchText);
        return rootView;
    }

    @Override
    public ListViewDpadNavigator getNavigator() {
        return dpadHelper;
    }

    /**
     * Replaces every category refinement entry with the single pair of refinement and id, then
     * applies it to searchParams again.
     */
    public void setRefinement(int id, eSearchRefinement refinement) {
        categoryRefinement.Clear();
        categoryRefinement.Add(refinement, id);
        searchParams.setSearchRefinementByCategory(categoryRefinement);
    }

    /**
     * For the first-page codes, this shows the empty layout, turns filters off and rebuilds the
     * menu. Except for text searches, the message names the category through the string resource
     * "poi_" plus categoryId, for example poi_7, so that resource is needed.
     */
    public void showEmptyMessage(int status) {
        switch (status) {
            case REQUEST_INITIAL:
            case REQUEST_SEARCH_TEXT:
            case REQUEST_CATEGORY:
            case REQUEST_REFINE:
                emptyLayout.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                String titleResource = "poi_" + categoryId;
                SdkLogger.logErrorWithTag("ResultsFragment", "(showAlertMessage) titleResource : " + titleResource);
                filterEnabled = false;
                SdkLogger.logDebugWithTag("ResultsFragment","HERE HRER");
                getActivity().supportInvalidateOptionsMenu();
                if(status!=REQUEST_SEARCH_TEXT) {
                    int titleResourceId = this.getResources().getIdentifier(
                            titleResource, "string",
                            getActivity().getPackageName());
                    emptyText.setText(LocaleFormatter.formatText(getContext(), LocaleFormatter.TextKey.QI_TEXT_NO_SEARCH_RESULT,
                            new String[]{getResources().getString(titleResourceId) + " category"}));
                }
                break;

            // An empty next page only logs here; handleResponse shows the toast for that case.
            case REQUEST_MORE:
                SdkLogger.logErrorWithTag("", "more result:");
                break;

        }

    }



    /**
     * Back closes an open filter drawer and reports it as handled. Otherwise it returns false, so
     * the host does its own back handling.
     */
    @Override
    public boolean canHandleBack() {

        boolean handle = false;
        if (drawerOpen) {
            drawerLayout.closeDrawer(Gravity.END);
            handle = true;
        }
        return handle;
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().invalidateOptionsMenu();
        resultsHost.closeSearch();
    }

    @Override
    public void onOpenResults() {

    }

    /**
     * Both filter items stay hidden unless filters are enabled and results exist. When they are
     * shown, exactly one appears: close while the END drawer is open, open otherwise. Both items
     * must exist in MenuRes.searchResults.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        SdkLogger.logDebugWithTag("ResultsFragment", "onPrepareOptions");
        final MenuItem closeSearch = menu.findItem(ViewIds.actionFilterClose);
        MenuItem itemViewMap = menu.findItem(ViewIds.actionFilterOpen);
        if (filterEnabled && hasResults) {
            if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.END)) {
                closeSearch.setVisible(true);
                itemViewMap.setVisible(false);
            } else {
                closeSearch.setVisible(false);
                itemViewMap.setVisible(true);
            }

            super.onPrepareOptionsMenu(menu);

        } else {
            closeSearch.setVisible(false);
            itemViewMap.setVisible(false);
        }

    }

    @Override
    public void makeRequest(final int requestCode) {

        switch (requestCode) {
            // Refine and text requests restart at offset 0 and always reload the filter set, even
            // when the search returned null.
            case REQUEST_REFINE:
            case REQUEST_SEARCH_TEXT:
                offset=0;
                results = searchByText();
                SdkLogger.logDebugWithTag("ResultsFragment", "Full Name Suggestions : PoiArraySize : " + (results == null ? 0 : results.size()));
                currentFilter = navigation_system.getAllFilters(searchParams);
                appliedFilter =normalizeFilter(currentFilter);
                searchPresenter.setFilter(appliedFilter);
                break;
            // Initial and category requests restart at offset 0 and reload filters only while
            // filterEnabled is true.
            case REQUEST_INITIAL:
            case REQUEST_CATEGORY:
                offset=0;
                results = searchPoiResults();
                if (filterEnabled) {
                    currentFilter = navigation_system.getAllFilters(searchParams);
                    appliedFilter = normalizeFilter(currentFilter);
                    searchPresenter.setFilter(appliedFilter);
                }
                break;
            case REQUEST_MORE:
                // Advances by the previous page's size, e.g. offset 0 plus 20 results gives 20;
                // a failed previous page adds nothing.
                offset=offset+(results == null ? 0 : (int)results.size());
                // The next page is fetched by the same method as the first page, chosen by
                // resultType.
                if (resultType == 4) {
                    results = searchPoiResults();
                } else {
                    results = searchByText();
                }
                break;
            // Looks up connected suggestions for the raw, unnormalized searchText, using an empty
            // string when it is null. It then falls through to default, which does nothing more.
            case 7:
                WebAPI webAPI = new WebAPI();
                suggestions=webAPI.searchConnectedPois(getActivity().getApplicationContext(),searchText != null? searchText : "");

            default:
                break;

        }
    }
    @Override
    public void handleResponse(int status) {

        // A failed search leaves results null and the reply is dropped; only the pull indicator
        // is reset.
        if (this.results == null) {
            if (status == REQUEST_MORE) {
                listView.onRefreshComplete();
            }
            return;
        }
        // A null results value also drops a case-7 reply, so suggestions appear only after a
        // non-null first page.
        switch (status) {
            case REQUEST_INITIAL:
            case REQUEST_CATEGORY:
            case REQUEST_REFINE:
            case REQUEST_SEARCH_TEXT:
                ((SearchNavigationHost)getActivity()).setSearchMode(2);
                if (filterEnabled) {
                    searchPresenter.refreshUi();
                }
                resultsAdapter = new PoiTypeAdapter(context, results, this);
                SdkLogger.logDebugWithTag("ResultsFragment", "Full Name Suggestions : PoiArraySize : " + this.results.size());
                // An empty first page shows the empty message and turns filters off. Otherwise the
                // new adapter is attached, a D-pad navigator is built for the list, and hasResults
                // is set.
                if (this.results.size() == 0) {
                    showEmptyMessage(status);
                    filterEnabled = false;
                } else {
                    listView.getRefreshableView().setAdapter(resultsAdapter);
                    dpadHelper = new ListViewDpadNavigator(listView.getRefreshableView(), this);
                    lastVisiblePosition = listView.getRefreshableView().getLastVisiblePosition();
                    hasResults = true;
                }
                getActivity().supportInvalidateOptionsMenu();

                SdkLogger.logDebugWithTag("ResultsFragment","mSearchFilterParam.getSearchRefinementByCategory().getM_vRefine(): "+ searchParams.getSearchRefinementByCategory().getM_vRefine().size());
                // The connected suggestions request (code 7) starts only when the connectedSearch
                // boolean resource is true, the CONNECTEDSEARCH licence is held and no filter is
                // active. Its reply comes back as case 7.
                if(getResources().getBoolean(BoolRes.connectedSearch) && LicensingManager.getInstance().isLicensed("CONNECTEDSEARCH") &&  !searchPresenter.hasActiveFilter()){
                    searchController.showLoading(7);
                }


                break;
            case REQUEST_MORE:
                // A non-empty next page is appended to the adapter built by an earlier first page;
                // an empty one shows the noMoreResults toast. The refresh indicator ends either
                // way.
                if (this.results.size() > 0) {
                    resultsAdapter.addResults(results);
                    resultsAdapter.notifyDataSetChanged();
                } else {
                    toast = Toast.makeText(context, Strings.noMoreResults, Toast.LENGTH_SHORT);
                    toast.show();
                }
                listView.onRefreshComplete();
                break;
            case 7:
                // Suggestions are appended below the current results only when the lookup returned
                // some.
                if(suggestions !=null && !suggestions.isEmpty()){
                    resultsAdapter.addItems(suggestions);
                    resultsAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onReset() {
        // Each value is overwritten only when its key is present, so categoryId and typeId
        // otherwise keep 1 and resultType keeps 0. SEARCH_TEXT is always read and becomes the
        // search input when it is non-null.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            if (bundle.containsKey("POI_CATEGORY"))
                categoryId = bundle.getInt("POI_CATEGORY");
            if (bundle.containsKey("qi.mmav.search.searchpageconstants.result_type"))
                resultType = bundle.getInt("qi.mmav.search.searchpageconstants.result_type");
            if (bundle.containsKey("POI_TYPE")) {
                // For example, category 12 and type 345678 give 12345678.
                typeId = bundle.getInt("POI_TYPE");
                // Six-digit type ids are prefixed with their category id
                if (String.valueOf(typeId).length() == 6)
                    typeId = Integer.valueOf(String.format("%s%s", categoryId, typeId));
            }
            searchText = bundle.getString("SEARCH_TEXT");
            if (searchText != null) {
                searchParams.setInput(searchText);
            }
            if (bundle.containsKey("qi.mnav.search.seaerchpageconstants.x_coordinate"))
                xCoordinate = bundle.getInt("qi.mnav.search.seaerchpageconstants.x_coordinate");
            if (bundle.containsKey("qi.mnav.search.seaerchpageconstants.y_coordinate"))
                yCoordinate = bundle.getInt("qi.mnav.search.seaerchpageconstants.y_coordinate");

            // A new controller is bound to this fragment on each reset, and the first request
            // starts through it before any view exists.
            searchController = new LoadingController();
            searchController.init(context,this);
            // Category path: filters stay off when there is no text. Ids 1 and 1 give BY_ALL with
            // id 1, equal ids give BY_CATEGORY with the category id, and otherwise BY_TYPE uses
            // the type id. The panel receives event 24 with the same id.
            if (resultType == 4) {
                if (searchText == null || searchText.length() == 0)
                    filterEnabled = false;
                if (categoryId == 1 && typeId == 1) {
                    searchPresenter.handleEvent(24, 1);
                    this.setRefinement(1, eSearchRefinement.BY_ALL);
                } else if (categoryId == typeId) {
                    searchPresenter.handleEvent(24, categoryId);
                    this.setRefinement(categoryId, eSearchRefinement.BY_CATEGORY);
                } else {
                    searchPresenter.handleEvent(24, typeId);
                    this.setRefinement(typeId, eSearchRefinement.BY_TYPE);
                }
                searchController.showLoadingCancelable(REQUEST_CATEGORY, false);
                // The title uses the type id unless it equals the category id. For example,
                // 12345678 becomes 345678, so the string poi_345678 is looked up; if no such
                // resource exists, getIdentifier returns 0 and the label is left unset.
                int id = categoryId != typeId ? typeId : categoryId;
                // Drop the category prefix of combined ids
                if (id > 9999999)
                    id = id % 1000000;
                SdkLogger.logDebugWithTag("ResultsFragment", "POI Res id prefill" + id);
                String titleResource = "poi_" + id;
                int titleResourceId = getActivity().getResources().getIdentifier(titleResource, "string", getActivity().getPackageName());
                if (titleResourceId != 0)
                    searchPresenter.setCategoryLabel(context.getString(titleResourceId));
                // Road and address filtering are turned off in the panel for category searches.
                searchPresenter.setRoadEnabled(false);
                searchPresenter.setAddressEnabled(false);
            } else {
                // Text path: filters are on and the refinement is reset to BY_ALL with id 0. The
                // panel receives event 20, and REQUEST_REFINE then runs the text search from
                // offset 0.
                filterEnabled = true;
                categoryRefinement.Clear();
                categoryRefinement.Add(eSearchRefinement.BY_ALL, 0);
                searchParams.setSearchRefinementByCategory(categoryRefinement);
                searchPresenter.handleEvent(20, 0);
                searchController.showLoadingCancelable(REQUEST_REFINE, false);
            }

        }
    }

}
