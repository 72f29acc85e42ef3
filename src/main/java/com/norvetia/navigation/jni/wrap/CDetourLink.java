/*
 * Proxy for a native detour link extending CLink, adding two integer original-cost fields and
 * Assign, which takes a CLink's pointer. The constructor upcasts its pointer with
 * CDetourLink_SWIGUpcast for the superclass and keeps the original for its own calls.
 */
package com.norvetia.navigation.jni.wrap;

public class CDetourLink extends CLink {
  private transient long swigCPtr;

  protected CDetourLink(long cPtr, boolean cMemoryOwn) {
    super(navigation_systemJNI.CDetourLink_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CDetourLink obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
    protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is inherited from CLink. Clearing it here before super.delete() means that,
   * once this level has freed the object, the superclass sees a non-owning wrapper.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_CDetourLink(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * A null stLink is passed as pointer 0.
   */
  public void Assign(final CLink stLink) {
    navigation_systemJNI.CDetourLink_Assign(swigCPtr, this, CLink.getCPtr(stLink), stLink);
  }

  public void setM_lOriginalLinkCost(int value) {
    navigation_systemJNI.CDetourLink_m_lOriginalLinkCost_set(swigCPtr, this, value);
  }

  public int getM_lOriginalLinkCost() {
    return navigation_systemJNI.CDetourLink_m_lOriginalLinkCost_get(swigCPtr, this);
  }

  public void setM_lOriginalSLinkCost(int value) {
    navigation_systemJNI.CDetourLink_m_lOriginalSLinkCost_set(swigCPtr, this, value);
  }

  public int getM_lOriginalSLinkCost() {
    return navigation_systemJNI.CDetourLink_m_lOriginalSLinkCost_get(swigCPtr, this);
  }

  public CDetourLink() {
    this(navigation_systemJNI.new_CDetourLink__SWIG_0(), true);
  }

  public CDetourLink(CDetourLink stDetourLink) {
    this(navigation_systemJNI.new_CDetourLink__SWIG_1(CDetourLink.getCPtr(stDetourLink), stDetourLink), true);
  }

}
