package com.norvetia.navigation.jni.wrap;

import java.math.BigInteger;

/**
 * Every method here is a static native entry point bound by JNI name, so renaming a method,
 * changing its parameters or moving the class to another package breaks the link to the native
 * library. The mismatch only shows up as an UnsatisfiedLinkError when the method is first called,
 * not at compile time.
 */
public class navigation_systemJNI {

    /**
     * Throughout this class, each "long jargN" is a raw native address and the "jargN_" object
     * after it is its Java owner. The owner is passed only so it stays reachable for the whole
     * call; without it, the collector could finalize the owner and free the native memory while
     * the call is still using the address.
     */
    public static final native void Poi_Category_Hierarchy_vTypeId_set(long jarg1, Poi_Category_Hierarchy jarg1_,
            long jarg2, IntVector jarg2_);

    /**
     * The __SWIG_0 and __SWIG_1 suffixes separate native overloads of one name, here a single
     * RawPath versus a RawPathVector. Callers must choose the variant whose second argument type
     * matches the address they pass, because the native side does not check it.
     */
    public static final native boolean PopulateLinkIDsAlongSuggestedPath__SWIG_0(long jarg1, RawPath jarg1_,
            long jarg2, CIDs jarg2_);

    public static final native boolean PopulateLinkIDsAlongSuggestedPath__SWIG_1(long jarg1, RawPathVector jarg1_,
            long jarg2, CIDs jarg2_);

    public static final native void PrayerTimeBasicVector_add(long jarg1, PrayerTimeBasicVector jarg1_, long jarg2,
            PrayerTimeBasic jarg2_);

    public static final native long PrayerTimeBasicVector_capacity(long jarg1, PrayerTimeBasicVector jarg1_);

    public static final native void PrayerTimeBasicVector_clear(long jarg1, PrayerTimeBasicVector jarg1_);

    /**
     * Vector get and set take an int index, but size and capacity return long. Callers that loop
     * to size() must narrow it to int. The returned long from get is the address of the element
     * inside the vector, not a copy, so it can dangle after a later add, clear or reserve on the
     * same vector.
     */
    public static final native long PrayerTimeBasicVector_get(long jarg1, PrayerTimeBasicVector jarg1_, int jarg2);

    public static final native boolean PrayerTimeBasicVector_isEmpty(long jarg1, PrayerTimeBasicVector jarg1_);

    /**
     * The reserve argument is an element count passed as a long. A negative Java value reaches the
     * native side unchanged, so callers must keep it at zero or above.
     */
    public static final native void PrayerTimeBasicVector_reserve(long jarg1, PrayerTimeBasicVector jarg1_,
            long jarg2);

    public static final native void PrayerTimeBasicVector_set(long jarg1, PrayerTimeBasicVector jarg1_, int jarg2,
            long jarg3, PrayerTimeBasic jarg3_);

    public static final native long PrayerTimeBasicVector_size(long jarg1, PrayerTimeBasicVector jarg1_);

    /**
     * Struct fields are reached through paired _get and _set calls on the native object. Strings
     * come back as new Java strings, so changing the returned value does not change the field;
     * only the matching _set does.
     */
    public static final native String PrayerTimeBasic_m_timeName_get(long jarg1, PrayerTimeBasic jarg1_);

    public static final native void PrayerTimeBasic_m_timeName_set(long jarg1, PrayerTimeBasic jarg1_, String jarg2);

    public static final native String PrayerTimeBasic_m_time_get(long jarg1, PrayerTimeBasic jarg1_);

    public static final native void PrayerTimeBasic_m_time_set(long jarg1, PrayerTimeBasic jarg1_, String jarg2);

    public static final native double PrayerTimeBasic_timeInFloat_get(long jarg1, PrayerTimeBasic jarg1_);

    public static final native void PrayerTimeBasic_timeInFloat_set(long jarg1, PrayerTimeBasic jarg1_,
            double jarg2);

    /**
     * The returned int is the native result code. Its meaning is fixed on the native side and is
     * not interpreted here.
     */
    public static final native int QISystem_AddError(long jarg1, QISystem jarg1_, long jarg2, t_stQiError jarg2_);

    public static final native void QISystem_AddErrors(long jarg1, QISystem jarg1_, long jarg2,
            VectorOfErrorLogs jarg2_);

    public static final native void QISystem_Clear_RPActionJunctionInfoForGraphics(long jarg1, QISystem jarg1_);

