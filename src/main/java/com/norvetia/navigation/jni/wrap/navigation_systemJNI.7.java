package com.norvetia.navigation.jni.wrap;

/**
 * Native entry points behind the wrapper classes of this package. Every call goes straight into
 * the native library, so that library must be loaded before the first call, or the JVM throws
 * UnsatisfiedLinkError. Each name and signature must match its native symbol exactly; renaming a
 * method, reordering its parameters or changing a type breaks the link at call time, not at
 * compile time.
 */
public class navigation_systemJNI {
  /**
   * Accessors take a raw native address as a long followed by the Java wrapper that holds it. The
   * address is what the native side reads; passing the wrapper as well keeps it reachable, so it
   * cannot be finalized and its memory freed while the call is running. An address of zero or one
   * already freed is not checked on the Java side.
   */
  public final static native void ResultBasic_mX_set(long jarg1, ResultBasic jarg1_, int jarg2);
  public final static native int ResultBasic_mX_get(long jarg1, ResultBasic jarg1_);
  public final static native void ResultBasic_mY_set(long jarg1, ResultBasic jarg1_, int jarg2);
  public final static native int ResultBasic_mY_get(long jarg1, ResultBasic jarg1_);
  public final static native void ResultBasic_mType_set(long jarg1, ResultBasic jarg1_, int jarg2);
  /**
   * Unlike mX and mY, mType has only a setter here, while meResultType has both a getter and a
   * setter, so the result type is read back through meResultType.
   */
  public final static native int ResultBasic_meResultType_get(long jarg1, ResultBasic jarg1_);
  public final static native void ResultBasic_meResultType_set(long jarg1, ResultBasic jarg1_, int jarg2);
  /**
   * Size and capacity come back as long, but get and set take an int index, so an index above
   * Integer.MAX_VALUE cannot be passed even when size reports more elements.
   */
  public final static native long ResultTypeVector_size(long jarg1, ResultTypeVector jarg1_);
  public final static native long ResultTypeVector_capacity(long jarg1, ResultTypeVector jarg1_);
  /**
   * Reserve takes its count as a long, matching the width of size and capacity rather than of the
   * int index.
   */
  public final static native void ResultTypeVector_reserve(long jarg1, ResultTypeVector jarg1_, long jarg2);
  public final static native boolean ResultTypeVector_isEmpty(long jarg1, ResultTypeVector jarg1_);
  public final static native void ResultTypeVector_clear(long jarg1, ResultTypeVector jarg1_);
  public final static native void ResultTypeVector_add(long jarg1, ResultTypeVector jarg1_, int jarg2);
  /**
   * Elements of this vector are plain ints passed by value, so get returns a copy and only set
   * changes the stored element.
   */
  public final static native int ResultTypeVector_get(long jarg1, ResultTypeVector jarg1_, int jarg2);
  public final static native void ResultTypeVector_set(long jarg1, ResultTypeVector jarg1_, int jarg2, int jarg3);
  /**
   * Struct-valued members are passed as an address plus the wrapper of the value, the same pairing
   * used for the owning object, so the value stays reachable while the native side assigns it.
   */
  public final static native void RgBasicPerSec_RGBasic_perSec_Instruct_set(long jarg1, RgBasicPerSec jarg1_, long jarg2, RgBasic jarg2_);
  /**
   * The getter returns a raw address, not a Java object; the caller wraps it, and that wrapper
   * refers to memory inside this RgBasicPerSec, so it must not be used after this object is
   * released.
   */
  public final static native long RgBasicPerSec_RGBasic_perSec_Instruct_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_alarmString_set(long jarg1, RgBasicPerSec jarg1_, String jarg2);
  public final static native String RgBasicPerSec_alarmString_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_curIncident_set(long jarg1, RgBasicPerSec jarg1_, long jarg2, TrafficIncident_OnRouteVector jarg2_);
  public final static native long RgBasicPerSec_curIncident_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_isDestinationReached_set(long jarg1, RgBasicPerSec jarg1_, boolean jarg2);
  public final static native boolean RgBasicPerSec_isDestinationReached_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_isNew_set(long jarg1, RgBasicPerSec jarg1_, boolean jarg2);
  public final static native boolean RgBasicPerSec_isNew_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_isReRouteNeeded_set(long jarg1, RgBasicPerSec jarg1_, boolean jarg2);
  public final static native boolean RgBasicPerSec_isReRouteNeeded_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_isWaypointReached_set(long jarg1, RgBasicPerSec jarg1_, boolean jarg2);
  public final static native boolean RgBasicPerSec_isWaypointReached_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_jtnBinFileName_set(long jarg1, RgBasicPerSec jarg1_, String jarg2);
  public final static native String RgBasicPerSec_jtnBinFileName_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_junctionViewImageOffset_set(long jarg1, RgBasicPerSec jarg1_, int jarg2);
  public final static native int RgBasicPerSec_junctionViewImageOffset_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_junctionViewLen_set(long jarg1, RgBasicPerSec jarg1_, int jarg2);
  public final static native int RgBasicPerSec_junctionViewLen_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_laneAssitanceCount_set(long jarg1, RgBasicPerSec jarg1_, int jarg2);
  public final static native int RgBasicPerSec_laneAssitanceCount_get(long jarg1, RgBasicPerSec jarg1_);
  /**
   * Array members cross the boundary as Java arrays. Which of get or set copies, and how many
   * elements the native array holds, is decided on the native side; the companion count,
   * laneAssitanceCount, is a separate field, so the two are kept in step by the caller.
   */
  public final static native void RgBasicPerSec_laneAssitanceId_set(long jarg1, RgBasicPerSec jarg1_, int[] jarg2);
  public final static native int[] RgBasicPerSec_laneAssitanceId_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_laneAssitanceOnOff_set(long jarg1, RgBasicPerSec jarg1_, int[] jarg2);
  public final static native int[] RgBasicPerSec_laneAssitanceOnOff_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_m_CurNames_set(long jarg1, RgBasicPerSec jarg1_, String jarg2);
  public final static native String RgBasicPerSec_m_CurNames_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_m_CurRoadCat_set(long jarg1, RgBasicPerSec jarg1_, int jarg2);
  public final static native int RgBasicPerSec_m_CurRoadCat_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_m_CurSpeedLimit_set(long jarg1, RgBasicPerSec jarg1_, int jarg2);
  public final static native int RgBasicPerSec_m_CurSpeedLimit_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_m_CurSpeed_set(long jarg1, RgBasicPerSec jarg1_, int jarg2);
  public final static native int RgBasicPerSec_m_CurSpeed_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_m_RoadNames2_set(long jarg1, RgBasicPerSec jarg1_, String jarg2);
  public final static native String RgBasicPerSec_m_RoadNames2_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_m_RoadNames_set(long jarg1, RgBasicPerSec jarg1_, String jarg2);
  public final static native String RgBasicPerSec_m_RoadNames_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_m_directionCount_set(long jarg1, RgBasicPerSec jarg1_, int jarg2);
  public final static native int RgBasicPerSec_m_directionCount_get(long jarg1, RgBasicPerSec jarg1_);
  /**
   * Distances per instruction are floats while m_idealTime is a double and trafficDelay a long, so
   * each field keeps its own width and is not converted to a common type.
   */
  public final static native void RgBasicPerSec_m_distanceInstruction_set(long jarg1, RgBasicPerSec jarg1_, float[] jarg2);
  public final static native float[] RgBasicPerSec_m_distanceInstruction_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_m_distance_set(long jarg1, RgBasicPerSec jarg1_, float jarg2);
  public final static native float RgBasicPerSec_m_distance_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_m_iExtInfo_set(long jarg1, RgBasicPerSec jarg1_, int[] jarg2);
  public final static native int[] RgBasicPerSec_m_iExtInfo_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_m_idealTime_set(long jarg1, RgBasicPerSec jarg1_, double jarg2);
  public final static native double RgBasicPerSec_m_idealTime_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_m_instructionId_set(long jarg1, RgBasicPerSec jarg1_, int[] jarg2);
  public final static native int[] RgBasicPerSec_m_instructionId_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_m_junctionViewDistance_set(long jarg1, RgBasicPerSec jarg1_, float jarg2);
  public final static native float RgBasicPerSec_m_junctionViewDistance_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_m_linkArray_set(long jarg1, RgBasicPerSec jarg1_, int[] jarg2);
  public final static native int[] RgBasicPerSec_m_linkArray_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_m_rCost_set(long jarg1, RgBasicPerSec jarg1_, float jarg2);
  public final static native float RgBasicPerSec_m_rCost_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_roadNotificationType_set(long jarg1, RgBasicPerSec jarg1_, int jarg2);
  public final static native int RgBasicPerSec_roadNotificationType_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_roadWarningCost_set(long jarg1, RgBasicPerSec jarg1_, double jarg2);
  public final static native double RgBasicPerSec_roadWarningCost_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_roadWarningDistance_set(long jarg1, RgBasicPerSec jarg1_, float jarg2);
  public final static native float RgBasicPerSec_roadWarningDistance_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_roadWarningType_set(long jarg1, RgBasicPerSec jarg1_, int jarg2);
  public final static native int RgBasicPerSec_roadWarningType_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_speechString_set(long jarg1, RgBasicPerSec jarg1_, String jarg2);
  public final static native String RgBasicPerSec_speechString_get(long jarg1, RgBasicPerSec jarg1_);
  /**
   * trafficDelay travels as a long here and in RgBasic, so it is wider than the int fields around
   * it.
   */
  public final static native void RgBasicPerSec_trafficDelay_set(long jarg1, RgBasicPerSec jarg1_, long jarg2);
  public final static native long RgBasicPerSec_trafficDelay_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasic_instructionVector_set(long jarg1, RgBasic jarg1_, long jarg2, InstructionVector jarg2_);
  public final static native long RgBasic_instructionVector_get(long jarg1, RgBasic jarg1_);
  public final static native void RgBasic_isRouteAvailable_set(long jarg1, RgBasic jarg1_, boolean jarg2);
  public final static native boolean RgBasic_isRouteAvailable_get(long jarg1, RgBasic jarg1_);
  public final static native void RgBasic_m_FirstRoadCateory_set(long jarg1, RgBasic jarg1_, int jarg2);
  public final static native int RgBasic_m_FirstRoadCateory_get(long jarg1, RgBasic jarg1_);
  public final static native void RgBasic_m_FirstRoadNames_set(long jarg1, RgBasic jarg1_, String jarg2);
  public final static native String RgBasic_m_FirstRoadNames_get(long jarg1, RgBasic jarg1_);
  public final static native void RgBasic_m_FirstRoadSpeedLimit_set(long jarg1, RgBasic jarg1_, int jarg2);
  public final static native int RgBasic_m_FirstRoadSpeedLimit_get(long jarg1, RgBasic jarg1_);
  public final static native void RgBasic_m_distance_set(long jarg1, RgBasic jarg1_, float jarg2);
  public final static native float RgBasic_m_distance_get(long jarg1, RgBasic jarg1_);
  public final static native void RgBasic_m_idealTime_set(long jarg1, RgBasic jarg1_, double jarg2);
  public final static native double RgBasic_m_idealTime_get(long jarg1, RgBasic jarg1_);
  public final static native void RgBasic_m_rCost_set(long jarg1, RgBasic jarg1_, float jarg2);
  public final static native float RgBasic_m_rCost_get(long jarg1, RgBasic jarg1_);
  public final static native void RgBasic_majorRoadVector_set(long jarg1, RgBasic jarg1_, long jarg2, RgMajorRoadVector jarg2_);
  public final static native long RgBasic_majorRoadVector_get(long jarg1, RgBasic jarg1_);
  public final static native void RgBasic_trafficCameras_set(long jarg1, RgBasic jarg1_, long jarg2, TrafficCameraBasicVector jarg2_);
  public final static native long RgBasic_trafficCameras_get(long jarg1, RgBasic jarg1_);
  public final static native void RgBasic_trafficDelay_set(long jarg1, RgBasic jarg1_, long jarg2);
  public final static native long RgBasic_trafficDelay_get(long jarg1, RgBasic jarg1_);
  public final static native long RgMajorRoadVector_size(long jarg1, RgMajorRoadVector jarg1_);
  public final static native long RgMajorRoadVector_capacity(long jarg1, RgMajorRoadVector jarg1_);
  public final static native void RgMajorRoadVector_reserve(long jarg1, RgMajorRoadVector jarg1_, long jarg2);
  public final static native boolean RgMajorRoadVector_isEmpty(long jarg1, RgMajorRoadVector jarg1_);
  public final static native void RgMajorRoadVector_clear(long jarg1, RgMajorRoadVector jarg1_);
  /**
   * For vectors of structs, add and set take the element as an address plus wrapper, and get
   * returns an address into the vector's own storage. A later add, reserve or clear on the same
   * vector can move or free that storage, so an address from get is used before the vector
   * changes.
   */
  public final static native void RgMajorRoadVector_add(long jarg1, RgMajorRoadVector jarg1_, long jarg2, RgMajorRoad jarg2_);
  public final static native long RgMajorRoadVector_get(long jarg1, RgMajorRoadVector jarg1_, int jarg2);
  public final static native void RgMajorRoadVector_set(long jarg1, RgMajorRoadVector jarg1_, int jarg2, long jarg3, RgMajorRoad jarg3_);
  public final static native void RgMajorRoad_mDistance_set(long jarg1, RgMajorRoad jarg1_, float jarg2);
  public final static native float RgMajorRoad_mDistance_get(long jarg1, RgMajorRoad jarg1_);
  public final static native void RgMajorRoad_mName_set(long jarg1, RgMajorRoad jarg1_, String jarg2);
  public final static native String RgMajorRoad_mName_get(long jarg1, RgMajorRoad jarg1_);
  public final static native void RgMajorRoad_mTime_set(long jarg1, RgMajorRoad jarg1_, float jarg2);
  public final static native float RgMajorRoad_mTime_get(long jarg1, RgMajorRoad jarg1_);
  public final static native long RoadFurnitureVector_size(long jarg1, RoadFurnitureVector jarg1_);
  public final static native long RoadFurnitureVector_capacity(long jarg1, RoadFurnitureVector jarg1_);
  public final static native void RoadFurnitureVector_reserve(long jarg1, RoadFurnitureVector jarg1_, long jarg2);
  public final static native boolean RoadFurnitureVector_isEmpty(long jarg1, RoadFurnitureVector jarg1_);
  public final static native void RoadFurnitureVector_clear(long jarg1, RoadFurnitureVector jarg1_);
  public final static native void RoadFurnitureVector_add(long jarg1, RoadFurnitureVector jarg1_, long jarg2, RoadFurniture jarg2_);
  public final static native long RoadFurnitureVector_get(long jarg1, RoadFurnitureVector jarg1_, int jarg2);
  public final static native void RoadFurnitureVector_set(long jarg1, RoadFurnitureVector jarg1_, int jarg2, long jarg3, RoadFurniture jarg3_);
  public final static native void RoadFurniture_cost_set(long jarg1, RoadFurniture jarg1_, float jarg2);
  public final static native float RoadFurniture_cost_get(long jarg1, RoadFurniture jarg1_);
  public final static native void RoadFurniture_distanceInMeter_set(long jarg1, RoadFurniture jarg1_, float jarg2);
  public final static native float RoadFurniture_distanceInMeter_get(long jarg1, RoadFurniture jarg1_);
  public final static native void RoadFurniture_roadName_set(long jarg1, RoadFurniture jarg1_, String jarg2);
  public final static native String RoadFurniture_roadName_get(long jarg1, RoadFurniture jarg1_);
  public final static native void RoadFurniture_type_set(long jarg1, RoadFurniture jarg1_, int jarg2);
  public final static native int RoadFurniture_type_get(long jarg1, RoadFurniture jarg1_);
  /**
   * Constant getters without arguments read a value defined in the native library. The Java side
   * keeps no copy here, so each call crosses into native code again; callers that need the value
   * often keep it in a field.
   */
  public final static native int RoundaboutLinkState_get();
  public final static native void RoutableLocation_mAddress_set(long jarg1, RoutableLocation jarg1_, String jarg2);
  public final static native String RoutableLocation_mAddress_get(long jarg1, RoutableLocation jarg1_);
  public final static native void RoutableLocation_mBrand_set(long jarg1, RoutableLocation jarg1_, int jarg2);
  public final static native int RoutableLocation_mBrand_get(long jarg1, RoutableLocation jarg1_);
  public final static native void RoutableLocation_mCat_set(long jarg1, RoutableLocation jarg1_, int jarg2);
  public final static native int RoutableLocation_mCat_get(long jarg1, RoutableLocation jarg1_);
  public final static native void RoutableLocation_mId_set(long jarg1, RoutableLocation jarg1_, int jarg2);
  public final static native int RoutableLocation_mId_get(long jarg1, RoutableLocation jarg1_);
  public final static native void RoutableLocation_mName_set(long jarg1, RoutableLocation jarg1_, String jarg2);
  public final static native String RoutableLocation_mName_get(long jarg1, RoutableLocation jarg1_);
  public final static native void RoutableLocation_mType_set(long jarg1, RoutableLocation jarg1_, int jarg2);
  public final static native int RoutableLocation_mType_get(long jarg1, RoutableLocation jarg1_);
  public final static native void RoutableLocation_mX_set(long jarg1, RoutableLocation jarg1_, int jarg2);
  public final static native int RoutableLocation_mX_get(long jarg1, RoutableLocation jarg1_);
  public final static native void RoutableLocation_mY_set(long jarg1, RoutableLocation jarg1_, int jarg2);
  public final static native int RoutableLocation_mY_get(long jarg1, RoutableLocation jarg1_);
  public final static native void RoutableLocation_m_iLinkId_set(long jarg1, RoutableLocation jarg1_, int jarg2);
  public final static native int RoutableLocation_m_iLinkId_get(long jarg1, RoutableLocation jarg1_);
  public final static native void RoutableLocation_meResultType_set(long jarg1, RoutableLocation jarg1_, int jarg2);
  public final static native int RoutableLocation_meResultType_get(long jarg1, RoutableLocation jarg1_);
  /**
   * Moves ownership of the native object between the Java wrapper and native code. With
   * take_or_release true, Java becomes responsible for deleting it; with false, Java gives that up
   * and the native side must free it. Both sides owning it leads to a double free, and neither
   * owning it leads to a leak.
   */
  public final static native void RouterListener_change_ownership(RouterListener obj, long cptr, boolean take_or_release);
  /**
   * Links a Java subclass of RouterListener to its native counterpart so that native callbacks
   * reach the overridden Java methods. mem_own says whether Java owns the native memory;
   * weak_global says whether the native side holds the Java object weakly, in which case the Java
   * object must be kept reachable elsewhere or callbacks stop once it is collected.
   */
  public final static native void RouterListener_director_connect(RouterListener obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Calls the native onProgressUpdate through virtual dispatch, so from native code it can land
   * back in a Java override.
   */
  public final static native boolean RouterListener_onProgressUpdate(long jarg1, RouterListener jarg1_, int jarg2, int jarg3);
  /**
   * Calls the base native implementation and skips the Java override. An override that wants the
   * default behaviour calls this one; calling the dispatching version from inside the override
   * would recurse without end.
   */
  public final static native boolean RouterListener_onProgressUpdateSwigExplicitRouterListener(long jarg1, RouterListener jarg1_, int jarg2, int jarg3);
  public final static native void RoutingPoint_x_set(long jarg1, RoutingPoint jarg1_, int jarg2);
  public final static native int RoutingPoint_x_get(long jarg1, RoutingPoint jarg1_);
  public final static native void RoutingPoint_y_set(long jarg1, RoutingPoint jarg1_, int jarg2);
  public final static native int RoutingPoint_y_get(long jarg1, RoutingPoint jarg1_);
  public final static native void RoutingPoint_segmentID_set(long jarg1, RoutingPoint jarg1_, int jarg2);
  public final static native int RoutingPoint_segmentID_get(long jarg1, RoutingPoint jarg1_);
  public final static native void RoutingPoint_linkID_set(long jarg1, RoutingPoint jarg1_, int jarg2);
  public final static native int RoutingPoint_linkID_get(long jarg1, RoutingPoint jarg1_);
  /**
   * vPath is set from a CIDs value passed as address plus wrapper; the getter returns an address
   * inside the RoutingResult, valid only while that result exists.
   */
  public final static native void RoutingResult_vPath_set(long jarg1, RoutingResult jarg1_, long jarg2, CIDs jarg2_);
  public final static native long RoutingResult_vPath_get(long jarg1, RoutingResult jarg1_);
  /**
   * iRoutingCost travels as a long while the other cost fields in this file are floats, so values
   * are converted when compared across structures.
   */
  public final static native void RoutingResult_iRoutingCost_set(long jarg1, RoutingResult jarg1_, long jarg2);
  public final static native long RoutingResult_iRoutingCost_get(long jarg1, RoutingResult jarg1_);
  public final static native void RoutingResult_sOriginID_set(long jarg1, RoutingResult jarg1_, String jarg2);
  public final static native String RoutingResult_sOriginID_get(long jarg1, RoutingResult jarg1_);
  public final static native void RoutingResult_sDestinationID_set(long jarg1, RoutingResult jarg1_, String jarg2);
  public final static native String RoutingResult_sDestinationID_get(long jarg1, RoutingResult jarg1_);
  public final static native void RoutingResult_bExpandedRoutingPerformed_set(long jarg1, RoutingResult jarg1_, boolean jarg2);
  public final static native boolean RoutingResult_bExpandedRoutingPerformed_get(long jarg1, RoutingResult jarg1_);
  /**
   * Unlike the other constants, these two are doubles, so they are compared as doubles and not as
   * ints.
   */
  public final static native double SCHEMA_SEARCH_FTSTAGS_get();
  public final static native double SCHEMA_SEARCH_MIN_get();
  public final static native int SEARCHRESULT_OK_get();
  public final static native int SEARCHRESULT_ADDED_get();
  public final static native int SEARCHRESULT_IGNORED_get();
  public final static native int SEARCHRESULT_REJECTED_get();
  public final static native int SEARCHRESULT_ADDEDIGNORED_get();
  public final static native int SELECT_ALL_get();
  public final static native int SEARCH_SELECT_ALL_get();
  public final static native int SEARCH_USE_PERSISTENT_STMTS_get();
  public final static native int SEARCH_FTS_BY_REGION_get();
  public final static native int SUGGESTION_NOT_FOUND_get();
  /**
   * This separator comes back as a Java char, a single UTF-16 unit, so a character that needs two
   * units cannot be returned here.
   */
  public final static native char SEPARATOR_ACTUAL_NAME_get();
  public final static native int SORTED_RECORDS_LIMIT_get();
  public final static native int STATE_TYPE_VALUE_get();
  public final static native int STATE_STARTING_get();
  public final static native int STATE_RUN_get();
  public final static native int STATE_STOP_get();
  /**
   * The S_ distance constants are values from the native side; their numbers are not fixed here,
   * so code compares against these getters rather than literal numbers.
   */
  public final static native int S_1KM_get();
  public final static native int S_1_5KM_get();
  public final static native int S_2KM_get();
  public final static native int S_3KM_get();
  public final static native int S_4KM_get();
  public final static native int S_5KM_get();
  public final static native int S_6KM_get();
  public final static native int S_10KM_get();
  public final static native int S_11KM_get();
  public final static native int S_12KM_get();
  public final static native int S_13KM_get();
  public final static native int S_14KM_get();
  public final static native int S_15KM_get();
  public final static native int S_16KM_get();
  public final static native int S_17KM_get();
  public final static native int S_18KM_get();
  public final static native int S_19KM_get();
  public final static native int S_20KM_get();
  public final static native int S_30KM_get();
  public final static native int S_40KM_get();
  public final static native int S_50KM_get();
  public final static native int S_60KM_get();
  public final static native int S_100KM_get();
  public final static native int S_110KM_get();
  public final static native int S_120KM_get();
  public final static native int S_130KM_get();
  public final static native int S_140KM_get();
  public final static native int S_150KM_get();
  public final static native int S_160KM_get();
  public final static native int S_170KM_get();
  public final static native int S_180KM_get();
  public final static native int S_190KM_get();
  public final static native int S_200KM_get();
  public final static native int S_300KM_get();
  public final static native int S_400KM_get();
  public final static native int S_500KM_get();
  public final static native int S_600KM_get();
  public final static native int S_700KM_get();
  public final static native int S_1000KM_get();
  public final static native int S_2000KM_get();
  public final static native int S_100M_get();
  public final static native int S_150M_get();
  public final static native int S_200M_get();
  public final static native int S_300M_get();
  public final static native int S_400M_get();
  public final static native int S_500M_get();
  public final static native int S_600M_get();
  public final static native int S_700M_get();
  /**
   * String constants are returned as new Java strings built from native data on each call, so
   * compare them with equals, not ==.
   */
  public final static native String SIMULATOR_get();
  public final static native int SAT_SEARCH_get();
  public final static native int SAT_LOCKED_get();
  public final static native int SAT_LOST_get();
  public final static native int SAT_LOSTP_get();
  public final static native String SPACECHARS_get();
  public final static native String SPACECHARSHOMENCODED_get();
  public final static native String SPEECHBOX_get();
  /**
   * SPEED_TRAP and SPEEDTRAP, and SPEED_CAM and SPEED_CAMERA, are separate native constants;
   * whether each pair holds the same value is decided natively, so code does not assume they are
   * interchangeable.
   */
  public final static native int SPEED_TRAP_get();
  public final static native int SPEEDTRAP_get();
  public final static native int SPEED_CAM_get();
  public final static native int SPEED_CAMERA_get();
  public final static native int SP_DANGER_AREA_get();
  public final static native int STRAIGHT_AHEAD_get();
  public final static native int STAY_RLANE_get();
  public final static native int STAY_CLANE_get();
  public final static native int STAY_LLANE_get();
  public final static native int STRAIGHT_NEXT_get();
  public final static native int STRID_RG_MIDPOINT_get();
}
