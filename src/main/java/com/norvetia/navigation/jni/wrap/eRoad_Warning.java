/*
 * Maps the road-warning codes of the native navigation layer to a fixed set of singleton Java
 * constants, each with a name and an int code. The first constant takes its code from
 * navigation_systemJNI while the class initializes. Each later constant is numbered one higher
 * through the shared static counter swigNext. swigValue() hands a constant's code to native calls,
 * and swigToEnum turns a returned code back into the matching constant.
 */
package com.norvetia.navigation.jni.wrap;

public final class eRoad_Warning {
  /**
   * Loading this class runs the native getter, and any exception it throws fails initialization of
   * the whole class.
   */
  public final static eRoad_Warning eROAD_WARNING_NONE = new eRoad_Warning("eROAD_WARNING_NONE", navigation_systemJNI.eROAD_WARNING_NONE_get());
  /**
   * If the NONE code is v, this constant is v+1, and the run ends at v+12 with TOLL_NO_DISPLAY.
   */
  public final static eRoad_Warning eROAD_WARNING_ERP = new eRoad_Warning("eROAD_WARNING_ERP");
  public final static eRoad_Warning eROAD_WARNING_SPEED_CAMERA = new eRoad_Warning("eROAD_WARNING_SPEED_CAMERA");
  public final static eRoad_Warning eROAD_WARNING_SPEED_TRAP = new eRoad_Warning("eROAD_WARNING_SPEED_TRAP");
  public final static eRoad_Warning eROAD_WARNING_RED_LIGHT_CAMERA = new eRoad_Warning("eROAD_WARNING_RED_LIGHT_CAMERA");
  public final static eRoad_Warning eROAD_WARNING_TOLL_MY = new eRoad_Warning("eROAD_WARNING_TOLL_MY");
  public final static eRoad_Warning eROAD_WARNING_TOLL = new eRoad_Warning("eROAD_WARNING_TOLL");
  public final static eRoad_Warning eROAD_WARNING_RESERVE1 = new eRoad_Warning("eROAD_WARNING_RESERVE1");
  public final static eRoad_Warning eROAD_WARNING_RESERVE2 = new eRoad_Warning("eROAD_WARNING_RESERVE2");
  public final static eRoad_Warning eROAD_WARNING_RESERVE3 = new eRoad_Warning("eROAD_WARNING_RESERVE3");
  public final static eRoad_Warning eROAD_WARNING_AES_TRAFFIC_CAM = new eRoad_Warning("eROAD_WARNING_AES_TRAFFIC_CAM");
  public final static eRoad_Warning eROAD_WARNING_TRAFFIC_CAM = new eRoad_Warning("eROAD_WARNING_TRAFFIC_CAM");
  public final static eRoad_Warning eROAD_WARNING_TOLL_NO_DISPLAY = new eRoad_Warning("eROAD_WARNING_TOLL_NO_DISPLAY");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eRoad_Warning swigToEnum(int swigValue) {
    // The index shortcut only hits when codes equal array positions; the >= 0 test keeps a
    // negative code from indexing the array.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // A code that matches no constant, such as v+13, ends here.
    throw new IllegalArgumentException("No enum " + eRoad_Warning.class + " with value " + swigValue);
  }

  private eRoad_Warning(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private eRoad_Warning(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eRoad_Warning(String swigName, eRoad_Warning swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The array is built after all constants in textual order, so none of its slots is null; it must
   * stay declared below them.
   */
  private static eRoad_Warning[] swigValues = { eROAD_WARNING_NONE, eROAD_WARNING_ERP, eROAD_WARNING_SPEED_CAMERA, eROAD_WARNING_SPEED_TRAP, eROAD_WARNING_RED_LIGHT_CAMERA, eROAD_WARNING_TOLL_MY, eROAD_WARNING_TOLL, eROAD_WARNING_RESERVE1, eROAD_WARNING_RESERVE2, eROAD_WARNING_RESERVE3, eROAD_WARNING_AES_TRAFFIC_CAM, eROAD_WARNING_TRAFFIC_CAM, eROAD_WARNING_TOLL_NO_DISPLAY };
  /**
   * This = 0 runs after the constants are built, so the reset changes no code already given.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
