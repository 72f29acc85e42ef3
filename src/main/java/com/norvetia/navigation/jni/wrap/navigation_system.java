/*
 * Exposes a native navigation engine to Java as static methods, each of which forwards its
 * arguments across JNI to navigation_systemJNI and turns the reply back into Java types. Proxy
 * objects cross as the native pointer from getCPtr plus the object itself, enums cross as their
 * swigValue integers and come back through swigToEnum, and native results returned by value are
 * wrapped in new proxy objects. The class declares no fields, so any state shared between calls is
 * held on the native side. That includes the route cleared by clearRoute, the traffic data
 * switched by Start/StopTrafficRetrieval and the car position frozen by freezeCarPosition.
 */
package com.norvetia.navigation.jni.wrap;

import java.math.BigInteger;

/**
 * Implementing navigation_systemConstants makes that interface's constants reachable through this
 * class name. Many methods come as overload pairs, and the native entry suffixes __SWIG_0 and
 * __SWIG_1 decide which native overload runs, so an overload must keep calling its own suffix.
 */
public class navigation_system implements navigation_systemConstants {
  /**
   * Passes the native pointer together with the TLink itself; handing the Java object to the
   * native call keeps it reachable for the whole call, so its native memory cannot be reclaimed
   * while native code reads it.
   */
  public static boolean IsBridgeLink(TLink link) {
    return navigation_systemJNI.IsBridgeLink__SWIG_0(TLink.getCPtr(link), link);
  }

  /**
   * linkState becomes its native integer through swigValue(), so a null enum throws
   * NullPointerException in Java before native code runs. This three-argument form also sends
   * isSlipRoad and reaches __SWIG_0; the two-argument overload further down reaches __SWIG_1
   * without it.
   */
  public static boolean IsJtnLink(enumLinkState linkState, int numberOfLanes, boolean isSlipRoad) {
    return navigation_systemJNI.IsJtnLink__SWIG_0(linkState.swigValue(), numberOfLanes, isSlipRoad);
  }

  public static boolean IsMajorToMinorLink(TLink link) {
    return navigation_systemJNI.IsMajorToMinorLink__SWIG_0(TLink.getCPtr(link), link);
  }

  public static boolean IsMinorToMajorLink(TLink link) {
    return navigation_systemJNI.IsMinorToMajorLink__SWIG_0(TLink.getCPtr(link), link);
  }

  public static boolean IsPJLink(TLink link) {
    return navigation_systemJNI.IsPJLink__SWIG_0(TLink.getCPtr(link), link);
  }

  public static boolean IsRoundaboutLink(TLink link) {
    return navigation_systemJNI.IsRoundaboutLink__SWIG_0(TLink.getCPtr(link), link);
  }

  public static boolean IsTunnelLink(TLink link) {
    return navigation_systemJNI.IsTunnelLink__SWIG_0(TLink.getCPtr(link), link);
  }

  public static boolean IsUTurnBridgeLink(TLink link) {
    return navigation_systemJNI.IsUTurnBridgeLink__SWIG_0(TLink.getCPtr(link), link);
  }

  public static boolean IsUTurnUnderBridgeLink(TLink link) {
    return navigation_systemJNI.IsUTurnUnderBridgeLink__SWIG_0(TLink.getCPtr(link), link);
  }

  /**
   * Returns only a boolean; linkIDArray is the caller's CIDs object, handed over by pointer
   * alongside the object, so any list of IDs produced comes back through that container, not
   * through the return value. The RawPathVector overload below works the same way for a vector of
   * paths.
   */
  public static boolean PopulateLinkIDsAlongSuggestedPath(RawPath path, CIDs linkIDArray) {
    return navigation_systemJNI.PopulateLinkIDsAlongSuggestedPath__SWIG_0(RawPath.getCPtr(path), path, CIDs.getCPtr(linkIDArray), linkIDArray);
  }

  /**
   * The native result is wrapped with the ownership flag true, so the new HospitalListingResults
   * is responsible for that native object. The trailing int is passed through untouched; the
   * three-argument overload below omits it and reaches a different native entry.
   */
  public static HospitalListingResults getHospitalsEtaSorted(SearchInputParameters parameters, MultiRoutingPoint multiRoutingPoint, CRoutingParameter routingParam, int relatedPoperty) {
    return new HospitalListingResults(navigation_systemJNI.getHospitalsEtaSorted__SWIG_0(SearchInputParameters.getCPtr(parameters), parameters, MultiRoutingPoint.getCPtr(multiRoutingPoint), multiRoutingPoint, CRoutingParameter.getCPtr(routingParam), routingParam, relatedPoperty), true);
  }

  /**
   * This form takes a plain int category and a CQLocationVector, while the overload below takes an
   * eSearch_Type and a single CQLocation; mixing them up calls a different native function.
   */
  public static boolean getPoiWithRemarks(int category, int nRows, CQLocationVector fullRecordsList) {
    return navigation_systemJNI.getPoiWithRemarks__SWIG_0(category, nRows, CQLocationVector.getCPtr(fullRecordsList), fullRecordsList);
  }

  /**
   * Takes search parameters and returns an owned vector, while the overload below takes and
   * returns a single TouristGuideBasic.
   */
  public static TouristGuideBasicVector getTouristData(SearchInputParameters searchInputParameters) {
    return new TouristGuideBasicVector(navigation_systemJNI.getTouristData__SWIG_0(SearchInputParameters.getCPtr(searchInputParameters), searchInputParameters), true);
  }

  /**
   * All four int arguments are forwarded unchanged; the two-argument overload below sends only the
   * input and filter_Type.
   */
  public static ResultBasicVector searchPoiList(SearchInputParameters input, int nTotalRecords, int originalIndex, int order, int filter_Type) {
    return new ResultBasicVector(navigation_systemJNI.searchPoiList__SWIG_0(SearchInputParameters.getCPtr(input), input, nTotalRecords, originalIndex, order, filter_Type), true);
  }

