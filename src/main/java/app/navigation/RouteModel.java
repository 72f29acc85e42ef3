/*
 * Builds route requests for a native routing engine, keeps the result as a RouteState, and draws
 * it on the map; it also builds native search requests, converts search results, and reads or
 * writes stored places through UserDataDatabase. Each routing method runs the same sequence. It
 * broadcasts ACTION_ROUTING with state true, then builds a CRouteManifest holding one origin and
 * one destination itinerary, and calls the native compute or reroute. It then copies the engine's
 * links and junctions into the new RouteState and into the static RouteState.sharedLinks and
 * sharedJunctions, and hands the links to the map matcher. When a route exists, it fills the
 * display fields, stores the state as the current route and posts drawRoute to the main looper.
 * Finally it broadcasts state false with the route availability. Non-preview drawing reads the
 * static shared fields rather than the state passed in, so whichever computation wrote them last
 * decides what is drawn.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.norvetia.navigation.jni.Graphics;
import com.norvetia.navigation.jni.NavigationSystem;
import com.norvetia.navigation.jni.wrap.CCoordBasic;
import com.norvetia.navigation.jni.wrap.CFCoord;
import com.norvetia.navigation.jni.wrap.CRouteManifest;
import com.norvetia.navigation.jni.wrap.CRoutingParameter;
import com.norvetia.navigation.jni.wrap.CSearchRefinement;
import com.norvetia.navigation.jni.wrap.CSearchSourceSet;
import com.norvetia.navigation.jni.wrap.ERoutingType;
import com.norvetia.navigation.jni.wrap.NorvetiaNativeLogger;
import com.norvetia.navigation.jni.wrap.GraphicsInterface;
import com.norvetia.navigation.jni.wrap.GraphicsRoutedLocationInfo;
import com.norvetia.navigation.jni.wrap.LatLonBasic;
import com.norvetia.navigation.jni.wrap.QISystem;
import com.norvetia.navigation.jni.wrap.ResultBasic;
import com.norvetia.navigation.jni.wrap.ResultBasicVector;
import com.norvetia.navigation.jni.wrap.RgBasic;
import com.norvetia.navigation.jni.wrap.SearchBasicWord;
import com.norvetia.navigation.jni.wrap.SearchInputParameters;
import com.norvetia.navigation.jni.wrap.TLinks;
import com.norvetia.navigation.jni.wrap.TRouteItinerary;
import com.norvetia.navigation.jni.wrap.TRouteItineraryVector;
import com.norvetia.navigation.jni.wrap.TrafficIncident_OnRouteVector;
import com.norvetia.navigation.jni.wrap.eKeypad_Unicode;
import com.norvetia.navigation.jni.wrap.eSearchRefinement;
import com.norvetia.navigation.jni.wrap.eSearch_Type;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.navigation.jni.wrap.navigation_systemConstants;

import java.io.IOException;
import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import com.norvetia.service_discovery.LicensingManager;
import com.norvetia.utils.logger.SdkLogger;
import qi.mnav.parkingfeature.Parking;
import qi.mnav.search.SearchState;
import navigation.ui.GraphicsActivity;

/**
 * Holds one Context and the last available route. Routing calls block on the native engine, and
 * the drawing they trigger is posted to the main thread.
 */
public class RouteModel {

    /**
     * Replaced only when a computation reports a route as available, so a failed computation
     * leaves the previous route here; null until the first success or after clearCurrentRoute.
     */
    private RouteState currentRoute = null;
    /**
     * Used for localized labels, color resources and broadcasts; package-private, so classes in
     * the same package can also read or replace it.
     */
    Context context;

    public RouteModel(Context context) {
        this.context = context;
    }

    private void setCurrentRoute(RouteState state) {
        this.currentRoute = state;
    }

    /**
     * Maps a numeric route type code to engine settings. For example, 100000 gives Fast routing,
     * no toll minimizing, and traffic only when licensed. 200000 gives Short routing with neither
     * traffic nor toll minimizing. 400000 and 500000 both give Fast routing with toll minimizing
     * and no traffic. Any other code, including unknown ones, falls to default: Fast routing with
     * neither option.
     */
    private CRoutingParameter buildRoutingParameter(int routeType) {
        CRoutingParameter params = new CRoutingParameter();
        switch (routeType) {
            case 200000:
                params.SetRoutingType(ERoutingType.Short);
                params.SetConsiderTraffic(false);
                params.SetMinimizeToll(false);
                break;
            case 400000:
                params.SetRoutingType(ERoutingType.Fast);
                params.SetConsiderTraffic(false);
                params.SetMinimizeToll(true);
                break;
            case 500000:
                params.SetRoutingType(ERoutingType.Fast);
                params.SetConsiderTraffic(false);
                params.SetMinimizeToll(true);
                break;
            case 100000: {
                params.SetRoutingType(ERoutingType.Fast);
                // Traffic is requested only when the licensing manager reports the "TRAFFIC"
                // feature; without it this branch gives the same settings as the default branch.
                params.SetConsiderTraffic(LicensingManager.getInstance().isLicensed("TRAFFIC"));
                params.SetMinimizeToll(false);
                break;
            }
            default:
                params.SetRoutingType(ERoutingType.Fast);
                params.SetConsiderTraffic(false);
                params.SetMinimizeToll(false);
                break;
        }
        return params;
    }

    /**
     * Turns the two localized placeholder labels ("unnamed location" and "my position") into an
     * empty string, so the route marker shows no text for them. Any other name is returned as is.
     * A null name throws NullPointerException, because equals is called on it.
     */
    private String cleanName(String name) {
        return (name.equals(context.getString(Strings.unnamed_location)) || name.equals(context.getString(Strings.my_position))) ? "" : name;
    }

    /**
     * Chooses the marker id from the name. An empty name or the "unnamed location" label gives -2,
     * the "my position" label gives -1, and any other name gives dest.id. The empty and unnamed
     * check runs first, so a place named "" gets -2 even when its id is set.
     */
    private int toPoiId(MapPlace dest) {
        return dest.name.equals("") || dest.name.equals(context.getString(Strings.unnamed_location)) ? -2 : dest.name.equals(context.getString(Strings.my_position)) ? -1 : dest.id;
    }

