/*
 * Defines thirty category constants, each an immutable name and int pair built once during class
 * initialization. Numbers come from a shared counter in declaration order. The swigValues table
 * lists the same constants in the same order, and swigToEnum uses that table to turn an int back
 * into the shared instance, so callers can compare results with ==.
 */
package com.norvetia.navigation.jni.wrap;

public final class enumCategory {
  public final static enumCategory UnCat = new enumCategory("UnCat");
  public final static enumCategory CatA = new enumCategory("CatA");
  public final static enumCategory CatB = new enumCategory("CatB");
  public final static enumCategory CatC = new enumCategory("CatC");
  public final static enumCategory CatD = new enumCategory("CatD");
  public final static enumCategory CatE = new enumCategory("CatE");
  public final static enumCategory CatF = new enumCategory("CatF");
  public final static enumCategory CatG = new enumCategory("CatG");
  public final static enumCategory CatH = new enumCategory("CatH");
  public final static enumCategory CatI = new enumCategory("CatI");
  public final static enumCategory CatJ = new enumCategory("CatJ");
  public final static enumCategory CatK = new enumCategory("CatK");
  public final static enumCategory CatL = new enumCategory("CatL");
  public final static enumCategory CatM = new enumCategory("CatM");
  public final static enumCategory CatN = new enumCategory("CatN");
  public final static enumCategory CatO = new enumCategory("CatO");
  public final static enumCategory CatP = new enumCategory("CatP");
  public final static enumCategory CatQ = new enumCategory("CatQ");
  public final static enumCategory CatR = new enumCategory("CatR");
  public final static enumCategory CatS = new enumCategory("CatS");
  public final static enumCategory CatT = new enumCategory("CatT");
  public final static enumCategory CatU = new enumCategory("CatU");
  public final static enumCategory CatV = new enumCategory("CatV");
  public final static enumCategory CatW = new enumCategory("CatW");
  public final static enumCategory CatBO = new enumCategory("CatBO");
  public final static enumCategory CatCE = new enumCategory("CatCE");
  public final static enumCategory CatNR = new enumCategory("CatNR");
  public final static enumCategory CatHi = new enumCategory("CatHi");
  public final static enumCategory CatBP = new enumCategory("CatBP");
  /**
   * This is the last of the 30 constants, so it gets 29; UnCat is 0 and CatA through CatW are 1 to
   * 23.
   */
  public final static enumCategory CatZ = new enumCategory("CatZ");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static enumCategory swigToEnum(int swigValue) {
    // When the table index equals the value, as it does for every constant here, the lookup is
    // direct; swigToEnum(29) returns CatZ without scanning.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The scan covers tables whose numbers do not match their positions, which the explicit-number
    // constructors could create.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Negative values and values of 30 or more reach this point and raise
    // IllegalArgumentException.
    throw new IllegalArgumentException("No enum " + enumCategory.class + " with value " + swigValue);
  }

  private enumCategory(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private enumCategory(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Copies another constant's number to make an alias; swigToEnum would then return whichever of
   * the two comes first in the table.
   */
  private enumCategory(String swigName, enumCategory swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The order must match the declarations for the direct lookup to hold; inserting a constant
   * mid-list shifts every later number by one.
   */
  private static enumCategory[] swigValues = { UnCat, CatA, CatB, CatC, CatD, CatE, CatF, CatG, CatH, CatI, CatJ, CatK, CatL, CatM, CatN, CatO, CatP, CatQ, CatR, CatS, CatT, CatU, CatV, CatW, CatBO, CatCE, CatNR, CatHi, CatBP, CatZ };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
