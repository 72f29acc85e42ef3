/*
 * Fixed set of three tourism sort orders, each instance carrying an int code and a name;
 * swigValue() gives the code and swigToEnum maps a code back to its instance.
 */
package com.norvetia.navigation.jni.wrap;

public final class OrderByForTourism {
  public final static OrderByForTourism TourismByDefaultOrId = new OrderByForTourism("TourismByDefaultOrId");
  public final static OrderByForTourism TourismByDistance = new OrderByForTourism("TourismByDistance");
  public final static OrderByForTourism TourismByAlphabet = new OrderByForTourism("TourismByAlphabet");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Checks the code as an array index first, since codes 0 to 2 match declaration order; otherwise
   * scans every entry and throws IllegalArgumentException when none match, e.g. for 3.
   */
  public static OrderByForTourism swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + OrderByForTourism.class + " with value " + swigValue);
  }

  private OrderByForTourism(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private OrderByForTourism(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private OrderByForTourism(String swigName, OrderByForTourism swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static OrderByForTourism[] swigValues = { TourismByDefaultOrId, TourismByDistance, TourismByAlphabet };
  /**
   * Initializers run in textual order, so the constants above took 0, 1 and 2 from this field's
   * default value before this line resets it to 0.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
