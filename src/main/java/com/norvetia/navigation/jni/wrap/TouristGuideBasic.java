package com.norvetia.navigation.jni.wrap;

/**
 * This structure holds information about a tourism object
 */
public class TouristGuideBasic {
	/**
	 * True when this wrapper allocated the native object and so must free it; false for views
	 * handed out by a container or a parent struct.
	 */
	protected transient boolean swigCMemOwn;
	/**
	 * Address of the native object; zero means no object, either never bound or already released
	 * by delete().
	 */
	private transient long swigCPtr;

	/**
	 * Binds to an existing native pointer without copying; cMemoryOwn decides whether delete()
	 * frees it.
	 */
	protected TouristGuideBasic(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/**
	 * Constructor
	 */
	public TouristGuideBasic() {
		this(navigation_systemJNI.new_TouristGuideBasic__SWIG_0(), true);
	}

	/**
	 * Copy construction method
	 * 
	 * @param other
	 *            is the original object
	 */
	public TouristGuideBasic(TouristGuideBasic other) {
		// Passing other along with its pointer keeps it reachable during the native copy, so it
		// cannot be finalized mid-call; the copy is owned by the new wrapper.
		this(navigation_systemJNI.new_TouristGuideBasic__SWIG_1(getCPtr(other), other), true);
	}

	protected static long getCPtr(TouristGuideBasic obj) {
		// A null wrapper maps to pointer 0, which is how null crosses into native calls.
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * Idempotent and synchronized: the pointer is cleared after the first call, so a second call
	 * or the finalizer does nothing, and two threads cannot free twice.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				// The flag is dropped before the native free so a re-entrant call cannot free the
				// same memory again.
				swigCMemOwn = false;
				navigation_systemJNI.delete_TouristGuideBasic(swigCPtr);
			}
			// The pointer is cleared even when not owned, so a non-owning view also stops
			// addressing the native object.
			swigCPtr = 0;
		}
	}

	@Override
	protected void finalize() {
		// Frees native memory only when the wrapper is collected; call delete() explicitly for
		// timely release.
		delete();
	}


	/**
	 * tourism object address
	 */
	public String getM_address() {
		// Every accessor reads through swigCPtr; after delete() it is 0 and the native call
		// receives a null pointer.
		return navigation_systemJNI.TouristGuideBasic_m_address_get(swigCPtr, this);
	}	

	/**
	 * tourism object brand id
	 */
	public int getM_brand() {
		return navigation_systemJNI.TouristGuideBasic_m_brand_get(swigCPtr, this);
	}	

	/**
	 * tourism category id
	 */
	public int getM_cat() {
		return navigation_systemJNI.TouristGuideBasic_m_cat_get(swigCPtr, this);
	}	

	/**
	 * tourism object city id
	 */
	public int getM_city() {
		return navigation_systemJNI.TouristGuideBasic_m_city_get(swigCPtr, this);
	}	

	/**
	 * tourism object country id
	 */
	public int getM_country() {
		return navigation_systemJNI.TouristGuideBasic_m_country_get(swigCPtr, this);
	}	

	/**
	 * tourism object distance
	 */
	public double getM_distance() {
		return navigation_systemJNI.TouristGuideBasic_m_distance_get(swigCPtr, this);
	}	

	/**
	 * tourism object id
	 */
	public int getM_id() {
		return navigation_systemJNI.TouristGuideBasic_m_id_get(swigCPtr, this);
	}	

	/**
	 * tourism object latitude
	 */
	public double getM_lat() {
		return navigation_systemJNI.TouristGuideBasic_m_lat_get(swigCPtr, this);
	}	

	/**
	 * tourism object longitude
	 */
	public double getM_lon() {
		return navigation_systemJNI.TouristGuideBasic_m_lon_get(swigCPtr, this);
	}	

	/**
	 * tourism object name
	 */
	public String getM_name() {
		return navigation_systemJNI.TouristGuideBasic_m_name_get(swigCPtr, this);
	}	

	/**
	 * Additional information
	 */
	public String getM_remarks() {
		return navigation_systemJNI.TouristGuideBasic_m_remarks_get(swigCPtr, this);
	}	

	/**
	 * tourism object state id
	 */
	public int getM_state() {
		return navigation_systemJNI.TouristGuideBasic_m_state_get(swigCPtr, this);
	}	

	/**
	 * Telephone number
	 */
	public String getM_tel() {
		return navigation_systemJNI.TouristGuideBasic_m_tel_get(swigCPtr, this);
	}	

	/**
	 * tourism object images
	 */
	public ImageSpecifierTourismVector getM_touristGuideImages() {
		// Returns a non-owning view of the vector embedded in this struct; it stays valid only
		// while this object is alive and not deleted.
		long cPtr = navigation_systemJNI.TouristGuideBasic_m_touristGuideImages_get(swigCPtr, this);
		// A zero pointer from native is reported as null instead of a wrapper around address 0.
		return (cPtr == 0) ? null : new ImageSpecifierTourismVector(cPtr, false);
	}	

	/**
	 * tourism object type id
	 */
	public int getM_type() {
		return navigation_systemJNI.TouristGuideBasic_m_type_get(swigCPtr, this);
	}	

	/**
	 * tourism object address
	 */
	public void setM_address(String mAddress) {
		navigation_systemJNI.TouristGuideBasic_m_address_set(swigCPtr, this, mAddress);
	}	

	/**
	 * tourism object brand id
	 */
	public void setM_brand(int mBrand) {
		navigation_systemJNI.TouristGuideBasic_m_brand_set(swigCPtr, this, mBrand);
	}	

	/**
	 * tourism category id
	 */
	public void setM_cat(int mCat) {
		navigation_systemJNI.TouristGuideBasic_m_cat_set(swigCPtr, this, mCat);
	}	

	/**
	 * tourism object city id
	 */
	public void setM_city(int mCity) {
		navigation_systemJNI.TouristGuideBasic_m_city_set(swigCPtr, this, mCity);
	}	

	/**
	 * tourism object country id
	 */
	public void setM_country(int mCountry) {
		navigation_systemJNI.TouristGuideBasic_m_country_set(swigCPtr, this, mCountry);
	}	

	/**
	 * tourism object distance
	 */
	public void setM_distance(double mDistance) {
		navigation_systemJNI.TouristGuideBasic_m_distance_set(swigCPtr, this, mDistance);
	}	

	/**
	 * tourism object id
	 */
	public void setM_id(int mId) {
		navigation_systemJNI.TouristGuideBasic_m_id_set(swigCPtr, this, mId);
	}	

	/**
	 * tourism object latitude
	 */
	public void setM_lat(double mLat) {
		navigation_systemJNI.TouristGuideBasic_m_lat_set(swigCPtr, this, mLat);
	}	

	/**
	 * tourism object longitude
	 */
	public void setM_lon(double mLon) {
		navigation_systemJNI.TouristGuideBasic_m_lon_set(swigCPtr, this, mLon);
	}	

	/**
	 * tourism object name
	 */
	public void setM_name(String mName) {
		navigation_systemJNI.TouristGuideBasic_m_name_set(swigCPtr, this, mName);
	}	

	/**
	 * Additional information
	 */
	public void setM_remarks(String mRemarks) {
		navigation_systemJNI.TouristGuideBasic_m_remarks_set(swigCPtr, this, mRemarks);
	}	

	/**
	 * tourism object state id
	 */
	public void setM_state(int mState) {
		navigation_systemJNI.TouristGuideBasic_m_state_set(swigCPtr, this, mState);
	}	

	/**
	 * Telephone number
	 */
	public void setM_tel(String mTel) {
		navigation_systemJNI.TouristGuideBasic_m_tel_set(swigCPtr, this, mTel);
	}	

	/**
	 * tourism object images
	 */
	public void setM_touristGuideImages(ImageSpecifierTourismVector mTouristGuideImages) {
		// The passed vector's pointer and the wrapper itself are both handed over; a null argument
		// is sent as pointer 0.
		navigation_systemJNI.TouristGuideBasic_m_touristGuideImages_set(swigCPtr, this, ImageSpecifierTourismVector.getCPtr(mTouristGuideImages), mTouristGuideImages);
	}	

	/**
	 * tourism object type id
	 */
	public void setM_type(int mType) {
		navigation_systemJNI.TouristGuideBasic_m_type_set(swigCPtr, this, mType);
	}	
}
