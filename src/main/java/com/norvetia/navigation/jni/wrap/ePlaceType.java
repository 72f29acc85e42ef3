/*
 * Lists four place categories as Java constants numbered in declaration order through the counter
 * swigNext, with swigToEnum mapping an integer back to its constant.
 */
package com.norvetia.navigation.jni.wrap;

public final class ePlaceType {
  /**
   * This constant has no explicit value, so it takes swigNext's default of 0 and the rest follow:
   * eTypeOffice 1, eTypeFav 2, eTypeRecent 3. Reordering these lines changes the numbers sent to
   * native code.
   */
  public final static ePlaceType eTypeHome = new ePlaceType("eTypeHome");
  public final static ePlaceType eTypeOffice = new ePlaceType("eTypeOffice");
  public final static ePlaceType eTypeFav = new ePlaceType("eTypeFav");
  public final static ePlaceType eTypeRecent = new ePlaceType("eTypeRecent");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ePlaceType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ePlaceType.class + " with value " + swigValue);
  }

  private ePlaceType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ePlaceType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ePlaceType(String swigName, ePlaceType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static ePlaceType[] swigValues = { eTypeHome, eTypeOffice, eTypeFav, eTypeRecent };
  /**
   * This initializer runs after the constants because static fields initialize in order, so it
   * only resets the counter once numbering is finished.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
