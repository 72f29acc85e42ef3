/*
 * Defines the three POI grouping modes as instances that carry an int code. eAllPoi reads its code
 * from the native library when the class loads, and the next two count upward from it through the
 * shared swigNext counter. swigToEnum maps codes back to instances.
 */
package com.norvetia.navigation.jni.wrap;

public final class eCategorizeType {
  public final static eCategorizeType eAllPoi = new eCategorizeType("eAllPoi", navigation_systemJNI.eAllPoi_get());
  /**
   * Gets eAllPoi's code plus one; eByType then gets plus two.
   */
  public final static eCategorizeType eByCategory = new eCategorizeType("eByCategory");
  public final static eCategorizeType eByType = new eCategorizeType("eByType");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Takes the direct index path only when a code equals its array position; otherwise it scans,
   * and it throws IllegalArgumentException if nothing matches.
   */
  public static eCategorizeType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eCategorizeType.class + " with value " + swigValue);
  }

  private eCategorizeType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eCategorizeType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eCategorizeType(String swigName, eCategorizeType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Sits below the constants so that each entry is already built when the array is filled.
   */
  private static eCategorizeType[] swigValues = { eAllPoi, eByCategory, eByType };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
