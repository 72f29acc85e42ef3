/*
 * Maps native road-notification codes to Java constants for fourteen notices. Only
 * eROAD_NOTIFICATION_NONE reads its number from the native library. The other thirteen are
 * numbered consecutively after it through swigNext, so inserting, removing or reordering a line
 * shifts every later value. swigToEnum converts a native integer back to its constant, and
 * swigValue supplies the number for native calls.
 */
package com.norvetia.navigation.jni.wrap;

public final class eRoad_Notification {
  /**
   * With the native value n, BUS_LANE is n+1 and CAR_POOL_LANE, thirteen lines later, is n+13.
   */
  public final static eRoad_Notification eROAD_NOTIFICATION_NONE = new eRoad_Notification("eROAD_NOTIFICATION_NONE", navigation_systemJNI.eROAD_NOTIFICATION_NONE_get());
  public final static eRoad_Notification eROAD_NOTIFICATION_BUS_LANE = new eRoad_Notification("eROAD_NOTIFICATION_BUS_LANE");
  public final static eRoad_Notification eROAD_NOTIFICATION_NARROW_ROADS = new eRoad_Notification("eROAD_NOTIFICATION_NARROW_ROADS");
  public final static eRoad_Notification eROAD_NOTIFICATION_CAUTION = new eRoad_Notification("eROAD_NOTIFICATION_CAUTION");
  public final static eRoad_Notification eROAD_NOTIFICATION_SPEED_HUMP = new eRoad_Notification("eROAD_NOTIFICATION_SPEED_HUMP");
  public final static eRoad_Notification eROAD_NOTIFICATION_REDUCE_SPEED = new eRoad_Notification("eROAD_NOTIFICATION_REDUCE_SPEED");
  public final static eRoad_Notification eROAD_NOTIFICATION_SHARP_LEFT = new eRoad_Notification("eROAD_NOTIFICATION_SHARP_LEFT");
  public final static eRoad_Notification eROAD_NOTIFICATION_SHARP_RIGHT = new eRoad_Notification("eROAD_NOTIFICATION_SHARP_RIGHT");
  public final static eRoad_Notification eROAD_NOTIFICATION_RAIL_CROSSING = new eRoad_Notification("eROAD_NOTIFICATION_RAIL_CROSSING");
  public final static eRoad_Notification eROAD_NOTIFICATION_FALLING_ROCKS = new eRoad_Notification("eROAD_NOTIFICATION_FALLING_ROCKS");
  public final static eRoad_Notification eROAD_NOTIFICATION_SCHOOL = new eRoad_Notification("eROAD_NOTIFICATION_SCHOOL");
  public final static eRoad_Notification eROAD_NOTIFICATION_TUNNEL = new eRoad_Notification("eROAD_NOTIFICATION_TUNNEL");
  public final static eRoad_Notification eROAD_NOTIFICATION_REVERSIBLE_ROADS = new eRoad_Notification("eROAD_NOTIFICATION_REVERSIBLE_ROADS");
  public final static eRoad_Notification eROAD_NOTIFICATION_CAR_POOL_LANE = new eRoad_Notification("eROAD_NOTIFICATION_CAR_POOL_LANE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eRoad_Notification swigToEnum(int swigValue) {
    // The fast path holds only when values equal indexes, that is when n is 0. For any other n the
    // lookup falls through to the scan. For example, n = 1 gives TUNNEL the value 12 at index 11;
    // index 12 holds 13, so the check fails and the loop finds index 11.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Values outside n to n+13 end here, so callers get an exception, never null.
    throw new IllegalArgumentException("No enum " + eRoad_Notification.class + " with value " + swigValue);
  }

  private eRoad_Notification(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eRoad_Notification(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Alias constructor: a constant built with it would share another constant's value, and
   * numbering would resume right after that value.
   */
  private eRoad_Notification(String swigName, eRoad_Notification swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eRoad_Notification[] swigValues = { eROAD_NOTIFICATION_NONE, eROAD_NOTIFICATION_BUS_LANE, eROAD_NOTIFICATION_NARROW_ROADS, eROAD_NOTIFICATION_CAUTION, eROAD_NOTIFICATION_SPEED_HUMP, eROAD_NOTIFICATION_REDUCE_SPEED, eROAD_NOTIFICATION_SHARP_LEFT, eROAD_NOTIFICATION_SHARP_RIGHT, eROAD_NOTIFICATION_RAIL_CROSSING, eROAD_NOTIFICATION_FALLING_ROCKS, eROAD_NOTIFICATION_SCHOOL, eROAD_NOTIFICATION_TUNNEL, eROAD_NOTIFICATION_REVERSIBLE_ROADS, eROAD_NOTIFICATION_CAR_POOL_LANE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
