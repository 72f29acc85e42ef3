/*
 * Wraps the native keypad script selectors as fixed Java constants whose integers all come from
 * the native library when the class loads, so no value here depends on declaration order.
 * swigValue hands the number to native calls, and swigToEnum maps a returned number back to its
 * constant.
 */
package com.norvetia.navigation.jni.wrap;

public final class eKeypad_Unicode {
  public final static eKeypad_Unicode eDEFAULT = new eKeypad_Unicode("eDEFAULT", navigation_systemJNI.eDEFAULT_get());
  public final static eKeypad_Unicode eTHAI = new eKeypad_Unicode("eTHAI", navigation_systemJNI.eTHAI_get());
  public final static eKeypad_Unicode eARABIC = new eKeypad_Unicode("eARABIC", navigation_systemJNI.eARABIC_get());
  public final static eKeypad_Unicode eHINDI = new eKeypad_Unicode("eHINDI", navigation_systemJNI.eHINDI_get());
  public final static eKeypad_Unicode eVIET = new eKeypad_Unicode("eVIET", navigation_systemJNI.eVIET_get());
  public final static eKeypad_Unicode eBURMESE = new eKeypad_Unicode("eBURMESE", navigation_systemJNI.eBURMESE_get());
  public final static eKeypad_Unicode eKHMER = new eKeypad_Unicode("eKHMER", navigation_systemJNI.eKHMER_get());
  public final static eKeypad_Unicode eCHINESE = new eKeypad_Unicode("eCHINESE", navigation_systemJNI.eCHINESE_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eKeypad_Unicode swigToEnum(int swigValue) {
    // When a value equals its array index, one lookup is enough. Otherwise, for example if eTHAI
    // were 5, this check fails and the loop scans all eight entries, returning the first match, so
    // duplicate native values resolve to the earlier constant.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Any number that no constant holds, negatives included, ends here with an exception rather
    // than a null return.
    throw new IllegalArgumentException("No enum " + eKeypad_Unicode.class + " with value " + swigValue);
  }

  private eKeypad_Unicode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eKeypad_Unicode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eKeypad_Unicode(String swigName, eKeypad_Unicode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eKeypad_Unicode[] swigValues = { eDEFAULT, eTHAI, eARABIC, eHINDI, eVIET, eBURMESE, eKHMER, eCHINESE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
