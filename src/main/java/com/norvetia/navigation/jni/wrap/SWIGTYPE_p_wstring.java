/*
 * Holds an opaque native pointer with no operations of its own; getCPtr returns it, or 0 for null,
 * for passing through JNI.
 */
package com.norvetia.navigation.jni.wrap;

@SuppressWarnings("all")
public class SWIGTYPE_p_wstring {
  private transient long swigCPtr;

  protected SWIGTYPE_p_wstring(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_wstring() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_wstring obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
