/*
 * Lists the second-language modes as singleton constants, eNoSecondLanguage plus seven more, each
 * holding a name and an int code. The code of eNoSecondLanguage is taken from navigation_systemJNI
 * when the class initializes, and the seven others follow it one by one through swigNext.
 * swigToEnum converts a native code into its constant and rejects unknown codes with
 * IllegalArgumentException.
 */
package com.norvetia.navigation.jni.wrap;

public final class eSecondLanguageMode {
  public final static eSecondLanguageMode eNoSecondLanguage = new eSecondLanguageMode("eNoSecondLanguage", navigation_systemJNI.eNoSecondLanguage_get());
  /**
   * With eNoSecondLanguage at m, eSecondLang_Thai is m+1 and eSecondLang_Chinese is m+7.
   */
  public final static eSecondLanguageMode eSecondLang_Thai = new eSecondLanguageMode("eSecondLang_Thai");
  public final static eSecondLanguageMode eSecondLang_Arabic = new eSecondLanguageMode("eSecondLang_Arabic");
  public final static eSecondLanguageMode eSecondLang_Hindi = new eSecondLanguageMode("eSecondLang_Hindi");
  public final static eSecondLanguageMode eSecondLang_Viet = new eSecondLanguageMode("eSecondLang_Viet");
  public final static eSecondLanguageMode eSecondLang_Burmese = new eSecondLanguageMode("eSecondLang_Burmese");
  public final static eSecondLanguageMode eSecondLang_Khmer = new eSecondLanguageMode("eSecondLang_Khmer");
  public final static eSecondLanguageMode eSecondLang_Chinese = new eSecondLanguageMode("eSecondLang_Chinese");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eSecondLanguageMode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eSecondLanguageMode.class + " with value " + swigValue);
  }

  private eSecondLanguageMode(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private eSecondLanguageMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Setting the counter past an explicit code makes the next name-only constant follow it.
    swigNext = swigValue+1;
  }

  private eSecondLanguageMode(String swigName, eSecondLanguageMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eSecondLanguageMode[] swigValues = { eNoSecondLanguage, eSecondLang_Thai, eSecondLang_Arabic, eSecondLang_Hindi, eSecondLang_Viet, eSecondLang_Burmese, eSecondLang_Khmer, eSecondLang_Chinese };
  private static int swigNext = 0;
  /**
   * Final for each constant, and read both by swigValue() and by the swigToEnum comparisons.
   */
  private final int swigValue;
  private final String swigName;
}