  /**
   * Enum-only overloads from here to IsUTurnUnderBridgeLink classify a bare link state without
   * needing a TLink. Each converts the state with swigValue(), so a null argument fails in Java.
   */
  public static boolean IsBridgeLink(enumLinkState linkState) {
    return navigation_systemJNI.IsBridgeLink__SWIG_1(linkState.swigValue());
  }

  /**
   * Unlike the three-argument form above, no slip-road flag is sent here.
   */
  public static boolean IsJtnLink(enumLinkState linkState, int numberOfLanes) {
    return navigation_systemJNI.IsJtnLink__SWIG_1(linkState.swigValue(), numberOfLanes);
  }

  public static boolean IsMajorToMinorLink(enumLinkState linkState) {
    return navigation_systemJNI.IsMajorToMinorLink__SWIG_1(linkState.swigValue());
  }

  public static boolean IsMinorToMajorLink(enumLinkState linkState) {
    return navigation_systemJNI.IsMinorToMajorLink__SWIG_1(linkState.swigValue());
  }

  public static boolean IsPJLink(enumLinkState linkState) {
    return navigation_systemJNI.IsPJLink__SWIG_1(linkState.swigValue());
  }

  public static boolean IsRoundaboutLink(enumLinkState linkState) {
    return navigation_systemJNI.IsRoundaboutLink__SWIG_1(linkState.swigValue());
  }

  public static boolean IsTunnelLink(enumLinkState linkState) {
    return navigation_systemJNI.IsTunnelLink__SWIG_1(linkState.swigValue());
  }

  public static boolean IsUTurnBridgeLink(enumLinkState linkState) {
    return navigation_systemJNI.IsUTurnBridgeLink__SWIG_1(linkState.swigValue());
  }

  public static boolean IsUTurnUnderBridgeLink(enumLinkState linkState) {
    return navigation_systemJNI.IsUTurnUnderBridgeLink__SWIG_1(linkState.swigValue());
  }

  /**
   * Same contract as the RawPath overload, but the path is a RawPathVector and the native entry is
   * __SWIG_1.
   */
  public static boolean PopulateLinkIDsAlongSuggestedPath(RawPathVector path, CIDs linkIDArray) {
    return navigation_systemJNI.PopulateLinkIDsAlongSuggestedPath__SWIG_1(RawPathVector.getCPtr(path), path, CIDs.getCPtr(linkIDArray), linkIDArray);
  }

  public static HospitalListingResults getHospitalsEtaSorted(SearchInputParameters searchInputParameters, MultiRoutingPoint routingPointInput, CRoutingParameter routingParam) {
    return new HospitalListingResults(navigation_systemJNI.getHospitalsEtaSorted__SWIG_1(SearchInputParameters.getCPtr(searchInputParameters), searchInputParameters, MultiRoutingPoint.getCPtr(routingPointInput), routingPointInput, CRoutingParameter.getCPtr(routingParam), routingParam), true);
  }

  /**
   * pType crosses as its integer through swigValue(); nRows and the CQLocation pointer are
   * forwarded as given.
   */
  public static boolean getPoiWithRemarks(eSearch_Type pType, int nRows, CQLocation fullRecordsList) {
    return navigation_systemJNI.getPoiWithRemarks__SWIG_1(pType.swigValue(), nRows, CQLocation.getCPtr(fullRecordsList), fullRecordsList);
  }

  public static TouristGuideBasic getTouristData(TouristGuideBasic input) {
    return new TouristGuideBasic(navigation_systemJNI.getTouristData__SWIG_1(TouristGuideBasic.getCPtr(input), input), true);
  }

  public static ResultBasicVector searchPoiList(SearchInputParameters input, int filter_Type) {
    return new ResultBasicVector(navigation_systemJNI.searchPoiList__SWIG_1(SearchInputParameters.getCPtr(input), input, filter_Type), true);
  }

  /**
   * Both coordinates cross as pointer plus object, so neither can be reclaimed mid-call; the
   * distance is the native double, returned without conversion.
   */
  public static double CalcDistance(CFCoord oCFCoord1, CFCoord oCFCoord2) {
    return navigation_systemJNI.CalcDistance(CFCoord.getCPtr(oCFCoord1), oCFCoord1, CFCoord.getCPtr(oCFCoord2), oCFCoord2);
  }

  /**
   * Takes two raw link IDs rather than TLink objects, so no proxy or pointer handling is involved.
   */
  public static boolean CheckConsecutiveUTurnLinks(int nFirstID, int nSecondID) {
    return navigation_systemJNI.CheckConsecutiveUTurnLinks(nFirstID, nSecondID);
  }

  public static void ClearOldTrafficDataFlag(boolean bFlag) {
    navigation_systemJNI.ClearOldTrafficDataFlag(bFlag);
  }

  /**
   * The native integer result is mapped back to an enumOptimalPathSource constant with swigToEnum;
   * LinkIDArray and pLinkArray are only passed as pointers plus objects, never altered in Java.
   */
  public static enumOptimalPathSource CompareSuggestedAndComputedPath(CIDs LinkIDArray, TLinks pLinkArray) {
    return enumOptimalPathSource.swigToEnum(navigation_systemJNI.CompareSuggestedAndComputedPath(CIDs.getCPtr(LinkIDArray), LinkIDArray, TLinks.getCPtr(pLinkArray), pLinkArray));
  }

  public static float GetCatToAppDist(enumCategory category) {
    return navigation_systemJNI.GetCatToAppDist(category.swigValue());
  }

