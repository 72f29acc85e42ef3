/*
 * Defines three elevation constants whose numbering starts from a value read through
 * navigation_systemJNI during class initialization, with the later constants counting up from it;
 * swigToEnum maps an int back to the matching instance.
 */
package com.norvetia.navigation.jni.wrap;

public final class enumElevationChange {
  /**
   * The int constructor sets the counter to that value plus one, so Up and Down become value+1 and
   * value+2; if the read returns 0, the three are 0, 1 and 2.
   */
  public final static enumElevationChange eElevation_Same = new enumElevationChange("eElevation_Same", navigation_systemJNI.eElevation_Same_get());
  public final static enumElevationChange eElevation_Up = new enumElevationChange("eElevation_Up");
  public final static enumElevationChange eElevation_Down = new enumElevationChange("eElevation_Down");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static enumElevationChange swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The scan is needed when the first value is not 0, because table positions then differ from
    // the numbers.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + enumElevationChange.class + " with value " + swigValue);
  }

  private enumElevationChange(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private enumElevationChange(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private enumElevationChange(String swigName, enumElevationChange swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static enumElevationChange[] swigValues = { eElevation_Same, eElevation_Up, eElevation_Down };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
