/*
 * Connects Java callers to a native map-rendering engine through navigation_systemJNI: every
 * static method passes its arguments to one native function and returns that function's result
 * unchanged, without touching any instance state. Wrapper arguments are turned into raw native
 * addresses with their getCPtr methods, and SWIG enum arguments into their int codes with
 * swigValue. The instance side only manages one native GraphicsInterface object: the constructors
 * create it, swigCPtr and swigCMemOwn record its address and whether this wrapper owns it, and
 * delete or the finalizer releases it once.
 */
package com.norvetia.navigation.jni.wrap;

public class GraphicsInterface {
  /**
   * Native address of the wrapped object; 0 means there is none or it was already released, and
   * getCPtr also returns 0 for a null wrapper.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper is responsible for freeing the native object; delete clears it before
   * freeing, so a second delete cannot free the object again.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Takes an existing native address as is; with cMemoryOwn false the wrapper only borrows it, and
   * delete will leave the native object alive.
   */
  protected GraphicsInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Each wrapper argument is passed twice, as its native address and as the Java object itself.
   * The object reference keeps the wrapper reachable for the whole native call, so its finalizer
   * cannot release the memory behind the address mid-call. This overload takes a single end
   * location and uses the _SWIG_0 native entry.
   */
  public static int AddRoutedPath(TLinks oLinks, GraphicsActionJunctionInfoVector actionJunctionList, GraphicsRoutedLocationInfo oGraphicsRoutedLocationInfoStart, GraphicsRoutedLocationInfo oGraphicsRoutedLocationInfoEnd) {
    return navigation_systemJNI.GraphicsInterface_AddRoutedPath__SWIG_0(TLinks.getCPtr(oLinks), oLinks, GraphicsActionJunctionInfoVector.getCPtr(actionJunctionList), actionJunctionList, GraphicsRoutedLocationInfo.getCPtr(oGraphicsRoutedLocationInfoStart), oGraphicsRoutedLocationInfoStart, GraphicsRoutedLocationInfo.getCPtr(oGraphicsRoutedLocationInfoEnd), oGraphicsRoutedLocationInfoEnd);
  }

  public static int FitRoutedPathToScreen() {
    return navigation_systemJNI.GraphicsInterface_FitRoutedPathToScreen__SWIG_0();
  }

  /**
   * Private, so only code inside this class can call it; the overloads with fewer arguments below
   * use the _SWIG_1 and _SWIG_2 native entries instead.
   */
  private static int InitFontResource(String sFontResourcePath) {
    return navigation_systemJNI.GraphicsInterface_InitFontResource__SWIG_0(sFontResourcePath);
  }

  private static int InitImageResource(String sImageName, String sImagePath) {
    return navigation_systemJNI.GraphicsInterface_InitImageResource__SWIG_0(sImageName, sImagePath);
  }

  /**
   * eObjectType.swigValue() runs in Java before the native call, so a null type throws
   * NullPointerException and nothing reaches the engine.
   */
  public static int SetLocationOfInterest(GraphicsSelectableObjectType eObjectType, int iObjectKey, int iObjectArrayIndex, double fLongitude, double fLatitude, boolean bFitCameraToObject) {
    return navigation_systemJNI.GraphicsInterface_SetLocationOfInterest__SWIG_0(eObjectType.swigValue(), iObjectKey, iObjectArrayIndex, fLongitude, fLatitude, bFitCameraToObject);
  }

  public static int SetTiltAngle(float fTiltAngle) {
    return navigation_systemJNI.GraphicsInterface_SetTiltAngle__SWIG_0(fTiltAngle);
  }

  /**
   * Works like the single-end overload above, but hands the engine a vector of end locations
   * through the _SWIG_1 native entry.
   */
  public static int AddRoutedPath(TLinks oLinks, GraphicsActionJunctionInfoVector actionJunctionList, GraphicsRoutedLocationInfo oGraphicsRoutedLocationInfoStart, GraphicsRoutedLocationInfoVector oGraphicsRoutedLocationInfoEndVector) {
    return navigation_systemJNI.GraphicsInterface_AddRoutedPath__SWIG_1(TLinks.getCPtr(oLinks), oLinks, GraphicsActionJunctionInfoVector.getCPtr(actionJunctionList), actionJunctionList, GraphicsRoutedLocationInfo.getCPtr(oGraphicsRoutedLocationInfoStart), oGraphicsRoutedLocationInfoStart, GraphicsRoutedLocationInfoVector.getCPtr(oGraphicsRoutedLocationInfoEndVector), oGraphicsRoutedLocationInfoEndVector);
  }

