/*
 * Java handle for a native navigation-system object, held as a raw address in swigCPtr. Every
 * method passes that address, plus the Java object itself, to a static native method in
 * navigation_systemJNI. Other wrapper arguments are turned into addresses through their getCPtr
 * helpers. Instances come from getInstance, which gives a wrapper that does not own the object, or
 * from the copy constructor, which gives one that does. Returned objects come back either as new
 * wrappers marked as owners or, for the traffic listener, as non-owning wrappers that are null
 * when the address is 0.
 */
package com.norvetia.navigation.jni.wrap;

import java.math.BigInteger;

public class QISystem {
  /**
   * Address of the native object, or 0 once delete has cleared it; methods pass it through
   * unchanged, even when it is 0.
   */
  private transient long swigCPtr;
  /**
   * True only for wrappers built by the copy constructor; delete checks it to decide whether to
   * throw.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Only records the address and ownership flag and makes no native call; getInstance uses it with
   * ownership false.
   */
  protected QISystem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so callers can pass a missing QISystem without a null check of their own.
   */
  protected static long getCPtr(QISystem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * For a non-owning wrapper this only zeroes swigCPtr. For an owning one it clears the flag and
   * throws before zeroing, so the address stays set; a second call then finds the flag false and
   * zeroes it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  /**
   * rhs goes over both as its address (0 when rhs is null) and as the object. The new wrapper is
   * marked as owner, so calling delete on it throws.
   */
  public QISystem(QISystem rhs) {
    this(navigation_systemJNI.new_QISystem(QISystem.getCPtr(rhs), rhs), true);
  }

  /**
   * travelTime goes over as its native address, so anything the native side writes lands in the
   * caller's IntVector.
   */
  public int GetTravelTimeToAllDestinations(IntVector travelTime, boolean withTraffic) {
    return navigation_systemJNI.QISystem_GetTravelTimeToAllDestinations__SWIG_0(swigCPtr, this, IntVector.getCPtr(travelTime), travelTime, withTraffic);
  }

  /**
   * Calls a separate native entry point that takes no traffic flag; no default value is filled in
   * on the Java side.
   */
  public int GetTravelTimeToAllDestinations(IntVector travelTime) {
    return navigation_systemJNI.QISystem_GetTravelTimeToAllDestinations__SWIG_1(swigCPtr, this, IntVector.getCPtr(travelTime), travelTime);
  }

  public static QISystem getInstance() {
    long cPtr = navigation_systemJNI.QISystem_getInstance();
    // A 0 address gives null. Otherwise a new non-owning wrapper is built on every call, and its
    // delete only clears that wrapper's own field.
    return (cPtr == 0) ? null : new QISystem(cPtr, false);
  }

  public int AddError(t_stQiError error) {
    return navigation_systemJNI.QISystem_AddError(swigCPtr, this, t_stQiError.getCPtr(error), error);
  }

  public void AddErrors(VectorOfErrorLogs listErrors) {
    navigation_systemJNI.QISystem_AddErrors(swigCPtr, this, VectorOfErrorLogs.getCPtr(listErrors), listErrors);
  }

  public void Clear_RPActionJunctionInfoForGraphics() {
    navigation_systemJNI.QISystem_Clear_RPActionJunctionInfoForGraphics(swigCPtr, this);
  }

  /**
   * The returned vector's wrapper is marked as owner of the native result.
   */
  public GraphicsActionJunctionInfoVector CompileAndGet_RPActionJunctionInfoForGraphics() {
    return new GraphicsActionJunctionInfoVector(navigation_systemJNI.QISystem_CompileAndGet_RPActionJunctionInfoForGraphics(swigCPtr, this), true);
  }

  public void ComputeRemainingTollCost() {
    navigation_systemJNI.QISystem_ComputeRemainingTollCost(swigCPtr, this);
  }

  public String ConstructErrorDescription(String sResult, String sTag, String sValue, BigInteger requestTime) {
    return navigation_systemJNI.QISystem_ConstructErrorDescription(swigCPtr, this, sResult, sTag, sValue, requestTime);
  }

  /**
   * Unlike the other arguments, fillWith goes over only as its address, with no Java object
   * alongside it.
   */
  public boolean CreateCoordsOnPath(TNaviGPSData prevData, TNaviGPSData gpsData, TLinks tLinks, SWIGTYPE_p_std__vectorT_CFCoord_t fillWith) {
    return navigation_systemJNI.QISystem_CreateCoordsOnPath(swigCPtr, this, TNaviGPSData.getCPtr(prevData), prevData, TNaviGPSData.getCPtr(gpsData), gpsData, TLinks.getCPtr(tLinks), tLinks, SWIGTYPE_p_std__vectorT_CFCoord_t.getCPtr(fillWith));
  }

  public int GetActiveRoutedPathIndex() {
    return navigation_systemJNI.QISystem_GetActiveRoutedPathIndex(swigCPtr, this);
  }

  public void GetCurActionJtn(TRGActionJtn OutCurActionJtn, TLinks tLinks) {
    navigation_systemJNI.QISystem_GetCurActionJtn(swigCPtr, this, TRGActionJtn.getCPtr(OutCurActionJtn), OutCurActionJtn, TLinks.getCPtr(tLinks), tLinks);
  }

  public SWIGTYPE_p_TNaviInfo GetCurrentNaviInfo() {
    return new SWIGTYPE_p_TNaviInfo(navigation_systemJNI.QISystem_GetCurrentNaviInfo(swigCPtr, this), true);
  }

  /**
   * The native value comes back as a BigInteger, not a Java long.
   */
  public BigInteger GetCurrentTimestamp() {
    return navigation_systemJNI.QISystem_GetCurrentTimestamp(swigCPtr, this);
  }

  public TRouteInfo GetEndLink() {
    return new TRouteInfo(navigation_systemJNI.QISystem_GetEndLink(swigCPtr, this), true);
  }

  public int GetErrorDetails(VectorOfErrorLogs listErrors) {
    return navigation_systemJNI.QISystem_GetErrorDetails(swigCPtr, this, VectorOfErrorLogs.getCPtr(listErrors), listErrors);
  }

  /**
   * Each argument is a pointer wrapper the native side can write through; a null wrapper is passed
   * as address 0.
   */
  public int GetLastKnownPosition(SWIGTYPE_p_double lat, SWIGTYPE_p_double lon, SWIGTYPE_p_long_long time, SWIGTYPE_p_float accuracy, SWIGTYPE_p_double altitude, SWIGTYPE_p_float speed, SWIGTYPE_p_float bearing) {
    return navigation_systemJNI.QISystem_GetLastKnownPosition(swigCPtr, this, SWIGTYPE_p_double.getCPtr(lat), SWIGTYPE_p_double.getCPtr(lon), SWIGTYPE_p_long_long.getCPtr(time), SWIGTYPE_p_float.getCPtr(accuracy), SWIGTYPE_p_double.getCPtr(altitude), SWIGTYPE_p_float.getCPtr(speed), SWIGTYPE_p_float.getCPtr(bearing));
  }

  public void GetMapCenter(SWIGTYPE_p_double lat, SWIGTYPE_p_double lon) {
    navigation_systemJNI.QISystem_GetMapCenter(swigCPtr, this, SWIGTYPE_p_double.getCPtr(lat), SWIGTYPE_p_double.getCPtr(lon));
  }

  /**
   * The coords vector goes over only by address; bForward and iNumCoords are forwarded as plain
   * values.
   */
  public void GetNaviVehicleMovement(SWIGTYPE_p_std__vectorT_CFCoord_t coords, TNaviGPSData previousGPSData, TNaviGPSData gpsData, boolean bForward, int iNumCoords) {
    navigation_systemJNI.QISystem_GetNaviVehicleMovement(swigCPtr, this, SWIGTYPE_p_std__vectorT_CFCoord_t.getCPtr(coords), TNaviGPSData.getCPtr(previousGPSData), previousGPSData, TNaviGPSData.getCPtr(gpsData), gpsData, bForward, iNumCoords);
  }

  public TRouteInfo GetStartLink() {
    return new TRouteInfo(navigation_systemJNI.QISystem_GetStartLink(swigCPtr, this), true);
  }

  public int GetTrafficCondition(int linkId) {
    return navigation_systemJNI.QISystem_GetTrafficCondition(swigCPtr, this, linkId);
  }

  public int GetTrafficConditionV2(int linkId) {
    return navigation_systemJNI.QISystem_GetTrafficConditionV2(swigCPtr, this, linkId);
  }

  public TrafficListener GetTrafficListener() {
    long cPtr = navigation_systemJNI.QISystem_GetTrafficListener(swigCPtr, this);
    // The returned listener wrapper does not own the native listener, and a 0 address gives null.
    return (cPtr == 0) ? null : new TrafficListener(cPtr, false);
  }

  public VectorOfUnsignedInt GetWaypointRoutedPathIndices() {
    return new VectorOfUnsignedInt(navigation_systemJNI.QISystem_GetWaypointRoutedPathIndices(swigCPtr, this), true);
  }

  /**
   * isViaJunction is a pointer wrapper through which the native side can set the flag alongside
   * the boolean result.
   */
  public boolean HandleRGLoop(TNaviGPSData LatestGPSData, SWIGTYPE_p_bool isViaJunction) {
    return navigation_systemJNI.QISystem_HandleRGLoop(swigCPtr, this, TNaviGPSData.getCPtr(LatestGPSData), LatestGPSData, SWIGTYPE_p_bool.getCPtr(isViaJunction));
  }

  public void RG_RecomputeTrafficAlongRoute() {
    navigation_systemJNI.QISystem_RG_RecomputeTrafficAlongRoute(swigCPtr, this);
  }

  public void RG_RecomputeTrafficCamerasAlongRoute() {
    navigation_systemJNI.QISystem_RG_RecomputeTrafficCamerasAlongRoute(swigCPtr, this);
  }

  public void RG_ResetPostRouteParams() {
    navigation_systemJNI.QISystem_RG_ResetPostRouteParams(swigCPtr, this);
  }

  public void SetCallbackForTrafficProcessing(TrafficListener trafficListener) {
    navigation_systemJNI.QISystem_SetCallbackForTrafficProcessing(swigCPtr, this, TrafficListener.getCPtr(trafficListener), trafficListener);
  }

  public void SetDownloadHandler(TrafficDecoderType type) {
    // The enum is reduced to its integer through swigValue, so a null type throws
    // NullPointerException before any native call.
    navigation_systemJNI.QISystem_SetDownloadHandler(swigCPtr, this, type.swigValue());
  }

  public int SetLastKnownPosition(double lat, double lon, long time, float accuracy, double altitude, float speed, float bearing) {
    // All seven values are copied by value; unlike GetLastKnownPosition, no pointer wrappers are
    // involved.
    return navigation_systemJNI.QISystem_SetLastKnownPosition(swigCPtr, this, lat, lon, time, accuracy, altitude, speed, bearing);
  }

  public void clearTLinks() {
    navigation_systemJNI.QISystem_clearTLinks(swigCPtr, this);
  }

  public void copy_OneTime_result(RgBasic rgBasic) {
    // Both the address and the RgBasic object are passed, like the other wrapper arguments.
    navigation_systemJNI.QISystem_copy_OneTime_result(swigCPtr, this, RgBasic.getCPtr(rgBasic), rgBasic);
  }

  public void copy_PerSec_result(RgBasicPerSec incoming) {
    navigation_systemJNI.QISystem_copy_PerSec_result(swigCPtr, this, RgBasicPerSec.getCPtr(incoming), incoming);
  }

  public void doPostRouteCalculation() {
    navigation_systemJNI.QISystem_doPostRouteCalculation(swigCPtr, this);
  }

  public void drawCameras(ListingType lt) {
    // lt is reduced to its integer; a null value throws before the native call.
    navigation_systemJNI.QISystem_drawCameras(swigCPtr, this, lt.swigValue());
  }

  public void drawIncidentsAndTrafficConditions(ListingType lt, TrafficRetrieverVersion retrieverVersion) {
    // Both enums are converted through swigValue in argument order before the call.
    navigation_systemJNI.QISystem_drawIncidentsAndTrafficConditions(swigCPtr, this, lt.swigValue(), retrieverVersion.swigValue());
  }

  public CRouteManifest getCurrentRouteManifest() {
    // The returned manifest's wrapper is marked as owner of the native result.
    return new CRouteManifest(navigation_systemJNI.QISystem_getCurrentRouteManifest(swigCPtr, this), true);
  }

  public SWIGTYPE_p_CQIFPoint getDestination() {
    return new SWIGTYPE_p_CQIFPoint(navigation_systemJNI.QISystem_getDestination(swigCPtr, this), true);
  }

  public RoadFurnitureVector getDriverWarningsAlongRoute() {
    return new RoadFurnitureVector(navigation_systemJNI.QISystem_getDriverWarningsAlongRoute(swigCPtr, this), true);
  }

  public eKeypad_Unicode getELanguageUnicode() {
    // Reads a native field directly and maps the integer back to an eKeypad_Unicode constant
    // through swigToEnum.
    return eKeypad_Unicode.swigToEnum(navigation_systemJNI.QISystem_eLanguageUnicode_get(swigCPtr, this));
  }

  public RoadFurnitureVector getGantriesAlongRoute() {
    return new RoadFurnitureVector(navigation_systemJNI.QISystem_getGantriesAlongRoute(swigCPtr, this), true);
  }

  public boolean getM_bDestArrived() {
    // Reads the native field directly; setM_bDestArrived writes the same field.
    return navigation_systemJNI.QISystem_m_bDestArrived_get(swigCPtr, this);
  }

  public boolean getM_bViaPointCrossed() {
    return navigation_systemJNI.QISystem_m_bViaPointCrossed_get(swigCPtr, this);
  }

  public boolean getM_bViaPointRouting() {
    return navigation_systemJNI.QISystem_m_bViaPointRouting_get(swigCPtr, this);
  }

  public SWIGTYPE_p_CQIFPoint getOrigin() {
    return new SWIGTYPE_p_CQIFPoint(navigation_systemJNI.QISystem_getOrigin(swigCPtr, this), true);
  }

  public String getParkingRates(int index) {
    // index is forwarded unchanged; no range check is done on the Java side.
    return navigation_systemJNI.QISystem_getParkingRates(swigCPtr, this, index);
  }

  public void getSpeech(SpeechDescription sp) {
    navigation_systemJNI.QISystem_getSpeech(swigCPtr, this, SpeechDescription.getCPtr(sp), sp);
  }

  public TLinks getTLinks() {
    // Each call builds a new TLinks wrapper marked as owner of whatever the native side returns.
    return new TLinks(navigation_systemJNI.QISystem_getTLinks(swigCPtr, this), true);
  }

  public int getUpcomingDestinationIdx() {
    return navigation_systemJNI.QISystem_getUpcomingDestinationIdx(swigCPtr, this);
  }

  public boolean isWithinPath(int iPathIndex, TNaviGPSData gpsData) {
    return navigation_systemJNI.QISystem_isWithinPath(swigCPtr, this, iPathIndex, TNaviGPSData.getCPtr(gpsData), gpsData);
  }

  public void registerRoutePath(CRouteManifest rManifest) {
    navigation_systemJNI.QISystem_registerRoutePath(swigCPtr, this, CRouteManifest.getCPtr(rManifest), rManifest);
  }

  public boolean setCurrentDestinationIdx(int origin) {
    // The int is forwarded under its parameter name origin, and the native boolean result is
    // returned unchanged.
    return navigation_systemJNI.QISystem_setCurrentDestinationIdx(swigCPtr, this, origin);
  }

  public void setELanguageUnicode(eKeypad_Unicode value) {
    // Writes the native field as the enum's integer value; a null value throws
    // NullPointerException.
    navigation_systemJNI.QISystem_eLanguageUnicode_set(swigCPtr, this, value.swigValue());
  }

  public void setM_bDestArrived(boolean value) {
    navigation_systemJNI.QISystem_m_bDestArrived_set(swigCPtr, this, value);
  }

  public void setM_bViaPointCrossed(boolean value) {
    navigation_systemJNI.QISystem_m_bViaPointCrossed_set(swigCPtr, this, value);
  }

  public void setM_bViaPointRouting(boolean value) {
    navigation_systemJNI.QISystem_m_bViaPointRouting_set(swigCPtr, this, value);
  }

  public boolean skipUpcomingWayPoint() {
    // Returns the native boolean result unchanged.
    return navigation_systemJNI.QISystem_skipUpcomingWayPoint(swigCPtr, this);
  }

}
