/*
 * Maps the native highway junction-info codes to fixed Java constants using a class-based enum
 * pattern. Only eHIGHWAY_JINFO_NONE reads its number from the native library. Every later constant
 * takes the next integer from the shared counter swigNext, so the order of the declarations sets
 * their values. swigValue gives a constant's number for native calls, and swigToEnum maps a native
 * integer back to its constant.
 */
package com.norvetia.navigation.jni.wrap;

public final class eHighway_JunctionInfo_Type {
  /**
   * If the native call returns n, INTERCHANGE gets n+1 and DESTINATION gets n+6. With n = 0 each
   * value equals its array index, which lets swigToEnum take its single-lookup fast path.
   */
  public final static eHighway_JunctionInfo_Type eHIGHWAY_JINFO_NONE = new eHighway_JunctionInfo_Type("eHIGHWAY_JINFO_NONE", navigation_systemJNI.eHIGHWAY_JINFO_NONE_get());
  public final static eHighway_JunctionInfo_Type eHIGHWAY_JINFO_INTERCHANGE = new eHighway_JunctionInfo_Type("eHIGHWAY_JINFO_INTERCHANGE");
  public final static eHighway_JunctionInfo_Type eHIGHWAY_JINFO_JUNCTION = new eHighway_JunctionInfo_Type("eHIGHWAY_JINFO_JUNCTION");
  public final static eHighway_JunctionInfo_Type eHIGHWAY_JINFO_REST_AREA = new eHighway_JunctionInfo_Type("eHIGHWAY_JINFO_REST_AREA");
  public final static eHighway_JunctionInfo_Type eHIGHWAY_JINFO_TOLL_GATE = new eHighway_JunctionInfo_Type("eHIGHWAY_JINFO_TOLL_GATE");
  public final static eHighway_JunctionInfo_Type eHIGHWAY_JINFO_EXIT = new eHighway_JunctionInfo_Type("eHIGHWAY_JINFO_EXIT");
  public final static eHighway_JunctionInfo_Type eHIGHWAY_JINFO_DESTINATION = new eHighway_JunctionInfo_Type("eHIGHWAY_JINFO_DESTINATION");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eHighway_JunctionInfo_Type swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eHighway_JunctionInfo_Type.class + " with value " + swigValue);
  }

  private eHighway_JunctionInfo_Type(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eHighway_JunctionInfo_Type(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eHighway_JunctionInfo_Type(String swigName, eHighway_JunctionInfo_Type swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * This array must be declared after the constants because static fields initialize in textual
   * order; declared earlier, it would hold nulls.
   */
  private static eHighway_JunctionInfo_Type[] swigValues = { eHIGHWAY_JINFO_NONE, eHIGHWAY_JINFO_INTERCHANGE, eHIGHWAY_JINFO_JUNCTION, eHIGHWAY_JINFO_REST_AREA, eHIGHWAY_JINFO_TOLL_GATE, eHIGHWAY_JINFO_EXIT, eHIGHWAY_JINFO_DESTINATION };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
