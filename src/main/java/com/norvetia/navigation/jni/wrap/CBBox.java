/*
 * Proxy for a native bounding box set from two CCoord corners, top-left and bottom-right. Each
 * method passes its own native pointer together with those of its CCoord or CBBox arguments, which
 * the getCPtr helpers turn from null into 0. The corner getters wrap each returned pointer in a
 * new owning CCoord.
 */
package com.norvetia.navigation.jni.wrap;

public class CBBox {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CBBox(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CBBox obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
    protected void finalize() {
    delete();
  }

  /**
   * Frees the native box only while this wrapper owns it, and zeroes the pointer either way, so
   * later calls pass 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_CBBox(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void SetTLCoord(CCoord coord) {
    navigation_systemJNI.CBBox_SetTLCoord(swigCPtr, this, CCoord.getCPtr(coord), coord);
  }

  public void SetBRCoord(CCoord coord) {
    navigation_systemJNI.CBBox_SetBRCoord(swigCPtr, this, CCoord.getCPtr(coord), coord);
  }

  public void SetBBoxCoords(CCoord TopLeftPt, CCoord BottomRightPt) {
    navigation_systemJNI.CBBox_SetBBoxCoords(swigCPtr, this, CCoord.getCPtr(TopLeftPt), TopLeftPt, CCoord.getCPtr(BottomRightPt), BottomRightPt);
  }

  public boolean IsOverlap(final CBBox ref) {
    return navigation_systemJNI.CBBox_IsOverlap(swigCPtr, this, CBBox.getCPtr(ref), ref);
  }

  public boolean IsWithin(final CCoord point) {
    return navigation_systemJNI.CBBox_IsWithin(swigCPtr, this, CCoord.getCPtr(point), point);
  }

  /**
   * The new CCoord is marked as owner, so its delete() or finalization frees the native object
   * behind the returned pointer. GetBRCoord works the same way.
   */
  public CCoord GetTLCoord() {
    return new CCoord(navigation_systemJNI.CBBox_GetTLCoord(swigCPtr, this), true);
  }

  public CCoord GetBRCoord() {
    return new CCoord(navigation_systemJNI.CBBox_GetBRCoord(swigCPtr, this), true);
  }

  public float GetWidth() {
    return navigation_systemJNI.CBBox_GetWidth(swigCPtr, this);
  }

  public float GetHeight() {
    return navigation_systemJNI.CBBox_GetHeight(swigCPtr, this);
  }

  public CBBox() {
    this(navigation_systemJNI.new_CBBox__SWIG_0(), true);
  }

  public CBBox(final CCoord topleft, final CCoord bottomright) {
    this(navigation_systemJNI.new_CBBox__SWIG_1(CCoord.getCPtr(topleft), topleft, CCoord.getCPtr(bottomright), bottomright), true);
  }

  /**
   * Builds a new owned native box from bb's pointer; a null bb gives 0.
   */
  public CBBox(final CBBox bb) {
    this(navigation_systemJNI.new_CBBox__SWIG_2(CBBox.getCPtr(bb), bb), true);
  }

}