  /**
   * Takes only left, top and bottom padding, as ints; SetScreenVisibility takes all four sides, as
   * floats.
   */
  public static int FitRoutedPathToScreen(int iScreenPadding_Left, int iScreenPadding_Top, int iScreenPadding_Bottom) {
    return navigation_systemJNI.GraphicsInterface_FitRoutedPathToScreen__SWIG_1(iScreenPadding_Left, iScreenPadding_Top, iScreenPadding_Bottom);
  }

  private static int InitFontResource() {
    return navigation_systemJNI.GraphicsInterface_InitFontResource__SWIG_1();
  }

  private static int InitImageResource(String sImageName) {
    return navigation_systemJNI.GraphicsInterface_InitImageResource__SWIG_1(sImageName);
  }

  /**
   * Online variant: the object type comes from a different enum, no array index is taken, and a
   * label and an icon name are passed as Java strings.
   */
  public static int SetLocationOfInterest(GraphicsOnlineSelectableObjectType eObjectType, int iObjectKey, double fLongitude, double fLatitude, String sLabelString, String sIconName, boolean bFitCameraToObject) {
    return navigation_systemJNI.GraphicsInterface_SetLocationOfInterest__SWIG_1(eObjectType.swigValue(), iObjectKey, fLongitude, fLatitude, sLabelString, sIconName, bFitCameraToObject);
  }

  /**
   * Sends the zoom level with the tilt angle in a single native call through the _SWIG_1 entry, so
   * the engine receives both values together.
   */
  public static int SetTiltAngle(float fTiltAngle, float fZoomLevel) {
    return navigation_systemJNI.GraphicsInterface_SetTiltAngle__SWIG_1(fTiltAngle, fZoomLevel);
  }

  private static int InitImageResource() {
    return navigation_systemJNI.GraphicsInterface_InitImageResource__SWIG_2();
  }

  /**
   * Allocates a new native object and marks this wrapper as its owner, so delete or finalization
   * frees it.
   */
  public GraphicsInterface() {
    this(navigation_systemJNI.new_GraphicsInterface__SWIG_0(), true);
  }

  /**
   * Has the native side build a new object from the source wrapper's address. The new wrapper owns
   * the copy whether or not the source owns its own object. A null source is passed as address 0.
   */
  public GraphicsInterface(GraphicsInterface oGraphicsInterface) {
    this(navigation_systemJNI.new_GraphicsInterface__SWIG_1(GraphicsInterface.getCPtr(oGraphicsInterface), oGraphicsInterface), true);
  }

  public static int AlignCameraToNorth() {
    return navigation_systemJNI.GraphicsInterface_AlignCameraToNorth();
  }

  public static boolean CanZoomIn() {
    return navigation_systemJNI.GraphicsInterface_CanZoomIn();
  }

  public static boolean CanZoomOut() {
    return navigation_systemJNI.GraphicsInterface_CanZoomOut();
  }

  public static int CleanLocationOfInterest() {
    return navigation_systemJNI.GraphicsInterface_CleanLocationOfInterest();
  }

  public static int ClearRoutedPaths() {
    return navigation_systemJNI.GraphicsInterface_ClearRoutedPaths();
  }

  public static int ClearTrafficCameras() {
    return navigation_systemJNI.GraphicsInterface_ClearTrafficCameras();
  }

  public static int ClearTrafficIncidents() {
    return navigation_systemJNI.GraphicsInterface_ClearTrafficIncidents();
  }

  public static int DefineCustomTile(TileServerDetails oTileServerDetails) {
    return navigation_systemJNI.GraphicsInterface_DefineCustomTile(TileServerDetails.getCPtr(oTileServerDetails), oTileServerDetails);
  }

