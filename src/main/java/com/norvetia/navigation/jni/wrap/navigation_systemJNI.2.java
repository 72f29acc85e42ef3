package com.norvetia.navigation.jni.wrap;

/**
 * JNI bridge class. Declares native accessors and helper calls for navigation map,
 * route, search and track types.
 */
public class navigation_systemJNI {
	  /**
	   * Every instance accessor takes the native object address as a long plus the Java proxy that
	   * owns it. The proxy argument keeps that wrapper reachable for the whole native call, so the
	   * garbage collector cannot finalize it and free the native memory mid-call. Callers must
	   * pass a live address that matches the proxy; a zero or stale address reaches native code
	   * unchecked.
	   */
	  static public final native long CQLocation_vDetail_get(long jarg1, CQLocation jarg1_);
	  static public final native void CQLocation_vDetail_set(long jarg1, CQLocation jarg1_, long jarg2);
	  static public final native double CQLocation_x_get(long jarg1, CQLocation jarg1_);
	  static public final native void CQLocation_x_set(long jarg1, CQLocation jarg1_, double jarg2);
	  static public final native double CQLocation_y_get(long jarg1, CQLocation jarg1_);
	  static public final native void CQLocation_y_set(long jarg1, CQLocation jarg1_, double jarg2);
	  /**
	   * Upcast converts a derived-object address into the address of its base part. Base accessors
	   * must be given this converted address rather than the raw derived one, because the two
	   * addresses are not guaranteed to be equal.
	   */
	  static public final native long CQMapInfoExtended_SWIGUpcast(long jarg1);
	  /**
	   * The extended map-info folder path is a string field reached through the extended object's
	   * own address, not through the upcast base address.
	   */
	  static public final native String CQMapInfoExtended_folderPath_get(long jarg1, CQMapInfoExtended jarg1_);
	  static public final native void CQMapInfoExtended_folderPath_set(long jarg1, CQMapInfoExtended jarg1_, String jarg2);
	  static public final native boolean CQMapInfo_bIncrementalSearchSupport_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_bIncrementalSearchSupport_set(long jarg1, CQMapInfo jarg1_, boolean jarg2);
	  static public final native boolean CQMapInfo_bLeftHandDrive_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_bLeftHandDrive_set(long jarg1, CQMapInfo jarg1_, boolean jarg2);
	  static public final native boolean CQMapInfo_bRoadCategoryInLinkBin_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_bRoadCategoryInLinkBin_set(long jarg1, CQMapInfo jarg1_, boolean jarg2);
	  static public final native boolean CQMapInfo_bTmcEnabled_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_bTmcEnabled_set(long jarg1, CQMapInfo jarg1_, boolean jarg2);
	  /**
	   * Map-info numeric fields are copied by value in both directions. Strings are converted
	   * between Java and native encodings on every call, so each read produces a new String.
	   */
	  static public final native int CQMapInfo_basemapStartLevel_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_basemapStartLevel_set(long jarg1, CQMapInfo jarg1_, int jarg2);
	  static public final native String CQMapInfo_build_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_build_set(long jarg1, CQMapInfo jarg1_, String jarg2);
	  /**
	   * The centre and extent fields are ints, while the location coordinates are doubles. Convert
	   * explicitly when moving values between them.
	   */
	  static public final native int CQMapInfo_cenx_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_cenx_set(long jarg1, CQMapInfo jarg1_, int jarg2);
	  static public final native int CQMapInfo_ceny_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_ceny_set(long jarg1, CQMapInfo jarg1_, int jarg2);
	  static public final native int CQMapInfo_coordinate_system_type_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_coordinate_system_type_set(long jarg1, CQMapInfo jarg1_, int jarg2);
	  static public final native String CQMapInfo_copyright_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_copyright_set(long jarg1, CQMapInfo jarg1_, String jarg2);
	  static public final native String CQMapInfo_countries_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_countries_set(long jarg1, CQMapInfo jarg1_, String jarg2);
	  static public final native String CQMapInfo_currency_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_currency_set(long jarg1, CQMapInfo jarg1_, String jarg2);
	  static public final native int CQMapInfo_eSecondLanguage_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_eSecondLanguage_set(long jarg1, CQMapInfo jarg1_, int jarg2);
	  static public final native int CQMapInfo_extraMapZoomLevel_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_extraMapZoomLevel_set(long jarg1, CQMapInfo jarg1_, int jarg2);
	  static public final native int CQMapInfo_extraMaxZoomLevel_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_extraMaxZoomLevel_set(long jarg1, CQMapInfo jarg1_, int jarg2);
	  /**
	   * The projection parameters are floats, so precision is limited to float when they are read
	   * or written from Java.
	   */
	  static public final native float CQMapInfo_false_easting_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_false_easting_set(long jarg1, CQMapInfo jarg1_, float jarg2);
	  static public final native float CQMapInfo_false_northing_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_false_northing_set(long jarg1, CQMapInfo jarg1_, float jarg2);
	  static public final native int CQMapInfo_iJvType_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_iJvType_set(long jarg1, CQMapInfo jarg1_, int jarg2);
	  static public final native int CQMapInfo_iLinkBinAlignmentSize_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_iLinkBinAlignmentSize_set(long jarg1, CQMapInfo jarg1_, int jarg2);
	  static public final native int CQMapInfo_iRoadIdSize_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_iRoadIdSize_set(long jarg1, CQMapInfo jarg1_, int jarg2);
	  static public final native int CQMapInfo_id_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_id_set(long jarg1, CQMapInfo jarg1_, int jarg2);
	  static public final native int CQMapInfo_license_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_license_set(long jarg1, CQMapInfo jarg1_, int jarg2);
	  /**
	   * These string fields are read and written as opaque text. This class does not interpret
	   * their content.
	   */
	  static public final native String CQMapInfo_map_inter_sault_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_map_inter_sault_set(long jarg1, CQMapInfo jarg1_, String jarg2);
	  static public final native String CQMapInfo_map_post_sault_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_map_post_sault_set(long jarg1, CQMapInfo jarg1_, String jarg2);
	  static public final native String CQMapInfo_map_pre_sault_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_map_pre_sault_set(long jarg1, CQMapInfo jarg1_, String jarg2);
	  static public final native int CQMapInfo_map_scale_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_map_scale_set(long jarg1, CQMapInfo jarg1_, int jarg2);
	  static public final native float CQMapInfo_map_zscale_base_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_map_zscale_base_set(long jarg1, CQMapInfo jarg1_, float jarg2);
	  static public final native float CQMapInfo_map_zscale_increment_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_map_zscale_increment_set(long jarg1, CQMapInfo jarg1_, float jarg2);
	  static public final native int CQMapInfo_maxx_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_maxx_set(long jarg1, CQMapInfo jarg1_, int jarg2);
	  static public final native int CQMapInfo_maxy_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_maxy_set(long jarg1, CQMapInfo jarg1_, int jarg2);
	  static public final native int CQMapInfo_minx_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_minx_set(long jarg1, CQMapInfo jarg1_, int jarg2);
	  static public final native int CQMapInfo_miny_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_miny_set(long jarg1, CQMapInfo jarg1_, int jarg2);
	  static public final native String CQMapInfo_name_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_name_set(long jarg1, CQMapInfo jarg1_, String jarg2);
	  static public final native float CQMapInfo_original_lat_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_original_lat_set(long jarg1, CQMapInfo jarg1_, float jarg2);
	  static public final native float CQMapInfo_original_long_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_original_long_set(long jarg1, CQMapInfo jarg1_, float jarg2);
	  static public final native String CQMapInfo_owner_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_owner_set(long jarg1, CQMapInfo jarg1_, String jarg2);
	  static public final native String CQMapInfo_path_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_path_set(long jarg1, CQMapInfo jarg1_, String jarg2);
	  static public final native int CQMapInfo_poly_orientation_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_poly_orientation_set(long jarg1, CQMapInfo jarg1_, int jarg2);
	  static public final native String CQMapInfo_sCountryCode_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_sCountryCode_set(long jarg1, CQMapInfo jarg1_, String jarg2);
	  static public final native float CQMapInfo_schemaVersion_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_schemaVersion_set(long jarg1, CQMapInfo jarg1_, float jarg2);
	  static public final native int CQMapInfo_sizeOfHDGridsLinks_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_sizeOfHDGridsLinks_set(long jarg1, CQMapInfo jarg1_, int jarg2);
	  static public final native int CQMapInfo_sizeOfHDGridsNodes_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_sizeOfHDGridsNodes_set(long jarg1, CQMapInfo jarg1_, int jarg2);
	  static public final native int CQMapInfo_sizeOfHGridsLinks_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_sizeOfHGridsLinks_set(long jarg1, CQMapInfo jarg1_, int jarg2);
	  static public final native int CQMapInfo_sizeOfHGridsNodes_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_sizeOfHGridsNodes_set(long jarg1, CQMapInfo jarg1_, int jarg2);
	  static public final native int CQMapInfo_sizeOfHL1GridsLinks_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_sizeOfHL1GridsLinks_set(long jarg1, CQMapInfo jarg1_, int jarg2);
	  static public final native int CQMapInfo_sizeOfHL1GridsNodes_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_sizeOfHL1GridsNodes_set(long jarg1, CQMapInfo jarg1_, int jarg2);
	  static public final native int CQMapInfo_sizeOfHOGridsLinks_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_sizeOfHOGridsLinks_set(long jarg1, CQMapInfo jarg1_, int jarg2);
	  static public final native int CQMapInfo_sizeOfHOGridsNodes_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_sizeOfHOGridsNodes_set(long jarg1, CQMapInfo jarg1_, int jarg2);
	  static public final native String CQMapInfo_tmc_inter_sault_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_tmc_inter_sault_set(long jarg1, CQMapInfo jarg1_, String jarg2);
	  static public final native String CQMapInfo_tmc_post_sault_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_tmc_post_sault_set(long jarg1, CQMapInfo jarg1_, String jarg2);
	  static public final native String CQMapInfo_tmc_pre_sault_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_tmc_pre_sault_set(long jarg1, CQMapInfo jarg1_, String jarg2);
	  static public final native String CQMapInfo_version_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_version_set(long jarg1, CQMapInfo jarg1_, String jarg2);
	  static public final native int CQMapInfo_zoom_level_get(long jarg1, CQMapInfo jarg1_);
	  static public final native void CQMapInfo_zoom_level_set(long jarg1, CQMapInfo jarg1_, int jarg2);
	  /**
	   * The POI type fields are copied by value. The parent field is an int, not an object
	   * address.
	   */
	  static public final native String CQPOIType_ImageFileName_get(long jarg1, CQPOIType jarg1_);
	  static public final native void CQPOIType_ImageFileName_set(long jarg1, CQPOIType jarg1_, String jarg2);
	  static public final native boolean CQPOIType_bSearchable_get(long jarg1, CQPOIType jarg1_);
	  static public final native void CQPOIType_bSearchable_set(long jarg1, CQPOIType jarg1_, boolean jarg2);
	  static public final native boolean CQPOIType_bVisible_get(long jarg1, CQPOIType jarg1_);
	  static public final native void CQPOIType_bVisible_set(long jarg1, CQPOIType jarg1_, boolean jarg2);
	  static public final native int CQPOIType_id_get(long jarg1, CQPOIType jarg1_);
	  static public final native void CQPOIType_id_set(long jarg1, CQPOIType jarg1_, int jarg2);
	  static public final native int CQPOIType_image_get(long jarg1, CQPOIType jarg1_);
	  static public final native void CQPOIType_image_set(long jarg1, CQPOIType jarg1_, int jarg2);
	  static public final native String CQPOIType_name_get(long jarg1, CQPOIType jarg1_);
	  static public final native void CQPOIType_name_set(long jarg1, CQPOIType jarg1_, String jarg2);
	  static public final native int CQPOIType_parent_get(long jarg1, CQPOIType jarg1_);
	  static public final native void CQPOIType_parent_set(long jarg1, CQPOIType jarg1_, int jarg2);
	  /**
	   * The region parent is likewise an int value rather than a native address.
	   */
	  static public final native int CQRegionInfo_iParent_get(long jarg1, CQRegionInfo jarg1_);
	  static public final native void CQRegionInfo_iParent_set(long jarg1, CQRegionInfo jarg1_, int jarg2);
	  static public final native int CQRegionInfo_id_get(long jarg1, CQRegionInfo jarg1_);
	  static public final native void CQRegionInfo_id_set(long jarg1, CQRegionInfo jarg1_, int jarg2);
	  static public final native String CQRegionInfo_sName_get(long jarg1, CQRegionInfo jarg1_);
	  static public final native void CQRegionInfo_sName_set(long jarg1, CQRegionInfo jarg1_, String jarg2);
	  /**
	   * These are route queries evaluated on the native side against the current manifest state.
	   */
	  static public final native int CRouteManifest_GetRouteStatus(long jarg1, CRouteManifest jarg1_);
	  static public final native boolean CRouteManifest_IsRouteValid(long jarg1, CRouteManifest jarg1_);
	  /**
	   * Passes a waypoint index to native code. The valid range of the index is checked, if at
	   * all, only on the native side.
	   */
	  static public final native boolean CRouteManifest_PassWayPoint(long jarg1, CRouteManifest jarg1_, int jarg2);
	  static public final native boolean CRouteManifest_m_bSimulationState_get(long jarg1, CRouteManifest jarg1_);
	  static public final native void CRouteManifest_m_bSimulationState_set(long jarg1, CRouteManifest jarg1_, boolean jarg2);
	  static public final native int CRouteManifest_m_iIndexDestinationInProgress_get(long jarg1, CRouteManifest jarg1_);
	  static public final native void CRouteManifest_m_iIndexDestinationInProgress_set(long jarg1, CRouteManifest jarg1_, int jarg2);
	  static public final native int CRouteManifest_m_iNextDest_get(long jarg1, CRouteManifest jarg1_);
	  static public final native void CRouteManifest_m_iNextDest_set(long jarg1, CRouteManifest jarg1_, int jarg2);
	  static public final native int CRouteManifest_m_lTBRLinkToAvoid_get(long jarg1, CRouteManifest jarg1_);
	  static public final native void CRouteManifest_m_lTBRLinkToAvoid_set(long jarg1, CRouteManifest jarg1_, int jarg2);
	  /**
	   * Struct-valued getters return a raw address into the manifest's own storage, not a separate
	   * copy. A wrapper built on it must not outlive the manifest or try to free that memory.
	   */
	  static public final native long CRouteManifest_m_oOrigin_get(long jarg1, CRouteManifest jarg1_);
	  /**
	   * Struct-valued setters take both the address and the proxy of the source value. The proxy
	   * stays reachable until the native assignment has read from that address.
	   */
	  static public final native void CRouteManifest_m_oOrigin_set(long jarg1, CRouteManifest jarg1_, long jarg2, TRouteNode jarg2_);
	  static public final native long CRouteManifest_m_oRoutingParameter_get(long jarg1, CRouteManifest jarg1_);
	  static public final native void CRouteManifest_m_oRoutingParameter_set(long jarg1, CRouteManifest jarg1_, long jarg2, CRoutingParameter jarg2_);
	  /**
	   * The itinerary vector is returned as an address into the manifest. Changes made through a
	   * wrapper on it act directly on the manifest's own list.
	   */
	  static public final native long CRouteManifest_m_vRouteItineraries_get(long jarg1, CRouteManifest jarg1_);
	  static public final native void CRouteManifest_m_vRouteItineraries_set(long jarg1, CRouteManifest jarg1_, long jarg2, TRouteItineraryVector jarg2_);
	  /**
	   * Same rule as the other upcast: use the returned address, not the original one, when
	   * calling base-class accessors for a route node.
	   */
	  static public final native long CRouteNode_SWIGUpcast(long jarg1);
	  /**
	   * clear acts on the native route node in place.
	   */
	  static public final native void CRouteNode_clear(long jarg1, CRouteNode jarg1_);
	  static public final native long CRouteNode_tRouteInfo_get(long jarg1, CRouteNode jarg1_);
	  static public final native void CRouteNode_tRouteInfo_set(long jarg1, CRouteNode jarg1_, long jarg2, TRouteInfo jarg2_);
	  /**
	   * Each Avoid query pairs with a Set call below. Both act directly on the native parameter
	   * object.
	   */
	  static public final native boolean CRoutingParameter_AvoidCarpoolRoads(long jarg1, CRoutingParameter jarg1_);
	  static public final native boolean CRoutingParameter_AvoidFerries(long jarg1, CRoutingParameter jarg1_);
	  static public final native boolean CRoutingParameter_AvoidMotorailTrains(long jarg1, CRoutingParameter jarg1_);
	  static public final native boolean CRoutingParameter_AvoidTunnels(long jarg1, CRoutingParameter jarg1_);
	  static public final native boolean CRoutingParameter_AvoidUTurn(long jarg1, CRoutingParameter jarg1_);
	  static public final native boolean CRoutingParameter_AvoidUnpavedRoads(long jarg1, CRoutingParameter jarg1_);
	  static public final native boolean CRoutingParameter_ConsiderTraffic(long jarg1, CRoutingParameter jarg1_);
	  /**
	   * Routing type crosses the boundary as a plain int. Any value is forwarded, so callers must
	   * keep to the values the native side accepts.
	   */
	  static public final native int CRoutingParameter_GetRoutingType(long jarg1, CRoutingParameter jarg1_);
	  static public final native boolean CRoutingParameter_MinimizeToll(long jarg1, CRoutingParameter jarg1_);
	  static public final native void CRoutingParameter_SetAvoidCarpoolRoads(long jarg1, CRoutingParameter jarg1_, boolean jarg2);
	  static public final native void CRoutingParameter_SetAvoidFerries(long jarg1, CRoutingParameter jarg1_, boolean jarg2);
	  static public final native void CRoutingParameter_SetAvoidMotorailTrains(long jarg1, CRoutingParameter jarg1_, boolean jarg2);
	  static public final native void CRoutingParameter_SetAvoidTunnels(long jarg1, CRoutingParameter jarg1_, boolean jarg2);
	  static public final native void CRoutingParameter_SetAvoidUTurn(long jarg1, CRoutingParameter jarg1_, boolean jarg2);
	  static public final native void CRoutingParameter_SetAvoidUnpavedRoads(long jarg1, CRoutingParameter jarg1_, boolean jarg2);
	  static public final native void CRoutingParameter_SetConsiderTraffic(long jarg1, CRoutingParameter jarg1_, boolean jarg2);
	  static public final native void CRoutingParameter_SetMinimizeToll(long jarg1, CRoutingParameter jarg1_, boolean jarg2);
	  static public final native void CRoutingParameter_SetRoutingType(long jarg1, CRoutingParameter jarg1_, int jarg2);
	  /**
	   * This is a constant read from native code with no instance argument, so no object has to
	   * exist before calling it.
	   */
	  static public final native int CSEARCHRESULT_DISPLAYTHRESHOLD_get();
	  /**
	   * Clear acts on the native parameter set in place.
	   */
	  static public final native void CSearchParameterSet_Clear(long jarg1, CSearchParameterSet jarg1_);
	  /**
	   * The coordinate type is carried as a plain int with no check on the Java side.
	   */
	  static public final native int CSearchParameterSet_m_eCoordType_get(long jarg1, CSearchParameterSet jarg1_);
	  static public final native void CSearchParameterSet_m_eCoordType_set(long jarg1, CSearchParameterSet jarg1_, int jarg2);
	  static public final native int CSearchParameterSet_m_ePriority_get(long jarg1, CSearchParameterSet jarg1_);
	  static public final native void CSearchParameterSet_m_ePriority_set(long jarg1, CSearchParameterSet jarg1_, int jarg2);
	  static public final native float CSearchParameterSet_m_fSchemaVersion_get(long jarg1, CSearchParameterSet jarg1_);
	  static public final native void CSearchParameterSet_m_fSchemaVersion_set(long jarg1, CSearchParameterSet jarg1_, float jarg2);
	  static public final native int CSearchParameterSet_m_iEstimated_get(long jarg1, CSearchParameterSet jarg1_);
	  static public final native void CSearchParameterSet_m_iEstimated_set(long jarg1, CSearchParameterSet jarg1_, int jarg2);
	  /**
	   * Limit and offset are plain ints that are forwarded without range checks in this class.
	   */
	  static public final native int CSearchParameterSet_m_iLimit_get(long jarg1, CSearchParameterSet jarg1_);
	  static public final native void CSearchParameterSet_m_iLimit_set(long jarg1, CSearchParameterSet jarg1_, int jarg2);
	  static public final native int CSearchParameterSet_m_iOffset_get(long jarg1, CSearchParameterSet jarg1_);
	  static public final native void CSearchParameterSet_m_iOffset_set(long jarg1, CSearchParameterSet jarg1_, int jarg2);
	  /**
	   * Add takes two ints that are passed through as a pair into the refinement, alongside the
	   * refinement vector field.
	   */
	  static public final native void CSearchRefinement_Add(long jarg1, CSearchRefinement jarg1_, int jarg2, int jarg3);
	  /**
	   * Clear acts on the native refinement in place.
	   */
	  static public final native void CSearchRefinement_Clear(long jarg1, CSearchRefinement jarg1_);
	  static public final native int CSearchRefinement_m_iMaxDistance_get(long jarg1, CSearchRefinement jarg1_);
	  static public final native void CSearchRefinement_m_iMaxDistance_set(long jarg1, CSearchRefinement jarg1_, int jarg2);
	  /**
	   * The coordinate is returned as an address inside the refinement, not as a separate copy.
	   */
	  static public final native long CSearchRefinement_m_oCoord_get(long jarg1, CSearchRefinement jarg1_);
	  static public final native void CSearchRefinement_m_oCoord_set(long jarg1, CSearchRefinement jarg1_, long jarg2, CCoord jarg2_);
	  static public final native long CSearchRefinement_m_vRefine_get(long jarg1, CSearchRefinement jarg1_);
	  /**
	   * The refinement vector is replaced from another native vector given by address and proxy.
	   * The source proxy must remain valid until the call returns.
	   */
	  static public final native void CSearchRefinement_m_vRefine_set(long jarg1, CSearchRefinement jarg1_, long jarg2, eRefinementKeyValuePairVector jarg2_);
	  static public final native void CSearchSourceSet_Clear(long jarg1, CSearchSourceSet jarg1_);
	  /**
	   * Set takes two ints that are passed straight to native code, where the source set is
	   * updated.
	   */
	  static public final native void CSearchSourceSet_Set(long jarg1, CSearchSourceSet jarg1_, int jarg2, int jarg3);
	  static public final native int CSearchSourceSet_m_eType_get(long jarg1, CSearchSourceSet jarg1_);
	  static public final native void CSearchSourceSet_m_eType_set(long jarg1, CSearchSourceSet jarg1_, int jarg2);
	  static public final native long CSearchSourceSet_m_vSources_get(long jarg1, CSearchSourceSet jarg1_);
	  /**
	   * The source vector is replaced from another native vector. As with the other struct
	   * setters, the source is referenced by its address and kept reachable by its proxy.
	   */
	  static public final native void CSearchSourceSet_m_vSources_set(long jarg1, CSearchSourceSet jarg1_, long jarg2, ResultTypeVector jarg2_);
	  /**
	   * The point count is stored separately from the point and height fields. Keep it consistent
	   * with them when writing, because native code may index by this count.
	   */
	  static public final native int CTrackLink_m_iNumPoints_get(long jarg1, CTrackLink jarg1_);
	  static public final native void CTrackLink_m_iNumPoints_set(long jarg1, CTrackLink jarg1_, int jarg2);
	  /**
	   * Point heights cross the boundary as a Java float array rather than as a native address.
	   * The getter returns a Java-side array, and the setter hands over a whole Java array for the
	   * native side to take values from.
	   */
	  static public final native float[] CTrackLink_m_vPointHeights_get(long jarg1, CTrackLink jarg1_);
	  static public final native void CTrackLink_m_vPointHeights_set(long jarg1, CTrackLink jarg1_, float[] jarg2);
	  static public final native long CTrackLink_m_vPoints_get(long jarg1, CTrackLink jarg1_);
	  /**
	   * The points field is set from a single POINT address. Whether one point or a sequence is
	   * read from that address is determined on the native side.
	   */
	  static public final native void CTrackLink_m_vPoints_set(long jarg1, CTrackLink jarg1_, long jarg2, POINT jarg2_);
	  /**
	   * The distance is computed on the native side from two coordinate objects, each passed with
	   * its proxy so both stay reachable during the call.
	   */
	  static public final native double CalcDistance(long jarg1, CFCoord jarg1_, long jarg2, CFCoord jarg2_);
	  /**
	   * This is a static native check on two int values, with no object address involved.
	   */
	  static public final native boolean CheckConsecutiveUTurnLinks(int jarg1, int jarg2);
	  /**
	   * The box is returned as an address inside the circle. Writing through a wrapper on it
	   * changes the circle itself.
	   */
	  static public final native long Circle_aBox_get(long jarg1, Circle jarg1_);
	  static public final native void Circle_aBox_set(long jarg1, Circle jarg1_, long jarg2, Box jarg2_);
	  static public final native double Circle_centerx_get(long jarg1, Circle jarg1_);
	  static public final native void Circle_centerx_set(long jarg1, Circle jarg1_, double jarg2);
	  static public final native double Circle_centery_get(long jarg1, Circle jarg1_);
	  static public final native void Circle_centery_set(long jarg1, Circle jarg1_, double jarg2);
	  /**
	   * The circle stores the squared radius. For a radius of 3, store 9. Passing a plain radius
	   * here would make the circle the wrong size.
	   */
	  static public final native double Circle_radiusSq_get(long jarg1, Circle jarg1_);
	  static public final native void Circle_radiusSq_set(long jarg1, Circle jarg1_, double jarg2);
	  /**
	   * This is a global native flag setter with no instance argument, so it affects native state
	   * that is shared rather than tied to one object.
	   */
	  static public final native void ClearOldTrafficDataFlag(boolean jarg1);
}
