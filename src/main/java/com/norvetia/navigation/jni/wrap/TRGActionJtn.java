/*
 * Wraps a native junction-action record: an action kind, a first-action index, a distance status,
 * a distance-to-next value, an incoming link category and an extra info integer. Enum fields cross
 * as integers via swigValue and swigToEnum; the other fields pass through unchanged.
 */
package com.norvetia.navigation.jni.wrap;

public class TRGActionJtn {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TRGActionJtn(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TRGActionJtn obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that a finalizer and an explicit call cannot both pass the ownership check.
   * The first caller clears the flag and the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_TRGActionJtn(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setEJtnAction(enumJtnAction value) {
    // A null enumJtnAction throws NullPointerException from swigValue(), and the native field
    // keeps its previous value.
    navigation_systemJNI.TRGActionJtn_eJtnAction_set(swigCPtr, this, value.swigValue());
  }

  public enumJtnAction getEJtnAction() {
    return enumJtnAction.swigToEnum(navigation_systemJNI.TRGActionJtn_eJtnAction_get(swigCPtr, this));
  }

  public void setLFirstActionIndex(int value) {
    navigation_systemJNI.TRGActionJtn_lFirstActionIndex_set(swigCPtr, this, value);
  }

  public int getLFirstActionIndex() {
    return navigation_systemJNI.TRGActionJtn_lFirstActionIndex_get(swigCPtr, this);
  }

  public void setIDistStatusOfInstruct(int value) {
    navigation_systemJNI.TRGActionJtn_iDistStatusOfInstruct_set(swigCPtr, this, value);
  }

  public int getIDistStatusOfInstruct() {
    return navigation_systemJNI.TRGActionJtn_iDistStatusOfInstruct_get(swigCPtr, this);
  }

  public void setFDistanceToNext(float value) {
    navigation_systemJNI.TRGActionJtn_fDistanceToNext_set(swigCPtr, this, value);
  }

  public float getFDistanceToNext() {
    return navigation_systemJNI.TRGActionJtn_fDistanceToNext_get(swigCPtr, this);
  }

  public void setECatIncomingLink(enumCategory value) {
    navigation_systemJNI.TRGActionJtn_eCatIncomingLink_set(swigCPtr, this, value.swigValue());
  }

  public enumCategory getECatIncomingLink() {
    // Converts the native integer with enumCategory.swigToEnum, the reverse of the swigValue()
    // used by setECatIncomingLink.
    return enumCategory.swigToEnum(navigation_systemJNI.TRGActionJtn_eCatIncomingLink_get(swigCPtr, this));
  }

  public void setIExtInfo(int value) {
    navigation_systemJNI.TRGActionJtn_iExtInfo_set(swigCPtr, this, value);
  }

  public int getIExtInfo() {
    return navigation_systemJNI.TRGActionJtn_iExtInfo_get(swigCPtr, this);
  }

  public TRGActionJtn() {
    this(navigation_systemJNI.new_TRGActionJtn__SWIG_0(), true);
  }

  public TRGActionJtn(TRGActionJtn o) {
    // Copy constructor: creates an independent owned native record from o's address; getCPtr turns
    // a null o into 0.
    this(navigation_systemJNI.new_TRGActionJtn__SWIG_1(getCPtr(o), o), true);
  }

}
