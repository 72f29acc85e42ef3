/*
 * Runs the search filter panel: it binds the panel's rows, moves through a numbered state kept in
 * the inherited type field, and reuses one ListView for categories, POI types, countries, states
 * and cities. Clicks become event ids passed to handleEvent, which opens a list or turns a pick
 * into a source, category or geo refinement on the shared SearchInputParameters. It then calls
 * applySearch, which reports to the FilterStateListener. refreshUi redraws the rows from the
 * SearchFilter and the local flags. bindViews must run first, and setFilter and setSearchInput
 * before any click or refreshUi, since these dereference the views, filter and input.
 */
package app.mnav.search.fragments;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetia.navigation.jni.wrap.CQRegionInfo;
import com.norvetia.navigation.jni.wrap.CSearchRefinement;
import com.norvetia.navigation.jni.wrap.CSearchSourceSet;
import com.norvetia.navigation.jni.wrap.SearchCategoryVector;
import com.norvetia.navigation.jni.wrap.SearchFilter;
import com.norvetia.navigation.jni.wrap.SearchInputParameters;
import com.norvetia.navigation.jni.wrap.eKeypad_Unicode;
import com.norvetia.navigation.jni.wrap.eSearchRefinement;
import com.norvetia.navigation.jni.wrap.eSearch_Type;
import com.norvetia.navigation.jni.wrap.navigation_systemConstants;

import com.norvetia.utils.logger.SdkLogger;

import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.ViewIds;

public class SearchFilterPanel extends SearchFragmentBase implements View.OnClickListener {

    /**
     * Receives the outcome of filter changes: applySearch gets the flag passed to the private
     * applySearch along with the shared input, onOpenResults comes from event 36, and onReset
     * comes from resetAll.
     */
    public interface FilterStateListener
    {
        void applySearch(boolean foo, SearchInputParameters input);
        void onOpenResults();
        void onReset();
    }

    /**
     * filtersActive turns false once address or road is chosen and then locks the category row;
     * addressEnabled and roadEnabled only allow a row that the SearchFilter also enables;
     * selectionMade shows reset-all and locationsChanged shows clear-locations.
     */
    boolean filtersActive = true, addressEnabled = true, roadEnabled = true, selectionMade = false, locationsChanged = false;
    TextView titleText;
    View headerView, categoryView, addressView, roadView, cityView, stateView, countryView, wordSearchView, resetAllView,clearLocationsView;
    /**
     * poiName is the label of a picked category or type; pendingLabel, set by setCategoryLabel, is
     * shown while nothing is picked.
     */
    String poiName, pendingLabel;
    TextView categoryText, countryText, stateText, cityText,categoryHint,countryHint,stateHint,cityHint;
    View categoryRow, countryRow, stateRow, cityRow;
    Context context;

    RegionAdapter regionAdapter;

    SearchFilter filter = null;
    SearchInputParameters searchInput = null;

    /**
     * Names of picked regions; a non-null name makes refreshUi lock that row while showing the
     * name.
     */
    String countryName,stateName,cityName;
    CSearchSourceSet sourceSet = new CSearchSourceSet();
    /**
     * Each refinement object holds one entry at a time: every pick clears it before adding, so a
     * newer category or region replaces the older one.
     */
    CSearchRefinement categoryRefinement = new CSearchRefinement(), geoRefinement = new CSearchRefinement();
    private String pendingInput;
    FilterItemClickListener itemClickListener;

    // state to go back to once a selection has been applied
    int returnState = 1;

    ListView listView;
    View placeholderView;

    private final String logTag = "FilterState";

    FilterStateListener listener;

    /**
     * context must be an Activity, since bindViews casts it to inflate the header.
     */
    public SearchFilterPanel(Context context, FilterStateListener listener) {
        this.context = context;
        this.listener = listener;

    }

