/*
 * Lists the ways a set of alternative routes can be ordered as a type-safe class mirroring native
 * codes: by routing cost, travel distance, ideal travel time or traffic travel time, plus unknown.
 * Every constant reads its code from native code at class load, so none relies on the running
 * counter. swigToEnum maps a native code back to a constant and throws IllegalArgumentException
 * for a code that none of the five carry.
 */
package com.norvetia.navigation.jni.wrap;

public final class EMultiRouteSortingMethod {
  public final static EMultiRouteSortingMethod MultiRouteSortByUnknown = new EMultiRouteSortingMethod("MultiRouteSortByUnknown", navigation_systemJNI.MultiRouteSortByUnknown_get());
  public final static EMultiRouteSortingMethod MultiRouteSortByRoutingCost = new EMultiRouteSortingMethod("MultiRouteSortByRoutingCost", navigation_systemJNI.MultiRouteSortByRoutingCost_get());
  public final static EMultiRouteSortingMethod MultiRouteSortByTravelDistance = new EMultiRouteSortingMethod("MultiRouteSortByTravelDistance", navigation_systemJNI.MultiRouteSortByTravelDistance_get());
  public final static EMultiRouteSortingMethod MultiRouteSortByIdealTravelTime = new EMultiRouteSortingMethod("MultiRouteSortByIdealTravelTime", navigation_systemJNI.MultiRouteSortByIdealTravelTime_get());
  public final static EMultiRouteSortingMethod MultiRouteSortByTrafficTravelTime = new EMultiRouteSortingMethod("MultiRouteSortByTrafficTravelTime", navigation_systemJNI.MultiRouteSortByTrafficTravelTime_get());

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public String toString() {
    return swigName;
  }

  public static EMultiRouteSortingMethod swigToEnum(int swigValue) {
    // Index lookup only succeeds when the native codes equal array positions 0 to 4; any other
    // layout, or a negative code, goes to the scan below.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + EMultiRouteSortingMethod.class + " with value " + swigValue);
  }

  private EMultiRouteSortingMethod(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private EMultiRouteSortingMethod(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private EMultiRouteSortingMethod(String swigName, EMultiRouteSortingMethod swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must stay below the constants, since static fields initialise in text order and an earlier
   * array would hold nulls.
   */
  private static EMultiRouteSortingMethod[] swigValues = { MultiRouteSortByUnknown, MultiRouteSortByRoutingCost, MultiRouteSortByTravelDistance, MultiRouteSortByIdealTravelTime, MultiRouteSortByTrafficTravelTime };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
