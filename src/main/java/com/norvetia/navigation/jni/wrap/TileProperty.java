/*
 * Wraps a record of integer x, y and zoom values behind a native handle, and each accessor reads
 * or writes one field through navigation_systemJNI. The public constructors create an owned
 * record, either empty or copied from another TileProperty, and delete() frees it once.
 */
package com.norvetia.navigation.jni.wrap;

public class TileProperty {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected TileProperty(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TileProperty obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    // This depends on the collector running; call delete() directly to release the record sooner.
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_TileProperty(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setX(int value) {
    navigation_systemJNI.TileProperty_x_set(swigCPtr, this, value);
  }
  
  public int getX() {
    return navigation_systemJNI.TileProperty_x_get(swigCPtr, this);
  }
  
  public void setY(int value) {
    navigation_systemJNI.TileProperty_y_set(swigCPtr, this, value);
  }
  
  public int getY() {
    return navigation_systemJNI.TileProperty_y_get(swigCPtr, this);
  }
  
  public void setZoom(int value) {
    navigation_systemJNI.TileProperty_zoom_set(swigCPtr, this, value);
  }
  
  public int getZoom() {
    return navigation_systemJNI.TileProperty_zoom_get(swigCPtr, this);
  }
  
  public TileProperty() {
    this(navigation_systemJNI.new_TileProperty__SWIG_0(), true);
  }
  
  public TileProperty(TileProperty other) {
    // Passing other itself keeps it from being finalized while its handle is read and copied.
    this(navigation_systemJNI.new_TileProperty__SWIG_1(TileProperty.getCPtr(other), other), true);
  }
  
}
