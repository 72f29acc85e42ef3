/*
 * Defines the build-variant constants and converts them to and from int codes. QI_UNDEFINED takes
 * its code from the native library, and QI_GENERIC and HKFS_4GMS follow it by counting upward
 * through swigNext. If the native code were 0, for example, they would be 1 and 2.
 */
package com.norvetia.navigation.jni.wrap;

public final class eBuildVariant {
  public final static eBuildVariant QI_UNDEFINED = new eBuildVariant("QI_UNDEFINED", navigation_systemJNI.QI_UNDEFINED_get());
  /**
   * Takes swigNext, already set to QI_UNDEFINED's code plus one, then increments it for HKFS_4GMS.
   */
  public final static eBuildVariant QI_GENERIC = new eBuildVariant("QI_GENERIC");
  public final static eBuildVariant HKFS_4GMS = new eBuildVariant("HKFS_4GMS");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * With the codes running 0, 1, 2, code 1 hits index 1 directly. Any other layout falls back to a
   * scan, and an absent code throws.
   */
  public static eBuildVariant swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eBuildVariant.class + " with value " + swigValue);
  }

  private eBuildVariant(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eBuildVariant(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eBuildVariant(String swigName, eBuildVariant swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must follow the constants, whose static initializers run first.
   */
  private static eBuildVariant[] swigValues = { QI_UNDEFINED, QI_GENERIC, HKFS_4GMS };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
