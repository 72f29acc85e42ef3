package com.norvetia.navigation.jni.wrap;

import java.math.BigInteger;

/**
 * Static native entry points for the navigation library. Every method is bound by its exact name
 * and signature to a native symbol, so renaming, reordering parameters or changing a type breaks
 * the link at run time with UnsatisfiedLinkError, not at compile time.
 */
public class navigation_systemJNI {
  /**
   * Constants are read through native getters, not Java literals, so their values always match the
   * native build. Caching them in Java fields would freeze them against a library swap.
   */
  public final static native int DOWNLOAD_TYPE_TPEG_get();
  public final static native int DOWNLOAD_TYPE_CAMERA_CACHE_get();
  public final static native int DOWNLOAD_TYPE_LZMA_get();
  public final static native int DOWNLOAD_TYPE_AD_DB_get();
  public final static native int DOWNLOAD_TYPE_CAMERA_DB_get();
  public final static native int DOWNLOAD_TYPE_CAMERA_METADATA_get();
  /**
   * Returns the address of the native logger singleton as a long. Zero means no instance, and a
   * Java wrapper around zero must not be used.
   */
  public final static native long NorvetiaNativeLogger_GetInstance();
  /**
   * Calls that take a (long, object) pair pass the native address plus its Java wrapper. Passing
   * the wrapper keeps it reachable, so it cannot be finalized and free the native object while the
   * call runs. Callers must pass the same object whose address they supply.
   */
  public final static native boolean NorvetiaNativeLogger_Initialize(long jarg1, NorvetiaNativeLogger jarg1_, String jarg2);
  public final static native boolean NorvetiaNativeLogger_WriteAppLog(long jarg1, NorvetiaNativeLogger jarg1_, String jarg2);
  public final static native boolean NorvetiaNativeLogger_WriteNativeLog(long jarg1, NorvetiaNativeLogger jarg1_, String jarg2);
  public final static native int DM_EXCEPTION_ERROR_get();
  public final static native int DM_CONN_ERROR_get();
  public final static native int DM_URL_ERROR_get();
  public final static native int DM_ACCESS_DENIED_get();
  public final static native int DM_SUCCESS_get();
  public final static native int Easy_get();
  public final static native int Fast_get();
  public final static native int GOSOT_ONLINE_GENERIC_get();
  public final static native int GENERIC_get();
  public final static native int DESCRIPTION_TEXT_LENGTH_get();
  public final static native int DEFAULT_BASEMAP_START_LEVEL_get();
  public final static native int DEFAULT_NUM_MULTIROUTE_RESULTS_get();
  public final static native int ENABLE_NIGHT_MODE_JV_IN_LIB_get();
  public final static native int FILTER_RIGHT_ONTO_get();
  public final static native int FILTER_RIGHT_FORK_get();
  public final static native int FILTER_RIGHT_get();
  public final static native int FILTER_LEFT_ONTO_get();
  public final static native int FILTER_LEFT_FORK_get();
  public final static native int FILTER_LEFT_get();
  public final static native int ENTER_CTE_get();
  public final static native int ENTER_ECP_get();
  public final static native int ENTER_KJE_get();
  public final static native int ENTER_TPE_get();
  public final static native int ENTER_BKE_get();
  public final static native int ENTER_PIE_get();
  public final static native int ENTER_KPE_get();
  public final static native int ENTER_SLE_get();
  public final static native int ENTER_AYE_get();
  public final static native int ENTER_BRIDGE_get();
  public final static native int ENTER_TUNNEL_get();
  public final static native int ENTER_UTURN_BRIDGE_get();
  public final static native int ENTER_EWAY_get();
  public final static native int ENTER_EWAY_AHEAD_get();
  public final static native int ENTER_EWAY_NEXT_get();
  public final static native int ENTER_ROUNDABOUT_NEXT_get();
  public final static native int ENTER_ROUNDABOUT_AHEAD_get();
  public final static native int ENTER_ROUNDABOUT_EXIT1_get();
  public final static native int ENTER_ROUNDABOUT_EXIT2_get();
  public final static native int ENTER_ROUNDABOUT_EXIT3_get();
  public final static native int ENTER_ROUNDABOUT_EXIT4_get();
  public final static native int ENTER_ROUNDABOUT_EXIT5_get();
  public final static native int ENTER_ROUNDABOUT_EXIT6_get();
  public final static native int ENTERING_TUNNEL_get();
  public final static native int EXITING_TUNNEL_get();
  public final static native int DANGER_AREA_get();
  public final static native int DontCare_get();
  public final static native int GO_STRAIGHT_get();
  public final static native int DEST_ON_LEFT_get();
  public final static native int DEST_ON_RIGHT_get();
  public final static native int DEST_SELECTED_get();
  public final static native int GPS_LOCKED_get();
  public final static native int GPS_SEARCHING_get();
  public final static native int GPS_LOST_get();
  public final static native int GPS_LOST_PATH_get();
  public final static native int EWAY_WARNING_TIMEOUT_get();
  public final static native int EXIT_1_get();
  public final static native int EXIT_2_get();
  public final static native int EXIT_3_get();
  public final static native int EXIT_4_get();
  public final static native int EXIT_5_get();
  public final static native int EXIT_6_get();
  public final static native int EXIT_7_get();
  public final static native int EXIT_8_get();
  public final static native int EXIT_9_get();
  public final static native int EXIT_10_get();
  public final static native int EXIT_TUNNEL_get();
  public final static native int EXIT_EWAY_get();
  public final static native int EXIT_EWAY_AHEAD_get();
  public final static native int EXIT_EWAY_LEFT_get();
  public final static native int EXIT_EWAY_RIGHT_get();
  public final static native int EXIT_ROUNDABOUT_AHEAD_get();
  /**
   * String constants come back as new Java strings on each call. Compare them with equals, never
   * by reference.
   */
  public final static native String DATASERVER_get();
  public final static native String GRAPHICS_get();
  /**
   * The value depends on the native build, so callers should test it instead of assuming false.
   */
  public final static native boolean FALSE_get();
  public final static native double GRAPHICSINTERFACE_RAD_PER_DEGREE_get();
  public final static native double GRAPHICSINTERFACE_ALPHA_MAX_get();
  public final static native double GRAPHICSINTERFACE_PI_get();
  public final static native int GRAPHICSINTERFACE_SUCCESS_get();
  public final static native int GRAPHICSINTERFACE_ERROR_get();
  public final static native int GRAPHICSINTERFACE_MAX_CHAR_get();
  public final static native int ENABLE_DRAWING_MULTIMAP_get();
  public final static native int Graphics3DCar_Arrow_get();
  public final static native int ENABLE_CORE_GOOGLE_PLACES_SEARCH_get();
  /**
   * The key and value members are exchanged as native addresses (long), not Java strings. A getter
   * returns a pointer into the DetailKeyValue, valid only while that object lives.
   */
  public final static native void DetailKeyValue_sDefaultKeyName_set(long jarg1, DetailKeyValue jarg1_, long jarg2);
  public final static native long DetailKeyValue_sDefaultKeyName_get(long jarg1, DetailKeyValue jarg1_);
  public final static native void DetailKeyValue_sKey_set(long jarg1, DetailKeyValue jarg1_, long jarg2);
  public final static native long DetailKeyValue_sKey_get(long jarg1, DetailKeyValue jarg1_);
  public final static native void DetailKeyValue_sValue_set(long jarg1, DetailKeyValue jarg1_, long jarg2);
  public final static native long DetailKeyValue_sValue_get(long jarg1, DetailKeyValue jarg1_);
  public final static native String DUPLICATEMARKCHARS_get();
  public final static native String DUPLICATEHOMONYMCHARS_get();
  public final static native int ERROR_INCREMENTAL_OK_get();
  public final static native int ERROR_INCREMENTAL_UNCLASSIFIED_get();
  public final static native int ERROR_INCREMENTAL_BUFFER_OVERFLOW_get();
  public final static native int ERROR_INCREMENTAL_HOMONYM_get();
  public final static native int ERROR_INCREMENTAL_INVALID_INPUT_get();
  public final static native int ERROR_INCREMENTAL_LOGIC_get();
  public final static native String ENG_SEARCH_CHAR_get();
  public final static native int GSOT_NONE_get();
  /**
   * The vector methods follow the C++ vector contract. reserve changes capacity, not size, and
   * size and capacity come back as unsigned counts held in a long.
   */
  public final static native void FloatVector_reserve(long jarg1, FloatVector jarg1_, long jarg2);
  public final static native long FloatVector_capacity(long jarg1, FloatVector jarg1_);
  public final static native boolean FloatVector_isEmpty(long jarg1, FloatVector jarg1_);
  public final static native void FloatVector_clear(long jarg1, FloatVector jarg1_);
  public final static native void FloatVector_add(long jarg1, FloatVector jarg1_, float jarg2);
  /**
   * The index is an int, while size is a long. Keep indices in the range 0 to size minus 1. Native
   * code checks the bounds, so an out-of-range index fails there rather than in Java.
   */
  public final static native float FloatVector_get(long jarg1, FloatVector jarg1_, int jarg2);
  public final static native void FloatVector_set(long jarg1, FloatVector jarg1_, int jarg2, float jarg3);
  /**
   * Read size after each add or clear. It is never cached on the Java side.
   */
  public final static native long FloatVector_size(long jarg1, FloatVector jarg1_);
  public final static native void GraphicsActionJunctionInfoVector_reserve(long jarg1, GraphicsActionJunctionInfoVector jarg1_, long jarg2);
  public final static native long GraphicsActionJunctionInfoVector_capacity(long jarg1, GraphicsActionJunctionInfoVector jarg1_);
  public final static native boolean GraphicsActionJunctionInfoVector_isEmpty(long jarg1, GraphicsActionJunctionInfoVector jarg1_);
  public final static native void GraphicsActionJunctionInfoVector_clear(long jarg1, GraphicsActionJunctionInfoVector jarg1_);
  public final static native void GraphicsActionJunctionInfoVector_add(long jarg1, GraphicsActionJunctionInfoVector jarg1_, long jarg2, GraphicsActionJunctionInfo jarg2_);
  /**
   * Returns the address of the element inside the vector, not a copy. Adding, clearing or
   * reserving can move the storage and leave earlier addresses dangling.
   */
  public final static native long GraphicsActionJunctionInfoVector_get(long jarg1, GraphicsActionJunctionInfoVector jarg1_, int jarg2);
  /**
   * set takes the element by address plus wrapper, and the value is stored into the vector slot at
   * the given index.
   */
  public final static native void GraphicsActionJunctionInfoVector_set(long jarg1, GraphicsActionJunctionInfoVector jarg1_, int jarg2, long jarg3, GraphicsActionJunctionInfo jarg3_);
  public final static native long GraphicsActionJunctionInfoVector_size(long jarg1, GraphicsActionJunctionInfoVector jarg1_);
  public final static native void GraphicsIconDataVector_reserve(long jarg1, GraphicsIconDataVector jarg1_, long jarg2);
  public final static native long GraphicsIconDataVector_capacity(long jarg1, GraphicsIconDataVector jarg1_);
  public final static native boolean GraphicsIconDataVector_isEmpty(long jarg1, GraphicsIconDataVector jarg1_);
  public final static native void GraphicsIconDataVector_clear(long jarg1, GraphicsIconDataVector jarg1_);
  public final static native void GraphicsIconDataVector_add(long jarg1, GraphicsIconDataVector jarg1_, long jarg2, GraphicsIconData jarg2_);
  public final static native long GraphicsIconDataVector_get(long jarg1, GraphicsIconDataVector jarg1_, int jarg2);
  public final static native void GraphicsIconDataVector_set(long jarg1, GraphicsIconDataVector jarg1_, int jarg2, long jarg3, GraphicsIconData jarg3_);
  public final static native long GraphicsIconDataVector_size(long jarg1, GraphicsIconDataVector jarg1_);
  public final static native void GraphicsActionJunctionInfo_lFirstActionIndex_set(long jarg1, GraphicsActionJunctionInfo jarg1_, int jarg2);
  public final static native int GraphicsActionJunctionInfo_lFirstActionIndex_get(long jarg1, GraphicsActionJunctionInfo jarg1_);
  public final static native void GraphicsActionJunctionInfo_fDistanceToNext_set(long jarg1, GraphicsActionJunctionInfo jarg1_, float jarg2);
  public final static native float GraphicsActionJunctionInfo_fDistanceToNext_get(long jarg1, GraphicsActionJunctionInfo jarg1_);
  public final static native void GraphicsActionJunctionInfo_iDistStatusOfInstruct_set(long jarg1, GraphicsActionJunctionInfo jarg1_, int jarg2);
  public final static native int GraphicsActionJunctionInfo_iDistStatusOfInstruct_get(long jarg1, GraphicsActionJunctionInfo jarg1_);
  public final static native void GraphicsActionJunctionInfo_iExtInfo_set(long jarg1, GraphicsActionJunctionInfo jarg1_, int jarg2);
  public final static native int GraphicsActionJunctionInfo_iExtInfo_get(long jarg1, GraphicsActionJunctionInfo jarg1_);
  public final static native void GraphicsActionJunctionInfo_eJtnAction_set(long jarg1, GraphicsActionJunctionInfo jarg1_, int jarg2);
  public final static native int GraphicsActionJunctionInfo_eJtnAction_get(long jarg1, GraphicsActionJunctionInfo jarg1_);
  public final static native void GraphicsActionJunctionInfo_eCatIncomingLink_set(long jarg1, GraphicsActionJunctionInfo jarg1_, int jarg2);
  public final static native int GraphicsActionJunctionInfo_eCatIncomingLink_get(long jarg1, GraphicsActionJunctionInfo jarg1_);
  public final static native void GraphicsIconData_iconType_set(long jarg1, GraphicsIconData jarg1_, int jarg2);
  public final static native int GraphicsIconData_iconType_get(long jarg1, GraphicsIconData jarg1_);
  public final static native void GraphicsIconData_lat_set(long jarg1, GraphicsIconData jarg1_, float jarg2);
  public final static native float GraphicsIconData_lat_get(long jarg1, GraphicsIconData jarg1_);
  public final static native void GraphicsIconData_lng_set(long jarg1, GraphicsIconData jarg1_, float jarg2);
  public final static native float GraphicsIconData_lng_get(long jarg1, GraphicsIconData jarg1_);
  public final static native void GraphicsIconData_id_set(long jarg1, GraphicsIconData jarg1_, int jarg2);
  public final static native int GraphicsIconData_id_get(long jarg1, GraphicsIconData jarg1_);
  /**
   * Both arguments are native addresses of output objects that the native side fills. They must
   * point to live objects of the expected types.
   */
  public final static native void GetVersion(long jarg1, long jarg2);
  public final static native void GetTollStateFromBState(int jarg1, long jarg2);
  /**
   * Converts between link ids and raw roads. The second vector is the output, and the boolean
   * reports success. On false, do not rely on what the output holds.
   */
  public final static native boolean GetRawRoadsFromLinkIds(long jarg1, IntVector jarg1_, long jarg2, RawRoadVector jarg2_);
  public final static native boolean GetLinkIdsFromRawRoads(long jarg1, RawRoadVector jarg1_, long jarg2, IntVector jarg2_);
  public final static native float GetQICatToSpeed(int jarg1);
  public final static native boolean GetLinkTrafficSourceInfo(long jarg1, long jarg2);
  /**
   * The timestamp comes back as BigInteger because the native value may be an unsigned 64-bit
   * number, which can exceed Long.MAX_VALUE.
   */
  public final static native BigInteger GetCurrentTrafficInfoTimeStamp();
  public final static native float GetCatToAppDist(int jarg1);
  public final static native int GetSearchLanguage(String jarg1);
  public final static native boolean GetRecordsForOtherLanguage(long jarg1, ResultBasicVector jarg1_, long jarg2, ResultBasicVector jarg2_, int jarg3);
  /**
   * Returns a native address to a category collection. Who frees it is not shown here, so the
   * caller should wrap it with the matching ownership flag.
   */
  public final static native long GetMainCategories();
  public final static native long GetSubCategories(int jarg1);
  /**
   * Returns a native address. Zero means no position is available.
   */
  public final static native long GetLastKnownPosition();
  public final static native int ElevatedLinkState_get();
  public final static native int DangerousLinkState_get();

