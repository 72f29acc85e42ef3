/*
 * Maps each traffic-retriever version constant to an int code and back. TRAFFIC_RETRIEVER_V1 takes
 * its code from the native library when the class loads, and TRAFFIC_RETRIEVER_V2 gets the next
 * integer through the shared swigNext counter. swigToEnum turns a code from a native call back
 * into one of the two instances.
 */
package com.norvetia.navigation.jni.wrap;

public final class TrafficRetrieverVersion {
  public final static TrafficRetrieverVersion TRAFFIC_RETRIEVER_V1 = new TrafficRetrieverVersion("TRAFFIC_RETRIEVER_V1", navigation_systemJNI.TRAFFIC_RETRIEVER_V1_get());
  /**
   * Built after V1 has set swigNext to its code plus one, so this constant's code is always V1's
   * code plus one.
   */
  public final static TrafficRetrieverVersion TRAFFIC_RETRIEVER_V2 = new TrafficRetrieverVersion("TRAFFIC_RETRIEVER_V2");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the code as an array index first, which succeeds when the codes run 0, 1 in array order.
   * Otherwise it scans both entries, and it throws IllegalArgumentException for an unknown code.
   */
  public static TrafficRetrieverVersion swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TrafficRetrieverVersion.class + " with value " + swigValue);
  }

  private TrafficRetrieverVersion(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private TrafficRetrieverVersion(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TrafficRetrieverVersion(String swigName, TrafficRetrieverVersion swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must stay below the constants, because static fields initialize in text order and an array
   * declared earlier would hold nulls.
   */
  private static TrafficRetrieverVersion[] swigValues = { TRAFFIC_RETRIEVER_V1, TRAFFIC_RETRIEVER_V2 };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