    /**
     * This returns the address of a native object built by the call. Whether the caller owns it,
     * and must free it, is decided by the Java wrapper that receives it, not by this binding.
     */
    public static final native long QISystem_CompileAndGet_RPActionJunctionInfoForGraphics(long jarg1,
            QISystem jarg1_);

    public static final native void QISystem_ComputeRemainingTollCost(long jarg1, QISystem jarg1_);

    /**
     * The last argument is a BigInteger because it carries an unsigned 64-bit native value, which
     * a Java long cannot hold above its signed maximum. The value must fit in 64 bits and must not
     * be negative.
     */
    public static final native String QISystem_ConstructErrorDescription(long jarg1, QISystem jarg1_, String jarg2,
            String jarg3, String jarg4, BigInteger jarg5);

    public static final native boolean QISystem_CreateCoordsOnPath(long jarg1, QISystem jarg1_, long jarg2,
            TNaviGPSData jarg2_, long jarg3, TNaviGPSData jarg3_, long jarg4, TLinks jarg4_, long jarg5);

    public static final native int QISystem_GetActiveRoutedPathIndex(long jarg1, QISystem jarg1_);

    public static final native void QISystem_GetCurActionJtn(long jarg1, QISystem jarg1_, long jarg2,
            TRGActionJtn jarg2_, long jarg3, TLinks jarg3_);

    public static final native long QISystem_GetCurrentNaviInfo(long jarg1, QISystem jarg1_);

    /**
     * The result is a BigInteger for the same reason: an unsigned 64-bit value that can exceed
     * Long.MAX_VALUE.
     */
    public static final native BigInteger QISystem_GetCurrentTimestamp(long jarg1, QISystem jarg1_);

    public static final native long QISystem_GetEndLink(long jarg1, QISystem jarg1_);

    public static final native int QISystem_GetErrorDetails(long jarg1, QISystem jarg1_, long jarg2,
            VectorOfErrorLogs jarg2_);

    /**
     * Every argument from jarg2 onward is a bare address with no owner object beside it. The
     * caller must keep each target alive and writable until the call returns, because the results
     * are written through those addresses.
     */
    public static final native int QISystem_GetLastKnownPosition(long jarg1, QISystem jarg1_, long jarg2,
            long jarg3, long jarg4, long jarg5, long jarg6, long jarg7, long jarg8);

    /**
     * Both trailing addresses are output locations written by the native call. As above, nothing
     * here keeps their targets alive, so the caller must.
     */
    public static final native void QISystem_GetMapCenter(long jarg1, QISystem jarg1_, long jarg2, long jarg3);

    public static final native void QISystem_GetNaviVehicleMovement(long jarg1, QISystem jarg1_, long jarg2,
            long jarg3, TNaviGPSData jarg3_, long jarg4, TNaviGPSData jarg4_, boolean jarg5, int jarg6);

    public static final native long QISystem_GetStartLink(long jarg1, QISystem jarg1_);

    public static final native int QISystem_GetTrafficCondition(long jarg1, QISystem jarg1_, int jarg2);

    public static final native int QISystem_GetTrafficConditionV2(long jarg1, QISystem jarg1_, int jarg2);

    public static final native long QISystem_GetTrafficListener(long jarg1, QISystem jarg1_);

    /**
     * The two GetTravelTimeToAllDestinations variants differ only by the trailing boolean.
     * __SWIG_1 leaves it out and uses whatever default the native declaration supplies.
     */
    public static final native int QISystem_GetTravelTimeToAllDestinations__SWIG_0(long jarg1, QISystem jarg1_,
            long jarg2, IntVector jarg2_, boolean jarg3);

    public static final native int QISystem_GetTravelTimeToAllDestinations__SWIG_1(long jarg1, QISystem jarg1_,
            long jarg2, IntVector jarg2_);

    public static final native long QISystem_GetWaypointRoutedPathIndices(long jarg1, QISystem jarg1_);

    public static final native boolean QISystem_HandleRGLoop(long jarg1, QISystem jarg1_, long jarg2,
            TNaviGPSData jarg2_, long jarg3);

    public static final native void QISystem_RG_RecomputeTrafficAlongRoute(long jarg1, QISystem jarg1_);

    public static final native void QISystem_RG_RecomputeTrafficCamerasAlongRoute(long jarg1, QISystem jarg1_);

    public static final native void QISystem_RG_ResetPostRouteParams(long jarg1, QISystem jarg1_);

