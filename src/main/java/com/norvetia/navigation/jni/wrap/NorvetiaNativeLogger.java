/*
 * Java access point to a single native logger: GetInstance wraps the native instance address.
 * Initialize takes a file name, and the two write methods each pass a string and return native
 * code's boolean result.
 */
package com.norvetia.navigation.jni.wrap;

public class NorvetiaNativeLogger {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected NorvetiaNativeLogger(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static NorvetiaNativeLogger GetInstance() {
    long cPtr = navigation_systemJNI.NorvetiaNativeLogger_GetInstance();
    // A zero address gives null; otherwise the wrapper does not own the instance, so delete and
    // finalize only zero its address and never call the native delete.
    return (cPtr == 0) ? null : new NorvetiaNativeLogger(cPtr, false);
  }
  
  protected static long getCPtr(NorvetiaNativeLogger obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public boolean Initialize(String _fileName) {
    return navigation_systemJNI.NorvetiaNativeLogger_Initialize(swigCPtr, this, _fileName);
  }
  
  public boolean WriteAppLog(String log) {
    return navigation_systemJNI.NorvetiaNativeLogger_WriteAppLog(swigCPtr, this, log);
  }
  
  public boolean WriteNativeLog(String log) {
    return navigation_systemJNI.NorvetiaNativeLogger_WriteNativeLog(swigCPtr, this, log);
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_NorvetiaNativeLogger(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  protected void finalize() {
    delete();
  }
  
}
