/*
 * Type-safe enum over native routing constants. Each constant takes its int from the native
 * library when the class loads, and swigToEnum maps an int back to a constant.
 */
package com.norvetia.navigation.jni.wrap;

public final class t_RoutingOptions {
  /**
   * The route type of a route overview: the same three routing types, read from the native library.
   */
  public final static t_RoutingOptions Fast = new t_RoutingOptions("Fast", navigation_systemJNI.Fast_get());
  public final static t_RoutingOptions Short = new t_RoutingOptions("Short", navigation_systemJNI.Short_get());
  public final static t_RoutingOptions Easy = new t_RoutingOptions("Easy", navigation_systemJNI.Easy_get());

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public String toString() {
    return swigName;
  }

  /**
   * Takes a fast path when the values equal their array indices: if the native values were 0, 1
   * and 2, value 1 hits swigValues[1] directly. Otherwise it searches the array in order, and an
   * unknown value throws IllegalArgumentException.
   */
  public static t_RoutingOptions swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + t_RoutingOptions.class + " with value " + swigValue);
  }

  private t_RoutingOptions(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private t_RoutingOptions(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private t_RoutingOptions(String swigName, t_RoutingOptions swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants because static fields initialize in textual order; placed
   * earlier, the array would hold nulls.
   */
  private static t_RoutingOptions[] swigValues = { Fast, Short, Easy };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