    /**
     * Maps a search type to a graphics position-type value: road name gives links, street name
     * gives buildings, and POI name, telephone and every other type give POIs. The routing methods
     * pass eSEARCH_NONE, so they always receive the POIs value.
     */
    private int mapPosType(eSearch_Type type) {
        if (type == eSearch_Type.eSEARCH_ROAD_NAME) return Graphics.eMap_Pos_Type.eMAP_POS_LINKS.getValue();
        if (type == eSearch_Type.eSEARCH_POI_NAME) return Graphics.eMap_Pos_Type.eMAP_POS_POIS.getValue();
        if (type == eSearch_Type.eSEARCH_TELEPHONE) return Graphics.eMap_Pos_Type.eMAP_POS_POIS.getValue();
        if (type == eSearch_Type.eSEARCH_STREET_NAME) return Graphics.eMap_Pos_Type.eMAP_POS_BUILDINGS.getValue();
        return Graphics.eMap_Pos_Type.eMAP_POS_POIS.getValue();
    }

    /**
     * Builds an RGBA float color for a category. The color resource is looked up by the name
     * "poi_cat_<category>", for example category 7 gives "poi_cat_7". If no such resource exists,
     * getIdentifier returns 0, getColor throws, and the catch chooses a default: type 1 picks the
     * day default, and any other type picks the night default. Callers pass 1 for the day color
     * and 2 for the night color.
     */
    private float[] categoryColor(int category, int type) {
        float[] color = new float[4];
        int iColor;
        try
        {
            // String.format with %s renders the int in decimal, so the resource name follows the
            // category number exactly; negative categories give names like "poi_cat_-1", which go
            // to the fallback unless such a resource exists.
            iColor = ContextCompat.getColor(context,context.getResources().getIdentifier(String.format("poi_cat_%s",category), "color", context.getPackageName()));
        }catch (Exception e){
            iColor = type == 1 ? ContextCompat.getColor(context, ColorRes.poi_default_day) : ContextCompat.getColor(context, ColorRes.poi_default_night);
        }
        // Each channel is cast to float before dividing, so the division is not integer division
        // and keeps the 0..1 range. For example, a channel of 128 gives about 0.502, and 255 gives
        // 1.0.
        color[0] = (float) Color.red(iColor) / 255;
        color[1] = (float) Color.green(iColor) / 255;
        color[2] = (float) Color.blue(iColor) / 255;
        color[3] = (float) Color.alpha(iColor) / 255;
        return color;
    }

    /**
     * Draws in non-preview mode, which uses the static shared links rather than route.links.
     */
    private void showRoute(RouteState route) {
        drawRoute(route, false);
    }

    /**
     * The only wrapper that forwards the preview flag, so a preview draw fits the route to the
     * screen.
     */
    private void showRouteAsync(RouteState route, boolean preview_route) {
        drawRoute(route, preview_route);
    }

    /**
     * Same non-preview draw as showRoute; used when the draw is posted from
     * computeRouteWithTraffic.
     */
    private void showRouteDeferred(RouteState route) {
        drawRoute(route, false);
    }

    /**
     * Computes a route between two places with the default route type and the given traffic
     * incidents, updates the shared route data and returns the engine result. The caller's thread
     * blocks on the native call, and any drawing is posted to the main looper.
     */
    public RgBasic computeRouteWithTraffic(
            MapPlace from,
            MapPlace to,
            TrafficIncident_OnRouteVector routeTrafficIncidents
    ) {

        // Listeners receive the routing-started state before the blocking native call. A matching
        // state-false broadcast follows whether or not a route was found.
        Intent activityIntent = new Intent(
                ApplicationStatusActions.ACTION_ROUTING
        );
        activityIntent.putExtra(
                ApplicationStatusActions.EXTRA_ROUTING_STATE,
                true
        );
        context.sendBroadcast(activityIntent);

        CCoordBasic fromCoord = from.getCoord_X_Y();
        CCoordBasic toCoord = to.getCoord_X_Y();

        // Coordinates go through doubles and are then cast to int for the manifest, which
        // truncates toward zero: 1234.9 becomes 1234 and -5.7 becomes -5.
        double[] them = {fromCoord.getX(), fromCoord.getY(), toCoord.getX(), toCoord.getY()};


        CRouteManifest routeManifest = new CRouteManifest();
        {
            routeManifest.getM_oOrigin().setLXCoord((int) them[0]);
            routeManifest.getM_oOrigin().setLYCoord((int) them[1]);
            // Origin and destination both get link id -10 here, whereas computeRouteByLinkIds
            // supplies real link ids from its caller.
            routeManifest.getM_oOrigin().setLLinkID(-10);
        }
        TRouteItinerary itineraryTo = new TRouteItinerary();
        {
            itineraryTo.getODestination().setLXCoord((int) them[2]);
            itineraryTo.getODestination().setLYCoord((int) them[3]);
            itineraryTo.getODestination().setLLinkID(-10);
        }
        TRouteItineraryVector vectorTo = new TRouteItineraryVector();
        // A single itinerary means a single destination with no intermediate stops.
        vectorTo.add(itineraryTo);
        routeManifest.setM_vRouteItineraries(vectorTo);
        routeManifest.setM_oRoutingParameter(buildRoutingParameter(RouteTypes.defaultRouteType));
        RouteState routeState = new RouteState();
        // rgBasic receives result
        NorvetiaNativeLogger.GetInstance().WriteAppLog(String.format("Route:\tModel::performRouteWithTraffic from(%s, %s) - to(%s, %s)", from.lat, from.lon, to.lat, to.lon));
        RgBasic rgBasic = navigation_system.computeRoute(null, routeManifest, routeTrafficIncidents);
        // The chained assignment stores the same links object in the static shared field and in
        // this state. It runs before the availability check, so even a failed computation replaces
        // the shared links that non-preview drawing reads.
        RouteState.sharedLinks = routeState.links = QISystem.getInstance().getTLinks();
        RouteState.sharedJunctions = routeState.junctions = QISystem.getInstance().CompileAndGet_RPActionJunctionInfoForGraphics();
        // The map matcher is switched to the new links at once, also when no route was found.
        navigation_system.setMapMatcher(routeState.links);
        routeState.startCoord = new CFCoord(fromCoord.getX(), fromCoord.getY());
        routeState.endCoord = new CFCoord(toCoord.getX(), toCoord.getY());
        // The remaining display fields, the current route and the draw are set only when the
        // engine reports a route; otherwise the state's display fields keep their defaults.
        routeState.enabled = rgBasic.getIsRouteAvailable();
        if (routeState.enabled) {
            routeState.lastStartIndex = toPoiId(from);
            routeState.lastEndIndex = toPoiId(to);

            // eSEARCH_NONE falls to mapPosType's last branch, so both marker type fields get the
            // POIs value.
            eSearch_Type default_type = eSearch_Type.eSEARCH_NONE;
            routeState.poiType = mapPosType(default_type);
            routeState.poiCategory = mapPosType(default_type);

            routeState.startName = cleanName(from.name);
            routeState.endName = cleanName(to.name);

            // Start and end each get a day color (type 1) and a night color (type 2), which
            // drawRoute passes as name colors for day and night.
            routeState.startPoints = categoryColor(from.category, 1);
            routeState.startOffsets = categoryColor(from.category, 2);
            routeState.endPoints = categoryColor(to.category, 1);
            routeState.endOffsets = categoryColor(to.category, 2);

            // Stored as the current route before the draw is posted, so getCurrentRoute already
            // returns it by the time the draw runs.
            this.setCurrentRoute(routeState);
            // Posting moves the graphics calls to the main thread. If this method runs on the main
            // thread, the draw happens only after it has returned.
            new Handler(Looper.getMainLooper()).post(() -> {
                this.showRouteDeferred(routeState);
            });
        }

        // The closing broadcast carries both the routing-finished state and the availability flag,
        // so listeners can tell success from failure without reading the return value.
        Intent completeIntent = new Intent(ApplicationStatusActions.ACTION_ROUTING);
        completeIntent.putExtra(ApplicationStatusActions.EXTRA_ROUTING_STATE, false);
        completeIntent.putExtra(ApplicationStatusActions.EXTRA_ROUTING_ROUTE_STATUS, rgBasic.getIsRouteAvailable());
        context.sendBroadcast(completeIntent);

        return rgBasic;
    }

