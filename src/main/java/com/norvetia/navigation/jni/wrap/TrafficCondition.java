/*
 * Enumeration of traffic flow levels whose first code comes from the native library and whose
 * later codes count upward from it.
 */
package com.norvetia.navigation.jni.wrap;

public final class TrafficCondition {
  /**
   * The two-argument constructor sets swigNext to this native value plus one, so Smooth, Slow, Jam
   * and StandStill receive the next four consecutive codes.
   */
  public final static TrafficCondition NotAvailable = new TrafficCondition("NotAvailable", navigation_systemJNI.NotAvailable_get());
  public final static TrafficCondition Smooth = new TrafficCondition("Smooth");
  public final static TrafficCondition Slow = new TrafficCondition("Slow");
  public final static TrafficCondition Jam = new TrafficCondition("Jam");
  public final static TrafficCondition StandStill = new TrafficCondition("StandStill");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * When the native NotAvailable code is not zero, codes no longer equal array positions. The
   * index check then fails and the linear scan finds the match, and a code outside the five
   * throws.
   */
  public static TrafficCondition swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TrafficCondition.class + " with value " + swigValue);
  }

  private TrafficCondition(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private TrafficCondition(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TrafficCondition(String swigName, TrafficCondition swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static TrafficCondition[] swigValues = { NotAvailable, Smooth, Slow, Jam, StandStill };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
