package com.norvetia.navigation.jni.wrap;

import java.math.BigInteger;

/**
 * Native accessors and setters for navigation constants and for the
 * wrapped navigation types.
 */
public class navigation_systemJNI {
	static {
		// Runs once, when the class is first initialised, so the module set-up is done before any
		// native method below can run.
		swig_module_init();
	}

	/**
	 * The constants below are read from the native side on every call rather than copied into Java
	 * fields. Their values therefore always match the loaded native code, but each read costs a
	 * native call.
	 */
	public final static native int BadSurfaceLinkState_get();
	public final static native int BridgeLinkState_get();
	public final static native char CHAR_COMBINE_SPECIAL_get();

	public final static native String COLUMN_NAME_WORD_COUNT_get();
	public final static native String BLANKSTRING_get();
	public final static native int BASE_COUNT_get();

	public final static native int AT_INTERSECTION_get();
	public final static native int CITY_TYPE_VALUE_get();
	public final static native int COUNTRY_TYPE_VALUE_get();

	public final static native int APPROACH_FAVORITE_get();
	public final static native int APPROACH_MIDWAY_get();

	public final static native int BEGIN_RADIUS_get();
	public final static native int BEGIN_RADIUS_ALL_get();

	public final static native int A_CENTRAL_get();
	public final static native int A_WEST_get();
	public final static native int A_EAST_get();
	public final static native int A_SOUTH_get();
	public final static native int A_NORTH_get();

	public final static native int AT_JUNCTION_get();

	public final static native int CLEAR_ACCIDENT_get();
	public final static native int CLEAR_ROADWORKS_get();
	public final static native int CLEAR_TRAFFIC_CONGESTION_get();
	public final static native int CLEAR_TRAFFIC_SIGNAL_REPAIR_get();
	public final static native int CLEAR_SECURITY_ALERT_get();

	public final static native int CLEAR_INCIDENT_get();
	
	public final static native int CLEAR_ROAD_get();

	
	/**
	 * Each member accessor takes the raw native address of the object as a long, followed by its
	 * Java proxy. Passing the proxy keeps it reachable for the length of the call, so it cannot be
	 * collected and its native memory freed while native code still uses the address. Both
	 * arguments must refer to the same object.
	 */
	public static final native int CCoord_GetID(long jarg1, CCoord jarg1_);
	/**
	 * Takes the address of a CCoord and returns the address of the same object viewed as its
	 * native base type. Callers need this before passing the object where the base type is
	 * expected, because the two addresses are not assumed to be equal.
	 */
	public static final native long CCoord_SWIGUpcast(long jarg1);
	public static final native void CCoord_SetID(long jarg1, CCoord jarg1_, int jarg2);
	public static final native void CCoordBasic_X_set(long jarg1, CCoordBasic jarg1_, int jarg2);
	public static final native int CCoordBasic_X_get(long jarg1, CCoordBasic jarg1_);
	public static final native void CCoordBasic_Y_set(long jarg1, CCoordBasic jarg1_, int jarg2);
	public static final native int CCoordBasic_Y_get(long jarg1, CCoordBasic jarg1_);

	  public static final native void CBBox_SetBRCoord(long jarg1, CBBox jarg1_, long jarg2, CCoord jarg2_);
	  /**
	   * Returns the address of the bottom-right coordinate. That address refers to storage inside
	   * the box itself.
	   */
	  public static final native long CBBox_GetBRCoord(long jarg1, CBBox jarg1_);
	  public static final native void CBBox_SetTLCoord(long jarg1, CBBox jarg1_, long jarg2, CCoord jarg2_);
	  /**
	   * Returns the address of the top-left coordinate. That address also refers to storage inside
	   * the box itself.
	   */
	  public static final native long CBBox_GetTLCoord(long jarg1, CBBox jarg1_);
	  /**
	   * Sets both corners in a single call. The first coordinate passed is the top-left corner
	   * only if the native order matches the method name, so check the native side before relying
	   * on it.
	   */
	  public static final native void CBBox_SetBBoxCoords(long jarg1, CBBox jarg1_, long jarg2, CCoord jarg2_, long jarg3, CCoord jarg3_);
	  public static final native float CBBox_GetWidth(long jarg1, CBBox jarg1_);
	  public static final native float CBBox_GetHeight(long jarg1, CBBox jarg1_);
	  public static final native boolean CBBox_IsOverlap(long jarg1, CBBox jarg1_, long jarg2, CBBox jarg2_);
	  public static final native boolean CBBox_IsWithin(long jarg1, CBBox jarg1_, long jarg2, CCoord jarg2_);
	  	  
	  /**
	   * The name setter and getter take an extra int, which selects which name is read or written.
	   */
	  public static final native void CLink_SetName(long jarg1, CLink jarg1_, String jarg2, int jarg3);
	  public static final native String CLink_GetName(long jarg1, CLink jarg1_, int jarg2);
	  public static final native void CLink_SetUnicodeName(long jarg1, CLink jarg1_, String jarg2);
	  public static final native String CLink_GetUnicodeName(long jarg1, CLink jarg1_);
	  public static final native void CLink_SetEnglishName(long jarg1, CLink jarg1_, String jarg2);
	  public static final native String CLink_GetEnglishName(long jarg1, CLink jarg1_);
	  public static final native void CLink_SetLaneInfo(long jarg1, CLink jarg1_, String jarg2);
	  public static final native String CLink_GetLaneInfo(long jarg1, CLink jarg1_);
	  public static final native void CLink_SetLane(long jarg1, CLink jarg1_, String jarg2);
	  public static final native String CLink_GetLabel(long jarg1, CLink jarg1_);
	  public static final native int CLink_GetFrom(long jarg1, CLink jarg1_);
	  public static final native int CLink_GetTo(long jarg1, CLink jarg1_);
	  public static final native float CLink_GetStartJtnElev(long jarg1, CLink jarg1_);
	  public static final native float CLink_GetEndJtnElev(long jarg1, CLink jarg1_);
	  public static final native float CLink_GetLength(long jarg1, CLink jarg1_);
	  public static final native int CLink_GetCat(long jarg1, CLink jarg1_);
	  public static final native int CLink_GetState(long jarg1, CLink jarg1_);
	  public static final native int CLink_GetTollState(long jarg1, CLink jarg1_);
	  public static final native int CLink_GetBState(long jarg1, CLink jarg1_);
	  public static final native int CLink_GetLabelType(long jarg1, CLink jarg1_);
	  public static final native int CLink_GetID(long jarg1, CLink jarg1_);
	  public static final native int CLink_GetRoadID(long jarg1, CLink jarg1_);
	  public static final native int CLink_GetNewLinkID(long jarg1, CLink jarg1_);
	  public static final native int CLink_GetSpeedLimit(long jarg1, CLink jarg1_);
	  public static final native int CLink_GetStartJtnID(long jarg1, CLink jarg1_);
	  public static final native int CLink_GetEndJtnID(long jarg1, CLink jarg1_);
	  public static final native boolean CLink_IsJtnNewLink(long jarg1, CLink jarg1_);
	  public static final native boolean CLink_IsJtnLink(long jarg1, CLink jarg1_);
	  public static final native boolean CLink_IsStatePJ(long jarg1, CLink jarg1_);
	  public static final native boolean CLink_isTBR(long jarg1, CLink jarg1_);
	  public static final native boolean CLink_IsExpressway(long jarg1, CLink jarg1_);
	  public static final native boolean CLink_IsVirtual3DLink(long jarg1, CLink jarg1_);
	  public static final native boolean CLink_IsTrackAndTrailLink(long jarg1, CLink jarg1_);
	  public static final native boolean CLink_IsNonMicroAndConnNewLink(long jarg1, CLink jarg1_);
	  public static final native boolean CLink_IsMicroNewLink(long jarg1, CLink jarg1_);
	  public static final native boolean CLink_IsNonMicroAndConnLink(long jarg1, CLink jarg1_);
	  public static final native boolean CLink_IsMicroLink(long jarg1, CLink jarg1_);
	  public static final native boolean CLink_IsCarPoolRoad(long jarg1, CLink jarg1_);
	  /**
	   * Tests this link against the given box. The second address and proxy must describe the same
	   * CBBox.
	   */
	  public static final native boolean CLink_IsBBoxOverlap(long jarg1, CLink jarg1_, long jarg2, CBBox jarg2_);
	  public static final native boolean CLink_IsNameEmpty(long jarg1, CLink jarg1_);
	  public static final native float CLink_GetAngleAtStartOfLink(long jarg1, CLink jarg1_);
	  public static final native float CLink_GetAngleAtEndOfLink(long jarg1, CLink jarg1_);
	  /**
	   * Takes the same kind of int selector as the name getter.
	   */
	  public static final native String CLink_GetNameOnly(long jarg1, CLink jarg1_, int jarg2);
	  public static final native void CLink_SetBState(long jarg1, CLink jarg1_, int jarg2);
	  public static final native void CLink_SetState(long jarg1, CLink jarg1_, int jarg2);
	  public static final native void CLink_SetFromCoordIndex(long jarg1, CLink jarg1_, int jarg2);
	  public static final native void CLink_SetToCoordIndex(long jarg1, CLink jarg1_, int jarg2);
	  public static final native void CLink_SetRoadID(long jarg1, CLink jarg1_, int jarg2);
	  public static final native void CLink_SetID(long jarg1, CLink jarg1_, int jarg2);
	  public static final native void CLink_SetNewLinkID(long jarg1, CLink jarg1_, int jarg2);
	  public static final native void CLink_SetStartJtnElev(long jarg1, CLink jarg1_, float jarg2);
	  public static final native void CLink_SetEndJtnElev(long jarg1, CLink jarg1_, float jarg2);
	  public static final native void CLink_SetLength(long jarg1, CLink jarg1_, float jarg2);
	  public static final native void CLink_SetBBox(long jarg1, CLink jarg1_, long jarg2, CBBox jarg2_);
	  public static final native void CLink_SetSpeedLimit(long jarg1, CLink jarg1_, int jarg2);
	  public static final native void CLink_SetLabel(long jarg1, CLink jarg1_, String jarg2);
	  public static final native void CLink_SetTravelSpeed(long jarg1, CLink jarg1_, int jarg2);
	  public static final native int CLink_GetTravelSpeed(long jarg1, CLink jarg1_);
	  public static final native void CLink_SetAngleAtStartOfLink(long jarg1, CLink jarg1_, float jarg2);
	  public static final native void CLink_SetAngleAtEndOfLink(long jarg1, CLink jarg1_, float jarg2);
	  /**
	   * The SetValue overloads are numbered in the order they were generated, not by argument
	   * count. Overloads 0 to 4 drop trailing arguments one at a time, from 12 down to 8.
	   * Overloads 5 to 7 are a different, longer signature. Adding or reordering an overload
	   * changes which native symbol each suffix names, so the Java side and the native side must
	   * change together.
	   */
	  public static final native void CLink_SetValue__SWIG_0(long jarg1, CLink jarg1_, int jarg2, int jarg3, float jarg4, int jarg5, int jarg6, int jarg7, int jarg8, float jarg9, float jarg10, String jarg11, String jarg12);
	  public static final native void CLink_SetValue__SWIG_1(long jarg1, CLink jarg1_, int jarg2, int jarg3, float jarg4, int jarg5, int jarg6, int jarg7, int jarg8, float jarg9, float jarg10, String jarg11);
	  public static final native void CLink_SetValue__SWIG_2(long jarg1, CLink jarg1_, int jarg2, int jarg3, float jarg4, int jarg5, int jarg6, int jarg7, int jarg8, float jarg9, float jarg10);
	  /**
	   * Unlike its neighbours, this parameter is named id. It still carries the value passed to
	   * the label type setter.
	   */
	  public static final native void CLink_SetLabelType(long jarg1, CLink jarg1_, int id);
	  public static final native void CLink_SetValue__SWIG_3(long jarg1, CLink jarg1_, int jarg2, int jarg3, float jarg4, int jarg5, int jarg6, int jarg7, int jarg8, float jarg9);
	  public static final native void CLink_SetValue__SWIG_4(long jarg1, CLink jarg1_, int jarg2, int jarg3, float jarg4, int jarg5, int jarg6, int jarg7, int jarg8);
	  /**
	   * Overloads 5, 6 and 7 take an extra int after the eighth argument, so the float arguments
	   * shift by one position. Overload 6 appends one int and overload 7 appends one int and two
	   * floats. Check positions carefully rather than reusing argument order from overloads 0 to
	   * 4.
	   */
	  public static final native void CLink_SetValue__SWIG_5(long jarg1, CLink jarg1_, int jarg2, int jarg3, float jarg4, int jarg5, int jarg6, int jarg7, int jarg8, int jarg9, float jarg10, float jarg11, int jarg12, int jarg13, String jarg14, String jarg15);
	  public static final native void CLink_SetValue__SWIG_6(long jarg1, CLink jarg1_, int jarg2, int jarg3, float jarg4, int jarg5, int jarg6, int jarg7, int jarg8, int jarg9, float jarg10, float jarg11, int jarg12, int jarg13, String jarg14, String jarg15, int jarg16);
	  public static final native void CLink_SetValue__SWIG_7(long jarg1, CLink jarg1_, int jarg2, int jarg3, float jarg4, int jarg5, int jarg6, int jarg7, int jarg8, int jarg9, float jarg10, float jarg11, int jarg12, int jarg13, String jarg14, String jarg15, int jarg16, float jarg17, float jarg18);
	  /**
	   * Unlike its neighbours, this parameter is named id. It carries the category value.
	   */
	  public static final native void CLink_SetCat(long jarg1, CLink jarg1_, int id);
	  
	  /**
	   * Sizes and capacities come back as long because they hold an unsigned native count. Element
	   * indexes below are int, so an index taken from a size larger than the int range cannot be
	   * passed back.
	   */
	  public static final native long CLinks_size(long jarg1, CLinks jarg1_);
	  /**
	   * Returns the address of the element at the given index. The returned address is not a
	   * separate object: it points into the native vector storage, and it may become invalid once
	   * the vector is cleared, resized or reallocated.
	   */
	  public static final native long CLinks_get(long jarg1, CLinks jarg1_, int jarg2);
	  /**
	   * Stores the given link at an index that must already exist. The index is an int even though
	   * the size is a long.
	   */
	  public static final native void CLinks_set(long jarg1, CLinks jarg1_, int jarg2, long jarg3, CLink jarg3_);
	  public static final native long CLinks_capacity(long jarg1, CLinks jarg1_);
	  /**
	   * Only changes capacity. Size and existing elements stay as they are, and element addresses
	   * are kept only if no reallocation takes place.
	   */
	  public static final native void CLinks_reserve(long jarg1, CLinks jarg1_, long jarg2);
	  public static final native boolean CLinks_isEmpty(long jarg1, CLinks jarg1_);
	  public static final native void CLinks_clear(long jarg1, CLinks jarg1_);
	  /**
	   * Appends to the end of the vector. This can reallocate the vector's storage, which
	   * invalidates element addresses obtained earlier from get.
	   */
	  public static final native void CLinks_add(long jarg1, CLinks jarg1_, long jarg2, CLink jarg2_);
	  
	  public static final native void CIDs_clear(long jarg1, CIDs jarg1_);
	  public static final native void CIDs_push_back(long jarg1, CIDs jarg1_, int jarg2);
	  public static final native void CIDs_push_front(long jarg1, CIDs jarg1_, int jarg2);
	  public static final native boolean CIDs_empty(long jarg1, CIDs jarg1_);
	  public static final native long CIDs_size(long jarg1, CIDs jarg1_);
	  public static final native long CIDs_max_size(long jarg1, CIDs jarg1_);
	  /**
	   * The resize overloads are numbered by generation order. Overload 1 takes only the new size.
	   * Overload 0 also takes the value used to fill any new elements.
	   */
	  public static final native void CIDs_resize__SWIG_1(long jarg1, CIDs jarg1_, long jarg2);
	  public static final native void CIDs_resize__SWIG_0(long jarg1, CIDs jarg1_, long jarg2, int jarg3);
	  /**
	   * front, back, pop_front and pop_back act on the first or last element. Call them only when
	   * empty returns false.
	   */
	  public static final native int CIDs_front(long jarg1, CIDs jarg1_);
	  public static final native int CIDs_back(long jarg1, CIDs jarg1_);
	  public static final native void CIDs_pop_front(long jarg1, CIDs jarg1_);
	  public static final native void CIDs_pop_back(long jarg1, CIDs jarg1_);
	  /**
	   * Exchanges contents with the other CIDs. Both objects stay owned by their own proxies.
	   */
	  public static final native void CIDs_swap(long jarg1, CIDs jarg1_, long jarg2, CIDs jarg2_);
	  /**
	   * The slice methods take a start index and an end index, given as two ints.
	   */
	  public static final native long CIDs_getslice(long jarg1, CIDs jarg1_, int jarg2, int jarg3);
	  public static final native void CIDs_delslice(long jarg1, CIDs jarg1_, int jarg2, int jarg3);
	  /**
	   * Replaces the slice between the two indexes with the contents of the given CIDs. The last
	   * address and proxy must describe that same CIDs object.
	   */
	  public static final native void CIDs_setslice(long jarg1, CIDs jarg1_, int jarg2, int jarg3, long jarg4, CIDs jarg4_);
	  /**
	   * Replaces the whole contents with a count of copies of the given value. The count is passed
	   * as a long.
	   */
	  public static final native void CIDs_assign(long jarg1, CIDs jarg1_, long jarg2, int jarg3);
	  public static final native int CIDs_getitem(long jarg1, CIDs jarg1_, int jarg2);
	  public static final native void CIDs_setitem(long jarg1, CIDs jarg1_, int jarg2, int jarg3);
	  public static final native void CIDs_delitem(long jarg1, CIDs jarg1_, int jarg2);
	  
	  public static final native void CCoords_clear(long jarg1, CCoords jarg1_);
	  public static final native void CCoords_add(long jarg1, CCoords jarg1_, long jarg2, CCoord jarg2_);
	  public static final native boolean CCoords_isEmpty(long jarg1, CCoords jarg1_);
	  public static final native long CCoords_capacity(long jarg1, CCoords jarg1_);
	  public static final native void CCoords_reserve(long jarg1, CCoords jarg1_, long jarg2);
	  public static final native long CCoords_size(long jarg1, CCoords jarg1_);
	  public static final native long CCoords_get(long jarg1, CCoords jarg1_, int jarg2);
	  public static final native void CCoords_set(long jarg1, CCoords jarg1_, int jarg2, long jarg3, CCoord jarg3_);
	  
	  public static final native float COnlinePOI_X_get(long jarg1, COnlinePOI jarg1_);
	  public static final native void COnlinePOI_X_set(long jarg1, COnlinePOI jarg1_, float jarg2);
	  public static final native float COnlinePOI_Y_get(long jarg1, COnlinePOI jarg1_);	
	  public static final native void COnlinePOI_Y_set(long jarg1, COnlinePOI jarg1_, float jarg2);
	  /**
	   * Unlike the other fields, PostalCode and Name are exchanged as a long native address rather
	   * than as a Java value. The setter stores an address, so whatever that address points to
	   * must stay valid for as long as this POI uses it.
	   */
	  public static final native long COnlinePOI_PostalCode_get(long jarg1, COnlinePOI jarg1_);	
	  public static final native void COnlinePOI_PostalCode_set(long jarg1, COnlinePOI jarg1_, long jarg2);
	  public static final native long COnlinePOI_Name_get(long jarg1, COnlinePOI jarg1_);	
	  public static final native void COnlinePOI_Name_set(long jarg1, COnlinePOI jarg1_, long jarg2);
	  