    /**
     * Fetches further search results. currentMode chooses the request: 1 searches globally, 5
     * searches addresses, and any other value searches POI names using currentMode itself as the
     * category selection. poiType is passed unchanged to the native call. This order of arguments
     * differs from searchPoi, which takes the category before poiType.
     */
    public ResultBasicVector searchMorePoi(String searchText, int poiType, eSearchRefinement poiCategory, int currentMode) {
        if (currentMode == 1) {
            SearchInputParameters searchInputParameters= new SearchInputParameters();
            searchInputParameters.setInput(searchText);

            CSearchRefinement search_refinement_by_geo = new CSearchRefinement();
            CSearchRefinement search_refinement_by_Cat = new CSearchRefinement();
            CSearchSourceSet search_source = new CSearchSourceSet();

            // The geo refinement selects everything in all three branches, so only the category
            // refinement and the search source differ between them.
            search_refinement_by_geo.Add(eSearchRefinement.BY_ALL, navigation_systemConstants.SEARCH_SELECT_ALL);

            // With a global source, the given category is combined with the select-all value
            // rather than with a specific selection.
            search_refinement_by_Cat.Add(poiCategory, navigation_systemConstants.SEARCH_SELECT_ALL);

            searchInputParameters.setSearchRefinementByCategory(search_refinement_by_Cat);
            searchInputParameters.setSearchRefinementByGeo(search_refinement_by_geo);


            search_source.Set(eSearch_Type.eSEARCH_GLOBAL, eKeypad_Unicode.eDEFAULT);
            searchInputParameters.setSearchSource(search_source);
            return navigation_system.searchMorePoi(searchInputParameters, poiType);
        }else if (currentMode == 5) {
            SearchInputParameters searchInputParameters= new SearchInputParameters();
            searchInputParameters.setInput(searchText);

            CSearchRefinement search_refinement_by_geo = new CSearchRefinement();
            CSearchRefinement search_refinement_by_Cat = new CSearchRefinement();
            CSearchSourceSet search_source = new CSearchSourceSet();

            search_refinement_by_geo.Add(eSearchRefinement.BY_ALL, navigation_systemConstants.SEARCH_SELECT_ALL);

            search_refinement_by_Cat.Add(poiCategory, navigation_systemConstants.SEARCH_SELECT_ALL);

            searchInputParameters.setSearchRefinementByCategory(search_refinement_by_Cat);
            searchInputParameters.setSearchRefinementByGeo(search_refinement_by_geo);


            // Same as the global branch except that the source is the address search.
            search_source.Set(eSearch_Type.eSEARCH_ADDRESS, eKeypad_Unicode.eDEFAULT);
            searchInputParameters.setSearchSource(search_source);
            return navigation_system.searchMorePoi(searchInputParameters, poiType);
        }else {
            SearchInputParameters searchInputParameters= new SearchInputParameters();
            searchInputParameters.setInput(searchText);

            CSearchRefinement search_refinement_by_geo = new CSearchRefinement();
            CSearchRefinement search_refinement_by_cat = new CSearchRefinement();
            CSearchSourceSet search_source = new CSearchSourceSet();

            search_refinement_by_geo.Add(eSearchRefinement.BY_ALL, navigation_systemConstants.SEARCH_SELECT_ALL);

            // Here currentMode doubles as the category selection value, for example mode 3 selects
            // category value 3 under poiCategory.
            search_refinement_by_cat.Add(poiCategory, currentMode);

            searchInputParameters.setSearchRefinementByCategory(search_refinement_by_cat);
            searchInputParameters.setSearchRefinementByGeo(search_refinement_by_geo);

            search_source.Set(eSearch_Type.eSEARCH_POI_NAME, eKeypad_Unicode.eDEFAULT);
            searchInputParameters.setSearchSource(search_source);

            return navigation_system.searchMorePoi(searchInputParameters, poiType);
        }
    }

