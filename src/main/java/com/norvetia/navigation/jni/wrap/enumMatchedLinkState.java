/*
 * Gives the three link-matching states Java constants whose integers are assigned locally rather
 * than fetched from native code. Each constructor call takes the next counter value, so the order
 * of declaration fixes the numbers sent to and received from native calls.
 */
package com.norvetia.navigation.jni.wrap;

public final class enumMatchedLinkState {
  /**
   * The counter still holds its default 0 at this point, because its own initializer runs later,
   * so these three constants get 0, 1 and 2.
   */
  public final static enumMatchedLinkState UnMatchedLinkState = new enumMatchedLinkState("UnMatchedLinkState");
  public final static enumMatchedLinkState MatchedLinkState = new enumMatchedLinkState("MatchedLinkState");
  public final static enumMatchedLinkState PendingLinkState = new enumMatchedLinkState("PendingLinkState");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Because the values 0 to 2 match the array positions, swigToEnum(1) returns MatchedLinkState
   * directly. swigToEnum(3) fails the bounds test, matches nothing in the scan and throws.
   */
  public static enumMatchedLinkState swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + enumMatchedLinkState.class + " with value " + swigValue);
  }

  private enumMatchedLinkState(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private enumMatchedLinkState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private enumMatchedLinkState(String swigName, enumMatchedLinkState swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static enumMatchedLinkState[] swigValues = { UnMatchedLinkState, MatchedLinkState, PendingLinkState };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
