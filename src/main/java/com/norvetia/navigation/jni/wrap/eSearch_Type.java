/*
 * Gives the native search-type codes a Java form as seventeen singleton constants. Only
 * eSEARCH_PERSONAL_HOME reads its code from navigation_systemJNI. The rest are numbered upward in
 * declaration order through swigNext, so eSEARCH_NONE sits sixteen above the first. toString
 * returns the constant name, swigValue() the code sent to native calls, and swigToEnum the
 * constant for a code that comes back.
 */
package com.norvetia.navigation.jni.wrap;

public final class eSearch_Type {
  /**
   * This native getter is read once, when the class first initializes.
   */
  public final static eSearch_Type eSEARCH_PERSONAL_HOME = new eSearch_Type("eSEARCH_PERSONAL_HOME", navigation_systemJNI.eSEARCH_PERSONAL_HOME_get());
  public final static eSearch_Type eSEARCH_PERSONAL_OFFICE = new eSearch_Type("eSEARCH_PERSONAL_OFFICE");
  public final static eSearch_Type eSEARCH_PERSONAL_FAVORITE = new eSearch_Type("eSEARCH_PERSONAL_FAVORITE");
  public final static eSearch_Type eSEARCH_PERSONAL_HISTORY = new eSearch_Type("eSEARCH_PERSONAL_HISTORY");
  public final static eSearch_Type eSEARCH_STREET_NAME = new eSearch_Type("eSEARCH_STREET_NAME");
  public final static eSearch_Type eSEARCH_POSTAL = new eSearch_Type("eSEARCH_POSTAL");
  public final static eSearch_Type eSEARCH_ROAD_NAME = new eSearch_Type("eSEARCH_ROAD_NAME");
  public final static eSearch_Type eSEARCH_POI_NAME = new eSearch_Type("eSEARCH_POI_NAME");
  public final static eSearch_Type eSEARCH_GLOBAL = new eSearch_Type("eSEARCH_GLOBAL");
  public final static eSearch_Type eSEARCH_TOURIST_GUIDE = new eSearch_Type("eSEARCH_TOURIST_GUIDE");
  public final static eSearch_Type eSEARCH_DEALER_POI = new eSearch_Type("eSEARCH_DEALER_POI");
  public final static eSearch_Type eSEARCH_ADDRESS = new eSearch_Type("eSEARCH_ADDRESS");
  public final static eSearch_Type eSEARCH_TELEPHONE = new eSearch_Type("eSEARCH_TELEPHONE");
  public final static eSearch_Type eSEARCH_REGION_STATE = new eSearch_Type("eSEARCH_REGION_STATE");
  public final static eSearch_Type eSEARCH_REGION_CITY = new eSearch_Type("eSEARCH_REGION_CITY");
  public final static eSearch_Type eSEARCH_PARKING_LIST = new eSearch_Type("eSEARCH_PARKING_LIST");
  /**
   * Last in the run: with the first code at h this is h+16, and h+17 has no constant.
   */
  public final static eSearch_Type eSEARCH_NONE = new eSearch_Type("eSEARCH_NONE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eSearch_Type swigToEnum(int swigValue) {
    // Both bounds are checked before indexing, so codes below 0 or past 16 skip straight to the
    // loop.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // The message names the class and the unmatched code.
    throw new IllegalArgumentException("No enum " + eSearch_Type.class + " with value " + swigValue);
  }

  private eSearch_Type(String swigName) {
    this.swigName = swigName;
    // Post-increment gives this constant the current counter value and leaves the next constant
    // one higher.
    swigValue = swigNext++;
  }

  private eSearch_Type(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eSearch_Type(String swigName, eSearch_Type swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eSearch_Type[] swigValues = { eSEARCH_PERSONAL_HOME, eSEARCH_PERSONAL_OFFICE, eSEARCH_PERSONAL_FAVORITE, eSEARCH_PERSONAL_HISTORY, eSEARCH_STREET_NAME, eSEARCH_POSTAL, eSEARCH_ROAD_NAME, eSEARCH_POI_NAME, eSEARCH_GLOBAL, eSEARCH_TOURIST_GUIDE, eSEARCH_DEALER_POI, eSEARCH_ADDRESS, eSEARCH_TELEPHONE, eSEARCH_REGION_STATE, eSEARCH_REGION_CITY, eSEARCH_PARKING_LIST, eSEARCH_NONE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
