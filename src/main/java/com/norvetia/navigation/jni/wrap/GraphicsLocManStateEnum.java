/*
 * Maps native location-manager state codes to three fixed Java constants using the pre-enum
 * type-safe pattern. The first constant takes its code from the native side and the next two count
 * up from it, and swigToEnum turns a code back into its constant.
 */
package com.norvetia.navigation.jni.wrap;

public final class GraphicsLocManStateEnum {
  public final static GraphicsLocManStateEnum LocManGpsUnavailable = new GraphicsLocManStateEnum("LocManGpsUnavailable", navigation_systemJNI.LocManGpsUnavailable_get());
  public final static GraphicsLocManStateEnum LocManGpsConnected = new GraphicsLocManStateEnum("LocManGpsConnected");
  public final static GraphicsLocManStateEnum LocManSimulation = new GraphicsLocManStateEnum("LocManSimulation");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the array slot equal to the code first, then scans every constant. With codes 5, 6 and
   * 7, looking up 6 skips the slot test because 6 is past length 3, and the scan finds the second
   * constant. An unknown code throws IllegalArgumentException.
   */
  public static GraphicsLocManStateEnum swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + GraphicsLocManStateEnum.class + " with value " + swigValue);
  }

  private GraphicsLocManStateEnum(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private GraphicsLocManStateEnum(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private GraphicsLocManStateEnum(String swigName, GraphicsLocManStateEnum swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static GraphicsLocManStateEnum[] swigValues = { LocManGpsUnavailable, LocManGpsConnected, LocManSimulation };
  /**
   * Static fields initialize in textual order, so the constants above read and advance swigNext
   * before this line runs and resets it to 0.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
