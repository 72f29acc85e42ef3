/*
 * Wraps a native sequence of route itineraries with list-like operations: indexed get and set,
 * add, clear, size, capacity and reserve. Each operation forwards the handle to
 * navigation_systemJNI. Elements go in and come out as TRouteItinerary handles, and get hands back
 * a wrapper that does not own its element.
 */
package com.norvetia.navigation.jni.wrap;

public class TRouteItineraryVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected TRouteItineraryVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TRouteItineraryVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_TRouteItineraryVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public TRouteItinerary get(int index) {
    // Unlike the itinerary getters, this does not check for 0. The result is always a non-owning
    // wrapper with no reference back to this vector, so nothing here keeps the vector alive for
    // it.
    return new TRouteItinerary(navigation_systemJNI.TRouteItineraryVector_get(swigCPtr, this, index), false);
  }
  
  public void set(int index, TRouteItinerary val) {
    // index is an int while size() reports a long; a null val is sent as handle 0.
    navigation_systemJNI.TRouteItineraryVector_set(swigCPtr, this, index, TRouteItinerary.getCPtr(val), val);
  }
  
  public boolean isEmpty() {
    return navigation_systemJNI.TRouteItineraryVector_isEmpty(swigCPtr, this);
  }
  
  public void clear() {
    navigation_systemJNI.TRouteItineraryVector_clear(swigCPtr, this);
  }
  
  public void add(TRouteItinerary x) {
    navigation_systemJNI.TRouteItineraryVector_add(swigCPtr, this, TRouteItinerary.getCPtr(x), x);
  }
  
  public long size() {
    return navigation_systemJNI.TRouteItineraryVector_size(swigCPtr, this);
  }
  
  public long capacity() {
    return navigation_systemJNI.TRouteItineraryVector_capacity(swigCPtr, this);
  }
  
  public void reserve(long n) {
    navigation_systemJNI.TRouteItineraryVector_reserve(swigCPtr, this, n);
  }
  
  public TRouteItineraryVector() {
    this(navigation_systemJNI.new_TRouteItineraryVector__SWIG_0(), true);
  }
  
  public TRouteItineraryVector(long n) {
    // n is passed through as the only argument of the sized native constructor.
    this(navigation_systemJNI.new_TRouteItineraryVector__SWIG_1(n), true);
  }
  
  public TRouteItineraryVector(TRouteItineraryVector other) {
    this(navigation_systemJNI.new_TRouteItineraryVector__SWIG_2(TRouteItineraryVector.getCPtr(other), other), true);
  }
  
}