  public static int EditActiveRoutedPathOriginDestinationInfo(GraphicsRoutedLocationInfo oGraphicsRoutedLocationInfoStart, GraphicsRoutedLocationInfoVector oGraphicsRoutedLocationInfoEndVector) {
    return navigation_systemJNI.GraphicsInterface_EditActiveRoutedPathOriginDestinationInfo(GraphicsRoutedLocationInfo.getCPtr(oGraphicsRoutedLocationInfoStart), oGraphicsRoutedLocationInfoStart, GraphicsRoutedLocationInfoVector.getCPtr(oGraphicsRoutedLocationInfoEndVector), oGraphicsRoutedLocationInfoEndVector);
  }

  public static int EnableGesture_Pan(boolean bEnable) {
    return navigation_systemJNI.GraphicsInterface_EnableGesture_Pan(bEnable);
  }

  public static int EnableGesture_Rotation(boolean bEnable) {
    return navigation_systemJNI.GraphicsInterface_EnableGesture_Rotation(bEnable);
  }

  public static int EnableGesture_Tilt(boolean bEnable) {
    return navigation_systemJNI.GraphicsInterface_EnableGesture_Tilt(bEnable);
  }

  public static int EnableGesture_Zoom(boolean bEnable) {
    return navigation_systemJNI.GraphicsInterface_EnableGesture_Zoom(bEnable);
  }

  public static int Fit2LocationsToScreen(CFCoord oLoc1, CFCoord oLoc2) {
    return navigation_systemJNI.GraphicsInterface_Fit2LocationsToScreen(CFCoord.getCPtr(oLoc1), oLoc1, CFCoord.getCPtr(oLoc2), oLoc2);
  }

  public static int Fling(CFCoord oLocStart, CFCoord oLocEnd, CFCoord oSpeed) {
    return navigation_systemJNI.GraphicsInterface_Fling(CFCoord.getCPtr(oLocStart), oLocStart, CFCoord.getCPtr(oLocEnd), oLocEnd, CFCoord.getCPtr(oSpeed), oSpeed);
  }

  public static int FocusCameraToCar() {
    return navigation_systemJNI.GraphicsInterface_FocusCameraToCar();
  }

  public static int GetActiveRoutedPathIndex() {
    return navigation_systemJNI.GraphicsInterface_GetActiveRoutedPathIndex();
  }

  /**
   * Unlike most wrappers here, only the raw address of the opaque vector is passed, with no Java
   * object reference beside it. Nothing in this call keeps that wrapper reachable, so the caller
   * must keep its own reference until the call returns.
   */
  public static int GetAvailableTileTypes(SWIGTYPE_p_std__vectorT_GraphicsInterfaceStructures__TileServerDetails_t oAvailableTileTypeVector) {
    return navigation_systemJNI.GraphicsInterface_GetAvailableTileTypes(SWIGTYPE_p_std__vectorT_GraphicsInterfaceStructures__TileServerDetails_t.getCPtr(oAvailableTileTypeVector));
  }

  public static float GetCompassAngle() {
    return navigation_systemJNI.GraphicsInterface_GetCompassAngle();
  }

  public static int GetErrors(VectorOfErrorLogs oRetLogsVect) {
    return navigation_systemJNI.GraphicsInterface_GetErrors(VectorOfErrorLogs.getCPtr(oRetLogsVect), oRetLogsVect);
  }

  public static int GetMapModelConfiguration() {
    return navigation_systemJNI.GraphicsInterface_GetMapModelConfiguration();
  }

  public static float GetMaxZoomLevel() {
    return navigation_systemJNI.GraphicsInterface_GetMaxZoomLevel();
  }

  public static float GetMinZoomLevel() {
    return navigation_systemJNI.GraphicsInterface_GetMinZoomLevel();
  }

  public static int GetProbeResult(GraphicsProbeResult oProbeResult) {
    return navigation_systemJNI.GraphicsInterface_GetProbeResult(GraphicsProbeResult.getCPtr(oProbeResult), oProbeResult);
  }

  public static int GetTileType() {
    return navigation_systemJNI.GraphicsInterface_GetTileType();
  }