  /**
   * Returned as BigInteger, so a native timestamp above Long.MAX_VALUE is carried without wrapping
   * negative.
   */
  public static BigInteger GetCurrentTrafficInfoTimeStamp() {
    return navigation_systemJNI.GetCurrentTrafficInfoTimeStamp();
  }

  /**
   * Each call wraps a fresh owned LatLonBasic around the native result, so two calls give two
   * separate Java objects.
   */
  public static LatLonBasic GetLastKnownPosition() {
    return new LatLonBasic(navigation_systemJNI.GetLastKnownPosition(), true);
  }

  /**
   * Fills the caller's IntVector and reports success as a boolean; GetRawRoadsFromLinkIds below
   * takes the same two kinds of container in the opposite order.
   */
  public static boolean GetLinkIdsFromRawRoads(RawRoadVector roads, IntVector linkIds) {
    return navigation_systemJNI.GetLinkIdsFromRawRoads(RawRoadVector.getCPtr(roads), roads, IntVector.getCPtr(linkIds), linkIds);
  }

  /**
   * psourceType is an opaque pointer wrapper, and only its raw pointer crosses, without the Java
   * object, unlike the proxy parameters elsewhere in this class.
   */
  public static boolean GetLinkTrafficSourceInfo(long nLinkIndex, SWIGTYPE_p_TrafficSourceType psourceType) {
    return navigation_systemJNI.GetLinkTrafficSourceInfo(nLinkIndex, SWIGTYPE_p_TrafficSourceType.getCPtr(psourceType));
  }

  public static PoiCategories GetMainCategories() {
    return new PoiCategories(navigation_systemJNI.GetMainCategories(), true);
  }

  public static float GetQICatToSpeed(enumCategory category) {
    return navigation_systemJNI.GetQICatToSpeed(category.swigValue());
  }

  public static boolean GetRawRoadsFromLinkIds(IntVector linkIds, RawRoadVector roads) {
    return navigation_systemJNI.GetRawRoadsFromLinkIds(IntVector.getCPtr(linkIds), linkIds, RawRoadVector.getCPtr(roads), roads);
  }

  /**
   * Both vectors are caller-supplied; the language choice crosses as the eKeypad_Unicode integer.
   */
  public static boolean GetRecordsForOtherLanguage(ResultBasicVector currentRecords, ResultBasicVector recordsForOtherLang, eKeypad_Unicode eUnicodeOfOtherLanguage) {
    return navigation_systemJNI.GetRecordsForOtherLanguage(ResultBasicVector.getCPtr(currentRecords), currentRecords, ResultBasicVector.getCPtr(recordsForOtherLang), recordsForOtherLang, eUnicodeOfOtherLanguage.swigValue());
  }

  /**
   * The Java String crosses JNI directly and the integer reply is mapped back to an
   * eKeypad_Unicode constant.
   */
  public static eKeypad_Unicode GetSearchLanguage(String inText) {
    return eKeypad_Unicode.swigToEnum(navigation_systemJNI.GetSearchLanguage(inText));
  }

  public static PoiCategories GetSubCategories(int category_ID) {
    return new PoiCategories(navigation_systemJNI.GetSubCategories(category_ID), true);
  }

  /**
   * Returns nothing, so any toll state produced reaches the caller only through the pointer inside
   * pNEnumTollState.
   */
  public static void GetTollStateFromBState(int nBState, SWIGTYPE_p_enumLinkTollState pNEnumTollState) {
    navigation_systemJNI.GetTollStateFromBState(nBState, SWIGTYPE_p_enumLinkTollState.getCPtr(pNEnumTollState));
  }

  /**
   * Returns nothing; any version numbers come back only through the two unsigned-int pointer
   * wrappers.
   */
  public static void GetVersion(SWIGTYPE_p_unsigned_int majorVersion, SWIGTYPE_p_unsigned_int minorVersion) {
    navigation_systemJNI.GetVersion(SWIGTYPE_p_unsigned_int.getCPtr(majorVersion), SWIGTYPE_p_unsigned_int.getCPtr(minorVersion));
  }

  public static void InvalidateTrafficData() {
    navigation_systemJNI.InvalidateTrafficData();
  }

  public static boolean IsCarParkLink(enumCategory category) {
    return navigation_systemJNI.IsCarParkLink(category.swigValue());
  }

  public static boolean IsDelimiterChar(int ch, eSearch_Type eSearchType) {
    return navigation_systemJNI.IsDelimiterChar(ch, eSearchType.swigValue());
  }

  /**
   * IsEWayLink and IsEwayLink below differ only in letter case and argument type, and each calls
   * its own native function, so the TLink form and the enumCategory form are not interchangeable.
   */
  public static boolean IsEWayLink(TLink l) {
    return navigation_systemJNI.IsEWayLink(TLink.getCPtr(l), l);
  }

  public static boolean IsEwayLink(enumCategory category) {
    return navigation_systemJNI.IsEwayLink(category.swigValue());
  }

  public static boolean IsJtnLinkState(enumLinkState eBState) {
    return navigation_systemJNI.IsJtnLinkState(eBState.swigValue());
  }

  /**
   * Takes the link state as a raw int, not an enumLinkState, so there is no enum conversion and no
   * null check in Java.
   */
  public static boolean IsMicroLink(int eLinkState) {
    return navigation_systemJNI.IsMicroLink(eLinkState);
  }

  public static boolean IsMicroNewLink(int eLinkState) {
    return navigation_systemJNI.IsMicroNewLink(eLinkState);
  }

  public static boolean IsRoadNameEmpty(String szRoadName) {
    return navigation_systemJNI.IsRoadNameEmpty(szRoadName);
  }

