/*
 * Wraps a map-matching helper behind a handle. Its static GetMapMatchInfo passes a road record and
 * a coordinate to navigation_systemJNI, then turns the returned int into one of three enumStatus
 * values: matched, not matched or error. Instances themselves offer only construction, copying and
 * release.
 */
package com.norvetia.navigation.jni.wrap;

public class MapMatchingLogUtility {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected MapMatchingLogUtility(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(MapMatchingLogUtility obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Releases at most once: the owner flag is cleared before the release call and the handle zeroed
   * after it, so repeated delete or finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_MapMatchingLogUtility(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * The constants are numbered 0, 1 and 2 in declaration order. swigNext is still at its default
   * of 0 while they are built, and its own initializer below resets it to 0 afterwards.
   */
  public final static class enumStatus {
    public final static enumStatus eStatusMatched = new enumStatus("eStatusMatched");
    public final static enumStatus eStatusNotMatched = new enumStatus("eStatusNotMatched");
    public final static enumStatus eStatusError = new enumStatus("eStatusError");
    
    public final int swigValue() {
      return swigValue;
    }
    
    public String toString() {
      return swigName;
    }
    
    /**
     * Looks up the direct slot first, then scans linearly. An int outside the three values, such
     * as 3, throws IllegalArgumentException, and that exception escapes GetMapMatchInfo.
     */
    public static enumStatus swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + enumStatus.class + " with value " + swigValue);
    }
    
    private enumStatus(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }
    
    private enumStatus(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }
    
    private enumStatus(String swigName, enumStatus swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }
    
    private static enumStatus[] swigValues = { eStatusMatched, eStatusNotMatched, eStatusError };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }
  
  
  public MapMatchingLogUtility() {
    this(navigation_systemJNI.new_MapMatchingLogUtility__SWIG_0(), true);
  }
  
  public MapMatchingLogUtility(MapMatchingLogUtility oCMapMatchLogUtility) {
    this(navigation_systemJNI.new_MapMatchingLogUtility__SWIG_1(MapMatchingLogUtility.getCPtr(oCMapMatchLogUtility), oCMapMatchLogUtility), true);
  }
  
  /**
   * Static, so no instance is needed; null arguments become handle 0 through getCPtr.
   */
  public static enumStatus GetMapMatchInfo(structRawRoad sRawRoad, CFCoord currentLoc) {
    return enumStatus.swigToEnum(navigation_systemJNI.MapMatchingLogUtility_GetMapMatchInfo(structRawRoad.getCPtr(sRawRoad), sRawRoad, CFCoord.getCPtr(currentLoc), currentLoc));
  }
  
}
