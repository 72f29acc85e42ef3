/*
 * Defines the five sort-order constants with int codes. The first code is read from
 * personal_data_engineJNI rather than navigation_systemJNI, and each later constant counts upward
 * from it. If eSortLastViewed read as 0, for example, eSortNone would be 4. swigToEnum reverses
 * the mapping.
 */
package com.norvetia.navigation.jni.wrap;

public final class eGenericSortType {
  public final static eGenericSortType eSortLastViewed = new eGenericSortType("eSortLastViewed", personal_data_engineJNI.eSortLastViewed_get());
  /**
   * Uses swigNext, which the first constant left at its own code plus one.
   */
  public final static eGenericSortType eSortLastAdded = new eGenericSortType("eSortLastAdded");
  public final static eGenericSortType eSortAlphabet = new eGenericSortType("eSortAlphabet");
  public final static eGenericSortType eSortDistance = new eGenericSortType("eSortDistance");
  public final static eGenericSortType eSortNone = new eGenericSortType("eSortNone");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Returns the array entry directly when the code matches its index. Otherwise it scans all five
   * entries and throws on a miss.
   */
  public static eGenericSortType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eGenericSortType.class + " with value " + swigValue);
  }

  private eGenericSortType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eGenericSortType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eGenericSortType(String swigName, eGenericSortType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eGenericSortType[] swigValues = { eSortLastViewed, eSortLastAdded, eSortAlphabet, eSortDistance, eSortNone };
  /**
   * Reset to 0 after the constants are built; it only feeds the private constructors, which run
   * during those initializers.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