  /**
   * unicode crosses through swigValue() and heading is sent as the given float; the owned
   * LocationDetails wraps the native reply.
   */
  public static LocationDetails QueryPoiPositionWithDetail(int poiID, int type, eKeypad_Unicode unicode, float heading) {
    return new LocationDetails(navigation_systemJNI.QueryPoiPositionWithDetail(poiID, type, unicode.swigValue(), heading), true);
  }

  public static ResultBasicVector SearchServicePoi(SearchInputParameters service_inputparameter, int search_type) {
    return new ResultBasicVector(navigation_systemJNI.SearchServicePoi(SearchInputParameters.getCPtr(service_inputparameter), service_inputparameter, search_type), true);
  }

  /**
   * bNumdecimal is an int despite its prefix, and is forwarded unchanged alongside the two flags.
   */
  public static void SetDistSetting(boolean bMetric, int bNumdecimal, boolean bAbbreviation) {
    navigation_systemJNI.SetDistSetting(bMetric, bNumdecimal, bAbbreviation);
  }

  public static void SetRLNotification(boolean bRoadOnly) {
    navigation_systemJNI.SetRLNotification(bRoadOnly);
  }

  public static void SetRoadCatConfigForSALAGIS() {
    navigation_systemJNI.SetRoadCatConfigForSALAGIS();
  }

  public static void SetSpeedCamWarningType(SWIGTYPE_p_t_AudibleWarnings warning) {
    navigation_systemJNI.SetSpeedCamWarningType(SWIGTYPE_p_t_AudibleWarnings.getCPtr(warning));
  }

  public static void SetSpeedWarningType(SWIGTYPE_p_t_AudibleWarnings warning) {
    navigation_systemJNI.SetSpeedWarningType(SWIGTYPE_p_t_AudibleWarnings.getCPtr(warning));
  }

  public static void SetTollAnnouncement(boolean enabled) {
    navigation_systemJNI.SetTollAnnouncement(enabled);
  }

  /**
   * The poll interval is taken as a long in seconds and forwarded without range checks; zero or
   * negative values go to native code as they are.
   */
  public static void SetTrafficUpdateInterval(long nPollIntervalInSeconds) {
    navigation_systemJNI.SetTrafficUpdateInterval(nPollIntervalInSeconds);
  }

  /**
   * Pairs with StopTrafficRetrieval below; the decoder type crosses as its integer, and
   * setTrafficDecoder further down sends the same enum kind to a separate native entry.
   */
  public static void StartTrafficRetrieval(TrafficDecoderType trafficType) {
    navigation_systemJNI.StartTrafficRetrieval(trafficType.swigValue());
  }

  public static void StopTrafficRetrieval() {
    navigation_systemJNI.StopTrafficRetrieval();
  }

  /**
   * ValidateTrafficData and InvalidateTrafficData above take no arguments and return nothing, so
   * their effect is visible only through later native calls such as the traffic getters.
   */
  public static void ValidateTrafficData() {
    navigation_systemJNI.ValidateTrafficData();
  }

  public static void clearAllMapInfo() {
    navigation_systemJNI.clearAllMapInfo();
  }

  public static void clearBiasedPath() {
    navigation_systemJNI.clearBiasedPath();
  }

  public static void clearRoute() {
    navigation_systemJNI.clearRoute();
  }

  /**
   * Adds one overview entry; clearRouteOverviewInfo below takes no arguments and works on the same
   * native-side collection.
   */
  public static void addRouteOverviewInfo(CRouteOverview routeOverview) {
    navigation_systemJNI.addRouteOverviewInfo(CRouteOverview.getCPtr(routeOverview), routeOverview);
  }

  public static void clearRouteOverviewInfo() {
    navigation_systemJNI.clearRouteOverviewInfo();
  }

  /**
   * Builds a route from the listener, manifest and incident vector and wraps the native result as
   * an owned RgBasic; reroute further down has the same parameters and return type but reaches a
   * separate native entry.
   */
  public static RgBasic computeRoute(RouterListener r, CRouteManifest m, TrafficIncident_OnRouteVector inputArray) {
    return new RgBasic(navigation_systemJNI.computeRoute(RouterListener.getCPtr(r), r, CRouteManifest.getCPtr(m), m, TrafficIncident_OnRouteVector.getCPtr(inputArray), inputArray), true);
  }

  /**
   * Inverse of convertMapToLatLon below; each returns a new owned object and leaves its argument
   * in place.
   */
  public static CCoordBasic convertLatLonToMap(LatLonBasic latlngPoint) {
    return new CCoordBasic(navigation_systemJNI.convertLatLonToMap(LatLonBasic.getCPtr(latlngPoint), latlngPoint), true);
  }

  public static LatLonBasic convertMapToLatLon(CCoordBasic ccoordpoint) {
    return new LatLonBasic(navigation_systemJNI.convertMapToLatLon(CCoordBasic.getCPtr(ccoordpoint), ccoordpoint), true);
  }

  /**
   * nDownloadType is a plain int; the getDOWNLOAD_TYPE_ getters in this class read named native
   * values of that kind each call, which keeps callers in step with the native numbers instead of
   * hard-coding them.
   */
  public static void doDownload(int nDownloadID, int nDownloadType, String inString) {
    navigation_systemJNI.doDownload(nDownloadID, nDownloadType, inString);
  }

  /**
   * Like doDownload but adds a URL, request data and an httpVerb int; getHTTP_VERB_GET and
   * getHTTP_VERB_POST read native integers by name for that argument.
   */
  public static void doDownloadGet(int nDownloadID, int nDownloadType, String inUrl, String inData, int httpVerb, String inString) {
    navigation_systemJNI.doDownloadGet(nDownloadID, nDownloadType, inUrl, inData, httpVerb, inString);
  }

  public static void doPostRouteCalculation() {
    navigation_systemJNI.doPostRouteCalculation();
  }

  public static void drawFrame0() {
    navigation_systemJNI.drawFrame0();
  }