    /**
     * Runs a first search. poiType chooses the request: 1 searches globally and 5 searches
     * addresses, both with all categories. 2 searches POI names with currentMode as the category
     * selection, and 6 searches POI names with all categories. Any other value searches POI names
     * using poiType itself as the selection. Unlike searchMorePoi, this method branches on poiType
     * rather than currentMode.
     */
    public SearchBasicWord searchPoi(String searchText, eSearchRefinement poiCategory, int poiType, int currentMode) {
        if (poiType == 1) {
            SearchInputParameters searchInputParameters= new SearchInputParameters();
            searchInputParameters.setInput(searchText);

            CSearchRefinement search_refinement_by_geo = new CSearchRefinement();
            CSearchRefinement search_refinement_by_Cat = new CSearchRefinement();
            CSearchSourceSet search_source = new CSearchSourceSet();

            search_refinement_by_geo.Add(eSearchRefinement.BY_ALL, navigation_systemConstants.SEARCH_SELECT_ALL);

            search_refinement_by_Cat.Add(poiCategory, navigation_systemConstants.SEARCH_SELECT_ALL);

            searchInputParameters.setSearchRefinementByCategory(search_refinement_by_Cat);
            searchInputParameters.setSearchRefinementByGeo(search_refinement_by_geo);

            search_source.Set(eSearch_Type.eSEARCH_GLOBAL, eKeypad_Unicode.eDEFAULT);
            searchInputParameters.setSearchSource(search_source);

            return navigation_system.searchPoi(searchInputParameters);
        }else if (poiType == 5) {
            SearchInputParameters searchInputParameters= new SearchInputParameters();
            searchInputParameters.setInput(searchText);

            CSearchRefinement search_refinement_by_geo = new CSearchRefinement();
            CSearchRefinement search_refinement_by_Cat = new CSearchRefinement();
            CSearchSourceSet search_source = new CSearchSourceSet();

            search_refinement_by_geo.Add(eSearchRefinement.BY_ALL, navigation_systemConstants.SEARCH_SELECT_ALL);

            search_refinement_by_Cat.Add(poiCategory, navigation_systemConstants.SEARCH_SELECT_ALL);

            searchInputParameters.setSearchRefinementByCategory(search_refinement_by_Cat);
            searchInputParameters.setSearchRefinementByGeo(search_refinement_by_geo);

            search_source.Set(eSearch_Type.eSEARCH_ADDRESS, eKeypad_Unicode.eDEFAULT);
            searchInputParameters.setSearchSource(search_source);

            return navigation_system.searchPoi(searchInputParameters);
        } else if (poiType == 2) {
            SearchInputParameters inputParameters= new SearchInputParameters();
            inputParameters.setInput(searchText);

            CSearchRefinement search_refinement_by_geo = new CSearchRefinement();
            CSearchRefinement search_refinement_by_Cat = new CSearchRefinement();
            CSearchSourceSet search_source = new CSearchSourceSet();

            search_refinement_by_geo.Add(eSearchRefinement.BY_ALL, navigation_systemConstants.SEARCH_SELECT_ALL);

            // For type 2 the selection comes from currentMode, unlike the last branch, which uses
            // poiType.
            search_refinement_by_Cat.Add(poiCategory, currentMode);

            inputParameters.setSearchRefinementByCategory(search_refinement_by_Cat);
            inputParameters.setSearchRefinementByGeo(search_refinement_by_geo);

            search_source.Set(eSearch_Type.eSEARCH_POI_NAME, eKeypad_Unicode.eDEFAULT);
            inputParameters.setSearchSource(search_source);
            return navigation_system.searchPoi(inputParameters);
        } else if (poiType == 6) {
            SearchInputParameters searchInputParameters= new SearchInputParameters();
            searchInputParameters.setInput(searchText);

            CSearchRefinement search_refinement_by_geo = new CSearchRefinement();
            CSearchRefinement search_refinement_by_Cat = new CSearchRefinement();
            CSearchSourceSet search_source = new CSearchSourceSet();

            search_refinement_by_geo.Add(eSearchRefinement.BY_ALL, navigation_systemConstants.SEARCH_SELECT_ALL);

            // Type 6 differs from type 2 only in selecting all categories instead of currentMode.
            search_refinement_by_Cat.Add(poiCategory, navigation_systemConstants.SEARCH_SELECT_ALL);

            searchInputParameters.setSearchRefinementByCategory(search_refinement_by_Cat);
            searchInputParameters.setSearchRefinementByGeo(search_refinement_by_geo);


            search_source.Set(eSearch_Type.eSEARCH_POI_NAME, eKeypad_Unicode.eDEFAULT);
            searchInputParameters.setSearchSource(search_source);
            return navigation_system.searchPoi(searchInputParameters);
        }else {
            SearchInputParameters searchInputParameters= new SearchInputParameters();
            searchInputParameters.setInput(searchText);

            CSearchRefinement search_refinement_by_geo = new CSearchRefinement();
            CSearchRefinement search_refinement_by_cat = new CSearchRefinement();
            CSearchSourceSet search_source = new CSearchSourceSet();

            search_refinement_by_geo.Add(eSearchRefinement.BY_ALL, navigation_systemConstants.SEARCH_SELECT_ALL);

            // The fallback reuses poiType as the selection value, for example poiType 12 selects
            // category value 12.
            search_refinement_by_cat.Add(poiCategory, poiType);

            searchInputParameters.setSearchRefinementByCategory(search_refinement_by_cat);
            searchInputParameters.setSearchRefinementByGeo(search_refinement_by_geo);

            search_source.Set(eSearch_Type.eSEARCH_POI_NAME, eKeypad_Unicode.eDEFAULT);
            searchInputParameters.setSearchSource(search_source);
            return navigation_system.searchPoi(searchInputParameters);
        }

    }

    /**
     * Sets a global graphics setting, so it affects every routed path drawn afterwards.
     */
    public void setTurningArrowVisible(boolean show){
        GraphicsInterface.GraphicsSettings_SetShowTurningArrow(show);
    }

    /**
     * Draws a route with start and end markers. A null state returns before anything is cleared.
     * Otherwise existing routed paths are removed, the marker info is filled from the state, and a
     * path is added. A preview draw uses the state's own links and fits them to the screen. A
     * normal draw uses the static shared links, which the most recent computation wrote and which
     * may differ from current.links if another route was computed since.
     */
    public void drawRoute(RouteState current, boolean preview_route){
        if(current == null){
            return;
        }

        // Cleared before adding, so repeated draws do not stack paths. If the size checks below
        // then fail, the map is left with no route.
        clearRoutedPaths();

        GraphicsRoutedLocationInfo startLocationInfo = new GraphicsRoutedLocationInfo();
        GraphicsRoutedLocationInfo endLocationInfo = new GraphicsRoutedLocationInfo();

        startLocationInfo.setId(current.lastStartIndex);
        startLocationInfo.setLocation(current.startCoord);
        startLocationInfo.setName(current.startName);
        startLocationInfo.setNameColorDayRGBA(current.startPoints);
        startLocationInfo.setNameColorNightRGBA(current.startOffsets);
        startLocationInfo.setObjectType(current.poiType);

        endLocationInfo.setId(current.lastEndIndex);
        endLocationInfo.setLocation(current.endCoord);
        endLocationInfo.setName(current.endName);
        endLocationInfo.setNameColorDayRGBA(current.endPoints);
        endLocationInfo.setNameColorNightRGBA(current.endOffsets);
        // The end marker takes poiCategory as its object type; the routing methods set it to the
        // same POIs value as poiType.
        endLocationInfo.setObjectType(current.poiCategory);

        // The visible region is set to the full unit square on every draw, and the turning arrow
        // is switched on.
        GraphicsInterface.SetScreenVisibility(0.F,0.F,1.F,1.F);
        setTurningArrowVisible(true);
        if(preview_route){
            // A preview draws only with 1 to 99998 links: an empty list, or one of 99999 or more,
            // draws nothing. current.links is not checked for null here, so a state without links
            // throws.
            if(current.links.size() > 0 &&  current.links.size() < 99999){
                GraphicsInterface.AddRoutedPath(current.links, current.junctions, startLocationInfo, endLocationInfo);
                GraphicsInterface.FitRoutedPathToScreen();
            }
        }else {
            // A normal draw needs non-null shared links of size 1 to 99999, and it pairs them with
            // the shared junctions, not the state's.
            if(RouteState.sharedLinks != null && RouteState.sharedLinks.size() > 0 && RouteState.sharedLinks.size() < 100000){
                GraphicsInterface.AddRoutedPath(RouteState.sharedLinks, RouteState.sharedJunctions, startLocationInfo, endLocationInfo);
            }
        }
    }

