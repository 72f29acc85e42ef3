/*
 * Maps native car-model constants to Java objects that act like an enum. Each constant holds a
 * name and an int value, and swigToEnum turns an int from native code back into its constant. The
 * first value is read from native code, and the rest count on from it through a shared counter, so
 * the order of declaration fixes their values.
 */
package com.norvetia.navigation.jni.wrap;

public final class Graphics3DCar {
  public final static Graphics3DCar Graphics3DCar_Arrow = new Graphics3DCar("Graphics3DCar_Arrow", navigation_systemJNI.Graphics3DCar_Arrow_get());
  /**
   * Sedan, HatchBack and SUV each take the counter left by the constant before them; if the native
   * Arrow value is 0, they become 1, 2 and 3.
   */
  public final static Graphics3DCar Graphics3DCar_Sedan = new Graphics3DCar("Graphics3DCar_Sedan");
  public final static Graphics3DCar Graphics3DCar_HatchBack = new Graphics3DCar("Graphics3DCar_HatchBack");
  public final static Graphics3DCar Graphics3DCar_SUV = new Graphics3DCar("Graphics3DCar_SUV");
  
  public final int swigValue() {
    return swigValue;
  }
  
  public String toString() {
    return swigName;
  }
  
  /**
   * Tries the array index first, which hits when values match positions, then scans all four
   * constants; an int that no constant holds throws IllegalArgumentException.
   */
  public static Graphics3DCar swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + Graphics3DCar.class + " with value " + swigValue);
  }
  
  private Graphics3DCar(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }
  
  private Graphics3DCar(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }
  
  private Graphics3DCar(String swigName, Graphics3DCar swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }
  
  private static Graphics3DCar[] swigValues = { Graphics3DCar_Arrow, Graphics3DCar_Sedan, Graphics3DCar_HatchBack, Graphics3DCar_SUV };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
