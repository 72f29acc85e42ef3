/*
 * Fixed enumeration of the two traffic list kinds, each carrying an int code. swigToEnum maps a
 * code back to its constant.
 */
package com.norvetia.navigation.jni.wrap;

public final class TrafficListType {
  public final static TrafficListType ALL = new TrafficListType("ALL");
  public final static TrafficListType ALONG_ROUTE = new TrafficListType("ALONG_ROUTE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static TrafficListType swigToEnum(int swigValue) {
    // Fast path when a code equals its array position, as here (ALL is 0, ALONG_ROUTE is 1).
    // Otherwise a linear scan runs, and an unknown code such as 2 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TrafficListType.class + " with value " + swigValue);
  }

  private TrafficListType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private TrafficListType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TrafficListType(String swigName, TrafficListType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must stay below the constants, or it would capture nulls.
   */
  private static TrafficListType[] swigValues = { ALL, ALONG_ROUTE };
  /**
   * This runs after both constants took codes 0 and 1 from the default zero, then resets the
   * counter.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