	  /**
	   * Every calendar field is passed as a native address held in a long, not as a Java string or
	   * number. The same lifetime rule as for the POI name applies to each setter.
	   */
	  public final static native long COnlineCalender_EventName_get(long jarg1, COnlineCalender jarg1_);
	  public final static native void COnlineCalender_EventName_set(long jarg1, COnlineCalender jarg1_, long jarg6);
	  public final static native long COnlineCalender_EventLoc_get(long jarg1, COnlineCalender jarg1_);
	  public final static native void COnlineCalender_EventLoc_set(long jarg1, COnlineCalender jarg1_, long jarg6);
	  public final static native long COnlineCalender_EventBeginDate_get(long jarg1, COnlineCalender jarg1_);
	  public final static native void COnlineCalender_EventBeginDate_set(long jarg1, COnlineCalender jarg1_, long jarg6);
	  public final static native long COnlineCalender_EventEndDate_get(long jarg1, COnlineCalender jarg1_);
	  public final static native void COnlineCalender_EventEndDate_set(long jarg1, COnlineCalender jarg1_, long jarg6);
	  public final static native long COnlineCalender_EventBeginTime_get(long jarg1, COnlineCalender jarg1_);
	  public final static native void COnlineCalender_EventBeginTime_set(long jarg1, COnlineCalender jarg1_, long jarg6);
	  public final static native long COnlineCalender_EventEndTime_get(long jarg1, COnlineCalender jarg1_);
	  public final static native void COnlineCalender_EventEndTime_set(long jarg1, COnlineCalender jarg1_, long jarg6);
	 
	  public final static native int CPOI_m_lID_get(long jarg1, CPOI jarg1_);
	  public final static native void CPOI_m_lID_set(long jarg1, CPOI jarg1_, int jarg2);
	  public final static native int CPOI_m_lX_get(long jarg1, CPOI jarg1_);
	  public final static native void CPOI_m_lX_set(long jarg1, CPOI jarg1_, int jarg2);
	  public final static native int CPOI_m_lY_get(long jarg1, CPOI jarg1_);
	  public final static native void CPOI_m_lY_set(long jarg1, CPOI jarg1_, int jarg2);
	  public final static native String CPOI_m_sName_get(long jarg1, CPOI jarg1_);
	  public final static native void CPOI_m_sName_set(long jarg1, CPOI jarg1_, String jarg2);
	  public final static native int CPOI_m_iCat_get(long jarg1, CPOI jarg1_);
	  public final static native void CPOI_m_iCat_set(long jarg1, CPOI jarg1_, int jarg2);
	  public final static native int CPOI_m_iType_get(long jarg1, CPOI jarg1_);
	  public final static native void CPOI_m_iType_set(long jarg1, CPOI jarg1_, int jarg2);
	  public final static native int CPOI_m_iSubType_get(long jarg1, CPOI jarg1_);
	  public final static native void CPOI_m_iSubType_set(long jarg1, CPOI jarg1_, int jarg2);
	  public final static native int CPOI_m_lDBInfoRec_get(long jarg1, CPOI jarg1_);
	  public final static native void CPOI_m_lDBInfoRec_set(long jarg1, CPOI jarg1_, int jarg2);
	  
	  public final static native int CQLocation_type_get(long jarg1, CQLocation jarg1_);
	  public final static native void CQLocation_type_set(long jarg1, CQLocation jarg1_, int jarg2);
	  public final static native int CQLocation_eLocationType_get(long jarg1, CQLocation jarg1_);
	  public final static native void CQLocation_eLocationType_set(long jarg1, CQLocation jarg1_, int jarg2);
	  public final static native String CQLocation_name_get(long jarg1, CQLocation jarg1_);
	  public final static native void CQLocation_name_set(long jarg1, CQLocation jarg1_, String jarg4);
	  
	  public final static native String CQLocation_address_get(long jarg1, CQLocation jarg1_);
	  public final static native void CQLocation_address_set(long jarg1, CQLocation jarg1_, String jarg4);
	  public final static native int CQLocation_cat_get(long jarg1, CQLocation jarg1_);
	  public final static native void CQLocation_cat_set(long jarg1, CQLocation jarg1_, int jarg2);
	  public final static native int CQLocation_favtype_get(long jarg1, CQLocation jarg1_);
	  public final static native void CQLocation_favtype_set(long jarg1, CQLocation jarg1_, int jarg2);
	  public final static native int CQLocation_iRefId_get(long jarg1, CQLocation jarg1_);
	  public final static native void CQLocation_iRefId_set(long jarg1, CQLocation jarg1_, int jarg2);
	  public final static native int CQLocation_brand_get(long jarg1, CQLocation jarg1_);
	  public final static native void CQLocation_brand_set(long jarg1, CQLocation jarg1_, int jarg2);
	  public final static native int CQLocation_link_id_get(long jarg1, CQLocation jarg1_);
	  public final static native void CQLocation_link_id_set(long jarg1, CQLocation jarg1_, int jarg2);
	  public final static native String CQLocation_remarksJson_get(long jarg1, CQLocation jarg1_);
	  public final static native void CQLocation_remarksJson_set(long jarg1, CQLocation jarg1_, String jarg4);
	  
	  /**
	   * The SetBasicInfo overloads share their leading arguments: two doubles and a string.
	   * Overload 0 adds one more int.
	   */
	  public final static native void CQLocation_SetBasicInfo__SWIG_0(long jarg1, CQLocation jarg1_, double jarg4, double jarg6,
	      String jarg11, int jarg12);
	  public final static native String CQLocation_strProvider_get(long jarg1, CQLocation jarg1_);
	  public final static native void CQLocation_strProvider_set(long jarg1, CQLocation jarg1_, String jarg2);
	  public final static native int CQLocation_favCat_get(long jarg1, CQLocation jarg1_);
	  public final static native void CQLocation_favCat_set(long jarg1, CQLocation jarg1_, int jarg2);
	  public final static native void CQLocation_SetBasicInfo__SWIG_1(long jarg1, CQLocation jarg1_, double jarg4, double jarg6, String jarg11);
	  public final static native boolean CQLocation_HasDetail(long jarg1, CQLocation jarg1_);
	  public final static native void CQLocation_Clear(long jarg1, CQLocation jarg1_);
	  public static final native String CQLocation_tel_get(long jarg1, CQLocation jarg1_);
	  public static final native void CQLocation_tel_set(long jarg1, CQLocation jarg1_, String jarg2);
	  public final static native String CQLocation_googlePlaceID_get(long jarg1, CQLocation jarg1_);
	  public final static native void CQLocation_googlePlaceID_set(long jarg1, CQLocation jarg1_, String jarg2);

	  public static final native void CQLocationVector_reserve(long jarg1, CQLocationVector jarg1_, long jarg2);
	  public static final native long CQLocationVector_capacity(long jarg1, CQLocationVector jarg1_);
	  public static final native void CQLocationVector_clear(long jarg1, CQLocationVector jarg1_);
	  public static final native void CQLocationVector_add(long jarg1, CQLocationVector jarg1_, long jarg2, CQLocation jarg2_);
	  public static final native boolean CQLocationVector_isEmpty(long jarg1, CQLocationVector jarg1_);
	  public static final native long CQLocationVector_size(long jarg1, CQLocationVector jarg1_);
	  public static final native long CQLocationVector_get(long jarg1, CQLocationVector jarg1_, int jarg2);
	  public static final native void CQLocationVector_set(long jarg1, CQLocationVector jarg1_, int jarg2, long jarg3, CQLocation jarg3_);
	 
	  public static final native double Box_xmin_get(long jarg1, Box jarg1_);
	  public static final native void Box_xmin_set(long jarg1, Box jarg1_, double jarg2);
	  public static final native double Box_xmax_get(long jarg1, Box jarg1_);
	  public static final native void Box_xmax_set(long jarg1, Box jarg1_, double jarg2);
	  public static final native double Box_ymin_get(long jarg1, Box jarg1_);
	  public static final native void Box_ymin_set(long jarg1, Box jarg1_, double jarg2);
	  public static final native double Box_ymax_get(long jarg1, Box jarg1_);
	  public static final native void Box_ymax_set(long jarg1, Box jarg1_, double jarg2);

	  public static final native int CDetourLink_m_lOriginalSLinkCost_get(long jarg1, CDetourLink jarg1_);
	  public static final native void CDetourLink_m_lOriginalSLinkCost_set(long jarg1, CDetourLink jarg1_, int jarg2);
	  public static final native int CDetourLink_m_lOriginalLinkCost_get(long jarg1, CDetourLink jarg1_);
	  public static final native void CDetourLink_m_lOriginalLinkCost_set(long jarg1, CDetourLink jarg1_, int jarg2);
	  /**
	   * Copies the state of the given CLink into this detour link. The second address and proxy
	   * must describe the same CLink.
	   */
	  public static final native void CDetourLink_Assign(long jarg1, CDetourLink jarg1_, long jarg2, CLink jarg2_);
	  /**
	   * Takes the address of a CDetourLink and returns it as the address of its native base type.
	   * Use this, not the derived address, wherever a base-type pointer is passed.
	   */
	  public static final native long CDetourLink_SWIGUpcast(long jarg1);
	  
	  public static final native double CFCoord_X_get(long jarg1, CFCoord jarg1_);
	  public static final native void CFCoord_X_set(long jarg1, CFCoord jarg1_, double jarg2);

	  public static final native double CFCoord_Y_get(long jarg1, CFCoord jarg1_);
	  public static final native void CFCoord_Y_set(long jarg1, CFCoord jarg1_, double jarg2);

	  public static final native int CFCoord_GetID(long jarg1, CFCoord jarg1_);
	  public static final native void CFCoord_SetID(long jarg1, CFCoord jarg1_, int jarg2);
	  
	  public static final native double CLatLon_dLat_get(long jarg1, CLatLon jarg1_);
	  public static final native void CLatLon_dLat_set(long jarg1, CLatLon jarg1_, double jarg2);

	  public static final native double CLatLon_dLon_get(long jarg1, CLatLon jarg1_);
	  public static final native void CLatLon_dLon_set(long jarg1, CLatLon jarg1_, double jarg2);

	  /**
	   * Mapping and pointer are two constants for the way binary files are accessed. Their numeric
	   * values are defined only on the native side.
	   */
	  public final static native int BIN_FILE_MAPPING_get();
	  public final static native int BIN_FILE_POINTER_get();
	  
	  /**
	   * The instruction constants are listed out of distance order. Do not rely on the order of
	   * these declarations for their values.
	   */
	  public final static native int BIT_INSTRUCT_10KM_get();
	  public final static native int BIT_INSTRUCT_20KM_get();
	  public final static native int BIT_INSTRUCT_1KM_get();
	  public final static native int BIT_INSTRUCT_2KM_get();
	  public final static native int BIT_INSTRUCT_500M_get();
	  public final static native int BIT_INSTRUCT_300M_get();
	  public final static native int BIT_INSTRUCT_150M_get();
	  public final static native int BIT_INSTRUCT_3KM_get();
	  public final static native int BIT_INSTRUCT_AFTER_TURN_get();
	  public final static native int BIT_NOT_FOUND_get();
	  public final static native int BOUNDARY_QUERYPOSITION_IN_METER_get();
	  public final static native int BY_ALL_get();
	  public final static native int BIT_SHIFT_REFINE_get();
	  public final static native int CAR_SPEED_get();
		
	  /**
	   * These constants are bit offsets for packing a value, and each one must match its use on
	   * the native side.
	   */
	  public final static native int BIT_OFFSET_CATBRAND_get();
	  public final static native int BIT_OFFSET_COUNTRY_get();
	  public final static native int BIT_OFFSET_STATE_get();
	  public final static native int BIT_OFFSET_CITY_get();
	  public final static native int BIT_OFFSET_CATEGORY_get();
	  public final static native String BASIC_get();
	  public final static native int BIT_OFFSET_TYPE_get();
	  public final static native int BIT_OFFSET_TAG_get();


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


