/*
 * Maps the three route preferences, Fast, Short and Easy, to their native integer codes, each read
 * from native code when the class loads. swigToEnum converts a code back, first trying it as an
 * index into swigValues and otherwise scanning all three. It throws IllegalArgumentException when
 * none match.
 */
package com.norvetia.navigation.jni.wrap;

public final class ERoutingType {
  public final static ERoutingType Fast = new ERoutingType("Fast", navigation_systemJNI.Fast_get());
  public final static ERoutingType Short = new ERoutingType("Short", navigation_systemJNI.Short_get());
  public final static ERoutingType Easy = new ERoutingType("Easy", navigation_systemJNI.Easy_get());

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public String toString() {
    return swigName;
  }

  public static ERoutingType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ERoutingType.class + " with value " + swigValue);
  }

  private ERoutingType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ERoutingType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // A constant declared after this one without a code would be numbered from here, but all three
    // constants pass explicit codes.
    swigNext = swigValue+1;
  }

  private ERoutingType(String swigName, ERoutingType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static ERoutingType[] swigValues = { Fast, Short, Easy };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
