/*
 * Mirrors a native traffic camera record field by field, holding only the record's native address
 * and a flag saying whether this wrapper must free it. Each getter and setter is a single
 * navigation_systemJNI call that reads or writes one native field, so no value is cached on the
 * Java side and native changes show through at once. The public constructors create or copy a
 * native record and own it; the protected constructor wraps an address owned elsewhere, as
 * TrafficCameraBasicVector.get does.
 */
package com.norvetia.navigation.jni.wrap;

/**
 * This structure holds information about a traffic camera
 */
public class TrafficCameraBasic {
	protected transient boolean swigCMemOwn;
	/**
	 * Native address of the record; 0 means the wrapper is detached, as after delete().
	 */
	private transient long swigCPtr;

	protected TrafficCameraBasic(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/**
	 * Constructor
	 */
	public TrafficCameraBasic() {
		this(navigation_systemJNI.new_TrafficCameraBasic__SWIG_0(), true);
	}

	/**
	 * Copy construction method
	 * 
	 * @param other
	 *            is the original object
	 */
	public TrafficCameraBasic(TrafficCameraBasic other) {
		// Passes the source's address together with the source object, which keeps the source
		// reachable while the native copy runs; the copy belongs to this wrapper.
		this(navigation_systemJNI.new_TrafficCameraBasic__SWIG_1(getCPtr(other), other), true);
	}

	protected static long getCPtr(TrafficCameraBasic obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * Synchronized and idempotent: ownership is cleared before the native free so a repeated or
	 * concurrent call cannot free twice, and the address is zeroed even for a borrowed record so
	 * this wrapper stops touching it.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				navigation_systemJNI.delete_TrafficCameraBasic(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	@Override
	protected void finalize() {
		// Releases records that were never deleted explicitly when the garbage collector finalizes
		// the wrapper.
		delete();
	}
	
	public int getM_access_mode() {
		return navigation_systemJNI.TrafficCameraBasic_m_access_mode_get(swigCPtr, this);
	}	

	public String getM_attributionJsonArray() {
		return navigation_systemJNI.TrafficCameraBasic_m_attributionJsonArray_get(swigCPtr, this);
	}

	public int getM_auth_method() {
		return navigation_systemJNI.TrafficCameraBasic_m_auth_method_get(swigCPtr, this);
	}

	/**
	 * The credential strings are read from native memory on every call; this wrapper keeps no Java
	 * copy.
	 */
	public String getM_auth_password() {
		return navigation_systemJNI.TrafficCameraBasic_m_auth_password_get(swigCPtr, this);
	}

	public String getM_auth_user() {
		return navigation_systemJNI.TrafficCameraBasic_m_auth_user_get(swigCPtr, this);
	}

	public String getM_cameraJson() {
		return navigation_systemJNI.TrafficCameraBasic_m_cameraJson_get(swigCPtr, this);
	}

	public String getM_date_time() {
		return navigation_systemJNI.TrafficCameraBasic_m_date_time_get(swigCPtr, this);
	}

	public String getM_description() {
		return navigation_systemJNI.TrafficCameraBasic_m_description_get(swigCPtr, this);
	}

	public String getM_domain_name() {
		return navigation_systemJNI.TrafficCameraBasic_m_domain_name_get(swigCPtr, this);
	}

	public String getM_http_method() {
		return navigation_systemJNI.TrafficCameraBasic_m_http_method_get(swigCPtr, this);
	}

	public int getM_id() {
		return navigation_systemJNI.TrafficCameraBasic_m_id_get(swigCPtr, this);
	}

	public double getM_latitude() {
		return navigation_systemJNI.TrafficCameraBasic_m_latitude_get(swigCPtr, this);
	}

	/**
	 * Returned as a Java long, while the camera id is an int.
	 */
	public long getM_linkid() {
		return navigation_systemJNI.TrafficCameraBasic_m_linkid_get(swigCPtr, this);
	}

	public double getM_longitude() {
		return navigation_systemJNI.TrafficCameraBasic_m_longitude_get(swigCPtr, this);
	}

	public String getM_region() {
		return navigation_systemJNI.TrafficCameraBasic_m_region_get(swigCPtr, this);
	}

	public String getM_title() {
		return navigation_systemJNI.TrafficCameraBasic_m_title_get(swigCPtr, this);
	}

	public void setM_access_mode(int mAccessMode) {
		navigation_systemJNI.TrafficCameraBasic_m_access_mode_set(swigCPtr, this, mAccessMode);
	}

	public void setM_attributionJsonArray(String mAttributionJsonArray) {
		navigation_systemJNI.TrafficCameraBasic_m_attributionJsonArray_set(swigCPtr, this, mAttributionJsonArray);
	}

	public void setM_auth_method(int mAuthMethod) {
		navigation_systemJNI.TrafficCameraBasic_m_auth_method_set(swigCPtr, this, mAuthMethod);
	}

	public void setM_auth_password(String mAuthPassword) {
		navigation_systemJNI.TrafficCameraBasic_m_auth_password_set(swigCPtr, this, mAuthPassword);
	}

	public void setM_auth_user(String mAuthUser) {
		navigation_systemJNI.TrafficCameraBasic_m_auth_user_set(swigCPtr, this, mAuthUser);
	}

	/**
	 * The JSON text is stored as given; this wrapper does no parsing or validation.
	 */
	public void setM_cameraJson(String mCameraJson) {
		navigation_systemJNI.TrafficCameraBasic_m_cameraJson_set(swigCPtr, this, mCameraJson);
	}

	public void setM_date_time(String mDateTime) {
		navigation_systemJNI.TrafficCameraBasic_m_date_time_set(swigCPtr, this, mDateTime);
	}

	public void setM_description(String mDescription) {
		navigation_systemJNI.TrafficCameraBasic_m_description_set(swigCPtr, this, mDescription);
	}

	public void setM_domain_name(String mDomainName) {
		navigation_systemJNI.TrafficCameraBasic_m_domain_name_set(swigCPtr, this, mDomainName);
	}

	public void setM_http_method(String mHttpMethod) {
		navigation_systemJNI.TrafficCameraBasic_m_http_method_set(swigCPtr, this, mHttpMethod);
	}

	public void setM_id(int mId) {
		navigation_systemJNI.TrafficCameraBasic_m_id_set(swigCPtr, this, mId);
	}

	public void setM_latitude(double mLatitude) {
		navigation_systemJNI.TrafficCameraBasic_m_latitude_set(swigCPtr, this, mLatitude);
	}

	public void setM_linkid(long mLinkid) {
		navigation_systemJNI.TrafficCameraBasic_m_linkid_set(swigCPtr, this, mLinkid);
	}

	public void setM_longitude(double mLongitude) {
		navigation_systemJNI.TrafficCameraBasic_m_longitude_set(swigCPtr, this, mLongitude);
	}

	public void setM_region(String mRegion) {
		navigation_systemJNI.TrafficCameraBasic_m_region_set(swigCPtr, this, mRegion);
	}

	public void setM_title(String mTitle) {
		navigation_systemJNI.TrafficCameraBasic_m_title_set(swigCPtr, this, mTitle);
	}
}
