package com.norvetia.navigation.jni.wrap;

/**
 * Native accessor and operation declarations for navigation constants, search,
 * speech, traffic, and route data types, along with two helpers that forward
 * listener callbacks.
 */
public class navigation_systemJNI {

  /**
   * Each "_get" with no arguments reads a native constant on every call. Cache the result if it is
   * read often. The returned values match the native build that is loaded, so do not replace them
   * with Java literals.
   */
  public final static native boolean TRUE_get();
  public final static native int SubwayLinkState_get();
  public final static native int THEN_MOVE_STRAIGHTNEXT_get();
  public final static native int THEN_ENTER_EWAY_AHEAD_get();
  public final static native int THEN_EXIT_EWAY_AHEAD_get();
  public final static native int THEN_TURN_LEFT_get();
  public final static native int THEN_TURN_RIGHT_get();
  public final static native int THEN_U_TURN_get();
  public final static native int THEN_KEEP_LEFT_ONTO_get();
  public final static native int THEN_KEEP_RIGHT_ONTO_get();
  public final static native int THEN_ENTER_TUNNEL_get();
  public final static native int THEN_EXIT_TUNNEL_get();
  public final static native int THEN_ENTER_ROUNABOUT_get();
  public final static native int TO_ENTER_EWAY_AHEAD_get();
  public final static native int TO_ENTER_ROUNDABOUT_get();
  public final static native int TO_REACH_YOUR_DESTINATION_get();
  public final static native int TO_EXIT_EWAY_AHEAD_get();
  public final static native int TOTAL_TOLL_PRICE_get();
  public final static native int TOLL_ROAD_get();
  public final static native int TOLL_WAY_get();
  public final static native int TOLL_BOOTH_get();
  public final static native int TOLL_GATE_get();
  public final static native int S_70KM_get();
  public final static native int S_80KM_get();
  public final static native int S_90KM_get();
  public final static native int S_800KM_get();
  public final static native int S_900KM_get();
  public final static native int S_800M_get();
  public final static native int S_900M_get();
  public final static native int S_7KM_get();
  public final static native int S_8KM_get();
  public final static native int S_9KM_get();
  public final static native int S_AFTER_get();
  public final static native int S_WELCOME_get();
  public final static native int S_IN_get();
  public final static native int S_ROUNDABOUT_get();
  public final static native int S_BRIDGE_get();
  public final static native int S_ROADUB_get();
  public final static native int S_OVERHEAD_get();
  public final static native int S_RAMP_get();
  public final static native int S_FAST_LANE_get();
  public final static native int S_SLOW_LANE_get();
  public final static native int S_REST_get();
  public final static native int S_THEN_get();
  public final static native int S_ENTERTHE_get();
  public final static native int S_EXITTHE_get();
  public final static native int S_ENTRANCE_get();
  public final static native int S_LEAVE_get();
  public final static native int S_TAKETHE_get();
  public final static native int S_AND_get();
  public final static native int S_WELCOME_SALA_get();
  /**
   * These settings calls change native navigation state directly and return nothing. A success or
   * failure result is never reported back to Java.
   */
  public static final native void SetSpeedWarningType(long jarg1);
  public static final native void SetSpeedCamWarningType(long jarg1);
  /**
   * Traffic retrieval is started with an int argument and stopped by StopTrafficRetrieval, which
   * takes none. The two calls are meant to be used as a pair.
   */
  public static final native void StartTrafficRetrieval(int jarg1);
  public static final native void StopTrafficRetrieval();
  /**
   * The three arguments are positional: boolean, int, boolean. Keep the same order as the native
   * signature.
   */
  public static final native void SetDistSetting(boolean jarg1, int jarg2, boolean jarg3);
  public static final native void SetRLNotification(boolean jarg1);
  public static final native void SetRoadCatConfigForSALAGIS();
  public static final native void SetTollAnnouncement(boolean jarg1);
  public final static native int TRAFFIC_DEFAULT_TRAFFIC_FACTOR_get();
  public final static native int THRESHOLD_JAM_TRAFFIC_get();
  public final static native int THRESHOLD_STANDSTILL_TRAFFIC_get();
  public final static native int THRESHOLD_SMOOTH_TRAFFIC_get();
  /**
   * Member accessors take the object's native address as a long and the Java wrapper as the next
   * argument. The wrapper is passed along with the address, so it stays reachable for the length
   * of the native call. Every "_get" and "_set" pair below keeps this order: address, wrapper,
   * then the value.
   */
  public final static native int SearchBasicWord_m_iWordCount_get(long jarg1, SearchBasicWord jarg1_);
  public final static native void SearchBasicWord_m_iWordCount_set(long jarg1, SearchBasicWord jarg1_, int jarg2);
  public final static native boolean SearchBasicWord_HasMaxWords(long jarg1, SearchBasicWord jarg1_);
  /**
   * A long returned for a struct or vector field is a native address, not a value. The caller has
   * to wrap it in the matching proxy type, here StringVector. The address belongs to the enclosing
   * SearchBasicWord, so it must not outlive that object.
   */
  public final static native long SearchBasicWord_m_Words_get(long jarg1, SearchBasicWord jarg1_);
  /**
   * Setters for object fields take the value's address and its wrapper as a pair. The address must
   * belong to a live StringVector of the matching native type.
   */
  public final static native void SearchBasicWord_m_Words_set(long jarg1, SearchBasicWord jarg1_, long jarg2, StringVector jarg2_);
  public final static native String SearchBasicWord_m_szSuggestion_get(long jarg1, SearchBasicWord jarg1_);
  public final static native void SearchBasicWord_m_szSuggestion_set(long jarg1, SearchBasicWord jarg1_, String jarg2);
  public final static native String SearchBasicWord_m_sNext_get(long jarg1, SearchBasicWord jarg1_);
  public final static native void SearchBasicWord_m_sNext_set(long jarg1, SearchBasicWord jarg1_, String jarg2);
  public final static native int SearchBasicWord_m_iTotalSearchResultsCount_get(long jarg1, SearchBasicWord jarg1_);
  public final static native void SearchBasicWord_m_iTotalSearchResultsCount_set(long jarg1, SearchBasicWord jarg1_, int jarg2);
  public final static native long SearchCategory_mainCategory_get(long jarg1, SearchCategory jarg1_);
  public final static native void SearchCategory_mainCategory_set(long jarg1, SearchCategory jarg1_, long jarg2, CQPOIType jarg2_);
  public final static native long SearchCategory_subCategories_get(long jarg1, SearchCategory jarg1_);
  public final static native void SearchCategory_subCategories_set(long jarg1, SearchCategory jarg1_, long jarg2, PoiTypeVector jarg2_);
  /**
   * Vector wrappers share one layout: size, capacity, reserve, isEmpty, clear, add, get and set,
   * each taking the vector's address first.
   */
  public final static native long SearchCategoryVector_size(long jarg1, SearchCategoryVector jarg1_);
  public final static native long SearchCategoryVector_capacity(long jarg1, SearchCategoryVector jarg1_);
  public final static native void SearchCategoryVector_reserve(long jarg1, SearchCategoryVector jarg1_, long jarg2);
  public final static native boolean SearchCategoryVector_isEmpty(long jarg1, SearchCategoryVector jarg1_);
  public final static native void SearchCategoryVector_clear(long jarg1, SearchCategoryVector jarg1_);
  public final static native void SearchCategoryVector_add(long jarg1, SearchCategoryVector jarg1_, long jarg2, SearchCategory jarg2_);
  /**
   * Index arguments are Java ints, while size and capacity come back as long. Callers check the
   * index against size themselves, because the bounds are enforced natively and not in Java.
   */
  public final static native long SearchCategoryVector_get(long jarg1, SearchCategoryVector jarg1_, int jarg2);
  public final static native void SearchCategoryVector_set(long jarg1, SearchCategoryVector jarg1_, int jarg2, long jarg3, SearchCategory jarg3_);
  public final static native long SearchFilter_city_get(long jarg1, SearchFilter jarg1_);
  public final static native void SearchFilter_city_set(long jarg1, SearchFilter jarg1_, long jarg2, RegionVector jarg2_);
  public final static native long SearchFilter_state_get(long jarg1, SearchFilter jarg1_);
  public final static native void SearchFilter_state_set(long jarg1, SearchFilter jarg1_, long jarg2, RegionVector jarg2_);
  public final static native long SearchFilter_country_get(long jarg1, SearchFilter jarg1_);
  public final static native void SearchFilter_country_set(long jarg1, SearchFilter jarg1_, long jarg2, RegionVector jarg2_);
  public final static native long SearchFilter_searchCategory_get(long jarg1, SearchFilter jarg1_);
  public final static native void SearchFilter_searchCategory_set(long jarg1, SearchFilter jarg1_, long jarg2, SearchCategoryVector jarg2_);
  public final static native boolean SearchFilter_isWordSearchEnabled_get(long jarg1, SearchFilter jarg1_);
  public final static native void SearchFilter_isWordSearchEnabled_set(long jarg1, SearchFilter jarg1_, boolean jarg2);
  public final static native boolean SearchFilter_isAddressEnabled_get(long jarg1, SearchFilter jarg1_);
  public final static native void SearchFilter_isAddressEnabled_set(long jarg1, SearchFilter jarg1_, boolean jarg2);
  public final static native boolean SearchFilter_isRoadEnabled_get(long jarg1, SearchFilter jarg1_);
  public final static native void SearchFilter_isRoadEnabled_set(long jarg1, SearchFilter jarg1_, boolean jarg2);
  public final static native int SearchInputParameters_orderBy_get(long jarg1, SearchInputParameters jarg1_);
  public final static native void SearchInputParameters_orderBy_set(long jarg1, SearchInputParameters jarg1_, int jarg2);
  public final static native long SearchInputParameters_searchSource_get(long jarg1, SearchInputParameters jarg1_);
  public final static native void SearchInputParameters_searchSource_set(long jarg1, SearchInputParameters jarg1_, long jarg2, CSearchSourceSet jarg2_);
  public final static native long SearchInputParameters_searchRefinementByGeo_get(long jarg1, SearchInputParameters jarg1_);
  public final static native void SearchInputParameters_searchRefinementByGeo_set(long jarg1, SearchInputParameters jarg1_, long jarg2, CSearchRefinement jarg2_);
  public final static native long SearchInputParameters_searchRefinementByCategory_get(long jarg1, SearchInputParameters jarg1_);
  public final static native void SearchInputParameters_searchRefinementByCategory_set(long jarg1, SearchInputParameters jarg1_, long jarg2, CSearchRefinement jarg2_);
  public final static native int SearchInputParameters_displayLanguage_get(long jarg1, SearchInputParameters jarg1_);
  public final static native void SearchInputParameters_displayLanguage_set(long jarg1, SearchInputParameters jarg1_, int jarg2);
  public final static native String SearchInputParameters_input_get(long jarg1, SearchInputParameters jarg1_);
  public final static native void SearchInputParameters_input_set(long jarg1, SearchInputParameters jarg1_, String jarg2);
  public final static native long SearchRefinementVector_size(long jarg1, SearchRefinementVector jarg1_);
  public final static native long SearchRefinementVector_capacity(long jarg1, SearchRefinementVector jarg1_);
  public final static native void SearchRefinementVector_reserve(long jarg1, SearchRefinementVector jarg1_, long jarg2);
  public final static native boolean SearchRefinementVector_isEmpty(long jarg1, SearchRefinementVector jarg1_);
  public final static native void SearchRefinementVector_clear(long jarg1, SearchRefinementVector jarg1_);
  public final static native void SearchRefinementVector_add(long jarg1, SearchRefinementVector jarg1_, long jarg2, CSearchRefinement jarg2_);
  public final static native long SearchRefinementVector_get(long jarg1, SearchRefinementVector jarg1_, int jarg2);
  public final static native void SearchRefinementVector_set(long jarg1, SearchRefinementVector jarg1_, int jarg2, long jarg3, CSearchRefinement jarg3_);
  public final static native long StringVector_size(long jarg1, StringVector jarg1_);
  public final static native long StringVector_capacity(long jarg1, StringVector jarg1_);
  public final static native void StringVector_reserve(long jarg1, StringVector jarg1_, long jarg2);
  public final static native boolean StringVector_isEmpty(long jarg1, StringVector jarg1_);
  public final static native void StringVector_clear(long jarg1, StringVector jarg1_);
  public final static native void StringVector_add(long jarg1, StringVector jarg1_, String jarg2);
  /**
   * String getters hand back a Java String built from the native data. Writing to that String
   * leaves the vector unchanged; use StringVector_set instead.
   */
  public final static native String StringVector_get(long jarg1, StringVector jarg1_, int jarg2);
  public final static native void StringVector_set(long jarg1, StringVector jarg1_, int jarg2, String jarg3);
  /**
   * Runs a POI search from the given input parameters. The int is a second argument whose meaning
   * is defined natively. The long result is the address of a native object that the caller wraps.
   */
  public final static native long SearchServicePoi(long jarg1, SearchInputParameters jarg1_, int jarg2);
  public final static native int TRAFFIC_RETRIEVER_V1_get();
  public final static native int TROUTENODE_UNDEF_LINK_ID_get();
  public final static native int TROUTENODE_UNDEF_COORD_VAL_get();
  public final static native int TROUTENODE_UNDEF_SEGMENT_ID_get();
  public final static native int TROUTENODE_LEN_NAME_ROUTE_NODE_get();
  public final static native int Short_get();
  public final static native short SpeechDescription_cId1_get(long jarg1, SpeechDescription jarg1_);
  public final static native void SpeechDescription_cId1_set(long jarg1, SpeechDescription jarg1_, short jarg2);
  public final static native short SpeechDescription_cId2_get(long jarg1, SpeechDescription jarg1_);
  public final static native void SpeechDescription_cId2_set(long jarg1, SpeechDescription jarg1_, short jarg2);
  public final static native short SpeechDescription_cId3_get(long jarg1, SpeechDescription jarg1_);
  public final static native void SpeechDescription_cId3_set(long jarg1, SpeechDescription jarg1_, short jarg2);
  public final static native short SpeechDescription_cId4_get(long jarg1, SpeechDescription jarg1_);
  public final static native void SpeechDescription_cId4_set(long jarg1, SpeechDescription jarg1_, short jarg2);
  public final static native short SpeechDescription_cId5_get(long jarg1, SpeechDescription jarg1_);
  public final static native void SpeechDescription_cId5_set(long jarg1, SpeechDescription jarg1_, short jarg2);
  public final static native short SpeechDescription_cId6_get(long jarg1, SpeechDescription jarg1_);
  public final static native void SpeechDescription_cId6_set(long jarg1, SpeechDescription jarg1_, short jarg2);
  public final static native String SpeechDescription_sAdditionalSpeech_get(long jarg1, SpeechDescription jarg1_);
  public final static native void SpeechDescription_sAdditionalSpeech_set(long jarg1, SpeechDescription jarg1_, String jarg2);
  /**
   * Resets the SpeechDescription fields natively. No Java-side state is cleared by this call.
   */
  public final static native void SpeechDescription_reset(long jarg1, SpeechDescription jarg1_);
  /**
   * The interval is passed as a long. Its unit is defined on the native side.
   */
  public static final native void SetTrafficUpdateInterval(long jarg1);
  /**
   * This base value is a long, while the other traffic constants are ints. Keep the wider type
   * wherever it is stored.
   */
  public final static native long TRAFFIC_COLOR_ID_BASE_VALUE_get();
  public final static native int TRAFFIC_FILE_PARSE_SUCCESS_get();
  public final static native int TRAFFIC_FILE_PARSE_ERROR_get();
  public final static native int TRAFFIC_FILE_DATA_INCORRECT_get();
  public final static native int TRAFFIC_LZMA_DECOMPRESS_SUCCESS_get();
  public final static native int TRAFFIC_LZMA_DECOMPRESS_FAILURE_get();
  public final static native int TRAFFIC_CANNOT_OPEN_DOWNLOADED_FILE_get();
  public final static native int TRAFFIC_CANNOT_OPEN_OUTPUT_FILE_get();
  public final static native int TRAFFIC_FILE_TIMESTAMP_NOT_UPDATED_get();
  public final static native int TRAFFIC_ERROR_UPDATE_get();
  public final static native int TRAFFIC_UPDATE_RECVD_get();
  public final static native int TRAFFIC_UPDATE_SUCCESS_get();
  public final static native int TRAFFIC_EAST_get();
  public final static native int TRAFFIC_WEST_get();
  public final static native int TRAFFIC_NORTH_get();
  public final static native int TRAFFIC_SOUTH_get();
  /**
   * These two constants are Strings, not numeric codes.
   */
  public final static native String TRAFFIC_get();
  public final static native String TRAFFICCAMERA_get();
  public final static native long TLink_oLink_get(long jarg1, TLink jarg1_);
  public final static native void TLink_oLink_set(long jarg1, TLink jarg1_, long jarg2, CLink jarg2_);
  public final static native long TLink_vCoords_get(long jarg1, TLink jarg1_);
  public final static native void TLink_vCoords_set(long jarg1, TLink jarg1_, long jarg2, CCoords jarg2_);
  public final static native long TLinks_size(long jarg1, TLinks jarg1_);
  public final static native long TLinks_max_size(long jarg1, TLinks jarg1_);
  public final static native long TLinks_front(long jarg1, TLinks jarg1_);
  public final static native long TLinks_back(long jarg1, TLinks jarg1_);
  /**
   * There are two overloads of resize. The "__SWIG_0" form fills new slots with a copy of the
   * given TLink. The "__SWIG_1" form takes only the new size.
   */
  public final static native void TLinks_resize__SWIG_0(long jarg1, TLinks jarg1_, long jarg2, long jarg3, TLink jarg3_);
  public final static native void TLinks_resize__SWIG_1(long jarg1, TLinks jarg1_, long jarg2);
  public final static native boolean TLinks_empty(long jarg1, TLinks jarg1_);
  public final static native void TLinks_clear(long jarg1, TLinks jarg1_);
  /**
   * Swaps contents with a second TLinks. Both addresses must be live for the duration of the call.
   */
  public final static native void TLinks_swap(long jarg1, TLinks jarg1_, long jarg2, TLinks jarg2_);
  public final static native void TLinks_push_back(long jarg1, TLinks jarg1_, long jarg2, TLink jarg2_);
  public final static native void TLinks_pop_back(long jarg1, TLinks jarg1_);
  public final static native void TLinks_push_front(long jarg1, TLinks jarg1_, long jarg2, TLink jarg2_);
  public final static native void TLinks_pop_front(long jarg1, TLinks jarg1_);
  public final static native void TLinks_assign(long jarg1, TLinks jarg1_, long jarg2, long jarg3, TLink jarg3_);
  public final static native long TLinks_getitem(long jarg1, TLinks jarg1_, int jarg2);
  /**
   * Slice operations take a pair of int positions inside the list. getslice returns the address of
   * a new native TLinks, which the caller must wrap.
   */
  public final static native long TLinks_getslice(long jarg1, TLinks jarg1_, int jarg2, int jarg3);
  public final static native void TLinks_setitem(long jarg1, TLinks jarg1_, int jarg2, long jarg3, TLink jarg3_);
  public final static native void TLinks_setslice(long jarg1, TLinks jarg1_, int jarg2, int jarg3, long jarg4, TLinks jarg4_);
  public final static native void TLinks_delslice(long jarg1, TLinks jarg1_, int jarg2, int jarg3);
  public final static native void TLinks_delitem(long jarg1, TLinks jarg1_, int jarg2);
  public final static native int TNaviGPSData_eMatchedLinkState_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_eMatchedLinkState_set(long jarg1, TNaviGPSData jarg1_, int jarg2);
  public final static native boolean TNaviGPSData_bUpdateGPSLocation_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_bUpdateGPSLocation_set(long jarg1, TNaviGPSData jarg1_, boolean jarg2);
  public final static native boolean TNaviGPSData_bIsCurrTimeValid_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_bIsCurrTimeValid_set(long jarg1, TNaviGPSData jarg1_, boolean jarg2);
  public final static native boolean TNaviGPSData_bIsStationary_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_bIsStationary_set(long jarg1, TNaviGPSData jarg1_, boolean jarg2);
  /**
   * tCurrent is carried as a long both ways. It is a plain value, not an object address.
   */
  public final static native long TNaviGPSData_tCurrent_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_tCurrent_set(long jarg1, TNaviGPSData jarg1_, long jarg2);
  public final static native long TNaviGPSData_oRawCoord_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_oRawCoord_set(long jarg1, TNaviGPSData jarg1_, long jarg2, CFCoord jarg2_);
  public final static native long TNaviGPSData_oMatchedCoord_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_oMatchedCoord_set(long jarg1, TNaviGPSData jarg1_, long jarg2, CFCoord jarg2_);
  public final static native long TNaviGPSData_oCoordForGraphic_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_oCoordForGraphic_set(long jarg1, TNaviGPSData jarg1_, long jarg2, CFCoord jarg2_);
  public final static native long TNaviGPSData_oMatchedLink_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_oMatchedLink_set(long jarg1, TNaviGPSData jarg1_, long jarg2, CLink jarg2_);
  public final static native long TNaviGPSData_oMatchedLinkForGraphic_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_oMatchedLinkForGraphic_set(long jarg1, TNaviGPSData jarg1_, long jarg2, CLink jarg2_);
  public final static native float TNaviGPSData_fHDOP_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_fHDOP_set(long jarg1, TNaviGPSData jarg1_, float jarg2);
  public final static native int TNaviGPSData_iGPSValid_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_iGPSValid_set(long jarg1, TNaviGPSData jarg1_, int jarg2);
  public final static native float TNaviGPSData_fHeading_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_fHeading_set(long jarg1, TNaviGPSData jarg1_, float jarg2);
  public final static native float TNaviGPSData_fDisplacement_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_fDisplacement_set(long jarg1, TNaviGPSData jarg1_, float jarg2);
  public final static native float TNaviGPSData_fDisplacementPerSecs_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_fDisplacementPerSecs_set(long jarg1, TNaviGPSData jarg1_, float jarg2);
  /**
   * Converts a TMultiRouteInfo address to the address of its native base class. Use this, rather
   * than reusing the raw address, when passing the object to methods of the base type.
   */
  public final static native long TMultiRouteInfo_SWIGUpcast(long jarg1);
  public final static native String TMultiRouteInfo_sID_get(long jarg1, TMultiRouteInfo jarg1_);
  public final static native void TMultiRouteInfo_sID_set(long jarg1, TMultiRouteInfo jarg1_, String jarg2);
  /**
   * IsJtnLink has two overloads: one takes a boolean flag, and one relies on the native default
   * for it.
   */
  public final static native boolean TRoadScore_IsJtnLink__SWIG_0(long jarg1, TRoadScore jarg1_, boolean jarg2);
  public final static native boolean TRoadScore_IsJtnLink__SWIG_1(long jarg1, TRoadScore jarg1_);
  public final static native int TRoadScore_eCat_get(long jarg1, TRoadScore jarg1_);
  public final static native int TRGActionInstruct_eJtnAction_get(long jarg1, TRGActionInstruct jarg1_);
  public final static native void TRGActionInstruct_eJtnAction_set(long jarg1, TRGActionInstruct jarg1_, int jarg2);
  /**
   * sInstruction moves as a raw long in both directions, with no wrapper argument. The meaning of
   * that value is defined on the native side.
   */
  public final static native long TRGActionInstruct_sInstruction_get(long jarg1, TRGActionInstruct jarg1_);
  public final static native void TRGActionInstruct_sInstruction_set(long jarg1, TRGActionInstruct jarg1_, long jarg2);
  public final static native String TRGActionInstruct_sRname_get(long jarg1, TRGActionInstruct jarg1_);
  public final static native void TRGActionInstruct_sRname_set(long jarg1, TRGActionInstruct jarg1_, String jarg2);
  public final static native int TRGActionInstruct_iExitNo_get(long jarg1, TRGActionInstruct jarg1_);
  public final static native void TRGActionInstruct_iExitNo_set(long jarg1, TRGActionInstruct jarg1_, int jarg2);
  public final static native float TRGActionInstruct_fDistToJtn_get(long jarg1, TRGActionInstruct jarg1_);
  public final static native void TRGActionInstruct_fDistToJtn_set(long jarg1, TRGActionInstruct jarg1_, float jarg2);
  public final static native boolean TRGActionInstruct_isMinor_get(long jarg1, TRGActionInstruct jarg1_);
  public final static native void TRGActionInstruct_isMinor_set(long jarg1, TRGActionInstruct jarg1_, boolean jarg2);
  public final static native int TRGActionJtn_eCatIncomingLink_get(long jarg1, TRGActionJtn jarg1_);
  public final static native void TRGActionJtn_eCatIncomingLink_set(long jarg1, TRGActionJtn jarg1_, int jarg2);
  public final static native int TRGActionJtn_eJtnAction_get(long jarg1, TRGActionJtn jarg1_);
  public final static native void TRGActionJtn_eJtnAction_set(long jarg1, TRGActionJtn jarg1_, int jarg2);
  public final static native float TRGActionJtn_fDistanceToNext_get(long jarg1, TRGActionJtn jarg1_);
  public final static native void TRGActionJtn_fDistanceToNext_set(long jarg1, TRGActionJtn jarg1_, float jarg2);
  public final static native int TRGActionJtn_iDistStatusOfInstruct_get(long jarg1, TRGActionJtn jarg1_);
  public final static native void TRGActionJtn_iDistStatusOfInstruct_set(long jarg1, TRGActionJtn jarg1_, int jarg2);
  public final static native int TRGActionJtn_iExtInfo_get(long jarg1, TRGActionJtn jarg1_);
  public final static native void TRGActionJtn_iExtInfo_set(long jarg1, TRGActionJtn jarg1_, int jarg2);
  public final static native int TRGActionJtn_lFirstActionIndex_get(long jarg1, TRGActionJtn jarg1_);
  public final static native void TRGActionJtn_lFirstActionIndex_set(long jarg1, TRGActionJtn jarg1_, int jarg2);

  /**
   * Entry point that native code calls when a traffic job ends. It only forwards to the Java
   * listener, so it must stay public and static, and its name and its (TrafficListener, int)
   * signature must stay unchanged or the native lookup fails at run time. The boolean the listener
   * returns goes straight back to the native caller.
   */
  public static boolean SwigDirector_TrafficListener_onTrafficProcessCompletion(TrafficListener obj, int count) {
    return obj.onTrafficProcessCompletion(count);
  }

  /**
   * Native code calls this during route calculation, with a level and a progress figure, and it
   * passes both to the RouterListener in the same order. As with the traffic helper, the native
   * side finds it by its exact name and signature. Swapping the two ints or renaming the method
   * breaks the callback without any compile error.
   */
  public static boolean SwigDirector_RouterListener_onProgressUpdate(RouterListener obj, int level, int progress) {
    return obj.onProgressUpdate(level, progress);
  }

}
