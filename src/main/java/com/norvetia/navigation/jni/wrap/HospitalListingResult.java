/*
 * Wraps a native hospital listing record that extends ResultBasic and adds a travel time field,
 * read and written through navigation_systemJNI. The constructor hands the superclass a pointer
 * converted by the upcast call and keeps the original pointer here for its own native calls.
 * delete frees the derived object first, then lets the superclass clear its state.
 */
package com.norvetia.navigation.jni.wrap;

public class HospitalListingResult extends ResultBasic {
  private transient long swigCPtr;

  protected HospitalListingResult(long cPtr, boolean cMemoryOwn) {
    super(navigation_systemJNI.HospitalListingResult_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public HospitalListingResult() {
    this(navigation_systemJNI.new_HospitalListingResult__SWIG_0(), true);
  }

  public HospitalListingResult(HospitalListingResult other) {
    this(navigation_systemJNI.new_HospitalListingResult__SWIG_1(HospitalListingResult.getCPtr(other), other), true);
  }

  protected static long getCPtr(HospitalListingResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // swigCMemOwn is the field inherited from ResultBasic, so clearing it here also drops
        // ownership for the superclass before super.delete() runs.
        swigCMemOwn = false;
        navigation_systemJNI.delete_HospitalListingResult(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs whether or not this level held a pointer, so the superclass's pointer is cleared as
    // well.
    super.delete();
  }

  public void setMTravelTime(long mTravelTime) {
    navigation_systemJNI.HospitalListingResult_mTravelTime_set(swigCPtr, this, mTravelTime);
  }

  public long getMTravelTime() {
    return navigation_systemJNI.HospitalListingResult_mTravelTime_get(swigCPtr, this);
  }

}