    @Override
    public void bindViews(View view) {

        listView = (ListView) view.findViewById(ViewIds.filterList);
        placeholderView = view.findViewById(ViewIds.filterPlaceholder);

        // Header inflated on its own and added as the list's first row, which shifts every item
        // position by one.
        headerView = ((Activity) context).getLayoutInflater().inflate(ResourceIdsB.filterListHeader, null);
        titleText = (TextView) headerView.findViewById(ViewIds.filterHeaderTitle);

        itemClickListener = new FilterItemClickListener();
        categoryView = view.findViewById(ViewIds.filterCategory);
        addressView = view.findViewById(ViewIds.filterAddress);
        roadView = view.findViewById(ViewIds.filterRoad);

        stateView = view.findViewById(ViewIds.filterState);
        cityView = view.findViewById(ViewIds.filterCity);
        countryView = view.findViewById(ViewIds.filterCountry);

        bindClick(categoryView);
        bindClick(addressView);
        bindClick(roadView);

        bindClick(stateView);
        bindClick(cityView);
        bindClick(countryView);


        bindClick(wordSearchView);

        resetAllView = view.findViewById(ViewIds.filterResetAll);
        if (resetAllView != null) {
            resetAllView.setOnClickListener(this);
            resetAllView.setVisibility(View.GONE);
        }
        clearLocationsView = view.findViewById(ViewIds.filterClearLocations);
        if (clearLocationsView != null) {
            clearLocationsView.setOnClickListener(this);
            clearLocationsView.setVisibility(View.GONE);
        }

        categoryText = (TextView) view.findViewById(ViewIds.filterCategoryText);

        cityText = ((TextView) view.findViewById(ViewIds.filterCityText));
        stateText = ((TextView) view.findViewById(ViewIds.filterStateText));
        countryText = ((TextView) view.findViewById(ViewIds.filterCountryText));

        categoryHint = ((TextView) view.findViewById(ViewIds.filterCategoryHint));
        cityHint = ((TextView) view.findViewById(ViewIds.filterCityHint));
        stateHint = ((TextView) view.findViewById(ViewIds.filterStateHint));
        countryHint = ((TextView) view.findViewById(ViewIds.filterCountryHint));

        categoryRow = view.findViewById(ViewIds.filterCategoryRow);
        cityRow = view.findViewById(ViewIds.filterCityRow);
        stateRow = view.findViewById(ViewIds.filterStateRow);
        countryRow = view.findViewById(ViewIds.filterCountryRow);


        listView.setOnItemClickListener(itemClickListener);


        if (pendingLabel != null)
            categoryText.setText(poiName);
        // Added before any adapter is set, which older Android versions require; item positions
        // then count the header as row 0.
        listView.addHeaderView(headerView);


        // The header's own click sends event 33, which steps back from an open list.
        headerView.setOnClickListener(this);


        // Created without regions; each show method sets regions before attaching it, so getCount
        // is only reached after regions are set.
        regionAdapter = new RegionAdapter(null, context);
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == ViewIds.filterCategory) {
            handleEvent(21, 0);
        } else if (id == ViewIds.filterAddress) {
            // Choosing address turns off road and the category filter; refreshUi later reflects
            // these flags, and selectionMade is set only after handleEvent has run.
            roadEnabled = false;
            filtersActive = false;
            handleEvent(31, 0);
            selectionMade = true;
        } else if (id == ViewIds.filterRoad) {
            // Road turns off address and locks the category row at once, without waiting for
            // refreshUi.
            addressEnabled = false;
            filtersActive = false;
            setViewEnabled(addressView, false);

            categoryView.setClickable(false);
            setViewEnabled(categoryHint, true);

            categoryRow.setVisibility(View.INVISIBLE);
            handleEvent(32, 0);
            selectionMade = true;
        }
        else if (id == ViewIds.filterHeader) {
            SdkLogger.logDebugWithTag(logTag, "OnMenuClick");
            // Shows the placeholder right away; event 33 then moves the state back, to the
            // category list if POI types were open.
            placeholderView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.INVISIBLE);

