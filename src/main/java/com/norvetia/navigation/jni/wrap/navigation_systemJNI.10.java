package com.norvetia.navigation.jni.wrap;

import java.math.BigInteger;

/**
 * Static JNI entry points into the native navigation library. Each method is only a declaration,
 * so a call throws UnsatisfiedLinkError unless the native library that defines it was loaded
 * first. Renaming or moving this class, or changing any method name or signature, breaks the link
 * to the native symbol, because JNI resolves each method by package, class name and parameter
 * types.
 */
public class navigation_systemJNI {
  public final static native void doPostRouteCalculation();
  public final static native void ValidateTrafficData();
  public final static native void drawFrame0();
  public final static native boolean VNSLogUtility_IsLatestRouteWithRTTI();
  /**
   * Returns BigInteger because the native timestamp can be an unsigned 64-bit value. A Java long
   * would show values of 2^63 or more as negative numbers.
   */
  public final static native BigInteger VNSLogUtility_GetRttiTimestamp();
  /**
   * The route roads are written into the vector passed as the last argument, not returned. The
   * first argument is that vector's native pointer and the second is its Java wrapper, which holds
   * a reference to the vector while the call runs. The boolean result tells whether the vector was
   * filled.
   */
  public final static native boolean VNSLogUtility_GetPreviousRouteRoads(long jarg1, VectorOfRawRoadVector jarg2);
  public final static native boolean VNSLogUtility_GetCurrentRouteRoads(long jarg1, VectorOfRawRoadVector jarg2);
  public final static native boolean VNSLogUtility_GetCurrentRouteRoadsUptoCurrentPosition(long jarg1, VectorOfRawRoadVector jarg2);
  public final static native boolean VNSLogUtility_IsReRoute();
  /**
   * Each "_get" method with no arguments reads one native constant. The value lives only in the
   * native library, so code that compares against a hard-coded Java literal instead of the value
   * read here can fall out of step with that library.
   */
  public final static native int eRM_NO_ROUTE_get();
  public final static native int eRM_ROUTE_OK_get();
  public final static native int eRM_ROUTE_CHANGEO_get();
  public final static native int eRM_ROUTE_CHANGED_get();
  public final static native int eRM_ROUTE_CHANGEOD_get();
  public final static native int eDownloadToFile_get();
  public final static native int eDownloadToString_get();
  public final static native int eDownloadToBoth_get();
  /**
   * The first int selects the download target. Its value should be one of those returned by
   * eDownloadToFile_get, eDownloadToString_get or eDownloadToBoth_get.
   */
  public final static native void doDownload(int jarg1, int jarg2, String jarg3);
  public final static native void doDownloadGet(int jarg1, int jarg2, String jarg3, String jarg4, int jarg5, String jarg6);
  /**
   * Each "delete_" method frees the native object at the given address. After the call the address
   * no longer points at a live object, so the Java wrapper that held it must clear its pointer.
   * Calling it twice with the same address, or on memory the native side still owns, frees memory
   * that is already freed or not owned by Java.
   */
  public final static native void delete_MultiRoutingPoints(long jarg1);
  public final static native void delete_MultiRoutingPoint(long jarg1);
  public final static native void delete_SpeechDescription(long jarg1);
  public final static native void delete_RoutingPoint(long jarg1);
  public final static native void delete_RoutingResult(long jarg1);
  public final static native void delete_RouterListener(long jarg1);
  public final static native void clearRoute();
  public final static native void clearAllMapInfo();
  /**
   * Decides whether the Java side or the native side frees the native part of the listener. The
   * boolean selects which side owns it from then on, and the address must belong to the same
   * listener object.
   */
  public final static native void TrafficListener_change_ownership(TrafficListener jarg1, long jarg2, boolean jarg3);
  /**
   * Binds the Java listener to its native counterpart so that native code can call back into the
   * Java object. The two booleans control how that callback binding is set up.
   */
  public final static native void TrafficListener_director_connect(TrafficListener jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * Calls the listener's native implementation directly. The SwigExplicit variant on the next line
   * calls the base implementation explicitly, so a Java subclass that overrides the callback can
   * reach the native default without calling itself again.
   */
  public final static native boolean TrafficListener_onTrafficProcessCompletion(long jarg1, TrafficListener jarg2, int jarg3);
  public final static native boolean TrafficListener_onTrafficProcessCompletionSwigExplicitTrafficListener(long jarg1, TrafficListener jarg2, int jarg3);
  public final static native void delete_IntPairVector(long jarg1);
  public final static native void delete_IntPair(long jarg1);
  public final static native void delete_StringVector(long jarg1);
  public final static native void delete_ImageSpecifierTourismVector(long jarg1);
  public final static native void delete_ImageSpecifierForTourism(long jarg1);
  public final static native void delete_CSearchRefinement(long jarg1);
  public final static native void delete_CSearchSourceSet(long jarg1);
  public final static native void delete_CSearchParameterSet(long jarg1);
  public final static native void delete_SearchInputParameters(long jarg1);
  /**
   * Vector methods take the native vector address followed by its Java wrapper, and element
   * methods also take the element's address and its wrapper. Size, capacity and reserve use long
   * because the native count is unsigned and may not fit in an int. The index passed to get and
   * set is an int.
   */
  public final static native long eRefinementKeyValuePairVector_size(long jarg1, eRefinementKeyValuePairVector jarg2);
  public final static native long eRefinementKeyValuePairVector_capacity(long jarg1, eRefinementKeyValuePairVector jarg2);
  public final static native void eRefinementKeyValuePairVector_reserve(long jarg1, eRefinementKeyValuePairVector jarg2, long jarg3);
  public final static native boolean eRefinementKeyValuePairVector_isEmpty(long jarg1, eRefinementKeyValuePairVector jarg2);
  public final static native void eRefinementKeyValuePairVector_clear(long jarg1, eRefinementKeyValuePairVector jarg2);
  public final static native void eRefinementKeyValuePairVector_add(long jarg1, eRefinementKeyValuePairVector jarg2, long jarg3, eRefinementKeyValuePair jarg4);
  /**
   * Returns the address of the element held inside the vector rather than a separate copy. That
   * address stays valid only while the vector exists and is not resized, since add or reserve can
   * move the stored elements.
   */
  public final static native long eRefinementKeyValuePairVector_get(long jarg1, eRefinementKeyValuePairVector jarg2, int jarg3);
  public final static native void eRefinementKeyValuePairVector_set(long jarg1, eRefinementKeyValuePairVector jarg2, int jarg3, long jarg4, eRefinementKeyValuePair jarg5);
  public final static native void delete_eRefinementKeyValuePairVector(long jarg1);
  public final static native void delete_eRefinementKeyValuePair(long jarg1);
  public final static native void delete_CQLocation(long jarg1);
  public final static native void delete_CQLocationVector(long jarg1);
  public final static native String TrafficCameraRouteBasic_m_name_get(long jarg1, TrafficCameraRouteBasic jarg2);
  public final static native void TrafficCameraRouteBasic_m_name_set(long jarg1, TrafficCameraRouteBasic jarg2, String jarg3);
  public final static native void TrafficIncidentVector_add(long jarg1, TrafficIncidentVector jarg2, long jarg3, TrafficIncident jarg4);
  public final static native long TrafficIncidentVector_capacity(long jarg1, TrafficIncidentVector jarg2);
  public final static native void TrafficIncidentVector_clear(long jarg1, TrafficIncidentVector jarg2);
  public final static native long TrafficIncidentVector_get(long jarg1, TrafficIncidentVector jarg2, int jarg3);
  public final static native boolean TrafficIncidentVector_isEmpty(long jarg1, TrafficIncidentVector jarg2);
  public final static native void TrafficIncidentVector_reserve(long jarg1, TrafficIncidentVector jarg2, long jarg3);
  public final static native void TrafficIncidentVector_set(long jarg1, TrafficIncidentVector jarg2, int jarg3, long jarg4, TrafficIncident jarg5);
  public final static native long TrafficIncidentVector_size(long jarg1, TrafficIncidentVector jarg2);
  public final static native void TrafficIncident_OnRouteVector_add(long jarg1, TrafficIncident_OnRouteVector jarg2, long jarg3, TrafficIncident_OnRoute jarg4);
  public final static native long TrafficIncident_OnRouteVector_capacity(long jarg1, TrafficIncident_OnRouteVector jarg2);
  public final static native void TrafficIncident_OnRouteVector_clear(long jarg1, TrafficIncident_OnRouteVector jarg2);
  public final static native long TrafficIncident_OnRouteVector_get(long jarg1, TrafficIncident_OnRouteVector jarg2, int jarg3);
  public final static native boolean TrafficIncident_OnRouteVector_isEmpty(long jarg1, TrafficIncident_OnRouteVector jarg2);
  public final static native void TrafficIncident_OnRouteVector_reserve(long jarg1, TrafficIncident_OnRouteVector jarg2, long jarg3);
  public final static native void TrafficIncident_OnRouteVector_set(long jarg1, TrafficIncident_OnRouteVector jarg2, int jarg3, long jarg4, TrafficIncident_OnRoute jarg5);
  public final static native long TrafficIncident_OnRouteVector_size(long jarg1, TrafficIncident_OnRouteVector jarg2);
  /**
   * Returns the address of the incident stored inside the on-route record. Treat it as owned by
   * that record: do not free it on its own, and do not use it after the record is deleted.
   */
  public final static native long TrafficIncident_OnRoute_t_Event_get(long jarg1, TrafficIncident_OnRoute jarg2);
  public final static native void TrafficIncident_OnRoute_t_Event_set(long jarg1, TrafficIncident_OnRoute jarg2, long jarg3, TrafficIncident jarg4);
  /**
   * Unsigned native values come back as Java long so that values above Integer.MAX_VALUE are not
   * read as negative numbers.
   */
  public final static native long TrafficIncident_OnRoute_uiDelayinSeconds_get(long jarg1, TrafficIncident_OnRoute jarg2);
  public final static native void TrafficIncident_OnRoute_uiDelayinSeconds_set(long jarg1, TrafficIncident_OnRoute jarg2, long jarg3);
  public final static native String TrafficIncident_date_get(long jarg1, TrafficIncident jarg2);
  public final static native void TrafficIncident_date_set(long jarg1, TrafficIncident jarg2, String jarg3);
  public final static native float TrafficIncident_fLatDegrees_get(long jarg1, TrafficIncident jarg2);
  public final static native void TrafficIncident_fLatDegrees_set(long jarg1, TrafficIncident jarg2, float jarg3);
  public final static native float TrafficIncident_fLongDegrees_get(long jarg1, TrafficIncident jarg2);
  public final static native void TrafficIncident_fLongDegrees_set(long jarg1, TrafficIncident jarg2, float jarg3);
  public final static native long TrafficIncident_iEventCode_get(long jarg1, TrafficIncident jarg2);
  public final static native void TrafficIncident_iEventCode_set(long jarg1, TrafficIncident jarg2, long jarg3);
  public final static native String TrafficIncident_sDescription_get(long jarg1, TrafficIncident jarg2);
  public final static native void TrafficIncident_sDescription_set(long jarg1, TrafficIncident jarg2, String jarg3);
  public final static native String TrafficIncident_sRoadName_get(long jarg1, TrafficIncident jarg2);
  public final static native void TrafficIncident_sRoadName_set(long jarg1, TrafficIncident jarg2, String jarg3);
  public final static native String TrafficIncident_time_get(long jarg1, TrafficIncident jarg2);
  public final static native void TrafficIncident_time_set(long jarg1, TrafficIncident jarg2, String jarg3);
  /**
   * The affected links cross the JNI boundary as an int array. Each element holds 32 bits of the
   * native value, so numbers of 2^31 or more show up as negative ints in Java.
   */
  public final static native int[] TrafficIncident_ulAffectedLinks_get(long jarg1, TrafficIncident jarg2);
  public final static native void TrafficIncident_ulAffectedLinks_set(long jarg1, TrafficIncident jarg2, int[] jarg3);
  public final static native int TunnelLinkState_get();
  public final static native int UNDEFINED_CAT_get();
  public final static native int UNDEFINED_EVENT_ID_get();
  public final static native int UNDEFINED_GEO_get();
  public final static native int UNDEFINED_ID_get();
  public final static native int UNDEFINED_POS_get();
  public final static native int UNDEFINED_REF_VALUE_get();
  public final static native int UNDEFINED_ROUTE_INFO_ID_get();
  public final static native int UNDEF_IMAGE_INDEX_get();
  /**
   * These constants come back as Java char, which holds one UTF-16 code unit. The native value
   * must therefore fit in 16 bits.
   */
  public final static native char UNICODE_HOMO_END_get();
  public final static native char UNICODE_HOMO_SEPARATOR_get();
  public final static native char UNICODE_HOMO_SPACE_CONVERT_get();
  public final static native char UNICODE_HOMO_SPACE_EQUAL2_get();
  public final static native char UNICODE_HOMO_SPACE_EQUAL3_get();
  public final static native char UNICODE_HOMO_SPACE_EQUAL_get();
  public final static native char UNICODE_HOMO_START_get();
  public final static native char UNICODE_WORDBREAK_FIRST_get();
  public final static native char UNICODE_WORDBREAK_SECOND_get();
  public final static native int UREACHING_SOON_get();
  public final static native int USE_DEQUE_TLINKS_get();
  public final static native int USE_LINK_BIN_FOR_SQL_get();
  public final static native int UTURN_THEN_LEFT_get();
  public final static native int UTURN_THEN_RIGHT_get();
  public final static native int UTURN_UNDER_BRIDGE_get();
  public final static native int UTurnBridgeLinkState_get();
  public final static native int UTurnLinkState_get();
  public final static native int UTurnUnderBridgeLinkState_get();
  public final static native int U_TURN_AHEAD_get();
  public final static native int U_TURN_NEXT_get();
  public final static native int U_TURN_get();
  public final static native int UnknownRegionOrRouteId_get();
  public final static native String VALID_POSTAL_CHARS_get();
  public final static native String VALID_SEPARATOR_CHARS_get();
  public final static native String VALID_TELEPHONE_CHARS_get();
  public final static native double VALUE_FNO_SCORE_get();
  public final static native int VERSION_BASIC_MAJOR_get();
  public final static native int VERSION_BASIC_MINOR_get();
  public final static native int VICINITY_get();
  public final static native void VectorOfErrorLogs_add(long jarg1, VectorOfErrorLogs jarg2, long jarg3, t_stQiError jarg4);
  public final static native long VectorOfErrorLogs_capacity(long jarg1, VectorOfErrorLogs jarg2);
  public final static native void VectorOfErrorLogs_clear(long jarg1, VectorOfErrorLogs jarg2);
  public final static native long VectorOfErrorLogs_get(long jarg1, VectorOfErrorLogs jarg2, int jarg3);
  public final static native boolean VectorOfErrorLogs_isEmpty(long jarg1, VectorOfErrorLogs jarg2);
  public final static native void VectorOfErrorLogs_reserve(long jarg1, VectorOfErrorLogs jarg2, long jarg3);
  public final static native void VectorOfErrorLogs_set(long jarg1, VectorOfErrorLogs jarg2, int jarg3, long jarg4, t_stQiError jarg5);
  public final static native long VectorOfErrorLogs_size(long jarg1, VectorOfErrorLogs jarg2);
  public final static native void VectorOfRawRoadVector_add(long jarg1, VectorOfRawRoadVector jarg2, long jarg3, RawRoadVector jarg4);
  public final static native long VectorOfRawRoadVector_capacity(long jarg1, VectorOfRawRoadVector jarg2);
  public final static native void VectorOfRawRoadVector_clear(long jarg1, VectorOfRawRoadVector jarg2);
  public final static native long VectorOfRawRoadVector_get(long jarg1, VectorOfRawRoadVector jarg2, int jarg3);
  public final static native boolean VectorOfRawRoadVector_isEmpty(long jarg1, VectorOfRawRoadVector jarg2);
  public final static native void VectorOfRawRoadVector_reserve(long jarg1, VectorOfRawRoadVector jarg2, long jarg3);
  public final static native void VectorOfRawRoadVector_set(long jarg1, VectorOfRawRoadVector jarg2, int jarg3, long jarg4, RawRoadVector jarg5);
  public final static native long VectorOfRawRoadVector_size(long jarg1, VectorOfRawRoadVector jarg2);
  /**
   * Unlike the other vectors here, this one holds plain values, so add and set take the value
   * itself as a long and need no wrapper object for the element.
   */
  public final static native void VectorOfUnsignedInt_add(long jarg1, VectorOfUnsignedInt jarg2, long jarg3);
  public final static native long VectorOfUnsignedInt_capacity(long jarg1, VectorOfUnsignedInt jarg2);
  public final static native void VectorOfUnsignedInt_clear(long jarg1, VectorOfUnsignedInt jarg2);
  public final static native long VectorOfUnsignedInt_get(long jarg1, VectorOfUnsignedInt jarg2, int jarg3);
  public final static native boolean VectorOfUnsignedInt_isEmpty(long jarg1, VectorOfUnsignedInt jarg2);
  public final static native void VectorOfUnsignedInt_reserve(long jarg1, VectorOfUnsignedInt jarg2, long jarg3);
  public final static native void VectorOfUnsignedInt_set(long jarg1, VectorOfUnsignedInt jarg2, int jarg3, long jarg4);
  public final static native long VectorOfUnsignedInt_size(long jarg1, VectorOfUnsignedInt jarg2);
  public final static native int WARNING_ACCIDENT_get();
  public final static native int WARNING_BADWEATHER_get();
  public final static native int WARNING_CONSTRUCTION_get();
  public final static native int WARNING_FOG_get();
  public final static native int WARNING_JAM_get();
  public final static native int WARNING_RAIN_get();
  public final static native int WARNING_SOUND_get();
  public final static native int WARNING_SPEED_get();
  public final static native int WAYPOINT_GUIDANCE_get();
  public final static native int WELCOME_get();
  public final static native String WORDS_SEPARATOR_CHARS_get();
  public final static native int WRONG_PATH_get();
  public final static native void clearBiasedPath();
  /**
   * Every object argument is passed both as its native address and as its Java wrapper; the
   * wrapper holds a reference to the object while the call runs. The long result is the address of
   * a newly created native result. The caller must wrap that address and, if it takes ownership,
   * free it once with the matching delete method.
   */
  public final static native long computeRoute(long jarg1, RouterListener jarg2, long jarg3, CRouteManifest jarg4, long jarg5, TrafficIncident_OnRouteVector jarg6);
  /**
   * Returns the address of a new native coordinate. Wrap it in the matching class so it is freed
   * when no longer needed.
   */
  public final static native long convertLatLonToMap(long jarg1, LatLonBasic jarg2);
  /**
   * Converts in the opposite direction to convertLatLonToMap and returns a native address that
   * must be handled in the same way.
   */
  public final static native long convertMapToLatLon(long jarg1, CCoordBasic jarg2);
  public final static native void delete_Box(long jarg1);
  public final static native void delete_CBBox(long jarg1);
  public final static native void delete_CCoord(long jarg1);
  public final static native void delete_CCoordBasic(long jarg1);
  public final static native void delete_CCoords(long jarg1);
  public final static native void delete_CDetourLink(long jarg1);
  public final static native void delete_CFCoord(long jarg1);
  public final static native void delete_CIDs(long jarg1);
  public final static native void delete_CLatLon(long jarg1);
  public final static native void delete_CLink(long jarg1);
  public final static native void delete_CLinks(long jarg1);
  public final static native void delete_COnlineCalender(long jarg1);
  public final static native void delete_COnlinePOI(long jarg1);
  public final static native void delete_CPOI(long jarg1);
  public final static native void delete_CQMapInfo(long jarg1);
  public final static native void delete_CQMapInfoExtended(long jarg1);
  public final static native void delete_CQPOIType(long jarg1);
  public final static native void delete_CQRegionInfo(long jarg1);
  public final static native void delete_CRouteManifest(long jarg1);
  public final static native void delete_CRouteNode(long jarg1);
  public final static native void delete_CRoutingParameter(long jarg1);
  public final static native void delete_CTrackLink(long jarg1);
  public final static native void delete_Circle(long jarg1);
  public final static native void delete_DetailKeyValue(long jarg1);
  public final static native void delete_FloatVector(long jarg1);
  public final static native void delete_NorvetiaNativeLogger(long jarg1);
  public final static native void delete_GraphicsActionJunctionInfo(long jarg1);
  public final static native void delete_GraphicsActionJunctionInfoVector(long jarg1);
  public final static native void delete_GraphicsIconData(long jarg1);
  public final static native void delete_GraphicsIconDataVector(long jarg1);
  public final static native void delete_GraphicsInterface(long jarg1);
  public final static native void delete_GraphicsProbeResult(long jarg1);
  public final static native void delete_GraphicsProbeResultVector(long jarg1);
  public final static native void delete_GraphicsRoutedLocationInfo(long jarg1);
  public final static native void delete_GraphicsRoutedLocationInfoVector(long jarg1);
  public final static native void delete_HK1980(long jarg1);
  public final static native void delete_HospitalListingResult(long jarg1);
  public final static native void delete_HospitalListingResults(long jarg1);
  public final static native void delete_IDLookupMgr(long jarg1);
  public final static native void delete_ITrafficObserver(long jarg1);
  public final static native void delete_Instruction(long jarg1);
  public final static native void delete_InstructionVector(long jarg1);
  public final static native void delete_IntVector(long jarg1);
  public final static native void delete_LatLonBasic(long jarg1);
  public final static native void delete_LinkCost(long jarg1);
  public final static native void delete_LinkTBRDetails(long jarg1);
  public final static native void delete_LocationDetails(long jarg1);
  public final static native void delete_MapMatchingLogUtility(long jarg1);
  public final static native void delete_ModuleDataServer(long jarg1);
  public final static native void delete_MultiRouteInput(long jarg1);
  public final static native void delete_MultiRouteResult(long jarg1);
  public final static native void delete_MultiRouteResults(long jarg1);
  public final static native void delete_POINT(long jarg1);
  public final static native void delete_PoiCategories(long jarg1);
  public final static native void delete_PoiTypeVector(long jarg1);
  public final static native void delete_Poi_Category_Hierarchy(long jarg1);
  public final static native void delete_PrayerTimeBasic(long jarg1);
  public final static native void delete_PrayerTimeBasicVector(long jarg1);
  public final static native void delete_RG_EXPINFO(long jarg1);
  public final static native void delete_RawPath(long jarg1);
  public final static native void delete_RawPathVector(long jarg1);
  public final static native void delete_RawRoadVector(long jarg1);
  public final static native void delete_RegionCityInfo(long jarg1);
  public final static native void delete_RegionCityInfoVector(long jarg1);
  public final static native void delete_RegionCountriesVector(long jarg1);
  public final static native void delete_RegionCountry(long jarg1);
  public final static native void delete_RegionDetail(long jarg1);
  public final static native void delete_RegionDetailsVector(long jarg1);
  public final static native void delete_RegionList(long jarg1);
  public final static native void delete_RegionVector(long jarg1);
  public final static native void delete_ResultBasic(long jarg1);
  public final static native void delete_ResultBasicVector(long jarg1);
  public final static native void delete_ResultTypeVector(long jarg1);
  public final static native void delete_RgBasic(long jarg1);
  public final static native void delete_RgBasicPerSec(long jarg1);
  public final static native void delete_RgMajorRoad(long jarg1);
  public final static native void delete_RgMajorRoadVector(long jarg1);
  public final static native void delete_RoadFurniture(long jarg1);
  public final static native void delete_RoadFurnitureVector(long jarg1);
  public final static native void delete_RoutableLocation(long jarg1);
  public final static native void delete_SearchBasicWord(long jarg1);
  public final static native void delete_SearchCategory(long jarg1);
  public final static native void delete_SearchCategoryVector(long jarg1);
  public final static native void delete_SearchFilter(long jarg1);
  public final static native void delete_SearchRefinementVector(long jarg1);
  public final static native void delete_TLink(long jarg1);
  public final static native void delete_TLinks(long jarg1);
  public final static native void delete_TMultiRouteInfo(long jarg1);
  public final static native void delete_TNaviGPSData(long jarg1);
  public final static native void delete_TRGActionInstruct(long jarg1);
  public final static native void delete_TRGActionJtn(long jarg1);
  public final static native void delete_TRoadScore(long jarg1);
  public final static native void delete_TRouteInfo(long jarg1);
  public final static native void delete_TRouteItinerary(long jarg1);
  public final static native void delete_TRouteItineraryVector(long jarg1);
  public final static native void delete_TRouteNode(long jarg1);
  public final static native void delete_TZLevelInfo(long jarg1);
  public final static native void delete_TileProperty(long jarg1);
  public final static native void delete_TileServerDetails(long jarg1);
  public final static native void delete_TouristGuideBasic(long jarg1);
  public final static native void delete_TouristGuideBasicVector(long jarg1);
  public final static native void delete_TrafficCameraBasic(long jarg1);
  public final static native void delete_TrafficCameraBasicVector(long jarg1);
  public final static native void delete_TrafficCameraRegionBasic(long jarg1);
  public final static native void delete_TrafficCameraRegionBasicVector(long jarg1);
  public final static native void delete_TrafficCameraRouteBasic(long jarg1);
  public final static native void delete_TrafficCameraRouteBasicVector(long jarg1);
  public final static native void delete_TrafficIncident(long jarg1);
  public final static native void delete_TrafficIncidentVector(long jarg1);
  public final static native void delete_TrafficIncident_OnRoute(long jarg1);
  public final static native void delete_TrafficIncident_OnRouteVector(long jarg1);
  public final static native void delete_TrafficListener(long jarg1);
  public final static native void delete_VNSLogUtility(long jarg1);
  public final static native void delete_VectorOfErrorLogs(long jarg1);
  public final static native void delete_VectorOfRawRoadVector(long jarg1);
  public final static native void delete_VectorOfUnsignedInt(long jarg1);
  public final static native void delete_structRawRoad(long jarg1);
  public final static native void delete_t_RoadWarningInfo(long jarg1);
  public final static native void delete_t_Road_Data(long jarg1);
  public final static native void delete_t_RouteFurniture(long jarg1);
  public final static native void delete_t_RouteJV(long jarg1);
  public final static native void delete_t_SpeechDescID(long jarg1);
  public final static native void delete_t_TollGantry(long jarg1);
  public final static native void delete_t_stQiError(long jarg1);
  public final static native int eARABIC_get();
  public final static native int eAllPoi_get();
  public final static native int eBURMESE_get();
  public final static native int eCHINESE_get();
  public final static native int eDEFAULT_get();
  public final static native int eElevation_Same_get();
  public final static native int eHIGHWAY_JINFO_NONE_get();
  public final static native int eHINDI_get();
  public final static native int eKHMER_get();
  public final static native int eNoSecondLanguage_get();
  public final static native int eNumberOfTiers_get();
  public final static native int ePathComputed_get();
  public final static native int ePathNone_get();
  public final static native int eROAD_NOTIFICATION_NONE_get();
  public final static native int eROAD_WARNING_NONE_get();
}
