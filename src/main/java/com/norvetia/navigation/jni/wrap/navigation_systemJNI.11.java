package com.norvetia.navigation.jni.wrap;

/**
 * Native method declarations of the navigation system library: accessors for refinement
 * key-value pairs, engine constants, map, POI, traffic camera and route queries, and
 * constructors of the native wrapper objects.
 */
public class navigation_systemJNI {

  /**
   * Each accessor takes the raw native address plus the owning Java proxy; the proxy argument
   * keeps that object reachable so the garbage collector cannot free its native memory during the
   * call.
   */
  public final static native void eRefinementKeyValuePair_eRefType_set(long jarg1, eRefinementKeyValuePair jarg1_, int jarg2);
  /**
   * Reads the refinement type as a plain int, so callers compare it against the int constants
   * exposed below rather than a Java enum.
   */
  public final static native int eRefinementKeyValuePair_eRefType_get(long jarg1, eRefinementKeyValuePair jarg1_);
  public final static native void eRefinementKeyValuePair_iRefValue_set(long jarg1, eRefinementKeyValuePair jarg1_, int jarg2);
  public final static native int eRefinementKeyValuePair_iRefValue_get(long jarg1, eRefinementKeyValuePair jarg1_);

  /**
   * Engine constants are read from the native library on every call rather than stored in Java, so
   * their values always match the loaded library.
   */
  public final static native int eRoadClosure_get();
  public final static native int eSEARCH_PERSONAL_HOME_get();
  public final static native int eSourceUnknown_get();
  public final static native int eTHAI_get();
  public final static native int eTier1_get();
  public final static native int eTier2A_get();
  public final static native int eTier2B_get();
  public final static native int eTier3A_get();
  public final static native int eTier3B_get();
  public final static native int eVIET_get();

  /**
   * Float constants are fetched from the native side as well; no Java copy exists, so callers
   * should read them once and cache them if they are used in a tight loop.
   */
  public final static native float f180InRad_get();
  public final static native float f360InRad_get();
  public final static native float fBAD_DOP_get();
  public final static native float fBAD_SCORE_get();
  public final static native float fELEVATION_ACCEPT_OFFSET_TO_CURR_get();
  public final static native float fELEVATION_ACCEPT_SCORE_get();
  public final static native float fGOOD_PREDICT_SCORE_get();
  public final static native float fGOOD_SCORE_get();
  public final static native float fGPS_MAX_DISP_get();
  public final static native float fGPS_MIN_DISP_get();
  public final static native float fHIGH_MARGIN_get();
  public final static native float fLOW_MARGIN_get();
  public final static native float fLOW_SCORE_get();
  public final static native float fNO_SCORE_get();
  public final static native float fONROUTE_BOOST_get();
  public final static native float fSTART_MARGIN_get();
  public final static native float fWIN_CHAMP_MARGIN_get();