    /**
     * Despite the name, this inserts the place into the user data store under the given user type.
     * It opens a new UserDataDatabase for each call.
     */
    public void loadPoiInfo(Context context, MapPlace poi, UserDataDatabase.UserType userType){
        new UserDataDatabase(context).insertEntry(poi,userType);
    }

    /**
     * Resets only the stored reference. Any routed path already on the map stays until
     * clearRoutedPaths or the next draw.
     */
    public void clearCurrentRoute(){
        currentRoute = null;
    }

    public void clearRoutedPaths() {
        GraphicsInterface.ClearRoutedPaths();
    }

    /**
     * Despite the name, this removes the place's entry for the given user type.
     */
    public void loadPoiAddress(Context context, UserDataDatabase.UserType userType, MapPlace poi) throws IOException {
        new UserDataDatabase(context).removeEntry(poi,userType);
    }

    /**
     * Replaces the entry for poi with poiOut under the given user type.
     */
    public void loadPoiPair(Context context, MapPlace poi,MapPlace poiOut ,UserDataDatabase.UserType userType) throws IOException {
        new UserDataDatabase(context).updateEntry(poi,poiOut,userType);
    }

    /**
     * Asks for up to 1000 results in category 19 around the destination and keeps only
     * those at distance 1000 or less, in the units the native result uses.
     */
    public ArrayList<Parking> findParkingNearby() {
        // Stays empty when nothing lies within the distance limit. SearchState's destination must
        // be set, because its coordinates are read below.
        ArrayList<Parking> parkings = new ArrayList<>();

        SearchInputParameters searchInputParameters= new SearchInputParameters();
        // An empty input string means the search is driven by the category refinement and the
        // center point rather than by text.
        searchInputParameters.setInput("");

        CSearchRefinement search_refinement_by_geo = new CSearchRefinement();
        CSearchRefinement search_refinement_by_cat = new CSearchRefinement();
        CSearchSourceSet search_source = new CSearchSourceSet();

        search_refinement_by_geo.Add(eSearchRefinement.BY_ALL, navigation_systemConstants.SEARCH_SELECT_ALL);

        search_refinement_by_cat.Add(eSearchRefinement.BY_CATEGORY, 19);

        searchInputParameters.setSearchRefinementByCategory(search_refinement_by_cat);
        searchInputParameters.setSearchRefinementByGeo(search_refinement_by_geo);

        search_source.Set(eSearch_Type.eSEARCH_GLOBAL, eKeypad_Unicode.eDEFAULT);
        searchInputParameters.setSearchSource(search_source);
        int searchResultNumber = 1000;

        // The search is centered on the destination's map X and Y, and searchResultNumber caps the
        // results at 1000 before the distance filter.
        ResultBasicVector parking_results = navigation_system.searchPoiList(searchInputParameters,  0,  SearchState.getInstance().destination.getCoord_X_Y().getX(),  SearchState.getInstance().destination.getCoord_X_Y().getY(),  searchResultNumber);

        for (int i = 0, s = (int) parking_results.size(); i < s; i++) {
            ResultBasic result = parking_results.get(i);
            // The filter is inclusive, so a result at exactly 1000 is kept.
            if (result.getMDistance() <= 1000) {
                CCoordBasic position = new CCoordBasic(result.getMX(), result.getMY());
                Parking item = new Parking(result.getMName(), 0, -1, "", result.getMAddress(), 0, result.getMAddress(), 0, false);
                // Coordinates are passed Y first and then X, the same order convertResults uses
                // for PoiItem.
                item.setCoord_X_Y(result.getMY(), result.getMX());
                item.setDistance(result.getMDistance());
                item.setCategory(result.getMCat());
                item.setType(result.getMType());
                parkings.add(item);
            }
        }

        return parkings;

    }

    /**
     * Produces one PoiItem per native result, in the same order. An empty vector gives an empty
     * array, and customName is set to "" for every item.
     */
    public PoiItem[] convertResults(ResultBasicVector res){
        PoiItem [] pois = new PoiItem[(int)res.size()];
        for(int i = 0; i < pois.length; i++){
            pois[i] = new PoiItem();
            ResultBasic result = res.get(i);
            pois[i].setName(result.getMName());
            // Y is passed before X, matching the parking conversion above.
            pois[i].setCoord_X_Y(result.getMY(), result.getMX());
            pois[i].setId(result.getMId());
            pois[i].setDistance(result.getMDistance());
            pois[i].setAddress(result.getMAddress());
            pois[i].setBrand(result.getMBrand());
            pois[i].setType(result.getMType());
            pois[i].setCategory(result.getMCat());
            pois[i].setCustomName("");
        }
        return pois;
    }

    /**
     * Returns stored places of the given type, sorted by timestamp. Any exception is logged and
     * yields an empty array rather than propagating.
     */
    public MapPlace [] loadRecentPois(Context context, UserDataDatabase.UserType userType){
        MapPlace [] result = new MapPlace[]{};
        try {
            result = new UserDataDatabase(context).getSortedEntries(userType, UserDataDatabase.SortField.TIMESTAMP);
        } catch (Exception ex) {
            SdkLogger.logErrorWithThrowable("NorvetiaSDK",ex.getMessage(), ex);
        }
        return result;
    }

