package com.norvetia.navigation.jni.wrap;

import java.math.BigInteger;

/**
 * Native entry points for the navigation_system module, one static method per wrapped constructor,
 * field accessor or free function. Each object argument travels as a pair: the raw native pointer
 * as a long, then the Java proxy that owns it. Passing the proxy keeps it reachable for the whole
 * call, so its finalizer cannot free the pointer while native code is still using it. Every long
 * returned by a new_ method is a fresh native pointer that a proxy must take ownership of, or it
 * is never released.
 */
public class navigation_systemJNI {
	/**
	 * Copy constructor for the vector. The long is the source's pointer, and the proxy is passed
	 * only to keep the source alive during the copy.
	 */
	public final static native long new_RgMajorRoadVector__SWIG_2(long jarg1, RgMajorRoadVector jarg1_);
	public final static native long new_RgMajorRoad__SWIG_0();
	public final static native long new_RgMajorRoad__SWIG_1(long jarg1, RgMajorRoad jarg1_);
	public final static native long new_RoadFurnitureVector__SWIG_0();
	/**
	 * The single long is an element count, not a pointer, because no proxy follows it. The vector
	 * starts with that many default elements.
	 */
	public final static native long new_RoadFurnitureVector__SWIG_1(long jarg1);
	public final static native long new_RoadFurnitureVector__SWIG_2(long jarg1, RoadFurnitureVector jarg1_);
	public final static native long new_RoadFurniture__SWIG_0();
	public final static native long new_RoadFurniture__SWIG_1(long jarg1, RoadFurniture jarg1_);
	public final static native long new_RoutableLocation__SWIG_0();
	public final static native long new_RoutableLocation__SWIG_1(long jarg1, RoutableLocation jarg1_);
	public final static native long new_RouterListener__SWIG_0();
	public final static native long new_RouterListener__SWIG_1(long jarg1, RouterListener jarg1_);
	public final static native long new_RoutingPoint__SWIG_0();
	/**
	 * The four ints are passed through unchanged. Their meaning and valid ranges are set on the
	 * native side.
	 */
	public final static native long new_RoutingPoint__SWIG_1(int jarg1, int jarg2, int jarg3, int jarg4);
	public final static native long new_RoutingPoint__SWIG_2(long jarg1, RoutingPoint jarg1_);
	public final static native long new_RoutingResult__SWIG_0();
	public final static native long new_RoutingResult__SWIG_1(long jarg1, RoutingResult jarg1_);
	public final static native long new_SearchBasicWord__SWIG_0();
	public final static native long new_SearchBasicWord__SWIG_1(long jarg1, SearchBasicWord jarg1_);
	public final static native long new_SearchCategoryVector__SWIG_0();
	public final static native long new_SearchCategoryVector__SWIG_1(long jarg1);
	public final static native long new_SearchCategoryVector__SWIG_2(long jarg1, SearchCategoryVector jarg1_);
	public final static native long new_SearchCategory__SWIG_0();
	public final static native long new_SearchCategory__SWIG_1(long jarg1, SearchCategory jarg1_);
	public final static native long new_SearchFilter__SWIG_0();
	public final static native long new_SearchFilter__SWIG_1(long jarg1, SearchFilter jarg1_);
	public final static native long new_SearchInputParameters__SWIG_0();
	public final static native long new_SearchInputParameters__SWIG_1(long jarg1, SearchInputParameters jarg1_);
	public final static native long new_SearchRefinementVector__SWIG_0();
	public final static native long new_SearchRefinementVector__SWIG_1(long jarg1);
	public final static native long new_SearchRefinementVector__SWIG_2(long jarg1, SearchRefinementVector jarg1_);
	/**
	 * The eight SpeechDescription overloads count down from six shorts to none, one per trailing
	 * default argument. Any argument left off takes the native default value. Each short carries
	 * an unsigned byte, so values must stay within 0 to 255.
	 */
	public final static native long new_SpeechDescription__SWIG_0(short jarg1, short jarg2, short jarg3, short jarg4, short jarg5, short jarg6);
	public final static native long new_SpeechDescription__SWIG_1(short jarg1, short jarg2, short jarg3, short jarg4, short jarg5);
	public final static native long new_SpeechDescription__SWIG_2(short jarg1, short jarg2, short jarg3, short jarg4);
	public final static native long new_SpeechDescription__SWIG_3(short jarg1, short jarg2, short jarg3);
	public final static native long new_SpeechDescription__SWIG_4(short jarg1, short jarg2);
	public final static native long new_SpeechDescription__SWIG_5(short jarg1);
	public final static native long new_SpeechDescription__SWIG_6();
	public final static native long new_SpeechDescription__SWIG_7(long jarg1, SpeechDescription jarg1_);
	public final static native long new_StringVector__SWIG_0();
	public final static native long new_StringVector__SWIG_1(long jarg1);
	public final static native long new_StringVector__SWIG_2(long jarg1, StringVector jarg1_);
	public final static native long new_TLink__SWIG_0();
	public final static native long new_TLink__SWIG_1(long jarg1, TLink jarg1_);
	public final static native long new_TLinks__SWIG_0();
	/**
	 * The first long is a count and the second is the pointer to a TLink. This builds a list
	 * holding that many copies of the link.
	 */
	public final static native long new_TLinks__SWIG_1(long jarg1, long jarg2, TLink jarg2_);
	public final static native long new_TLinks__SWIG_2(long jarg1);
	public final static native long new_TLinks__SWIG_3(long jarg1, TLinks jarg1_);
	public final static native long new_TMultiRouteInfo__SWIG_0();
	public final static native long new_TMultiRouteInfo__SWIG_1(long jarg1, TMultiRouteInfo jarg1_);
	public final static native long new_TNaviGPSData__SWIG_0();
	public final static native long new_TNaviGPSData__SWIG_1(long jarg1, TNaviGPSData jarg1_);
	public final static native long new_TRGActionInstruct__SWIG_0();
	public final static native long new_TRGActionInstruct__SWIG_1(long jarg1, TRGActionInstruct jarg1_);
	public final static native long new_TRGActionJtn__SWIG_0();
	public final static native long new_TRGActionJtn__SWIG_1(long jarg1, TRGActionJtn jarg1_);
	public final static native long new_TRoadScore__SWIG_0();
	/**
	 * The new TRoadScore is built from a CLink, so the CLink proxy must stay reachable until this
	 * call returns.
	 */
	public final static native long new_TRoadScore__SWIG_1(long jarg1, CLink jarg1_);
	public final static native long new_TRoadScore__SWIG_2(long jarg1, TRoadScore jarg1_);
	public final static native long new_TRouteInfo__SWIG_0();
	public final static native long new_TRouteInfo__SWIG_1(long jarg1, TRouteInfo jarg1_);
	public final static native long new_TRouteItineraryVector__SWIG_0();
	public final static native long new_TRouteItineraryVector__SWIG_1(long jarg1);
	public final static native long new_TRouteItineraryVector__SWIG_2(long jarg1, TRouteItineraryVector jarg1_);
	public final static native long new_TRouteItinerary__SWIG_0();
	public final static native long new_TRouteItinerary__SWIG_1(long jarg1, TRouteItinerary jarg1_);
	public final static native long new_TRouteNode__SWIG_0();
	public final static native long new_TRouteNode__SWIG_1(long jarg1, TRouteNode jarg1_);
	public final static native long new_TZLevelInfo__SWIG_0();
	public final static native long new_TZLevelInfo__SWIG_1(long jarg1, TZLevelInfo jarg1_);
	public final static native long new_TileProperty__SWIG_0();
	public final static native long new_TileProperty__SWIG_1(long jarg1, TileProperty jarg1_);
	public final static native long new_TileServerDetails__SWIG_0();
	public final static native long new_TileServerDetails__SWIG_1(long jarg1, TileServerDetails jarg1_);
	public final static native long new_TouristGuideBasicVector__SWIG_0();
	public final static native long new_TouristGuideBasicVector__SWIG_1(long jarg1);
	public final static native long new_TouristGuideBasicVector__SWIG_2(long jarg1, TouristGuideBasicVector jarg1_);
	public final static native long new_TouristGuideBasic__SWIG_0();
	public final static native long new_TouristGuideBasic__SWIG_1(long jarg1, TouristGuideBasic jarg1_);
	public final static native long new_TrafficCameraBasicVector__SWIG_0();
	public final static native long new_TrafficCameraBasicVector__SWIG_1(long jarg1);
	public final static native long new_TrafficCameraBasicVector__SWIG_2(long jarg1, TrafficCameraBasicVector jarg1_);
	public final static native long new_TrafficCameraBasic__SWIG_0();
	public final static native long new_TrafficCameraBasic__SWIG_1(long jarg1, TrafficCameraBasic jarg1_);
	public final static native long new_TrafficCameraRegionBasicVector__SWIG_0();
	public final static native long new_TrafficCameraRegionBasicVector__SWIG_1(long jarg1);
	public final static native long new_TrafficCameraRegionBasicVector__SWIG_2(long jarg1, TrafficCameraRegionBasicVector jarg1_);
	public final static native long new_TrafficCameraRegionBasic__SWIG_0();
	public final static native long new_TrafficCameraRegionBasic__SWIG_1(long jarg1, TrafficCameraRegionBasic jarg1_);
	public final static native long new_TrafficCameraRouteBasicVector__SWIG_0();
	public final static native long new_TrafficCameraRouteBasicVector__SWIG_1(long jarg1);
	public final static native long new_TrafficCameraRouteBasicVector__SWIG_2(long jarg1, TrafficCameraRouteBasicVector jarg1_);
	public final static native long new_TrafficCameraRouteBasic__SWIG_0();
	public final static native long new_TrafficCameraRouteBasic__SWIG_1(long jarg1, TrafficCameraRouteBasic jarg1_);
	public final static native long new_TrafficIncidentVector__SWIG_0();
	public final static native long new_TrafficIncidentVector__SWIG_1(long jarg1);
	public final static native long new_TrafficIncidentVector__SWIG_2(long jarg1, TrafficIncidentVector jarg1_);
	public final static native long new_TrafficIncident_OnRouteVector__SWIG_0();
	public final static native long new_TrafficIncident_OnRouteVector__SWIG_1(long jarg1);
	public final static native long new_TrafficIncident_OnRouteVector__SWIG_2(long jarg1, TrafficIncident_OnRouteVector jarg1_);
	public final static native long new_TrafficIncident_OnRoute__SWIG_0();
	public final static native long new_TrafficIncident_OnRoute__SWIG_1(long jarg1, TrafficIncident_OnRoute jarg1_);
	public final static native long new_TrafficIncident__SWIG_0();
	public final static native long new_TrafficIncident__SWIG_1(long jarg1, TrafficIncident jarg1_);
	public final static native long new_TrafficListener__SWIG_0();
	public final static native long new_TrafficListener__SWIG_1(long jarg1, TrafficListener jarg1_);
	public final static native long new_VNSLogUtility__SWIG_0();
	public final static native long new_VNSLogUtility__SWIG_1(long jarg1, VNSLogUtility jarg1_);
	public final static native long new_VectorOfErrorLogs__SWIG_0();
	public final static native long new_VectorOfErrorLogs__SWIG_1(long jarg1);
	public final static native long new_VectorOfErrorLogs__SWIG_2(long jarg1, VectorOfErrorLogs jarg1_);
	public final static native long new_VectorOfRawRoadVector__SWIG_0();
	public final static native long new_VectorOfRawRoadVector__SWIG_1(long jarg1);
	public final static native long new_VectorOfRawRoadVector__SWIG_2(long jarg1, VectorOfRawRoadVector jarg1_);
	public final static native long new_VectorOfUnsignedInt__SWIG_0();
	public final static native long new_VectorOfUnsignedInt__SWIG_1(long jarg1);
	public final static native long new_VectorOfUnsignedInt__SWIG_2(long jarg1, VectorOfUnsignedInt jarg1_);
	public final static native long new_eRefinementKeyValuePairVector__SWIG_0();
	public final static native long new_eRefinementKeyValuePairVector__SWIG_1(long jarg1);
	public final static native long new_eRefinementKeyValuePairVector__SWIG_2(long jarg1, eRefinementKeyValuePairVector jarg1_);
	public final static native long new_eRefinementKeyValuePair__SWIG_0();
	public final static native long new_eRefinementKeyValuePair__SWIG_1(long jarg1, eRefinementKeyValuePair jarg1_);
	public final static native long new_structRawRoad__SWIG_0();
	public final static native long new_structRawRoad__SWIG_1(long jarg1, structRawRoad jarg1_);
	public final static native long new_t_RoadWarningInfo__SWIG_0();
	public final static native long new_t_RoadWarningInfo__SWIG_1(long jarg1, t_RoadWarningInfo jarg1_);
	public final static native long new_t_Road_Data__SWIG_0();
	public final static native long new_t_Road_Data__SWIG_1(long jarg1, t_Road_Data jarg1_);
	public final static native long new_t_RouteFurniture__SWIG_0();
	public final static native long new_t_RouteFurniture__SWIG_1(long jarg1, t_RouteFurniture jarg1_);
	public final static native long new_t_RouteJV__SWIG_0();
	public final static native long new_t_RouteJV__SWIG_1(long jarg1, t_RouteJV jarg1_);
	public final static native long new_t_SpeechDescID__SWIG_0();
	public final static native long new_t_SpeechDescID__SWIG_1(long jarg1, t_SpeechDescID jarg1_);
	public final static native long new_t_TollGantry__SWIG_0();
	public final static native long new_t_TollGantry__SWIG_1(long jarg1, t_TollGantry jarg1_);
	public final static native long new_t_stQiError__SWIG_0();
	/**
	 * The BigInteger carries an unsigned 64-bit value, because a Java long cannot hold values of
	 * 2^63 and above. A value outside 0 to 2^64-1 cannot be represented natively.
	 */
	public final static native long new_t_stQiError__SWIG_1(BigInteger jarg1, String jarg2, String jarg3);
	public final static native long new_t_stQiError__SWIG_2(long jarg1, t_stQiError jarg1_);
	/**
	 * Both arguments are native objects. The results object is filled in place rather than
	 * returned, so it must already be constructed.
	 */
	public final static native void performMultiRoute(long jarg1, MultiRouteInput jarg1_, long jarg2, MultiRouteResults jarg2_);
	public final static native void prepareAllMapInfo(String jarg1);
	/**
	 * The boolean reports success. The meaning of the three strings is defined natively.
	 */
	public final static native boolean readLicenseInfo(String jarg1, String jarg2, String jarg3);
	public final static native boolean refreshCamera(String jarg1, String jarg2, int jarg3);
	public final static native void refreshTrafficCameraData();
	public final static native boolean removeLicense(String jarg1);
	/**
	 * The returned long is a native pointer that the caller must wrap and take ownership of. All
	 * three inputs must stay alive until the call returns.
	 */
	public final static native long reroute(long jarg1, RouterListener jarg1_, long jarg2, CRouteManifest jarg2_, long jarg3, TrafficIncident_OnRouteVector jarg3_);
	/**
	 * The int is passed through unchanged with the search parameters. Its meaning is defined
	 * natively.
	 */
	public final static native long searchMorePoi(long jarg1, SearchInputParameters jarg1_, int jarg2);
	public final static native long searchPoi(long jarg1, SearchInputParameters jarg1_);
	/**
	 * Both searchPoiList overloads take the same parameters object. The first adds four more int
	 * arguments and the second adds one.
	 */
	public final static native long searchPoiList__SWIG_0(long jarg1, SearchInputParameters jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
	public final static native long searchPoiList__SWIG_1(long jarg1, SearchInputParameters jarg1_, int jarg2);
	/**
	 * The coordinates arrive as degrees, minutes and seconds for each axis: two ints and a double
	 * for the first axis, then the same for the second.
	 */
	public final static native long searchPoiWithCoordDegMinSec(int jarg1, int jarg2, double jarg3, int jarg4, int jarg5, double jarg6);
	/**
	 * The coordinates arrive as two decimal doubles. This is the alternative to the degrees,
	 * minutes and seconds form.
	 */
	public final static native long searchPoiWithCoordLatLong(double jarg1, double jarg2);
	public final static native long searchTouristGuide(long jarg1, SearchInputParameters jarg1_);
	public final static native void setBuildVariant(int jarg1);
	/**
	 * The LatLonBasic pointer and its proxy come first, followed by two ints passed through as
	 * given. The call returns a native pointer.
	 */
	public final static native long setCurrentLocation(long jarg1, LatLonBasic jarg1_, int jarg2, int jarg3);
	public final static native void setFlagToClearRoutingCache();
	/**
	 * The link list is handed to native code. Whether native code keeps a reference past this call
	 * is not visible here, so keep the TLinks proxy alive as long as the map matcher may use it.
	 */
	public final static native void setMapMatcher(long jarg1, TLinks jarg1_);
	public final static native void setSBXMute(boolean jarg1);
	public final static native void setSpeedWarningEnabled(boolean jarg1);
	public final static native void setTrafficDecoder(int jarg1);
	public final static native void setUiLanguage(int jarg1);
	/**
	 * Returns a native pointer. stopPollRg takes no handle, so it cannot stop one particular poll
	 * out of several.
	 */
	public final static native long startPollRg();
	public final static native void stopPollRg();
	/**
	 * Field accessors follow the pattern Type_field_get and Type_field_set, always with the owning
	 * struct's pointer and proxy first. A set writes straight into native memory, with no copy
	 * kept on the Java side.
	 */
	public final static native int structRawRoad_m_iDigitizationDirection_get(long jarg1, structRawRoad jarg1_);
	public final static native void structRawRoad_m_iDigitizationDirection_set(long jarg1, structRawRoad jarg1_, int jarg2);
	/**
	 * The getter returns a long because the native field is an unsigned 32-bit integer. The setter
	 * keeps only the low 32 bits, so values must lie within 0 to 4294967295.
	 */
	public final static native long structRawRoad_m_iRoadID_get(long jarg1, structRawRoad jarg1_);
	public final static native void structRawRoad_m_iRoadID_set(long jarg1, structRawRoad jarg1_, long jarg2);
	public final static native int t_RoadWarningInfo_m_eWarning_get(long jarg1, t_RoadWarningInfo jarg1_);
	public final static native void t_RoadWarningInfo_m_eWarning_set(long jarg1, t_RoadWarningInfo jarg1_, int jarg2);
	public final static native float t_RoadWarningInfo_m_fDistToWarning_get(long jarg1, t_RoadWarningInfo jarg1_);
	public final static native void t_RoadWarningInfo_m_fDistToWarning_set(long jarg1, t_RoadWarningInfo jarg1_, float jarg2);
	public final static native float t_RoadWarningInfo_m_fWarningCost_get(long jarg1, t_RoadWarningInfo jarg1_);
	public final static native void t_RoadWarningInfo_m_fWarningCost_set(long jarg1, t_RoadWarningInfo jarg1_, float jarg2);
	public final static native int t_RoadWarningInfo_m_iID_get(long jarg1, t_RoadWarningInfo jarg1_);
	public final static native void t_RoadWarningInfo_m_iID_set(long jarg1, t_RoadWarningInfo jarg1_, int jarg2);
	/**
	 * The uiIdealDistance, uiIdealSpeed, uiNaturalSpeed and uiNodeID fields use long for unsigned
	 * 32-bit values, while uiLinkID uses a plain int. Keep each within the range of its native
	 * type.
	 */
	public final static native long t_Road_Data_uiIdealDistance_get(long jarg1, t_Road_Data jarg1_);
	public final static native void t_Road_Data_uiIdealDistance_set(long jarg1, t_Road_Data jarg1_, long jarg2);
	public final static native long t_Road_Data_uiIdealSpeed_get(long jarg1, t_Road_Data jarg1_);
	public final static native void t_Road_Data_uiIdealSpeed_set(long jarg1, t_Road_Data jarg1_, long jarg2);
	public final static native int t_Road_Data_uiLinkID_get(long jarg1, t_Road_Data jarg1_);
	public final static native void t_Road_Data_uiLinkID_set(long jarg1, t_Road_Data jarg1_, int jarg2);
	public final static native long t_Road_Data_uiNaturalSpeed_get(long jarg1, t_Road_Data jarg1_);
	public final static native void t_Road_Data_uiNaturalSpeed_set(long jarg1, t_Road_Data jarg1_, long jarg2);
	public final static native long t_Road_Data_uiNodeID_get(long jarg1, t_Road_Data jarg1_);
	public final static native void t_Road_Data_uiNodeID_set(long jarg1, t_Road_Data jarg1_, long jarg2);
	/**
	 * The getter returns a pointer into the struct's embedded Coords member, not a copy. That
	 * pointer is only valid while the owning t_RouteFurniture is alive.
	 */
	public final static native long t_RouteFurniture_Coords_get(long jarg1, t_RouteFurniture jarg1_);
	/**
	 * The setter copies the given CCoord into the struct, so the source object may be released
	 * after this call.
	 */
	public final static native void t_RouteFurniture_Coords_set(long jarg1, t_RouteFurniture jarg1_, long jarg2, CCoord jarg2_);
	public final static native boolean t_RouteFurniture_bProcessed_get(long jarg1, t_RouteFurniture jarg1_);
	public final static native void t_RouteFurniture_bProcessed_set(long jarg1, t_RouteFurniture jarg1_, boolean jarg2);
	public final static native boolean t_RouteFurniture_bStart_get(long jarg1, t_RouteFurniture jarg1_);
	public final static native void t_RouteFurniture_bStart_set(long jarg1, t_RouteFurniture jarg1_, boolean jarg2);
	public final static native int t_RouteFurniture_iDistanceOFF_get(long jarg1, t_RouteFurniture jarg1_);
	public final static native void t_RouteFurniture_iDistanceOFF_set(long jarg1, t_RouteFurniture jarg1_, int jarg2);
	public final static native int t_RouteFurniture_iDistanceON_get(long jarg1, t_RouteFurniture jarg1_);
	public final static native void t_RouteFurniture_iDistanceON_set(long jarg1, t_RouteFurniture jarg1_, int jarg2);
	public final static native int t_RouteFurniture_iRoutedPathIndex_get(long jarg1, t_RouteFurniture jarg1_);
	public final static native void t_RouteFurniture_iRoutedPathIndex_set(long jarg1, t_RouteFurniture jarg1_, int jarg2);
	public final static native int t_RouteFurniture_lFurId_get(long jarg1, t_RouteFurniture jarg1_);
	public final static native void t_RouteFurniture_lFurId_set(long jarg1, t_RouteFurniture jarg1_, int jarg2);
	public final static native int t_RouteFurniture_lFurnLinkID_get(long jarg1, t_RouteFurniture jarg1_);
	public final static native void t_RouteFurniture_lFurnLinkID_set(long jarg1, t_RouteFurniture jarg1_, int jarg2);
	public final static native int t_RouteFurniture_lLinkID_get(long jarg1, t_RouteFurniture jarg1_);
	public final static native void t_RouteFurniture_lLinkID_set(long jarg1, t_RouteFurniture jarg1_, int jarg2);
	/**
	 * uiPOIType is unsigned 32-bit and is therefore carried as a long.
	 */
	public final static native long t_RouteFurniture_uiPOIType_get(long jarg1, t_RouteFurniture jarg1_);
	public final static native void t_RouteFurniture_uiPOIType_set(long jarg1, t_RouteFurniture jarg1_, long jarg2);
	public final static native int t_RouteJV_iDistanceOFF_get(long jarg1, t_RouteJV jarg1_);
	public final static native void t_RouteJV_iDistanceOFF_set(long jarg1, t_RouteJV jarg1_, int jarg2);
	public final static native int t_RouteJV_iDistanceON_get(long jarg1, t_RouteJV jarg1_);
	public final static native void t_RouteJV_iDistanceON_set(long jarg1, t_RouteJV jarg1_, int jarg2);
	public final static native int t_RouteJV_iNightOffset_get(long jarg1, t_RouteJV jarg1_);
	public final static native void t_RouteJV_iNightOffset_set(long jarg1, t_RouteJV jarg1_, int jarg2);
	public final static native int t_RouteJV_iNightSize_get(long jarg1, t_RouteJV jarg1_);
	public final static native void t_RouteJV_iNightSize_set(long jarg1, t_RouteJV jarg1_, int jarg2);
	public final static native int t_RouteJV_iOffset_get(long jarg1, t_RouteJV jarg1_);
	public final static native void t_RouteJV_iOffset_set(long jarg1, t_RouteJV jarg1_, int jarg2);
	public final static native int t_RouteJV_iSize_get(long jarg1, t_RouteJV jarg1_);
	public final static native void t_RouteJV_iSize_set(long jarg1, t_RouteJV jarg1_, int jarg2);
	public final static native int t_RouteJV_iUnzipsize_get(long jarg1, t_RouteJV jarg1_);
	public final static native void t_RouteJV_iUnzipsize_set(long jarg1, t_RouteJV jarg1_, int jarg2);
	public final static native int t_RouteJV_lJVLinkIndex_get(long jarg1, t_RouteJV jarg1_);
	public final static native void t_RouteJV_lJVLinkIndex_set(long jarg1, t_RouteJV jarg1_, int jarg2);
	public final static native int t_RouteJV_lLinkIndex_get(long jarg1, t_RouteJV jarg1_);
	public final static native void t_RouteJV_lLinkIndex_set(long jarg1, t_RouteJV jarg1_, int jarg2);
	/**
	 * The string is converted on each call. The getter returns a new Java String, and the setter
	 * copies the contents into native storage.
	 */
	public final static native String t_RouteJV_sJvPath_get(long jarg1, t_RouteJV jarg1_);
	public final static native void t_RouteJV_sJvPath_set(long jarg1, t_RouteJV jarg1_, String jarg2);
	/**
	 * The ucPreID and ucSpID fields are unsigned bytes widened to short. Only values from 0 to 255
	 * reach native code unchanged.
	 */
	public final static native short t_SpeechDescID_ucPreID_get(long jarg1, t_SpeechDescID jarg1_);
	public final static native void t_SpeechDescID_ucPreID_set(long jarg1, t_SpeechDescID jarg1_, short jarg2);
	public final static native short t_SpeechDescID_ucSpID_get(long jarg1, t_SpeechDescID jarg1_);
	public final static native void t_SpeechDescID_ucSpID_set(long jarg1, t_SpeechDescID jarg1_, short jarg2);
	public final static native boolean t_TollGantry_bIsTimeBasedToll_get(long jarg1, t_TollGantry jarg1_);
	public final static native void t_TollGantry_bIsTimeBasedToll_set(long jarg1, t_TollGantry jarg1_, boolean jarg2);
	public final static native float t_TollGantry_fCost_get(long jarg1, t_TollGantry jarg1_);
	public final static native void t_TollGantry_fCost_set(long jarg1, t_TollGantry jarg1_, float jarg2);
	public final static native float t_TollGantry_fDistanceOnLink_get(long jarg1, t_TollGantry jarg1_);
	public final static native void t_TollGantry_fDistanceOnLink_set(long jarg1, t_TollGantry jarg1_, float jarg2);
	public final static native int t_TollGantry_lLinkID_get(long jarg1, t_TollGantry jarg1_);
	public final static native void t_TollGantry_lLinkID_set(long jarg1, t_TollGantry jarg1_, int jarg2);
	public final static native String t_stQiError_m_sErrorCode_get(long jarg1, t_stQiError jarg1_);
	public final static native void t_stQiError_m_sErrorCode_set(long jarg1, t_stQiError jarg1_, String jarg2);
	public final static native String t_stQiError_m_sErrorText_get(long jarg1, t_stQiError jarg1_);
	public final static native void t_stQiError_m_sErrorText_set(long jarg1, t_stQiError jarg1_, String jarg2);
	/**
	 * The timestamp is an unsigned 64-bit field and is therefore carried as a BigInteger. On set,
	 * a value outside 0 to 2^64-1 cannot be represented.
	 */
	public final static native BigInteger t_stQiError_m_ullTimestamp_get(long jarg1, t_stQiError jarg1_);
	public final static native void t_stQiError_m_ullTimestamp_set(long jarg1, t_stQiError jarg1_, BigInteger jarg2);
	public final static native void unfreezeCarPosition();
	public final static native void updateCost();
	public final static native boolean validateMapLicense(String jarg1, String jarg2);
	public final static native boolean validateSoftwareLicense();

	/**
	 * This runs once when the class loads and binds the native module. None of the methods above
	 * can be called before it has run.
	 */
	private final static native void swig_module_init();
}
