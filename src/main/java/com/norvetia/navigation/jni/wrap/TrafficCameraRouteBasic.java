/*
 * Wraps one native traffic camera route record, holding its id, name, description and a camera id
 * string, behind its native address. Each accessor is a single navigation_systemJNI call, so
 * nothing is cached in Java. Public constructors create or copy a record that this wrapper owns
 * and frees in delete(); the protected constructor wraps a borrowed record that delete() only
 * detaches.
 */
package com.norvetia.navigation.jni.wrap;

/**
 * This structure holds information about a traffic camera route
 */
public class TrafficCameraRouteBasic {
	protected transient boolean swigCMemOwn;
	private transient long swigCPtr;

	protected TrafficCameraRouteBasic(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/**
	 * Constructor
	 */
	public TrafficCameraRouteBasic() {
		this(navigation_systemJNI.new_TrafficCameraRouteBasic__SWIG_0(), true);
	}

	/**
	 * Copy construction method
	 * 
	 * @param other
	 *            is the original object
	 */
	public TrafficCameraRouteBasic(TrafficCameraRouteBasic other) {
		this(navigation_systemJNI.new_TrafficCameraRouteBasic__SWIG_1(getCPtr(other), other), true);
	}

	protected static long getCPtr(TrafficCameraRouteBasic obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * Clearing the flag before the native free keeps a second call, or finalize() after an
	 * explicit delete, from freeing again.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				navigation_systemJNI.delete_TrafficCameraRouteBasic(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	@Override
	protected void finalize() {
		delete();
	}

	/**
	 * The camera ids come back as one String; this wrapper does not split or check it.
	 */
	public String getM_cameraIdInCsv() {
		return navigation_systemJNI.TrafficCameraRouteBasic_m_cameraIdInCsv_get(swigCPtr, this);
	}

	public String getM_desc() {
		return navigation_systemJNI.TrafficCameraRouteBasic_m_desc_get(swigCPtr, this);
	}

	public int getM_id() {
		return navigation_systemJNI.TrafficCameraRouteBasic_m_id_get(swigCPtr, this);
	}

	public String getM_name() {
		return navigation_systemJNI.TrafficCameraRouteBasic_m_name_get(swigCPtr, this);
	}

	public void setM_cameraIdInCsv(String mCameraIdInCsv) {
		navigation_systemJNI.TrafficCameraRouteBasic_m_cameraIdInCsv_set(swigCPtr, this, mCameraIdInCsv);
	}

	public void setM_desc(String mDesc) {
		navigation_systemJNI.TrafficCameraRouteBasic_m_desc_set(swigCPtr, this, mDesc);
	}

	public void setM_id(int mId) {
		navigation_systemJNI.TrafficCameraRouteBasic_m_id_set(swigCPtr, this, mId);
	}

	public void setM_name(String mName) {
		navigation_systemJNI.TrafficCameraRouteBasic_m_name_set(swigCPtr, this, mName);
	}
}
