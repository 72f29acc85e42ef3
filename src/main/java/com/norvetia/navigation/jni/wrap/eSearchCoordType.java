/*
 * Wraps two coordinate-type codes as singleton constants with names and int codes; neither takes a
 * value from native code, so both are numbered by the counter starting at 0.
 */
package com.norvetia.navigation.jni.wrap;

public final class eSearchCoordType {
  /**
   * The counter still holds its default 0 here, so CO_DEFAULT is 0 and CO_LATLONG is 1.
   */
  public final static eSearchCoordType CO_DEFAULT = new eSearchCoordType("CO_DEFAULT");
  public final static eSearchCoordType CO_LATLONG = new eSearchCoordType("CO_LATLONG");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eSearchCoordType swigToEnum(int swigValue) {
    // Codes 0 and 1 match by index directly; any other code, e.g. 2 or -1, fails the scan and
    // throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eSearchCoordType.class + " with value " + swigValue);
  }

  private eSearchCoordType(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private eSearchCoordType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eSearchCoordType(String swigName, eSearchCoordType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eSearchCoordType[] swigValues = { CO_DEFAULT, CO_LATLONG };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