  public final static native int GraphicsInterface_SetNorthFacing(boolean jarg1);
  public final static native void GraphicsInterface_SetProbeLocation(int jarg1, int jarg2);
  public final static native int GraphicsInterface_SetRoutedPathVisibility(boolean jarg1);
  public final static native int GraphicsInterface_SetScreenDPI(float jarg1, float jarg2);
  public final static native int GraphicsInterface_SetScreenVisibility(float jarg1, float jarg2, float jarg3, float jarg4);
  public final static native int GraphicsInterface_SetTileType(int jarg1);
  /**
   * The long comes before the FloatVector because it carries that vector's native address, while
   * the Java object is passed alongside it.
   */
  public final static native int GraphicsInterface_SetTiltAngleLimitPerZoom(long jarg1, FloatVector jarg2);
  /**
   * The __SWIG_0 and __SWIG_1 suffixes tell apart native overloads that share one name; this one
   * takes a single angle and the next takes two floats.
   */
  public final static native int GraphicsInterface_SetTiltAngle__SWIG_0(float jarg1);
  public final static native int GraphicsInterface_SetTiltAngle__SWIG_1(float jarg1, float jarg2);
  /**
   * The long is the native address of the GraphicsIconDataVector that follows; the same pairing is
   * used for traffic incidents below.
   */
  public final static native int GraphicsInterface_SetTrafficCameras(long jarg1, GraphicsIconDataVector jarg2);
  public final static native int GraphicsInterface_SetTrafficIncidents(long jarg1, GraphicsIconDataVector jarg2);
  public final static native int GraphicsInterface_SetViewType(int jarg1);
  /**
   * The String is passed to native code as is, so its encoding and any null handling depend on the
   * native side.
   */
  public final static native int GraphicsInterface_SubmitRequestedDownload(String jarg1, long jarg2, int jarg3);
  public final static native int GraphicsInterface_ZoomCustom(float jarg1);
  public final static native int GraphicsInterface_ZoomIn();
  public final static native int GraphicsInterface_ZoomOut();
  /**
   * Methods ending in _get with no arguments read a constant from the native library each time
   * they are called, so Java code sees whatever value that library was built with.
   */
  public final static native int GraphicsMapProfile_DayMode_get();
  /**
   * In each long plus proxy pair, the long is the native address the call acts on. The proxy
   * object is passed next to it so it stays reachable, and its native memory is not freed, until
   * the call returns.
   */
  public final static native void GraphicsProbeResultVector_add(long jarg1, GraphicsProbeResultVector jarg1_, long jarg2, GraphicsProbeResult jarg2_);
  public final static native long GraphicsProbeResultVector_capacity(long jarg1, GraphicsProbeResultVector jarg1_);
  public final static native void GraphicsProbeResultVector_clear(long jarg1, GraphicsProbeResultVector jarg1_);
  /**
   * The index is an int while size and capacity are returned as long, so a caller that loops over
   * size must narrow the count before indexing.
   */
  public final static native long GraphicsProbeResultVector_get(long jarg1, GraphicsProbeResultVector jarg1_, int jarg2);
  public final static native boolean GraphicsProbeResultVector_isEmpty(long jarg1, GraphicsProbeResultVector jarg1_);
  /**
   * Reserve changes only capacity, not size, so elements still have to be added before get or set
   * can reach them.
   */
  public final static native void GraphicsProbeResultVector_reserve(long jarg1, GraphicsProbeResultVector jarg1_, long jarg2);
  /**
   * Set replaces the element at an existing index. Whether an index outside the size is rejected
   * or fails depends on the native side.
   */
  public final static native void GraphicsProbeResultVector_set(long jarg1, GraphicsProbeResultVector jarg1_, int jarg2, long jarg3, GraphicsProbeResult jarg3_);
  public final static native long GraphicsProbeResultVector_size(long jarg1, GraphicsProbeResultVector jarg1_);
  public final static native int GraphicsProbeResult_category_get(long jarg1, GraphicsProbeResult jarg1_);
  public final static native void GraphicsProbeResult_category_set(long jarg1, GraphicsProbeResult jarg1_, int jarg2);
  public final static native int GraphicsProbeResult_errorCode_get(long jarg1, GraphicsProbeResult jarg1_);
  public final static native void GraphicsProbeResult_errorCode_set(long jarg1, GraphicsProbeResult jarg1_, int jarg2);
  public final static native int GraphicsProbeResult_id_get(long jarg1, GraphicsProbeResult jarg1_);
  public final static native void GraphicsProbeResult_id_set(long jarg1, GraphicsProbeResult jarg1_, int jarg2);
  public final static native double GraphicsProbeResult_locationX_get(long jarg1, GraphicsProbeResult jarg1_);
  public final static native void GraphicsProbeResult_locationX_set(long jarg1, GraphicsProbeResult jarg1_, double jarg2);
  public final static native double GraphicsProbeResult_locationY_get(long jarg1, GraphicsProbeResult jarg1_);
  public final static native void GraphicsProbeResult_locationY_set(long jarg1, GraphicsProbeResult jarg1_, double jarg2);
  public final static native int GraphicsProbeResult_m_iRouteLinkId_get(long jarg1, GraphicsProbeResult jarg1_);
  public final static native void GraphicsProbeResult_m_iRouteLinkId_set(long jarg1, GraphicsProbeResult jarg1_, int jarg2);
  /**
   * Strings read from native structs arrive as new Java strings, so changing one in Java does not
   * change the native field; use the matching _set method.
   */
  public final static native String GraphicsProbeResult_name_get(long jarg1, GraphicsProbeResult jarg1_);
  public final static native void GraphicsProbeResult_name_set(long jarg1, GraphicsProbeResult jarg1_, String jarg2);
  public final static native int GraphicsProbeResult_type_get(long jarg1, GraphicsProbeResult jarg1_);
  public final static native void GraphicsProbeResult_type_set(long jarg1, GraphicsProbeResult jarg1_, int jarg2);
  public final static native void GraphicsRoutedLocationInfoVector_add(long jarg1, GraphicsRoutedLocationInfoVector jarg1_, long jarg2, GraphicsRoutedLocationInfo jarg2_);
  public final static native long GraphicsRoutedLocationInfoVector_capacity(long jarg1, GraphicsRoutedLocationInfoVector jarg1_);
  public final static native void GraphicsRoutedLocationInfoVector_clear(long jarg1, GraphicsRoutedLocationInfoVector jarg1_);
  public final static native long GraphicsRoutedLocationInfoVector_get(long jarg1, GraphicsRoutedLocationInfoVector jarg1_, int jarg2);
  public final static native boolean GraphicsRoutedLocationInfoVector_isEmpty(long jarg1, GraphicsRoutedLocationInfoVector jarg1_);
  public final static native void GraphicsRoutedLocationInfoVector_reserve(long jarg1, GraphicsRoutedLocationInfoVector jarg1_, long jarg2);
  public final static native void GraphicsRoutedLocationInfoVector_set(long jarg1, GraphicsRoutedLocationInfoVector jarg1_, int jarg2, long jarg3, GraphicsRoutedLocationInfo jarg3_);
  public final static native long GraphicsRoutedLocationInfoVector_size(long jarg1, GraphicsRoutedLocationInfoVector jarg1_);
  public final static native int GraphicsRoutedLocationInfo_id_get(long jarg1, GraphicsRoutedLocationInfo jarg1_);
  public final static native void GraphicsRoutedLocationInfo_id_set(long jarg1, GraphicsRoutedLocationInfo jarg1_, int jarg2);
  /**
   * This returns the address of a native CFCoord rather than a Java value. The wrapper built
   * around it depends on the GraphicsRoutedLocationInfo it came from.
   */
  public final static native long GraphicsRoutedLocationInfo_location_get(long jarg1, GraphicsRoutedLocationInfo jarg1_);
  public final static native void GraphicsRoutedLocationInfo_location_set(long jarg1, GraphicsRoutedLocationInfo jarg1_, long jarg2, CFCoord jarg2_);
  /**
   * The colour is exchanged as a float array for the RGBA channels, so its length should match
   * what the native field expects.
   */
  public final static native float[] GraphicsRoutedLocationInfo_nameColorDayRGBA_get(long jarg1, GraphicsRoutedLocationInfo jarg1_);
  public final static native void GraphicsRoutedLocationInfo_nameColorDayRGBA_set(long jarg1, GraphicsRoutedLocationInfo jarg1_, float[] jarg2);
  public final static native float[] GraphicsRoutedLocationInfo_nameColorNightRGBA_get(long jarg1, GraphicsRoutedLocationInfo jarg1_);
  public final static native void GraphicsRoutedLocationInfo_nameColorNightRGBA_set(long jarg1, GraphicsRoutedLocationInfo jarg1_, float[] jarg2);
  public final static native String GraphicsRoutedLocationInfo_name_get(long jarg1, GraphicsRoutedLocationInfo jarg1_);
  public final static native void GraphicsRoutedLocationInfo_name_set(long jarg1, GraphicsRoutedLocationInfo jarg1_, String jarg2);
  public final static native int GraphicsRoutedLocationInfo_objectType_get(long jarg1, GraphicsRoutedLocationInfo jarg1_);
  public final static native void GraphicsRoutedLocationInfo_objectType_set(long jarg1, GraphicsRoutedLocationInfo jarg1_, int jarg2);
  public final static native int GraphicsTrafficConditionEnum_NotAvailable_get();
  /**
   * These convert between CLatLon and CFCoord in both directions; each returns the address of a
   * native result object that the caller must wrap.
   */
  public final static native long HK1980_ConvertLatLonToXY(long jarg1, CLatLon jarg1_);
  public final static native long HK1980_ConvertXYToLatLon(long jarg1, CFCoord jarg1_);
  public final static native int HTTP_VERB_GET_get();
  public final static native int HTTP_VERB_POST_get();
  /**
   * SWIGUpcast turns a derived native address into its base class address. The base class proxy
   * must use this result, because the raw address can differ under multiple inheritance.
   */
  public final static native long HospitalListingResult_SWIGUpcast(long jarg1);
  /**
   * The travel time is carried as a long in Java. Values set here go straight into the native
   * field with no range check on the Java side.
   */
  public final static native long HospitalListingResult_mTravelTime_get(long jarg1, HospitalListingResult jarg1_);
  public final static native void HospitalListingResult_mTravelTime_set(long jarg1, HospitalListingResult jarg1_, long jarg2);
  public final static native void HospitalListingResults_add(long jarg1, HospitalListingResults jarg1_, long jarg2, HospitalListingResult jarg2_);
  public final static native long HospitalListingResults_capacity(long jarg1, HospitalListingResults jarg1_);
  public final static native void HospitalListingResults_clear(long jarg1, HospitalListingResults jarg1_);
  public final static native long HospitalListingResults_get(long jarg1, HospitalListingResults jarg1_, int jarg2);
  public final static native boolean HospitalListingResults_isEmpty(long jarg1, HospitalListingResults jarg1_);
  public final static native void HospitalListingResults_reserve(long jarg1, HospitalListingResults jarg1_, long jarg2);
  public final static native void HospitalListingResults_set(long jarg1, HospitalListingResults jarg1_, int jarg2, long jarg3, HospitalListingResult jarg3_);
  public final static native long HospitalListingResults_size(long jarg1, HospitalListingResults jarg1_);
  /**
   * The boolean result reports success, and the matches are written into the IntVector passed as
   * the last argument. That vector must already exist.
   */
  public final static native boolean IDLookupMgr_GetAllLinkIdFromRawRoads(long jarg1, IDLookupMgr jarg1_, long jarg2, RawRoadVector jarg2_, long jarg3, IntVector jarg3_);
  public final static native boolean IDLookupMgr_GetLinkIdFromRawRoad(long jarg1, IDLookupMgr jarg1_, long jarg2, structRawRoad jarg2_, long jarg3, IntVector jarg3_);
  public final static native boolean IDLookupMgr_GetRawRoadForLinkID(long jarg1, IDLookupMgr jarg1_, int jarg2, long jarg3, RawRoadVector jarg3_);
  public final static native boolean IDLookupMgr_GetRawRoadsForLinks(long jarg1, IDLookupMgr jarg1_, long jarg2, IntVector jarg2_, long jarg3, RawRoadVector jarg3_);
  /**
   * Unlike the Get variants above, the Query variants return an int rather than a boolean.
   */
  public final static native int IDLookupMgr_QueryLinkIdFromRawRoad(long jarg1, IDLookupMgr jarg1_, long jarg2, structRawRoad jarg2_, long jarg3, IntVector jarg3_);
  public final static native int IDLookupMgr_QueryRawRoadsFromLinkId(long jarg1, IDLookupMgr jarg1_, int jarg2, long jarg3, RawRoadVector jarg3_);
  /**
   * This changes the CIDs object in place and returns nothing, so callers that need the original
   * sequence must copy it first.
   */
  public final static native void IDLookupMgr_RemoveConsecutiveDuplicateLinks(long jarg1, IDLookupMgr jarg1_, long jarg2, CIDs jarg2_);
  public final static native long IDLookupMgr_SWIGUpcast(long jarg1);
  /**
   * This returns the address of one shared native instance. Wrapping it must not take ownership,
   * or the shared manager could be freed from Java.
   */
  public final static native long IDLookupMgr_getInstance();
  /**
   * The second long is passed as a raw address with no proxy beside it, so nothing on the Java
   * side keeps the object it points to alive during the call.
   */
  public final static native boolean IDLookupMgr_registerConfig(long jarg1, IDLookupMgr jarg1_, long jarg2);
  /**
   * Start and stop act on the shared manager, so calling them from one part of the app affects
   * every user of getInstance.
   */
  public final static native void IDLookupMgr_start(long jarg1, IDLookupMgr jarg1_);
  public final static native void IDLookupMgr_stop(long jarg1, IDLookupMgr jarg1_);
  /**
   * These ID bounds come from native code. Java range checks should read them rather than copy
   * their values.
   */
  public final static native int ID_AFTER_STITCHEDLINK_END_get();
  public final static native int ID_BEFORE_MICROLINK_START_get();
  public final static native int ID_CONNLINK_END_get();
  public final static native int ID_CONNLINK_START_get();
  public final static native int ID_MICROLINK_END_get();
  public final static native int ID_MICROLINK_START_get();
  public final static native int ID_STITCHEDLINK_END_get();
  public final static native int ID_STITCHEDLINK_START_get();
  /**
   * Incident codes are read one by one from native code. Comparisons should use these getters
   * instead of fixed numbers, so Java stays in step with native changes.
   */
  public final static native int INCIDENT_ACCIDENT_HEAVYTRAFF_get();
  public final static native int INCIDENT_ACCIDENT_SLOWTRAFF_get();
  public final static native int INCIDENT_ACCIDENT_STATIONARY_get();
  public final static native int INCIDENT_ACCIDENT_get();
  public final static native int INCIDENT_BOMB_ALERT_get();
  public final static native int INCIDENT_BREAKDOWN_get();
  public final static native int INCIDENT_BUS_BREAKDOWN_get();
  public final static native int INCIDENT_CEREMONIAL_EVENT_get();
  public final static native int INCIDENT_CONCERT_get();
  public final static native int INCIDENT_CONGESTION_EXP_get();
  public final static native int INCIDENT_CONSTRUCTION_get();
  public final static native int INCIDENT_DEMONSTRATION_get();
  public final static native int INCIDENT_EARTHQUAKE_DAMAGE_get();
  public final static native int INCIDENT_EVACUATION_get();
  public final static native int INCIDENT_EXHIBITION_get();
  public final static native int INCIDENT_FAIR_get();
  public final static native int INCIDENT_FESTIVAL_get();
  public final static native int INCIDENT_FIRE_get();
  public final static native int INCIDENT_FLASHFLOODS_get();
  public final static native int INCIDENT_FLOODING_get();
  public final static native int INCIDENT_FLOOD_HEAVYTRAFF_EXP_get();
  public final static native int INCIDENT_FLOOD_HEAVYTRAFF_get();
  public final static native int INCIDENT_FLOOD_SLOWTRAFF_EXP_get();
  public final static native int INCIDENT_FLOOD_SLOWTRAFF_get();
  public final static native int INCIDENT_FLOOD_STATIONARY_get();
  public final static native int INCIDENT_FOG_get();
  public final static native int INCIDENT_FREE_TRAFFIC_get();
  public final static native int INCIDENT_GAS_LEAK_get();
  public final static native int INCIDENT_GENERIC_get();
  public final static native int INCIDENT_HEAVIER_THAN_NORMAL_get();
  public final static native int INCIDENT_HEAVYTRAFF_EXP_get();
  public final static native int INCIDENT_HEAVY_RAIN_get();
  public final static native int INCIDENT_HEAVY_TRAFFIC_get();
  public final static native int INCIDENT_LANDSLIPS_get();
  public final static native int INCIDENT_LANE_SIGNS_NOT_WORKING_get();
  public final static native int INCIDENT_MAINTENANCE_get();
  public final static native int INCIDENT_MAJOR_EVENT_get();
  public final static native int INCIDENT_MAJOR_ROADWORKS_get();
  public final static native int INCIDENT_MARKET_get();
  public final static native int INCIDENT_OBSTRUCTION_get();
  public final static native int INCIDENT_POLICE_CHECKPOINT_get();
  public final static native int INCIDENT_RAIN_get();
  public final static native int INCIDENT_ROADWORKS_get();
  public final static native int INCIDENT_ROAD_CLOSED_get();
  public final static native int INCIDENT_ROAD_RESURFACING_get();
  public final static native int INCIDENT_SECURITY_ALERT_get();
  public final static native int INCIDENT_SHOW_get();
  public final static native int INCIDENT_SLOWTRAFF_EXP_get();
  public final static native int INCIDENT_SLOW_TRAFFIC_get();
  public final static native int INCIDENT_SNOWFALL_get();
  public final static native int INCIDENT_SPEED_10KM_get();
  public final static native int INCIDENT_SPORTS_EVENT_get();
  public final static native int INCIDENT_SPORTS_HEAVYTRAFF_get();
  public final static native int INCIDENT_SPORTS_SLOWTRAFF_get();
  public final static native int INCIDENT_STATIONARY_TRAFFIC_get();
  public final static native int INCIDENT_SUBSIDENCE_get();
  public final static native int INCIDENT_TRADE_FAIR_get();
  public final static native int INCIDENT_TRAFFIC_CONGESTION_20_get();
  public final static native int INCIDENT_TRAFFIC_CONGESTION_40_get();
  public final static native int INCIDENT_TRAFFIC_LIGHTS_NOT_WORKING_get();
  public final static native int INCIDENT_TRAFFIC_PROBLEM_get();
  public final static native int INCIDENT_TREE_FALLEN_get();
  public final static native int INCIDENT_VEHICLE_FIRE_get();
  /**
   * Invalid ID and coordinate sentinels are also native values. Test against these results rather
   * than against zero or minus one.
   */
  public final static native int INVALID_COORDINATE_VALUE_get();
  public final static native int INVALID_EVENT_REFERENCE_get();
  public final static native int INVALID_POI_BRAND_ID_get();
  public final static native int INVALID_POI_CAT_ID_get();
  public final static native int INVALID_POI_TYPE_ID_get();
  public final static native int INVALID_RECORD_ID_get();
  public final static native int INVALID_ROUTELINK_ID_get();
  /**
   * This is a native string constant and is fetched again on every call.
   */
  public final static native String ISEARCH_get();
  /**
   * The long and proxy pair here point at a native observer, so the Java observer must stay
   * reachable while native code can still call it.
   */
  public final static native void ITrafficObserver_trafficUpdates(long jarg1, ITrafficObserver jarg1_, int jarg2);
  public final static native void ITrafficObserver_updateUserReportedIncidents(long jarg1, ITrafficObserver jarg1_, String jarg2);
  public final static native int ImageSpecifierForTourism_m_offset_get(long jarg1, ImageSpecifierForTourism jarg1_);
  public final static native void ImageSpecifierForTourism_m_offset_set(long jarg1, ImageSpecifierForTourism jarg1_, int jarg2);
  public final static native int ImageSpecifierForTourism_m_size_get(long jarg1, ImageSpecifierForTourism jarg1_);
  public final static native void ImageSpecifierForTourism_m_size_set(long jarg1, ImageSpecifierForTourism jarg1_, int jarg2);
  public final static native void ImageSpecifierTourismVector_add(long jarg1, ImageSpecifierTourismVector jarg1_, long jarg2, ImageSpecifierForTourism jarg2_);
  public final static native long ImageSpecifierTourismVector_capacity(long jarg1, ImageSpecifierTourismVector jarg1_);
  public final static native void ImageSpecifierTourismVector_clear(long jarg1, ImageSpecifierTourismVector jarg1_);
  public final static native long ImageSpecifierTourismVector_get(long jarg1, ImageSpecifierTourismVector jarg1_, int jarg2);
  public final static native boolean ImageSpecifierTourismVector_isEmpty(long jarg1, ImageSpecifierTourismVector jarg1_);
  public final static native void ImageSpecifierTourismVector_reserve(long jarg1, ImageSpecifierTourismVector jarg1_, long jarg2);
  public final static native void ImageSpecifierTourismVector_set(long jarg1, ImageSpecifierTourismVector jarg1_, int jarg2, long jarg3, ImageSpecifierForTourism jarg3_);
  public final static native long ImageSpecifierTourismVector_size(long jarg1, ImageSpecifierTourismVector jarg1_);
  public final static native void InstructionVector_add(long jarg1, InstructionVector jarg1_, long jarg2, Instruction jarg2_);
  public final static native long InstructionVector_capacity(long jarg1, InstructionVector jarg1_);
  public final static native void InstructionVector_clear(long jarg1, InstructionVector jarg1_);
  public final static native long InstructionVector_get(long jarg1, InstructionVector jarg1_, int jarg2);
  public final static native boolean InstructionVector_isEmpty(long jarg1, InstructionVector jarg1_);
  public final static native void InstructionVector_reserve(long jarg1, InstructionVector jarg1_, long jarg2);
  public final static native void InstructionVector_set(long jarg1, InstructionVector jarg1_, int jarg2, long jarg3, Instruction jarg3_);
  public final static native long InstructionVector_size(long jarg1, InstructionVector jarg1_);
  public final static native String Instruction_m_RoadNames_get(long jarg1, Instruction jarg1_);
  public final static native void Instruction_m_RoadNames_set(long jarg1, Instruction jarg1_, String jarg2);
  public final static native float Instruction_m_ccord1_x_get(long jarg1, Instruction jarg1_);
  public final static native void Instruction_m_ccord1_x_set(long jarg1, Instruction jarg1_, float jarg2);
  public final static native float Instruction_m_ccord1_y_get(long jarg1, Instruction jarg1_);
  public final static native void Instruction_m_ccord1_y_set(long jarg1, Instruction jarg1_, float jarg2);
  public final static native float Instruction_m_ccord2_x_get(long jarg1, Instruction jarg1_);
  public final static native void Instruction_m_ccord2_x_set(long jarg1, Instruction jarg1_, float jarg2);
  public final static native float Instruction_m_ccord2_y_get(long jarg1, Instruction jarg1_);
  public final static native void Instruction_m_ccord2_y_set(long jarg1, Instruction jarg1_, float jarg2);
  public final static native float Instruction_m_distanceInstruction_get(long jarg1, Instruction jarg1_);
  public final static native void Instruction_m_distanceInstruction_set(long jarg1, Instruction jarg1_, float jarg2);
  public final static native int Instruction_m_iExtInfo_get(long jarg1, Instruction jarg1_);
  public final static native void Instruction_m_iExtInfo_set(long jarg1, Instruction jarg1_, int jarg2);
  public final static native int Instruction_m_instructionId_get(long jarg1, Instruction jarg1_);
  public final static native void Instruction_m_instructionId_set(long jarg1, Instruction jarg1_, int jarg2);
  public final static native void IntPairVector_add(long jarg1, IntPairVector jarg1_, long jarg2, IntPair jarg2_);
  public final static native long IntPairVector_capacity(long jarg1, IntPairVector jarg1_);
  public final static native void IntPairVector_clear(long jarg1, IntPairVector jarg1_);
  public final static native long IntPairVector_get(long jarg1, IntPairVector jarg1_, int jarg2);
  public final static native boolean IntPairVector_isEmpty(long jarg1, IntPairVector jarg1_);
  public final static native void IntPairVector_reserve(long jarg1, IntPairVector jarg1_, long jarg2);
  public final static native void IntPairVector_set(long jarg1, IntPairVector jarg1_, int jarg2, long jarg3, IntPair jarg3_);
  public final static native long IntPairVector_size(long jarg1, IntPairVector jarg1_);
  public final static native int IntPair_first_get(long jarg1, IntPair jarg1_);
  public final static native void IntPair_first_set(long jarg1, IntPair jarg1_, int jarg2);
  public final static native int IntPair_second_get(long jarg1, IntPair jarg1_);
  public final static native void IntPair_second_set(long jarg1, IntPair jarg1_, int jarg2);
  /**
   * IntVector holds plain ints, so add, get and set pass values directly instead of element
   * addresses.
   */
  public final static native void IntVector_add(long jarg1, IntVector jarg1_, int jarg2);
  public final static native long IntVector_capacity(long jarg1, IntVector jarg1_);
  public final static native void IntVector_clear(long jarg1, IntVector jarg1_);
  public final static native int IntVector_get(long jarg1, IntVector jarg1_, int jarg2);
  public final static native boolean IntVector_isEmpty(long jarg1, IntVector jarg1_);
  public final static native void IntVector_reserve(long jarg1, IntVector jarg1_, long jarg2);
  public final static native void IntVector_set(long jarg1, IntVector jarg1_, int jarg2, int jarg3);
  public final static native long IntVector_size(long jarg1, IntVector jarg1_);
  /**
   * This takes no arguments and acts on the traffic data held in native code, which every caller
   * shares.
   */
  public final static native void InvalidateTrafficData();
  /**
   * Many link tests come in two forms: one takes a TLink by address and one takes an int. Both
   * overloads must keep matching signatures on the native side.
   */
  public final static native boolean IsBridgeLink__SWIG_0(long jarg1, TLink jarg1_);
  public final static native boolean IsBridgeLink__SWIG_1(int jarg1);
  public final static native boolean IsCarParkLink(int jarg1);
  /**
   * Both arguments are ints, so a char value is widened to int before the call.
   */
  public final static native boolean IsDelimiterChar(int jarg1, int jarg2);
  public final static native boolean IsEWayLink(long jarg1, TLink jarg1_);
  public final static native boolean IsEwayLink(int jarg1);
  public final static native boolean IsJtnLinkState(int jarg1);
  /**
   * The three argument overload adds a boolean flag to the two argument form below.
   */
  public final static native boolean IsJtnLink__SWIG_0(int jarg1, int jarg2, boolean jarg3);
  public final static native boolean IsJtnLink__SWIG_1(int jarg1, int jarg2);
  public final static native boolean IsMajorToMinorLink__SWIG_0(long jarg1, TLink jarg1_);
  public final static native boolean IsMajorToMinorLink__SWIG_1(int jarg1);
  public final static native boolean IsMicroLink(int jarg1);
  public final static native boolean IsMicroNewLink(int jarg1);
  public final static native boolean IsMinorToMajorLink__SWIG_0(long jarg1, TLink jarg1_);
  public final static native boolean IsMinorToMajorLink__SWIG_1(int jarg1);
  public final static native boolean IsPJLink__SWIG_0(long jarg1, TLink jarg1_);
  public final static native boolean IsPJLink__SWIG_1(int jarg1);
  /**
   * The check runs in native code, so what counts as an empty road name is decided there, not by
   * String.isEmpty.
   */
  public final static native boolean IsRoadNameEmpty(String jarg1);
  public final static native boolean IsRoundaboutLink__SWIG_0(long jarg1, TLink jarg1_);



