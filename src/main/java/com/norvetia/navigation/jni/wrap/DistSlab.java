/*
 * Defines a fixed set of distance bands as a type-safe class whose int codes are exchanged with
 * native code. The bands run from DontCare through 100 m steps up to 2000 km, then TooBig. Only
 * DontCare takes its code from native code, and each later constant is numbered by a running
 * counter, one more than the previous. swigToEnum turns a native code back into the matching
 * constant, and swigValue and toString expose the code and the name.
 */
package com.norvetia.navigation.jni.wrap;

public final class DistSlab {
  /**
   * Seeds the numbering, because the two-argument constructor sets swigNext to this code plus one.
   * If the native call returns 0, Slab_100m becomes 1, Slab_200m becomes 3 and TooBig becomes 59,
   * so inserting a constant shifts every code after it.
   */
  public final static DistSlab DontCare = new DistSlab("DontCare", navigation_systemJNI.DontCare_get());
  public final static DistSlab Slab_100m = new DistSlab("Slab_100m");
  public final static DistSlab Slab_150m = new DistSlab("Slab_150m");
  public final static DistSlab Slab_200m = new DistSlab("Slab_200m");
  public final static DistSlab Slab_300m = new DistSlab("Slab_300m");
  public final static DistSlab Slab_400m = new DistSlab("Slab_400m");
  public final static DistSlab Slab_500m = new DistSlab("Slab_500m");
  public final static DistSlab Slab_600m = new DistSlab("Slab_600m");
  public final static DistSlab Slab_700m = new DistSlab("Slab_700m");
  public final static DistSlab Slab_800m = new DistSlab("Slab_800m");
  public final static DistSlab Slab_900m = new DistSlab("Slab_900m");
  public final static DistSlab Slab_1km = new DistSlab("Slab_1km");
  public final static DistSlab Slab_1500m = new DistSlab("Slab_1500m");
  public final static DistSlab Slab_2km = new DistSlab("Slab_2km");
  public final static DistSlab Slab_3km = new DistSlab("Slab_3km");
  public final static DistSlab Slab_4km = new DistSlab("Slab_4km");
  public final static DistSlab Slab_5km = new DistSlab("Slab_5km");
  public final static DistSlab Slab_6km = new DistSlab("Slab_6km");
  public final static DistSlab Slab_7km = new DistSlab("Slab_7km");
  public final static DistSlab Slab_8km = new DistSlab("Slab_8km");
  public final static DistSlab Slab_9km = new DistSlab("Slab_9km");
  public final static DistSlab Slab_10km = new DistSlab("Slab_10km");
  public final static DistSlab Slab_11km = new DistSlab("Slab_11km");
  public final static DistSlab Slab_12km = new DistSlab("Slab_12km");
  public final static DistSlab Slab_13km = new DistSlab("Slab_13km");
  public final static DistSlab Slab_14km = new DistSlab("Slab_14km");
  public final static DistSlab Slab_15km = new DistSlab("Slab_15km");
  public final static DistSlab Slab_16km = new DistSlab("Slab_16km");
  public final static DistSlab Slab_17km = new DistSlab("Slab_17km");
  public final static DistSlab Slab_18km = new DistSlab("Slab_18km");
  public final static DistSlab Slab_19km = new DistSlab("Slab_19km");
  public final static DistSlab Slab_20km = new DistSlab("Slab_20km");
  public final static DistSlab Slab_30km = new DistSlab("Slab_30km");
  public final static DistSlab Slab_40km = new DistSlab("Slab_40km");
  public final static DistSlab Slab_50km = new DistSlab("Slab_50km");
  public final static DistSlab Slab_60km = new DistSlab("Slab_60km");
  public final static DistSlab Slab_70km = new DistSlab("Slab_70km");
  public final static DistSlab Slab_80km = new DistSlab("Slab_80km");
  public final static DistSlab Slab_90km = new DistSlab("Slab_90km");
  public final static DistSlab Slab_100km = new DistSlab("Slab_100km");
  public final static DistSlab Slab_110km = new DistSlab("Slab_110km");
  public final static DistSlab Slab_120km = new DistSlab("Slab_120km");
  public final static DistSlab Slab_130km = new DistSlab("Slab_130km");
  public final static DistSlab Slab_140km = new DistSlab("Slab_140km");
  public final static DistSlab Slab_150km = new DistSlab("Slab_150km");
  public final static DistSlab Slab_160km = new DistSlab("Slab_160km");
  public final static DistSlab Slab_170km = new DistSlab("Slab_170km");
  public final static DistSlab Slab_180km = new DistSlab("Slab_180km");
  public final static DistSlab Slab_190km = new DistSlab("Slab_190km");
  public final static DistSlab Slab_200km = new DistSlab("Slab_200km");
  public final static DistSlab Slab_300km = new DistSlab("Slab_300km");
  public final static DistSlab Slab_400km = new DistSlab("Slab_400km");
  public final static DistSlab Slab_500km = new DistSlab("Slab_500km");
  public final static DistSlab Slab_600km = new DistSlab("Slab_600km");
  public final static DistSlab Slab_700km = new DistSlab("Slab_700km");
  public final static DistSlab Slab_800km = new DistSlab("Slab_800km");
  public final static DistSlab Slab_900km = new DistSlab("Slab_900km");
  public final static DistSlab Slab_1000km = new DistSlab("Slab_1000km");
  public final static DistSlab Slab_2000km = new DistSlab("Slab_2000km");
  public final static DistSlab TooBig = new DistSlab("TooBig");

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public String toString() {
    return swigName;
  }