  public static float GetTiltAngle() {
    return navigation_systemJNI.GraphicsInterface_GetTiltAngle();
  }

  public static int GetTiltAngleLimitPerZoom(FloatVector oTiltAngleLimit) {
    return navigation_systemJNI.GraphicsInterface_GetTiltAngleLimitPerZoom(FloatVector.getCPtr(oTiltAngleLimit), oTiltAngleLimit);
  }

  public static float GetZoomLevel() {
    return navigation_systemJNI.GraphicsInterface_GetZoomLevel();
  }

  public static int GraphicsSettings_Get3DBuildingDrawStyle() {
    return navigation_systemJNI.GraphicsInterface_GraphicsSettings_Get3DBuildingDrawStyle();
  }

  /**
   * The native int is turned back into a Graphics3DCar constant with swigToEnum, while the
   * int-returning settings getters such as GraphicsSettings_Get3DBuildingDrawStyle pass the raw
   * code through unconverted.
   */
  public static Graphics3DCar GraphicsSettings_Get3DCarModel() {
    return Graphics3DCar.swigToEnum(navigation_systemJNI.GraphicsInterface_GraphicsSettings_Get3DCarModel());
  }

  public static GraphicsMapProfileEnum GraphicsSettings_GetMapProfile() {
    return GraphicsMapProfileEnum.swigToEnum(navigation_systemJNI.GraphicsInterface_GraphicsSettings_GetMapProfile());
  }

  public static float GraphicsSettings_GetMapTextScale() {
    return navigation_systemJNI.GraphicsInterface_GraphicsSettings_GetMapTextScale();
  }

  public static int GraphicsSettings_GetSecondLanguageMode() {
    return navigation_systemJNI.GraphicsInterface_GraphicsSettings_GetSecondLanguageMode();
  }

  public static boolean GraphicsSettings_IsShow3DBuilding() {
    return navigation_systemJNI.GraphicsInterface_GraphicsSettings_IsShow3DBuilding();
  }

  public static boolean GraphicsSettings_IsShow3DLandmark() {
    return navigation_systemJNI.GraphicsInterface_GraphicsSettings_IsShow3DLandmark();
  }

  public static boolean GraphicsSettings_IsShowBlockNumber() {
    return navigation_systemJNI.GraphicsInterface_GraphicsSettings_IsShowBlockNumber();
  }

  public static boolean GraphicsSettings_IsShowCar2DestReferenceLine() {
    return navigation_systemJNI.GraphicsInterface_GraphicsSettings_IsShowCar2DestReferenceLine();
  }

  public static boolean GraphicsSettings_IsShowPOI() {
    return navigation_systemJNI.GraphicsInterface_GraphicsSettings_IsShowPOI();
  }

  public static boolean GraphicsSettings_IsShowPOIText() {
    return navigation_systemJNI.GraphicsInterface_GraphicsSettings_IsShowPOIText();
  }

  public static boolean GraphicsSettings_IsShowRoadLabel() {
    return navigation_systemJNI.GraphicsInterface_GraphicsSettings_IsShowRoadLabel();
  }

  public static boolean GraphicsSettings_IsShowSignagePOI() {
    return navigation_systemJNI.GraphicsInterface_GraphicsSettings_IsShowSignagePOI();
  }

  public static boolean GraphicsSettings_IsShowTraffic() {
    return navigation_systemJNI.GraphicsInterface_GraphicsSettings_IsShowTraffic();
  }

  public static boolean GraphicsSettings_IsShowTurningArrow() {
    return navigation_systemJNI.GraphicsInterface_GraphicsSettings_IsShowTurningArrow();
  }

  public static int GraphicsSettings_Set3DBuildingDrawStyle(int iStyle) {
    return navigation_systemJNI.GraphicsInterface_GraphicsSettings_Set3DBuildingDrawStyle(iStyle);
  }

  /**
   * eCar.swigValue() turns the constant into its int code in Java; a null argument fails with
   * NullPointerException before the engine is called.
   */
  public static int GraphicsSettings_Set3DCarModel(Graphics3DCar eCar) {
    return navigation_systemJNI.GraphicsInterface_GraphicsSettings_Set3DCarModel(eCar.swigValue());
  }

