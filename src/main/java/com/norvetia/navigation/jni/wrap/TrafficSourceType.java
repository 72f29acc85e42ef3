/*
 * Gives each traffic source kind a fixed instance with a name and an int code, and every code is
 * read from the native library when the class loads. swigToEnum maps a code received from a native
 * call back to its instance, and toString returns the constant's name. No constant takes its code
 * from the counter, so the order of the constants affects only lookup, not their values.
 */
package com.norvetia.navigation.jni.wrap;

public final class TrafficSourceType {
  public final static TrafficSourceType eTier1 = new TrafficSourceType("eTier1", navigation_systemJNI.eTier1_get());
  public final static TrafficSourceType eTier2A = new TrafficSourceType("eTier2A", navigation_systemJNI.eTier2A_get());
  public final static TrafficSourceType eTier2B = new TrafficSourceType("eTier2B", navigation_systemJNI.eTier2B_get());
  public final static TrafficSourceType eTier3A = new TrafficSourceType("eTier3A", navigation_systemJNI.eTier3A_get());
  public final static TrafficSourceType eTier3B = new TrafficSourceType("eTier3B", navigation_systemJNI.eTier3B_get());
  /**
   * Declared like any other member, so swigToEnum returns this instance for its code just as it
   * does for a source kind.
   */
  public final static TrafficSourceType eNumberOfTiers = new TrafficSourceType("eNumberOfTiers", navigation_systemJNI.eNumberOfTiers_get());
  public final static TrafficSourceType eRoadClosure = new TrafficSourceType("eRoadClosure", navigation_systemJNI.eRoadClosure_get());
  public final static TrafficSourceType eSourceUnknown = new TrafficSourceType("eSourceUnknown", navigation_systemJNI.eSourceUnknown_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Uses the code as an array index when the entry there carries that code; otherwise it scans in
   * declaration order. If two native codes coincide, the index hit or the earliest match wins. An
   * unmatched code raises IllegalArgumentException.
   */
  public static TrafficSourceType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TrafficSourceType.class + " with value " + swigValue);
  }

  private TrafficSourceType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private TrafficSourceType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TrafficSourceType(String swigName, TrafficSourceType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Listed after all eight constants so it captures them; declared earlier, it would hold nulls
   * and the lookup would fail.
   */
  private static TrafficSourceType[] swigValues = { eTier1, eTier2A, eTier2B, eTier3A, eTier3B, eNumberOfTiers, eRoadClosure, eSourceUnknown };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