  public static void forceFetchTrafficInfo() {
    navigation_systemJNI.forceFetchTrafficInfo();
  }

  /**
   * Pairs with unfreezeCarPosition near the end; neither takes arguments, so the frozen state
   * exists only on the native side.
   */
  public static void freezeCarPosition() {
    navigation_systemJNI.freezeCarPosition();
  }

  /**
   * Returns an owned SearchFilter built from the given parameters; getServicePoiFilters and
   * getFiltersForTouristData further down take no input.
   */
  public static SearchFilter getAllFilters(SearchInputParameters inputParameters) {
    return new SearchFilter(navigation_systemJNI.getAllFilters(SearchInputParameters.getCPtr(inputParameters), inputParameters), true);
  }

  public static TrafficCameraRouteBasicVector getAllPreDefinedRoutes() {
    return new TrafficCameraRouteBasicVector(navigation_systemJNI.getAllPreDefinedRoutes(), true);
  }

  public static TrafficCameraRegionBasicVector getAllRegions() {
    return new TrafficCameraRegionBasicVector(navigation_systemJNI.getAllRegions(), true);
  }

  /**
   * String getters such as getBASIC read a native global on every call; nothing is cached in Java,
   * so a native-side change shows on the next call.
   */
  public static String getBASIC() {
    return navigation_systemJNI.BASIC_get();
  }

  /**
   * The native integer is mapped back through swigToEnum; setBuildVariant further down sends the
   * same enum the other way.
   */
  public static eBuildVariant getBuildVariant() {
    return eBuildVariant.swigToEnum(navigation_systemJNI.getBuildVariant());
  }

  public static PoiTypeVector getCategoryListForTouristData() {
    return new PoiTypeVector(navigation_systemJNI.getCategoryListForTouristData(), true);
  }

  public static String getCoordinates() {
    return navigation_systemJNI.getCoordinates();
  }

  public static CCoordBasic getCurrentCoordinates() {
    return new CCoordBasic(navigation_systemJNI.getCurrentCoordinates(), true);
  }

  /**
   * Unlike every other wrapping call here, the ownership flag is false, so this CQMapInfo does not
   * own its native object and its lifetime is governed by the native side rather than by this
   * wrapper.
   */
  public static CQMapInfo getCurrentMapInfo() {
    return new CQMapInfo(navigation_systemJNI.getCurrentMapInfo(), false);
  }

  public static String getDATASERVER() {
    return navigation_systemJNI.DATASERVER_get();
  }

  /**
   * The DM_ getters return native int codes read afresh each call; compare results against these
   * getters, not literal numbers.
   */
  public static int getDM_ACCESS_DENIED() {
    return navigation_systemJNI.DM_ACCESS_DENIED_get();
  }

  public static int getDM_CONN_ERROR() {
    return navigation_systemJNI.DM_CONN_ERROR_get();
  }

  public static int getDM_EXCEPTION_ERROR() {
    return navigation_systemJNI.DM_EXCEPTION_ERROR_get();
  }

  public static int getDM_SUCCESS() {
    return navigation_systemJNI.DM_SUCCESS_get();
  }

  public static int getDM_URL_ERROR() {
    return navigation_systemJNI.DM_URL_ERROR_get();
  }

  public static int getDOWNLOAD_TYPE_AD_DB() {
    return navigation_systemJNI.DOWNLOAD_TYPE_AD_DB_get();
  }

  public static int getDOWNLOAD_TYPE_CAMERA_CACHE() {
    return navigation_systemJNI.DOWNLOAD_TYPE_CAMERA_CACHE_get();
  }

  public static int getDOWNLOAD_TYPE_CAMERA_DB() {
    return navigation_systemJNI.DOWNLOAD_TYPE_CAMERA_DB_get();
  }

  public static int getDOWNLOAD_TYPE_CAMERA_METADATA() {
    return navigation_systemJNI.DOWNLOAD_TYPE_CAMERA_METADATA_get();
  }

  public static int getDOWNLOAD_TYPE_LZMA() {
    return navigation_systemJNI.DOWNLOAD_TYPE_LZMA_get();
  }

  public static int getDOWNLOAD_TYPE_TPEG() {
    return navigation_systemJNI.DOWNLOAD_TYPE_TPEG_get();
  }

  public static String getDestinationReachedText() {
    return navigation_systemJNI.getDestinationReachedText();
  }

  /**
   * Reads the native eDownloadToBoth value; the Java getter name gains a get prefix and capital E,
   * which is why it differs from the native name.
   */
  public static int getEDownloadToBoth() {
    return navigation_systemJNI.eDownloadToBoth_get();
  }

  public static int getEDownloadToFile() {
    return navigation_systemJNI.eDownloadToFile_get();
  }

  public static int getEDownloadToString() {
    return navigation_systemJNI.eDownloadToString_get();
  }

  /**
   * Float constants from here down to getFWIN_CHAMP_MARGIN are read from native globals on each
   * call, not held in Java.
   */
  public static float getF180InRad() {
    return navigation_systemJNI.f180InRad_get();
  }

  public static float getF360InRad() {
    return navigation_systemJNI.f360InRad_get();
  }

  public static float getFBAD_DOP() {
    return navigation_systemJNI.fBAD_DOP_get();
  }

  public static float getFBAD_SCORE() {
    return navigation_systemJNI.fBAD_SCORE_get();
  }

  public static float getFELEVATION_ACCEPT_OFFSET_TO_CURR() {
    return navigation_systemJNI.fELEVATION_ACCEPT_OFFSET_TO_CURR_get();
  }

  public static float getFELEVATION_ACCEPT_SCORE() {
    return navigation_systemJNI.fELEVATION_ACCEPT_SCORE_get();
  }