    public static final native void QISystem_SetCallbackForTrafficProcessing(long jarg1, QISystem jarg1_, long jarg2,
            TrafficListener jarg2_);

    public static final native void QISystem_SetDownloadHandler(long jarg1, QISystem jarg1_, int jarg2);

    /**
     * The positional order of these doubles, the long and the floats must match the native
     * signature exactly. JNI does not check parameter meaning, so swapping two values of the same
     * type silently stores wrong data.
     */
    public static final native int QISystem_SetLastKnownPosition(long jarg1, QISystem jarg1_, double jarg2,
            double jarg3, long jarg4, float jarg5, double jarg6, float jarg7, float jarg8);

    public static final native void QISystem_clearTLinks(long jarg1, QISystem jarg1_);

    public static final native void QISystem_copy_OneTime_result(long jarg1, QISystem jarg1_, long jarg2,
            RgBasic jarg2_);

    public static final native void QISystem_copy_PerSec_result(long jarg1, QISystem jarg1_, long jarg2,
            RgBasicPerSec jarg2_);

    public static final native void QISystem_doPostRouteCalculation(long jarg1, QISystem jarg1_);

    public static final native void QISystem_drawCameras(long jarg1, QISystem jarg1_, int jarg2);

    public static final native void QISystem_drawIncidentsAndTrafficConditions(long jarg1, QISystem jarg1_,
            int jarg2, int jarg3);

    public static final native int QISystem_eLanguageUnicode_get(long jarg1, QISystem jarg1_);

    public static final native void QISystem_eLanguageUnicode_set(long jarg1, QISystem jarg1_, int jarg2);

    public static final native long QISystem_getCurrentRouteManifest(long jarg1, QISystem jarg1_);

    public static final native long QISystem_getDestination(long jarg1, QISystem jarg1_);

    public static final native long QISystem_getDriverWarningsAlongRoute(long jarg1, QISystem jarg1_);

    public static final native long QISystem_getGantriesAlongRoute(long jarg1, QISystem jarg1_);

    /**
     * This is the only QISystem call that takes no instance address, so it is the way to obtain
     * the native instance that all other QISystem_ methods expect as jarg1.
     */
    public static final native long QISystem_getInstance();

    public static final native long QISystem_getOrigin(long jarg1, QISystem jarg1_);

    /**
     * The int argument is passed to the native side unchanged. No range check is made here.
     */
    public static final native String QISystem_getParkingRates(long jarg1, QISystem jarg1_, int jarg2);

    public static final native void QISystem_getSpeech(long jarg1, QISystem jarg1_, long jarg2,
            SpeechDescription jarg2_);

    public static final native long QISystem_getTLinks(long jarg1, QISystem jarg1_);

    public static final native int QISystem_getUpcomingDestinationIdx(long jarg1, QISystem jarg1_);

    /**
     * The TNaviGPSData owner comes after its address, as in the other calls, so the position
     * object stays reachable while the path test runs.
     */
    public static final native boolean QISystem_isWithinPath(long jarg1, QISystem jarg1_, int jarg2, long jarg3,
            TNaviGPSData jarg3_);

    public static final native boolean QISystem_m_bDestArrived_get(long jarg1, QISystem jarg1_);

    public static final native void QISystem_m_bDestArrived_set(long jarg1, QISystem jarg1_, boolean jarg2);

    public static final native boolean QISystem_m_bViaPointCrossed_get(long jarg1, QISystem jarg1_);

    public static final native void QISystem_m_bViaPointCrossed_set(long jarg1, QISystem jarg1_, boolean jarg2);

    public static final native boolean QISystem_m_bViaPointRouting_get(long jarg1, QISystem jarg1_);

    public static final native void QISystem_m_bViaPointRouting_set(long jarg1, QISystem jarg1_, boolean jarg2);

    public static final native void QISystem_registerRoutePath(long jarg1, QISystem jarg1_, long jarg2,
            CRouteManifest jarg2_);

    public static final native boolean QISystem_setCurrentDestinationIdx(long jarg1, QISystem jarg1_, int jarg2);

    public static final native boolean QISystem_skipUpcomingWayPoint(long jarg1, QISystem jarg1_);

    /**
     * Calls ending in _get that take no arguments read native constants. Each call crosses JNI, so
     * cache the result when it is used in a tight loop; the value is whatever the loaded native
     * library defines.
     */
    public static final native int QI_UNDEFINED_LINK_SPEED_get();