  public static DistSlab swigToEnum(int swigValue) {
    // When codes run 0, 1, 2 and so on in array order, the code is also the index. With DontCare
    // at 0, swigToEnum(3) returns Slab_200m here without scanning, and the equality check rejects
    // an entry whose code differs from its position.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Linear scan for codes that are not their own index; an unmatched code, such as one past
    // TooBig, falls through to the exception.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + DistSlab.class + " with value " + swigValue);
  }

  private DistSlab(String swigName) {
    this.swigName = swigName;
    // Takes the next code and advances the shared counter, so codes follow declaration order.
    this.swigValue = swigNext++;
  }

  private DistSlab(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Gives this name the same code as an existing constant and resumes numbering after it.
   */
  private DistSlab(String swigName, DistSlab swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants because static fields initialise in text order, so an earlier
   * array would capture nulls. Its order must match declaration order for the index lookup in
   * swigToEnum to hit.
   */
  private static DistSlab[] swigValues = { DontCare, Slab_100m, Slab_150m, Slab_200m, Slab_300m, Slab_400m, Slab_500m, Slab_600m, Slab_700m, Slab_800m, Slab_900m, Slab_1km, Slab_1500m, Slab_2km, Slab_3km, Slab_4km, Slab_5km, Slab_6km, Slab_7km, Slab_8km, Slab_9km, Slab_10km, Slab_11km, Slab_12km, Slab_13km, Slab_14km, Slab_15km, Slab_16km, Slab_17km, Slab_18km, Slab_19km, Slab_20km, Slab_30km, Slab_40km, Slab_50km, Slab_60km, Slab_70km, Slab_80km, Slab_90km, Slab_100km, Slab_110km, Slab_120km, Slab_130km, Slab_140km, Slab_150km, Slab_160km, Slab_170km, Slab_180km, Slab_190km, Slab_200km, Slab_300km, Slab_400km, Slab_500km, Slab_600km, Slab_700km, Slab_800km, Slab_900km, Slab_1000km, Slab_2000km, TooBig };
  /**
   * Reset to 0 only after every constant above has been built, so it does not change their codes.
   * During construction the counter starts at its default 0 and is then set by DontCare.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
