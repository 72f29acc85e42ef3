package com.norvetia.navigation.jni.wrap;

/**
 * Every method here is a static native entry point, so its signature must match the native library
 * symbol exactly; renaming a method or changing a parameter type breaks linking at call time with
 * UnsatisfiedLinkError.
 */
public class navigation_systemJNI {
  public final static native int GraphicsInterface_SetNorthFacing(boolean jarg1);
  public final static native void GraphicsInterface_SetProbeLocation(int jarg1, int jarg2);
  public final static native int GraphicsInterface_SetRoutedPathVisibility(boolean jarg1);
  public final static native int GraphicsInterface_SetScreenDPI(float jarg1, float jarg2);
  public final static native int GraphicsInterface_SetScreenVisibility(float jarg1, float jarg2, float jarg3, float jarg4);
  public final static native int GraphicsInterface_SetTileType(int jarg1);
  /**
   * The long comes before the FloatVector because it carries that vector's native address, while
   * the Java object is passed alongside it.
   */
  public final static native int GraphicsInterface_SetTiltAngleLimitPerZoom(long jarg1, FloatVector jarg2);
  /**
   * The __SWIG_0 and __SWIG_1 suffixes tell apart native overloads that share one name; this one
   * takes a single angle and the next takes two floats.
   */
  public final static native int GraphicsInterface_SetTiltAngle__SWIG_0(float jarg1);
  public final static native int GraphicsInterface_SetTiltAngle__SWIG_1(float jarg1, float jarg2);
  /**
   * The long is the native address of the GraphicsIconDataVector that follows; the same pairing is
   * used for traffic incidents below.
   */
  public final static native int GraphicsInterface_SetTrafficCameras(long jarg1, GraphicsIconDataVector jarg2);
  public final static native int GraphicsInterface_SetTrafficIncidents(long jarg1, GraphicsIconDataVector jarg2);
  public final static native int GraphicsInterface_SetViewType(int jarg1);
  /**
   * The String is passed to native code as is, so its encoding and any null handling depend on the
   * native side.
   */
  public final static native int GraphicsInterface_SubmitRequestedDownload(String jarg1, long jarg2, int jarg3);
  public final static native int GraphicsInterface_ZoomCustom(float jarg1);
  public final static native int GraphicsInterface_ZoomIn();
  public final static native int GraphicsInterface_ZoomOut();
  /**
   * Methods ending in _get with no arguments read a constant from the native library each time
   * they are called, so Java code sees whatever value that library was built with.
   */
  public final static native int GraphicsMapProfile_DayMode_get();
  /**
   * In each long plus proxy pair, the long is the native address the call acts on. The proxy
   * object is passed next to it so it stays reachable, and its native memory is not freed, until
   * the call returns.
   */
  public final static native void GraphicsProbeResultVector_add(long jarg1, GraphicsProbeResultVector jarg1_, long jarg2, GraphicsProbeResult jarg2_);
  public final static native long GraphicsProbeResultVector_capacity(long jarg1, GraphicsProbeResultVector jarg1_);
  public final static native void GraphicsProbeResultVector_clear(long jarg1, GraphicsProbeResultVector jarg1_);
  /**
   * The index is an int while size and capacity are returned as long, so a caller that loops over
   * size must narrow the count before indexing.
   */
  public final static native long GraphicsProbeResultVector_get(long jarg1, GraphicsProbeResultVector jarg1_, int jarg2);
  public final static native boolean GraphicsProbeResultVector_isEmpty(long jarg1, GraphicsProbeResultVector jarg1_);
  /**
   * Reserve changes only capacity, not size, so elements still have to be added before get or set
   * can reach them.
   */
  public final static native void GraphicsProbeResultVector_reserve(long jarg1, GraphicsProbeResultVector jarg1_, long jarg2);
  /**
   * Set replaces the element at an existing index. Whether an index outside the size is rejected
   * or fails depends on the native side.
   */
  public final static native void GraphicsProbeResultVector_set(long jarg1, GraphicsProbeResultVector jarg1_, int jarg2, long jarg3, GraphicsProbeResult jarg3_);
  public final static native long GraphicsProbeResultVector_size(long jarg1, GraphicsProbeResultVector jarg1_);
  public final static native int GraphicsProbeResult_category_get(long jarg1, GraphicsProbeResult jarg1_);
  public final static native void GraphicsProbeResult_category_set(long jarg1, GraphicsProbeResult jarg1_, int jarg2);
  public final static native int GraphicsProbeResult_errorCode_get(long jarg1, GraphicsProbeResult jarg1_);
  public final static native void GraphicsProbeResult_errorCode_set(long jarg1, GraphicsProbeResult jarg1_, int jarg2);
  public final static native int GraphicsProbeResult_id_get(long jarg1, GraphicsProbeResult jarg1_);
  public final static native void GraphicsProbeResult_id_set(long jarg1, GraphicsProbeResult jarg1_, int jarg2);
  public final static native double GraphicsProbeResult_locationX_get(long jarg1, GraphicsProbeResult jarg1_);
  public final static native void GraphicsProbeResult_locationX_set(long jarg1, GraphicsProbeResult jarg1_, double jarg2);
  public final static native double GraphicsProbeResult_locationY_get(long jarg1, GraphicsProbeResult jarg1_);
  public final static native void GraphicsProbeResult_locationY_set(long jarg1, GraphicsProbeResult jarg1_, double jarg2);
  public final static native int GraphicsProbeResult_m_iRouteLinkId_get(long jarg1, GraphicsProbeResult jarg1_);
  public final static native void GraphicsProbeResult_m_iRouteLinkId_set(long jarg1, GraphicsProbeResult jarg1_, int jarg2);
  /**
   * Strings read from native structs arrive as new Java strings, so changing one in Java does not
   * change the native field; use the matching _set method.
   */
  public final static native String GraphicsProbeResult_name_get(long jarg1, GraphicsProbeResult jarg1_);
  public final static native void GraphicsProbeResult_name_set(long jarg1, GraphicsProbeResult jarg1_, String jarg2);
  public final static native int GraphicsProbeResult_type_get(long jarg1, GraphicsProbeResult jarg1_);
  public final static native void GraphicsProbeResult_type_set(long jarg1, GraphicsProbeResult jarg1_, int jarg2);
  public final static native void GraphicsRoutedLocationInfoVector_add(long jarg1, GraphicsRoutedLocationInfoVector jarg1_, long jarg2, GraphicsRoutedLocationInfo jarg2_);
  public final static native long GraphicsRoutedLocationInfoVector_capacity(long jarg1, GraphicsRoutedLocationInfoVector jarg1_);
  public final static native void GraphicsRoutedLocationInfoVector_clear(long jarg1, GraphicsRoutedLocationInfoVector jarg1_);
  public final static native long GraphicsRoutedLocationInfoVector_get(long jarg1, GraphicsRoutedLocationInfoVector jarg1_, int jarg2);
  public final static native boolean GraphicsRoutedLocationInfoVector_isEmpty(long jarg1, GraphicsRoutedLocationInfoVector jarg1_);
  public final static native void GraphicsRoutedLocationInfoVector_reserve(long jarg1, GraphicsRoutedLocationInfoVector jarg1_, long jarg2);
  public final static native void GraphicsRoutedLocationInfoVector_set(long jarg1, GraphicsRoutedLocationInfoVector jarg1_, int jarg2, long jarg3, GraphicsRoutedLocationInfo jarg3_);
  public final static native long GraphicsRoutedLocationInfoVector_size(long jarg1, GraphicsRoutedLocationInfoVector jarg1_);
  public final static native int GraphicsRoutedLocationInfo_id_get(long jarg1, GraphicsRoutedLocationInfo jarg1_);
  public final static native void GraphicsRoutedLocationInfo_id_set(long jarg1, GraphicsRoutedLocationInfo jarg1_, int jarg2);
  /**
   * This returns the address of a native CFCoord rather than a Java value. The wrapper built
   * around it depends on the GraphicsRoutedLocationInfo it came from.
   */
  public final static native long GraphicsRoutedLocationInfo_location_get(long jarg1, GraphicsRoutedLocationInfo jarg1_);
  public final static native void GraphicsRoutedLocationInfo_location_set(long jarg1, GraphicsRoutedLocationInfo jarg1_, long jarg2, CFCoord jarg2_);
  /**
   * The colour is exchanged as a float array for the RGBA channels, so its length should match
   * what the native field expects.
   */
  public final static native float[] GraphicsRoutedLocationInfo_nameColorDayRGBA_get(long jarg1, GraphicsRoutedLocationInfo jarg1_);
  public final static native void GraphicsRoutedLocationInfo_nameColorDayRGBA_set(long jarg1, GraphicsRoutedLocationInfo jarg1_, float[] jarg2);
  public final static native float[] GraphicsRoutedLocationInfo_nameColorNightRGBA_get(long jarg1, GraphicsRoutedLocationInfo jarg1_);
  public final static native void GraphicsRoutedLocationInfo_nameColorNightRGBA_set(long jarg1, GraphicsRoutedLocationInfo jarg1_, float[] jarg2);
  public final static native String GraphicsRoutedLocationInfo_name_get(long jarg1, GraphicsRoutedLocationInfo jarg1_);
  public final static native void GraphicsRoutedLocationInfo_name_set(long jarg1, GraphicsRoutedLocationInfo jarg1_, String jarg2);
  public final static native int GraphicsRoutedLocationInfo_objectType_get(long jarg1, GraphicsRoutedLocationInfo jarg1_);
  public final static native void GraphicsRoutedLocationInfo_objectType_set(long jarg1, GraphicsRoutedLocationInfo jarg1_, int jarg2);
  public final static native int GraphicsTrafficConditionEnum_NotAvailable_get();
  /**
   * These convert between CLatLon and CFCoord in both directions; each returns the address of a
   * native result object that the caller must wrap.
   */
  public final static native long HK1980_ConvertLatLonToXY(long jarg1, CLatLon jarg1_);
  public final static native long HK1980_ConvertXYToLatLon(long jarg1, CFCoord jarg1_);
  public final static native int HTTP_VERB_GET_get();
  public final static native int HTTP_VERB_POST_get();
  /**
   * SWIGUpcast turns a derived native address into its base class address. The base class proxy
   * must use this result, because the raw address can differ under multiple inheritance.
   */
  public final static native long HospitalListingResult_SWIGUpcast(long jarg1);
  /**
   * The travel time is carried as a long in Java. Values set here go straight into the native
   * field with no range check on the Java side.
   */
  public final static native long HospitalListingResult_mTravelTime_get(long jarg1, HospitalListingResult jarg1_);
  public final static native void HospitalListingResult_mTravelTime_set(long jarg1, HospitalListingResult jarg1_, long jarg2);
  public final static native void HospitalListingResults_add(long jarg1, HospitalListingResults jarg1_, long jarg2, HospitalListingResult jarg2_);
  public final static native long HospitalListingResults_capacity(long jarg1, HospitalListingResults jarg1_);
  public final static native void HospitalListingResults_clear(long jarg1, HospitalListingResults jarg1_);
  public final static native long HospitalListingResults_get(long jarg1, HospitalListingResults jarg1_, int jarg2);
  public final static native boolean HospitalListingResults_isEmpty(long jarg1, HospitalListingResults jarg1_);
  public final static native void HospitalListingResults_reserve(long jarg1, HospitalListingResults jarg1_, long jarg2);
  public final static native void HospitalListingResults_set(long jarg1, HospitalListingResults jarg1_, int jarg2, long jarg3, HospitalListingResult jarg3_);
  public final static native long HospitalListingResults_size(long jarg1, HospitalListingResults jarg1_);
  /**
   * The boolean result reports success, and the matches are written into the IntVector passed as
   * the last argument. That vector must already exist.
   */
  public final static native boolean IDLookupMgr_GetAllLinkIdFromRawRoads(long jarg1, IDLookupMgr jarg1_, long jarg2, RawRoadVector jarg2_, long jarg3, IntVector jarg3_);
  public final static native boolean IDLookupMgr_GetLinkIdFromRawRoad(long jarg1, IDLookupMgr jarg1_, long jarg2, structRawRoad jarg2_, long jarg3, IntVector jarg3_);
  public final static native boolean IDLookupMgr_GetRawRoadForLinkID(long jarg1, IDLookupMgr jarg1_, int jarg2, long jarg3, RawRoadVector jarg3_);
  public final static native boolean IDLookupMgr_GetRawRoadsForLinks(long jarg1, IDLookupMgr jarg1_, long jarg2, IntVector jarg2_, long jarg3, RawRoadVector jarg3_);
  /**
   * Unlike the Get variants above, the Query variants return an int rather than a boolean.
   */
  public final static native int IDLookupMgr_QueryLinkIdFromRawRoad(long jarg1, IDLookupMgr jarg1_, long jarg2, structRawRoad jarg2_, long jarg3, IntVector jarg3_);
  public final static native int IDLookupMgr_QueryRawRoadsFromLinkId(long jarg1, IDLookupMgr jarg1_, int jarg2, long jarg3, RawRoadVector jarg3_);
  /**
   * This changes the CIDs object in place and returns nothing, so callers that need the original
   * sequence must copy it first.
   */
  public final static native void IDLookupMgr_RemoveConsecutiveDuplicateLinks(long jarg1, IDLookupMgr jarg1_, long jarg2, CIDs jarg2_);
  public final static native long IDLookupMgr_SWIGUpcast(long jarg1);
  /**
   * This returns the address of one shared native instance. Wrapping it must not take ownership,
   * or the shared manager could be freed from Java.
   */
  public final static native long IDLookupMgr_getInstance();
  /**
   * The second long is passed as a raw address with no proxy beside it, so nothing on the Java
   * side keeps the object it points to alive during the call.
   */
  public final static native boolean IDLookupMgr_registerConfig(long jarg1, IDLookupMgr jarg1_, long jarg2);
  /**
   * Start and stop act on the shared manager, so calling them from one part of the app affects
   * every user of getInstance.
   */
  public final static native void IDLookupMgr_start(long jarg1, IDLookupMgr jarg1_);
  public final static native void IDLookupMgr_stop(long jarg1, IDLookupMgr jarg1_);
  /**
   * These ID bounds come from native code. Java range checks should read them rather than copy
   * their values.
   */
  public final static native int ID_AFTER_STITCHEDLINK_END_get();
  public final static native int ID_BEFORE_MICROLINK_START_get();
  public final static native int ID_CONNLINK_END_get();
  public final static native int ID_CONNLINK_START_get();
  public final static native int ID_MICROLINK_END_get();
  public final static native int ID_MICROLINK_START_get();
  public final static native int ID_STITCHEDLINK_END_get();
  public final static native int ID_STITCHEDLINK_START_get();
  /**
   * Incident codes are read one by one from native code. Comparisons should use these getters
   * instead of fixed numbers, so Java stays in step with native changes.
   */
  public final static native int INCIDENT_ACCIDENT_HEAVYTRAFF_get();
  public final static native int INCIDENT_ACCIDENT_SLOWTRAFF_get();
  public final static native int INCIDENT_ACCIDENT_STATIONARY_get();
  public final static native int INCIDENT_ACCIDENT_get();
  public final static native int INCIDENT_BOMB_ALERT_get();
  public final static native int INCIDENT_BREAKDOWN_get();
  public final static native int INCIDENT_BUS_BREAKDOWN_get();
  public final static native int INCIDENT_CEREMONIAL_EVENT_get();
  public final static native int INCIDENT_CONCERT_get();
  public final static native int INCIDENT_CONGESTION_EXP_get();
  public final static native int INCIDENT_CONSTRUCTION_get();
  public final static native int INCIDENT_DEMONSTRATION_get();
  public final static native int INCIDENT_EARTHQUAKE_DAMAGE_get();
  public final static native int INCIDENT_EVACUATION_get();
  public final static native int INCIDENT_EXHIBITION_get();
  public final static native int INCIDENT_FAIR_get();
  public final static native int INCIDENT_FESTIVAL_get();
  public final static native int INCIDENT_FIRE_get();
  public final static native int INCIDENT_FLASHFLOODS_get();
  public final static native int INCIDENT_FLOODING_get();
  public final static native int INCIDENT_FLOOD_HEAVYTRAFF_EXP_get();
  public final static native int INCIDENT_FLOOD_HEAVYTRAFF_get();
  public final static native int INCIDENT_FLOOD_SLOWTRAFF_EXP_get();
  public final static native int INCIDENT_FLOOD_SLOWTRAFF_get();
  public final static native int INCIDENT_FLOOD_STATIONARY_get();
  public final static native int INCIDENT_FOG_get();
  public final static native int INCIDENT_FREE_TRAFFIC_get();
  public final static native int INCIDENT_GAS_LEAK_get();
  public final static native int INCIDENT_GENERIC_get();
  public final static native int INCIDENT_HEAVIER_THAN_NORMAL_get();
  public final static native int INCIDENT_HEAVYTRAFF_EXP_get();
  public final static native int INCIDENT_HEAVY_RAIN_get();
  public final static native int INCIDENT_HEAVY_TRAFFIC_get();
  public final static native int INCIDENT_LANDSLIPS_get();
  public final static native int INCIDENT_LANE_SIGNS_NOT_WORKING_get();
  public final static native int INCIDENT_MAINTENANCE_get();
  public final static native int INCIDENT_MAJOR_EVENT_get();
  public final static native int INCIDENT_MAJOR_ROADWORKS_get();
  public final static native int INCIDENT_MARKET_get();
  public final static native int INCIDENT_OBSTRUCTION_get();
  public final static native int INCIDENT_POLICE_CHECKPOINT_get();
  public final static native int INCIDENT_RAIN_get();
  public final static native int INCIDENT_ROADWORKS_get();
  public final static native int INCIDENT_ROAD_CLOSED_get();
  public final static native int INCIDENT_ROAD_RESURFACING_get();
  public final static native int INCIDENT_SECURITY_ALERT_get();
  public final static native int INCIDENT_SHOW_get();
  public final static native int INCIDENT_SLOWTRAFF_EXP_get();
  public final static native int INCIDENT_SLOW_TRAFFIC_get();
  public final static native int INCIDENT_SNOWFALL_get();
  public final static native int INCIDENT_SPEED_10KM_get();
  public final static native int INCIDENT_SPORTS_EVENT_get();
  public final static native int INCIDENT_SPORTS_HEAVYTRAFF_get();
  public final static native int INCIDENT_SPORTS_SLOWTRAFF_get();
  public final static native int INCIDENT_STATIONARY_TRAFFIC_get();
  public final static native int INCIDENT_SUBSIDENCE_get();
  public final static native int INCIDENT_TRADE_FAIR_get();
  public final static native int INCIDENT_TRAFFIC_CONGESTION_20_get();
  public final static native int INCIDENT_TRAFFIC_CONGESTION_40_get();
  public final static native int INCIDENT_TRAFFIC_LIGHTS_NOT_WORKING_get();
  public final static native int INCIDENT_TRAFFIC_PROBLEM_get();
  public final static native int INCIDENT_TREE_FALLEN_get();
  public final static native int INCIDENT_VEHICLE_FIRE_get();
  /**
   * Invalid ID and coordinate sentinels are also native values. Test against these results rather
   * than against zero or minus one.
   */
  public final static native int INVALID_COORDINATE_VALUE_get();
  public final static native int INVALID_EVENT_REFERENCE_get();
  public final static native int INVALID_POI_BRAND_ID_get();
  public final static native int INVALID_POI_CAT_ID_get();
  public final static native int INVALID_POI_TYPE_ID_get();
  public final static native int INVALID_RECORD_ID_get();
  public final static native int INVALID_ROUTELINK_ID_get();
  /**
   * This is a native string constant and is fetched again on every call.
   */
  public final static native String ISEARCH_get();
  /**
   * The long and proxy pair here point at a native observer, so the Java observer must stay
   * reachable while native code can still call it.
   */
  public final static native void ITrafficObserver_trafficUpdates(long jarg1, ITrafficObserver jarg1_, int jarg2);
  public final static native void ITrafficObserver_updateUserReportedIncidents(long jarg1, ITrafficObserver jarg1_, String jarg2);
  public final static native int ImageSpecifierForTourism_m_offset_get(long jarg1, ImageSpecifierForTourism jarg1_);
  public final static native void ImageSpecifierForTourism_m_offset_set(long jarg1, ImageSpecifierForTourism jarg1_, int jarg2);
  public final static native int ImageSpecifierForTourism_m_size_get(long jarg1, ImageSpecifierForTourism jarg1_);
  public final static native void ImageSpecifierForTourism_m_size_set(long jarg1, ImageSpecifierForTourism jarg1_, int jarg2);
  public final static native void ImageSpecifierTourismVector_add(long jarg1, ImageSpecifierTourismVector jarg1_, long jarg2, ImageSpecifierForTourism jarg2_);
  public final static native long ImageSpecifierTourismVector_capacity(long jarg1, ImageSpecifierTourismVector jarg1_);
  public final static native void ImageSpecifierTourismVector_clear(long jarg1, ImageSpecifierTourismVector jarg1_);
  public final static native long ImageSpecifierTourismVector_get(long jarg1, ImageSpecifierTourismVector jarg1_, int jarg2);
  public final static native boolean ImageSpecifierTourismVector_isEmpty(long jarg1, ImageSpecifierTourismVector jarg1_);
  public final static native void ImageSpecifierTourismVector_reserve(long jarg1, ImageSpecifierTourismVector jarg1_, long jarg2);
  public final static native void ImageSpecifierTourismVector_set(long jarg1, ImageSpecifierTourismVector jarg1_, int jarg2, long jarg3, ImageSpecifierForTourism jarg3_);
  public final static native long ImageSpecifierTourismVector_size(long jarg1, ImageSpecifierTourismVector jarg1_);
  public final static native void InstructionVector_add(long jarg1, InstructionVector jarg1_, long jarg2, Instruction jarg2_);
  public final static native long InstructionVector_capacity(long jarg1, InstructionVector jarg1_);
  public final static native void InstructionVector_clear(long jarg1, InstructionVector jarg1_);
  public final static native long InstructionVector_get(long jarg1, InstructionVector jarg1_, int jarg2);
  public final static native boolean InstructionVector_isEmpty(long jarg1, InstructionVector jarg1_);
  public final static native void InstructionVector_reserve(long jarg1, InstructionVector jarg1_, long jarg2);
  public final static native void InstructionVector_set(long jarg1, InstructionVector jarg1_, int jarg2, long jarg3, Instruction jarg3_);
  public final static native long InstructionVector_size(long jarg1, InstructionVector jarg1_);
  public final static native String Instruction_m_RoadNames_get(long jarg1, Instruction jarg1_);
  public final static native void Instruction_m_RoadNames_set(long jarg1, Instruction jarg1_, String jarg2);
  public final static native float Instruction_m_ccord1_x_get(long jarg1, Instruction jarg1_);
  public final static native void Instruction_m_ccord1_x_set(long jarg1, Instruction jarg1_, float jarg2);
  public final static native float Instruction_m_ccord1_y_get(long jarg1, Instruction jarg1_);
  public final static native void Instruction_m_ccord1_y_set(long jarg1, Instruction jarg1_, float jarg2);
  public final static native float Instruction_m_ccord2_x_get(long jarg1, Instruction jarg1_);
  public final static native void Instruction_m_ccord2_x_set(long jarg1, Instruction jarg1_, float jarg2);
  public final static native float Instruction_m_ccord2_y_get(long jarg1, Instruction jarg1_);
  public final static native void Instruction_m_ccord2_y_set(long jarg1, Instruction jarg1_, float jarg2);
  public final static native float Instruction_m_distanceInstruction_get(long jarg1, Instruction jarg1_);
  public final static native void Instruction_m_distanceInstruction_set(long jarg1, Instruction jarg1_, float jarg2);
  public final static native int Instruction_m_iExtInfo_get(long jarg1, Instruction jarg1_);
  public final static native void Instruction_m_iExtInfo_set(long jarg1, Instruction jarg1_, int jarg2);
  public final static native int Instruction_m_instructionId_get(long jarg1, Instruction jarg1_);
  public final static native void Instruction_m_instructionId_set(long jarg1, Instruction jarg1_, int jarg2);
  public final static native void IntPairVector_add(long jarg1, IntPairVector jarg1_, long jarg2, IntPair jarg2_);
  public final static native long IntPairVector_capacity(long jarg1, IntPairVector jarg1_);
  public final static native void IntPairVector_clear(long jarg1, IntPairVector jarg1_);
  public final static native long IntPairVector_get(long jarg1, IntPairVector jarg1_, int jarg2);
  public final static native boolean IntPairVector_isEmpty(long jarg1, IntPairVector jarg1_);
  public final static native void IntPairVector_reserve(long jarg1, IntPairVector jarg1_, long jarg2);
  public final static native void IntPairVector_set(long jarg1, IntPairVector jarg1_, int jarg2, long jarg3, IntPair jarg3_);
  public final static native long IntPairVector_size(long jarg1, IntPairVector jarg1_);
  public final static native int IntPair_first_get(long jarg1, IntPair jarg1_);
  public final static native void IntPair_first_set(long jarg1, IntPair jarg1_, int jarg2);
  public final static native int IntPair_second_get(long jarg1, IntPair jarg1_);
  public final static native void IntPair_second_set(long jarg1, IntPair jarg1_, int jarg2);
  /**
   * IntVector holds plain ints, so add, get and set pass values directly instead of element
   * addresses.
   */
  public final static native void IntVector_add(long jarg1, IntVector jarg1_, int jarg2);
  public final static native long IntVector_capacity(long jarg1, IntVector jarg1_);
  public final static native void IntVector_clear(long jarg1, IntVector jarg1_);
  public final static native int IntVector_get(long jarg1, IntVector jarg1_, int jarg2);
  public final static native boolean IntVector_isEmpty(long jarg1, IntVector jarg1_);
  public final static native void IntVector_reserve(long jarg1, IntVector jarg1_, long jarg2);
  public final static native void IntVector_set(long jarg1, IntVector jarg1_, int jarg2, int jarg3);
  public final static native long IntVector_size(long jarg1, IntVector jarg1_);
  /**
   * This takes no arguments and acts on the traffic data held in native code, which every caller
   * shares.
   */
  public final static native void InvalidateTrafficData();
  /**
   * Many link tests come in two forms: one takes a TLink by address and one takes an int. Both
   * overloads must keep matching signatures on the native side.
   */
  public final static native boolean IsBridgeLink__SWIG_0(long jarg1, TLink jarg1_);
  public final static native boolean IsBridgeLink__SWIG_1(int jarg1);
  public final static native boolean IsCarParkLink(int jarg1);
  /**
   * Both arguments are ints, so a char value is widened to int before the call.
   */
  public final static native boolean IsDelimiterChar(int jarg1, int jarg2);
  public final static native boolean IsEWayLink(long jarg1, TLink jarg1_);
  public final static native boolean IsEwayLink(int jarg1);
  public final static native boolean IsJtnLinkState(int jarg1);
  /**
   * The three argument overload adds a boolean flag to the two argument form below.
   */
  public final static native boolean IsJtnLink__SWIG_0(int jarg1, int jarg2, boolean jarg3);
  public final static native boolean IsJtnLink__SWIG_1(int jarg1, int jarg2);
  public final static native boolean IsMajorToMinorLink__SWIG_0(long jarg1, TLink jarg1_);
  public final static native boolean IsMajorToMinorLink__SWIG_1(int jarg1);
  public final static native boolean IsMicroLink(int jarg1);
  public final static native boolean IsMicroNewLink(int jarg1);
  public final static native boolean IsMinorToMajorLink__SWIG_0(long jarg1, TLink jarg1_);
  public final static native boolean IsMinorToMajorLink__SWIG_1(int jarg1);
  public final static native boolean IsPJLink__SWIG_0(long jarg1, TLink jarg1_);
  public final static native boolean IsPJLink__SWIG_1(int jarg1);
  /**
   * The check runs in native code, so what counts as an empty road name is decided there, not by
   * String.isEmpty.
   */
  public final static native boolean IsRoadNameEmpty(String jarg1);
  public final static native boolean IsRoundaboutLink__SWIG_0(long jarg1, TLink jarg1_);
}
