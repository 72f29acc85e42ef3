/*
 * Defines four region-list refinement directions as Java constants numbered 0 to 3 in declaration
 * order, with swigToEnum converting native integers back to constants.
 */
package com.norvetia.navigation.jni.wrap;

public final class eRegionListRefinement {
  public final static eRegionListRefinement STATE_FM_COUNTRY = new eRegionListRefinement("STATE_FM_COUNTRY");
  public final static eRegionListRefinement CITY_FM_STATE = new eRegionListRefinement("CITY_FM_STATE");
  public final static eRegionListRefinement STATE_FM_CITY = new eRegionListRefinement("STATE_FM_CITY");
  public final static eRegionListRefinement COUNTRY_FM_STATE = new eRegionListRefinement("COUNTRY_FM_STATE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eRegionListRefinement swigToEnum(int swigValue) {
    // Because each value equals its index, any value from 0 to 3 returns from this lookup. The
    // loop below runs only for other values and then finds nothing, so 4 or -1, for example,
    // throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eRegionListRefinement.class + " with value " + swigValue);
  }

  private eRegionListRefinement(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eRegionListRefinement(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eRegionListRefinement(String swigName, eRegionListRefinement swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The array order must match the constants' numbering for the fast path in swigToEnum to hit.
   */
  private static eRegionListRefinement[] swigValues = { STATE_FM_COUNTRY, CITY_FM_STATE, STATE_FM_CITY, COUNTRY_FM_STATE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
