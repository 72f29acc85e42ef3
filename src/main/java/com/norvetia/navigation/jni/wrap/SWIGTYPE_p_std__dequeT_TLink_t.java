/*
 * Carries an opaque deque-of-TLink handle without any release logic, so it never frees its target;
 * getCPtr turns null into 0.
 */
package com.norvetia.navigation.jni.wrap;

public class SWIGTYPE_p_std__dequeT_TLink_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__dequeT_TLink_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__dequeT_TLink_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__dequeT_TLink_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