  /**
   * The SWIG_1 variants take an int in place of a TLink wrapper. They are separate overloads of
   * the same native check.
   */
  public final static native boolean IsRoundaboutLink__SWIG_1(int jarg1);
  /**
   * The SWIG_0 variants need a live TLink, whose address is passed with the wrapper so that it
   * stays reachable during the call.
   */
  public final static native boolean IsTunnelLink__SWIG_0(long jarg1, TLink jarg1_);
  public final static native boolean IsTunnelLink__SWIG_1(int jarg1);
  public final static native boolean IsUTurnBridgeLink__SWIG_0(long jarg1, TLink jarg1_);
  public final static native boolean IsUTurnBridgeLink__SWIG_1(int jarg1);
  public final static native boolean IsUTurnUnderBridgeLink__SWIG_0(long jarg1, TLink jarg1_);
  public final static native boolean IsUTurnUnderBridgeLink__SWIG_1(int jarg1);
  public final static native int JV_TYPE_EGML_get();
  public final static native int JV_TYPE_JPEG_get();
  public final static native int JV_TYPE_WEBP_get();
  public final static native int KEEP_LEFT1_get();
  public final static native int KEEP_LEFT_AHEAD_get();
  public final static native int KEEP_LEFT_FORK1_get();
  public final static native int KEEP_LEFT_FORK_get();
  public final static native int KEEP_LEFT_FOR_TURN_get();
  public final static native int KEEP_LEFT_LANE_get();
  public final static native int KEEP_LEFT_ONTO_get();
  public final static native int KEEP_LEFT_get();
  public final static native int KEEP_RIGHT1_get();
  public final static native int KEEP_RIGHT_AHEAD_get();
  public final static native int KEEP_RIGHT_FORK1_get();
  public final static native int KEEP_RIGHT_FORK_get();
  public final static native int KEEP_RIGHT_FOR_TURN_get();
  public final static native int KEEP_RIGHT_LANE_get();
  public final static native int KEEP_RIGHT_ONTO_get();
  public final static native int KEEP_RIGHT_get();
  /**
   * Returns the address of a native constant, not a Java value, so it has to be wrapped before
   * use.
   */
  public final static native long LBLANKSTRING_get();
  public final static native int LEAVE_BRIDGE_get();
  public final static native int LEFT_AHEAD_TURN_LEFT_get();
  public final static native int LEFT_AHEAD_TURN_RIGHT_get();
  public final static native int LEFT_SIDE_get();
  public final static native int LEFT_THEN_UTURN_get();
  public final static native int LEFT_TURN_AHEAD_get();
  public final static native int LEFT_TURN_NEXT_get();
  public final static native String LOCALE_THAI_get();
  public final static native String LOCATIONMANAGER_get();
  public final static native int LandingView_get();
  public final static native float LatLonBasic_accuracy_get(long jarg1, LatLonBasic jarg1_);
  public final static native void LatLonBasic_accuracy_set(long jarg1, LatLonBasic jarg1_, float jarg2);
  public final static native double LatLonBasic_altitude_get(long jarg1, LatLonBasic jarg1_);
  public final static native void LatLonBasic_altitude_set(long jarg1, LatLonBasic jarg1_, double jarg2);
  /**
   * The GPS time is carried as a long so that the native value keeps its full width.
   */
  public final static native long LatLonBasic_gpsTime_get(long jarg1, LatLonBasic jarg1_);
  public final static native void LatLonBasic_gpsTime_set(long jarg1, LatLonBasic jarg1_, long jarg2);
  public final static native float LatLonBasic_headingAngle_get(long jarg1, LatLonBasic jarg1_);
  public final static native void LatLonBasic_headingAngle_set(long jarg1, LatLonBasic jarg1_, float jarg2);
  public final static native double LatLonBasic_latitude_get(long jarg1, LatLonBasic jarg1_);
  public final static native void LatLonBasic_latitude_set(long jarg1, LatLonBasic jarg1_, double jarg2);
  public final static native double LatLonBasic_longitude_get(long jarg1, LatLonBasic jarg1_);
  public final static native void LatLonBasic_longitude_set(long jarg1, LatLonBasic jarg1_, double jarg2);
  public final static native float LatLonBasic_speed_get(long jarg1, LatLonBasic jarg1_);
  public final static native void LatLonBasic_speed_set(long jarg1, LatLonBasic jarg1_, float jarg2);
  /**
   * The cost is a long, while the node and link ids beside it are ints.
   */
  public final static native long LinkCost_cost_get(long jarg1, LinkCost jarg1_);
  public final static native void LinkCost_cost_set(long jarg1, LinkCost jarg1_, long jarg2);
  public final static native int LinkCost_fromNodeId_get(long jarg1, LinkCost jarg1_);
  public final static native void LinkCost_fromNodeId_set(long jarg1, LinkCost jarg1_, int jarg2);
  public final static native int LinkCost_linkId_get(long jarg1, LinkCost jarg1_);
  public final static native void LinkCost_linkId_set(long jarg1, LinkCost jarg1_, int jarg2);
  public final static native int LinkCost_toNodeId_get(long jarg1, LinkCost jarg1_);
  public final static native void LinkCost_toNodeId_set(long jarg1, LinkCost jarg1_, int jarg2);
  /**
   * String members are converted between Java strings and native character data on every get and
   * set call.
   */
  public final static native String LinkTBRDetails_day_get(long jarg1, LinkTBRDetails jarg1_);
  public final static native void LinkTBRDetails_day_set(long jarg1, LinkTBRDetails jarg1_, String jarg2);
  public final static native String LinkTBRDetails_endTime_get(long jarg1, LinkTBRDetails jarg1_);
  public final static native void LinkTBRDetails_endTime_set(long jarg1, LinkTBRDetails jarg1_, String jarg2);
  public final static native int LinkTBRDetails_linkid_get(long jarg1, LinkTBRDetails jarg1_);
  public final static native void LinkTBRDetails_linkid_set(long jarg1, LinkTBRDetails jarg1_, int jarg2);
  public final static native String LinkTBRDetails_startTime_get(long jarg1, LinkTBRDetails jarg1_);
  public final static native void LinkTBRDetails_startTime_set(long jarg1, LinkTBRDetails jarg1_, String jarg2);
  public final static native int LocManGpsUnavailable_get();
  /**
   * Holds a squared distance, so it compares directly with other squared values without taking a
   * square root.
   */
  public final static native double LocationDetails_m_fMinSquareDistance_get(long jarg1, LocationDetails jarg1_);
  public final static native void LocationDetails_m_fMinSquareDistance_set(long jarg1, LocationDetails jarg1_, double jarg2);
  public final static native long LocationDetails_m_oLocation_get(long jarg1, LocationDetails jarg1_);
  /**
   * Copies the given CQLocation into the LocationDetails. The getter above returns the address of
   * the embedded copy.
   */
  public final static native void LocationDetails_m_oLocation_set(long jarg1, LocationDetails jarg1_, long jarg2, CQLocation jarg2_);
  public final static native int MAINTAIN_PATH_get();
  public final static native int MAKE_RIGHT_TURN_get();
  public final static native int MAKE_U_TURN_get();
  public final static native String MAPMATCHER_get();
  public final static native int MAX_ADDR_LEN_get();
  public final static native int MAX_DEST_SUPPORTED_get();
  public final static native int MAX_NUM_COORDINATES_FOR_TRACK_LINK_get();
  public final static native int MAX_PATH_LEN_get();
  public final static native int MAX_POINAME_SIZE_get();
  public final static native int MAX_POIWORD_SIZE_get();
  public final static native int MAX_POI_CATEGORY_NAME_SIZE_get();
  public final static native int MAX_POI_CATEGORY_SIZE_get();
  public final static native int MAX_RADIUS_get();
  public final static native int MAX_ROAD_LANE_get();
  public final static native int MAX_SQLQUERY_SIZE_get();
  public final static native int MAX_SUGGESTED_WORDS_get();
  public final static native int MAX_TIME_LENGTH_get();
  public final static native int MAX_TMC_AFFECTED_LINKS_get();
  public final static native int MAX_TMC_MESSAGES_get();
  public final static native int MAX_UTF8_BYTES_PER_CHAR_get();
  public final static native int METRE_get();
  public final static native double MIN_MAP_SCHEMA_VER_FOR_BIN_CONN_get();
  public final static native int MORE_2000KM_get();
  public final static native int MORE_20KM_get();
  public final static native int MOVE_STRAIGHT_NEXT_get();
  public final static native String MULTIROUTE_get();
  public final static native int MajorToMinorLinkState_get();
  /**
   * Fills native structures from both arguments. The int result comes straight from native code.
   */
  public final static native int MapMatchingLogUtility_GetMapMatchInfo(long jarg1, structRawRoad jarg1_, long jarg2, CFCoord jarg2_);
  public final static native int MinorToMajorLinkState_get();
  /**
   * The ModuleDataServer static entries take raw addresses with no Java wrapper to hold them.
   * Callers must keep the pointed-to objects alive themselves.
   */
  public final static native void ModuleDataServer_CleanNameFunc(long jarg1, int jarg2, long jarg3);
  public final static native void ModuleDataServer_ConvertToDisplayStringWithMapping(long jarg1, String jarg2, long jarg3);
  public final static native void ModuleDataServer_GetRoadNameFunc(long jarg1, int jarg2, long jarg3);
  /**
   * This call is static on the native side and needs no ModuleDataServer instance.
   */
  public final static native boolean ModuleDataServer_LoadMappingChar(String jarg1);
  public final static native float ModuleDataServer_getApiVersionNo(long jarg1, ModuleDataServer jarg1_);
  public final static native String ModuleDataServer_getFilePath(long jarg1, ModuleDataServer jarg1_);
  public final static native String ModuleDataServer_getRootPath(long jarg1, ModuleDataServer jarg1_);
  public final static native boolean ModuleDataServer_isRunning(long jarg1, ModuleDataServer jarg1_);
  /**
   * The config is passed only as an address. The object it points to must stay valid for as long
   * as the server may use it.
   */
  public final static native boolean ModuleDataServer_registerConfig(long jarg1, ModuleDataServer jarg1_, long jarg2);
  public final static native void ModuleDataServer_setState(long jarg1, ModuleDataServer jarg1_, int jarg2);
  /**
   * Start, stop and setState act on the native server instance behind the address. The Java
   * wrapper holds no state of its own.
   */
  public final static native void ModuleDataServer_start(long jarg1, ModuleDataServer jarg1_);
  public final static native void ModuleDataServer_stop(long jarg1, ModuleDataServer jarg1_);
  public final static native boolean MultiRouteInput_bBypass_get(long jarg1, MultiRouteInput jarg1_);
  public final static native void MultiRouteInput_bBypass_set(long jarg1, MultiRouteInput jarg1_, boolean jarg2);
  public final static native boolean MultiRouteInput_bDisableTraffic_get(long jarg1, MultiRouteInput jarg1_);
  public final static native void MultiRouteInput_bDisableTraffic_set(long jarg1, MultiRouteInput jarg1_, boolean jarg2);
  public final static native boolean MultiRouteInput_bRequestTravelInfo_get(long jarg1, MultiRouteInput jarg1_);
  public final static native void MultiRouteInput_bRequestTravelInfo_set(long jarg1, MultiRouteInput jarg1_, boolean jarg2);
  public final static native boolean MultiRouteInput_bSolveNPF_get(long jarg1, MultiRouteInput jarg1_);
  public final static native void MultiRouteInput_bSolveNPF_set(long jarg1, MultiRouteInput jarg1_, boolean jarg2);
  public final static native boolean MultiRouteInput_bValidBearingFirst_get(long jarg1, MultiRouteInput jarg1_);
  public final static native void MultiRouteInput_bValidBearingFirst_set(long jarg1, MultiRouteInput jarg1_, boolean jarg2);
  /**
   * Takes one of the MultiRouteSortBy constants read below, passed as a plain int.
   */
  public final static native int MultiRouteInput_eSortingMethod_get(long jarg1, MultiRouteInput jarg1_);
  public final static native void MultiRouteInput_eSortingMethod_set(long jarg1, MultiRouteInput jarg1_, int jarg2);
  public final static native int MultiRouteInput_iLimit_get(long jarg1, MultiRouteInput jarg1_);
  public final static native void MultiRouteInput_iLimit_set(long jarg1, MultiRouteInput jarg1_, int jarg2);
  /**
   * The routing parameter is embedded in MultiRouteInput. The setter copies the given
   * CRoutingParameter into the input rather than keeping a reference to it.
   */
  public final static native long MultiRouteInput_oRoutingParameter_get(long jarg1, MultiRouteInput jarg1_);
  public final static native void MultiRouteInput_oRoutingParameter_set(long jarg1, MultiRouteInput jarg1_, long jarg2, CRoutingParameter jarg2_);
  /**
   * The destinations and origins vectors belong to the MultiRouteInput. The Java wrappers built
   * from these addresses must not outlive the input.
   */
  public final static native long MultiRouteInput_vDestinations_get(long jarg1, MultiRouteInput jarg1_);
  public final static native void MultiRouteInput_vDestinations_set(long jarg1, MultiRouteInput jarg1_, long jarg2, MultiRoutingPoints jarg2_);
  public final static native long MultiRouteInput_vOrigins_get(long jarg1, MultiRouteInput jarg1_);
  public final static native void MultiRouteInput_vOrigins_set(long jarg1, MultiRouteInput jarg1_, long jarg2, MultiRoutingPoints jarg2_);
  public final static native boolean MultiRouteResult_IsNPF(long jarg1, MultiRouteResult jarg1_);
  public final static native boolean MultiRouteResult_bExpandedRoutingPerformed_get(long jarg1, MultiRouteResult jarg1_);
  public final static native void MultiRouteResult_bExpandedRoutingPerformed_set(long jarg1, MultiRouteResult jarg1_, boolean jarg2);
  public final static native double MultiRouteResult_dIdealTravelTime_get(long jarg1, MultiRouteResult jarg1_);
  public final static native void MultiRouteResult_dIdealTravelTime_set(long jarg1, MultiRouteResult jarg1_, double jarg2);
  public final static native double MultiRouteResult_dTollCost_get(long jarg1, MultiRouteResult jarg1_);
  public final static native void MultiRouteResult_dTollCost_set(long jarg1, MultiRouteResult jarg1_, double jarg2);
  public final static native double MultiRouteResult_dTrafficTravelTime_get(long jarg1, MultiRouteResult jarg1_);
  public final static native void MultiRouteResult_dTrafficTravelTime_set(long jarg1, MultiRouteResult jarg1_, double jarg2);
  public final static native double MultiRouteResult_dTravelDistance_get(long jarg1, MultiRouteResult jarg1_);
  public final static native void MultiRouteResult_dTravelDistance_set(long jarg1, MultiRouteResult jarg1_, double jarg2);
  public final static native long MultiRouteResult_iRoutingCost_get(long jarg1, MultiRouteResult jarg1_);
  public final static native void MultiRouteResult_iRoutingCost_set(long jarg1, MultiRouteResult jarg1_, long jarg2);
  /**
   * Member getters that return a long give the address of a struct embedded in the parent. The
   * matching setter copies the passed object into the parent.
   */
  public final static native long MultiRouteResult_oDestination_get(long jarg1, MultiRouteResult jarg1_);
  public final static native void MultiRouteResult_oDestination_set(long jarg1, MultiRouteResult jarg1_, long jarg2, MultiRoutingPoint jarg2_);
  public final static native long MultiRouteResult_oOrigin_get(long jarg1, MultiRouteResult jarg1_);
  public final static native void MultiRouteResult_oOrigin_set(long jarg1, MultiRouteResult jarg1_, long jarg2, MultiRoutingPoint jarg2_);
  /**
   * Returns the address of the nested TLinks member of the result. Writing through it changes the
   * result itself.
   */
  public final static native long MultiRouteResult_vPathTLinks_get(long jarg1, MultiRouteResult jarg1_);
  public final static native void MultiRouteResult_vPathTLinks_set(long jarg1, MultiRouteResult jarg1_, long jarg2, TLinks jarg2_);
  public final static native long MultiRouteResult_vPath_get(long jarg1, MultiRouteResult jarg1_);
  public final static native void MultiRouteResult_vPath_set(long jarg1, MultiRouteResult jarg1_, long jarg2, CIDs jarg2_);
  /**
   * The assignment replaces the whole contents with jarg2 copies of the given element. For
   * example, passing 3 leaves exactly three equal entries, whatever the earlier size was.
   */
  public final static native void MultiRouteResults_assign(long jarg1, MultiRouteResults jarg1_, long jarg2, long jarg3, MultiRouteResult jarg3_);
  /**
   * These return addresses of elements held by the container, so the results stay tied to the
   * container's lifetime.
   */
  public final static native long MultiRouteResults_back(long jarg1, MultiRouteResults jarg1_);
  public final static native void MultiRouteResults_clear(long jarg1, MultiRouteResults jarg1_);
  /**
   * Index arguments are Java ints, checked on the native side. The front and back accessors,
   * pop_front and pop_back on an empty container have no Java-side check, so callers should test
   * empty or size first.
   */
  public final static native void MultiRouteResults_delitem(long jarg1, MultiRouteResults jarg1_, int jarg2);
  /**
   * Slice bounds take two ints, a start and an end, in the same convention as getslice and
   * setslice.
   */
  public final static native void MultiRouteResults_delslice(long jarg1, MultiRouteResults jarg1_, int jarg2, int jarg3);
  public final static native boolean MultiRouteResults_empty(long jarg1, MultiRouteResults jarg1_);
  public final static native long MultiRouteResults_front(long jarg1, MultiRouteResults jarg1_);
  /**
   * Returns the address of an element inside the container, not an independent copy. Any call that
   * resizes or clears the container can leave the returned address pointing at freed storage.
   */
  public final static native long MultiRouteResults_getitem(long jarg1, MultiRouteResults jarg1_, int jarg2);
  public final static native long MultiRouteResults_getslice(long jarg1, MultiRouteResults jarg1_, int jarg2, int jarg3);
  public final static native long MultiRouteResults_max_size(long jarg1, MultiRouteResults jarg1_);
  public final static native void MultiRouteResults_pop_back(long jarg1, MultiRouteResults jarg1_);
  public final static native void MultiRouteResults_pop_front(long jarg1, MultiRouteResults jarg1_);
  public final static native void MultiRouteResults_push_back(long jarg1, MultiRouteResults jarg1_, long jarg2, MultiRouteResult jarg2_);
  public final static native void MultiRouteResults_push_front(long jarg1, MultiRouteResults jarg1_, long jarg2, MultiRouteResult jarg2_);
  /**
   * Resize overload that fills new slots with copies of the given MultiRouteResult. The plain
   * size-only overload below default-constructs them instead. The size argument is a long because
   * it carries a native size value.
   */
  public final static native void MultiRouteResults_resize__SWIG_0(long jarg1, MultiRouteResults jarg1_, long jarg2, long jarg3, MultiRouteResult jarg3_);
  public final static native void MultiRouteResults_resize__SWIG_1(long jarg1, MultiRouteResults jarg1_, long jarg2);
  public final static native void MultiRouteResults_setitem(long jarg1, MultiRouteResults jarg1_, int jarg2, long jarg3, MultiRouteResult jarg3_);
  /**
   * Replaces the elements between the two indices with the contents of another MultiRouteResults,
   * which must be a live wrapper for the call's duration.
   */
  public final static native void MultiRouteResults_setslice(long jarg1, MultiRouteResults jarg1_, int jarg2, int jarg3, long jarg4, MultiRouteResults jarg4_);
  public final static native long MultiRouteResults_size(long jarg1, MultiRouteResults jarg1_);
  /**
   * Exchanges contents with another native container in place. Both wrappers keep their own
   * addresses afterwards.
   */
  public final static native void MultiRouteResults_swap(long jarg1, MultiRouteResults jarg1_, long jarg2, MultiRouteResults jarg2_);
  /**
   * Enum values are fetched from native code at run time and are not compiled into Java. Callers
   * must read them through these getters rather than hard-coding numbers.
   */
  public final static native int MultiRouteSortByIdealTravelTime_get();
  public final static native int MultiRouteSortByRoutingCost_get();
  public final static native int MultiRouteSortByTrafficTravelTime_get();
  public final static native int MultiRouteSortByTravelDistance_get();
  public final static native int MultiRouteSortByUnknown_get();
  /**
   * Converts the address of a MultiRoutingPoint into the address of its native base class. Native
   * code can shift the address during this conversion, so the result must come from here and not
   * from reusing the original long.
   */
  public final static native long MultiRoutingPoint_SWIGUpcast(long jarg1);
  public final static native boolean MultiRoutingPoint_bIsAddress_get(long jarg1, MultiRoutingPoint jarg1_);
  public final static native void MultiRoutingPoint_bIsAddress_set(long jarg1, MultiRoutingPoint jarg1_, boolean jarg2);
  public final static native int MultiRoutingPoint_iBearing_get(long jarg1, MultiRoutingPoint jarg1_);
  public final static native void MultiRoutingPoint_iBearing_set(long jarg1, MultiRoutingPoint jarg1_, int jarg2);
  public final static native String MultiRoutingPoint_sID_get(long jarg1, MultiRoutingPoint jarg1_);
  public final static native void MultiRoutingPoint_sID_set(long jarg1, MultiRoutingPoint jarg1_, String jarg2);
  public final static native void MultiRoutingPoints_assign(long jarg1, MultiRoutingPoints jarg1_, long jarg2, long jarg3, MultiRoutingPoint jarg3_);
  public final static native long MultiRoutingPoints_back(long jarg1, MultiRoutingPoints jarg1_);
  public final static native void MultiRoutingPoints_clear(long jarg1, MultiRoutingPoints jarg1_);
  public final static native void MultiRoutingPoints_delitem(long jarg1, MultiRoutingPoints jarg1_, int jarg2);
  public final static native void MultiRoutingPoints_delslice(long jarg1, MultiRoutingPoints jarg1_, int jarg2, int jarg3);
  public final static native boolean MultiRoutingPoints_empty(long jarg1, MultiRoutingPoints jarg1_);
  public final static native long MultiRoutingPoints_front(long jarg1, MultiRoutingPoints jarg1_);
  public final static native long MultiRoutingPoints_getitem(long jarg1, MultiRoutingPoints jarg1_, int jarg2);
  public final static native long MultiRoutingPoints_getslice(long jarg1, MultiRoutingPoints jarg1_, int jarg2, int jarg3);
  public final static native long MultiRoutingPoints_max_size(long jarg1, MultiRoutingPoints jarg1_);
  public final static native void MultiRoutingPoints_pop_back(long jarg1, MultiRoutingPoints jarg1_);
  public final static native void MultiRoutingPoints_pop_front(long jarg1, MultiRoutingPoints jarg1_);
  public final static native void MultiRoutingPoints_push_back(long jarg1, MultiRoutingPoints jarg1_, long jarg2, MultiRoutingPoint jarg2_);
  public final static native void MultiRoutingPoints_push_front(long jarg1, MultiRoutingPoints jarg1_, long jarg2, MultiRoutingPoint jarg2_);
  public final static native void MultiRoutingPoints_resize__SWIG_0(long jarg1, MultiRoutingPoints jarg1_, long jarg2, long jarg3, MultiRoutingPoint jarg3_);
  public final static native void MultiRoutingPoints_resize__SWIG_1(long jarg1, MultiRoutingPoints jarg1_, long jarg2);
  public final static native void MultiRoutingPoints_setitem(long jarg1, MultiRoutingPoints jarg1_, int jarg2, long jarg3, MultiRoutingPoint jarg3_);
  public final static native void MultiRoutingPoints_setslice(long jarg1, MultiRoutingPoints jarg1_, int jarg2, int jarg3, long jarg4, MultiRoutingPoints jarg4_);
  public final static native long MultiRoutingPoints_size(long jarg1, MultiRoutingPoints jarg1_);
  public final static native void MultiRoutingPoints_swap(long jarg1, MultiRoutingPoints jarg1_, long jarg2, MultiRoutingPoints jarg2_);
  public final static native int NAME_COLUMN_NO_TELEPHONE_get();
  public final static native int NAME_COLUMN_NO_get();
  public final static native String NAVISYSTEM_get();
  public final static native int NEXT_EXIT_EWAY_get();
  public final static native int NOCACHE_get();
  public final static native int NONE_get();
  public final static native String NS_LINKID_FROM_RAWROAD_MAPPING_FAILURE_get();
  public final static native String NS_RAWROAD_FROM_LINKID_MAPPING_FAILURE_get();
  public final static native int NUM_MMRECORD_get();
  public final static native int NavigationView_get();
  public final static native int NoTollLink_get();
  public final static native int NormalLinkState_get();
  public final static native int NotAvailable_get();
  public final static native int OFFSET_NO_JTNVIEW_get();
  public final static native double PI_get();
  public final static native int PJLinkState_get();
  /**
   * POINT coordinates are ints. Each get or set crosses into native code, so reading a field in a
   * tight loop pays that cost every time.
   */
  public final static native int POINT_x_get(long jarg1, POINT jarg1_);
  public final static native void POINT_x_set(long jarg1, POINT jarg1_, int jarg2);
  public final static native int POINT_y_get(long jarg1, POINT jarg1_);
  public final static native void POINT_y_set(long jarg1, POINT jarg1_, int jarg2);
  public final static native int POI_BRAND_LIMIT_get();
  public final static native int POI_CATBRAND_LIMIT_get();
  public final static native int POI_CATEGORY_LIMIT_get();
  public final static native int POI_SORTSEARCH_CATEGORY_CITY_get();
  public final static native int POI_TYPE_LIMIT_get();
  public final static native int PREPARE_TO_PAY_get();
  public final static native int PREPARE_TUNNEL_ENTRY_get();
  public final static native int PREPARE_TUNNEL_EXIT_get();
  public final static native int PROCEED_get();
  public final static native int PR_NONE_get();
  /**
   * This count is kept apart from the id array, so callers must keep it consistent with the ids
   * they store.
   */
  public final static native int PoiCategories_m_CategoryCount_get(long jarg1, PoiCategories jarg1_);
  public final static native void PoiCategories_m_CategoryCount_set(long jarg1, PoiCategories jarg1_, int jarg2);
  /**
   * The array getter copies the native fixed-size id array into a new Java int array. Changes to
   * that array do not reach native memory until the setter is called with it.
   */
  public final static native int[] PoiCategories_m_CategoryId_get(long jarg1, PoiCategories jarg1_);
  /**
   * The setter copies the Java array into the native array. The count field is a separate member
   * and is not updated by this call.
   */
  public final static native void PoiCategories_m_CategoryId_set(long jarg1, PoiCategories jarg1_, int[] jarg2);
  /**
   * Returns the address of the native category storage, not a Java copy.
   */
  public final static native long PoiCategories_m_Category_get(long jarg1, PoiCategories jarg1_);
  public final static native void PoiCategories_m_Category_set(long jarg1, PoiCategories jarg1_, long jarg2);
  public final static native void PoiTypeVector_add(long jarg1, PoiTypeVector jarg1_, long jarg2, CQPOIType jarg2_);
  public final static native long PoiTypeVector_capacity(long jarg1, PoiTypeVector jarg1_);
  public final static native void PoiTypeVector_clear(long jarg1, PoiTypeVector jarg1_);
  /**
   * Index is an int, checked on the native side. Unlike the MultiRoute containers, this vector
   * exposes add, get, set, capacity and reserve, in the style of java.util access.
   */
  public final static native long PoiTypeVector_get(long jarg1, PoiTypeVector jarg1_, int jarg2);
  public final static native boolean PoiTypeVector_isEmpty(long jarg1, PoiTypeVector jarg1_);
  /**
   * Takes a native size as a long. Reserving changes capacity only; size is unaffected.
   */
  public final static native void PoiTypeVector_reserve(long jarg1, PoiTypeVector jarg1_, long jarg2);
  public final static native void PoiTypeVector_set(long jarg1, PoiTypeVector jarg1_, int jarg2, long jarg3, CQPOIType jarg3_);
  public final static native long PoiTypeVector_size(long jarg1, PoiTypeVector jarg1_);
  public final static native int PoiView_get();
  public final static native int Poi_Category_Hierarchy_iCatId_get(long jarg1, Poi_Category_Hierarchy jarg1_);
  public final static native void Poi_Category_Hierarchy_iCatId_set(long jarg1, Poi_Category_Hierarchy jarg1_, int jarg2);
  /**
   * Returns the address of the embedded type-id container. It lacks a setter here.
   */
  public final static native long Poi_Category_Hierarchy_vTypeId_get(long jarg1, Poi_Category_Hierarchy jarg1_);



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



