package com.norvetia.navigation.jni.wrap;

/**
 * Every method here is a static native entry point, so its name and parameter types make up the
 * JNI symbol the native library must export. Renaming a method, moving the class or changing a
 * parameter type breaks that link, and the first call then fails with UnsatisfiedLinkError rather
 * than failing at build time. The native library must be loaded before any method in this class is
 * called.
 */
public class navigation_systemJNI {

  /**
   * Each instance member takes a raw native address as a long, followed by the Java wrapper it
   * came from. The long is what the native side uses. The wrapper argument keeps that Java object
   * reachable for the length of the call, so it cannot be collected, and its native memory freed,
   * while native code still uses the address. Pass both from the same object, and never a zero
   * address for a live wrapper.
   */
  public final static native void TRoadScore_lLinkID_set(long jarg1, TRoadScore jarg1_, int jarg2);
  public final static native int TRoadScore_lLinkID_get(long jarg1, TRoadScore jarg1_);
  /**
   * The float array crosses the boundary as a Java array, not as an address. How many elements the
   * native side reads or writes is fixed there, not by this signature, so pass an array of the
   * length the native member expects.
   */
  public final static native void TRoadScore_fThreeScore_set(long jarg1, TRoadScore jarg1_, float[] jarg2);
  public final static native float[] TRoadScore_fThreeScore_get(long jarg1, TRoadScore jarg1_);
  /**
   * Struct-valued members are passed as an address plus wrapper, just like the receiver. The
   * getter on the next line returns only a long address, so the Java side has to wrap it again
   * before it can be used.
   */
  public final static native void TRoadScore_vLinkCoords_set(long jarg1, TRoadScore jarg1_, long jarg2, CCoords jarg2_);
  public final static native long TRoadScore_vLinkCoords_get(long jarg1, TRoadScore jarg1_);
  public final static native void TRoadScore_eCat_set(long jarg1, TRoadScore jarg1_, int jarg2);
  /**
   * The get and set order is reversed for this member compared with the others. That is only the
   * order of declaration; lookup is by name.
   */
  public final static native int TRoadScore_m_iState_get(long jarg1, TRoadScore jarg1_);
  public final static native void TRoadScore_m_iState_set(long jarg1, TRoadScore jarg1_, int jarg2);
  public final static native int TRoadScore_iStartJtnElevation_get(long jarg1, TRoadScore jarg1_);
  public final static native void TRoadScore_iStartJtnElevation_set(long jarg1, TRoadScore jarg1_, int jarg2);
  public final static native int TRoadScore_iEndJtnElevation_get(long jarg1, TRoadScore jarg1_);
  public final static native void TRoadScore_iEndJtnElevation_set(long jarg1, TRoadScore jarg1_, int jarg2);
  public final static native void TRouteNode_iSegmentID_set(long jarg1, TRouteNode jarg1_, int jarg2);
  public final static native int TRouteNode_iSegmentID_get(long jarg1, TRouteNode jarg1_);
  public final static native void TRouteNode_lLinkID_set(long jarg1, TRouteNode jarg1_, int jarg2);
  public final static native int TRouteNode_lLinkID_get(long jarg1, TRouteNode jarg1_);
  public final static native void TRouteNode_lXCoord_set(long jarg1, TRouteNode jarg1_, int jarg2);
  public final static native int TRouteNode_lXCoord_get(long jarg1, TRouteNode jarg1_);
  public final static native void TRouteNode_lYCoord_set(long jarg1, TRouteNode jarg1_, int jarg2);
  public final static native int TRouteNode_lYCoord_get(long jarg1, TRouteNode jarg1_);
  public final static native void TRouteNode_lXAdjCoord_set(long jarg1, TRouteNode jarg1_, int jarg2);
  public final static native int TRouteNode_lXAdjCoord_get(long jarg1, TRouteNode jarg1_);
  public final static native void TRouteNode_lYAdjCoord_set(long jarg1, TRouteNode jarg1_, int jarg2);
  public final static native int TRouteNode_lYAdjCoord_get(long jarg1, TRouteNode jarg1_);
  public final static native void TRouteNode_lLinkAdjID_set(long jarg1, TRouteNode jarg1_, int jarg2);
  public final static native int TRouteNode_lLinkAdjID_get(long jarg1, TRouteNode jarg1_);
  /**
   * String members are converted at the boundary, so a getter returns a new Java String each time.
   * Changing that String does not change the native field.
   */
  public final static native void TRouteNode_sName_set(long jarg1, TRouteNode jarg1_, String jarg2);
  public final static native String TRouteNode_sName_get(long jarg1, TRouteNode jarg1_);
  public final static native void TRouteItinerary_eRouteStatus_set(long jarg1, TRouteItinerary jarg1_, int jarg2);
  public final static native int TRouteItinerary_eRouteStatus_get(long jarg1, TRouteItinerary jarg1_);
  /**
   * Itinerary links and the suggested path are container members, passed by address plus wrapper.
   * The getters return addresses that must be wrapped before use.
   */
  public final static native void TRouteItinerary_vLinks_set(long jarg1, TRouteItinerary jarg1_, long jarg2, TLinks jarg2_);
  public final static native long TRouteItinerary_vLinks_get(long jarg1, TRouteItinerary jarg1_);
  public final static native void TRouteItinerary_vSuggestedPath_set(long jarg1, TRouteItinerary jarg1_, long jarg2, CIDs jarg2_);
  public final static native long TRouteItinerary_vSuggestedPath_get(long jarg1, TRouteItinerary jarg1_);
  /**
   * The destination is a nested route node passed by address. Writing it sets the whole nested
   * record at once.
   */
  public final static native void TRouteItinerary_oDestination_set(long jarg1, TRouteItinerary jarg1_, long jarg2, TRouteNode jarg2_);
  public final static native long TRouteItinerary_oDestination_get(long jarg1, TRouteItinerary jarg1_);
  public final static native void TRouteItinerary_iRoutingCost_set(long jarg1, TRouteItinerary jarg1_, int jarg2);
  public final static native int TRouteItinerary_iRoutingCost_get(long jarg1, TRouteItinerary jarg1_);
  /**
   * This set of vector operations is repeated unchanged for every element type below: size,
   * capacity, reserve, isEmpty, clear, add, get and set. Keep the sets in step, because each
   * wrapper class expects all eight entry points to exist.
   */
  public final static native long TRouteItineraryVector_size(long jarg1, TRouteItineraryVector jarg1_);
  public final static native long TRouteItineraryVector_capacity(long jarg1, TRouteItineraryVector jarg1_);
  /**
   * The reserve count is a long and is passed through as it is. A negative value reaches native
   * code without any check here.
   */
  public final static native void TRouteItineraryVector_reserve(long jarg1, TRouteItineraryVector jarg1_, long jarg2);
  public final static native boolean TRouteItineraryVector_isEmpty(long jarg1, TRouteItineraryVector jarg1_);
  public final static native void TRouteItineraryVector_clear(long jarg1, TRouteItineraryVector jarg1_);
  /**
   * Adding passes the element as an address plus wrapper, like every other struct argument.
   * Whether the container keeps its own copy or refers to the caller's object is decided natively
   * and cannot be seen from this signature.
   */
  public final static native void TRouteItineraryVector_add(long jarg1, TRouteItineraryVector jarg1_, long jarg2, TRouteItinerary jarg2_);
  /**
   * Indices are Java ints, while size and capacity come back as longs. A caller looping over size
   * must narrow it to int. Any range check on the index happens on the native side, so the Java
   * signature does not say what an out-of-range index does.
   */
  public final static native long TRouteItineraryVector_get(long jarg1, TRouteItineraryVector jarg1_, int jarg2);
  /**
   * Set takes the target index before the element address and wrapper. Swapping the int and the
   * long would still compile for some call shapes, so the argument order matters.
   */
  public final static native void TRouteItineraryVector_set(long jarg1, TRouteItineraryVector jarg1_, int jarg2, long jarg3, TRouteItinerary jarg3_);
  public final static native void TRouteInfo_lToNode_set(long jarg1, TRouteInfo jarg1_, int jarg2);
  public final static native int TRouteInfo_lToNode_get(long jarg1, TRouteInfo jarg1_);
  public final static native void TRouteInfo_lFrmNode_set(long jarg1, TRouteInfo jarg1_, int jarg2);
  public final static native int TRouteInfo_lFrmNode_get(long jarg1, TRouteInfo jarg1_);
  public final static native void TRouteInfo_lLinkID_set(long jarg1, TRouteInfo jarg1_, int jarg2);
  public final static native int TRouteInfo_lLinkID_get(long jarg1, TRouteInfo jarg1_);
  public final static native void TRouteInfo_lLinkX_set(long jarg1, TRouteInfo jarg1_, int jarg2);
  public final static native int TRouteInfo_lLinkX_get(long jarg1, TRouteInfo jarg1_);
  public final static native void TRouteInfo_lLinkY_set(long jarg1, TRouteInfo jarg1_, int jarg2);
  public final static native int TRouteInfo_lLinkY_get(long jarg1, TRouteInfo jarg1_);
  public final static native void TRouteInfo_lOffset_set(long jarg1, TRouteInfo jarg1_, int jarg2);
  public final static native int TRouteInfo_lOffset_get(long jarg1, TRouteInfo jarg1_);
  public final static native void TRouteInfo_iSegmentID_set(long jarg1, TRouteInfo jarg1_, int jarg2);
  public final static native int TRouteInfo_iSegmentID_get(long jarg1, TRouteInfo jarg1_);
  public final static native void TRouteInfo_lAdditionalCost_set(long jarg1, TRouteInfo jarg1_, int jarg2);
  public final static native int TRouteInfo_lAdditionalCost_get(long jarg1, TRouteInfo jarg1_);
  /**
   * The offset percentage is a double, but the distance on the next pair of methods is a float.
   * Keep each type as declared, because the native member width depends on it.
   */
  public final static native void TRouteInfo_fOffsetPercentage_set(long jarg1, TRouteInfo jarg1_, double jarg2);
  public final static native double TRouteInfo_fOffsetPercentage_get(long jarg1, TRouteInfo jarg1_);
  public final static native void TRouteInfo_fDistance_set(long jarg1, TRouteInfo jarg1_, float jarg2);
  public final static native float TRouteInfo_fDistance_get(long jarg1, TRouteInfo jarg1_);
  /**
   * Turn constants are read from native code on every call, not stored here. Callers that compare
   * against them should cache the returned int once, rather than assume a fixed numeric value.
   */
  public final static native int TURN_LEFT_get();
  public final static native int TURN_RIGHT_get();
  public final static native int TURN_LEFT_TURN_LEFT_get();
  public final static native int TURN_LEFT_TURN_RIGHT_get();
  public final static native int TURN_RIGHT_TURN_LEFT_get();
  public final static native int TURN_RIGHT_TURN_RIGHT_get();
  public final static native void TZLevelInfo_l_linkId_set(long jarg1, TZLevelInfo jarg1_, int jarg2);
  public final static native int TZLevelInfo_l_linkId_get(long jarg1, TZLevelInfo jarg1_);
  public final static native void TZLevelInfo_l_coordX_set(long jarg1, TZLevelInfo jarg1_, int jarg2);
  public final static native int TZLevelInfo_l_coordX_get(long jarg1, TZLevelInfo jarg1_);
  public final static native void TZLevelInfo_l_coordY_set(long jarg1, TZLevelInfo jarg1_, int jarg2);
  public final static native int TZLevelInfo_l_coordY_get(long jarg1, TZLevelInfo jarg1_);
  /**
   * Link availability is a Java boolean, which maps to the native boolean member.
   */
  public final static native void TZLevelInfo_b_isLinkAvailable_set(long jarg1, TZLevelInfo jarg1_, boolean jarg2);
  public final static native boolean TZLevelInfo_b_isLinkAvailable_get(long jarg1, TZLevelInfo jarg1_);
  /**
   * Tile zoom, x and y are plain ints. Any range limits are applied natively.
   */
  public final static native void TileProperty_zoom_set(long jarg1, TileProperty jarg1_, int jarg2);
  public final static native int TileProperty_zoom_get(long jarg1, TileProperty jarg1_);
  public final static native void TileProperty_x_set(long jarg1, TileProperty jarg1_, int jarg2);
  public final static native int TileProperty_x_get(long jarg1, TileProperty jarg1_);
  public final static native void TileProperty_y_set(long jarg1, TileProperty jarg1_, int jarg2);
  public final static native int TileProperty_y_get(long jarg1, TileProperty jarg1_);
  public final static native void TileServerDetails_name_set(long jarg1, TileServerDetails jarg1_, String jarg2);
  public final static native String TileServerDetails_name_get(long jarg1, TileServerDetails jarg1_);
  public final static native void TileServerDetails_urlStructure_set(long jarg1, TileServerDetails jarg1_, String jarg2);
  public final static native String TileServerDetails_urlStructure_get(long jarg1, TileServerDetails jarg1_);
  public final static native void TileServerDetails_code_set(long jarg1, TileServerDetails jarg1_, int jarg2);
  public final static native int TileServerDetails_code_get(long jarg1, TileServerDetails jarg1_);
  /**
   * The sequence indexes for x, y and z are stored as ints, one per axis.
   */
  public final static native void TileServerDetails_idxSequenceX_set(long jarg1, TileServerDetails jarg1_, int jarg2);
  public final static native int TileServerDetails_idxSequenceX_get(long jarg1, TileServerDetails jarg1_);
  public final static native void TileServerDetails_idxSequenceY_set(long jarg1, TileServerDetails jarg1_, int jarg2);
  public final static native int TileServerDetails_idxSequenceY_get(long jarg1, TileServerDetails jarg1_);
  public final static native void TileServerDetails_idxSequenceZ_set(long jarg1, TileServerDetails jarg1_, int jarg2);
  public final static native int TileServerDetails_idxSequenceZ_get(long jarg1, TileServerDetails jarg1_);
  public final static native void TouristGuideBasic_m_id_set(long jarg1, TouristGuideBasic jarg1_, int jarg2);
  public final static native int TouristGuideBasic_m_id_get(long jarg1, TouristGuideBasic jarg1_);
  public final static native void TouristGuideBasic_m_state_set(long jarg1, TouristGuideBasic jarg1_, int jarg2);
  public final static native int TouristGuideBasic_m_state_get(long jarg1, TouristGuideBasic jarg1_);
  public final static native void TouristGuideBasic_m_cat_set(long jarg1, TouristGuideBasic jarg1_, int jarg2);
  public final static native int TouristGuideBasic_m_cat_get(long jarg1, TouristGuideBasic jarg1_);
  public final static native void TouristGuideBasic_m_brand_set(long jarg1, TouristGuideBasic jarg1_, int jarg2);
  public final static native int TouristGuideBasic_m_brand_get(long jarg1, TouristGuideBasic jarg1_);
  public final static native void TouristGuideBasic_m_type_set(long jarg1, TouristGuideBasic jarg1_, int jarg2);
  public final static native int TouristGuideBasic_m_type_get(long jarg1, TouristGuideBasic jarg1_);
  public final static native void TouristGuideBasic_m_country_set(long jarg1, TouristGuideBasic jarg1_, int jarg2);
  public final static native int TouristGuideBasic_m_country_get(long jarg1, TouristGuideBasic jarg1_);
  public final static native void TouristGuideBasic_m_city_set(long jarg1, TouristGuideBasic jarg1_, int jarg2);
  public final static native int TouristGuideBasic_m_city_get(long jarg1, TouristGuideBasic jarg1_);
  public final static native void TouristGuideBasic_m_lon_set(long jarg1, TouristGuideBasic jarg1_, double jarg2);
  public final static native double TouristGuideBasic_m_lon_get(long jarg1, TouristGuideBasic jarg1_);
  public final static native void TouristGuideBasic_m_lat_set(long jarg1, TouristGuideBasic jarg1_, double jarg2);
  public final static native double TouristGuideBasic_m_lat_get(long jarg1, TouristGuideBasic jarg1_);
  public final static native void TouristGuideBasic_m_name_set(long jarg1, TouristGuideBasic jarg1_, String jarg2);
  public final static native String TouristGuideBasic_m_name_get(long jarg1, TouristGuideBasic jarg1_);
  public final static native void TouristGuideBasic_m_address_set(long jarg1, TouristGuideBasic jarg1_, String jarg2);
  public final static native String TouristGuideBasic_m_address_get(long jarg1, TouristGuideBasic jarg1_);
  public final static native void TouristGuideBasic_m_distance_set(long jarg1, TouristGuideBasic jarg1_, double jarg2);
  public final static native double TouristGuideBasic_m_distance_get(long jarg1, TouristGuideBasic jarg1_);
  /**
   * The image list is a nested vector member passed by address plus wrapper. Its getter returns
   * the address of that nested container.
   */
  public final static native void TouristGuideBasic_m_touristGuideImages_set(long jarg1, TouristGuideBasic jarg1_, long jarg2, ImageSpecifierTourismVector jarg2_);
  public final static native long TouristGuideBasic_m_touristGuideImages_get(long jarg1, TouristGuideBasic jarg1_);
  public final static native void TouristGuideBasic_m_tel_set(long jarg1, TouristGuideBasic jarg1_, String jarg2);
  public final static native String TouristGuideBasic_m_tel_get(long jarg1, TouristGuideBasic jarg1_);
  public final static native void TouristGuideBasic_m_remarks_set(long jarg1, TouristGuideBasic jarg1_, String jarg2);
  public final static native String TouristGuideBasic_m_remarks_get(long jarg1, TouristGuideBasic jarg1_);
  public final static native long TouristGuideBasicVector_size(long jarg1, TouristGuideBasicVector jarg1_);
  public final static native long TouristGuideBasicVector_capacity(long jarg1, TouristGuideBasicVector jarg1_);
  public final static native void TouristGuideBasicVector_reserve(long jarg1, TouristGuideBasicVector jarg1_, long jarg2);
  public final static native boolean TouristGuideBasicVector_isEmpty(long jarg1, TouristGuideBasicVector jarg1_);
  public final static native void TouristGuideBasicVector_clear(long jarg1, TouristGuideBasicVector jarg1_);
  public final static native void TouristGuideBasicVector_add(long jarg1, TouristGuideBasicVector jarg1_, long jarg2, TouristGuideBasic jarg2_);
  public final static native long TouristGuideBasicVector_get(long jarg1, TouristGuideBasicVector jarg1_, int jarg2);
  public final static native void TouristGuideBasicVector_set(long jarg1, TouristGuideBasicVector jarg1_, int jarg2, long jarg3, TouristGuideBasic jarg3_);
  public final static native void TrafficCameraBasic_m_id_set(long jarg1, TrafficCameraBasic jarg1_, int jarg2);
  public final static native int TrafficCameraBasic_m_id_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_m_date_time_set(long jarg1, TrafficCameraBasic jarg1_, String jarg2);
  public final static native String TrafficCameraBasic_m_date_time_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_m_domain_name_set(long jarg1, TrafficCameraBasic jarg1_, String jarg2);
  public final static native String TrafficCameraBasic_m_domain_name_get(long jarg1, TrafficCameraBasic jarg1_);
  /**
   * The JSON fields are passed as plain Strings. Nothing on this side parses or checks them.
   */
  public final static native void TrafficCameraBasic_m_cameraJson_set(long jarg1, TrafficCameraBasic jarg1_, String jarg2);
  public final static native String TrafficCameraBasic_m_cameraJson_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_m_latitude_set(long jarg1, TrafficCameraBasic jarg1_, double jarg2);
  public final static native double TrafficCameraBasic_m_latitude_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_m_longitude_set(long jarg1, TrafficCameraBasic jarg1_, double jarg2);
  public final static native double TrafficCameraBasic_m_longitude_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_m_access_mode_set(long jarg1, TrafficCameraBasic jarg1_, int jarg2);
  public final static native int TrafficCameraBasic_m_access_mode_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_m_title_set(long jarg1, TrafficCameraBasic jarg1_, String jarg2);
  public final static native String TrafficCameraBasic_m_title_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_m_region_set(long jarg1, TrafficCameraBasic jarg1_, String jarg2);
  public final static native String TrafficCameraBasic_m_region_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_m_description_set(long jarg1, TrafficCameraBasic jarg1_, String jarg2);
  public final static native String TrafficCameraBasic_m_description_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_m_attributionJsonArray_set(long jarg1, TrafficCameraBasic jarg1_, String jarg2);
  public final static native String TrafficCameraBasic_m_attributionJsonArray_get(long jarg1, TrafficCameraBasic jarg1_);
  /**
   * The link id for a traffic camera is a long here, while link ids in the route and level records
   * are ints. Values do not move between them without narrowing.
   */
  public final static native void TrafficCameraBasic_m_linkid_set(long jarg1, TrafficCameraBasic jarg1_, long jarg2);
  public final static native long TrafficCameraBasic_m_linkid_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_m_auth_user_set(long jarg1, TrafficCameraBasic jarg1_, String jarg2);
  public final static native String TrafficCameraBasic_m_auth_user_get(long jarg1, TrafficCameraBasic jarg1_);
  /**
   * Passwords are passed as plain Java Strings across the boundary. Whatever the native side keeps
   * stays in native memory for as long as the record lives.
   */
  public final static native void TrafficCameraBasic_m_auth_password_set(long jarg1, TrafficCameraBasic jarg1_, String jarg2);
  public final static native String TrafficCameraBasic_m_auth_password_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_m_auth_method_set(long jarg1, TrafficCameraBasic jarg1_, int jarg2);
  public final static native int TrafficCameraBasic_m_auth_method_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_m_http_method_set(long jarg1, TrafficCameraBasic jarg1_, String jarg2);
  public final static native String TrafficCameraBasic_m_http_method_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native long TrafficCameraBasicVector_size(long jarg1, TrafficCameraBasicVector jarg1_);
  public final static native long TrafficCameraBasicVector_capacity(long jarg1, TrafficCameraBasicVector jarg1_);
  public final static native void TrafficCameraBasicVector_reserve(long jarg1, TrafficCameraBasicVector jarg1_, long jarg2);
  public final static native boolean TrafficCameraBasicVector_isEmpty(long jarg1, TrafficCameraBasicVector jarg1_);
  public final static native void TrafficCameraBasicVector_clear(long jarg1, TrafficCameraBasicVector jarg1_);
  public final static native void TrafficCameraBasicVector_add(long jarg1, TrafficCameraBasicVector jarg1_, long jarg2, TrafficCameraBasic jarg2_);
  public final static native long TrafficCameraBasicVector_get(long jarg1, TrafficCameraBasicVector jarg1_, int jarg2);
  public final static native void TrafficCameraBasicVector_set(long jarg1, TrafficCameraBasicVector jarg1_, int jarg2, long jarg3, TrafficCameraBasic jarg3_);
  public final static native void TrafficCameraRegionBasic_m_id_set(long jarg1, TrafficCameraRegionBasic jarg1_, int jarg2);
  public final static native int TrafficCameraRegionBasic_m_id_get(long jarg1, TrafficCameraRegionBasic jarg1_);
  public final static native void TrafficCameraRegionBasic_m_name_set(long jarg1, TrafficCameraRegionBasic jarg1_, String jarg2);
  public final static native String TrafficCameraRegionBasic_m_name_get(long jarg1, TrafficCameraRegionBasic jarg1_);
  public final static native void TrafficCameraRegionBasic_m_desc_set(long jarg1, TrafficCameraRegionBasic jarg1_, String jarg2);
  public final static native String TrafficCameraRegionBasic_m_desc_get(long jarg1, TrafficCameraRegionBasic jarg1_);
  public final static native long TrafficCameraRegionBasicVector_size(long jarg1, TrafficCameraRegionBasicVector jarg1_);
  public final static native long TrafficCameraRegionBasicVector_capacity(long jarg1, TrafficCameraRegionBasicVector jarg1_);
  public final static native void TrafficCameraRegionBasicVector_reserve(long jarg1, TrafficCameraRegionBasicVector jarg1_, long jarg2);
  public final static native boolean TrafficCameraRegionBasicVector_isEmpty(long jarg1, TrafficCameraRegionBasicVector jarg1_);
  public final static native void TrafficCameraRegionBasicVector_clear(long jarg1, TrafficCameraRegionBasicVector jarg1_);
  public final static native void TrafficCameraRegionBasicVector_add(long jarg1, TrafficCameraRegionBasicVector jarg1_, long jarg2, TrafficCameraRegionBasic jarg2_);
  public final static native long TrafficCameraRegionBasicVector_get(long jarg1, TrafficCameraRegionBasicVector jarg1_, int jarg2);
  public final static native void TrafficCameraRegionBasicVector_set(long jarg1, TrafficCameraRegionBasicVector jarg1_, int jarg2, long jarg3, TrafficCameraRegionBasic jarg3_);
  public final static native void TrafficCameraRouteBasic_m_id_set(long jarg1, TrafficCameraRouteBasic jarg1_, int jarg2);
  public final static native int TrafficCameraRouteBasic_m_id_get(long jarg1, TrafficCameraRouteBasic jarg1_);
  public final static native void TrafficCameraRouteBasic_m_desc_set(long jarg1, TrafficCameraRouteBasic jarg1_, String jarg2);
  public final static native String TrafficCameraRouteBasic_m_desc_get(long jarg1, TrafficCameraRouteBasic jarg1_);
  /**
   * Camera ids come as a single comma-separated String. Splitting them is left to the caller.
   */
  public final static native void TrafficCameraRouteBasic_m_cameraIdInCsv_set(long jarg1, TrafficCameraRouteBasic jarg1_, String jarg2);
  public final static native String TrafficCameraRouteBasic_m_cameraIdInCsv_get(long jarg1, TrafficCameraRouteBasic jarg1_);
  public final static native long TrafficCameraRouteBasicVector_size(long jarg1, TrafficCameraRouteBasicVector jarg1_);
  public final static native long TrafficCameraRouteBasicVector_capacity(long jarg1, TrafficCameraRouteBasicVector jarg1_);
  public final static native void TrafficCameraRouteBasicVector_reserve(long jarg1, TrafficCameraRouteBasicVector jarg1_, long jarg2);
  public final static native boolean TrafficCameraRouteBasicVector_isEmpty(long jarg1, TrafficCameraRouteBasicVector jarg1_);
  public final static native void TrafficCameraRouteBasicVector_clear(long jarg1, TrafficCameraRouteBasicVector jarg1_);
  public final static native void TrafficCameraRouteBasicVector_add(long jarg1, TrafficCameraRouteBasicVector jarg1_, long jarg2, TrafficCameraRouteBasic jarg2_);
  public final static native long TrafficCameraRouteBasicVector_get(long jarg1, TrafficCameraRouteBasicVector jarg1_, int jarg2);
  public final static native void TrafficCameraRouteBasicVector_set(long jarg1, TrafficCameraRouteBasicVector jarg1_, int jarg2, long jarg3, TrafficCameraRouteBasic jarg3_);
  /**
   * Like the turn constants, these values come from native code at call time. Their numbers are
   * not defined on the Java side.
   */
  public final static native int TollLinkState_get();
  public final static native int TUNNEL_ENTRY_AHEAD_get();
  public final static native int TUNNEL_EXIT_AHEAD_get();
}
