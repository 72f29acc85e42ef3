/*
 * Represents a link's toll states as Java constants whose integers are exchanged with native code.
 * Only NoTollLink reads its value from native code; the other four are numbered consecutively
 * after it by the name-only constructor, so their order in the source decides their values.
 */
package com.norvetia.navigation.jni.wrap;

public final class enumLinkTollState {
  public final static enumLinkTollState NoTollLink = new enumLinkTollState("NoTollLink", navigation_systemJNI.NoTollLink_get());
  /**
   * The counter was set by NoTollLink's constructor. If NoTollLink_get() returned 0, this constant
   * would be 1, followed by TollStartLink 2, TollEndLink 3 and DualTollLink 4, and the direct
   * index check in swigToEnum would succeed for each.
   */
  public final static enumLinkTollState FixedTollLink = new enumLinkTollState("FixedTollLink");
  public final static enumLinkTollState TollStartLink = new enumLinkTollState("TollStartLink");
  public final static enumLinkTollState TollEndLink = new enumLinkTollState("TollEndLink");
  public final static enumLinkTollState DualTollLink = new enumLinkTollState("DualTollLink");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static enumLinkTollState swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + enumLinkTollState.class + " with value " + swigValue);
  }

  private enumLinkTollState(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private enumLinkTollState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private enumLinkTollState(String swigName, enumLinkTollState swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static enumLinkTollState[] swigValues = { NoTollLink, FixedTollLink, TollStartLink, TollEndLink, DualTollLink };
  /**
   * This runs after the constants are built, so its reset to 0 does not renumber them.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