  /**
   * Each "_get" with no arguments reads a native constant on every call. Cache the result if it is
   * read often. The returned values match the native build that is loaded, so do not replace them
   * with Java literals.
   */
  public final static native boolean TRUE_get();
  public final static native int SubwayLinkState_get();
  public final static native int THEN_MOVE_STRAIGHTNEXT_get();
  public final static native int THEN_ENTER_EWAY_AHEAD_get();
  public final static native int THEN_EXIT_EWAY_AHEAD_get();
  public final static native int THEN_TURN_LEFT_get();
  public final static native int THEN_TURN_RIGHT_get();
  public final static native int THEN_U_TURN_get();
  public final static native int THEN_KEEP_LEFT_ONTO_get();
  public final static native int THEN_KEEP_RIGHT_ONTO_get();
  public final static native int THEN_ENTER_TUNNEL_get();
  public final static native int THEN_EXIT_TUNNEL_get();
  public final static native int THEN_ENTER_ROUNABOUT_get();
  public final static native int TO_ENTER_EWAY_AHEAD_get();
  public final static native int TO_ENTER_ROUNDABOUT_get();
  public final static native int TO_REACH_YOUR_DESTINATION_get();
  public final static native int TO_EXIT_EWAY_AHEAD_get();
  public final static native int TOTAL_TOLL_PRICE_get();
  public final static native int TOLL_ROAD_get();
  public final static native int TOLL_WAY_get();
  public final static native int TOLL_BOOTH_get();
  public final static native int TOLL_GATE_get();
  public final static native int S_70KM_get();
  public final static native int S_80KM_get();
  public final static native int S_90KM_get();
  public final static native int S_800KM_get();
  public final static native int S_900KM_get();
  public final static native int S_800M_get();
  public final static native int S_900M_get();
  public final static native int S_7KM_get();
  public final static native int S_8KM_get();
  public final static native int S_9KM_get();
  public final static native int S_AFTER_get();
  public final static native int S_WELCOME_get();
  public final static native int S_IN_get();
  public final static native int S_ROUNDABOUT_get();
  public final static native int S_BRIDGE_get();
  public final static native int S_ROADUB_get();
  public final static native int S_OVERHEAD_get();
  public final static native int S_RAMP_get();
  public final static native int S_FAST_LANE_get();
  public final static native int S_SLOW_LANE_get();
  public final static native int S_REST_get();
  public final static native int S_THEN_get();
  public final static native int S_ENTERTHE_get();
  public final static native int S_EXITTHE_get();
  public final static native int S_ENTRANCE_get();
  public final static native int S_LEAVE_get();
  public final static native int S_TAKETHE_get();
  public final static native int S_AND_get();
  public final static native int S_WELCOME_SALA_get();
  /**
   * These settings calls change native navigation state directly and return nothing. A success or
   * failure result is never reported back to Java.
   */
  public static final native void SetSpeedWarningType(long jarg1);
  public static final native void SetSpeedCamWarningType(long jarg1);
  /**
   * Traffic retrieval is started with an int argument and stopped by StopTrafficRetrieval, which
   * takes none. The two calls are meant to be used as a pair.
   */
  public static final native void StartTrafficRetrieval(int jarg1);
  public static final native void StopTrafficRetrieval();
  /**
   * The three arguments are positional: boolean, int, boolean. Keep the same order as the native
   * signature.
   */
  public static final native void SetDistSetting(boolean jarg1, int jarg2, boolean jarg3);
  public static final native void SetRLNotification(boolean jarg1);
  public static final native void SetRoadCatConfigForSALAGIS();
  public static final native void SetTollAnnouncement(boolean jarg1);
  public final static native int TRAFFIC_DEFAULT_TRAFFIC_FACTOR_get();
  public final static native int THRESHOLD_JAM_TRAFFIC_get();
  public final static native int THRESHOLD_STANDSTILL_TRAFFIC_get();
  public final static native int THRESHOLD_SMOOTH_TRAFFIC_get();
  /**
   * Member accessors take the object's native address as a long and the Java wrapper as the next
   * argument. The wrapper is passed along with the address, so it stays reachable for the length
   * of the native call. Every "_get" and "_set" pair below keeps this order: address, wrapper,
   * then the value.
   */
  public final static native int SearchBasicWord_m_iWordCount_get(long jarg1, SearchBasicWord jarg1_);
  public final static native void SearchBasicWord_m_iWordCount_set(long jarg1, SearchBasicWord jarg1_, int jarg2);
  public final static native boolean SearchBasicWord_HasMaxWords(long jarg1, SearchBasicWord jarg1_);
  /**
   * A long returned for a struct or vector field is a native address, not a value. The caller has
   * to wrap it in the matching proxy type, here StringVector. The address belongs to the enclosing
   * SearchBasicWord, so it must not outlive that object.
   */
  public final static native long SearchBasicWord_m_Words_get(long jarg1, SearchBasicWord jarg1_);
  /**
   * Setters for object fields take the value's address and its wrapper as a pair. The address must
   * belong to a live StringVector of the matching native type.
   */
  public final static native void SearchBasicWord_m_Words_set(long jarg1, SearchBasicWord jarg1_, long jarg2, StringVector jarg2_);
  public final static native String SearchBasicWord_m_szSuggestion_get(long jarg1, SearchBasicWord jarg1_);
  public final static native void SearchBasicWord_m_szSuggestion_set(long jarg1, SearchBasicWord jarg1_, String jarg2);
  public final static native String SearchBasicWord_m_sNext_get(long jarg1, SearchBasicWord jarg1_);
  public final static native void SearchBasicWord_m_sNext_set(long jarg1, SearchBasicWord jarg1_, String jarg2);
  public final static native int SearchBasicWord_m_iTotalSearchResultsCount_get(long jarg1, SearchBasicWord jarg1_);
  public final static native void SearchBasicWord_m_iTotalSearchResultsCount_set(long jarg1, SearchBasicWord jarg1_, int jarg2);
  public final static native long SearchCategory_mainCategory_get(long jarg1, SearchCategory jarg1_);
  public final static native void SearchCategory_mainCategory_set(long jarg1, SearchCategory jarg1_, long jarg2, CQPOIType jarg2_);
  public final static native long SearchCategory_subCategories_get(long jarg1, SearchCategory jarg1_);
  public final static native void SearchCategory_subCategories_set(long jarg1, SearchCategory jarg1_, long jarg2, PoiTypeVector jarg2_);
  /**
   * Vector wrappers share one layout: size, capacity, reserve, isEmpty, clear, add, get and set,
   * each taking the vector's address first.
   */
  public final static native long SearchCategoryVector_size(long jarg1, SearchCategoryVector jarg1_);
  public final static native long SearchCategoryVector_capacity(long jarg1, SearchCategoryVector jarg1_);
  public final static native void SearchCategoryVector_reserve(long jarg1, SearchCategoryVector jarg1_, long jarg2);
  public final static native boolean SearchCategoryVector_isEmpty(long jarg1, SearchCategoryVector jarg1_);
  public final static native void SearchCategoryVector_clear(long jarg1, SearchCategoryVector jarg1_);
  public final static native void SearchCategoryVector_add(long jarg1, SearchCategoryVector jarg1_, long jarg2, SearchCategory jarg2_);
  /**
   * Index arguments are Java ints, while size and capacity come back as long. Callers check the
   * index against size themselves, because the bounds are enforced natively and not in Java.
   */
  public final static native long SearchCategoryVector_get(long jarg1, SearchCategoryVector jarg1_, int jarg2);
  public final static native void SearchCategoryVector_set(long jarg1, SearchCategoryVector jarg1_, int jarg2, long jarg3, SearchCategory jarg3_);
  public final static native long SearchFilter_city_get(long jarg1, SearchFilter jarg1_);
  public final static native void SearchFilter_city_set(long jarg1, SearchFilter jarg1_, long jarg2, RegionVector jarg2_);
  public final static native long SearchFilter_state_get(long jarg1, SearchFilter jarg1_);
  public final static native void SearchFilter_state_set(long jarg1, SearchFilter jarg1_, long jarg2, RegionVector jarg2_);
  public final static native long SearchFilter_country_get(long jarg1, SearchFilter jarg1_);
  public final static native void SearchFilter_country_set(long jarg1, SearchFilter jarg1_, long jarg2, RegionVector jarg2_);
  public final static native long SearchFilter_searchCategory_get(long jarg1, SearchFilter jarg1_);
  public final static native void SearchFilter_searchCategory_set(long jarg1, SearchFilter jarg1_, long jarg2, SearchCategoryVector jarg2_);
  public final static native boolean SearchFilter_isWordSearchEnabled_get(long jarg1, SearchFilter jarg1_);
  public final static native void SearchFilter_isWordSearchEnabled_set(long jarg1, SearchFilter jarg1_, boolean jarg2);
  public final static native boolean SearchFilter_isAddressEnabled_get(long jarg1, SearchFilter jarg1_);
  public final static native void SearchFilter_isAddressEnabled_set(long jarg1, SearchFilter jarg1_, boolean jarg2);
  public final static native boolean SearchFilter_isRoadEnabled_get(long jarg1, SearchFilter jarg1_);
  public final static native void SearchFilter_isRoadEnabled_set(long jarg1, SearchFilter jarg1_, boolean jarg2);
  public final static native int SearchInputParameters_orderBy_get(long jarg1, SearchInputParameters jarg1_);
  public final static native void SearchInputParameters_orderBy_set(long jarg1, SearchInputParameters jarg1_, int jarg2);
  public final static native long SearchInputParameters_searchSource_get(long jarg1, SearchInputParameters jarg1_);
  public final static native void SearchInputParameters_searchSource_set(long jarg1, SearchInputParameters jarg1_, long jarg2, CSearchSourceSet jarg2_);
  public final static native long SearchInputParameters_searchRefinementByGeo_get(long jarg1, SearchInputParameters jarg1_);
  public final static native void SearchInputParameters_searchRefinementByGeo_set(long jarg1, SearchInputParameters jarg1_, long jarg2, CSearchRefinement jarg2_);
  public final static native long SearchInputParameters_searchRefinementByCategory_get(long jarg1, SearchInputParameters jarg1_);
  public final static native void SearchInputParameters_searchRefinementByCategory_set(long jarg1, SearchInputParameters jarg1_, long jarg2, CSearchRefinement jarg2_);
  public final static native int SearchInputParameters_displayLanguage_get(long jarg1, SearchInputParameters jarg1_);
  public final static native void SearchInputParameters_displayLanguage_set(long jarg1, SearchInputParameters jarg1_, int jarg2);
  public final static native String SearchInputParameters_input_get(long jarg1, SearchInputParameters jarg1_);
  public final static native void SearchInputParameters_input_set(long jarg1, SearchInputParameters jarg1_, String jarg2);
  public final static native long SearchRefinementVector_size(long jarg1, SearchRefinementVector jarg1_);
  public final static native long SearchRefinementVector_capacity(long jarg1, SearchRefinementVector jarg1_);
  public final static native void SearchRefinementVector_reserve(long jarg1, SearchRefinementVector jarg1_, long jarg2);
  public final static native boolean SearchRefinementVector_isEmpty(long jarg1, SearchRefinementVector jarg1_);
  public final static native void SearchRefinementVector_clear(long jarg1, SearchRefinementVector jarg1_);
  public final static native void SearchRefinementVector_add(long jarg1, SearchRefinementVector jarg1_, long jarg2, CSearchRefinement jarg2_);
  public final static native long SearchRefinementVector_get(long jarg1, SearchRefinementVector jarg1_, int jarg2);
  public final static native void SearchRefinementVector_set(long jarg1, SearchRefinementVector jarg1_, int jarg2, long jarg3, CSearchRefinement jarg3_);
  public final static native long StringVector_size(long jarg1, StringVector jarg1_);
  public final static native long StringVector_capacity(long jarg1, StringVector jarg1_);
  public final static native void StringVector_reserve(long jarg1, StringVector jarg1_, long jarg2);
  public final static native boolean StringVector_isEmpty(long jarg1, StringVector jarg1_);
  public final static native void StringVector_clear(long jarg1, StringVector jarg1_);
  public final static native void StringVector_add(long jarg1, StringVector jarg1_, String jarg2);
  /**
   * String getters hand back a Java String built from the native data. Writing to that String
   * leaves the vector unchanged; use StringVector_set instead.
   */
  public final static native String StringVector_get(long jarg1, StringVector jarg1_, int jarg2);
  public final static native void StringVector_set(long jarg1, StringVector jarg1_, int jarg2, String jarg3);
  /**
   * Runs a POI search from the given input parameters. The int is a second argument whose meaning
   * is defined natively. The long result is the address of a native object that the caller wraps.
   */
  public final static native long SearchServicePoi(long jarg1, SearchInputParameters jarg1_, int jarg2);
  public final static native int TRAFFIC_RETRIEVER_V1_get();
  public final static native int TROUTENODE_UNDEF_LINK_ID_get();
  public final static native int TROUTENODE_UNDEF_COORD_VAL_get();
  public final static native int TROUTENODE_UNDEF_SEGMENT_ID_get();
  public final static native int TROUTENODE_LEN_NAME_ROUTE_NODE_get();
  public final static native int Short_get();
  public final static native short SpeechDescription_cId1_get(long jarg1, SpeechDescription jarg1_);
  public final static native void SpeechDescription_cId1_set(long jarg1, SpeechDescription jarg1_, short jarg2);
  public final static native short SpeechDescription_cId2_get(long jarg1, SpeechDescription jarg1_);
  public final static native void SpeechDescription_cId2_set(long jarg1, SpeechDescription jarg1_, short jarg2);
  public final static native short SpeechDescription_cId3_get(long jarg1, SpeechDescription jarg1_);
  public final static native void SpeechDescription_cId3_set(long jarg1, SpeechDescription jarg1_, short jarg2);
  public final static native short SpeechDescription_cId4_get(long jarg1, SpeechDescription jarg1_);
  public final static native void SpeechDescription_cId4_set(long jarg1, SpeechDescription jarg1_, short jarg2);
  public final static native short SpeechDescription_cId5_get(long jarg1, SpeechDescription jarg1_);
  public final static native void SpeechDescription_cId5_set(long jarg1, SpeechDescription jarg1_, short jarg2);
  public final static native short SpeechDescription_cId6_get(long jarg1, SpeechDescription jarg1_);
  public final static native void SpeechDescription_cId6_set(long jarg1, SpeechDescription jarg1_, short jarg2);
  public final static native String SpeechDescription_sAdditionalSpeech_get(long jarg1, SpeechDescription jarg1_);
  public final static native void SpeechDescription_sAdditionalSpeech_set(long jarg1, SpeechDescription jarg1_, String jarg2);
  /**
   * Resets the SpeechDescription fields natively. No Java-side state is cleared by this call.
   */
  public final static native void SpeechDescription_reset(long jarg1, SpeechDescription jarg1_);
  /**
   * The interval is passed as a long. Its unit is defined on the native side.
   */
  public static final native void SetTrafficUpdateInterval(long jarg1);
  /**
   * This base value is a long, while the other traffic constants are ints. Keep the wider type
   * wherever it is stored.
   */
  public final static native long TRAFFIC_COLOR_ID_BASE_VALUE_get();
  public final static native int TRAFFIC_FILE_PARSE_SUCCESS_get();
  public final static native int TRAFFIC_FILE_PARSE_ERROR_get();
  public final static native int TRAFFIC_FILE_DATA_INCORRECT_get();
  public final static native int TRAFFIC_LZMA_DECOMPRESS_SUCCESS_get();
  public final static native int TRAFFIC_LZMA_DECOMPRESS_FAILURE_get();
  public final static native int TRAFFIC_CANNOT_OPEN_DOWNLOADED_FILE_get();
  public final static native int TRAFFIC_CANNOT_OPEN_OUTPUT_FILE_get();
  public final static native int TRAFFIC_FILE_TIMESTAMP_NOT_UPDATED_get();
  public final static native int TRAFFIC_ERROR_UPDATE_get();
  public final static native int TRAFFIC_UPDATE_RECVD_get();
  public final static native int TRAFFIC_UPDATE_SUCCESS_get();
  public final static native int TRAFFIC_EAST_get();
  public final static native int TRAFFIC_WEST_get();
  public final static native int TRAFFIC_NORTH_get();
  public final static native int TRAFFIC_SOUTH_get();
  /**
   * These two constants are Strings, not numeric codes.
   */
  public final static native String TRAFFIC_get();
  public final static native String TRAFFICCAMERA_get();
  public final static native long TLink_oLink_get(long jarg1, TLink jarg1_);
  public final static native void TLink_oLink_set(long jarg1, TLink jarg1_, long jarg2, CLink jarg2_);
  public final static native long TLink_vCoords_get(long jarg1, TLink jarg1_);
  public final static native void TLink_vCoords_set(long jarg1, TLink jarg1_, long jarg2, CCoords jarg2_);
  public final static native long TLinks_size(long jarg1, TLinks jarg1_);
  public final static native long TLinks_max_size(long jarg1, TLinks jarg1_);
  public final static native long TLinks_front(long jarg1, TLinks jarg1_);
  public final static native long TLinks_back(long jarg1, TLinks jarg1_);
  /**
   * There are two overloads of resize. The "__SWIG_0" form fills new slots with a copy of the
   * given TLink. The "__SWIG_1" form takes only the new size.
   */
  public final static native void TLinks_resize__SWIG_0(long jarg1, TLinks jarg1_, long jarg2, long jarg3, TLink jarg3_);
  public final static native void TLinks_resize__SWIG_1(long jarg1, TLinks jarg1_, long jarg2);
  public final static native boolean TLinks_empty(long jarg1, TLinks jarg1_);
  public final static native void TLinks_clear(long jarg1, TLinks jarg1_);
  /**
   * Swaps contents with a second TLinks. Both addresses must be live for the duration of the call.
   */
  public final static native void TLinks_swap(long jarg1, TLinks jarg1_, long jarg2, TLinks jarg2_);
  public final static native void TLinks_push_back(long jarg1, TLinks jarg1_, long jarg2, TLink jarg2_);
  public final static native void TLinks_pop_back(long jarg1, TLinks jarg1_);
  public final static native void TLinks_push_front(long jarg1, TLinks jarg1_, long jarg2, TLink jarg2_);
  public final static native void TLinks_pop_front(long jarg1, TLinks jarg1_);
  public final static native void TLinks_assign(long jarg1, TLinks jarg1_, long jarg2, long jarg3, TLink jarg3_);
  public final static native long TLinks_getitem(long jarg1, TLinks jarg1_, int jarg2);
  /**
   * Slice operations take a pair of int positions inside the list. getslice returns the address of
   * a new native TLinks, which the caller must wrap.
   */
  public final static native long TLinks_getslice(long jarg1, TLinks jarg1_, int jarg2, int jarg3);
  public final static native void TLinks_setitem(long jarg1, TLinks jarg1_, int jarg2, long jarg3, TLink jarg3_);
  public final static native void TLinks_setslice(long jarg1, TLinks jarg1_, int jarg2, int jarg3, long jarg4, TLinks jarg4_);
  public final static native void TLinks_delslice(long jarg1, TLinks jarg1_, int jarg2, int jarg3);
  public final static native void TLinks_delitem(long jarg1, TLinks jarg1_, int jarg2);
  public final static native int TNaviGPSData_eMatchedLinkState_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_eMatchedLinkState_set(long jarg1, TNaviGPSData jarg1_, int jarg2);
  public final static native boolean TNaviGPSData_bUpdateGPSLocation_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_bUpdateGPSLocation_set(long jarg1, TNaviGPSData jarg1_, boolean jarg2);
  public final static native boolean TNaviGPSData_bIsCurrTimeValid_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_bIsCurrTimeValid_set(long jarg1, TNaviGPSData jarg1_, boolean jarg2);
  public final static native boolean TNaviGPSData_bIsStationary_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_bIsStationary_set(long jarg1, TNaviGPSData jarg1_, boolean jarg2);
  /**
   * tCurrent is carried as a long both ways. It is a plain value, not an object address.
   */
  public final static native long TNaviGPSData_tCurrent_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_tCurrent_set(long jarg1, TNaviGPSData jarg1_, long jarg2);
  public final static native long TNaviGPSData_oRawCoord_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_oRawCoord_set(long jarg1, TNaviGPSData jarg1_, long jarg2, CFCoord jarg2_);
  public final static native long TNaviGPSData_oMatchedCoord_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_oMatchedCoord_set(long jarg1, TNaviGPSData jarg1_, long jarg2, CFCoord jarg2_);
  public final static native long TNaviGPSData_oCoordForGraphic_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_oCoordForGraphic_set(long jarg1, TNaviGPSData jarg1_, long jarg2, CFCoord jarg2_);
  public final static native long TNaviGPSData_oMatchedLink_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_oMatchedLink_set(long jarg1, TNaviGPSData jarg1_, long jarg2, CLink jarg2_);
  public final static native long TNaviGPSData_oMatchedLinkForGraphic_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_oMatchedLinkForGraphic_set(long jarg1, TNaviGPSData jarg1_, long jarg2, CLink jarg2_);
  public final static native float TNaviGPSData_fHDOP_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_fHDOP_set(long jarg1, TNaviGPSData jarg1_, float jarg2);
  public final static native int TNaviGPSData_iGPSValid_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_iGPSValid_set(long jarg1, TNaviGPSData jarg1_, int jarg2);
  public final static native float TNaviGPSData_fHeading_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_fHeading_set(long jarg1, TNaviGPSData jarg1_, float jarg2);
  public final static native float TNaviGPSData_fDisplacement_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_fDisplacement_set(long jarg1, TNaviGPSData jarg1_, float jarg2);
  public final static native float TNaviGPSData_fDisplacementPerSecs_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_fDisplacementPerSecs_set(long jarg1, TNaviGPSData jarg1_, float jarg2);
  /**
   * Converts a TMultiRouteInfo address to the address of its native base class. Use this, rather
   * than reusing the raw address, when passing the object to methods of the base type.
   */
  public final static native long TMultiRouteInfo_SWIGUpcast(long jarg1);
  public final static native String TMultiRouteInfo_sID_get(long jarg1, TMultiRouteInfo jarg1_);
  public final static native void TMultiRouteInfo_sID_set(long jarg1, TMultiRouteInfo jarg1_, String jarg2);
  /**
   * IsJtnLink has two overloads: one takes a boolean flag, and one relies on the native default
   * for it.
   */
  public final static native boolean TRoadScore_IsJtnLink__SWIG_0(long jarg1, TRoadScore jarg1_, boolean jarg2);
  public final static native boolean TRoadScore_IsJtnLink__SWIG_1(long jarg1, TRoadScore jarg1_);
  public final static native int TRoadScore_eCat_get(long jarg1, TRoadScore jarg1_);
  public final static native int TRGActionInstruct_eJtnAction_get(long jarg1, TRGActionInstruct jarg1_);
  public final static native void TRGActionInstruct_eJtnAction_set(long jarg1, TRGActionInstruct jarg1_, int jarg2);
  /**
   * sInstruction moves as a raw long in both directions, with no wrapper argument. The meaning of
   * that value is defined on the native side.
   */
  public final static native long TRGActionInstruct_sInstruction_get(long jarg1, TRGActionInstruct jarg1_);
  public final static native void TRGActionInstruct_sInstruction_set(long jarg1, TRGActionInstruct jarg1_, long jarg2);
  public final static native String TRGActionInstruct_sRname_get(long jarg1, TRGActionInstruct jarg1_);
  public final static native void TRGActionInstruct_sRname_set(long jarg1, TRGActionInstruct jarg1_, String jarg2);
  public final static native int TRGActionInstruct_iExitNo_get(long jarg1, TRGActionInstruct jarg1_);
  public final static native void TRGActionInstruct_iExitNo_set(long jarg1, TRGActionInstruct jarg1_, int jarg2);
  public final static native float TRGActionInstruct_fDistToJtn_get(long jarg1, TRGActionInstruct jarg1_);
  public final static native void TRGActionInstruct_fDistToJtn_set(long jarg1, TRGActionInstruct jarg1_, float jarg2);
  public final static native boolean TRGActionInstruct_isMinor_get(long jarg1, TRGActionInstruct jarg1_);
  public final static native void TRGActionInstruct_isMinor_set(long jarg1, TRGActionInstruct jarg1_, boolean jarg2);
  public final static native int TRGActionJtn_eCatIncomingLink_get(long jarg1, TRGActionJtn jarg1_);
  public final static native void TRGActionJtn_eCatIncomingLink_set(long jarg1, TRGActionJtn jarg1_, int jarg2);
  public final static native int TRGActionJtn_eJtnAction_get(long jarg1, TRGActionJtn jarg1_);
  public final static native void TRGActionJtn_eJtnAction_set(long jarg1, TRGActionJtn jarg1_, int jarg2);
  public final static native float TRGActionJtn_fDistanceToNext_get(long jarg1, TRGActionJtn jarg1_);
  public final static native void TRGActionJtn_fDistanceToNext_set(long jarg1, TRGActionJtn jarg1_, float jarg2);
  public final static native int TRGActionJtn_iDistStatusOfInstruct_get(long jarg1, TRGActionJtn jarg1_);
  public final static native void TRGActionJtn_iDistStatusOfInstruct_set(long jarg1, TRGActionJtn jarg1_, int jarg2);
  public final static native int TRGActionJtn_iExtInfo_get(long jarg1, TRGActionJtn jarg1_);
  public final static native void TRGActionJtn_iExtInfo_set(long jarg1, TRGActionJtn jarg1_, int jarg2);
  public final static native int TRGActionJtn_lFirstActionIndex_get(long jarg1, TRGActionJtn jarg1_);
  public final static native void TRGActionJtn_lFirstActionIndex_set(long jarg1, TRGActionJtn jarg1_, int jarg2);

