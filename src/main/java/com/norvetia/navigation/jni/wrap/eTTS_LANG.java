/*
 * Holds a fixed set of four named int constants in typesafe-enum style: each instance pairs a name
 * with an int, swigValue() and toString() expose them, and swigToEnum maps an int back to the
 * shared instance, so results can be compared with ==.
 */
package com.norvetia.navigation.jni.wrap;

public final class eTTS_LANG {
  public final static eTTS_LANG eTTS_NONE = new eTTS_LANG("eTTS_NONE");
  public final static eTTS_LANG eTTS_ENG = new eTTS_LANG("eTTS_ENG");
  public final static eTTS_LANG eTTS_THAI = new eTTS_LANG("eTTS_THAI");
  public final static eTTS_LANG eTTS_CANTONESE = new eTTS_LANG("eTTS_CANTONESE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eTTS_LANG swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eTTS_LANG.class + " with value " + swigValue);
  }

  private eTTS_LANG(String swigName) {
    this.swigName = swigName;
    // Numbers follow declaration order: eTTS_NONE is 0, eTTS_ENG 1, eTTS_THAI 2 and eTTS_CANTONESE
    // 3.
    swigValue = swigNext++;
  }

  private eTTS_LANG(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eTTS_LANG(String swigName, eTTS_LANG swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eTTS_LANG[] swigValues = { eTTS_NONE, eTTS_ENG, eTTS_THAI, eTTS_CANTONESE };
  /**
   * This initializer runs after the four constants were built, so it only resets the counter; the
   * constants keep 0 to 3.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