  public static float getFGOOD_PREDICT_SCORE() {
    return navigation_systemJNI.fGOOD_PREDICT_SCORE_get();
  }

  public static float getFGOOD_SCORE() {
    return navigation_systemJNI.fGOOD_SCORE_get();
  }

  public static float getFGPS_MAX_DISP() {
    return navigation_systemJNI.fGPS_MAX_DISP_get();
  }

  public static float getFGPS_MIN_DISP() {
    return navigation_systemJNI.fGPS_MIN_DISP_get();
  }

  public static float getFHIGH_MARGIN() {
    return navigation_systemJNI.fHIGH_MARGIN_get();
  }

  public static float getFLOW_MARGIN() {
    return navigation_systemJNI.fLOW_MARGIN_get();
  }

  public static float getFLOW_SCORE() {
    return navigation_systemJNI.fLOW_SCORE_get();
  }

  public static float getFNO_SCORE() {
    return navigation_systemJNI.fNO_SCORE_get();
  }

  public static float getFONROUTE_BOOST() {
    return navigation_systemJNI.fONROUTE_BOOST_get();
  }

  public static float getFSTART_MARGIN() {
    return navigation_systemJNI.fSTART_MARGIN_get();
  }

  public static float getFWIN_CHAMP_MARGIN() {
    return navigation_systemJNI.fWIN_CHAMP_MARGIN_get();
  }

  public static SearchFilter getFiltersForTouristData() {
    return new SearchFilter(navigation_systemJNI.getFiltersForTouristData(), true);
  }

  public static String getGRAPHICS() {
    return navigation_systemJNI.GRAPHICS_get();
  }

  public static int getHTTP_VERB_GET() {
    return navigation_systemJNI.HTTP_VERB_GET_get();
  }

  public static int getHTTP_VERB_POST() {
    return navigation_systemJNI.HTTP_VERB_POST_get();
  }

  /**
   * Int constants such as this one and the l-prefixed ones below are read from native globals on
   * every call.
   */
  public static int getINUM_MMRECORD() {
    return navigation_systemJNI.iNUM_MMRECORD_get();
  }

  public static String getISEARCH() {
    return navigation_systemJNI.ISEARCH_get();
  }

  public static int getLGPS_TOLERANCE_METRE() {
    return navigation_systemJNI.lGPS_TOLERANCE_METRE_get();
  }

  public static String getLOCATIONMANAGER() {
    return navigation_systemJNI.LOCATIONMANAGER_get();
  }

  public static int getLRANGE_QUERY_TOLERANCE() {
    return navigation_systemJNI.lRANGE_QUERY_TOLERANCE_get();
  }

  public static int getLSHORT_ROAD_DIST() {
    return navigation_systemJNI.lSHORT_ROAD_DIST_get();
  }

  public static int getLSLOW_MOVING_MM_DISTANCE() {
    return navigation_systemJNI.lSLOW_MOVING_MM_DISTANCE_get();
  }

  public static int getLSTATIONARY_DRIFT_LIMIT() {
    return navigation_systemJNI.lSTATIONARY_DRIFT_LIMIT_get();
  }

  /**
   * Fills the caller-supplied VectorOfRawRoadVector and reports success as a boolean.
   */
  public static boolean getLatestRouteRawRoads(VectorOfRawRoadVector vector) {
    return navigation_systemJNI.getLatestRouteRawRoads(VectorOfRawRoadVector.getCPtr(vector), vector);
  }

  public static String getMAPMATCHER() {
    return navigation_systemJNI.MAPMATCHER_get();
  }

  public static String getMULTIROUTE() {
    return navigation_systemJNI.MULTIROUTE_get();
  }

  /**
   * Looks a map up by label and version; getMapInfoFromIndex below looks one up by position, and
   * both return an owned CQMapInfoExtended.
   */
  public static CQMapInfoExtended getMapInfo(String mapLabel, String mapVersion) {
    return new CQMapInfoExtended(navigation_systemJNI.getMapInfo(mapLabel, mapVersion), true);
  }

  /**
   * No check of index against getMapSize is made in Java, so any range handling happens on the
   * native side.
   */
  public static CQMapInfoExtended getMapInfoFromIndex(int index) {
    return new CQMapInfoExtended(navigation_systemJNI.getMapInfoFromIndex(index), true);
  }

  public static int getMapSize() {
    return navigation_systemJNI.getMapSize();
  }

  public static String getNAVISYSTEM() {
    return navigation_systemJNI.NAVISYSTEM_get();
  }

  /**
   * Returns an owned TNaviGPSData wrapping whatever the native call hands back.
   */
  public static TNaviGPSData getNaviGpsDataCopy() {
    return new TNaviGPSData(navigation_systemJNI.getNaviGpsDataCopy(), true);
  }

  /**
   * Returns nothing; any points of interest found come back only through the caller's poiList.
   */
  public static void getPoiAlongRoute(ResultBasicVector poiList) {
    navigation_systemJNI.getPoiAlongRoute(ResultBasicVector.getCPtr(poiList), poiList);
  }

  public static RegionCityInfoVector getPrayerCityInfo() {
    return new RegionCityInfoVector(navigation_systemJNI.getPrayerCityInfo(), true);
  }

  /**
   * Longitude comes before latitude here, the reverse of isWithinMapRange and
   * searchPoiWithCoordLatLong; for a point at latitude 3.1 and longitude 101.6 this call takes
   * (101.6, 3.1, ...) while those take (3.1, 101.6).
   */
  public static PrayerTimeBasicVector getPrayerTimeForLocation(double lngPos, double latPos, int method, double timeZone) {
    return new PrayerTimeBasicVector(navigation_systemJNI.getPrayerTimeForLocation(lngPos, latPos, method, timeZone), true);
  }

