/*
 * Defines sixty-four junction action constants, each an immutable name and int pair created once
 * when the class is initialized. Constructors without an explicit number draw it from the static
 * counter swigNext, so numbers run from 0 to 63 in declaration order. The swigValues table repeats
 * that order so swigToEnum can map an int straight back to the shared instance. toString returns
 * the name given to the constructor, which here matches each field name.
 */
package com.norvetia.navigation.jni.wrap;

public final class enumJtnAction {
  /**
   * This is the first declared constant, so it is numbered 0; StartofRoute is 1, and so on down
   * the list.
   */
  public final static enumJtnAction NoAction = new enumJtnAction("NoAction");
  public final static enumJtnAction StartofRoute = new enumJtnAction("StartofRoute");
  public final static enumJtnAction RoundaboutEntry = new enumJtnAction("RoundaboutEntry");
  public final static enumJtnAction RoundaboutExit = new enumJtnAction("RoundaboutExit");
  public final static enumJtnAction LargeDeviation = new enumJtnAction("LargeDeviation");
  public final static enumJtnAction NewRoadEntry = new enumJtnAction("NewRoadEntry");
  public final static enumJtnAction EWayExitIgnore = new enumJtnAction("EWayExitIgnore");
  public final static enumJtnAction EndOfRoute = new enumJtnAction("EndOfRoute");
  public final static enumJtnAction EWayEntry = new enumJtnAction("EWayEntry");
  public final static enumJtnAction EWayExitL = new enumJtnAction("EWayExitL");
  public final static enumJtnAction ForkRoads = new enumJtnAction("ForkRoads");
  public final static enumJtnAction TunnelEntry = new enumJtnAction("TunnelEntry");
  public final static enumJtnAction TunnelExit = new enumJtnAction("TunnelExit");
  /**
   * RightTurn is numbered 13; LeftTurn is 14 and Straight is 16.
   */
  public final static enumJtnAction RightTurn = new enumJtnAction("RightTurn");
  public final static enumJtnAction LeftTurn = new enumJtnAction("LeftTurn");
  public final static enumJtnAction LeftUTurn = new enumJtnAction("LeftUTurn");
  public final static enumJtnAction Straight = new enumJtnAction("Straight");
  public final static enumJtnAction RightUTurn = new enumJtnAction("RightUTurn");
  public final static enumJtnAction ReachingDest = new enumJtnAction("ReachingDest");
  public final static enumJtnAction Destination = new enumJtnAction("Destination");
  public final static enumJtnAction RightLeftTurn = new enumJtnAction("RightLeftTurn");
  public final static enumJtnAction RightRightTurn = new enumJtnAction("RightRightTurn");
  public final static enumJtnAction RightRightUTurn = new enumJtnAction("RightRightUTurn");
  public final static enumJtnAction LeftLeftTurn = new enumJtnAction("LeftLeftTurn");
  public final static enumJtnAction LeftRightTurn = new enumJtnAction("LeftRightTurn");
  public final static enumJtnAction LeftRightUTurn = new enumJtnAction("LeftRightUTurn");
  public final static enumJtnAction RightULeftTurn = new enumJtnAction("RightULeftTurn");
  public final static enumJtnAction RightURightTurn = new enumJtnAction("RightURightTurn");
  public final static enumJtnAction RightURightUTurn = new enumJtnAction("RightURightUTurn");
  public final static enumJtnAction StraightLeftTurn = new enumJtnAction("StraightLeftTurn");
  public final static enumJtnAction StraightRightTurn = new enumJtnAction("StraightRightTurn");
  public final static enumJtnAction StraightRightUTurn = new enumJtnAction("StraightRightUTurn");
  /**
   * KeepLeft is 32 and KeepRight is 33; every constant's number equals its position in the
   * declarations, counted from 0.
   */
  public final static enumJtnAction KeepLeft = new enumJtnAction("KeepLeft");
  public final static enumJtnAction KeepRight = new enumJtnAction("KeepRight");
  public final static enumJtnAction StraightEWay = new enumJtnAction("StraightEWay");
  public final static enumJtnAction LeftKeepRight = new enumJtnAction("LeftKeepRight");
  public final static enumJtnAction LeftKeepLeft = new enumJtnAction("LeftKeepLeft");
  public final static enumJtnAction RightKeepRight = new enumJtnAction("RightKeepRight");
  public final static enumJtnAction RightKeepLeft = new enumJtnAction("RightKeepLeft");
  public final static enumJtnAction StraightKeepLeft = new enumJtnAction("StraightKeepLeft");
  public final static enumJtnAction StraightKeepRight = new enumJtnAction("StraightKeepRight");
  public final static enumJtnAction EWayExitR = new enumJtnAction("EWayExitR");
  public final static enumJtnAction KeepLeftTurnRight = new enumJtnAction("KeepLeftTurnRight");
  public final static enumJtnAction KeepLeftTurnLeft = new enumJtnAction("KeepLeftTurnLeft");
  public final static enumJtnAction KeepLeftKeepLeft = new enumJtnAction("KeepLeftKeepLeft");
  public final static enumJtnAction KeepLeftKeepRight = new enumJtnAction("KeepLeftKeepRight");
  public final static enumJtnAction KeepLeftUTurn = new enumJtnAction("KeepLeftUTurn");
  public final static enumJtnAction KeepRightTurnRight = new enumJtnAction("KeepRightTurnRight");
  public final static enumJtnAction KeepRightTurnLeft = new enumJtnAction("KeepRightTurnLeft");
  public final static enumJtnAction KeepRightKeepLeft = new enumJtnAction("KeepRightKeepLeft");
  public final static enumJtnAction KeepRightKeepRight = new enumJtnAction("KeepRightKeepRight");
  public final static enumJtnAction KeepRightUTurn = new enumJtnAction("KeepRightUTurn");
  /**
   * MidWayPoint is 52, so swigToEnum(52) returns this instance through the direct table lookup.
   */
  public final static enumJtnAction MidWayPoint = new enumJtnAction("MidWayPoint");
  public final static enumJtnAction LEnterBridge = new enumJtnAction("LEnterBridge");
  public final static enumJtnAction REnterBridge = new enumJtnAction("REnterBridge");
  public final static enumJtnAction REnterTunnel = new enumJtnAction("REnterTunnel");
  public final static enumJtnAction LEnterTunnel = new enumJtnAction("LEnterTunnel");
  public final static enumJtnAction UTurnBridge = new enumJtnAction("UTurnBridge");
  public final static enumJtnAction UTurnUnderBridge = new enumJtnAction("UTurnUnderBridge");
  public final static enumJtnAction LMajorToMinor = new enumJtnAction("LMajorToMinor");
  public final static enumJtnAction RMajorToMinor = new enumJtnAction("RMajorToMinor");
  public final static enumJtnAction LMinorToMajor = new enumJtnAction("LMinorToMajor");
  public final static enumJtnAction RMinorToMajor = new enumJtnAction("RMinorToMajor");
  /**
   * This last constant is numbered 63; a new constant appended after it would get 64 and must also
   * be appended to swigValues.
   */
  public final static enumJtnAction EnterBridge = new enumJtnAction("EnterBridge");