    public static final native int QI_UNDEFINED_get();

    public static final native long QueryPoiPositionWithDetail(int jarg1, int jarg2, int jarg3, float jarg4);

    public static final native int RADIUS_INCREASE_FACTOR_get();

    public static final native int REACHED_DEST_get();

    public static final native int REACHING_DEST_get();

    public static final native int REACHING_SOON_get();

    /**
     * Constant strings are returned as new Java strings on each call. Compare them with equals,
     * not ==.
     */
    public static final native String RECOMMENDATIONENGINE_get();

    public static final native int RECORDS_LIMIT_get();

    public static final native int REDLIGHT_CAM_get();

    /**
     * This constant is a double, unlike most of its neighbours, so storing it in an int truncates
     * it.
     */
    public static final native double REDUCTION_FACTOR_get();

    public static final native int RG_EXPINFO_eJunctionType_get(long jarg1, RG_EXPINFO jarg1_);

    public static final native void RG_EXPINFO_eJunctionType_set(long jarg1, RG_EXPINFO jarg1_, int jarg2);

    public static final native long RG_EXPINFO_iRGActionJtnIndex_get(long jarg1, RG_EXPINFO jarg1_);

    public static final native void RG_EXPINFO_iRGActionJtnIndex_set(long jarg1, RG_EXPINFO jarg1_, long jarg2);

    /**
     * These RG_EXPINFO fields are returned as bare addresses rather than Java strings. They must
     * be wrapped in the matching proxy type before use, and they stay valid only while the owning
     * RG_EXPINFO exists.
     */
    public static final native long RG_EXPINFO_sExitLabel_get(long jarg1, RG_EXPINFO jarg1_);

    /**
     * The setter takes only an address with no owner object. The source must stay alive for the
     * whole call, and whether its contents are copied is decided on the native side.
     */
    public static final native void RG_EXPINFO_sExitLabel_set(long jarg1, RG_EXPINFO jarg1_, long jarg2);

    public static final native long RG_EXPINFO_sExitName_get(long jarg1, RG_EXPINFO jarg1_);

    public static final native void RG_EXPINFO_sExitName_set(long jarg1, RG_EXPINFO jarg1_, long jarg2);

    public static final native long RG_EXPINFO_sExitNum_get(long jarg1, RG_EXPINFO jarg1_);

    public static final native void RG_EXPINFO_sExitNum_set(long jarg1, RG_EXPINFO jarg1_, long jarg2);

    public static final native long RG_EXPINFO_sSignPost_get(long jarg1, RG_EXPINFO jarg1_);

    public static final native void RG_EXPINFO_sSignPost_set(long jarg1, RG_EXPINFO jarg1_, long jarg2);

    public static final native long RG_EXPINFO_vPoiTypeIds_get(long jarg1, RG_EXPINFO jarg1_);

    /**
     * Setting a vector field passes the source vector's address together with its owner, so the
     * source cannot be collected mid-call.
     */
    public static final native void RG_EXPINFO_vPoiTypeIds_set(long jarg1, RG_EXPINFO jarg1_, long jarg2,
            VectorOfUnsignedInt jarg2_);

    public static final native int RG_GUIDANCE_BIT_10KM_get();

    public static final native int RG_GUIDANCE_BIT_150M_get();

    public static final native int RG_GUIDANCE_BIT_1KM_get();

    public static final native int RG_GUIDANCE_BIT_20KM_get();

    public static final native int RG_GUIDANCE_BIT_2KM_get();

    public static final native int RG_GUIDANCE_BIT_300M_get();

    public static final native int RG_GUIDANCE_BIT_3KM_get();

    public static final native int RG_GUIDANCE_BIT_500M_get();

    public static final native int RG_GUIDANCE_BIT_PREVACTION_get();

    public static final native int RG_GUIDANCE_FREQ_EXPRESSWAY_DEFAULT_get();

    public static final native int RG_GUIDANCE_FREQ_OTHERROADS_DEFAULT_get();

    public static final native int RG_SPL_UTURN_IMPL_get();

    public static final native int RIGHT_AHEAD_TURN_LEFT_get();

    public static final native int RIGHT_AHEAD_TURN_RIGHT_get();

    public static final native int RIGHT_NEXT_TURN_LEFT_get();

    public static final native int RIGHT_NEXT_TURN_RIGHT_get();

