/*
 * Opaque handle holder with no ownership flag and no delete, so it never frees its target; null
 * maps to 0.
 */
package com.norvetia.navigation.jni.wrap;

public class SWIGTYPE_p_ProxyWord {
  private transient long swigCPtr;

  protected SWIGTYPE_p_ProxyWord(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_ProxyWord() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_ProxyWord obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
