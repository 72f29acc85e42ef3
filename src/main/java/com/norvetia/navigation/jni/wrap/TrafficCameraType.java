/*
 * Type-safe enumeration of two camera selection modes whose integer codes are assigned in
 * declaration order and mapped back to constants by swigToEnum.
 */
package com.norvetia.navigation.jni.wrap;

public final class TrafficCameraType {
  public final static TrafficCameraType TCAM_ALL = new TrafficCameraType("TCAM_ALL");
  public final static TrafficCameraType TCAM_ALONG_ROUTE = new TrafficCameraType("TCAM_ALONG_ROUTE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the value as an array index first, then scans. TCAM_ALL is 0 and TCAM_ALONG_ROUTE is 1,
   * so swigToEnum(1) returns on the fast path, while swigToEnum(2) misses both checks and throws
   * IllegalArgumentException.
   */
  public static TrafficCameraType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TrafficCameraType.class + " with value " + swigValue);
  }

  private TrafficCameraType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private TrafficCameraType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TrafficCameraType(String swigName, TrafficCameraType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * These statics must stay below the constants: static initializers run in source order, so if
   * this array were placed earlier it would hold nulls.
   */
  private static TrafficCameraType[] swigValues = { TCAM_ALL, TCAM_ALONG_ROUTE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