    public static final native int RIGHT_SIDE_get();

    public static final native int RIGHT_THEN_UTURN_get();

    public static final native int RIGHT_TURN_AHEAD_get();

    public static final native int RIGHT_TURN_NEXT_get();

    public static final native int RL_CAMERA_get();

    public static final native int RM_NEXT_DEST_NOT_AVAILABLE_get();

    public static final native int ROAD_FURNITURE_BASE_POI_ID_get();

    public static final native int ROAD_TEXT_LENGTH_get();

    public static final native String ROUTEGUIDANCE_get();

    public static final native String ROUTER_get();

    public static final native int RTREE_DIRECT_SORT_LIMIT_get();

    /**
     * add takes an element address and owner, not a Java value. The element's contents come from
     * native memory at the time of the call.
     */
    public static final native void RawPathVector_add(long jarg1, RawPathVector jarg1_, long jarg2, RawPath jarg2_);

    public static final native long RawPathVector_capacity(long jarg1, RawPathVector jarg1_);

    public static final native void RawPathVector_clear(long jarg1, RawPathVector jarg1_);

    public static final native long RawPathVector_get(long jarg1, RawPathVector jarg1_, int jarg2);

    public static final native boolean RawPathVector_isEmpty(long jarg1, RawPathVector jarg1_);

    public static final native void RawPathVector_reserve(long jarg1, RawPathVector jarg1_, long jarg2);

    public static final native void RawPathVector_set(long jarg1, RawPathVector jarg1_, int jarg2, long jarg3,
            RawPath jarg3_);

    public static final native long RawPathVector_size(long jarg1, RawPathVector jarg1_);

    public static final native String RawPath_addr_en_get(long jarg1, RawPath jarg1_);

    public static final native void RawPath_addr_en_set(long jarg1, RawPath jarg1_, String jarg2);

    public static final native String RawPath_addr_unicode_get(long jarg1, RawPath jarg1_);

    public static final native void RawPath_addr_unicode_set(long jarg1, RawPath jarg1_, String jarg2);

    public static final native int RawPath_addr_x_get(long jarg1, RawPath jarg1_);

    public static final native void RawPath_addr_x_set(long jarg1, RawPath jarg1_, int jarg2);

    public static final native int RawPath_addr_y_get(long jarg1, RawPath jarg1_);

    public static final native void RawPath_addr_y_set(long jarg1, RawPath jarg1_, int jarg2);

    public static final native int RawPath_seq_get(long jarg1, RawPath jarg1_);

    public static final native void RawPath_seq_set(long jarg1, RawPath jarg1_, int jarg2);

    /**
     * This returns the address of the IntVector field inside the RawPath itself. It is valid only
     * while that RawPath is alive.
     */
    public static final native long RawPath_vQiLinkId_get(long jarg1, RawPath jarg1_);

    public static final native void RawPath_vQiLinkId_set(long jarg1, RawPath jarg1_, long jarg2, IntVector jarg2_);

    public static final native long RawPath_vRawRoadId_get(long jarg1, RawPath jarg1_);

    public static final native void RawPath_vRawRoadId_set(long jarg1, RawPath jarg1_, long jarg2,
            RawRoadVector jarg2_);

    public static final native void RawRoadVector_add(long jarg1, RawRoadVector jarg1_, long jarg2,
            structRawRoad jarg2_);

    public static final native long RawRoadVector_capacity(long jarg1, RawRoadVector jarg1_);

    public static final native void RawRoadVector_clear(long jarg1, RawRoadVector jarg1_);

    public static final native long RawRoadVector_get(long jarg1, RawRoadVector jarg1_, int jarg2);

    public static final native boolean RawRoadVector_isEmpty(long jarg1, RawRoadVector jarg1_);

    public static final native void RawRoadVector_reserve(long jarg1, RawRoadVector jarg1_, long jarg2);

    public static final native void RawRoadVector_set(long jarg1, RawRoadVector jarg1_, int jarg2, long jarg3,
            structRawRoad jarg3_);

    public static final native long RawRoadVector_size(long jarg1, RawRoadVector jarg1_);

    public static final native void RegionCityInfoVector_add(long jarg1, RegionCityInfoVector jarg1_, long jarg2,
            RegionCityInfo jarg2_);

    public static final native long RegionCityInfoVector_capacity(long jarg1, RegionCityInfoVector jarg1_);