  public static int GraphicsSettings_SetMapProfile(GraphicsMapProfileEnum eProfile) {
    return navigation_systemJNI.GraphicsInterface_GraphicsSettings_SetMapProfile(eProfile.swigValue());
  }

  public static int GraphicsSettings_SetMapTextScale(float iValue) {
    return navigation_systemJNI.GraphicsInterface_GraphicsSettings_SetMapTextScale(iValue);
  }

  public static int GraphicsSettings_SetSecondLanguageMode(int iMode) {
    return navigation_systemJNI.GraphicsInterface_GraphicsSettings_SetSecondLanguageMode(iMode);
  }

  public static int GraphicsSettings_SetShow3DBuilding(boolean bValue) {
    return navigation_systemJNI.GraphicsInterface_GraphicsSettings_SetShow3DBuilding(bValue);
  }

  public static int GraphicsSettings_SetShow3DLandmark(boolean bValue) {
    return navigation_systemJNI.GraphicsInterface_GraphicsSettings_SetShow3DLandmark(bValue);
  }

  public static int GraphicsSettings_SetShowBlockNumber(boolean bValue) {
    return navigation_systemJNI.GraphicsInterface_GraphicsSettings_SetShowBlockNumber(bValue);
  }

  public static int GraphicsSettings_SetShowCar2DestReferenceLine(boolean bValue) {
    return navigation_systemJNI.GraphicsInterface_GraphicsSettings_SetShowCar2DestReferenceLine(bValue);
  }

  public static int GraphicsSettings_SetShowPOI(boolean bValue) {
    return navigation_systemJNI.GraphicsInterface_GraphicsSettings_SetShowPOI(bValue);
  }

  public static int GraphicsSettings_SetShowPOIText(boolean bValue) {
    return navigation_systemJNI.GraphicsInterface_GraphicsSettings_SetShowPOIText(bValue);
  }

  public static int GraphicsSettings_SetShowRoadLabel(boolean bValue) {
    return navigation_systemJNI.GraphicsInterface_GraphicsSettings_SetShowRoadLabel(bValue);
  }

  public static int GraphicsSettings_SetShowSignagePOI(boolean bValue) {
    return navigation_systemJNI.GraphicsInterface_GraphicsSettings_SetShowSignagePOI(bValue);
  }

  public static int GraphicsSettings_SetShowTraffic(boolean bValue) {
    return navigation_systemJNI.GraphicsInterface_GraphicsSettings_SetShowTraffic(bValue);
  }

  public static int GraphicsSettings_SetShowTurningArrow(boolean bValue) {
    return navigation_systemJNI.GraphicsInterface_GraphicsSettings_SetShowTurningArrow(bValue);
  }

  /**
   * All four coordinates go by address plus object reference. The Java side checks nothing about
   * how they relate, so any rule on the gesture geometry is enforced, if at all, by the engine.
   */
  public static int HandleTwoFingerGesture(CFCoord oCenter, CFCoord oFingerStart1, CFCoord oFingerStart2, CFCoord oFingerEnd) {
    return navigation_systemJNI.GraphicsInterface_HandleTwoFingerGesture(CFCoord.getCPtr(oCenter), oCenter, CFCoord.getCPtr(oFingerStart1), oFingerStart1, CFCoord.getCPtr(oFingerStart2), oFingerStart2, CFCoord.getCPtr(oFingerEnd), oFingerEnd);
  }

  public static int InitGraphicsEngine() {
    return navigation_systemJNI.GraphicsInterface_InitGraphicsEngine();
  }

  public static boolean IsCarFollowMode() {
    return navigation_systemJNI.GraphicsInterface_IsCarFollowMode();
  }

  public static boolean IsGestureEnabled_Pan() {
    return navigation_systemJNI.GraphicsInterface_IsGestureEnabled_Pan();
  }

  public static boolean IsGestureEnabled_Rotation() {
    return navigation_systemJNI.GraphicsInterface_IsGestureEnabled_Rotation();
  }

  public static boolean IsGestureEnabled_Tilt() {
    return navigation_systemJNI.GraphicsInterface_IsGestureEnabled_Tilt();
  }

