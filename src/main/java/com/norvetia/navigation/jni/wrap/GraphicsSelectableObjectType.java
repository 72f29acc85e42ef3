/*
 * Maps the nine kinds of selectable map object to singletons that carry names and native-matching
 * ints. GSOT_NONE takes its int from a native getter. Each later constant takes the next integer
 * from the shared static counter, so the values are consecutive in declaration order, and
 * swigToEnum converts native ints back to constants.
 */
package com.norvetia.navigation.jni.wrap;

public final class GraphicsSelectableObjectType {
  /**
   * All later values hang off this one. If the getter returned 0, GSOT_POIS would be 3, and
   * swigToEnum(3) would hit the array fast path at index 3.
   */
  public final static GraphicsSelectableObjectType GSOT_NONE = new GraphicsSelectableObjectType("GSOT_NONE", navigation_systemJNI.GSOT_NONE_get());
  public final static GraphicsSelectableObjectType GSOT_LINKS = new GraphicsSelectableObjectType("GSOT_LINKS");
  public final static GraphicsSelectableObjectType GSOT_BUILDINGS = new GraphicsSelectableObjectType("GSOT_BUILDINGS");
  public final static GraphicsSelectableObjectType GSOT_POIS = new GraphicsSelectableObjectType("GSOT_POIS");
  public final static GraphicsSelectableObjectType GSOT_CAMERAS = new GraphicsSelectableObjectType("GSOT_CAMERAS");
  public final static GraphicsSelectableObjectType GSOT_CLUSTER = new GraphicsSelectableObjectType("GSOT_CLUSTER");
  public final static GraphicsSelectableObjectType GSOT_TRAFFIC_INCIDENT = new GraphicsSelectableObjectType("GSOT_TRAFFIC_INCIDENT");
  public final static GraphicsSelectableObjectType GSOT_HOME = new GraphicsSelectableObjectType("GSOT_HOME");
  public final static GraphicsSelectableObjectType GSOT_WORK = new GraphicsSelectableObjectType("GSOT_WORK");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static GraphicsSelectableObjectType swigToEnum(int swigValue) {
    // If GSOT_NONE started at 10, then swigToEnum(12) fails the bounds test on the nine-element
    // array. The scan then finds GSOT_BUILDINGS instead.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + GraphicsSelectableObjectType.class + " with value " + swigValue);
  }

  private GraphicsSelectableObjectType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private GraphicsSelectableObjectType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private GraphicsSelectableObjectType(String swigName, GraphicsSelectableObjectType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Static fields initialize in textual order, so this array must stay below the constants. Placed
   * above them, it would hold nulls. Its order must also match the declaration order for the index
   * fast path to work.
   */
  private static GraphicsSelectableObjectType[] swigValues = { GSOT_NONE, GSOT_LINKS, GSOT_BUILDINGS, GSOT_POIS, GSOT_CAMERAS, GSOT_CLUSTER, GSOT_TRAFFIC_INCIDENT, GSOT_HOME, GSOT_WORK };
  /**
   * Java's default 0 is what the counter holds while the constants are built. This initializer
   * runs only after them, so resetting it here does not change any constant.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
