/*
 * Wraps a native traffic observer. Its two methods forward either a traffic error code or a JSON
 * string of user-reported incidents to navigation_systemJNI. Without a public constructor,
 * instances come only from the protected pointer constructor, owning or not as the caller chooses.
 */
package com.norvetia.navigation.jni.wrap;

public class ITrafficObserver {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ITrafficObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITrafficObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_ITrafficObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The error code is an int forwarded as is; no enum conversion happens here.
   */
  public void trafficUpdates(int eTrafficError) {
    navigation_systemJNI.ITrafficObserver_trafficUpdates(swigCPtr, this, eTrafficError);
  }

  public void updateUserReportedIncidents(String jsonData) {
    navigation_systemJNI.ITrafficObserver_updateUserReportedIncidents(swigCPtr, this, jsonData);
  }

}
