/*
 * Wraps a native CRouteOverview. swigCPtr holds the native address, and swigCMemOwn says whether
 * this wrapper must free it. Every accessor passes the pointer and this to navigation_systemJNI,
 * so all field values live only on the native side. delete, called directly or from finalize,
 * frees owned memory at most once and then zeroes the pointer.
 */
package com.norvetia.navigation.jni.wrap;

public class CRouteOverview {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CRouteOverview(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so a missing argument reaches native code as a zero address.
   */
  protected static long getCPtr(CRouteOverview obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and repeatable: the flag is cleared before the native delete and the pointer is
   * zeroed after it, so a second call or the finalizer does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_CRouteOverview(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setIColor(int[] value) {
    navigation_systemJNI.CRouteOverview_iColor_set(swigCPtr, this, value);
  }

  public int[] getIColor() {
    return navigation_systemJNI.CRouteOverview_iColor_get(swigCPtr, this);
  }

  public void setBIsNew(boolean value) {
    navigation_systemJNI.CRouteOverview_bIsNew_set(swigCPtr, this, value);
  }

  public boolean getBIsNew() {
    return navigation_systemJNI.CRouteOverview_bIsNew_get(swigCPtr, this);
  }

  public void setM_oRouteManifest(CRouteManifest value) {
    navigation_systemJNI.CRouteOverview_m_oRouteManifest_set(swigCPtr, this, CRouteManifest.getCPtr(value), value);
  }

  public CRouteManifest getM_oRouteManifest() {
    long cPtr = navigation_systemJNI.CRouteOverview_m_oRouteManifest_get(swigCPtr, this);
    // Wraps the returned address without ownership, so the manifest stays owned by the native
    // overview; a 0 address becomes null.
    return (cPtr == 0) ? null : new CRouteManifest(cPtr, false);
  }

  public void setM_tNaviInfo(SWIGTYPE_p_TNaviInfo value) {
    navigation_systemJNI.CRouteOverview_m_tNaviInfo_set(swigCPtr, this, SWIGTYPE_p_TNaviInfo.getCPtr(value));
  }

  public SWIGTYPE_p_TNaviInfo getM_tNaviInfo() {
    // Unlike the manifest getter, this result is wrapped as owned, so its native object is freed
    // when the wrapper is deleted or finalized.
    return new SWIGTYPE_p_TNaviInfo(navigation_systemJNI.CRouteOverview_m_tNaviInfo_get(swigCPtr, this), true);
  }

  public CRouteOverview() {
    // Allocates a new native object that this wrapper owns and will free.
    this(navigation_systemJNI.new_CRouteOverview__SWIG_0(), true);
  }

  public CRouteOverview(CRouteOverview aRouteOverview) {
    // Builds a new owned native object from the given overview's pointer; the source wrapper keeps
    // its own object.
    this(navigation_systemJNI.new_CRouteOverview__SWIG_1(CRouteOverview.getCPtr(aRouteOverview), aRouteOverview), true);
  }

  public t_RoutingOptions getRouteType() {
    return t_RoutingOptions.swigToEnum(navigation_systemJNI.CRouteOverview_getRouteType(swigCPtr, this));
  }

  public void setRouteType(int in_routeType) {
    navigation_systemJNI.CRouteOverview_setRouteType(swigCPtr, this, in_routeType);
  }

  public void setColor(int in_r, int in_g, int in_b) {
    navigation_systemJNI.CRouteOverview_setColor(swigCPtr, this, in_r, in_g, in_b);
  }

  public void setIsNew(boolean in_bIsNew) {
    navigation_systemJNI.CRouteOverview_setIsNew(swigCPtr, this, in_bIsNew);
  }

  public TLink getTrimmedStart() {
    // Both trimmed-link getters wrap the returned native value as owned by the new TLink.
    return new TLink(navigation_systemJNI.CRouteOverview_getTrimmedStart(swigCPtr, this), true);
  }

  public void setTrimmedStart(TLink aLink) {
    navigation_systemJNI.CRouteOverview_setTrimmedStart(swigCPtr, this, TLink.getCPtr(aLink), aLink);
  }

  public TLink getTrimmedEnd() {
    return new TLink(navigation_systemJNI.CRouteOverview_getTrimmedEnd(swigCPtr, this), true);
  }

  public void setTrimmedEnd(TLink aLink) {
    navigation_systemJNI.CRouteOverview_setTrimmedEnd(swigCPtr, this, TLink.getCPtr(aLink), aLink);
  }

  public void setTLinks(SWIGTYPE_p_std__dequeT_TLink_t aTLinks) {
    navigation_systemJNI.CRouteOverview_setTLinks(swigCPtr, this, SWIGTYPE_p_std__dequeT_TLink_t.getCPtr(aTLinks));
  }

  public SWIGTYPE_p_std__dequeT_TLink_t getTLinks() {
    return new SWIGTYPE_p_std__dequeT_TLink_t(navigation_systemJNI.CRouteOverview_getTLinks(swigCPtr, this), true);
  }

}
