/*
 * Java handle for a native structure that holds expressway junction and exit details: a junction
 * type, an action-junction index, four wide strings and a vector of type ids. It works like the
 * other handles, with the native address in swigCPtr and every accessor a call into
 * navigation_systemJNI. Both public constructors make wrappers that own their native copies. Those
 * copies are released by delete, or by finalize if delete was never called.
 */
package com.norvetia.navigation.jni.wrap;

public class RG_EXPINFO {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected RG_EXPINFO(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RG_EXPINFO obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets the garbage collector release native memory that delete did not; after an explicit delete
   * it does nothing.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before the native release, so a later call, including one from finalize,
   * cannot free the same address twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_RG_EXPINFO(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RG_EXPINFO() {
    this(navigation_systemJNI.new_RG_EXPINFO__SWIG_0(), true);
  }

  /**
   * Copies rhs on the native side; a null rhs is passed as address 0.
   */
  public RG_EXPINFO(RG_EXPINFO rhs) {
    this(navigation_systemJNI.new_RG_EXPINFO__SWIG_1(RG_EXPINFO.getCPtr(rhs), rhs), true);
  }

  public eHighway_JunctionInfo_Type getEJunctionType() {
    return eHighway_JunctionInfo_Type.swigToEnum(navigation_systemJNI.RG_EXPINFO_eJunctionType_get(swigCPtr, this));
  }

  public long getIRGActionJtnIndex() {
    return navigation_systemJNI.RG_EXPINFO_iRGActionJtnIndex_get(swigCPtr, this);
  }

  public SWIGTYPE_p_wstring getSExitLabel() {
    // Each call returns a new wrapper marked as owner of the string data the native side returns.
    return new SWIGTYPE_p_wstring(navigation_systemJNI.RG_EXPINFO_sExitLabel_get(swigCPtr, this), true);
  }

  public SWIGTYPE_p_wstring getSExitName() {
    return new SWIGTYPE_p_wstring(navigation_systemJNI.RG_EXPINFO_sExitName_get(swigCPtr, this), true);
  }

  public SWIGTYPE_p_wstring getSExitNum() {
    return new SWIGTYPE_p_wstring(navigation_systemJNI.RG_EXPINFO_sExitNum_get(swigCPtr, this), true);
  }

  public SWIGTYPE_p_wstring getSSignPost() {
    return new SWIGTYPE_p_wstring(navigation_systemJNI.RG_EXPINFO_sSignPost_get(swigCPtr, this), true);
  }

  public VectorOfUnsignedInt getVPoiTypeIds() {
    // The vector comes back as a non-owning view of the member, or null when the address is 0.
    long cPtr = navigation_systemJNI.RG_EXPINFO_vPoiTypeIds_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorOfUnsignedInt(cPtr, false);
  }

  public void setEJunctionType(eHighway_JunctionInfo_Type value) {
    navigation_systemJNI.RG_EXPINFO_eJunctionType_set(swigCPtr, this, value.swigValue());
  }

  public void setIRGActionJtnIndex(long value) {
    navigation_systemJNI.RG_EXPINFO_iRGActionJtnIndex_set(swigCPtr, this, value);
  }

  public void setSExitLabel(SWIGTYPE_p_wstring value) {
    // Passes only the string's address, with no Java object alongside it; the same holds for the
    // other string setters.
    navigation_systemJNI.RG_EXPINFO_sExitLabel_set(swigCPtr, this, SWIGTYPE_p_wstring.getCPtr(value));
  }

  public void setSExitName(SWIGTYPE_p_wstring value) {
    navigation_systemJNI.RG_EXPINFO_sExitName_set(swigCPtr, this, SWIGTYPE_p_wstring.getCPtr(value));
  }

  public void setSExitNum(SWIGTYPE_p_wstring value) {
    navigation_systemJNI.RG_EXPINFO_sExitNum_set(swigCPtr, this, SWIGTYPE_p_wstring.getCPtr(value));
  }

  public void setSSignPost(SWIGTYPE_p_wstring value) {
    navigation_systemJNI.RG_EXPINFO_sSignPost_set(swigCPtr, this, SWIGTYPE_p_wstring.getCPtr(value));
  }

  public void setVPoiTypeIds(VectorOfUnsignedInt value) {
    // Passes both the vector's address and the vector object.
    navigation_systemJNI.RG_EXPINFO_vPoiTypeIds_set(swigCPtr, this, VectorOfUnsignedInt.getCPtr(value), value);
  }

}
