/*
 * Wraps the native search-refinement codes as eleven singleton constants, each with a name and an
 * int code. BY_ALL's code is fetched from navigation_systemJNI during class initialization. Each
 * later constant's private constructor takes the next value of swigNext, so BY_TYPE is one above
 * BY_ALL and BY_CATBRAND is ten above. Callers pass swigValue() across the native boundary and
 * convert returned codes with swigToEnum.
 */
package com.norvetia.navigation.jni.wrap;

public final class eSearchRefinement {
  public final static eSearchRefinement BY_ALL = new eSearchRefinement("BY_ALL", navigation_systemJNI.BY_ALL_get());
  public final static eSearchRefinement BY_TYPE = new eSearchRefinement("BY_TYPE");
  public final static eSearchRefinement BY_CATEGORY = new eSearchRefinement("BY_CATEGORY");
  public final static eSearchRefinement BY_CITY = new eSearchRefinement("BY_CITY");
  public final static eSearchRefinement BY_COUNTRY = new eSearchRefinement("BY_COUNTRY");
  public final static eSearchRefinement BY_STATE = new eSearchRefinement("BY_STATE");
  public final static eSearchRefinement BY_GEO = new eSearchRefinement("BY_GEO");
  public final static eSearchRefinement BY_CATTYPE = new eSearchRefinement("BY_CATTYPE");
  public final static eSearchRefinement BY_POSTAL = new eSearchRefinement("BY_POSTAL");
  public final static eSearchRefinement BY_TAG = new eSearchRefinement("BY_TAG");
  public final static eSearchRefinement BY_CATBRAND = new eSearchRefinement("BY_CATBRAND");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eSearchRefinement swigToEnum(int swigValue) {
    // The index lookup is tried first and confirmed by comparing the stored code, so codes that
    // are shifted from their array positions still resolve through the loop.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eSearchRefinement.class + " with value " + swigValue);
  }

  private eSearchRefinement(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private eSearchRefinement(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eSearchRefinement(String swigName, eSearchRefinement swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Order here must match declaration order for the index shortcut to hit.
   */
  private static eSearchRefinement[] swigValues = { BY_ALL, BY_TYPE, BY_CATEGORY, BY_CITY, BY_COUNTRY, BY_STATE, BY_GEO, BY_CATTYPE, BY_POSTAL, BY_TAG, BY_CATBRAND };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
