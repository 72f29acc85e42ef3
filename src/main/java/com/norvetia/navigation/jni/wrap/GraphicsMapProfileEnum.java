/*
 * Maps two map profiles to singleton instances that each carry a name and an int shared with
 * native code. The first constant takes its int from a native getter, and the second takes the
 * next integer through the static counter. swigValue turns a constant into its int, and swigToEnum
 * turns an int back into a constant.
 */
package com.norvetia.navigation.jni.wrap;

public final class GraphicsMapProfileEnum {
  public final static GraphicsMapProfileEnum GraphicsMapProfile_DayMode = new GraphicsMapProfileEnum("GraphicsMapProfile_DayMode", navigation_systemJNI.GraphicsMapProfile_DayMode_get());
  /**
   * The one-argument constructor gives this constant the day value plus one. If the native getter
   * returned 5, this constant would hold 6.
   */
  public final static GraphicsMapProfileEnum GraphicsMapProfile_NightMode = new GraphicsMapProfileEnum("GraphicsMapProfile_NightMode");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static GraphicsMapProfileEnum swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + GraphicsMapProfileEnum.class + " with value " + swigValue);
  }

  private GraphicsMapProfileEnum(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private GraphicsMapProfileEnum(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private GraphicsMapProfileEnum(String swigName, GraphicsMapProfileEnum swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static GraphicsMapProfileEnum[] swigValues = { GraphicsMapProfile_DayMode, GraphicsMapProfile_NightMode };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