  /**
   * Entry point that native code calls when a traffic job ends. It only forwards to the Java
   * listener, so it must stay public and static, and its name and its (TrafficListener, int)
   * signature must stay unchanged or the native lookup fails at run time. The boolean the listener
   * returns goes straight back to the native caller.
   */
  public static boolean SwigDirector_TrafficListener_onTrafficProcessCompletion(TrafficListener obj, int count) {
    return obj.onTrafficProcessCompletion(count);
  }

  /**
   * Native code calls this during route calculation, with a level and a progress figure, and it
   * passes both to the RouterListener in the same order. As with the traffic helper, the native
   * side finds it by its exact name and signature. Swapping the two ints or renaming the method
   * breaks the callback without any compile error.
   */
  public static boolean SwigDirector_RouterListener_onProgressUpdate(RouterListener obj, int level, int progress) {
    return obj.onProgressUpdate(level, progress);
  }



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


  public final static native void doPostRouteCalculation();
  public final static native void ValidateTrafficData();
  public final static native void drawFrame0();
  public final static native boolean VNSLogUtility_IsLatestRouteWithRTTI();
  /**
   * Returns BigInteger because the native timestamp can be an unsigned 64-bit value. A Java long
   * would show values of 2^63 or more as negative numbers.
   */
  public final static native BigInteger VNSLogUtility_GetRttiTimestamp();
  /**
   * The route roads are written into the vector passed as the last argument, not returned. The
   * first argument is that vector's native pointer and the second is its Java wrapper, which holds
   * a reference to the vector while the call runs. The boolean result tells whether the vector was
   * filled.
   */
  public final static native boolean VNSLogUtility_GetPreviousRouteRoads(long jarg1, VectorOfRawRoadVector jarg2);
  public final static native boolean VNSLogUtility_GetCurrentRouteRoads(long jarg1, VectorOfRawRoadVector jarg2);
  public final static native boolean VNSLogUtility_GetCurrentRouteRoadsUptoCurrentPosition(long jarg1, VectorOfRawRoadVector jarg2);
  public final static native boolean VNSLogUtility_IsReRoute();
  /**
   * Each "_get" method with no arguments reads one native constant. The value lives only in the
   * native library, so code that compares against a hard-coded Java literal instead of the value
   * read here can fall out of step with that library.
   */
  public final static native int eRM_NO_ROUTE_get();
  public final static native int eRM_ROUTE_OK_get();
  public final static native int eRM_ROUTE_CHANGEO_get();
  public final static native int eRM_ROUTE_CHANGED_get();
  public final static native int eRM_ROUTE_CHANGEOD_get();
  public final static native int eDownloadToFile_get();
  public final static native int eDownloadToString_get();
  public final static native int eDownloadToBoth_get();
  /**
   * The first int selects the download target. Its value should be one of those returned by
   * eDownloadToFile_get, eDownloadToString_get or eDownloadToBoth_get.
   */
  public final static native void doDownload(int jarg1, int jarg2, String jarg3);
  public final static native void doDownloadGet(int jarg1, int jarg2, String jarg3, String jarg4, int jarg5, String jarg6);
  /**
   * Each "delete_" method frees the native object at the given address. After the call the address
   * no longer points at a live object, so the Java wrapper that held it must clear its pointer.
   * Calling it twice with the same address, or on memory the native side still owns, frees memory
   * that is already freed or not owned by Java.
   */
  public final static native void delete_MultiRoutingPoints(long jarg1);
  public final static native void delete_MultiRoutingPoint(long jarg1);
  public final static native void delete_SpeechDescription(long jarg1);
  public final static native void delete_RoutingPoint(long jarg1);
  public final static native void delete_RoutingResult(long jarg1);
  public final static native void delete_RouterListener(long jarg1);
  public final static native void clearRoute();
  public final static native void clearAllMapInfo();
  /**
   * Decides whether the Java side or the native side frees the native part of the listener. The
   * boolean selects which side owns it from then on, and the address must belong to the same
   * listener object.
   */
  public final static native void TrafficListener_change_ownership(TrafficListener jarg1, long jarg2, boolean jarg3);
  /**
   * Binds the Java listener to its native counterpart so that native code can call back into the
   * Java object. The two booleans control how that callback binding is set up.
   */
  public final static native void TrafficListener_director_connect(TrafficListener jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * Calls the listener's native implementation directly. The SwigExplicit variant on the next line
   * calls the base implementation explicitly, so a Java subclass that overrides the callback can
   * reach the native default without calling itself again.
   */
  public final static native boolean TrafficListener_onTrafficProcessCompletion(long jarg1, TrafficListener jarg2, int jarg3);
  public final static native boolean TrafficListener_onTrafficProcessCompletionSwigExplicitTrafficListener(long jarg1, TrafficListener jarg2, int jarg3);
  public final static native void delete_IntPairVector(long jarg1);
  public final static native void delete_IntPair(long jarg1);
  public final static native void delete_StringVector(long jarg1);
  public final static native void delete_ImageSpecifierTourismVector(long jarg1);
  public final static native void delete_ImageSpecifierForTourism(long jarg1);
  public final static native void delete_CSearchRefinement(long jarg1);
  public final static native void delete_CSearchSourceSet(long jarg1);
  public final static native void delete_CSearchParameterSet(long jarg1);
  public final static native void delete_SearchInputParameters(long jarg1);
  /**
   * Vector methods take the native vector address followed by its Java wrapper, and element
   * methods also take the element's address and its wrapper. Size, capacity and reserve use long
   * because the native count is unsigned and may not fit in an int. The index passed to get and
   * set is an int.
   */
  public final static native long eRefinementKeyValuePairVector_size(long jarg1, eRefinementKeyValuePairVector jarg2);
  public final static native long eRefinementKeyValuePairVector_capacity(long jarg1, eRefinementKeyValuePairVector jarg2);
  public final static native void eRefinementKeyValuePairVector_reserve(long jarg1, eRefinementKeyValuePairVector jarg2, long jarg3);
  public final static native boolean eRefinementKeyValuePairVector_isEmpty(long jarg1, eRefinementKeyValuePairVector jarg2);
  public final static native void eRefinementKeyValuePairVector_clear(long jarg1, eRefinementKeyValuePairVector jarg2);
  public final static native void eRefinementKeyValuePairVector_add(long jarg1, eRefinementKeyValuePairVector jarg2, long jarg3, eRefinementKeyValuePair jarg4);
  /**
   * Returns the address of the element held inside the vector rather than a separate copy. That
   * address stays valid only while the vector exists and is not resized, since add or reserve can
   * move the stored elements.
   */
  public final static native long eRefinementKeyValuePairVector_get(long jarg1, eRefinementKeyValuePairVector jarg2, int jarg3);
  public final static native void eRefinementKeyValuePairVector_set(long jarg1, eRefinementKeyValuePairVector jarg2, int jarg3, long jarg4, eRefinementKeyValuePair jarg5);
  public final static native void delete_eRefinementKeyValuePairVector(long jarg1);
  public final static native void delete_eRefinementKeyValuePair(long jarg1);
  public final static native void delete_CQLocation(long jarg1);
  public final static native void delete_CQLocationVector(long jarg1);
  public final static native String TrafficCameraRouteBasic_m_name_get(long jarg1, TrafficCameraRouteBasic jarg2);
  public final static native void TrafficCameraRouteBasic_m_name_set(long jarg1, TrafficCameraRouteBasic jarg2, String jarg3);
  public final static native void TrafficIncidentVector_add(long jarg1, TrafficIncidentVector jarg2, long jarg3, TrafficIncident jarg4);
  public final static native long TrafficIncidentVector_capacity(long jarg1, TrafficIncidentVector jarg2);
  public final static native void TrafficIncidentVector_clear(long jarg1, TrafficIncidentVector jarg2);
  public final static native long TrafficIncidentVector_get(long jarg1, TrafficIncidentVector jarg2, int jarg3);
  public final static native boolean TrafficIncidentVector_isEmpty(long jarg1, TrafficIncidentVector jarg2);
  public final static native void TrafficIncidentVector_reserve(long jarg1, TrafficIncidentVector jarg2, long jarg3);
  public final static native void TrafficIncidentVector_set(long jarg1, TrafficIncidentVector jarg2, int jarg3, long jarg4, TrafficIncident jarg5);
  public final static native long TrafficIncidentVector_size(long jarg1, TrafficIncidentVector jarg2);
  public final static native void TrafficIncident_OnRouteVector_add(long jarg1, TrafficIncident_OnRouteVector jarg2, long jarg3, TrafficIncident_OnRoute jarg4);
  public final static native long TrafficIncident_OnRouteVector_capacity(long jarg1, TrafficIncident_OnRouteVector jarg2);
  public final static native void TrafficIncident_OnRouteVector_clear(long jarg1, TrafficIncident_OnRouteVector jarg2);
  public final static native long TrafficIncident_OnRouteVector_get(long jarg1, TrafficIncident_OnRouteVector jarg2, int jarg3);
  public final static native boolean TrafficIncident_OnRouteVector_isEmpty(long jarg1, TrafficIncident_OnRouteVector jarg2);
  public final static native void TrafficIncident_OnRouteVector_reserve(long jarg1, TrafficIncident_OnRouteVector jarg2, long jarg3);
  public final static native void TrafficIncident_OnRouteVector_set(long jarg1, TrafficIncident_OnRouteVector jarg2, int jarg3, long jarg4, TrafficIncident_OnRoute jarg5);
  public final static native long TrafficIncident_OnRouteVector_size(long jarg1, TrafficIncident_OnRouteVector jarg2);
  /**
   * Returns the address of the incident stored inside the on-route record. Treat it as owned by
   * that record: do not free it on its own, and do not use it after the record is deleted.
   */
  public final static native long TrafficIncident_OnRoute_t_Event_get(long jarg1, TrafficIncident_OnRoute jarg2);
  public final static native void TrafficIncident_OnRoute_t_Event_set(long jarg1, TrafficIncident_OnRoute jarg2, long jarg3, TrafficIncident jarg4);
  /**
   * Unsigned native values come back as Java long so that values above Integer.MAX_VALUE are not
   * read as negative numbers.
   */
  public final static native long TrafficIncident_OnRoute_uiDelayinSeconds_get(long jarg1, TrafficIncident_OnRoute jarg2);
  public final static native void TrafficIncident_OnRoute_uiDelayinSeconds_set(long jarg1, TrafficIncident_OnRoute jarg2, long jarg3);
  public final static native String TrafficIncident_date_get(long jarg1, TrafficIncident jarg2);
  public final static native void TrafficIncident_date_set(long jarg1, TrafficIncident jarg2, String jarg3);
  public final static native float TrafficIncident_fLatDegrees_get(long jarg1, TrafficIncident jarg2);
  public final static native void TrafficIncident_fLatDegrees_set(long jarg1, TrafficIncident jarg2, float jarg3);
  public final static native float TrafficIncident_fLongDegrees_get(long jarg1, TrafficIncident jarg2);
  public final static native void TrafficIncident_fLongDegrees_set(long jarg1, TrafficIncident jarg2, float jarg3);
  public final static native long TrafficIncident_iEventCode_get(long jarg1, TrafficIncident jarg2);
  public final static native void TrafficIncident_iEventCode_set(long jarg1, TrafficIncident jarg2, long jarg3);
  public final static native String TrafficIncident_sDescription_get(long jarg1, TrafficIncident jarg2);
  public final static native void TrafficIncident_sDescription_set(long jarg1, TrafficIncident jarg2, String jarg3);
  public final static native String TrafficIncident_sRoadName_get(long jarg1, TrafficIncident jarg2);
  public final static native void TrafficIncident_sRoadName_set(long jarg1, TrafficIncident jarg2, String jarg3);
  public final static native String TrafficIncident_time_get(long jarg1, TrafficIncident jarg2);
  public final static native void TrafficIncident_time_set(long jarg1, TrafficIncident jarg2, String jarg3);
  /**
   * The affected links cross the JNI boundary as an int array. Each element holds 32 bits of the
   * native value, so numbers of 2^31 or more show up as negative ints in Java.
   */
  public final static native int[] TrafficIncident_ulAffectedLinks_get(long jarg1, TrafficIncident jarg2);
  public final static native void TrafficIncident_ulAffectedLinks_set(long jarg1, TrafficIncident jarg2, int[] jarg3);
  public final static native int TunnelLinkState_get();
  public final static native int UNDEFINED_CAT_get();
  public final static native int UNDEFINED_EVENT_ID_get();
  public final static native int UNDEFINED_GEO_get();
  public final static native int UNDEFINED_ID_get();
  public final static native int UNDEFINED_POS_get();
  public final static native int UNDEFINED_REF_VALUE_get();
  public final static native int UNDEFINED_ROUTE_INFO_ID_get();
  public final static native int UNDEF_IMAGE_INDEX_get();
  /**
   * These constants come back as Java char, which holds one UTF-16 code unit. The native value
   * must therefore fit in 16 bits.
   */
  public final static native char UNICODE_HOMO_END_get();
  public final static native char UNICODE_HOMO_SEPARATOR_get();
  public final static native char UNICODE_HOMO_SPACE_CONVERT_get();
  public final static native char UNICODE_HOMO_SPACE_EQUAL2_get();
  public final static native char UNICODE_HOMO_SPACE_EQUAL3_get();
  public final static native char UNICODE_HOMO_SPACE_EQUAL_get();
  public final static native char UNICODE_HOMO_START_get();
  public final static native char UNICODE_WORDBREAK_FIRST_get();
  public final static native char UNICODE_WORDBREAK_SECOND_get();
  public final static native int UREACHING_SOON_get();
  public final static native int USE_DEQUE_TLINKS_get();
  public final static native int USE_LINK_BIN_FOR_SQL_get();
  public final static native int UTURN_THEN_LEFT_get();
  public final static native int UTURN_THEN_RIGHT_get();
  public final static native int UTURN_UNDER_BRIDGE_get();
  public final static native int UTurnBridgeLinkState_get();
  public final static native int UTurnLinkState_get();
  public final static native int UTurnUnderBridgeLinkState_get();
  public final static native int U_TURN_AHEAD_get();
  public final static native int U_TURN_NEXT_get();
  public final static native int U_TURN_get();
  public final static native int UnknownRegionOrRouteId_get();
  public final static native String VALID_POSTAL_CHARS_get();
  public final static native String VALID_SEPARATOR_CHARS_get();
  public final static native String VALID_TELEPHONE_CHARS_get();
  public final static native double VALUE_FNO_SCORE_get();
  public final static native int VERSION_BASIC_MAJOR_get();
  public final static native int VERSION_BASIC_MINOR_get();
  public final static native int VICINITY_get();
  public final static native void VectorOfErrorLogs_add(long jarg1, VectorOfErrorLogs jarg2, long jarg3, t_stQiError jarg4);
  public final static native long VectorOfErrorLogs_capacity(long jarg1, VectorOfErrorLogs jarg2);
  public final static native void VectorOfErrorLogs_clear(long jarg1, VectorOfErrorLogs jarg2);
  public final static native long VectorOfErrorLogs_get(long jarg1, VectorOfErrorLogs jarg2, int jarg3);
  public final static native boolean VectorOfErrorLogs_isEmpty(long jarg1, VectorOfErrorLogs jarg2);
  public final static native void VectorOfErrorLogs_reserve(long jarg1, VectorOfErrorLogs jarg2, long jarg3);
  public final static native void VectorOfErrorLogs_set(long jarg1, VectorOfErrorLogs jarg2, int jarg3, long jarg4, t_stQiError jarg5);
  public final static native long VectorOfErrorLogs_size(long jarg1, VectorOfErrorLogs jarg2);
  public final static native void VectorOfRawRoadVector_add(long jarg1, VectorOfRawRoadVector jarg2, long jarg3, RawRoadVector jarg4);
  public final static native long VectorOfRawRoadVector_capacity(long jarg1, VectorOfRawRoadVector jarg2);
  public final static native void VectorOfRawRoadVector_clear(long jarg1, VectorOfRawRoadVector jarg2);
  public final static native long VectorOfRawRoadVector_get(long jarg1, VectorOfRawRoadVector jarg2, int jarg3);
  public final static native boolean VectorOfRawRoadVector_isEmpty(long jarg1, VectorOfRawRoadVector jarg2);
  public final static native void VectorOfRawRoadVector_reserve(long jarg1, VectorOfRawRoadVector jarg2, long jarg3);
  public final static native void VectorOfRawRoadVector_set(long jarg1, VectorOfRawRoadVector jarg2, int jarg3, long jarg4, RawRoadVector jarg5);
  public final static native long VectorOfRawRoadVector_size(long jarg1, VectorOfRawRoadVector jarg2);
  /**
   * Unlike the other vectors here, this one holds plain values, so add and set take the value
   * itself as a long and need no wrapper object for the element.
   */
  public final static native void VectorOfUnsignedInt_add(long jarg1, VectorOfUnsignedInt jarg2, long jarg3);
  public final static native long VectorOfUnsignedInt_capacity(long jarg1, VectorOfUnsignedInt jarg2);
  public final static native void VectorOfUnsignedInt_clear(long jarg1, VectorOfUnsignedInt jarg2);
  public final static native long VectorOfUnsignedInt_get(long jarg1, VectorOfUnsignedInt jarg2, int jarg3);
  public final static native boolean VectorOfUnsignedInt_isEmpty(long jarg1, VectorOfUnsignedInt jarg2);
  public final static native void VectorOfUnsignedInt_reserve(long jarg1, VectorOfUnsignedInt jarg2, long jarg3);
  public final static native void VectorOfUnsignedInt_set(long jarg1, VectorOfUnsignedInt jarg2, int jarg3, long jarg4);
  public final static native long VectorOfUnsignedInt_size(long jarg1, VectorOfUnsignedInt jarg2);
  public final static native int WARNING_ACCIDENT_get();
  public final static native int WARNING_BADWEATHER_get();
  public final static native int WARNING_CONSTRUCTION_get();
  public final static native int WARNING_FOG_get();
  public final static native int WARNING_JAM_get();
  public final static native int WARNING_RAIN_get();
  public final static native int WARNING_SOUND_get();
  public final static native int WARNING_SPEED_get();
  public final static native int WAYPOINT_GUIDANCE_get();
  public final static native int WELCOME_get();
  public final static native String WORDS_SEPARATOR_CHARS_get();
  public final static native int WRONG_PATH_get();
  public final static native void clearBiasedPath();
  /**
   * Every object argument is passed both as its native address and as its Java wrapper; the
   * wrapper holds a reference to the object while the call runs. The long result is the address of
   * a newly created native result. The caller must wrap that address and, if it takes ownership,
   * free it once with the matching delete method.
   */
  public final static native long computeRoute(long jarg1, RouterListener jarg2, long jarg3, CRouteManifest jarg4, long jarg5, TrafficIncident_OnRouteVector jarg6);
  /**
   * Returns the address of a new native coordinate. Wrap it in the matching class so it is freed
   * when no longer needed.
   */
  public final static native long convertLatLonToMap(long jarg1, LatLonBasic jarg2);
  /**
   * Converts in the opposite direction to convertLatLonToMap and returns a native address that
   * must be handled in the same way.
   */
  public final static native long convertMapToLatLon(long jarg1, CCoordBasic jarg2);
  public final static native void delete_Box(long jarg1);
  public final static native void delete_CBBox(long jarg1);
  public final static native void delete_CCoord(long jarg1);
  public final static native void delete_CCoordBasic(long jarg1);
  public final static native void delete_CCoords(long jarg1);
  public final static native void delete_CDetourLink(long jarg1);
  public final static native void delete_CFCoord(long jarg1);
  public final static native void delete_CIDs(long jarg1);
  public final static native void delete_CLatLon(long jarg1);
  public final static native void delete_CLink(long jarg1);
  public final static native void delete_CLinks(long jarg1);
  public final static native void delete_COnlineCalender(long jarg1);
  public final static native void delete_COnlinePOI(long jarg1);
  public final static native void delete_CPOI(long jarg1);
  public final static native void delete_CQMapInfo(long jarg1);
  public final static native void delete_CQMapInfoExtended(long jarg1);
  public final static native void delete_CQPOIType(long jarg1);
  public final static native void delete_CQRegionInfo(long jarg1);
  public final static native void delete_CRouteManifest(long jarg1);
  public final static native void delete_CRouteNode(long jarg1);
  public final static native void delete_CRoutingParameter(long jarg1);
  public final static native void delete_CTrackLink(long jarg1);
  public final static native void delete_Circle(long jarg1);
  public final static native void delete_DetailKeyValue(long jarg1);
  public final static native void delete_FloatVector(long jarg1);
  public final static native void delete_NorvetiaNativeLogger(long jarg1);
  public final static native void delete_GraphicsActionJunctionInfo(long jarg1);
  public final static native void delete_GraphicsActionJunctionInfoVector(long jarg1);
  public final static native void delete_GraphicsIconData(long jarg1);
  public final static native void delete_GraphicsIconDataVector(long jarg1);
  public final static native void delete_GraphicsInterface(long jarg1);
  public final static native void delete_GraphicsProbeResult(long jarg1);
  public final static native void delete_GraphicsProbeResultVector(long jarg1);
  public final static native void delete_GraphicsRoutedLocationInfo(long jarg1);
  public final static native void delete_GraphicsRoutedLocationInfoVector(long jarg1);
  public final static native void delete_HK1980(long jarg1);
  public final static native void delete_HospitalListingResult(long jarg1);
  public final static native void delete_HospitalListingResults(long jarg1);
  public final static native void delete_IDLookupMgr(long jarg1);
  public final static native void delete_ITrafficObserver(long jarg1);
  public final static native void delete_Instruction(long jarg1);
  public final static native void delete_InstructionVector(long jarg1);
  public final static native void delete_IntVector(long jarg1);
  public final static native void delete_LatLonBasic(long jarg1);
  public final static native void delete_LinkCost(long jarg1);
  public final static native void delete_LinkTBRDetails(long jarg1);
  public final static native void delete_LocationDetails(long jarg1);
  public final static native void delete_MapMatchingLogUtility(long jarg1);
  public final static native void delete_ModuleDataServer(long jarg1);
  public final static native void delete_MultiRouteInput(long jarg1);
  public final static native void delete_MultiRouteResult(long jarg1);
  public final static native void delete_MultiRouteResults(long jarg1);
  public final static native void delete_POINT(long jarg1);
  public final static native void delete_PoiCategories(long jarg1);
  public final static native void delete_PoiTypeVector(long jarg1);
  public final static native void delete_Poi_Category_Hierarchy(long jarg1);
  public final static native void delete_PrayerTimeBasic(long jarg1);
  public final static native void delete_PrayerTimeBasicVector(long jarg1);
  public final static native void delete_RG_EXPINFO(long jarg1);
  public final static native void delete_RawPath(long jarg1);
  public final static native void delete_RawPathVector(long jarg1);
  public final static native void delete_RawRoadVector(long jarg1);
  public final static native void delete_RegionCityInfo(long jarg1);
  public final static native void delete_RegionCityInfoVector(long jarg1);
  public final static native void delete_RegionCountriesVector(long jarg1);
  public final static native void delete_RegionCountry(long jarg1);
  public final static native void delete_RegionDetail(long jarg1);
  public final static native void delete_RegionDetailsVector(long jarg1);
  public final static native void delete_RegionList(long jarg1);
  public final static native void delete_RegionVector(long jarg1);
  public final static native void delete_ResultBasic(long jarg1);
  public final static native void delete_ResultBasicVector(long jarg1);
  public final static native void delete_ResultTypeVector(long jarg1);
  public final static native void delete_RgBasic(long jarg1);
  public final static native void delete_RgBasicPerSec(long jarg1);
  public final static native void delete_RgMajorRoad(long jarg1);
  public final static native void delete_RgMajorRoadVector(long jarg1);
  public final static native void delete_RoadFurniture(long jarg1);
  public final static native void delete_RoadFurnitureVector(long jarg1);
  public final static native void delete_RoutableLocation(long jarg1);
  public final static native void delete_SearchBasicWord(long jarg1);
  public final static native void delete_SearchCategory(long jarg1);
  public final static native void delete_SearchCategoryVector(long jarg1);
  public final static native void delete_SearchFilter(long jarg1);
  public final static native void delete_SearchRefinementVector(long jarg1);
  public final static native void delete_TLink(long jarg1);
  public final static native void delete_TLinks(long jarg1);
  public final static native void delete_TMultiRouteInfo(long jarg1);
  public final static native void delete_TNaviGPSData(long jarg1);
  public final static native void delete_TRGActionInstruct(long jarg1);
  public final static native void delete_TRGActionJtn(long jarg1);
  public final static native void delete_TRoadScore(long jarg1);
  public final static native void delete_TRouteInfo(long jarg1);
  public final static native void delete_TRouteItinerary(long jarg1);
  public final static native void delete_TRouteItineraryVector(long jarg1);
  public final static native void delete_TRouteNode(long jarg1);
  public final static native void delete_TZLevelInfo(long jarg1);
  public final static native void delete_TileProperty(long jarg1);
  public final static native void delete_TileServerDetails(long jarg1);
  public final static native void delete_TouristGuideBasic(long jarg1);
  public final static native void delete_TouristGuideBasicVector(long jarg1);
  public final static native void delete_TrafficCameraBasic(long jarg1);
  public final static native void delete_TrafficCameraBasicVector(long jarg1);
  public final static native void delete_TrafficCameraRegionBasic(long jarg1);
  public final static native void delete_TrafficCameraRegionBasicVector(long jarg1);
  public final static native void delete_TrafficCameraRouteBasic(long jarg1);
  public final static native void delete_TrafficCameraRouteBasicVector(long jarg1);
  public final static native void delete_TrafficIncident(long jarg1);
  public final static native void delete_TrafficIncidentVector(long jarg1);
  public final static native void delete_TrafficIncident_OnRoute(long jarg1);
  public final static native void delete_TrafficIncident_OnRouteVector(long jarg1);
  public final static native void delete_TrafficListener(long jarg1);
  public final static native void delete_VNSLogUtility(long jarg1);
  public final static native void delete_VectorOfErrorLogs(long jarg1);
  public final static native void delete_VectorOfRawRoadVector(long jarg1);
  public final static native void delete_VectorOfUnsignedInt(long jarg1);
  public final static native void delete_structRawRoad(long jarg1);
  public final static native void delete_t_RoadWarningInfo(long jarg1);
  public final static native void delete_t_Road_Data(long jarg1);
  public final static native void delete_t_RouteFurniture(long jarg1);
  public final static native void delete_t_RouteJV(long jarg1);
  public final static native void delete_t_SpeechDescID(long jarg1);
  public final static native void delete_t_TollGantry(long jarg1);
  public final static native void delete_t_stQiError(long jarg1);
  public final static native int eARABIC_get();
  public final static native int eAllPoi_get();
  public final static native int eBURMESE_get();
  public final static native int eCHINESE_get();
  public final static native int eDEFAULT_get();
  public final static native int eElevation_Same_get();
  public final static native int eHIGHWAY_JINFO_NONE_get();
  public final static native int eHINDI_get();
  public final static native int eKHMER_get();
  public final static native int eNoSecondLanguage_get();
  public final static native int eNumberOfTiers_get();
  public final static native int ePathComputed_get();
  public final static native int ePathNone_get();
  public final static native int eROAD_NOTIFICATION_NONE_get();
  public final static native int eROAD_WARNING_NONE_get();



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

  // Route overview, SOS, prayer-time and image-specifier types.
  public final static native void delete_CRouteOverview(long jarg1);
  public final static native void CRouteOverview_iColor_set(long jarg1, CRouteOverview jarg1_, int[] jarg2);
  public final static native int[] CRouteOverview_iColor_get(long jarg1, CRouteOverview jarg1_);
  public final static native void CRouteOverview_bIsNew_set(long jarg1, CRouteOverview jarg1_, boolean jarg2);
  public final static native boolean CRouteOverview_bIsNew_get(long jarg1, CRouteOverview jarg1_);
  public final static native void CRouteOverview_m_oRouteManifest_set(long jarg1, CRouteOverview jarg1_, long jarg2, CRouteManifest jarg2_);
  public final static native long CRouteOverview_m_oRouteManifest_get(long jarg1, CRouteOverview jarg1_);
  public final static native void CRouteOverview_m_tNaviInfo_set(long jarg1, CRouteOverview jarg1_, long jarg2);
  public final static native long CRouteOverview_m_tNaviInfo_get(long jarg1, CRouteOverview jarg1_);
  public final static native long new_CRouteOverview__SWIG_0();
  public final static native long new_CRouteOverview__SWIG_1(long jarg1, CRouteOverview jarg1_);
  public final static native int CRouteOverview_getRouteType(long jarg1, CRouteOverview jarg1_);
  public final static native void CRouteOverview_setRouteType(long jarg1, CRouteOverview jarg1_, int jarg2);
  public final static native void CRouteOverview_setColor(long jarg1, CRouteOverview jarg1_, int jarg2, int jarg3, int jarg4);
  public final static native void CRouteOverview_setIsNew(long jarg1, CRouteOverview jarg1_, boolean jarg2);
  public final static native long CRouteOverview_getTrimmedStart(long jarg1, CRouteOverview jarg1_);
  public final static native void CRouteOverview_setTrimmedStart(long jarg1, CRouteOverview jarg1_, long jarg2, TLink jarg2_);
  public final static native long CRouteOverview_getTrimmedEnd(long jarg1, CRouteOverview jarg1_);
  public final static native void CRouteOverview_setTrimmedEnd(long jarg1, CRouteOverview jarg1_, long jarg2, TLink jarg2_);
  public final static native void CRouteOverview_setTLinks(long jarg1, CRouteOverview jarg1_, long jarg2);
  public final static native long CRouteOverview_getTLinks(long jarg1, CRouteOverview jarg1_);
  public final static native void delete_ImageSpecifier(long jarg1);
  public final static native void ImageSpecifier_m_size_set(long jarg1, ImageSpecifier jarg1_, int jarg2);
  public final static native int ImageSpecifier_m_size_get(long jarg1, ImageSpecifier jarg1_);
  public final static native void ImageSpecifier_m_offset_set(long jarg1, ImageSpecifier jarg1_, int jarg2);
  public final static native int ImageSpecifier_m_offset_get(long jarg1, ImageSpecifier jarg1_);
  public final static native long new_ImageSpecifier__SWIG_0();
  public final static native long new_ImageSpecifier__SWIG_1(long jarg1, ImageSpecifier jarg1_);
  public final static native void delete_ImageSpecifierVector(long jarg1);
  public final static native long ImageSpecifierVector_get(long jarg1, ImageSpecifierVector jarg1_, int jarg2);
  public final static native void ImageSpecifierVector_set(long jarg1, ImageSpecifierVector jarg1_, int jarg2, long jarg3, ImageSpecifier jarg3_);
  public final static native boolean ImageSpecifierVector_isEmpty(long jarg1, ImageSpecifierVector jarg1_);
  public final static native void ImageSpecifierVector_clear(long jarg1, ImageSpecifierVector jarg1_);
  public final static native void ImageSpecifierVector_add(long jarg1, ImageSpecifierVector jarg1_, long jarg2, ImageSpecifier jarg2_);
  public final static native long new_ImageSpecifierVector__SWIG_0();
  public final static native long new_ImageSpecifierVector__SWIG_1(long jarg1);
  public final static native long new_ImageSpecifierVector__SWIG_2(long jarg1, ImageSpecifierVector jarg1_);
  public final static native long ImageSpecifierVector_size(long jarg1, ImageSpecifierVector jarg1_);
  public final static native long ImageSpecifierVector_capacity(long jarg1, ImageSpecifierVector jarg1_);
  public final static native void ImageSpecifierVector_reserve(long jarg1, ImageSpecifierVector jarg1_, long jarg2);
  public final static native void delete_PrayerTimeList(long jarg1);
  public final static native void PrayerTimeList_NextPrayerString_set(long jarg1, PrayerTimeList jarg1_, String jarg2);
  public final static native String PrayerTimeList_NextPrayerString_get(long jarg1, PrayerTimeList jarg1_);
  public final static native void PrayerTimeList_PrayersString_set(long jarg1, PrayerTimeList jarg1_, String jarg2);
  public final static native String PrayerTimeList_PrayersString_get(long jarg1, PrayerTimeList jarg1_);
  public final static native long new_PrayerTimeList__SWIG_0();
  public final static native long new_PrayerTimeList__SWIG_1(long jarg1, PrayerTimeList jarg1_);
  public final static native void delete_PrayerTimingsCityInfo(long jarg1);
  public final static native void PrayerTimingsCityInfo_m_id_set(long jarg1, PrayerTimingsCityInfo jarg1_, int jarg2);
  public final static native int PrayerTimingsCityInfo_m_id_get(long jarg1, PrayerTimingsCityInfo jarg1_);
  public final static native void PrayerTimingsCityInfo_m_latitide_set(long jarg1, PrayerTimingsCityInfo jarg1_, double jarg2);
  public final static native double PrayerTimingsCityInfo_m_latitide_get(long jarg1, PrayerTimingsCityInfo jarg1_);
  public final static native void PrayerTimingsCityInfo_m_longitude_set(long jarg1, PrayerTimingsCityInfo jarg1_, double jarg2);
  public final static native double PrayerTimingsCityInfo_m_longitude_get(long jarg1, PrayerTimingsCityInfo jarg1_);
  public final static native void PrayerTimingsCityInfo_m_cityName_set(long jarg1, PrayerTimingsCityInfo jarg1_, String jarg2);
  public final static native String PrayerTimingsCityInfo_m_cityName_get(long jarg1, PrayerTimingsCityInfo jarg1_);
  public final static native void PrayerTimingsCityInfo_m_timeZone_set(long jarg1, PrayerTimingsCityInfo jarg1_, double jarg2);
  public final static native double PrayerTimingsCityInfo_m_timeZone_get(long jarg1, PrayerTimingsCityInfo jarg1_);
  public final static native long new_PrayerTimingsCityInfo__SWIG_0();
  public final static native long new_PrayerTimingsCityInfo__SWIG_1(long jarg1, PrayerTimingsCityInfo jarg1_);
  public final static native void delete_PrayerTimingsCityInfoVector(long jarg1);
  public final static native long new_PrayerTimingsCityInfoVector__SWIG_0();
  public final static native long new_PrayerTimingsCityInfoVector__SWIG_1(long jarg1);
  public final static native long new_PrayerTimingsCityInfoVector__SWIG_2(long jarg1, PrayerTimingsCityInfoVector jarg1_);
  public final static native long PrayerTimingsCityInfoVector_size(long jarg1, PrayerTimingsCityInfoVector jarg1_);
  public final static native long PrayerTimingsCityInfoVector_capacity(long jarg1, PrayerTimingsCityInfoVector jarg1_);
  public final static native void PrayerTimingsCityInfoVector_reserve(long jarg1, PrayerTimingsCityInfoVector jarg1_, long jarg2);
  public final static native boolean PrayerTimingsCityInfoVector_isEmpty(long jarg1, PrayerTimingsCityInfoVector jarg1_);
  public final static native void PrayerTimingsCityInfoVector_clear(long jarg1, PrayerTimingsCityInfoVector jarg1_);
  public final static native void PrayerTimingsCityInfoVector_add(long jarg1, PrayerTimingsCityInfoVector jarg1_, long jarg2, PrayerTimingsCityInfo jarg2_);
  public final static native long PrayerTimingsCityInfoVector_get(long jarg1, PrayerTimingsCityInfoVector jarg1_, int jarg2);
  public final static native void PrayerTimingsCityInfoVector_set(long jarg1, PrayerTimingsCityInfoVector jarg1_, int jarg2, long jarg3, PrayerTimingsCityInfo jarg3_);
  public final static native void delete_SoSBasic(long jarg1);
  public final static native long new_SoSBasic__SWIG_0();
  public final static native long new_SoSBasic__SWIG_1(long jarg1, SoSBasic jarg1_);
  public final static native double SoSBasic_lat_get(long jarg1, SoSBasic jarg1_);
  public final static native double SoSBasic_lon_get(long jarg1, SoSBasic jarg1_);
  public final static native int SoSBasic_categoryId_get(long jarg1, SoSBasic jarg1_);
  public final static native int SoSBasic_parentId_get(long jarg1, SoSBasic jarg1_);
  public final static native int SoSBasic_itemId_get(long jarg1, SoSBasic jarg1_);
  public final static native String SoSBasic_localeDependentInfoJson_get(long jarg1, SoSBasic jarg1_);
  public final static native String SoSBasic_localeIndependentInfoJson_get(long jarg1, SoSBasic jarg1_);
  public final static native String SoSBasic_m_svgIcon_get(long jarg1, SoSBasic jarg1_);
  public final static native boolean SoSBasic_m_hasChildren_get(long jarg1, SoSBasic jarg1_);
  public final static native void SoSBasic_lat_set(long jarg1, SoSBasic jarg1_, double jarg2);
  public final static native void SoSBasic_lon_set(long jarg1, SoSBasic jarg1_, double jarg2);
  public final static native void SoSBasic_categoryId_set(long jarg1, SoSBasic jarg1_, int jarg2);
  public final static native void SoSBasic_parentId_set(long jarg1, SoSBasic jarg1_, int jarg2);
  public final static native void SoSBasic_itemId_set(long jarg1, SoSBasic jarg1_, int jarg2);
  public final static native void SoSBasic_localeDependentInfoJson_set(long jarg1, SoSBasic jarg1_, String jarg2);
  public final static native void SoSBasic_localeIndependentInfoJson_set(long jarg1, SoSBasic jarg1_, String jarg2);
  public final static native void SoSBasic_m_svgIcon_set(long jarg1, SoSBasic jarg1_, String jarg2);
  public final static native void SoSBasic_m_hasChildren_set(long jarg1, SoSBasic jarg1_, boolean jarg2);
  public final static native void delete_SoSBasicVector(long jarg1);
  public final static native long new_SoSBasicVector__SWIG_0();
  public final static native long new_SoSBasicVector__SWIG_1(long jarg1);
  public final static native long new_SoSBasicVector__SWIG_2(long jarg1, SoSBasicVector jarg1_);
  public final static native long SoSBasicVector_size(long jarg1, SoSBasicVector jarg1_);
  public final static native long SoSBasicVector_capacity(long jarg1, SoSBasicVector jarg1_);
  public final static native void SoSBasicVector_reserve(long jarg1, SoSBasicVector jarg1_, long jarg2);
  public final static native boolean SoSBasicVector_isEmpty(long jarg1, SoSBasicVector jarg1_);
  public final static native void SoSBasicVector_clear(long jarg1, SoSBasicVector jarg1_);
  public final static native void SoSBasicVector_add(long jarg1, SoSBasicVector jarg1_, long jarg2, SoSBasic jarg2_);
  public final static native long SoSBasicVector_get(long jarg1, SoSBasicVector jarg1_, int jarg2);
  public final static native void SoSBasicVector_set(long jarg1, SoSBasicVector jarg1_, int jarg2, long jarg3, SoSBasic jarg3_);
  public final static native void addRouteOverviewInfo(long jarg1, CRouteOverview jarg1_);
  public final static native void clearRouteOverviewInfo();
}
