/*
 * Holds a link's cost record (link id, cost, from-node and to-node) behind a handle. Every field
 * is accessed through navigation_systemJNI.
 */
package com.norvetia.navigation.jni.wrap;

public class LinkCost {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected LinkCost(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(LinkCost obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Releases at most once: the owner flag is cleared before the release call and the handle zeroed
   * after it, so a later delete or finalize finds 0 and returns.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_LinkCost(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setLinkId(int value) {
    navigation_systemJNI.LinkCost_linkId_set(swigCPtr, this, value);
  }
  
  public int getLinkId() {
    return navigation_systemJNI.LinkCost_linkId_get(swigCPtr, this);
  }
  
  /**
   * Cost is a Java long while the ids are ints, so costs wider than 32 bits cross unchanged.
   */
  public void setCost(long value) {
    navigation_systemJNI.LinkCost_cost_set(swigCPtr, this, value);
  }
  
  public long getCost() {
    return navigation_systemJNI.LinkCost_cost_get(swigCPtr, this);
  }
  
  public void setFromNodeId(int value) {
    navigation_systemJNI.LinkCost_fromNodeId_set(swigCPtr, this, value);
  }
  
  public int getFromNodeId() {
    return navigation_systemJNI.LinkCost_fromNodeId_get(swigCPtr, this);
  }
  
  public void setToNodeId(int value) {
    navigation_systemJNI.LinkCost_toNodeId_set(swigCPtr, this, value);
  }
  
  public int getToNodeId() {
    return navigation_systemJNI.LinkCost_toNodeId_get(swigCPtr, this);
  }
  
  /**
   * There is no no-argument constructor, so a new LinkCost needs all four values up front.
   */
  public LinkCost(int linkId, long cost, int fromNodeId, int toNodeId) {
    this(navigation_systemJNI.new_LinkCost__SWIG_0(linkId, cost, fromNodeId, toNodeId), true);
  }
  
  public LinkCost(LinkCost other) {
    this(navigation_systemJNI.new_LinkCost__SWIG_1(LinkCost.getCPtr(other), other), true);
  }
  
}
