/*
 * Enumeration of eight traffic decoder kinds, each built with the one-argument constructor, so
 * codes run from 0 for traffic_decoder_none to 7 for static_lzma_4GMS in declaration order.
 * swigValue gives the code to pass to native calls, and swigToEnum turns a native code back into
 * the shared constant.
 */
package com.norvetia.navigation.jni.wrap;

public final class TrafficDecoderType {
  public final static TrafficDecoderType traffic_decoder_none = new TrafficDecoderType("traffic_decoder_none");
  public final static TrafficDecoderType tpeg_web_bin = new TrafficDecoderType("tpeg_web_bin");
  public final static TrafficDecoderType tmc_gns = new TrafficDecoderType("tmc_gns");
  public final static TrafficDecoderType tmc_opentmc = new TrafficDecoderType("tmc_opentmc");
  public final static TrafficDecoderType tmc_web_csv = new TrafficDecoderType("tmc_web_csv");
  public final static TrafficDecoderType trafficlink_lzma_4GMS = new TrafficDecoderType("trafficlink_lzma_4GMS");
  public final static TrafficDecoderType trafficlink_lzma_TomTom = new TrafficDecoderType("trafficlink_lzma_TomTom");
  public final static TrafficDecoderType static_lzma_4GMS = new TrafficDecoderType("static_lzma_4GMS");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Codes equal array positions here, so swigToEnum(5) returns trafficlink_lzma_4GMS by direct
   * index. A negative or too-large code fails the index check, finds nothing in the scan and
   * throws.
   */
  public static TrafficDecoderType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TrafficDecoderType.class + " with value " + swigValue);
  }

  /**
   * The order of the constants above fixes their codes, so inserting one in the middle renumbers
   * every later value.
   */
  private TrafficDecoderType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private TrafficDecoderType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TrafficDecoderType(String swigName, TrafficDecoderType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static TrafficDecoderType[] swigValues = { traffic_decoder_none, tpeg_web_bin, tmc_gns, tmc_opentmc, tmc_web_csv, trafficlink_lzma_4GMS, trafficlink_lzma_TomTom, static_lzma_4GMS };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
