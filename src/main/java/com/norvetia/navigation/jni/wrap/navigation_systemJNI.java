package com.norvetia.navigation.jni.wrap;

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
}
