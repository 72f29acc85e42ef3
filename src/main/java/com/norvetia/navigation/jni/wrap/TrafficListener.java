/*
 * Java side of a native traffic callback object. Each constructor creates a native listener and
 * then connects it to this Java instance, so native code can invoke onTrafficProcessCompletion on
 * a subclass. Ownership can move between Java and native code through swigReleaseOwnership and
 * swigTakeOwnership.
 */
package com.norvetia.navigation.jni.wrap;

public class TrafficListener {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TrafficListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TrafficListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_TrafficListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TrafficListener() {
    this(navigation_systemJNI.new_TrafficListener__SWIG_0(), true);
    navigation_systemJNI.TrafficListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public TrafficListener(TrafficListener obj) {
    this(navigation_systemJNI.new_TrafficListener__SWIG_1(getCPtr(obj), obj), true);
    navigation_systemJNI.TrafficListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public boolean onTrafficProcessCompletion(int iLinksUpdated) {
    // When the object is exactly TrafficListener, the plain native entry is used. Subclasses go
    // through the explicit entry, so a super call from an override reaches the base native code
    // instead of dispatching back into Java.
    return (getClass() == TrafficListener.class) ? navigation_systemJNI.TrafficListener_onTrafficProcessCompletion(swigCPtr, this, iLinksUpdated) : navigation_systemJNI.TrafficListener_onTrafficProcessCompletionSwigExplicitTrafficListener(swigCPtr, this, iLinksUpdated);
  }

  /**
   * Clears ownership before delete, so delete only zeroes the pointer and leaves the native object
   * alone.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    navigation_systemJNI.TrafficListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    navigation_systemJNI.TrafficListener_change_ownership(this, swigCPtr, true);
  }

}