  /**
   * Takes no arguments and returns nothing, so any result must be read afterwards through the
   * traffic query methods such as getTpegInfo.
   */
  public final static native void forceFetchTrafficInfo();
  public final static native void freezeCarPosition();
  /**
   * A long return value is the address of a newly produced native object and must be wrapped in
   * its proxy class before use; a zero address means no object.
   */
  public final static native long getAllFilters(long jarg1, SearchInputParameters jarg1_);
  public final static native long getAllPreDefinedRoutes();
  public final static native long getAllRegions();
  public final static native int getBuildVariant();
  public final static native long getCategoryListForTouristData();
  /**
   * Returns a Java string directly, unlike getCurrentCoordinates, which returns a native address
   * for a coordinate object.
   */
  public final static native String getCoordinates();
  public final static native long getCurrentCoordinates();
  public final static native long getCurrentMapInfo();
  public final static native String getDestinationReachedText();
  public final static native long getFiltersForTouristData();
  /**
   * The __SWIG_0 and __SWIG_1 suffixes tell overloads apart, because native method names must be
   * unique; this variant takes an extra trailing int that the other one leaves out.
   */
  public final static native long getHospitalsEtaSorted__SWIG_0(long jarg1, SearchInputParameters jarg1_, long jarg2, MultiRoutingPoint jarg2_, long jarg3, CRoutingParameter jarg3_, int jarg4);
  public final static native long getHospitalsEtaSorted__SWIG_1(long jarg1, SearchInputParameters jarg1_, long jarg2, MultiRoutingPoint jarg2_, long jarg3, CRoutingParameter jarg3_);
  /**
   * Fills the vector passed in rather than returning a new one; the boolean reports whether the
   * fill worked, so the vector's contents should not be trusted when it is false.
   */
  public final static native boolean getLatestRouteRawRoads(long jarg1, VectorOfRawRoadVector jarg1_);
  public final static native long getMapInfo(String jarg1, String jarg2);
  public final static native long getMapInfoFromIndex(int jarg1);
  public final static native int getMapSize();
  public final static native long getNaviGpsDataCopy();
  /**
   * Writes its results into the caller's vector; since nothing is returned, the caller must look
   * at the vector's size to see whether anything was found.
   */
  public final static native void getPoiAlongRoute(long jarg1, ResultBasicVector jarg1_);
  /**
   * Both overloads take two ints and fill an output argument; this one fills a vector of locations
   * and the next one a single location, and the boolean gives the outcome.
   */
  public final static native boolean getPoiWithRemarks__SWIG_0(int jarg1, int jarg2, long jarg3, CQLocationVector jarg3_);
  public final static native boolean getPoiWithRemarks__SWIG_1(int jarg1, int jarg2, long jarg3, CQLocation jarg3_);
  public final static native long getPrayerCityInfo();
  /**
   * Passes raw doubles and an int through as they are; any range checks on these values happen
   * only on the native side, if anywhere.
   */
  public final static native long getPrayerTimeForLocation(double jarg1, double jarg2, int jarg3, double jarg4);
  public final static native long getRoadLevelChangeForCurrentSimulationPoint(int jarg1);
  public final static native long getRouteLocation(int jarg1, int jarg2, int jarg3);
  public final static native long getServicePoiFilters();
  public final static native String getTcamTempPathForCurrMap();
  public final static native String getTourismBinaryFileName();
  public final static native long getTouristData__SWIG_0(long jarg1, SearchInputParameters jarg1_);
  public final static native long getTouristData__SWIG_1(long jarg1, TouristGuideBasic jarg1_);
  public final static native long getTpegAlongRouteInfo();
  public final static native long getTpegInfo();
  public final static native long getTrafficCameras(int jarg1);
  public final static native long getTrafficCamerasAlongRegion(long jarg1, TrafficCameraRegionBasic jarg1_);
  public final static native long getTrafficCamerasAlongRoute(long jarg1, TrafficCameraRouteBasic jarg1_);
  public final static native long getTrafficCamerasForId(int jarg1);
  public final static native long getTrafficCamerasForIds(long jarg1, IntVector jarg1_);
  public final static native long getTrafficCamerasNear(long jarg1, LatLonBasic jarg1_);
  public final static native long getWeatherCityList(int jarg1);

  public final static native int iNUM_MMRECORD_get();
  public final static native void invalidateLocation();
  public final static native boolean isElevationChangeRequestSuccess();
  public final static native boolean isMapLicenseEnabled(String jarg1, String jarg2);
  public final static native boolean isTcamCacheJsonOutdated(String jarg1);
  public final static native boolean isTcamDbOutdated(String jarg1);
  public final static native boolean isWithinMapRange(double jarg1, double jarg2);

  /**
   * Integer constants also come from the native library; they mark undefined ids, values and
   * coordinates and set distance limits, so comparisons must use these getters instead of literal
   * numbers.
   */
  public final static native int lGPS_TOLERANCE_METRE_get();
  public final static native int lRANGE_QUERY_TOLERANCE_get();
  public final static native int lSHORT_ROAD_DIST_get();
  public final static native int lSLOW_MOVING_MM_DISTANCE_get();
  public final static native int lSTATIONARY_DRIFT_LIMIT_get();
  public final static native int lUNDEFINED_ID_get();
  public final static native int lUNDEFINED_VALUE_get();
  public final static native int lUNDEFINED_X_get();
  public final static native int lUNDEFINED_Y_get();

