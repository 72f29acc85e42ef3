/*
 * Represents search-implementation choices as singleton constants, each pairing a name with an int
 * code for native calls. NOCACHE's code comes from navigation_systemJNI during class
 * initialization. Each following constant gets one more through swigNext, so the codes form an
 * unbroken run in declaration order. swigToEnum maps a code back to its constant or throws.
 */
package com.norvetia.navigation.jni.wrap;

public final class eSearchImplementation {
  public final static eSearchImplementation NOCACHE = new eSearchImplementation("NOCACHE", navigation_systemJNI.NOCACHE_get());
  /**
   * This constant is numbered NOCACHE+1; with NOCACHE at n, SEARCH_CHECKSEPARATEDTOKENS ends at
   * n+4.
   */
  public final static eSearchImplementation DISPLAYTHRESHOLD = new eSearchImplementation("DISPLAYTHRESHOLD");
  public final static eSearchImplementation SEARCH_DIRECT = new eSearchImplementation("SEARCH_DIRECT");
  public final static eSearchImplementation SEARCH_HOMONYMS = new eSearchImplementation("SEARCH_HOMONYMS");
  public final static eSearchImplementation SEARCH_CHECKSEPARATEDTOKENS = new eSearchImplementation("SEARCH_CHECKSEPARATEDTOKENS");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eSearchImplementation swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eSearchImplementation.class + " with value " + swigValue);
  }

  private eSearchImplementation(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private eSearchImplementation(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eSearchImplementation(String swigName, eSearchImplementation swigEnum) {
    // Gives an alias the same code as an existing constant and resumes numbering after it.
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eSearchImplementation[] swigValues = { NOCACHE, DISPLAYTHRESHOLD, SEARCH_DIRECT, SEARCH_HOMONYMS, SEARCH_CHECKSEPARATEDTOKENS };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
