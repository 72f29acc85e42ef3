/*
 * Wraps a record that holds an integer code, a name, three integer index-sequence values and a
 * URL-structure string. Each field is read or written on its own through navigation_systemJNI
 * using the wrapper's handle. Ownership and release follow the same handle-and-flag scheme as the
 * other wrappers.
 */
package com.norvetia.navigation.jni.wrap;

public class TileServerDetails {
  private transient long swigCPtr;
  /**
   * Decides whether delete() frees the record or only forgets the handle.
   */
  protected transient boolean swigCMemOwn;
  
  protected TileServerDetails(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TileServerDetails obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  /**
   * The outer check turns a second call into a no-op, and a record that is not owned is left
   * untouched.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_TileServerDetails(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setCode(int value) {
    navigation_systemJNI.TileServerDetails_code_set(swigCPtr, this, value);
  }
  
  public int getCode() {
    return navigation_systemJNI.TileServerDetails_code_get(swigCPtr, this);
  }
  
  public void setName(String value) {
    // The string is converted on each call; this wrapper caches nothing.
    navigation_systemJNI.TileServerDetails_name_set(swigCPtr, this, value);
  }
  
  public String getName() {
    return navigation_systemJNI.TileServerDetails_name_get(swigCPtr, this);
  }
  
  /**
   * The X, Y and Z index values are separate fields with no checks on this side, so any int is
   * forwarded.
   */
  public void setIdxSequenceX(int value) {
    navigation_systemJNI.TileServerDetails_idxSequenceX_set(swigCPtr, this, value);
  }
  
  public int getIdxSequenceX() {
    return navigation_systemJNI.TileServerDetails_idxSequenceX_get(swigCPtr, this);
  }
  
  public void setIdxSequenceY(int value) {
    navigation_systemJNI.TileServerDetails_idxSequenceY_set(swigCPtr, this, value);
  }
  
  public int getIdxSequenceY() {
    return navigation_systemJNI.TileServerDetails_idxSequenceY_get(swigCPtr, this);
  }
  
  public void setIdxSequenceZ(int value) {
    navigation_systemJNI.TileServerDetails_idxSequenceZ_set(swigCPtr, this, value);
  }
  
  public int getIdxSequenceZ() {
    return navigation_systemJNI.TileServerDetails_idxSequenceZ_get(swigCPtr, this);
  }
  
  public void setUrlStructure(String value) {
    navigation_systemJNI.TileServerDetails_urlStructure_set(swigCPtr, this, value);
  }
  
  public String getUrlStructure() {
    return navigation_systemJNI.TileServerDetails_urlStructure_get(swigCPtr, this);
  }
  
  public TileServerDetails() {
    this(navigation_systemJNI.new_TileServerDetails__SWIG_0(), true);
  }
  
  public TileServerDetails(TileServerDetails other) {
    // Copies into a newly owned record. Passing other with its handle keeps it reachable during
    // the copy.
    this(navigation_systemJNI.new_TileServerDetails__SWIG_1(TileServerDetails.getCPtr(other), other), true);
  }
  
}
