/*
 * Enumerates three ordering choices as fixed objects with names and int codes for native calls.
 * Auto-numbering gives DefaultOrId 0, Distance 1, Alphabetical 2.
 */
package com.norvetia.navigation.jni.wrap;

public final class OrderBy {
  public final static OrderBy DefaultOrId = new OrderBy("DefaultOrId");
  public final static OrderBy Distance = new OrderBy("Distance");
  public final static OrderBy Alphabetical = new OrderBy("Alphabetical");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static OrderBy swigToEnum(int swigValue) {
    // Fast path: the code doubles as the array index, e.g. 1 gives swigValues[1], Distance; other
    // codes fall back to a scan and throw if none match.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + OrderBy.class + " with value " + swigValue);
  }

  private OrderBy(String swigName) {
    this.swigName = swigName;
    // Hands out the next code, then advances the counter.
    this.swigValue = swigNext++;
  }

  private OrderBy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Later auto-numbered constants continue from value+1.
    swigNext = swigValue+1;
  }

  private OrderBy(String swigName, OrderBy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static OrderBy[] swigValues = { DefaultOrId, Distance, Alphabetical };
  /**
   * Runs after the three constants, so resetting to 0 leaves their codes 0, 1 and 2 unchanged.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