    public RouteState getCurrentRoute() {
        return currentRoute;
    }

    /**
     * Same error handling as loadRecentPois, but it returns the quick-access entries.
     */
    public MapPlace[] loadSavedPois(Context context){
        MapPlace [] result = new MapPlace[]{};
        try {
            result = new UserDataDatabase(context).getQuickAccessEntries();
        } catch (Exception ex) {
            SdkLogger.logErrorWithThrowable("NorvetiaSDK",ex.getMessage(), ex);
        }
        return result;
    }

    /**
     * Recomputes the route from the last known GPS position to the stored navigation destination,
     * with no traffic incidents, and draws it in non-preview mode. It follows the same broadcast
     * and shared-state sequence as computeRouteWithTraffic, but calls the engine's reroute.
     */
    public RgBasic rerouteFromLastPosition(){

        // The native coordinates and routed path are reset before the started broadcast and before
        // the new route is requested.
        NavigationSystem.getInstance().resetCoords();
        NavigationSystem.getInstance().resetRoutedPath();

        Intent activityIntent = new Intent(
                ApplicationStatusActions.ACTION_ROUTING
        );
        activityIntent.putExtra(
                ApplicationStatusActions.EXTRA_ROUTING_STATE,
                true
        );
        context.sendBroadcast(activityIntent);

        LatLonBasic curGps=navigation_system.GetLastKnownPosition();

        // The GPS fix is converted to map coordinates for the manifest, while the lat/lon values
        // go into the MapPlace used for logging and marker data.
        CCoordBasic fromcoord = navigation_system.convertLatLonToMap(curGps);


        // This origin has only latitude and longitude; its name and category stay at the
        // MapPlace defaults and feed toPoiId, cleanName and categoryColor below.
        MapPlace from = new MapPlace();
        from.lat = curGps.getLatitude();
        from.lon = curGps.getLongitude();

        // The destination is converted from the stored lat/lon values of navSettings rather than
        // taken from stored map coordinates.
        CCoordBasic toCoord = navigation_system.convertLatLonToMap(new LatLonBasic(GraphicsActivity.navSettings.lat, GraphicsActivity.navSettings.lon));

        CRouteManifest routeManifest = new CRouteManifest();
        {
            routeManifest.getM_oOrigin().setLXCoord(fromcoord.getX());
            routeManifest.getM_oOrigin().setLYCoord(fromcoord.getY());
            routeManifest.getM_oOrigin().setLLinkID(-10);
        }
        TRouteItinerary itineraryTo = new TRouteItinerary();
        {
            itineraryTo.getODestination().setLXCoord(toCoord.getX());
            itineraryTo.getODestination().setLYCoord(toCoord.getY());
            itineraryTo.getODestination().setLLinkID(-10);
        }
        TRouteItineraryVector vectorTo = new TRouteItineraryVector();
        vectorTo.add(itineraryTo);
        routeManifest.setM_vRouteItineraries(vectorTo);
        routeManifest.setM_oRoutingParameter(buildRoutingParameter(RouteTypes.defaultRouteType));

        RouteState routeState = new RouteState();
        // rgBasic receives result
        NorvetiaNativeLogger.GetInstance().WriteAppLog(String.format("Re-route:\tModel::performReRoute from(%s, %s) - to(%s, %s)", from.lat, from.lon, GraphicsActivity.navSettings.lat, GraphicsActivity.navSettings.lon));
        // An empty incidents vector means this reroute takes no traffic incidents into account.
        RgBasic rgBasic = navigation_system.reroute(null, routeManifest, new TrafficIncident_OnRouteVector());
        RouteState.sharedLinks = routeState.links = QISystem.getInstance().getTLinks();
        RouteState.sharedJunctions = routeState.junctions = QISystem.getInstance().CompileAndGet_RPActionJunctionInfoForGraphics();
        navigation_system.setMapMatcher(routeState.links);
        routeState.startCoord = new CFCoord(fromcoord.getX(),fromcoord.getY());
        routeState.endCoord = new CFCoord(toCoord.getX(),toCoord.getY());
        routeState.enabled = rgBasic.getIsRouteAvailable();
        if (routeState.enabled) {
            routeState.lastStartIndex = toPoiId(from);
            // The end marker's id, name and colors come from navSettings, so they follow whatever
            // that shared object holds when this line runs.
            routeState.lastEndIndex = toPoiId(GraphicsActivity.navSettings);

            eSearch_Type default_type = eSearch_Type.eSEARCH_NONE;
            routeState.poiType = mapPosType(default_type);
            routeState.poiCategory = mapPosType(default_type);

            routeState.startName = cleanName(from.name);
            routeState.endName = cleanName(GraphicsActivity.navSettings.name);

            routeState.startPoints = categoryColor(from.category, 1);
            routeState.startOffsets = categoryColor(from.category, 2);
            routeState.endPoints = categoryColor(GraphicsActivity.navSettings.category, 1);
            routeState.endOffsets = categoryColor(GraphicsActivity.navSettings.category, 2);
            this.setCurrentRoute(routeState);
            // Draws the new state in non-preview mode, which reads the shared links written just
            // above.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    drawRoute(routeState,false);
                }
            });
        }
        Intent completeIntent = new Intent(ApplicationStatusActions.ACTION_ROUTING);
        completeIntent.putExtra(ApplicationStatusActions.EXTRA_ROUTING_STATE, false);
        completeIntent.putExtra(ApplicationStatusActions.EXTRA_ROUTING_ROUTE_STATUS, rgBasic.getIsRouteAvailable());
        context.sendBroadcast(completeIntent);
        return rgBasic;
    }

    /**
     * Same sequence as rerouteFromLastPosition, but the caller's traffic incidents are passed to
     * the engine's reroute.
     */
    public RgBasic rerouteWithTraffic(TrafficIncident_OnRouteVector vector){
        NavigationSystem.getInstance().resetCoords();
        NavigationSystem.getInstance().resetRoutedPath();
        Intent activityIntent = new Intent(
                ApplicationStatusActions.ACTION_ROUTING
        );
        activityIntent.putExtra(
                ApplicationStatusActions.EXTRA_ROUTING_STATE,
                true
        );
        context.sendBroadcast(activityIntent);

        LatLonBasic curGps=navigation_system.GetLastKnownPosition();

        CCoordBasic fromcoord = navigation_system.convertLatLonToMap(curGps);


        MapPlace from = new MapPlace();
        from.lat = curGps.getLatitude();
        from.lon = curGps.getLongitude();

        CCoordBasic toCoord = navigation_system.convertLatLonToMap(new LatLonBasic(GraphicsActivity.navSettings.lat, GraphicsActivity.navSettings.lon));

        CRouteManifest routeManifest = new CRouteManifest();
        {
            routeManifest.getM_oOrigin().setLXCoord(fromcoord.getX());
            routeManifest.getM_oOrigin().setLYCoord(fromcoord.getY());
            routeManifest.getM_oOrigin().setLLinkID(-10);
        }
        TRouteItinerary itineraryTo = new TRouteItinerary();
        {
            itineraryTo.getODestination().setLXCoord(toCoord.getX());
            itineraryTo.getODestination().setLYCoord(toCoord.getY());
            itineraryTo.getODestination().setLLinkID(-10);
        }
        TRouteItineraryVector vectorTo = new TRouteItineraryVector();
        vectorTo.add(itineraryTo);
        routeManifest.setM_vRouteItineraries(vectorTo);
        routeManifest.setM_oRoutingParameter(buildRoutingParameter(RouteTypes.defaultRouteType));

        RouteState routeState = new RouteState();
        // rgBasic receives result
        NorvetiaNativeLogger.GetInstance().WriteAppLog(String.format("Re-route:\tModel::performReRouteWithTraffic from(%s, %s) - to(%s, %s)", from.lat, from.lon, GraphicsActivity.navSettings.lat, GraphicsActivity.navSettings.lon));
        // The given incidents vector goes straight to the engine; the routing parameters still
        // come from the default route type.
        RgBasic rgBasic = navigation_system.reroute(null, routeManifest, vector);
        RouteState.sharedLinks = routeState.links = QISystem.getInstance().getTLinks();
        RouteState.sharedJunctions = routeState.junctions = QISystem.getInstance().CompileAndGet_RPActionJunctionInfoForGraphics();
        navigation_system.setMapMatcher(routeState.links);
        routeState.startCoord = new CFCoord(fromcoord.getX(),fromcoord.getY());
        routeState.endCoord = new CFCoord(toCoord.getX(),toCoord.getY());
        routeState.enabled = rgBasic.getIsRouteAvailable();
        if (routeState.enabled) {
            routeState.lastStartIndex = toPoiId(from);
            routeState.lastEndIndex = toPoiId(GraphicsActivity.navSettings);

            eSearch_Type default_type = eSearch_Type.eSEARCH_NONE;
            routeState.poiType = mapPosType(default_type);
            routeState.poiCategory = mapPosType(default_type);

            routeState.startName = cleanName(from.name);
            routeState.endName = cleanName(GraphicsActivity.navSettings.name);

            routeState.startPoints = categoryColor(from.category, 1);
            routeState.startOffsets = categoryColor(from.category, 2);
            routeState.endPoints = categoryColor(GraphicsActivity.navSettings.category, 1);
            routeState.endOffsets = categoryColor(GraphicsActivity.navSettings.category, 2);
            this.setCurrentRoute(routeState);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    RouteModel.this.drawRoute(routeState,false);
                }
            });
        }
        Intent completeIntent = new Intent(ApplicationStatusActions.ACTION_ROUTING);
        completeIntent.putExtra(ApplicationStatusActions.EXTRA_ROUTING_STATE, false);
        completeIntent.putExtra(ApplicationStatusActions.EXTRA_ROUTING_ROUTE_STATUS, rgBasic.getIsRouteAvailable());
        context.sendBroadcast(completeIntent);

        return rgBasic;
    }

    /**
     * The general computation. The caller chooses the route type and the preview flag, may supply
     * a RouteState to fill, and decides whether the method posts a draw. Only this method stores
     * the RgBasic result and the route type in the state.
     */
    public RgBasic computeRouteWithMode(
            MapPlace from,
            MapPlace to,
            int routeType,
            final boolean preview_route,
            RouteState routeStateExt,
            boolean asyncRender
    ){


        Intent activityIntent = new Intent(
                ApplicationStatusActions.ACTION_ROUTING
        );
        activityIntent.putExtra(
                ApplicationStatusActions.EXTRA_ROUTING_STATE,
                true
        );
        context.sendBroadcast(activityIntent);

        CCoordBasic fromCoord = from.getCoord_X_Y();
        CCoordBasic toCoord = to.getCoord_X_Y();

        double[] them = {fromCoord.getX(), fromCoord.getY(), toCoord.getX(), toCoord.getY()};

        CRouteManifest routeManifest = new CRouteManifest();
        {
            routeManifest.getM_oOrigin().setLXCoord((int) them[0]);
            routeManifest.getM_oOrigin().setLYCoord((int) them[1]);
            routeManifest.getM_oOrigin().setLLinkID(-10);
        }
        TRouteItinerary itineraryTo = new TRouteItinerary();
        {
            itineraryTo.getODestination().setLXCoord((int) them[2]);
            itineraryTo.getODestination().setLYCoord((int) them[3]);
            itineraryTo.getODestination().setLLinkID(-10);
        }
        TRouteItineraryVector vectorTo = new TRouteItineraryVector();
        vectorTo.add(itineraryTo);
        routeManifest.setM_vRouteItineraries(vectorTo);
        routeManifest.setM_oRoutingParameter(buildRoutingParameter(routeType));
        // A supplied state is filled in place rather than copied, so the caller's object is
        // changed and becomes the current route when a route is available.
        RouteState routeState = routeStateExt == null ? new RouteState() : routeStateExt;
        // rgBasic receives result
        NorvetiaNativeLogger.GetInstance().WriteAppLog(String.format("Route:\tModel::performRoute from(%s, %s) - to(%s, %s)", from.lat, from.lon, to.lat, to.lon));
        RgBasic rgBasic = navigation_system.computeRoute(null, routeManifest, new TrafficIncident_OnRouteVector());
        RouteState.sharedLinks = routeState.links = QISystem.getInstance().getTLinks();
        RouteState.sharedJunctions = routeState.junctions = QISystem.getInstance().CompileAndGet_RPActionJunctionInfoForGraphics();
        navigation_system.setMapMatcher(routeState.links);
        routeState.startCoord = new CFCoord(fromCoord.getX(),fromCoord.getY());
        routeState.endCoord = new CFCoord(toCoord.getX(),toCoord.getY());
        // The state keeps the engine result itself, so later readers can reach the guidance data
        // through the stored route.
        routeState.guidance = rgBasic;
        routeState.enabled = rgBasic.getIsRouteAvailable();
        // junctionIndex receives the route type code, for example 100000 for a traffic-aware
        // route.
        routeState.junctionIndex = routeType;
        if (routeState.enabled) {
            routeState.lastStartIndex = toPoiId(from);
            routeState.lastEndIndex = toPoiId(to);

            eSearch_Type default_type = eSearch_Type.eSEARCH_NONE;
            routeState.poiType = mapPosType(default_type);
            routeState.poiCategory = mapPosType(default_type);

            routeState.startName = cleanName(from.name);
            routeState.endName = cleanName(to.name);

            routeState.startPoints = categoryColor(from.category, 1);
            routeState.startOffsets = categoryColor(from.category, 2);
            routeState.endPoints = categoryColor(to.category, 1);
            routeState.endOffsets = categoryColor(to.category, 2);

            this.setCurrentRoute(routeState);
            // With asyncRender false no draw is posted, and the caller must call drawRoute itself
            // to show the route.
            if(asyncRender) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    // The preview flag is forwarded, so a preview draws the state's own links and
                    // fits them to the screen.
                    this.showRouteAsync(routeState, preview_route);
                });
            }
        }

        Intent completeIntent = new Intent(ApplicationStatusActions.ACTION_ROUTING);
        completeIntent.putExtra(ApplicationStatusActions.EXTRA_ROUTING_STATE, false);
        completeIntent.putExtra(ApplicationStatusActions.EXTRA_ROUTING_ROUTE_STATUS, rgBasic.getIsRouteAvailable());
        context.sendBroadcast(completeIntent);

        return rgBasic;
    }

    /**
     * Shorthand for computeRouteWithMode with the default route type, a fresh RouteState and a
     * posted draw; isRoutePreview chooses between preview and normal drawing.
     */
    public RgBasic computePreviewRoute(
            MapPlace from,
            MapPlace to,
            final boolean isRoutePreview
    ) {
        NorvetiaNativeLogger.GetInstance().WriteAppLog(String.format("Route:\tModel::performRoute isRoutePreview = %s", isRoutePreview));
        return computeRouteWithMode(from, to, RouteTypes.defaultRouteType, isRoutePreview, null, true);
    }

    /**
     * Computes a route anchored to given road links. linkIds[0] is used for the origin and
     * linkIds[1] for the destination, so the array needs at least two elements, or an
     * ArrayIndexOutOfBoundsException is thrown. Each id is cast from long to int, keeping the low
     * 32 bits; for example 4294967297 becomes 1.
     */
    public RgBasic computeRouteByLinkIds(
            MapPlace from,
            MapPlace to,
            long[] linkIds
    ) {

        Intent activityIntent = new Intent(
                ApplicationStatusActions.ACTION_ROUTING
        );
        activityIntent.putExtra(
                ApplicationStatusActions.EXTRA_ROUTING_STATE,
                true
        );
        context.sendBroadcast(activityIntent);

        CCoordBasic fromCoord = from.getCoord_X_Y();
        CCoordBasic toCoord = to.getCoord_X_Y();

        double[] them = {fromCoord.getX(), fromCoord.getY(), toCoord.getX(), toCoord.getY()};

        CRouteManifest routeManifest = new CRouteManifest();
        {
            routeManifest.getM_oOrigin().setLXCoord((int) them[0]);
            routeManifest.getM_oOrigin().setLYCoord((int) them[1]);
            routeManifest.getM_oOrigin().setLLinkID((int) linkIds[0]);
        }
        TRouteItinerary itineraryTo = new TRouteItinerary();
        {
            itineraryTo.getODestination().setLXCoord((int) them[2]);
            itineraryTo.getODestination().setLYCoord((int) them[3]);
            itineraryTo.getODestination().setLLinkID((int) linkIds[1]);
        }
        TRouteItineraryVector vectorTo = new TRouteItineraryVector();
        vectorTo.add(itineraryTo);
        routeManifest.setM_vRouteItineraries(vectorTo);
        // The route type is always the default here; only the link anchoring differs from
        // computeRouteWithTraffic, and no traffic incidents are passed.
        routeManifest.setM_oRoutingParameter(buildRoutingParameter(RouteTypes.defaultRouteType));
        // rgBasic receives result
        NorvetiaNativeLogger.GetInstance().WriteAppLog(String.format("Route:\tModel::performRoute with link id from(%s, %s) - to(%s, %s)", from.lat, from.lon, to.lat, to.lon));
        RouteState routeState = new RouteState();
        RgBasic rgBasic = navigation_system.computeRoute(null, routeManifest, new TrafficIncident_OnRouteVector());
        RouteState.sharedLinks = routeState.links = QISystem.getInstance().getTLinks();
        RouteState.sharedJunctions = routeState.junctions = QISystem.getInstance().CompileAndGet_RPActionJunctionInfoForGraphics();
        navigation_system.setMapMatcher(routeState.links);
        routeState.startCoord = new CFCoord(fromCoord.getX(),fromCoord.getY());
        routeState.endCoord = new CFCoord(toCoord.getX(),toCoord.getY());
        routeState.enabled = rgBasic.getIsRouteAvailable();
        if (routeState.enabled) {
            routeState.lastStartIndex = toPoiId(from);
            routeState.lastEndIndex = toPoiId(to);

            eSearch_Type default_type = eSearch_Type.eSEARCH_NONE;
            routeState.poiType = mapPosType(default_type);
            routeState.poiCategory = mapPosType(default_type);

            routeState.startName = cleanName(from.name);
            routeState.endName = cleanName(to.name);

            routeState.startPoints = categoryColor(from.category, 1);
            routeState.startOffsets = categoryColor(from.category, 2);
            routeState.endPoints = categoryColor(to.category, 1);
            routeState.endOffsets = categoryColor(to.category, 2);

            this.setCurrentRoute(routeState);
            // Posts a non-preview draw, which uses the shared links written above.
            new Handler(Looper.getMainLooper()).post(() -> {
                this.showRoute(routeState);
            });
        }

        Intent completeIntent = new Intent(ApplicationStatusActions.ACTION_ROUTING);
        completeIntent.putExtra(ApplicationStatusActions.EXTRA_ROUTING_STATE, false);
        completeIntent.putExtra(ApplicationStatusActions.EXTRA_ROUTING_ROUTE_STATUS, rgBasic.getIsRouteAvailable());

        context.sendBroadcast(completeIntent);

        return rgBasic;
    }
}