  /**
   * Returns the number assigned at construction; it is the inverse of swigToEnum for every
   * constant in the table.
   */
  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Maps an int to its constant by trying the table slot at that index first, then scanning the
   * whole table, then throwing.
   */
  public static enumJtnAction swigToEnum(int swigValue) {
    // The bounds checks come before the array access, so a negative value or one of 64 or more
    // cannot index out of range.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // This scan is reached only when a slot's number differs from its index, which the current
    // declarations never cause but an explicit-number constructor could.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // For example, swigToEnum(64) or swigToEnum(-1) ends here with IllegalArgumentException.
    throw new IllegalArgumentException("No enum " + enumJtnAction.class + " with value " + swigValue);
  }

  private enumJtnAction(String swigName) {
    this.swigName = swigName;
    // The post-increment makes the current counter this constant's number and moves the counter on
    // by one for the next declaration.
    swigValue = swigNext++;
  }

  private enumJtnAction(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Later counter-numbered constants continue from here; for example, a value of 100 would make
    // the next one 101.
    swigNext = swigValue+1;
  }

  private enumJtnAction(String swigName, enumJtnAction swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    // Copies another constant's number to create an alias, and the counter continues after that
    // number.
    swigNext = this.swigValue+1;
  }

  /**
   * The table is built after all 64 constants, so every slot is non-null; its order must mirror
   * the declarations for the direct lookup to work.
   */
  private static enumJtnAction[] swigValues = { NoAction, StartofRoute, RoundaboutEntry, RoundaboutExit, LargeDeviation, NewRoadEntry, EWayExitIgnore, EndOfRoute, EWayEntry, EWayExitL, ForkRoads, TunnelEntry, TunnelExit, RightTurn, LeftTurn, LeftUTurn, Straight, RightUTurn, ReachingDest, Destination, RightLeftTurn, RightRightTurn, RightRightUTurn, LeftLeftTurn, LeftRightTurn, LeftRightUTurn, RightULeftTurn, RightURightTurn, RightURightUTurn, StraightLeftTurn, StraightRightTurn, StraightRightUTurn, KeepLeft, KeepRight, StraightEWay, LeftKeepRight, LeftKeepLeft, RightKeepRight, RightKeepLeft, StraightKeepLeft, StraightKeepRight, EWayExitR, KeepLeftTurnRight, KeepLeftTurnLeft, KeepLeftKeepLeft, KeepLeftKeepRight, KeepLeftUTurn, KeepRightTurnRight, KeepRightTurnLeft, KeepRightKeepLeft, KeepRightKeepRight, KeepRightUTurn, MidWayPoint, LEnterBridge, REnterBridge, REnterTunnel, LEnterTunnel, UTurnBridge, UTurnUnderBridge, LMajorToMinor, RMajorToMinor, LMinorToMajor, RMinorToMajor, EnterBridge };
  /**
   * This initializer runs after the constants were built, so it only resets the counter to 0 once
   * class setup ends and does not change their numbers.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
