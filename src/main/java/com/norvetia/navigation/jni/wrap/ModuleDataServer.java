/*
 * Wraps a data-server module behind a handle. Configuration is registered, the module is started
 * and stopped, and its state and paths are queried, all through navigation_systemJNI. Static
 * members forward SQLite callback arguments and string-mapping calls without needing an instance.
 */
package com.norvetia.navigation.jni.wrap;

public class ModuleDataServer {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected ModuleDataServer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(ModuleDataServer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Releases at most once: the owner flag is cleared first and the handle zeroed afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_ModuleDataServer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Returns the boolean reported by navigation_systemJNI. Unlike most other calls here, only the
   * handle of data is passed, not the wrapper.
   */
  public boolean registerConfig(SWIGTYPE_p_DataServerConfig data) {
    return navigation_systemJNI.ModuleDataServer_registerConfig(swigCPtr, this, SWIGTYPE_p_DataServerConfig.getCPtr(data));
  }
  
  public boolean isRunning() {
    return navigation_systemJNI.ModuleDataServer_isRunning(swigCPtr, this);
  }
  
  /**
   * _state is a raw int and is not checked here.
   */
  public void setState(int _state) {
    navigation_systemJNI.ModuleDataServer_setState(swigCPtr, this, _state);
  }
  
  public String getRootPath() {
    return navigation_systemJNI.ModuleDataServer_getRootPath(swigCPtr, this);
  }
  
  public float getApiVersionNo() {
    return navigation_systemJNI.ModuleDataServer_getApiVersionNo(swigCPtr, this);
  }
  
  public String getFilePath() {
    return navigation_systemJNI.ModuleDataServer_getFilePath(swigCPtr, this);
  }
  
  public void start() {
    navigation_systemJNI.ModuleDataServer_start(swigCPtr, this);
  }
  
  public void stop() {
    navigation_systemJNI.ModuleDataServer_stop(swigCPtr, this);
  }
  
  /**
   * context, argc and value follow the shape of a SQLite user-defined function callback (context,
   * argument count, value array) and are passed through as handles.
   */
  public static void CleanNameFunc(SWIGTYPE_p_sqlite3_context context, int argc, SWIGTYPE_p_p_sqlite3_value value) {
    navigation_systemJNI.ModuleDataServer_CleanNameFunc(SWIGTYPE_p_sqlite3_context.getCPtr(context), argc, SWIGTYPE_p_p_sqlite3_value.getCPtr(value));
  }
  
  public static void GetRoadNameFunc(SWIGTYPE_p_sqlite3_context context, int argc, SWIGTYPE_p_p_sqlite3_value value) {
    navigation_systemJNI.ModuleDataServer_GetRoadNameFunc(SWIGTYPE_p_sqlite3_context.getCPtr(context), argc, SWIGTYPE_p_p_sqlite3_value.getCPtr(value));
  }
  
  public static boolean LoadMappingChar(String szMappingFile) {
    return navigation_systemJNI.ModuleDataServer_LoadMappingChar(szMappingFile);
  }
  
  /**
   * Returns nothing. strDisplayString is passed by handle, and oObject as a raw long unchanged.
   */
  public static void ConvertToDisplayStringWithMapping(SWIGTYPE_p_std__string strDisplayString, String szLocalName, long oObject) {
    navigation_systemJNI.ModuleDataServer_ConvertToDisplayStringWithMapping(SWIGTYPE_p_std__string.getCPtr(strDisplayString), szLocalName, oObject);
  }
  
}