    public static final native void RegionCityInfoVector_clear(long jarg1, RegionCityInfoVector jarg1_);

    public static final native long RegionCityInfoVector_get(long jarg1, RegionCityInfoVector jarg1_, int jarg2);

    public static final native boolean RegionCityInfoVector_isEmpty(long jarg1, RegionCityInfoVector jarg1_);

    public static final native void RegionCityInfoVector_reserve(long jarg1, RegionCityInfoVector jarg1_,
            long jarg2);

    public static final native void RegionCityInfoVector_set(long jarg1, RegionCityInfoVector jarg1_, int jarg2,
            long jarg3, RegionCityInfo jarg3_);

    public static final native long RegionCityInfoVector_size(long jarg1, RegionCityInfoVector jarg1_);

    public static final native String RegionCityInfo_m_cityName_get(long jarg1, RegionCityInfo jarg1_);

    public static final native void RegionCityInfo_m_cityName_set(long jarg1, RegionCityInfo jarg1_, String jarg2);

    public static final native int RegionCityInfo_m_id_get(long jarg1, RegionCityInfo jarg1_);

    public static final native void RegionCityInfo_m_id_set(long jarg1, RegionCityInfo jarg1_, int jarg2);

    /**
     * The field name spelling must match the native struct member exactly, because the JNI symbol
     * is derived from it, so it must not be corrected here alone.
     */
    public static final native double RegionCityInfo_m_latitide_get(long jarg1, RegionCityInfo jarg1_);

    public static final native void RegionCityInfo_m_latitide_set(long jarg1, RegionCityInfo jarg1_, double jarg2);

    public static final native double RegionCityInfo_m_longitude_get(long jarg1, RegionCityInfo jarg1_);

    public static final native void RegionCityInfo_m_longitude_set(long jarg1, RegionCityInfo jarg1_, double jarg2);

    public static final native double RegionCityInfo_m_timeZone_get(long jarg1, RegionCityInfo jarg1_);

    public static final native void RegionCityInfo_m_timeZone_set(long jarg1, RegionCityInfo jarg1_, double jarg2);

    public static final native void RegionCountriesVector_add(long jarg1, RegionCountriesVector jarg1_, long jarg2,
            RegionCountry jarg2_);

    public static final native long RegionCountriesVector_capacity(long jarg1, RegionCountriesVector jarg1_);

    public static final native void RegionCountriesVector_clear(long jarg1, RegionCountriesVector jarg1_);

    public static final native long RegionCountriesVector_get(long jarg1, RegionCountriesVector jarg1_, int jarg2);

    public static final native boolean RegionCountriesVector_isEmpty(long jarg1, RegionCountriesVector jarg1_);

    public static final native void RegionCountriesVector_reserve(long jarg1, RegionCountriesVector jarg1_,
            long jarg2);

    public static final native void RegionCountriesVector_set(long jarg1, RegionCountriesVector jarg1_, int jarg2,
            long jarg3, RegionCountry jarg3_);

    public static final native long RegionCountriesVector_size(long jarg1, RegionCountriesVector jarg1_);

    /**
     * Nested vector getters return interior addresses. Keep the parent RegionCountry reachable for
     * as long as the returned vector is used.
     */
    public static final native long RegionCountry_regionCities_get(long jarg1, RegionCountry jarg1_);

    public static final native void RegionCountry_regionCities_set(long jarg1, RegionCountry jarg1_, long jarg2,
            RegionDetailsVector jarg2_);

    public static final native long RegionCountry_regionCountry_get(long jarg1, RegionCountry jarg1_);

    public static final native void RegionCountry_regionCountry_set(long jarg1, RegionCountry jarg1_, long jarg2,
            RegionDetail jarg2_);

    public static final native int RegionDetail_id_get(long jarg1, RegionDetail jarg1_);

    public static final native void RegionDetail_id_set(long jarg1, RegionDetail jarg1_, int jarg2);

    public static final native String RegionDetail_name_get(long jarg1, RegionDetail jarg1_);

    public static final native void RegionDetail_name_set(long jarg1, RegionDetail jarg1_, String jarg2);

    public static final native int RegionDetail_type_get(long jarg1, RegionDetail jarg1_);

    public static final native void RegionDetail_type_set(long jarg1, RegionDetail jarg1_, int jarg2);

    public static final native void RegionDetailsVector_add(long jarg1, RegionDetailsVector jarg1_, long jarg2,
            RegionDetail jarg2_);

