/*
 * Wraps one native traffic camera region record, an id with a name and a description, behind its
 * native address. Getters and setters each make a single navigation_systemJNI call on that
 * address, so values live only natively. Wrappers made by the public constructors own their record
 * and free it in delete() or finalize(); those from the protected constructor only borrow it.
 */
package com.norvetia.navigation.jni.wrap;

/**
 * This structure holds information about a traffic camera region
 */
public class TrafficCameraRegionBasic {
	protected transient boolean swigCMemOwn;
	private transient long swigCPtr;

	protected TrafficCameraRegionBasic(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/**
	 * Constructor
	 */
	public TrafficCameraRegionBasic() {
		this(navigation_systemJNI.new_TrafficCameraRegionBasic__SWIG_0(), true);
	}

	/**
	 * Copy construction method
	 * 
	 * @param other
	 *            is the original object
	 */
	public TrafficCameraRegionBasic(TrafficCameraRegionBasic other) {
		// A null source yields address 0 for the native copy call, since getCPtr maps null to 0.
		this(navigation_systemJNI.new_TrafficCameraRegionBasic__SWIG_1(getCPtr(other), other), true);
	}

	protected static long getCPtr(TrafficCameraRegionBasic obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * Repeated calls do nothing once the address is 0.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				navigation_systemJNI.delete_TrafficCameraRegionBasic(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	@Override
	protected void finalize() {
		delete();
	}

	public String getM_desc() {
		return navigation_systemJNI.TrafficCameraRegionBasic_m_desc_get(swigCPtr, this);
	}

	public int getM_id() {
		return navigation_systemJNI.TrafficCameraRegionBasic_m_id_get(swigCPtr, this);
	}

	public String getM_name() {
		return navigation_systemJNI.TrafficCameraRegionBasic_m_name_get(swigCPtr, this);
	}

	public void setM_desc(String mDesc) {
		navigation_systemJNI.TrafficCameraRegionBasic_m_desc_set(swigCPtr, this, mDesc);
	}

	public void setM_id(int mId) {
		navigation_systemJNI.TrafficCameraRegionBasic_m_id_set(swigCPtr, this, mId);
	}

	public void setM_name(String mName) {
		navigation_systemJNI.TrafficCameraRegionBasic_m_name_set(swigCPtr, this, mName);
	}
}
