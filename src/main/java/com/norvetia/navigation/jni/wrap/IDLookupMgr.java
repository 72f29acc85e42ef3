/*
 * Wraps a native manager, extending ModuleDataServer, that translates between link IDs and raw
 * road records. Callers get it through getInstance, and start and stop forward straight to native
 * code. The query methods take input wrappers and fill caller-supplied output vectors, a
 * RawRoadVector or an IntVector, then report through an int or boolean from native code.
 * registerConfig passes an opaque config pointer.
 */
package com.norvetia.navigation.jni.wrap;

public class IDLookupMgr extends ModuleDataServer {
  private transient long swigCPtr;

  protected IDLookupMgr(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the pointer converted by the upcast call, while this class keeps
    // cPtr for its own native calls.
    super(navigation_systemJNI.IDLookupMgr_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public IDLookupMgr(IDLookupMgr other) {
    this(navigation_systemJNI.new_IDLookupMgr(IDLookupMgr.getCPtr(other), other), true);
  }

  protected static long getCPtr(IDLookupMgr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the inherited ownership flag first also stops the superclass from treating the
        // object as owned when super.delete() runs.
        swigCMemOwn = false;
        navigation_systemJNI.delete_IDLookupMgr(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Returns null for a zero native pointer. Otherwise the wrapper is built without ownership, so
   * deleting or collecting it never calls delete_IDLookupMgr on that object.
   */
  public static IDLookupMgr getInstance() {
    long cPtr = navigation_systemJNI.IDLookupMgr_getInstance();
    return (cPtr == 0) ? null : new IDLookupMgr(cPtr, false);
  }

  public void start() {
    navigation_systemJNI.IDLookupMgr_start(swigCPtr, this);
  }

  public void stop() {
    navigation_systemJNI.IDLookupMgr_stop(swigCPtr, this);
  }

  /**
   * Fills pResult for the given linkID and returns the int produced by native code unchanged.
   */
  public int QueryRawRoadsFromLinkId(int linkID, RawRoadVector pResult) {
    return navigation_systemJNI.IDLookupMgr_QueryRawRoadsFromLinkId(swigCPtr, this, linkID, RawRoadVector.getCPtr(pResult), pResult);
  }

  /**
   * pPlace is the input road and ids receives link IDs. Both wrappers travel with their pointers,
   * so they stay reachable during the call.
   */
  public int QueryLinkIdFromRawRoad(structRawRoad pPlace, IntVector ids) {
    return navigation_systemJNI.IDLookupMgr_QueryLinkIdFromRawRoad(swigCPtr, this, structRawRoad.getCPtr(pPlace), pPlace, IntVector.getCPtr(ids), ids);
  }

  public boolean GetLinkIdFromRawRoad(structRawRoad pPlace, IntVector ids) {
    return navigation_systemJNI.IDLookupMgr_GetLinkIdFromRawRoad(swigCPtr, this, structRawRoad.getCPtr(pPlace), pPlace, IntVector.getCPtr(ids), ids);
  }

  public boolean GetRawRoadForLinkID(int linkID, RawRoadVector pResult) {
    return navigation_systemJNI.IDLookupMgr_GetRawRoadForLinkID(swigCPtr, this, linkID, RawRoadVector.getCPtr(pResult), pResult);
  }

  public boolean GetAllLinkIdFromRawRoads(RawRoadVector pPlace, IntVector ids) {
    return navigation_systemJNI.IDLookupMgr_GetAllLinkIdFromRawRoads(swigCPtr, this, RawRoadVector.getCPtr(pPlace), pPlace, IntVector.getCPtr(ids), ids);
  }

  public boolean GetRawRoadsForLinks(IntVector inIDs, RawRoadVector outRoads) {
    return navigation_systemJNI.IDLookupMgr_GetRawRoadsForLinks(swigCPtr, this, IntVector.getCPtr(inIDs), inIDs, RawRoadVector.getCPtr(outRoads), outRoads);
  }

  /**
   * Edits data in place and returns nothing.
   */
  public void RemoveConsecutiveDuplicateLinks(CIDs data) {
    navigation_systemJNI.IDLookupMgr_RemoveConsecutiveDuplicateLinks(swigCPtr, this, CIDs.getCPtr(data), data);
  }

  /**
   * Only the config's raw pointer is passed, without the wrapper object, unlike the other
   * parameters.
   */
  public boolean registerConfig(SWIGTYPE_p_DataServerConfig config) {
    return navigation_systemJNI.IDLookupMgr_registerConfig(swigCPtr, this, SWIGTYPE_p_DataServerConfig.getCPtr(config));
  }

}