    public static final native long RegionDetailsVector_capacity(long jarg1, RegionDetailsVector jarg1_);

    public static final native void RegionDetailsVector_clear(long jarg1, RegionDetailsVector jarg1_);

    public static final native long RegionDetailsVector_get(long jarg1, RegionDetailsVector jarg1_, int jarg2);

    public static final native boolean RegionDetailsVector_isEmpty(long jarg1, RegionDetailsVector jarg1_);

    public static final native void RegionDetailsVector_reserve(long jarg1, RegionDetailsVector jarg1_, long jarg2);

    public static final native void RegionDetailsVector_set(long jarg1, RegionDetailsVector jarg1_, int jarg2,
            long jarg3, RegionDetail jarg3_);

    public static final native long RegionDetailsVector_size(long jarg1, RegionDetailsVector jarg1_);

    public static final native long RegionList_regionCountries_get(long jarg1, RegionList jarg1_);

    public static final native void RegionList_regionCountries_set(long jarg1, RegionList jarg1_, long jarg2,
            RegionCountriesVector jarg2_);

    /**
     * RegionVector holds CQRegionInfo elements even though its name does not say so. Pass only
     * CQRegionInfo addresses to add and set.
     */
    public static final native void RegionVector_add(long jarg1, RegionVector jarg1_, long jarg2, CQRegionInfo jarg2_);

    public static final native long RegionVector_capacity(long jarg1, RegionVector jarg1_);

    public static final native void RegionVector_clear(long jarg1, RegionVector jarg1_);

    public static final native long RegionVector_get(long jarg1, RegionVector jarg1_, int jarg2);

    public static final native boolean RegionVector_isEmpty(long jarg1, RegionVector jarg1_);

    public static final native void RegionVector_reserve(long jarg1, RegionVector jarg1_, long jarg2);

    public static final native void RegionVector_set(long jarg1, RegionVector jarg1_, int jarg2, long jarg3,
            CQRegionInfo jarg3_);

    public static final native long RegionVector_size(long jarg1, RegionVector jarg1_);

    public static final native void ResultBasicVector_add(long jarg1, ResultBasicVector jarg1_, long jarg2,
            ResultBasic jarg2_);

    public static final native long ResultBasicVector_capacity(long jarg1, ResultBasicVector jarg1_);

    public static final native void ResultBasicVector_clear(long jarg1, ResultBasicVector jarg1_);

    public static final native long ResultBasicVector_get(long jarg1, ResultBasicVector jarg1_, int jarg2);

    public static final native boolean ResultBasicVector_isEmpty(long jarg1, ResultBasicVector jarg1_);

    public static final native void ResultBasicVector_reserve(long jarg1, ResultBasicVector jarg1_, long jarg2);

    public static final native void ResultBasicVector_set(long jarg1, ResultBasicVector jarg1_, int jarg2,
            long jarg3, ResultBasic jarg3_);

    public static final native long ResultBasicVector_size(long jarg1, ResultBasicVector jarg1_);

    public static final native String ResultBasic_mAddress_get(long jarg1, ResultBasic jarg1_);

    public static final native void ResultBasic_mAddress_set(long jarg1, ResultBasic jarg1_, String jarg2);

    public static final native int ResultBasic_mBrand_get(long jarg1, ResultBasic jarg1_);

    public static final native void ResultBasic_mBrand_set(long jarg1, ResultBasic jarg1_, int jarg2);

    public static final native int ResultBasic_mCat_get(long jarg1, ResultBasic jarg1_);

    public static final native void ResultBasic_mCat_set(long jarg1, ResultBasic jarg1_, int jarg2);

    /**
     * The distance is stored as a native double and is returned without any rounding or unit
     * change.
     */
    public static final native double ResultBasic_mDistance_get(long jarg1, ResultBasic jarg1_);

    public static final native void ResultBasic_mDistance_set(long jarg1, ResultBasic jarg1_, double jarg2);

    public static final native int ResultBasic_mId_get(long jarg1, ResultBasic jarg1_);

    public static final native void ResultBasic_mId_set(long jarg1, ResultBasic jarg1_, int jarg2);

    public static final native String ResultBasic_mName_get(long jarg1, ResultBasic jarg1_);

    public static final native void ResultBasic_mName_set(long jarg1, ResultBasic jarg1_, String jarg2);

    public static final native int ResultBasic_mType_get(long jarg1, ResultBasic jarg1_);
}
