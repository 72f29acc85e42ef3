/*
 * Holds the three search-priority codes as singleton constants. PR_NONE's code is read from
 * navigation_systemJNI when the class loads, and the other two follow at one and two above it.
 * swigValue() yields the code for native calls, and swigToEnum resolves a code back, throwing
 * IllegalArgumentException when none matches.
 */
package com.norvetia.navigation.jni.wrap;

public final class eSearchPriority {
  public final static eSearchPriority PR_NONE = new eSearchPriority("PR_NONE", navigation_systemJNI.PR_NONE_get());
  public final static eSearchPriority PR_DISTANCE = new eSearchPriority("PR_DISTANCE");
  public final static eSearchPriority PR_CITY_BEFORE_DISTANCE = new eSearchPriority("PR_CITY_BEFORE_DISTANCE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eSearchPriority swigToEnum(int swigValue) {
    // When the codes start at 0, a code such as 2 returns PR_CITY_BEFORE_DISTANCE from the index
    // check; otherwise the loop below finds it by comparison.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eSearchPriority.class + " with value " + swigValue);
  }

  private eSearchPriority(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private eSearchPriority(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eSearchPriority(String swigName, eSearchPriority swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eSearchPriority[] swigValues = { PR_NONE, PR_DISTANCE, PR_CITY_BEFORE_DISTANCE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
