/*
 * Maps the native library's link-state values onto a fixed set of Java constants. Each constant
 * pairs a name with an integer read through navigation_systemJNI when the class initializes.
 * swigValue() hands that integer to native calls, and swigToEnum turns an integer from native code
 * back into the matching constant. Static fields initialize in source order, so the constants are
 * built first and the lookup array is filled from them afterwards.
 */
package com.norvetia.navigation.jni.wrap;

public final class enumLinkState {
  /**
   * Each of the fifteen constants takes its value from a native getter, so the numbering is
   * whatever the native side reports, and loading this class calls into native code once per
   * constant.
   */
  public final static enumLinkState NormalLinkState = new enumLinkState("NormalLinkState", navigation_systemJNI.NormalLinkState_get());
  public final static enumLinkState BadSurfaceLinkState = new enumLinkState("BadSurfaceLinkState", navigation_systemJNI.BadSurfaceLinkState_get());
  public final static enumLinkState DangerousLinkState = new enumLinkState("DangerousLinkState", navigation_systemJNI.DangerousLinkState_get());
  public final static enumLinkState ElevatedLinkState = new enumLinkState("ElevatedLinkState", navigation_systemJNI.ElevatedLinkState_get());
  public final static enumLinkState SubwayLinkState = new enumLinkState("SubwayLinkState", navigation_systemJNI.SubwayLinkState_get());
  public final static enumLinkState RoundaboutLinkState = new enumLinkState("RoundaboutLinkState", navigation_systemJNI.RoundaboutLinkState_get());
  public final static enumLinkState TunnelLinkState = new enumLinkState("TunnelLinkState", navigation_systemJNI.TunnelLinkState_get());
  public final static enumLinkState TollLinkState = new enumLinkState("TollLinkState", navigation_systemJNI.TollLinkState_get());
  public final static enumLinkState BridgeLinkState = new enumLinkState("BridgeLinkState", navigation_systemJNI.BridgeLinkState_get());
  public final static enumLinkState UTurnBridgeLinkState = new enumLinkState("UTurnBridgeLinkState", navigation_systemJNI.UTurnBridgeLinkState_get());
  public final static enumLinkState UTurnUnderBridgeLinkState = new enumLinkState("UTurnUnderBridgeLinkState", navigation_systemJNI.UTurnUnderBridgeLinkState_get());
  public final static enumLinkState UTurnLinkState = new enumLinkState("UTurnLinkState", navigation_systemJNI.UTurnLinkState_get());
  public final static enumLinkState PJLinkState = new enumLinkState("PJLinkState", navigation_systemJNI.PJLinkState_get());
  public final static enumLinkState MajorToMinorLinkState = new enumLinkState("MajorToMinorLinkState", navigation_systemJNI.MajorToMinorLinkState_get());
  public final static enumLinkState MinorToMajorLinkState = new enumLinkState("MinorToMajorLinkState", navigation_systemJNI.MinorToMajorLinkState_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static enumLinkState swigToEnum(int swigValue) {
    // This is the fast path: if the value equals an array index and the constant stored there
    // carries that value, it is returned at once. The bounds tests come first, so a negative or
    // too-large value never indexes the array.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Otherwise every constant is scanned in array order, and the earliest one wins if two share a
    // value. For example, a value of 7 held by the constant at index 3 fails the direct check and
    // is found here.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // A value that no constant carries, including any unmatched negative value, ends in
    // IllegalArgumentException.
    throw new IllegalArgumentException("No enum " + enumLinkState.class + " with value " + swigValue);
  }

  private enumLinkState(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Stores the explicit value and sets the counter one past it, so a name-only constant declared
   * next would continue from there.
   */
  private enumLinkState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private enumLinkState(String swigName, enumLinkState swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * This must stay below the constants so that it captures the built objects rather than nulls;
   * its order is the order the scan in swigToEnum follows.
   */
  private static enumLinkState[] swigValues = { NormalLinkState, BadSurfaceLinkState, DangerousLinkState, ElevatedLinkState, SubwayLinkState, RoundaboutLinkState, TunnelLinkState, TollLinkState, BridgeLinkState, UTurnBridgeLinkState, UTurnUnderBridgeLinkState, UTurnLinkState, PJLinkState, MajorToMinorLinkState, MinorToMajorLinkState };
  /**
   * This initializer runs after every constructor above, so resetting the counter to 0 leaves the
   * constants' values unchanged.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
