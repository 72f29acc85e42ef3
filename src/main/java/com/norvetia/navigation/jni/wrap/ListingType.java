/*
 * A type-safe enumeration of three listing modes (all, along route, none), numbered 0, 1 and 2 in
 * declaration order. swigToEnum maps a number back to its constant.
 */
package com.norvetia.navigation.jni.wrap;

public final class ListingType {
  public final static ListingType LISTING_ALL = new ListingType("LISTING_ALL");
  public final static ListingType LISTING_ALONG_ROUTE = new ListingType("LISTING_ALONG_ROUTE");
  public final static ListingType LISTING_NONE = new ListingType("LISTING_NONE");
  
  public final int swigValue() {
    return swigValue;
  }
  
  public String toString() {
    return swigName;
  }
  
  /**
   * Tries the array slot equal to the value first, then scans all constants. It throws
   * IllegalArgumentException when nothing matches, e.g. for 3 or -1.
   */
  public static ListingType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ListingType.class + " with value " + swigValue);
  }
  
  private ListingType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }
  
  private ListingType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }
  
  private ListingType(String swigName, ListingType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }
  
  private static ListingType[] swigValues = { LISTING_ALL, LISTING_ALONG_ROUTE, LISTING_NONE };
  /**
   * While the constants above are built, swigNext is still at its default of 0, so they get 0, 1
   * and 2. This initializer then resets it to 0, which affects only constructors run later.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
