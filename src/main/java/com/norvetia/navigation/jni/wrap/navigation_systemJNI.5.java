package com.norvetia.navigation.jni.wrap;

/**
 * Native bindings for the navigation system library, in the SWIG JNI layout. Every method is
 * static and native, so the shared library must be loaded before any of them is called, or the
 * call throws UnsatisfiedLinkError. In each instance method, the long argument is the raw address
 * of the native object. The paired Java argument that follows it keeps the wrapper reachable, so
 * the native memory is not freed by the collector while the call runs.
 */
public class navigation_systemJNI {

  /**
   * The SWIG_1 variants take an int in place of a TLink wrapper. They are separate overloads of
   * the same native check.
   */
  public final static native boolean IsRoundaboutLink__SWIG_1(int jarg1);
  /**
   * The SWIG_0 variants need a live TLink, whose address is passed with the wrapper so that it
   * stays reachable during the call.
   */
  public final static native boolean IsTunnelLink__SWIG_0(long jarg1, TLink jarg1_);
  public final static native boolean IsTunnelLink__SWIG_1(int jarg1);
  public final static native boolean IsUTurnBridgeLink__SWIG_0(long jarg1, TLink jarg1_);
  public final static native boolean IsUTurnBridgeLink__SWIG_1(int jarg1);
  public final static native boolean IsUTurnUnderBridgeLink__SWIG_0(long jarg1, TLink jarg1_);
  public final static native boolean IsUTurnUnderBridgeLink__SWIG_1(int jarg1);
  public final static native int JV_TYPE_EGML_get();
  public final static native int JV_TYPE_JPEG_get();
  public final static native int JV_TYPE_WEBP_get();
  public final static native int KEEP_LEFT1_get();
  public final static native int KEEP_LEFT_AHEAD_get();
  public final static native int KEEP_LEFT_FORK1_get();
  public final static native int KEEP_LEFT_FORK_get();
  public final static native int KEEP_LEFT_FOR_TURN_get();
  public final static native int KEEP_LEFT_LANE_get();
  public final static native int KEEP_LEFT_ONTO_get();
  public final static native int KEEP_LEFT_get();
  public final static native int KEEP_RIGHT1_get();
  public final static native int KEEP_RIGHT_AHEAD_get();
  public final static native int KEEP_RIGHT_FORK1_get();
  public final static native int KEEP_RIGHT_FORK_get();
  public final static native int KEEP_RIGHT_FOR_TURN_get();
  public final static native int KEEP_RIGHT_LANE_get();
  public final static native int KEEP_RIGHT_ONTO_get();
  public final static native int KEEP_RIGHT_get();
  /**
   * Returns the address of a native constant, not a Java value, so it has to be wrapped before
   * use.
   */
  public final static native long LBLANKSTRING_get();
  public final static native int LEAVE_BRIDGE_get();
  public final static native int LEFT_AHEAD_TURN_LEFT_get();
  public final static native int LEFT_AHEAD_TURN_RIGHT_get();
  public final static native int LEFT_SIDE_get();
  public final static native int LEFT_THEN_UTURN_get();
  public final static native int LEFT_TURN_AHEAD_get();
  public final static native int LEFT_TURN_NEXT_get();
  public final static native String LOCALE_THAI_get();
  public final static native String LOCATIONMANAGER_get();
  public final static native int LandingView_get();
  public final static native float LatLonBasic_accuracy_get(long jarg1, LatLonBasic jarg1_);
  public final static native void LatLonBasic_accuracy_set(long jarg1, LatLonBasic jarg1_, float jarg2);
  public final static native double LatLonBasic_altitude_get(long jarg1, LatLonBasic jarg1_);
  public final static native void LatLonBasic_altitude_set(long jarg1, LatLonBasic jarg1_, double jarg2);
  /**
   * The GPS time is carried as a long so that the native value keeps its full width.
   */
  public final static native long LatLonBasic_gpsTime_get(long jarg1, LatLonBasic jarg1_);
  public final static native void LatLonBasic_gpsTime_set(long jarg1, LatLonBasic jarg1_, long jarg2);
  public final static native float LatLonBasic_headingAngle_get(long jarg1, LatLonBasic jarg1_);
  public final static native void LatLonBasic_headingAngle_set(long jarg1, LatLonBasic jarg1_, float jarg2);
  public final static native double LatLonBasic_latitude_get(long jarg1, LatLonBasic jarg1_);
  public final static native void LatLonBasic_latitude_set(long jarg1, LatLonBasic jarg1_, double jarg2);
  public final static native double LatLonBasic_longitude_get(long jarg1, LatLonBasic jarg1_);
  public final static native void LatLonBasic_longitude_set(long jarg1, LatLonBasic jarg1_, double jarg2);
  public final static native float LatLonBasic_speed_get(long jarg1, LatLonBasic jarg1_);
  public final static native void LatLonBasic_speed_set(long jarg1, LatLonBasic jarg1_, float jarg2);
  /**
   * The cost is a long, while the node and link ids beside it are ints.
   */
  public final static native long LinkCost_cost_get(long jarg1, LinkCost jarg1_);
  public final static native void LinkCost_cost_set(long jarg1, LinkCost jarg1_, long jarg2);
  public final static native int LinkCost_fromNodeId_get(long jarg1, LinkCost jarg1_);
  public final static native void LinkCost_fromNodeId_set(long jarg1, LinkCost jarg1_, int jarg2);
  public final static native int LinkCost_linkId_get(long jarg1, LinkCost jarg1_);
  public final static native void LinkCost_linkId_set(long jarg1, LinkCost jarg1_, int jarg2);
  public final static native int LinkCost_toNodeId_get(long jarg1, LinkCost jarg1_);
  public final static native void LinkCost_toNodeId_set(long jarg1, LinkCost jarg1_, int jarg2);
  /**
   * String members are converted between Java strings and native character data on every get and
   * set call.
   */
  public final static native String LinkTBRDetails_day_get(long jarg1, LinkTBRDetails jarg1_);
  public final static native void LinkTBRDetails_day_set(long jarg1, LinkTBRDetails jarg1_, String jarg2);
  public final static native String LinkTBRDetails_endTime_get(long jarg1, LinkTBRDetails jarg1_);
  public final static native void LinkTBRDetails_endTime_set(long jarg1, LinkTBRDetails jarg1_, String jarg2);
  public final static native int LinkTBRDetails_linkid_get(long jarg1, LinkTBRDetails jarg1_);
  public final static native void LinkTBRDetails_linkid_set(long jarg1, LinkTBRDetails jarg1_, int jarg2);
  public final static native String LinkTBRDetails_startTime_get(long jarg1, LinkTBRDetails jarg1_);
  public final static native void LinkTBRDetails_startTime_set(long jarg1, LinkTBRDetails jarg1_, String jarg2);
  public final static native int LocManGpsUnavailable_get();
  /**
   * Holds a squared distance, so it compares directly with other squared values without taking a
   * square root.
   */
  public final static native double LocationDetails_m_fMinSquareDistance_get(long jarg1, LocationDetails jarg1_);
  public final static native void LocationDetails_m_fMinSquareDistance_set(long jarg1, LocationDetails jarg1_, double jarg2);
  public final static native long LocationDetails_m_oLocation_get(long jarg1, LocationDetails jarg1_);
  /**
   * Copies the given CQLocation into the LocationDetails. The getter above returns the address of
   * the embedded copy.
   */
  public final static native void LocationDetails_m_oLocation_set(long jarg1, LocationDetails jarg1_, long jarg2, CQLocation jarg2_);
  public final static native int MAINTAIN_PATH_get();
  public final static native int MAKE_RIGHT_TURN_get();
  public final static native int MAKE_U_TURN_get();
  public final static native String MAPMATCHER_get();
  public final static native int MAX_ADDR_LEN_get();
  public final static native int MAX_DEST_SUPPORTED_get();
  public final static native int MAX_NUM_COORDINATES_FOR_TRACK_LINK_get();
  public final static native int MAX_PATH_LEN_get();
  public final static native int MAX_POINAME_SIZE_get();
  public final static native int MAX_POIWORD_SIZE_get();
  public final static native int MAX_POI_CATEGORY_NAME_SIZE_get();
  public final static native int MAX_POI_CATEGORY_SIZE_get();
  public final static native int MAX_RADIUS_get();
  public final static native int MAX_ROAD_LANE_get();
  public final static native int MAX_SQLQUERY_SIZE_get();
  public final static native int MAX_SUGGESTED_WORDS_get();
  public final static native int MAX_TIME_LENGTH_get();
  public final static native int MAX_TMC_AFFECTED_LINKS_get();
  public final static native int MAX_TMC_MESSAGES_get();
  public final static native int MAX_UTF8_BYTES_PER_CHAR_get();
  public final static native int METRE_get();
  public final static native double MIN_MAP_SCHEMA_VER_FOR_BIN_CONN_get();
  public final static native int MORE_2000KM_get();
  public final static native int MORE_20KM_get();
  public final static native int MOVE_STRAIGHT_NEXT_get();
  public final static native String MULTIROUTE_get();
  public final static native int MajorToMinorLinkState_get();
  /**
   * Fills native structures from both arguments. The int result comes straight from native code.
   */
  public final static native int MapMatchingLogUtility_GetMapMatchInfo(long jarg1, structRawRoad jarg1_, long jarg2, CFCoord jarg2_);
  public final static native int MinorToMajorLinkState_get();
  /**
   * The ModuleDataServer static entries take raw addresses with no Java wrapper to hold them.
   * Callers must keep the pointed-to objects alive themselves.
   */
  public final static native void ModuleDataServer_CleanNameFunc(long jarg1, int jarg2, long jarg3);
  public final static native void ModuleDataServer_ConvertToDisplayStringWithMapping(long jarg1, String jarg2, long jarg3);
  public final static native void ModuleDataServer_GetRoadNameFunc(long jarg1, int jarg2, long jarg3);
  /**
   * This call is static on the native side and needs no ModuleDataServer instance.
   */
  public final static native boolean ModuleDataServer_LoadMappingChar(String jarg1);
  public final static native float ModuleDataServer_getApiVersionNo(long jarg1, ModuleDataServer jarg1_);
  public final static native String ModuleDataServer_getFilePath(long jarg1, ModuleDataServer jarg1_);
  public final static native String ModuleDataServer_getRootPath(long jarg1, ModuleDataServer jarg1_);
  public final static native boolean ModuleDataServer_isRunning(long jarg1, ModuleDataServer jarg1_);
  /**
   * The config is passed only as an address. The object it points to must stay valid for as long
   * as the server may use it.
   */
  public final static native boolean ModuleDataServer_registerConfig(long jarg1, ModuleDataServer jarg1_, long jarg2);
  public final static native void ModuleDataServer_setState(long jarg1, ModuleDataServer jarg1_, int jarg2);
  /**
   * Start, stop and setState act on the native server instance behind the address. The Java
   * wrapper holds no state of its own.
   */
  public final static native void ModuleDataServer_start(long jarg1, ModuleDataServer jarg1_);
  public final static native void ModuleDataServer_stop(long jarg1, ModuleDataServer jarg1_);
  public final static native boolean MultiRouteInput_bBypass_get(long jarg1, MultiRouteInput jarg1_);
  public final static native void MultiRouteInput_bBypass_set(long jarg1, MultiRouteInput jarg1_, boolean jarg2);
  public final static native boolean MultiRouteInput_bDisableTraffic_get(long jarg1, MultiRouteInput jarg1_);
  public final static native void MultiRouteInput_bDisableTraffic_set(long jarg1, MultiRouteInput jarg1_, boolean jarg2);
  public final static native boolean MultiRouteInput_bRequestTravelInfo_get(long jarg1, MultiRouteInput jarg1_);
  public final static native void MultiRouteInput_bRequestTravelInfo_set(long jarg1, MultiRouteInput jarg1_, boolean jarg2);
  public final static native boolean MultiRouteInput_bSolveNPF_get(long jarg1, MultiRouteInput jarg1_);
  public final static native void MultiRouteInput_bSolveNPF_set(long jarg1, MultiRouteInput jarg1_, boolean jarg2);
  public final static native boolean MultiRouteInput_bValidBearingFirst_get(long jarg1, MultiRouteInput jarg1_);
  public final static native void MultiRouteInput_bValidBearingFirst_set(long jarg1, MultiRouteInput jarg1_, boolean jarg2);
  /**
   * Takes one of the MultiRouteSortBy constants read below, passed as a plain int.
   */
  public final static native int MultiRouteInput_eSortingMethod_get(long jarg1, MultiRouteInput jarg1_);
  public final static native void MultiRouteInput_eSortingMethod_set(long jarg1, MultiRouteInput jarg1_, int jarg2);
  public final static native int MultiRouteInput_iLimit_get(long jarg1, MultiRouteInput jarg1_);
  public final static native void MultiRouteInput_iLimit_set(long jarg1, MultiRouteInput jarg1_, int jarg2);
  /**
   * The routing parameter is embedded in MultiRouteInput. The setter copies the given
   * CRoutingParameter into the input rather than keeping a reference to it.
   */
  public final static native long MultiRouteInput_oRoutingParameter_get(long jarg1, MultiRouteInput jarg1_);
  public final static native void MultiRouteInput_oRoutingParameter_set(long jarg1, MultiRouteInput jarg1_, long jarg2, CRoutingParameter jarg2_);
  /**
   * The destinations and origins vectors belong to the MultiRouteInput. The Java wrappers built
   * from these addresses must not outlive the input.
   */
  public final static native long MultiRouteInput_vDestinations_get(long jarg1, MultiRouteInput jarg1_);
  public final static native void MultiRouteInput_vDestinations_set(long jarg1, MultiRouteInput jarg1_, long jarg2, MultiRoutingPoints jarg2_);
  public final static native long MultiRouteInput_vOrigins_get(long jarg1, MultiRouteInput jarg1_);
  public final static native void MultiRouteInput_vOrigins_set(long jarg1, MultiRouteInput jarg1_, long jarg2, MultiRoutingPoints jarg2_);
  public final static native boolean MultiRouteResult_IsNPF(long jarg1, MultiRouteResult jarg1_);
  public final static native boolean MultiRouteResult_bExpandedRoutingPerformed_get(long jarg1, MultiRouteResult jarg1_);
  public final static native void MultiRouteResult_bExpandedRoutingPerformed_set(long jarg1, MultiRouteResult jarg1_, boolean jarg2);
  public final static native double MultiRouteResult_dIdealTravelTime_get(long jarg1, MultiRouteResult jarg1_);
  public final static native void MultiRouteResult_dIdealTravelTime_set(long jarg1, MultiRouteResult jarg1_, double jarg2);
  public final static native double MultiRouteResult_dTollCost_get(long jarg1, MultiRouteResult jarg1_);
  public final static native void MultiRouteResult_dTollCost_set(long jarg1, MultiRouteResult jarg1_, double jarg2);
  public final static native double MultiRouteResult_dTrafficTravelTime_get(long jarg1, MultiRouteResult jarg1_);
  public final static native void MultiRouteResult_dTrafficTravelTime_set(long jarg1, MultiRouteResult jarg1_, double jarg2);
  public final static native double MultiRouteResult_dTravelDistance_get(long jarg1, MultiRouteResult jarg1_);
  public final static native void MultiRouteResult_dTravelDistance_set(long jarg1, MultiRouteResult jarg1_, double jarg2);
  public final static native long MultiRouteResult_iRoutingCost_get(long jarg1, MultiRouteResult jarg1_);
  public final static native void MultiRouteResult_iRoutingCost_set(long jarg1, MultiRouteResult jarg1_, long jarg2);
  /**
   * Member getters that return a long give the address of a struct embedded in the parent. The
   * matching setter copies the passed object into the parent.
   */
  public final static native long MultiRouteResult_oDestination_get(long jarg1, MultiRouteResult jarg1_);
  public final static native void MultiRouteResult_oDestination_set(long jarg1, MultiRouteResult jarg1_, long jarg2, MultiRoutingPoint jarg2_);
  public final static native long MultiRouteResult_oOrigin_get(long jarg1, MultiRouteResult jarg1_);
  public final static native void MultiRouteResult_oOrigin_set(long jarg1, MultiRouteResult jarg1_, long jarg2, MultiRoutingPoint jarg2_);
  /**
   * Returns the address of the nested TLinks member of the result. Writing through it changes the
   * result itself.
   */
  public final static native long MultiRouteResult_vPathTLinks_get(long jarg1, MultiRouteResult jarg1_);
  public final static native void MultiRouteResult_vPathTLinks_set(long jarg1, MultiRouteResult jarg1_, long jarg2, TLinks jarg2_);
  public final static native long MultiRouteResult_vPath_get(long jarg1, MultiRouteResult jarg1_);
  public final static native void MultiRouteResult_vPath_set(long jarg1, MultiRouteResult jarg1_, long jarg2, CIDs jarg2_);
  /**
   * The assignment replaces the whole contents with jarg2 copies of the given element. For
   * example, passing 3 leaves exactly three equal entries, whatever the earlier size was.
   */
  public final static native void MultiRouteResults_assign(long jarg1, MultiRouteResults jarg1_, long jarg2, long jarg3, MultiRouteResult jarg3_);
  /**
   * These return addresses of elements held by the container, so the results stay tied to the
   * container's lifetime.
   */
  public final static native long MultiRouteResults_back(long jarg1, MultiRouteResults jarg1_);
  public final static native void MultiRouteResults_clear(long jarg1, MultiRouteResults jarg1_);
  /**
   * Index arguments are Java ints, checked on the native side. The front and back accessors,
   * pop_front and pop_back on an empty container have no Java-side check, so callers should test
   * empty or size first.
   */
  public final static native void MultiRouteResults_delitem(long jarg1, MultiRouteResults jarg1_, int jarg2);
  /**
   * Slice bounds take two ints, a start and an end, in the same convention as getslice and
   * setslice.
   */
  public final static native void MultiRouteResults_delslice(long jarg1, MultiRouteResults jarg1_, int jarg2, int jarg3);
  public final static native boolean MultiRouteResults_empty(long jarg1, MultiRouteResults jarg1_);
  public final static native long MultiRouteResults_front(long jarg1, MultiRouteResults jarg1_);
  /**
   * Returns the address of an element inside the container, not an independent copy. Any call that
   * resizes or clears the container can leave the returned address pointing at freed storage.
   */
  public final static native long MultiRouteResults_getitem(long jarg1, MultiRouteResults jarg1_, int jarg2);
  public final static native long MultiRouteResults_getslice(long jarg1, MultiRouteResults jarg1_, int jarg2, int jarg3);
  public final static native long MultiRouteResults_max_size(long jarg1, MultiRouteResults jarg1_);
  public final static native void MultiRouteResults_pop_back(long jarg1, MultiRouteResults jarg1_);
  public final static native void MultiRouteResults_pop_front(long jarg1, MultiRouteResults jarg1_);
  public final static native void MultiRouteResults_push_back(long jarg1, MultiRouteResults jarg1_, long jarg2, MultiRouteResult jarg2_);
  public final static native void MultiRouteResults_push_front(long jarg1, MultiRouteResults jarg1_, long jarg2, MultiRouteResult jarg2_);
  /**
   * Resize overload that fills new slots with copies of the given MultiRouteResult. The plain
   * size-only overload below default-constructs them instead. The size argument is a long because
   * it carries a native size value.
   */
  public final static native void MultiRouteResults_resize__SWIG_0(long jarg1, MultiRouteResults jarg1_, long jarg2, long jarg3, MultiRouteResult jarg3_);
  public final static native void MultiRouteResults_resize__SWIG_1(long jarg1, MultiRouteResults jarg1_, long jarg2);
  public final static native void MultiRouteResults_setitem(long jarg1, MultiRouteResults jarg1_, int jarg2, long jarg3, MultiRouteResult jarg3_);
  /**
   * Replaces the elements between the two indices with the contents of another MultiRouteResults,
   * which must be a live wrapper for the call's duration.
   */
  public final static native void MultiRouteResults_setslice(long jarg1, MultiRouteResults jarg1_, int jarg2, int jarg3, long jarg4, MultiRouteResults jarg4_);
  public final static native long MultiRouteResults_size(long jarg1, MultiRouteResults jarg1_);
  /**
   * Exchanges contents with another native container in place. Both wrappers keep their own
   * addresses afterwards.
   */
  public final static native void MultiRouteResults_swap(long jarg1, MultiRouteResults jarg1_, long jarg2, MultiRouteResults jarg2_);
  /**
   * Enum values are fetched from native code at run time and are not compiled into Java. Callers
   * must read them through these getters rather than hard-coding numbers.
   */
  public final static native int MultiRouteSortByIdealTravelTime_get();
  public final static native int MultiRouteSortByRoutingCost_get();
  public final static native int MultiRouteSortByTrafficTravelTime_get();
  public final static native int MultiRouteSortByTravelDistance_get();
  public final static native int MultiRouteSortByUnknown_get();
  /**
   * Converts the address of a MultiRoutingPoint into the address of its native base class. Native
   * code can shift the address during this conversion, so the result must come from here and not
   * from reusing the original long.
   */
  public final static native long MultiRoutingPoint_SWIGUpcast(long jarg1);
  public final static native boolean MultiRoutingPoint_bIsAddress_get(long jarg1, MultiRoutingPoint jarg1_);
  public final static native void MultiRoutingPoint_bIsAddress_set(long jarg1, MultiRoutingPoint jarg1_, boolean jarg2);
  public final static native int MultiRoutingPoint_iBearing_get(long jarg1, MultiRoutingPoint jarg1_);
  public final static native void MultiRoutingPoint_iBearing_set(long jarg1, MultiRoutingPoint jarg1_, int jarg2);
  public final static native String MultiRoutingPoint_sID_get(long jarg1, MultiRoutingPoint jarg1_);
  public final static native void MultiRoutingPoint_sID_set(long jarg1, MultiRoutingPoint jarg1_, String jarg2);
  public final static native void MultiRoutingPoints_assign(long jarg1, MultiRoutingPoints jarg1_, long jarg2, long jarg3, MultiRoutingPoint jarg3_);
  public final static native long MultiRoutingPoints_back(long jarg1, MultiRoutingPoints jarg1_);
  public final static native void MultiRoutingPoints_clear(long jarg1, MultiRoutingPoints jarg1_);
  public final static native void MultiRoutingPoints_delitem(long jarg1, MultiRoutingPoints jarg1_, int jarg2);
  public final static native void MultiRoutingPoints_delslice(long jarg1, MultiRoutingPoints jarg1_, int jarg2, int jarg3);
  public final static native boolean MultiRoutingPoints_empty(long jarg1, MultiRoutingPoints jarg1_);
  public final static native long MultiRoutingPoints_front(long jarg1, MultiRoutingPoints jarg1_);
  public final static native long MultiRoutingPoints_getitem(long jarg1, MultiRoutingPoints jarg1_, int jarg2);
  public final static native long MultiRoutingPoints_getslice(long jarg1, MultiRoutingPoints jarg1_, int jarg2, int jarg3);
  public final static native long MultiRoutingPoints_max_size(long jarg1, MultiRoutingPoints jarg1_);
  public final static native void MultiRoutingPoints_pop_back(long jarg1, MultiRoutingPoints jarg1_);
  public final static native void MultiRoutingPoints_pop_front(long jarg1, MultiRoutingPoints jarg1_);
  public final static native void MultiRoutingPoints_push_back(long jarg1, MultiRoutingPoints jarg1_, long jarg2, MultiRoutingPoint jarg2_);
  public final static native void MultiRoutingPoints_push_front(long jarg1, MultiRoutingPoints jarg1_, long jarg2, MultiRoutingPoint jarg2_);
  public final static native void MultiRoutingPoints_resize__SWIG_0(long jarg1, MultiRoutingPoints jarg1_, long jarg2, long jarg3, MultiRoutingPoint jarg3_);
  public final static native void MultiRoutingPoints_resize__SWIG_1(long jarg1, MultiRoutingPoints jarg1_, long jarg2);
  public final static native void MultiRoutingPoints_setitem(long jarg1, MultiRoutingPoints jarg1_, int jarg2, long jarg3, MultiRoutingPoint jarg3_);
  public final static native void MultiRoutingPoints_setslice(long jarg1, MultiRoutingPoints jarg1_, int jarg2, int jarg3, long jarg4, MultiRoutingPoints jarg4_);
  public final static native long MultiRoutingPoints_size(long jarg1, MultiRoutingPoints jarg1_);
  public final static native void MultiRoutingPoints_swap(long jarg1, MultiRoutingPoints jarg1_, long jarg2, MultiRoutingPoints jarg2_);
  public final static native int NAME_COLUMN_NO_TELEPHONE_get();
  public final static native int NAME_COLUMN_NO_get();
  public final static native String NAVISYSTEM_get();
  public final static native int NEXT_EXIT_EWAY_get();
  public final static native int NOCACHE_get();
  public final static native int NONE_get();
  public final static native String NS_LINKID_FROM_RAWROAD_MAPPING_FAILURE_get();
  public final static native String NS_RAWROAD_FROM_LINKID_MAPPING_FAILURE_get();
  public final static native int NUM_MMRECORD_get();
  public final static native int NavigationView_get();
  public final static native int NoTollLink_get();
  public final static native int NormalLinkState_get();
  public final static native int NotAvailable_get();
  public final static native int OFFSET_NO_JTNVIEW_get();
  public final static native double PI_get();
  public final static native int PJLinkState_get();
  /**
   * POINT coordinates are ints. Each get or set crosses into native code, so reading a field in a
   * tight loop pays that cost every time.
   */
  public final static native int POINT_x_get(long jarg1, POINT jarg1_);
  public final static native void POINT_x_set(long jarg1, POINT jarg1_, int jarg2);
  public final static native int POINT_y_get(long jarg1, POINT jarg1_);
  public final static native void POINT_y_set(long jarg1, POINT jarg1_, int jarg2);
  public final static native int POI_BRAND_LIMIT_get();
  public final static native int POI_CATBRAND_LIMIT_get();
  public final static native int POI_CATEGORY_LIMIT_get();
  public final static native int POI_SORTSEARCH_CATEGORY_CITY_get();
  public final static native int POI_TYPE_LIMIT_get();
  public final static native int PREPARE_TO_PAY_get();
  public final static native int PREPARE_TUNNEL_ENTRY_get();
  public final static native int PREPARE_TUNNEL_EXIT_get();
  public final static native int PROCEED_get();
  public final static native int PR_NONE_get();
  /**
   * This count is kept apart from the id array, so callers must keep it consistent with the ids
   * they store.
   */
  public final static native int PoiCategories_m_CategoryCount_get(long jarg1, PoiCategories jarg1_);
  public final static native void PoiCategories_m_CategoryCount_set(long jarg1, PoiCategories jarg1_, int jarg2);
  /**
   * The array getter copies the native fixed-size id array into a new Java int array. Changes to
   * that array do not reach native memory until the setter is called with it.
   */
  public final static native int[] PoiCategories_m_CategoryId_get(long jarg1, PoiCategories jarg1_);
  /**
   * The setter copies the Java array into the native array. The count field is a separate member
   * and is not updated by this call.
   */
  public final static native void PoiCategories_m_CategoryId_set(long jarg1, PoiCategories jarg1_, int[] jarg2);
  /**
   * Returns the address of the native category storage, not a Java copy.
   */
  public final static native long PoiCategories_m_Category_get(long jarg1, PoiCategories jarg1_);
  public final static native void PoiCategories_m_Category_set(long jarg1, PoiCategories jarg1_, long jarg2);
  public final static native void PoiTypeVector_add(long jarg1, PoiTypeVector jarg1_, long jarg2, CQPOIType jarg2_);
  public final static native long PoiTypeVector_capacity(long jarg1, PoiTypeVector jarg1_);
  public final static native void PoiTypeVector_clear(long jarg1, PoiTypeVector jarg1_);
  /**
   * Index is an int, checked on the native side. Unlike the MultiRoute containers, this vector
   * exposes add, get, set, capacity and reserve, in the style of java.util access.
   */
  public final static native long PoiTypeVector_get(long jarg1, PoiTypeVector jarg1_, int jarg2);
  public final static native boolean PoiTypeVector_isEmpty(long jarg1, PoiTypeVector jarg1_);
  /**
   * Takes a native size as a long. Reserving changes capacity only; size is unaffected.
   */
  public final static native void PoiTypeVector_reserve(long jarg1, PoiTypeVector jarg1_, long jarg2);
  public final static native void PoiTypeVector_set(long jarg1, PoiTypeVector jarg1_, int jarg2, long jarg3, CQPOIType jarg3_);
  public final static native long PoiTypeVector_size(long jarg1, PoiTypeVector jarg1_);
  public final static native int PoiView_get();
  public final static native int Poi_Category_Hierarchy_iCatId_get(long jarg1, Poi_Category_Hierarchy jarg1_);
  public final static native void Poi_Category_Hierarchy_iCatId_set(long jarg1, Poi_Category_Hierarchy jarg1_, int jarg2);
  /**
   * Returns the address of the embedded type-id container. It lacks a setter here.
   */
  public final static native long Poi_Category_Hierarchy_vTypeId_get(long jarg1, Poi_Category_Hierarchy jarg1_);

}
