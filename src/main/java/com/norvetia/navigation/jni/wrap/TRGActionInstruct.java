/*
 * Holds one native guidance instruction: a junction action, an exit number, a minor flag,
 * wide-string instruction text, a road name and a distance to the junction. Each is read or
 * written through navigation_systemJNI using swigCPtr.
 */
package com.norvetia.navigation.jni.wrap;

public class TRGActionInstruct {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TRGActionInstruct(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TRGActionInstruct obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_TRGActionInstruct(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setEJtnAction(enumJtnAction value) {
    // A null enumJtnAction fails with NullPointerException at swigValue() before any native write.
    navigation_systemJNI.TRGActionInstruct_eJtnAction_set(swigCPtr, this, value.swigValue());
  }

  public enumJtnAction getEJtnAction() {
    return enumJtnAction.swigToEnum(navigation_systemJNI.TRGActionInstruct_eJtnAction_get(swigCPtr, this));
  }

  public void setIExitNo(int value) {
    navigation_systemJNI.TRGActionInstruct_iExitNo_set(swigCPtr, this, value);
  }

  public int getIExitNo() {
    return navigation_systemJNI.TRGActionInstruct_iExitNo_get(swigCPtr, this);
  }

  public void setIsMinor(boolean value) {
    navigation_systemJNI.TRGActionInstruct_isMinor_set(swigCPtr, this, value);
  }

  public boolean getIsMinor() {
    return navigation_systemJNI.TRGActionInstruct_isMinor_get(swigCPtr, this);
  }

  public void setSInstruction(SWIGTYPE_p_std__wstring value) {
    // Unlike the object setters elsewhere, only the address is passed here, not the wrapper
    // itself.
    navigation_systemJNI.TRGActionInstruct_sInstruction_set(swigCPtr, this, SWIGTYPE_p_std__wstring.getCPtr(value));
  }

  public SWIGTYPE_p_std__wstring getSInstruction() {
    // Unlike the other getters in these classes, this one builds the result with ownership true,
    // so each call yields a separate wrapper responsible for the native memory the getter
    // returned.
    return new SWIGTYPE_p_std__wstring(navigation_systemJNI.TRGActionInstruct_sInstruction_get(swigCPtr, this), true);
  }

  public void setSRname(String value) {
    // The Java String goes to the native setter as is, and any conversion to the stored text is
    // done on the native side.
    navigation_systemJNI.TRGActionInstruct_sRname_set(swigCPtr, this, value);
  }

  public String getSRname() {
    return navigation_systemJNI.TRGActionInstruct_sRname_get(swigCPtr, this);
  }

  public void setFDistToJtn(float value) {
    navigation_systemJNI.TRGActionInstruct_fDistToJtn_set(swigCPtr, this, value);
  }

  public float getFDistToJtn() {
    return navigation_systemJNI.TRGActionInstruct_fDistToJtn_get(swigCPtr, this);
  }

  public TRGActionInstruct() {
    this(navigation_systemJNI.new_TRGActionInstruct__SWIG_0(), true);
  }

  public TRGActionInstruct(TRGActionInstruct o) {
    this(navigation_systemJNI.new_TRGActionInstruct__SWIG_1(getCPtr(o), o), true);
  }

}