  /**
   * The graphics engine must be initialized before the other GraphicsInterface calls. Most of them
   * return an int status to compare against the GRAPHICSINTERFACE success and error constants.
   */
  public final static native int GraphicsInterface_InitGraphicsEngine();
  /**
   * The meaning of the nine numeric arguments is not shown. Pass them in the order the native side
   * expects.
   */
  public final static native int GraphicsInterface_MISC_1(int jarg1, float jarg2, float jarg3, float jarg4, float jarg5, float jarg6, float jarg7, float jarg8, float jarg9);
  public final static native int GraphicsInterface_MISC_2(int jarg1, long jarg2, GraphicsProbeResultVector jarg2_);
  /**
   * Probe results arrive asynchronously. Poll this until it is true before calling GetProbeResult,
   * or the result object may hold stale data.
   */
  public final static native boolean GraphicsInterface_IsProbeResultReady();
  public final static native int GraphicsInterface_GetProbeResult(long jarg1, GraphicsProbeResult jarg1_);
  public final static native int GraphicsInterface_Render();
  public final static native int GraphicsInterface_ResizeScreen(int jarg1, int jarg2);
  public final static native boolean GraphicsInterface_CanZoomIn();
  public final static native boolean GraphicsInterface_CanZoomOut();
  public final static native int GraphicsInterface_FocusCameraToCar();
  public final static native int GraphicsInterface_SetMapLocation(long jarg1, CFCoord jarg1_);
  /**
   * The __SWIG_n suffixes separate C++ overloads that share one name. Each suffix is bound to a
   * distinct native signature, so the numbers must not be swapped.
   */
  public final static native int GraphicsInterface_SetLocationOfInterest__SWIG_0(int jarg1, int jarg2, int jarg3, double jarg4, double jarg5, boolean jarg6);
  public final static native int GraphicsInterface_SetLocationOfInterest__SWIG_1(int jarg1, int jarg2, double jarg3, double jarg4, String jarg5, String jarg6, boolean jarg7);
  public final static native int GraphicsInterface_EnableGesture_Zoom(boolean jarg1);
  public final static native int GraphicsInterface_EnableGesture_Pan(boolean jarg1);
  public final static native int GraphicsInterface_EnableGesture_Rotation(boolean jarg1);
  public final static native int GraphicsInterface_EnableGesture_Tilt(boolean jarg1);
  public final static native boolean GraphicsInterface_IsGestureEnabled_Pan();
  public final static native boolean GraphicsInterface_IsGestureEnabled_Rotation();
  public final static native boolean GraphicsInterface_IsGestureEnabled_Tilt();
  public final static native boolean GraphicsInterface_IsGestureEnabled_Zoom();
  public final static native int GraphicsInterface_SetCarLinkID(int jarg1);
  public final static native int GraphicsInterface_SetCarLocation(long jarg1, CFCoord jarg1_);
  public final static native int GraphicsInterface_SetCarRotation(float jarg1);
  public final static native int GraphicsInterface_SetCarGPSState(int jarg1);
  /**
   * The boolean is a second flag that goes with the shape id.
   */
  public final static native int GraphicsInterface_SetCarDrawShape(int jarg1, boolean jarg2);
  public final static native int GraphicsInterface_SetCarFollowMode(boolean jarg1);
  public final static native boolean GraphicsInterface_IsCarFollowMode();
  public final static native int GraphicsInterface_SetCarSnapPositionOnScreen(float jarg1, float jarg2);
  public final static native float GraphicsInterface_GetMinZoomLevel();
  public final static native float GraphicsInterface_GetMaxZoomLevel();
  public final static native float GraphicsInterface_GetZoomLevel();
  public final static native float GraphicsInterface_GetCompassAngle();
  public final static native float GraphicsInterface_GetTiltAngle();
  /**
   * Fills the given vector with the tilt limits, indexed by zoom. The vector is an output, and its
   * prior contents should not be relied on.
   */
  public final static native int GraphicsInterface_GetTiltAngleLimitPerZoom(long jarg1, FloatVector jarg1_);
  public final static native int GraphicsInterface_RotateCameraByAngle(float jarg1);
  public final static native int GraphicsInterface_AlignCameraToNorth();
  /**
   * Coordinates are passed as native CFCoord addresses with wrappers. For a pan, the first is the
   * start point and the second the end point.
   */
  public final static native int GraphicsInterface_Pan(long jarg1, CFCoord jarg1_, long jarg2, CFCoord jarg2_);
  public final static native int GraphicsInterface_Fling(long jarg1, CFCoord jarg1_, long jarg2, CFCoord jarg2_, long jarg3, CFCoord jarg3_);
  /**
   * Takes four coordinates, which fits the previous and current positions of two fingers. Keep the
   * argument order consistent with the native side.
   */
  public final static native int GraphicsInterface_HandleTwoFingerGesture(long jarg1, CFCoord jarg1_, long jarg2, CFCoord jarg2_, long jarg3, CFCoord jarg3_, long jarg4, CFCoord jarg4_);
  public final static native int GraphicsInterface_Fit2LocationsToScreen(long jarg1, CFCoord jarg1_, long jarg2, CFCoord jarg2_);
  public final static native int GraphicsInterface_FitRoutedPathToScreen__SWIG_0();
  public final static native int GraphicsInterface_FitRoutedPathToScreen__SWIG_1(int jarg1, int jarg2, int jarg3);
  /**
   * The two overloads differ only in the last argument: one destination or a vector of
   * destinations (waypoints). The links and junction vectors describe the same route and must stay
   * consistent.
   */
  public final static native int GraphicsInterface_AddRoutedPath__SWIG_0(long jarg1, TLinks jarg1_, long jarg2, GraphicsActionJunctionInfoVector jarg2_, long jarg3, GraphicsRoutedLocationInfo jarg3_, long jarg4, GraphicsRoutedLocationInfo jarg4_);
  public final static native int GraphicsInterface_AddRoutedPath__SWIG_1(long jarg1, TLinks jarg1_, long jarg2, GraphicsActionJunctionInfoVector jarg2_, long jarg3, GraphicsRoutedLocationInfo jarg3_, long jarg4, GraphicsRoutedLocationInfoVector jarg4_);
  /**
   * Changes origin and destination info only for the active routed path. Set the active index
   * first if another path is meant.
   */
  public final static native int GraphicsInterface_EditActiveRoutedPathOriginDestinationInfo(long jarg1, GraphicsRoutedLocationInfo jarg1_, long jarg2, GraphicsRoutedLocationInfoVector jarg2_);
  public final static native int GraphicsInterface_ClearRoutedPaths();
  public final static native int GraphicsInterface_GetActiveRoutedPathIndex();
  public final static native int GraphicsInterface_SetActiveRoutedPathIndex(int jarg1);
  public final static native int GraphicsInterface_CleanLocationOfInterest();
  public final static native int GraphicsInterface_ClearTrafficCameras();
  public final static native int GraphicsInterface_ClearTrafficIncidents();
  public final static native int GraphicsInterface_DefineCustomTile(long jarg1, TileServerDetails jarg1_);
  public final static native int GraphicsInterface_GetAvailableTileTypes(long jarg1);
  public final static native int GraphicsInterface_GetTileType();
  public final static native int GraphicsInterface_GetMapModelConfiguration();
  public final static native int GraphicsInterface_SetMapModelConfiguration(int jarg1);
  /**
   * Fills the given log vector with the accumulated errors.
   */
  public final static native int GraphicsInterface_GetErrors(long jarg1, VectorOfErrorLogs jarg1_);
  /**
   * Overloads without a path fall back to the native default resources. Fonts and images must be
   * loaded before rendering shows text or icons.
   */
  public final static native int GraphicsInterface_InitFontResource__SWIG_0(String jarg1);
  public final static native int GraphicsInterface_InitFontResource__SWIG_1();
  public final static native int GraphicsInterface_InitImageResource__SWIG_0(String jarg1, String jarg2);
  public final static native int GraphicsInterface_InitImageResource__SWIG_1(String jarg1);
  public final static native int GraphicsInterface_InitImageResource__SWIG_2();
  public final static native int GraphicsInterface_GraphicsSettings_Get3DBuildingDrawStyle();
  public final static native int GraphicsInterface_GraphicsSettings_Get3DCarModel();
  public final static native int GraphicsInterface_GraphicsSettings_GetMapProfile();
  public final static native float GraphicsInterface_GraphicsSettings_GetMapTextScale();
  public final static native int GraphicsInterface_GraphicsSettings_GetSecondLanguageMode();
  public final static native boolean GraphicsInterface_GraphicsSettings_IsShow3DBuilding();
  public final static native boolean GraphicsInterface_GraphicsSettings_IsShow3DLandmark();
  public final static native boolean GraphicsInterface_GraphicsSettings_IsShowBlockNumber();
  public final static native boolean GraphicsInterface_GraphicsSettings_IsShowCar2DestReferenceLine();
  public final static native boolean GraphicsInterface_GraphicsSettings_IsShowPOI();
  public final static native boolean GraphicsInterface_GraphicsSettings_IsShowPOIText();
  public final static native boolean GraphicsInterface_GraphicsSettings_IsShowRoadLabel();
  public final static native boolean GraphicsInterface_GraphicsSettings_IsShowSignagePOI();
  public final static native boolean GraphicsInterface_GraphicsSettings_IsShowTraffic();
  public final static native boolean GraphicsInterface_GraphicsSettings_IsShowTurningArrow();
  public final static native int GraphicsInterface_GraphicsSettings_Set3DBuildingDrawStyle(int jarg1);
  public final static native int GraphicsInterface_GraphicsSettings_Set3DCarModel(int jarg1);
  public final static native int GraphicsInterface_GraphicsSettings_SetMapProfile(int jarg1);
  public final static native int GraphicsInterface_GraphicsSettings_SetMapTextScale(float jarg1);
  public final static native int GraphicsInterface_GraphicsSettings_SetSecondLanguageMode(int jarg1);
  public final static native int GraphicsInterface_GraphicsSettings_SetShow3DBuilding(boolean jarg1);
  public final static native int GraphicsInterface_GraphicsSettings_SetShow3DLandmark(boolean jarg1);
  public final static native int GraphicsInterface_GraphicsSettings_SetShowBlockNumber(boolean jarg1);
  public final static native int GraphicsInterface_GraphicsSettings_SetShowCar2DestReferenceLine(boolean jarg1);
  public final static native int GraphicsInterface_GraphicsSettings_SetShowPOI(boolean jarg1);
  public final static native int GraphicsInterface_GraphicsSettings_SetShowPOIText(boolean jarg1);
  public final static native int GraphicsInterface_GraphicsSettings_SetShowRoadLabel(boolean jarg1);
  public final static native int GraphicsInterface_GraphicsSettings_SetShowSignagePOI(boolean jarg1);
  public final static native int GraphicsInterface_GraphicsSettings_SetShowTraffic(boolean jarg1);
  public final static native int GraphicsInterface_GraphicsSettings_SetShowTurningArrow(boolean jarg1);
  /**
   * Fills the given string vector with pending download requests. The int return is the status or
   * count reported by the native side.
   */
  public final static native int GraphicsInterface_RetrieveDownloadRequest(long jarg1, StringVector jarg1_);
  /**
   * Compares a suggested route, given as ids, with a computed route, given as links. Both objects
   * must stay alive for the whole call.
   */
  public final static native int CompareSuggestedAndComputedPath(long jarg1, CIDs jarg1_, long jarg2, TLinks jarg2_);
}
