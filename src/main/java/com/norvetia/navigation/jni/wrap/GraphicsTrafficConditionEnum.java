/*
 * Maps five traffic conditions to singletons with names and native-matching ints. NotAvailable is
 * anchored to a native getter, and the four conditions after it take consecutive ints through the
 * static counter. swigToEnum maps a native int back to its constant.
 */
package com.norvetia.navigation.jni.wrap;

public final class GraphicsTrafficConditionEnum {
  public final static GraphicsTrafficConditionEnum GraphicsTrafficConditionEnum_NotAvailable = new GraphicsTrafficConditionEnum("GraphicsTrafficConditionEnum_NotAvailable", navigation_systemJNI.GraphicsTrafficConditionEnum_NotAvailable_get());
  /**
   * Smooth takes NotAvailable's value plus one. If the getter returned 0, Smooth, Slow, Jam and
   * StandStill would hold 1 to 4.
   */
  public final static GraphicsTrafficConditionEnum Smooth = new GraphicsTrafficConditionEnum("Smooth");
  public final static GraphicsTrafficConditionEnum Slow = new GraphicsTrafficConditionEnum("Slow");
  public final static GraphicsTrafficConditionEnum Jam = new GraphicsTrafficConditionEnum("Jam");
  public final static GraphicsTrafficConditionEnum StandStill = new GraphicsTrafficConditionEnum("StandStill");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static GraphicsTrafficConditionEnum swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + GraphicsTrafficConditionEnum.class + " with value " + swigValue);
  }

  private GraphicsTrafficConditionEnum(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private GraphicsTrafficConditionEnum(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Makes a constant share another constant's value, then moves the counter past it so later
   * constants continue from there.
   */
  private GraphicsTrafficConditionEnum(String swigName, GraphicsTrafficConditionEnum swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The lookup array must follow the declaration order, or the index fast path in swigToEnum finds
   * no match and falls back to the scan.
   */
  private static GraphicsTrafficConditionEnum[] swigValues = { GraphicsTrafficConditionEnum_NotAvailable, Smooth, Slow, Jam, StandStill };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
