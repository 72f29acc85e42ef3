/*
 * Gives Java access to a native probe-result record. Each getter and setter reads or writes one
 * native field through a static native call, passing the stored handle together with this object.
 * The public constructors allocate a new native object that this wrapper owns. The protected
 * constructor builds a wrapper around an existing handle, with ownership chosen by the caller.
 */
package com.norvetia.navigation.jni.wrap;

public class GraphicsProbeResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected GraphicsProbeResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GraphicsProbeResult obj) {
    // A null object yields handle 0, so native calls receive 0 instead of Java throwing a
    // NullPointerException.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The handle is zeroed on every call, but the native object is freed only when this wrapper owns
   * it. The flag is cleared before freeing, so a repeat call or the finalizer cannot free it
   * twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_GraphicsProbeResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setId(int value) {
    navigation_systemJNI.GraphicsProbeResult_id_set(swigCPtr, this, value);
  }

  public int getId() {
    return navigation_systemJNI.GraphicsProbeResult_id_get(swigCPtr, this);
  }

  public void setCategory(int value) {
    navigation_systemJNI.GraphicsProbeResult_category_set(swigCPtr, this, value);
  }

  public int getCategory() {
    return navigation_systemJNI.GraphicsProbeResult_category_get(swigCPtr, this);
  }

  public void setType(int value) {
    navigation_systemJNI.GraphicsProbeResult_type_set(swigCPtr, this, value);
  }

  public int getType() {
    return navigation_systemJNI.GraphicsProbeResult_type_get(swigCPtr, this);
  }

  public void setErrorCode(int value) {
    navigation_systemJNI.GraphicsProbeResult_errorCode_set(swigCPtr, this, value);
  }

  public int getErrorCode() {
    return navigation_systemJNI.GraphicsProbeResult_errorCode_get(swigCPtr, this);
  }

  public void setLocationX(double value) {
    navigation_systemJNI.GraphicsProbeResult_locationX_set(swigCPtr, this, value);
  }

  public double getLocationX() {
    return navigation_systemJNI.GraphicsProbeResult_locationX_get(swigCPtr, this);
  }

  public void setLocationY(double value) {
    navigation_systemJNI.GraphicsProbeResult_locationY_set(swigCPtr, this, value);
  }

  public double getLocationY() {
    return navigation_systemJNI.GraphicsProbeResult_locationY_get(swigCPtr, this);
  }

  public void setName(String value) {
    navigation_systemJNI.GraphicsProbeResult_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return navigation_systemJNI.GraphicsProbeResult_name_get(swigCPtr, this);
  }

  public void setM_iRouteLinkId(int value) {
    navigation_systemJNI.GraphicsProbeResult_m_iRouteLinkId_set(swigCPtr, this, value);
  }

  public int getM_iRouteLinkId() {
    return navigation_systemJNI.GraphicsProbeResult_m_iRouteLinkId_get(swigCPtr, this);
  }

  public GraphicsProbeResult() {
    this(navigation_systemJNI.new_GraphicsProbeResult__SWIG_0(), true);
  }

  public GraphicsProbeResult(GraphicsProbeResult other) {
    // Passing other together with its handle keeps it reachable during the native call. The new
    // native object belongs to this wrapper.
    this(navigation_systemJNI.new_GraphicsProbeResult__SWIG_1(GraphicsProbeResult.getCPtr(other), other), true);
  }

}
