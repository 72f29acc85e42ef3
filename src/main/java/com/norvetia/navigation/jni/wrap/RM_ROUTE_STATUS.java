/*
 * Fixed set of route-status constants whose integer values are read from native code when the
 * class loads. swigValue and toString give the integer and the name, and swigToEnum maps an
 * integer back to the matching constant.
 */
package com.norvetia.navigation.jni.wrap;

public final class RM_ROUTE_STATUS {
  public final static RM_ROUTE_STATUS eRM_NO_ROUTE = new RM_ROUTE_STATUS("eRM_NO_ROUTE", navigation_systemJNI.eRM_NO_ROUTE_get());
  public final static RM_ROUTE_STATUS eRM_ROUTE_OK = new RM_ROUTE_STATUS("eRM_ROUTE_OK", navigation_systemJNI.eRM_ROUTE_OK_get());
  public final static RM_ROUTE_STATUS eRM_ROUTE_CHANGEO = new RM_ROUTE_STATUS("eRM_ROUTE_CHANGEO", navigation_systemJNI.eRM_ROUTE_CHANGEO_get());
  public final static RM_ROUTE_STATUS eRM_ROUTE_CHANGED = new RM_ROUTE_STATUS("eRM_ROUTE_CHANGED", navigation_systemJNI.eRM_ROUTE_CHANGED_get());
  public final static RM_ROUTE_STATUS eRM_ROUTE_CHANGEOD = new RM_ROUTE_STATUS("eRM_ROUTE_CHANGEOD", navigation_systemJNI.eRM_ROUTE_CHANGEOD_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static RM_ROUTE_STATUS swigToEnum(int swigValue) {
    // Fast path: when a constant's value equals its array position, for example value 2 at
    // position 2, it is returned directly. Otherwise all five entries are scanned, and an integer
    // that matches none of them throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + RM_ROUTE_STATUS.class + " with value " + swigValue);
  }

  private RM_ROUTE_STATUS(String swigName) {
    this.swigName = swigName;
    // Numbers this constant one past the previous one, taking the value from swigNext.
    this.swigValue = swigNext++;
  }

  private RM_ROUTE_STATUS(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Sets the next automatic value to one past this explicit value.
    swigNext = swigValue+1;
  }

  private RM_ROUTE_STATUS(String swigName, RM_ROUTE_STATUS swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static RM_ROUTE_STATUS[] swigValues = { eRM_NO_ROUTE, eRM_ROUTE_OK, eRM_ROUTE_CHANGEO, eRM_ROUTE_CHANGED, eRM_ROUTE_CHANGEOD };
  /**
   * Static fields are set up in textual order, so this reset to 0 runs after the five constants
   * above have been built.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
