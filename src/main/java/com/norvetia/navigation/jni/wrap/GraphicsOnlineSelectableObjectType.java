/*
 * Maps two online object kinds to singleton instances with names and ints that match native code.
 * The order of construction matters. Each constructor updates the static counter, the lookup array
 * is filled only after both constants exist, and swigToEnum reads that array.
 */
package com.norvetia.navigation.jni.wrap;

public final class GraphicsOnlineSelectableObjectType {
  public final static GraphicsOnlineSelectableObjectType GOSOT_ONLINE_GENERIC = new GraphicsOnlineSelectableObjectType("GOSOT_ONLINE_GENERIC", navigation_systemJNI.GOSOT_ONLINE_GENERIC_get());
  public final static GraphicsOnlineSelectableObjectType GOSOT_ONLINE_PARKING = new GraphicsOnlineSelectableObjectType("GOSOT_ONLINE_PARKING");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static GraphicsOnlineSelectableObjectType swigToEnum(int swigValue) {
    // When the values run from 0 in declaration order, each int is also its array index and this
    // check succeeds at once. Otherwise the check fails and the linear scan finds the constant. An
    // int that matches no constant raises IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + GraphicsOnlineSelectableObjectType.class + " with value " + swigValue);
  }

  private GraphicsOnlineSelectableObjectType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private GraphicsOnlineSelectableObjectType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private GraphicsOnlineSelectableObjectType(String swigName, GraphicsOnlineSelectableObjectType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static GraphicsOnlineSelectableObjectType[] swigValues = { GOSOT_ONLINE_GENERIC, GOSOT_ONLINE_PARKING };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