  public static boolean IsGestureEnabled_Zoom() {
    return navigation_systemJNI.GraphicsInterface_IsGestureEnabled_Zoom();
  }

  public static boolean IsProbeResultReady() {
    return navigation_systemJNI.GraphicsInterface_IsProbeResultReady();
  }

  /**
   * Passes one int and eight floats in the order given; this wrapper gives them no meaning and
   * validates none of them.
   */
  public static int MISC_1(int iValue, float fValue1, float fValue2, float fValue3, float fValue4, float fValue5, float fValue6, float fValue7, float fValue8) {
    return navigation_systemJNI.GraphicsInterface_MISC_1(iValue, fValue1, fValue2, fValue3, fValue4, fValue5, fValue6, fValue7, fValue8);
  }

  public static int MISC_2(int iValue, GraphicsProbeResultVector oProbeResultVector) {
    return navigation_systemJNI.GraphicsInterface_MISC_2(iValue, GraphicsProbeResultVector.getCPtr(oProbeResultVector), oProbeResultVector);
  }

  public static int Pan(CFCoord oStartLoc, CFCoord oEndLoc) {
    return navigation_systemJNI.GraphicsInterface_Pan(CFCoord.getCPtr(oStartLoc), oStartLoc, CFCoord.getCPtr(oEndLoc), oEndLoc);
  }

  public static int Render() {
    return navigation_systemJNI.GraphicsInterface_Render();
  }

  public static int ResizeScreen(int iWidth, int iHeight) {
    return navigation_systemJNI.GraphicsInterface_ResizeScreen(iWidth, iHeight);
  }

  public static int RetrieveDownloadRequest(StringVector oRequestVect) {
    return navigation_systemJNI.GraphicsInterface_RetrieveDownloadRequest(StringVector.getCPtr(oRequestVect), oRequestVect);
  }

  public static int RotateCameraByAngle(float fAngle) {
    return navigation_systemJNI.GraphicsInterface_RotateCameraByAngle(fAngle);
  }

  /**
   * The index is passed unchecked, so any range check against the paths added through
   * AddRoutedPath happens only on the native side.
   */
  public static int SetActiveRoutedPathIndex(int iIndex) {
    return navigation_systemJNI.GraphicsInterface_SetActiveRoutedPathIndex(iIndex);
  }

  public static int SetCarDrawShape(int iMode, boolean bDraw) {
    return navigation_systemJNI.GraphicsInterface_SetCarDrawShape(iMode, bDraw);
  }

  public static int SetCarFollowMode(boolean bCarFollow) {
    return navigation_systemJNI.GraphicsInterface_SetCarFollowMode(bCarFollow);
  }

  public static int SetCarGPSState(int iState) {
    return navigation_systemJNI.GraphicsInterface_SetCarGPSState(iState);
  }

  public static int SetCarLinkID(int iLinkID) {
    return navigation_systemJNI.GraphicsInterface_SetCarLinkID(iLinkID);
  }

  public static int SetCarLocation(CFCoord oLocation) {
    return navigation_systemJNI.GraphicsInterface_SetCarLocation(CFCoord.getCPtr(oLocation), oLocation);
  }

  public static int SetCarRotation(float fRotation) {
    return navigation_systemJNI.GraphicsInterface_SetCarRotation(fRotation);
  }

  public static int SetCarSnapPositionOnScreen(float fPositionX, float fPositionY) {
    return navigation_systemJNI.GraphicsInterface_SetCarSnapPositionOnScreen(fPositionX, fPositionY);
  }

  public static int SetMapLocation(CFCoord oLocation) {
    return navigation_systemJNI.GraphicsInterface_SetMapLocation(CFCoord.getCPtr(oLocation), oLocation);
  }

  public static int SetMapModelConfiguration(int iMode) {
    return navigation_systemJNI.GraphicsInterface_SetMapModelConfiguration(iMode);
  }

  public static int SetNorthFacing(boolean bNorthFacing) {
    return navigation_systemJNI.GraphicsInterface_SetNorthFacing(bNorthFacing);
  }

