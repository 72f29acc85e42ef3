/*
 * Java handle for a native place record: each getter and setter passes the stored native pointer
 * to personal_data_engineJNI, which reads or writes the field there, so no field values live in
 * the Java object. An instance either owns its native record, when built by the public
 * constructors, or only borrows it, as when PLACEVector.get wraps an element; delete() releases
 * owned memory once and then leaves the handle holding pointer 0.
 */
package com.norvetia.navigation.jni.wrap;

public class PLACE {
  /**
   * Address of the native record; it is 0 once delete() has run, after which the accessors pass 0
   * to the native side.
   */
  private transient long swigCPtr;
  /**
   * True only when this object must free the native record; borrowed views get false.
   */
  protected transient boolean swigCMemOwn;

  protected PLACE(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers pass this record to native calls; a null argument becomes pointer 0.
   */
  protected static long getCPtr(PLACE obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees owned native memory when the garbage collector finalizes the object, if delete() was not
   * called earlier.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two callers cannot both free the record. Ownership is cleared before the
   * native free and the pointer is zeroed after it, so a second call, or finalize after an
   * explicit delete, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        personal_data_engineJNI.delete_PLACE(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setIId(int value) {
    personal_data_engineJNI.PLACE_iId_set(swigCPtr, this, value);
  }

  public int getIId() {
    return personal_data_engineJNI.PLACE_iId_get(swigCPtr, this);
  }

  public void setSPlaceId(String value) {
    personal_data_engineJNI.PLACE_sPlaceId_set(swigCPtr, this, value);
  }

  public String getSPlaceId() {
    return personal_data_engineJNI.PLACE_sPlaceId_get(swigCPtr, this);
  }

  public void setSUserDefinedName(String value) {
    personal_data_engineJNI.PLACE_sUserDefinedName_set(swigCPtr, this, value);
  }

  public String getSUserDefinedName() {
    return personal_data_engineJNI.PLACE_sUserDefinedName_get(swigCPtr, this);
  }

  public void setSDisplayName(String value) {
    personal_data_engineJNI.PLACE_sDisplayName_set(swigCPtr, this, value);
  }

  public String getSDisplayName() {
    return personal_data_engineJNI.PLACE_sDisplayName_get(swigCPtr, this);
  }

  public void setSAddress(String value) {
    personal_data_engineJNI.PLACE_sAddress_set(swigCPtr, this, value);
  }

  public String getSAddress() {
    return personal_data_engineJNI.PLACE_sAddress_get(swigCPtr, this);
  }

  public void setSRoadName(String value) {
    personal_data_engineJNI.PLACE_sRoadName_set(swigCPtr, this, value);
  }

  public String getSRoadName() {
    return personal_data_engineJNI.PLACE_sRoadName_get(swigCPtr, this);
  }

  public void setSTelephone(String value) {
    personal_data_engineJNI.PLACE_sTelephone_set(swigCPtr, this, value);
  }

  public String getSTelephone() {
    return personal_data_engineJNI.PLACE_sTelephone_get(swigCPtr, this);
  }

  public void setDLat(double value) {
    personal_data_engineJNI.PLACE_dLat_set(swigCPtr, this, value);
  }

  public double getDLat() {
    return personal_data_engineJNI.PLACE_dLat_get(swigCPtr, this);
  }

  public void setDLng(double value) {
    personal_data_engineJNI.PLACE_dLng_set(swigCPtr, this, value);
  }

  public double getDLng() {
    return personal_data_engineJNI.PLACE_dLng_get(swigCPtr, this);
  }

  public void setIRouteID(int value) {
    personal_data_engineJNI.PLACE_iRouteID_set(swigCPtr, this, value);
  }

  public int getIRouteID() {
    return personal_data_engineJNI.PLACE_iRouteID_get(swigCPtr, this);
  }

  /**
   * value.swigValue() is evaluated in Java first, so a null type throws NullPointerException
   * before any native call.
   */
  public void setEType(ePlaceType value) {
    personal_data_engineJNI.PLACE_eType_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Converts the stored native int back to its ePlaceType constant through ePlaceType.swigToEnum.
   */
  public ePlaceType getEType() {
    return ePlaceType.swigToEnum(personal_data_engineJNI.PLACE_eType_get(swigCPtr, this));
  }

  public void setSLastVisitDate(String value) {
    personal_data_engineJNI.PLACE_sLastVisitDate_set(swigCPtr, this, value);
  }

  public String getSLastVisitDate() {
    return personal_data_engineJNI.PLACE_sLastVisitDate_get(swigCPtr, this);
  }

  public void setIGlobalFreq(int value) {
    personal_data_engineJNI.PLACE_iGlobalFreq_set(swigCPtr, this, value);
  }

  public int getIGlobalFreq() {
    return personal_data_engineJNI.PLACE_iGlobalFreq_get(swigCPtr, this);
  }

  public void setIPOICat(int value) {
    personal_data_engineJNI.PLACE_iPOICat_set(swigCPtr, this, value);
  }

  public int getIPOICat() {
    return personal_data_engineJNI.PLACE_iPOICat_get(swigCPtr, this);
  }

  public void setIPOIType(int value) {
    personal_data_engineJNI.PLACE_iPOIType_set(swigCPtr, this, value);
  }

  public int getIPOIType() {
    return personal_data_engineJNI.PLACE_iPOIType_get(swigCPtr, this);
  }

  public void setIPOIBrand(int value) {
    personal_data_engineJNI.PLACE_iPOIBrand_set(swigCPtr, this, value);
  }

  public int getIPOIBrand() {
    return personal_data_engineJNI.PLACE_iPOIBrand_get(swigCPtr, this);
  }

  public void setICustomType(int value) {
    personal_data_engineJNI.PLACE_iCustomType_set(swigCPtr, this, value);
  }

  public int getICustomType() {
    return personal_data_engineJNI.PLACE_iCustomType_get(swigCPtr, this);
  }

  public void setSCreateDate(String value) {
    personal_data_engineJNI.PLACE_sCreateDate_set(swigCPtr, this, value);
  }

  public String getSCreateDate() {
    return personal_data_engineJNI.PLACE_sCreateDate_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native record and takes ownership of it.
   */
  public PLACE() {
    this(personal_data_engineJNI.new_PLACE__SWIG_0(), true);
  }

  /**
   * Builds a new native record from obj's pointer, 0 if obj is null, and owns it regardless of
   * whether obj owns its own record.
   */
  public PLACE(PLACE obj) {
    this(personal_data_engineJNI.new_PLACE__SWIG_1(PLACE.getCPtr(obj), obj), true);
  }

}
