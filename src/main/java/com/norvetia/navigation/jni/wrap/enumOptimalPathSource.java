/*
 * Lists where an optimal path came from, as constants used to exchange integers with native code.
 * The first two take their values from native getters; the third continues from the second through
 * the shared counter.
 */
package com.norvetia.navigation.jni.wrap;

public final class enumOptimalPathSource {
  public final static enumOptimalPathSource ePathNone = new enumOptimalPathSource("ePathNone", navigation_systemJNI.ePathNone_get());
  public final static enumOptimalPathSource ePathComputed = new enumOptimalPathSource("ePathComputed", navigation_systemJNI.ePathComputed_get());
  /**
   * This constant is numbered one past ePathComputed, because that constant's constructor set the
   * counter to its value plus one. For example, if ePathComputed were 1, this would be 2.
   */
  public final static enumOptimalPathSource ePathSuggested = new enumOptimalPathSource("ePathSuggested");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static enumOptimalPathSource swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + enumOptimalPathSource.class + " with value " + swigValue);
  }

  private enumOptimalPathSource(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private enumOptimalPathSource(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private enumOptimalPathSource(String swigName, enumOptimalPathSource swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static enumOptimalPathSource[] swigValues = { ePathNone, ePathComputed, ePathSuggested };
  /**
   * This runs after all three constants exist, so resetting the counter to 0 leaves their values
   * unchanged.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