  /**
   * The only static method here with no return value. The caller cannot learn from this call
   * whether the engine accepted the location. Java imposes no order between this,
   * IsProbeResultReady and GetProbeResult.
   */
  public static void SetProbeLocation(int x, int y) {
    navigation_systemJNI.GraphicsInterface_SetProbeLocation(x, y);
  }

  public static int SetRoutedPathVisibility(boolean bVisible) {
    return navigation_systemJNI.GraphicsInterface_SetRoutedPathVisibility(bVisible);
  }

  public static int SetScreenDPI(float fSystemDpiX, float fSystemDpiY) {
    return navigation_systemJNI.GraphicsInterface_SetScreenDPI(fSystemDpiX, fSystemDpiY);
  }

  public static int SetScreenVisibility(float fMapPaddingLeft, float fMapPaddingTop, float fMapPaddingRight, float fMapPaddingBottom) {
    return navigation_systemJNI.GraphicsInterface_SetScreenVisibility(fMapPaddingLeft, fMapPaddingTop, fMapPaddingRight, fMapPaddingBottom);
  }

  public static int SetTileType(int iTileType) {
    return navigation_systemJNI.GraphicsInterface_SetTileType(iTileType);
  }

  /**
   * Takes the same FloatVector wrapper type that GetTiltAngleLimitPerZoom takes, and passes it by
   * address plus reference.
   */
  public static int SetTiltAngleLimitPerZoom(FloatVector oTiltLimit) {
    return navigation_systemJNI.GraphicsInterface_SetTiltAngleLimitPerZoom(FloatVector.getCPtr(oTiltLimit), oTiltLimit);
  }

  public static int SetTrafficCameras(GraphicsIconDataVector oTrafficCameras) {
    return navigation_systemJNI.GraphicsInterface_SetTrafficCameras(GraphicsIconDataVector.getCPtr(oTrafficCameras), oTrafficCameras);
  }

  public static int SetTrafficIncidents(GraphicsIconDataVector oTrafficIncidents) {
    return navigation_systemJNI.GraphicsInterface_SetTrafficIncidents(GraphicsIconDataVector.getCPtr(oTrafficIncidents), oTrafficIncidents);
  }

  public static int SetViewType(int iViewType) {
    return navigation_systemJNI.GraphicsInterface_SetViewType(iViewType);
  }

  /**
   * The buffer goes as a bare address, with its size as a separate int. Java never checks the two
   * against each other, so iReturnSize must match what pReturnData really holds.
   */
  public static int SubmitRequestedDownload(String sRequestString, SWIGTYPE_p_unsigned_char pReturnData, int iReturnSize) {
    return navigation_systemJNI.GraphicsInterface_SubmitRequestedDownload(sRequestString, SWIGTYPE_p_unsigned_char.getCPtr(pReturnData), iReturnSize);
  }

  public static int ZoomCustom(float fZoomLevel) {
    return navigation_systemJNI.GraphicsInterface_ZoomCustom(fZoomLevel);
  }

  public static int ZoomIn() {
    return navigation_systemJNI.GraphicsInterface_ZoomIn();
  }

  public static int ZoomOut() {
    return navigation_systemJNI.GraphicsInterface_ZoomOut();
  }

  /**
   * Mapping null to 0 lets every wrapper method hand a possibly null argument to native code
   * without a Java NullPointerException.
   */
  protected static long getCPtr(GraphicsInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so that two threads, or a thread and the finalizer, cannot both pass the checks
   * and free the same native object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // A borrowed address, with swigCMemOwn false, is only forgotten and never freed.
      if (swigCMemOwn) {
        // Cleared before the native free, so the wrapper already records itself as not owning when
        // delete_GraphicsInterface runs.
        swigCMemOwn = false;
        navigation_systemJNI.delete_GraphicsInterface(swigCPtr);
      }
      // Zeroed whether or not the object was owned, so later delete calls, including the one from
      // finalize, do nothing and getCPtr returns 0.
      swigCPtr = 0;
    }
  }

  /**
   * When the garbage collector finalizes an owning wrapper that was never deleted, this frees its
   * native object; calling delete explicitly first makes this a no-op.
   */
  @Override
  protected void finalize() {
    delete();
  }

}
