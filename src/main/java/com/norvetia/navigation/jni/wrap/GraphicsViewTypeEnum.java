/*
 * Maps three graphics view kinds to the integer codes that navigation_systemJNI reports, as a
 * class with fixed constant instances. Each constant reads its code from native code when the
 * class loads. swigValue() hands that code back for native calls, and swigToEnum turns a native
 * code into the matching constant.
 */
package com.norvetia.navigation.jni.wrap;

public final class GraphicsViewTypeEnum {
  public final static GraphicsViewTypeEnum NavigationView = new GraphicsViewTypeEnum("NavigationView", navigation_systemJNI.NavigationView_get());
  public final static GraphicsViewTypeEnum LandingView = new GraphicsViewTypeEnum("LandingView", navigation_systemJNI.LandingView_get());
  public final static GraphicsViewTypeEnum PoiView = new GraphicsViewTypeEnum("PoiView", navigation_systemJNI.PoiView_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * First tries the code as an array index, which succeeds when the codes are 0, 1 and 2 in
   * declaration order. Otherwise it scans all three constants. If no constant holds the code (for
   * example -1), it throws IllegalArgumentException.
   */
  public static GraphicsViewTypeEnum swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + GraphicsViewTypeEnum.class + " with value " + swigValue);
  }

  private GraphicsViewTypeEnum(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Each constant above is built through this constructor, with its code taken from native code
   * rather than from swigNext.
   */
  private GraphicsViewTypeEnum(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private GraphicsViewTypeEnum(String swigName, GraphicsViewTypeEnum swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static GraphicsViewTypeEnum[] swigValues = { NavigationView, LandingView, PoiView };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