  public static String getRECOMMENDATIONENGINE() {
    return navigation_systemJNI.RECOMMENDATIONENGINE_get();
  }

  public static String getROUTEGUIDANCE() {
    return navigation_systemJNI.ROUTEGUIDANCE_get();
  }

  public static String getROUTER() {
    return navigation_systemJNI.ROUTER_get();
  }

  /**
   * nCurrentLevel is forwarded as given and the native reply is wrapped as an owned TZLevelInfo.
   */
  public static TZLevelInfo getRoadLevelChangeForCurrentSimulationPoint(int nCurrentLevel) {
    return new TZLevelInfo(navigation_systemJNI.getRoadLevelChangeForCurrentSimulationPoint(nCurrentLevel), true);
  }

  /**
   * Both enums cross through swigValue(), so either being null throws before the native call.
   */
  public static RoutableLocation getRouteLocation(eSearch_Type searchType, int poiId, eKeypad_Unicode inputUnicode) {
    return new RoutableLocation(navigation_systemJNI.getRouteLocation(searchType.swigValue(), poiId, inputUnicode.swigValue()), true);
  }

  public static String getSIMULATOR() {
    return navigation_systemJNI.SIMULATOR_get();
  }

  public static String getSPEECHBOX() {
    return navigation_systemJNI.SPEECHBOX_get();
  }

  public static SearchFilter getServicePoiFilters() {
    return new SearchFilter(navigation_systemJNI.getServicePoiFilters(), true);
  }

  public static String getTRAFFIC() {
    return navigation_systemJNI.TRAFFIC_get();
  }

  public static String getTRAFFICCAMERA() {
    return navigation_systemJNI.TRAFFICCAMERA_get();
  }

  /**
   * Returned as long rather than int, so the full native value reaches Java without truncation.
   */
  public static long getTRAFFIC_COLOR_ID_BASE_VALUE() {
    return navigation_systemJNI.TRAFFIC_COLOR_ID_BASE_VALUE_get();
  }

  public static String getTcamTempPathForCurrMap() {
    return navigation_systemJNI.getTcamTempPathForCurrMap();
  }

  public static String getTourismBinaryFileName() {
    return navigation_systemJNI.getTourismBinaryFileName();
  }

  public static TrafficIncident_OnRouteVector getTpegAlongRouteInfo() {
    return new TrafficIncident_OnRouteVector(navigation_systemJNI.getTpegAlongRouteInfo(), true);
  }

  public static TrafficIncidentVector getTpegInfo() {
    return new TrafficIncidentVector(navigation_systemJNI.getTpegInfo(), true);
  }

  /**
   * cameraType crosses as its integer; the other camera lookups below take a region, a route, one
   * ID, an IntVector of IDs or a coordinate, and each returns its own owned result.
   */
  public static TrafficCameraBasicVector getTrafficCameras(TrafficCameraType cameraType) {
    return new TrafficCameraBasicVector(navigation_systemJNI.getTrafficCameras(cameraType.swigValue()), true);
  }

  public static TrafficCameraBasicVector getTrafficCamerasAlongRegion(TrafficCameraRegionBasic region) {
    return new TrafficCameraBasicVector(navigation_systemJNI.getTrafficCamerasAlongRegion(TrafficCameraRegionBasic.getCPtr(region), region), true);
  }

  public static TrafficCameraBasicVector getTrafficCamerasAlongRoute(TrafficCameraRouteBasic route) {
    return new TrafficCameraBasicVector(navigation_systemJNI.getTrafficCamerasAlongRoute(TrafficCameraRouteBasic.getCPtr(route), route), true);
  }

  public static TrafficCameraBasic getTrafficCamerasForId(int cameraId) {
    return new TrafficCameraBasic(navigation_systemJNI.getTrafficCamerasForId(cameraId), true);
  }

  public static TrafficCameraBasicVector getTrafficCamerasForIds(IntVector cameraIds) {
    return new TrafficCameraBasicVector(navigation_systemJNI.getTrafficCamerasForIds(IntVector.getCPtr(cameraIds), cameraIds), true);
  }

  public static TrafficCameraBasicVector getTrafficCamerasNear(LatLonBasic coord) {
    return new TrafficCameraBasicVector(navigation_systemJNI.getTrafficCamerasNear(LatLonBasic.getCPtr(coord), coord), true);
  }

  public static int getUnknownRegionOrRouteId() {
    return navigation_systemJNI.UnknownRegionOrRouteId_get();
  }

  public static RegionCityInfoVector getWeatherCityList(int regionID) {
    return new RegionCityInfoVector(navigation_systemJNI.getWeatherCityList(regionID), true);
  }

  public static void invalidateLocation() {
    navigation_systemJNI.invalidateLocation();
  }

  public static boolean isElevationChangeRequestSuccess() {
    return navigation_systemJNI.isElevationChangeRequestSuccess();
  }

  /**
   * isMapLicenseEnabled and validateMapLicense take the same two Strings but call different native
   * functions, so one cannot stand in for the other.
   */
  public static boolean isMapLicenseEnabled(String mapName, String licenseType) {
    return navigation_systemJNI.isMapLicenseEnabled(mapName, licenseType);
  }

  public static boolean isTcamCacheJsonOutdated(String licensePath) {
    return navigation_systemJNI.isTcamCacheJsonOutdated(licensePath);
  }

  public static boolean isTcamDbOutdated(String licensePath) {
    return navigation_systemJNI.isTcamDbOutdated(licensePath);
  }

  public static boolean isWithinMapRange(double latitude, double longitude) {
    return navigation_systemJNI.isWithinMapRange(latitude, longitude);
  }