  /**
   * The _SWIG_0 constructors allocate a default native object; the returned address becomes owned
   * by the proxy that wraps it.
   */
  public final static native long new_Box__SWIG_0();
  /**
   * A constructor that takes an address and a proxy of the same type builds a native copy of that
   * object, so the new proxy owns separate memory from the source.
   */
  public final static native long new_Box__SWIG_1(long jarg1, Box jarg1_);
  public final static native long new_CBBox__SWIG_0();
  /**
   * Builds a box from two coordinate objects; both proxies are passed alongside their addresses so
   * they stay alive until the native constructor has read them.
   */
  public final static native long new_CBBox__SWIG_1(long jarg1, CCoord jarg1_, long jarg2, CCoord jarg2_);
  public final static native long new_CBBox__SWIG_2(long jarg1, CBBox jarg1_);
  public final static native long new_CCoordBasic__SWIG_0(int jarg1, int jarg2);
  public final static native long new_CCoordBasic__SWIG_1(long jarg1, CCoordBasic jarg1_);
  public final static native long new_CCoord__SWIG_0();
  public final static native long new_CCoord__SWIG_1(int jarg1, int jarg2);
  public final static native long new_CCoord__SWIG_2(int jarg1, int jarg2, int jarg3);
  public final static native long new_CCoord__SWIG_3(long jarg1, CCoord jarg1_);
  public final static native long new_CCoords__SWIG_0();
  /**
   * A vector constructor that takes only one long receives a size, not an object address, since no
   * proxy argument follows it.
   */
  public final static native long new_CCoords__SWIG_1(long jarg1);
  public final static native long new_CCoords__SWIG_2(long jarg1, CCoords jarg1_);
  public final static native long new_CDetourLink__SWIG_0();
  public final static native long new_CDetourLink__SWIG_1(long jarg1, CDetourLink jarg1_);
  public final static native long new_CFCoord__SWIG_0();
  public final static native long new_CFCoord__SWIG_1(double jarg1, double jarg2);
  public final static native long new_CFCoord__SWIG_2(int jarg1, double jarg2, double jarg3);
  public final static native long new_CFCoord__SWIG_3(long jarg1, CFCoord jarg1_);
  public final static native long new_CIDs__SWIG_0();
  /**
   * The long here is a native address with no proxy beside it, so the caller has to keep whatever
   * owns that memory alive for the whole call.
   */
  public final static native long new_CIDs__SWIG_1(long jarg1, int jarg2);
  public final static native long new_CIDs__SWIG_2(long jarg1);
  public final static native long new_CIDs__SWIG_3(long jarg1, CIDs jarg1_);
  public final static native long new_CLatLon__SWIG_0();
  public final static native long new_CLatLon__SWIG_1(double jarg1, double jarg2);
  public final static native long new_CLatLon__SWIG_2(long jarg1, CLatLon jarg1_);
  public final static native long new_CLink__SWIG_0();
  /**
   * The long argument list must keep exactly the order and types the native constructor expects;
   * reordering parameters here breaks the link to the native symbol.
   */
  public final static native long new_CLink__SWIG_1(int jarg1, String jarg2, String jarg3, int jarg4, int jarg5, int jarg6, float jarg7, float jarg8);
  public final static native long new_CLink__SWIG_2(int jarg1, String jarg2, String jarg3, int jarg4, float jarg5);
  public final static native long new_CLink__SWIG_3(int jarg1, String jarg2, String jarg3, int jarg4, float jarg5, long jarg6, CCoords jarg6_);
  public final static native long new_CLink__SWIG_4(long jarg1, CLink jarg1_);
  public final static native long new_CLinks__SWIG_0();
  public final static native long new_CLinks__SWIG_1(long jarg1);
  public final static native long new_CLinks__SWIG_2(long jarg1, CLinks jarg1_);
  public final static native long new_COnlineCalender__SWIG_0();
  public final static native long new_COnlineCalender__SWIG_1(long jarg1, COnlineCalender jarg1_);
  public final static native long new_COnlinePOI__SWIG_0();
  /**
   * Mixes two longs and two floats with no proxy arguments, so the longs are plain numbers here
   * and not object addresses.
   */
  public final static native long new_COnlinePOI__SWIG_1(long jarg1, long jarg2, float jarg3, float jarg4);
  public final static native long new_COnlinePOI__SWIG_2(long jarg1, COnlinePOI jarg1_);
  public final static native long new_CPOI__SWIG_0();
  public final static native long new_CPOI__SWIG_1(int jarg1, String jarg2, int jarg3, int jarg4);
  public final static native long new_CPOI__SWIG_2(long jarg1, CPOI jarg1_);
  public final static native long new_CQLocationVector__SWIG_0();
  public final static native long new_CQLocationVector__SWIG_1(long jarg1);
  public final static native long new_CQLocationVector__SWIG_2(long jarg1, CQLocationVector jarg1_);
  public final static native long new_CQLocation__SWIG_0();
  public final static native long new_CQLocation__SWIG_1(long jarg1, CQLocation jarg1_);
  public final static native long new_CQMapInfoExtended__SWIG_0();
  public final static native long new_CQMapInfoExtended__SWIG_1(long jarg1, CQMapInfoExtended jarg1_);
  public final static native long new_CQMapInfo__SWIG_0();
  public final static native long new_CQMapInfo__SWIG_1(long jarg1, CQMapInfo jarg1_);
  public final static native long new_CQPOIType__SWIG_0();
  public final static native long new_CQPOIType__SWIG_1(long jarg1, CQPOIType jarg1_);
  public final static native long new_CQRegionInfo__SWIG_0();
  public final static native long new_CQRegionInfo__SWIG_1(long jarg1, CQRegionInfo jarg1_);
  public final static native long new_CRouteManifest__SWIG_0();
  public final static native long new_CRouteManifest__SWIG_1(long jarg1, CRouteManifest jarg1_);
  public final static native long new_CRouteNode__SWIG_0();
  public final static native long new_CRouteNode__SWIG_1(long jarg1, CRouteNode jarg1_);
  public final static native long new_CRoutingParameter__SWIG_0();
  public final static native long new_CRoutingParameter__SWIG_1(long jarg1, CRoutingParameter jarg1_);
  public final static native long new_CSearchParameterSet__SWIG_0();
  public final static native long new_CSearchParameterSet__SWIG_1(long jarg1, CSearchParameterSet jarg1_);
  public final static native long new_CSearchRefinement__SWIG_0();
  public final static native long new_CSearchRefinement__SWIG_1(long jarg1, CSearchRefinement jarg1_);
  public final static native long new_CSearchSourceSet__SWIG_0();
  public final static native long new_CSearchSourceSet__SWIG_1(long jarg1, CSearchSourceSet jarg1_);
  public final static native long new_CTrackLink__SWIG_0();
  public final static native long new_CTrackLink__SWIG_1(long jarg1, CTrackLink jarg1_);
  public final static native long new_Circle__SWIG_0();
  public final static native long new_Circle__SWIG_1(long jarg1, Circle jarg1_);
  public final static native long new_DetailKeyValue__SWIG_0();
  public final static native long new_DetailKeyValue__SWIG_1(long jarg1, DetailKeyValue jarg1_);
  public final static native long new_FloatVector__SWIG_0();
  public final static native long new_FloatVector__SWIG_1(long jarg1);
  public final static native long new_FloatVector__SWIG_2(long jarg1, FloatVector jarg1_);
  public final static native long new_GraphicsActionJunctionInfoVector__SWIG_0();
  public final static native long new_GraphicsActionJunctionInfoVector__SWIG_1(long jarg1);
  public final static native long new_GraphicsActionJunctionInfoVector__SWIG_2(long jarg1, GraphicsActionJunctionInfoVector jarg1_);
  public final static native long new_GraphicsActionJunctionInfo__SWIG_0();
  public final static native long new_GraphicsActionJunctionInfo__SWIG_1(long jarg1, GraphicsActionJunctionInfo jarg1_);
  public final static native long new_GraphicsIconDataVector__SWIG_0();
  public final static native long new_GraphicsIconDataVector__SWIG_1(long jarg1);
  public final static native long new_GraphicsIconDataVector__SWIG_2(long jarg1, GraphicsIconDataVector jarg1_);
  public final static native long new_GraphicsIconData__SWIG_0();
  public final static native long new_GraphicsIconData__SWIG_1(long jarg1, GraphicsIconData jarg1_);
  public final static native long new_GraphicsInterface__SWIG_0();
  public final static native long new_GraphicsInterface__SWIG_1(long jarg1, GraphicsInterface jarg1_);
  public final static native long new_GraphicsProbeResultVector__SWIG_0();
  public final static native long new_GraphicsProbeResultVector__SWIG_1(long jarg1);
  public final static native long new_GraphicsProbeResultVector__SWIG_2(long jarg1, GraphicsProbeResultVector jarg1_);
  public final static native long new_GraphicsProbeResult__SWIG_0();
  public final static native long new_GraphicsProbeResult__SWIG_1(long jarg1, GraphicsProbeResult jarg1_);
  public final static native long new_GraphicsRoutedLocationInfoVector__SWIG_0();
  public final static native long new_GraphicsRoutedLocationInfoVector__SWIG_1(long jarg1);
  public final static native long new_GraphicsRoutedLocationInfoVector__SWIG_2(long jarg1, GraphicsRoutedLocationInfoVector jarg1_);
  public final static native long new_GraphicsRoutedLocationInfo__SWIG_0();
  public final static native long new_GraphicsRoutedLocationInfo__SWIG_1(long jarg1, GraphicsRoutedLocationInfo jarg1_);
  public final static native long new_HK1980__SWIG_0();
  public final static native long new_HK1980__SWIG_1(long jarg1, HK1980 jarg1_);
  public final static native long new_HospitalListingResult__SWIG_0();
  public final static native long new_HospitalListingResult__SWIG_1(long jarg1, HospitalListingResult jarg1_);
  public final static native long new_HospitalListingResults__SWIG_0();
  public final static native long new_HospitalListingResults__SWIG_1(long jarg1);
  public final static native long new_HospitalListingResults__SWIG_2(long jarg1, HospitalListingResults jarg1_);
  /**
   * This type has only a copy constructor and no default one, so a new instance can be made only
   * from an existing native object.
   */
  public final static native long new_IDLookupMgr(long jarg1, IDLookupMgr jarg1_);
  public final static native long new_ImageSpecifierForTourism__SWIG_0();
  public final static native long new_ImageSpecifierForTourism__SWIG_1(long jarg1, ImageSpecifierForTourism jarg1_);
  public final static native long new_ImageSpecifierTourismVector__SWIG_0();
  public final static native long new_ImageSpecifierTourismVector__SWIG_1(long jarg1);
  public final static native long new_ImageSpecifierTourismVector__SWIG_2(long jarg1, ImageSpecifierTourismVector jarg1_);
  public final static native long new_InstructionVector__SWIG_0();
  public final static native long new_InstructionVector__SWIG_1(long jarg1);
  public final static native long new_InstructionVector__SWIG_2(long jarg1, InstructionVector jarg1_);
  public final static native long new_Instruction__SWIG_0();
  public final static native long new_Instruction__SWIG_1(long jarg1, Instruction jarg1_);
  public final static native long new_IntPairVector__SWIG_0();
  public final static native long new_IntPairVector__SWIG_1(long jarg1);
  public final static native long new_IntPairVector__SWIG_2(long jarg1, IntPairVector jarg1_);
  public final static native long new_IntPair__SWIG_0();
  public final static native long new_IntPair__SWIG_1(int jarg1, int jarg2);
  public final static native long new_IntPair__SWIG_2(long jarg1, IntPair jarg1_);
  public final static native long new_IntVector__SWIG_0();
  public final static native long new_IntVector__SWIG_1(long jarg1);
  public final static native long new_IntVector__SWIG_2(long jarg1, IntVector jarg1_);
  public final static native long new_LatLonBasic__SWIG_0();
  public final static native long new_LatLonBasic__SWIG_1(double jarg1, double jarg2);
  public final static native long new_LatLonBasic__SWIG_2(long jarg1, LatLonBasic jarg1_);
  public final static native long new_LinkCost__SWIG_0(int jarg1, long jarg2, int jarg3, int jarg4);
  public final static native long new_LinkCost__SWIG_1(long jarg1, LinkCost jarg1_);
  public final static native long new_LinkTBRDetails__SWIG_0();
  public final static native long new_LinkTBRDetails__SWIG_1(long jarg1, LinkTBRDetails jarg1_);
  public final static native long new_LocationDetails__SWIG_0();
  public final static native long new_LocationDetails__SWIG_1(long jarg1, LocationDetails jarg1_);
  public final static native long new_MapMatchingLogUtility__SWIG_0();
  public final static native long new_MapMatchingLogUtility__SWIG_1(long jarg1, MapMatchingLogUtility jarg1_);
  public final static native long new_MultiRouteInput__SWIG_0();
  public final static native long new_MultiRouteInput__SWIG_1(long jarg1, MultiRouteInput jarg1_);
  public final static native long new_MultiRouteResult__SWIG_0();
  public final static native long new_MultiRouteResult__SWIG_1(long jarg1, MultiRouteResult jarg1_);
  public final static native long new_MultiRouteResults__SWIG_0();
  /**
   * Takes a count and a template element, so the new vector holds that many copies of the given
   * result.
   */
  public final static native long new_MultiRouteResults__SWIG_1(long jarg1, long jarg2, MultiRouteResult jarg2_);
  public final static native long new_MultiRouteResults__SWIG_2(long jarg1);
  public final static native long new_MultiRouteResults__SWIG_3(long jarg1, MultiRouteResults jarg1_);
  public final static native long new_MultiRoutingPoint__SWIG_0();
  public final static native long new_MultiRoutingPoint__SWIG_1(long jarg1, MultiRoutingPoint jarg1_);
  public final static native long new_MultiRoutingPoints__SWIG_0();
  /**
   * Same pattern as the results vector above: a count plus one routing point to repeat.
   */
  public final static native long new_MultiRoutingPoints__SWIG_1(long jarg1, long jarg2, MultiRoutingPoint jarg2_);
  public final static native long new_MultiRoutingPoints__SWIG_2(long jarg1);
  public final static native long new_MultiRoutingPoints__SWIG_3(long jarg1, MultiRoutingPoints jarg1_);
  public final static native long new_POINT__SWIG_0();
  public final static native long new_POINT__SWIG_1(long jarg1, POINT jarg1_);
  public final static native long new_PoiCategories__SWIG_0();
  public final static native long new_PoiCategories__SWIG_1(long jarg1, PoiCategories jarg1_);
  public final static native long new_PoiTypeVector__SWIG_0();
  public final static native long new_PoiTypeVector__SWIG_1(long jarg1);
  public final static native long new_PoiTypeVector__SWIG_2(long jarg1, PoiTypeVector jarg1_);
  public final static native long new_Poi_Category_Hierarchy__SWIG_0();
  public final static native long new_Poi_Category_Hierarchy__SWIG_1(long jarg1, Poi_Category_Hierarchy jarg1_);
  public final static native long new_PrayerTimeBasicVector__SWIG_0();
  public final static native long new_PrayerTimeBasicVector__SWIG_1(long jarg1);
  public final static native long new_PrayerTimeBasicVector__SWIG_2(long jarg1, PrayerTimeBasicVector jarg1_);
  public final static native long new_PrayerTimeBasic__SWIG_0();
  public final static native long new_PrayerTimeBasic__SWIG_1(long jarg1, PrayerTimeBasic jarg1_);
  /**
   * Like IDLookupMgr, this type can only be copied from an existing instance and never built from
   * scratch.
   */
  public final static native long new_QISystem(long jarg1, QISystem jarg1_);
  public final static native long new_RG_EXPINFO__SWIG_0();
  public final static native long new_RG_EXPINFO__SWIG_1(long jarg1, RG_EXPINFO jarg1_);
  public final static native long new_RawPathVector__SWIG_0();
  public final static native long new_RawPathVector__SWIG_1(long jarg1);
  public final static native long new_RawPathVector__SWIG_2(long jarg1, RawPathVector jarg1_);
  public final static native long new_RawPath__SWIG_0();
  public final static native long new_RawPath__SWIG_1(long jarg1, RawPath jarg1_);
  public final static native long new_RawRoadVector__SWIG_0();
  public final static native long new_RawRoadVector__SWIG_1(long jarg1);
  public final static native long new_RawRoadVector__SWIG_2(long jarg1, RawRoadVector jarg1_);
  public final static native long new_RegionCityInfoVector__SWIG_0();
  public final static native long new_RegionCityInfoVector__SWIG_1(long jarg1);
  public final static native long new_RegionCityInfoVector__SWIG_2(long jarg1, RegionCityInfoVector jarg1_);
  public final static native long new_RegionCityInfo__SWIG_0();
  public final static native long new_RegionCityInfo__SWIG_1(long jarg1, RegionCityInfo jarg1_);
  public final static native long new_RegionCountriesVector__SWIG_0();
  public final static native long new_RegionCountriesVector__SWIG_1(long jarg1);
  public final static native long new_RegionCountriesVector__SWIG_2(long jarg1, RegionCountriesVector jarg1_);
  public final static native long new_RegionCountry__SWIG_0();
  public final static native long new_RegionCountry__SWIG_1(long jarg1, RegionCountry jarg1_);
  public final static native long new_RegionDetail__SWIG_0();
  public final static native long new_RegionDetail__SWIG_1(long jarg1, RegionDetail jarg1_);
  public final static native long new_RegionDetailsVector__SWIG_0();
  public final static native long new_RegionDetailsVector__SWIG_1(long jarg1);
  public final static native long new_RegionDetailsVector__SWIG_2(long jarg1, RegionDetailsVector jarg1_);
  public final static native long new_RegionList__SWIG_0();
  public final static native long new_RegionList__SWIG_1(long jarg1, RegionList jarg1_);
  public final static native long new_RegionVector__SWIG_0();
  public final static native long new_RegionVector__SWIG_1(long jarg1);
  public final static native long new_RegionVector__SWIG_2(long jarg1, RegionVector jarg1_);
  public final static native long new_ResultBasicVector__SWIG_0();
  public final static native long new_ResultBasicVector__SWIG_1(long jarg1);
  public final static native long new_ResultBasicVector__SWIG_2(long jarg1, ResultBasicVector jarg1_);
  public final static native long new_ResultBasic__SWIG_0();
  public final static native long new_ResultBasic__SWIG_1(long jarg1, ResultBasic jarg1_);
  public final static native long new_ResultTypeVector__SWIG_0();
  public final static native long new_ResultTypeVector__SWIG_1(long jarg1);
  public final static native long new_ResultTypeVector__SWIG_2(long jarg1, ResultTypeVector jarg1_);
  public final static native long new_RgBasicPerSec__SWIG_0();
  public final static native long new_RgBasicPerSec__SWIG_1(long jarg1, RgBasicPerSec jarg1_);
  public final static native long new_RgBasic__SWIG_0();
  public final static native long new_RgBasic__SWIG_1(long jarg1, RgBasic jarg1_);
  public final static native long new_RgMajorRoadVector__SWIG_0();
  public final static native long new_RgMajorRoadVector__SWIG_1(long jarg1);
}