            handleEvent(33, 0);

        } else if (id == ViewIds.filterState) {
            handleEvent(27, 0);

        } else if (id == ViewIds.filterCity) {
            handleEvent(29, 0);
        } else if (id == ViewIds.filterCountry) {
            handleEvent(25, 0);
        } else if(id==ViewIds.filterClearLocations) {
            clearLocations();
        }else if (id == ViewIds.filterResetAll) {
            resetAll();
        }


    }

    /**
     * Drops picked region names and resets the geo refinement to a single BY_ALL entry, then
     * redraws and notifies with false, which leaves the list as shown; needs searchInput and
     * filter to be set.
     */
    public void clearLocations(){
        countryName=null;
        stateName=null;
        cityName=null;
        this.geoRefinement.Clear();
        geoRefinement.Add(eSearchRefinement.BY_ALL, navigation_systemConstants.SEARCH_SELECT_ALL);
        searchInput.setSearchRefinementByGeo(geoRefinement);
        locationsChanged=false;
        refreshUi();
        applySearch(false);
    }




    private void bindClick(View viewById) {
        if (viewById != null)
            viewById.setOnClickListener(this);
    }

    // type holds the current filter state, eventId the event that moves it on
    @Override
    public void handleEvent(int eventId, int value) {
        // Event 34 restores returnState and event 35 goes back to start state 1; both are checked
        // before the switch so they act in every state.
        if (eventId == 34) {
            type = returnState;
            return;
        }
        if (eventId == 35) {
            type = 1;
            return;
        }

        // Any event not listed for the current state is ignored.
        switch (type) {
            case 1:
                // State 1 only picks the search source: 20 selects global search with return state
                // 2, and 24 selects POI-name search with return state 5.
                if (eventId == 20) {
                    type = 2;
                    returnState = 2;
                    setSearchSource(eSearch_Type.eSEARCH_GLOBAL);
                } else if (eventId == 24) {
                    type = 5;
                    returnState = 5;
                    setSearchSource(eSearch_Type.eSEARCH_POI_NAME);
                }
                return;
            // State 2 opens a picker list (category 3, country 6, state 7, city 8), hands off to
            // results as state 9, or switches the source to street (31) or road (32) and applies
            // it at once.
            case 2:
                if (eventId == 21) {
                    // type is set before showCategory because the adapter takes its mode from
                    // type.
                    type = 3;
                    showCategory();
                } else if (eventId == 25) {
                    type = 6;
                    showCountry();
                } else if (eventId == 27) {
                    type = 7;
                    showState();
                } else if (eventId == 29) {
                    type = 8;
                    showCity();
                } else if (eventId == 36) {
                    type = 9;
                    notifySearch();
                } else if (eventId == 31) {
                    SdkLogger.logDebugWithTag(logTag, "onEvent Address");
                    type = returnState;
                    setSearchSource(eSearch_Type.eSEARCH_STREET_NAME);
                    applySearch(true);
                } else if (eventId == 32) {
                    type = returnState;
                    setSearchSource(eSearch_Type.eSEARCH_ROAD_NAME);
                    applySearch(true);
                }
                return;
            case 4:
                // A negative value from the whole-category row becomes a category refinement on
                // its absolute id, e.g. -12 gives BY_CATEGORY 12; a positive value becomes a
                // BY_TYPE refinement.
                if (eventId == 23) {
                    SdkLogger.logDebugWithTag(logTag, "POI TYPE SELECTED");
                    if(value<0)
                    {
                        addCategoryRefinement(Math.abs(value), eSearchRefinement.BY_CATEGORY);
                    }else{
                        addCategoryRefinement(value, eSearchRefinement.BY_TYPE);
                    }
                    type = returnState;
                    applySearch(true);
                } else if (eventId == 33) {
                    type = 3;
                    showCategory();
                }
                return;
            // State 5 offers the pickers but not the source switches or the results hand-off of
            // state 2.
            case 5:
                if (eventId == 21) {
                    type = 3;
                    showCategory();
                } else if (eventId == 25) {
                    type = 6;
                    showCountry();
                } else if (eventId == 27) {
                    type = 7;
                    showState();
                } else if (eventId == 29) {
                    type = 8;
                    showCity();
                }
                return;
            case 6:
                // States 6 to 8 apply the region id that value already carries, notify, then drop
                // back to returnState; event 33 leaves without picking.
                if (eventId == 26) {
                    addGeoRefinement(value,eSearchRefinement.BY_COUNTRY);
                    applySearch(true);
                    type = returnState;
                } else if (eventId == 33) {
                    type = returnState;
                    showPlaceholder();
                }
                return;
            case 7:
                if (eventId == 28) {
                    addGeoRefinement(value,eSearchRefinement.BY_STATE);
                    applySearch(true);
                    type = returnState;
                } else if (eventId == 33) {
                    type = returnState;
                    showPlaceholder();
                }
                return;
            case 8:
                if (eventId == 30) {
                    addGeoRefinement(value,eSearchRefinement.BY_CITY);
                    applySearch(true);
                    type = returnState;
                } else if (eventId == 33) {
                    type = returnState;
                    showPlaceholder();
                }
                return;
            case 9:
                // State 9 waits for event 37, then applies pendingInput if present; falling into
                // case 3, event 37 matches nothing there, while 22 or 33 sent in state 9 act as
                // they do in the category list.
                if (eventId == 37) {
                    type = returnState;
                    if(pendingInput!=null){
                        searchInput.setInput(pendingInput);
                    }
                    applySearch(true);
                }
                // falls through to the category list handling
            case 3:
                // value is the clicked list position, header included.
                if (eventId == 22) {
                    type = 4;
                    showPoiCategory(value);
                } else if (eventId == 33) {
                    showPlaceholder();
                    type = returnState;
                }
                return;
            default:
                return;
        }
    }




    private void notifySearch() {
        listener.onOpenResults();
    }


    /**
     * index counts the header row, so index - 1 is the category's position; e.g. the first
     * category, at list position 1, becomes index 0. type is already 4 here, which the adapter
     * takes as its mode.
     */
    private void showPoiCategory(int index) {
        SdkLogger.logDebugWithTag(logTag, "POI CAT POS : "+ index);
        SearchCategoryVector categoryVector = filter.getSearchCategory();

        PoiCategoryAdapter adapter = new PoiCategoryAdapter(categoryVector, index-1, context, type);
        listView.setAdapter(adapter);

        titleText.setText(StringRes.filterCategoryTitle);


    }

    /**
     * With input true the list is emptied and hidden before notifying; with false, as from
     * clearLocations and resetAll, the list is left as it is.
     */
    private void applySearch(boolean input)
    {
        if(input)
        {
            listView.setAdapter(null);
            showPlaceholder();
        }
        listener.applySearch(input,searchInput);
    }


    /**
     * Keeps a single geo entry, so picking a city replaces an earlier country or state refinement.
     */
    private void addGeoRefinement(int value,eSearchRefinement refinement) {
        geoRefinement.Clear();
        this.geoRefinement.Add(refinement,value);
        searchInput.setSearchRefinementByGeo(geoRefinement);
    }


    /**
     * The three region lists share one adapter; regions are set before notifyDataSetChanged so the
     * list redraws with the new vector.
     */
    private void showCity() {
        regionAdapter.setRegions(filter.getCity());
        listView.setAdapter(regionAdapter);
        regionAdapter.notifyDataSetChanged();
        titleText.setText(StringRes.filterLocationTitle);
        listView.setVisibility(View.VISIBLE);
        placeholderView.setVisibility(View.INVISIBLE);

    }


    private void showCountry() {
        regionAdapter.setRegions(filter.getCountry());
        listView.setAdapter(regionAdapter);
        regionAdapter.notifyDataSetChanged();
        titleText.setText(StringRes.filterLocationTitle);

        listView.setVisibility(View.VISIBLE);
        placeholderView.setVisibility(View.INVISIBLE);

    }


    private void showState() {
        regionAdapter.setRegions(filter.getState());
        listView.setAdapter(regionAdapter);
        regionAdapter.notifyDataSetChanged();
        titleText.setText(StringRes.filterLocationTitle);

        listView.setVisibility(View.VISIBLE);
        placeholderView.setVisibility(View.INVISIBLE);

    }


    /**
     * Passes -1 so the adapter lists categories and loads no types; type is 3 here.
     */
    private void showCategory() {
        SearchCategoryVector categoryVector = filter.getSearchCategory();
        PoiCategoryAdapter adapter = new PoiCategoryAdapter(categoryVector, -1, context, type);
        listView.setAdapter(adapter);
        listView.setVisibility(View.VISIBLE);
        placeholderView.setVisibility(View.INVISIBLE);
        titleText.setText(StringRes.filterCategoryTitle);
    }



    public void setViewVisibility(View view, int visibility) {
        if(view!=null)
            view.setVisibility(visibility);
    }

    /**
     * Restores the flags and sends event 35 to return to state 1 before telling the listener, then
     * redraws and notifies with false; clearing poiName lets refreshUi offer the category row
     * again.
     */
    public void resetAll(){
        filtersActive=true;
        addressEnabled=true;
        roadEnabled=true;
        poiName=null;
        handleEvent(35, 0);
        listener.onReset();

        selectionMade=false;

        refreshUi();
        applySearch(false);

    }




    /**
     * Clickable follows enabled, so a disabled row also ignores clicks.
     */
    public void setViewEnabled(View view, boolean enabled)
    {
        if(view!=null)
        {
            view.setEnabled(enabled);
            view.setClickable(enabled);
        }
    }

    public void showPlaceholder(){
        listView.setVisibility(View.INVISIBLE);
        placeholderView.setVisibility(View.VISIBLE);
    }
    /**
     * True once address, road or a POI type was picked, or a country, state or city was chosen.
     */
    public boolean hasActiveFilter(){
        return selectionMade||locationsChanged;
    }
    public void refreshUi() {


        // A row is enabled only when both the SearchFilter and the local flag allow it.
        if(!filter.getIsAddressEnabled()) setViewEnabled(addressView,false);
        else{
            if(addressEnabled) setViewEnabled(addressView,true);
            else
                setViewEnabled(addressView,false);
        }


        if(!filter.getIsRoadEnabled()) setViewEnabled(roadView,false);
        else {
            if(roadEnabled) setViewEnabled(roadView,true);
            else
                setViewEnabled(roadView,false);
        }


        setViewEnabled(wordSearchView, filter.getIsWordSearchEnabled());

        // The category row has three outcomes: with no categories it is locked; with a picked
        // poiName it shows that name and also stops address and road clicks; otherwise
        // filtersActive decides whether it can be opened.
        if (filter.getSearchCategory().size() == 0) {
            //disable all category buttons
            setViewClickable(categoryView, false);
            setViewVisibility(categoryRow, View.INVISIBLE);
            setViewEnabled(categoryHint, false);
            setViewVisibility(categoryText, View.GONE);
        } else if(poiName!=null){
            setViewVisibility(categoryText, View.VISIBLE);
            setTextIfPresent(categoryText, poiName);

            setViewClickable(roadView, false);
            setViewClickable(addressView, false);

            setViewEnabled(categoryText, false);
            setViewClickable(categoryView, false);
            setViewVisibility(categoryRow, View.INVISIBLE);
        } else {
            if (pendingLabel != null) {
                setTextIfPresent(categoryText, pendingLabel);
            }
            if (filtersActive) {
                if(pendingLabel!=null) setViewVisibility(categoryText, View.VISIBLE);
                else setViewVisibility(categoryText, View.GONE);
                setViewEnabled(categoryText, true);
                setViewVisibility(categoryRow, View.VISIBLE);
                setViewClickable(categoryView, true);
                setViewEnabled(categoryHint, true);
            } else {
                setViewVisibility(categoryRow, View.INVISIBLE);
                setViewClickable(categoryView, false);
                setViewEnabled(categoryHint, false);

            }

        }

        // Reset-all becomes INVISIBLE here, keeping its space, while bindViews starts it GONE.
        if(selectionMade) setViewVisibility(resetAllView, View.VISIBLE);
        else setViewVisibility(resetAllView, View.INVISIBLE);



        {
            // A list with zero or one city leaves nothing to pick, so the row is locked: one entry
            // shows its name, zero hides both text and hint. Otherwise a picked cityName locks the
            // row showing that name, and only with neither is the row clickable.
            long size = filter.getCity().size();
            if (size == 1||size == 0) {

                setViewVisibility(cityText, View.VISIBLE);
                if(size == 1){
                    setTextIfPresent(cityText,filter.getCity ().get(0).getSName());
                    setViewVisibility(cityText, View.VISIBLE);
                    setViewVisibility(cityHint, View.VISIBLE);
                }
                else
                {
                setViewVisibility(cityText, View.GONE);
                setViewVisibility(cityHint,View.GONE);
                }
                    setViewEnabled(cityText, false);
                    setViewClickable(cityView, false);
                    setViewVisibility(cityRow, View.INVISIBLE);
            }

            else if (cityName!=null) {
                setViewVisibility(cityText, View.VISIBLE);
                setViewVisibility(cityHint,View.VISIBLE);
                setTextIfPresent(cityText, cityName);
                setViewEnabled(cityText, false);
                setViewClickable(cityView, false);
                setViewVisibility(cityRow, View.INVISIBLE);
            }
            else {
                setViewVisibility(cityText, View.GONE);
                setViewVisibility(cityHint,View.VISIBLE);
                setViewClickable(cityView, true);
                setViewEnabled(cityText, true);
                setViewVisibility(cityRow, View.VISIBLE);
            }


        }
        {
            // Same rules as the city block, applied to states.
            long size = filter.getState().size();
            if (size == 1||size == 0) {

                setViewVisibility(stateText, View.VISIBLE);
                if(size == 1){
                    setTextIfPresent(stateText,filter.getState ().get(0).getSName());
                    setViewVisibility(stateText, View.VISIBLE);
                    setViewVisibility(stateHint, View.VISIBLE);
                }
                else
                {
                    setViewVisibility(stateText, View.GONE);
                    setViewVisibility(stateHint,View.GONE);
                }
                setViewEnabled(stateText, false);
                setViewClickable(stateView, false);
                setViewVisibility(stateRow, View.INVISIBLE);
            }

            else if (stateName!=null) {
                setViewVisibility(stateText, View.VISIBLE);
                setViewVisibility(stateHint,View.VISIBLE);
                setTextIfPresent(stateText, stateName);
                setViewEnabled(stateText, false);
                setViewClickable(stateView, false);
                setViewVisibility(stateRow, View.INVISIBLE);
            }
            else {
                setViewVisibility(stateText, View.GONE);
                setViewVisibility(stateHint,View.VISIBLE);
                setViewClickable(stateView, true);
                setViewEnabled(stateText, true);
                setViewVisibility(stateRow, View.VISIBLE);
            }


        }
        {
            // Same rules again, applied to countries.
            long size = filter.getCountry().size();
            if (size == 1||size == 0) {

                setViewVisibility(countryText, View.VISIBLE);
                if(size == 1){
                    setTextIfPresent(countryText,filter.getCountry ().get(0).getSName());
                    setViewVisibility(countryText, View.VISIBLE);
                    setViewVisibility(countryHint, View.VISIBLE);

                }
                else
                {
                    setViewVisibility(countryText, View.GONE);
                    setViewVisibility(countryHint,View.GONE);
                }
                setViewEnabled(countryText, false);
                setViewClickable(countryView, false);
                setViewVisibility(countryRow, View.INVISIBLE);
            }

            else if (countryName!=null) {
                setViewVisibility(countryText, View.VISIBLE);
                setViewVisibility(countryHint,View.VISIBLE);
                setTextIfPresent(countryText, countryName);
                setViewEnabled(countryText, false);
                setViewClickable(countryView, false);
                setViewVisibility(countryRow, View.INVISIBLE);
            }
            else {
                setViewVisibility(countryText, View.GONE);
                setViewVisibility(countryHint,View.VISIBLE);
                setViewClickable(countryView, true);
                setViewEnabled(countryText, true);
                setViewVisibility(countryRow, View.VISIBLE);
            }


        }
        // Clear-locations appears only after a region was picked, and clearLocations hides it
        // again.
        if(locationsChanged){
            SdkLogger.logDebugWithTag(logTag,"Show Clear Locations");

            setViewVisibility(clearLocationsView,View.VISIBLE);

        }else{
            SdkLogger.logDebugWithTag(logTag,"Show not show Clear Locations");
            setViewVisibility(clearLocationsView,View.INVISIBLE);

        }



    }

    public void setAddressEnabled(boolean addressEnabled) {
        this.addressEnabled = addressEnabled;
    }

    /**
     * Clears first, so the shared input carries only this one category or type entry.
     */
    public void addCategoryRefinement(int id, eSearchRefinement type) {
        this.categoryRefinement.Clear();
        this.categoryRefinement.Add(type, id);
        searchInput.setSearchRefinementByCategory(categoryRefinement);
    }

    /**
     * Dispatches by the current state and reads back the tag each adapter stored on the row: a
     * region object in states 6 to 8, an Integer id in state 4.
     */
    public class FilterItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            switch (type) {
                case 6:
                    CQRegionInfo t = (CQRegionInfo) view.getTag();
                    // The name is stored before handleEvent applies the search and
                    // locationsChanged is set after it; refreshUi is not called here.
                    countryName=t.getSName();
                    handleEvent(26, t.getId());
                    locationsChanged=true;
                    break;
                case 7:
                    t = (CQRegionInfo) view.getTag();
                    stateName=t.getSName();
                    handleEvent(28, t.getId());
                    locationsChanged=true;
                    break;
                // Rows in the category list carry no usable tag, so the raw position, header
                // included, is passed on.
                case 3: {
                    handleEvent(22, position);
                    break;
                }
                case 4:
                    // Picking a type locks address and road. The label comes from the tag's
                    // absolute value, so the whole-category row's negative tag finds the
                    // category's name. A matching string must exist, since getString throws for
                    // the 0 that getIdentifier returns when none does.
                    roadEnabled = false;
                    addressEnabled = false;
                    int tag = (Integer) view.getTag();
                    String stringId = "poi_" + Math.abs(tag);
                    int id1 = context.getResources().getIdentifier(stringId, "string", context.getPackageName());
                    poiName = context.getString(id1);
                    handleEvent(23, tag);
                    selectionMade=true;

                    break;

                case 8:
                    t = (CQRegionInfo) view.getTag();
                    cityName=t.getSName();
                    handleEvent(30, t.getId());

                    locationsChanged=true;
                    break;
            }
        }
    }


    public void setRoadEnabled(boolean roadEnabled) {
        this.roadEnabled = roadEnabled;
    }

    /**
     * Replaces the shared object; later picks clear and refill whichever instance was passed in.
     */
    public void setCategoryRefinement(CSearchRefinement bundle) {
        this.categoryRefinement = bundle;
    }

    public void setFilter(SearchFilter filter) {
        this.filter = filter;
    }


    /**
     * Same as setCategoryRefinement, but for the geo refinement.
     */
    public void setGeoRefinement(CSearchRefinement geoRefinement) {
        this.geoRefinement = geoRefinement;
    }


    public void setViewClickable(View view, Boolean clickable) {
        if(view!=null)
            view.setClickable(clickable);

    }

    /**
     * Label shown in the category row while no category or type is picked.
     */
    public void setCategoryLabel(String categoryLabel) {
        this.pendingLabel = categoryLabel;
    }


    /**
     * Keeps one source at a time, set with the default keypad mode.
     */
    private void setSearchSource(eSearch_Type type) {
        sourceSet.Clear();
        this.sourceSet.Set(type,eKeypad_Unicode.eDEFAULT);
        searchInput.setSearchSource(sourceSet);

    }

    /**
     * Must be set before any pick, clear or source change, since all of them write into it.
     */
    public void setSearchInput(SearchInputParameters searchInput) {
        this.searchInput = searchInput;

    }
    public void setTextIfPresent(TextView view, String textValue) {
        if (view != null)
            view.setText(textValue);
    }
}