  /**
   * Returns nothing; routes computed come back only through the caller's MultiRouteResults object.
   */
  public static void performMultiRoute(MultiRouteInput input, MultiRouteResults output) {
    navigation_systemJNI.performMultiRoute(MultiRouteInput.getCPtr(input), input, MultiRouteResults.getCPtr(output), output);
  }

  public static void prepareAllMapInfo(String mapInfoPath) {
    navigation_systemJNI.prepareAllMapInfo(mapInfoPath);
  }

  /**
   * All three Strings cross JNI as they are, including the password argument; the boolean is the
   * native success flag.
   */
  public static boolean readLicenseInfo(String licencePath, String licenceName, String pass) {
    return navigation_systemJNI.readLicenseInfo(licencePath, licenceName, pass);
  }

  /**
   * downloadType is a plain int, of the same kind as the getDOWNLOAD_TYPE_ getters read.
   */
  public static boolean refreshCamera(String path, String licensePath, int downloadType) {
    return navigation_systemJNI.refreshCamera(path, licensePath, downloadType);
  }

  public static void refreshTrafficCameraData() {
    navigation_systemJNI.refreshTrafficCameraData();
  }

  public static boolean removeLicense(String licenseName) {
    return navigation_systemJNI.removeLicense(licenseName);
  }

  public static RgBasic reroute(RouterListener r, CRouteManifest m, TrafficIncident_OnRouteVector inputArray) {
    return new RgBasic(navigation_systemJNI.reroute(RouterListener.getCPtr(r), r, CRouteManifest.getCPtr(m), m, TrafficIncident_OnRouteVector.getCPtr(inputArray), inputArray), true);
  }

  public static ResultBasicVector searchMorePoi(SearchInputParameters input, int inputSearchType) {
    return new ResultBasicVector(navigation_systemJNI.searchMorePoi(SearchInputParameters.getCPtr(input), input, inputSearchType), true);
  }

  /**
   * Returns an owned SearchBasicWord; searchMorePoi above takes an extra int search type and
   * returns a ResultBasicVector instead.
   */
  public static SearchBasicWord searchPoi(SearchInputParameters input) {
    return new SearchBasicWord(navigation_systemJNI.searchPoi(SearchInputParameters.getCPtr(input), input), true);
  }

  /**
   * Degrees and minutes go as ints and seconds as doubles, so 3 degrees 8 minutes 24.5 seconds
   * north is passed as 3, 8, 24.5 for the latitude.
   */
  public static CCoordBasic searchPoiWithCoordDegMinSec(int latitudeDegree, int latitudeMinute, double latitudeSecond, int longitudeDegree, int longitudeMinute, double longitudeSecond) {
    return new CCoordBasic(navigation_systemJNI.searchPoiWithCoordDegMinSec(latitudeDegree, latitudeMinute, latitudeSecond, longitudeDegree, longitudeMinute, longitudeSecond), true);
  }

  public static CCoordBasic searchPoiWithCoordLatLong(double latitude, double longitude) {
    return new CCoordBasic(navigation_systemJNI.searchPoiWithCoordLatLong(latitude, longitude), true);
  }

  public static SearchBasicWord searchTouristGuide(SearchInputParameters inputParameters) {
    return new SearchBasicWord(navigation_systemJNI.searchTouristGuide(SearchInputParameters.getCPtr(inputParameters), inputParameters), true);
  }

  public static void setBuildVariant(eBuildVariant buildVariant) {
    navigation_systemJNI.setBuildVariant(buildVariant.swigValue());
  }

  /**
   * Sends position, accuracy and heading and returns a new owned LatLonBasic built from the native
   * reply, separate from the argument object.
   */
  public static LatLonBasic setCurrentLocation(LatLonBasic latlngPoint, int nPositionAccuracy, int nHeading) {
    return new LatLonBasic(navigation_systemJNI.setCurrentLocation(LatLonBasic.getCPtr(latlngPoint), latlngPoint, nPositionAccuracy, nHeading), true);
  }

  public static void setFlagToClearRoutingCache() {
    navigation_systemJNI.setFlagToClearRoutingCache();
  }

  /**
   * Hands the TLinks list to native code as pointer plus object; nothing is returned.
   */
  public static void setMapMatcher(TLinks linkList) {
    navigation_systemJNI.setMapMatcher(TLinks.getCPtr(linkList), linkList);
  }

  public static void setSBXMute(boolean mute) {
    navigation_systemJNI.setSBXMute(mute);
  }

  public static void setSpeedWarningEnabled(boolean nEnabled) {
    navigation_systemJNI.setSpeedWarningEnabled(nEnabled);
  }

  public static void setTrafficDecoder(TrafficDecoderType type) {
    navigation_systemJNI.setTrafficDecoder(type.swigValue());
  }

  public static void setUiLanguage(eSecondLanguageMode mode) {
    navigation_systemJNI.setUiLanguage(mode.swigValue());
  }

  /**
   * Returns an owned RgBasicPerSec; stopPollRg below takes no arguments, so the polling state
   * lives on the native side.
   */
  public static RgBasicPerSec startPollRg() {
    return new RgBasicPerSec(navigation_systemJNI.startPollRg(), true);
  }

  public static void stopPollRg() {
    navigation_systemJNI.stopPollRg();
  }

  public static void unfreezeCarPosition() {
    navigation_systemJNI.unfreezeCarPosition();
  }

  /**
   * updateCost takes no input and returns nothing; its effect shows only in later native calls.
   */
  public static void updateCost() {
    navigation_systemJNI.updateCost();
  }

  public static boolean validateMapLicense(String mapName, String licenseType) {
    return navigation_systemJNI.validateMapLicense(mapName, licenseType);
  }

  /**
   * Takes no arguments, unlike validateMapLicense, and returns the native result as a boolean.
   */
  public static boolean validateSoftwareLicense() {
    return navigation_systemJNI.validateSoftwareLicense();
  }

}
