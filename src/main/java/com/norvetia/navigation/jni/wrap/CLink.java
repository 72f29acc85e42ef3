/*
 * Java handle for a native road link. Each instance keeps only a native address in swigCPtr and an
 * ownership flag, and every getter, setter and SetValue overload forwards that address to a static
 * method on navigation_systemJNI, so no link data lives on the Java side. Public constructors
 * create a new native object and mark it owned. The protected constructor lets other wrappers,
 * such as CLinks.get, adopt an address without owning it. Enum arguments go in as swigValue() ints
 * and come back out through swigToEnum().
 */
package com.norvetia.navigation.jni.wrap;

public class CLink {
  /**
   * Native address of the peer object. 0 means there is none, either because it was never set or
   * because delete() cleared it. transient keeps it out of Java serialization, where a raw address
   * would mean nothing.
   */
  private transient long swigCPtr;
  /**
   * True only while this wrapper is responsible for freeing the native object.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Adopts an existing native address. CLinks.get passes cMemoryOwn false, so delete() on such a
   * wrapper only forgets the address and frees nothing.
   */
  protected CLink(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Unwraps a CLink for native calls made from other wrappers in this package. A null wrapper maps
   * to address 0 instead of throwing.
   */
  protected static long getCPtr(CLink obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native peer when the garbage collector finalizes this wrapper. Because delete() can
   * run twice harmlessly, an explicit delete() followed by finalization does no double free.
   */
  protected void finalize() {
    delete();
  }

  /**
   * synchronized so that a finalizer thread and an explicit caller cannot both see swigCMemOwn
   * true and free the object twice. The address is zeroed even for a non-owning wrapper, so after
   * this call every method forwards 0.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native free. If delete_CLink throws, a later delete()
        // finds the flag false and only zeroes the address.
        swigCMemOwn = false;
        navigation_systemJNI.delete_CLink(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The SetValue overloads differ only in how many trailing fields they pass, and each arity goes
   * to its own native entry point, SWIG_0 through SWIG_7. This eleven-field form ends with both
   * LinkName and LinkLabel. Calling swigValue() on a null lCategory throws NullPointerException
   * before any native code runs.
   */
  public void SetValue(int lId, enumCategory lCategory, float lLength, int FromID, int ToID, int RoadID, int lSpeedLimit, float lAngleAtStart, float lAngleAtEnd, String LinkName, String LinkLabel) {
    navigation_systemJNI.CLink_SetValue__SWIG_0(swigCPtr, this, lId, lCategory.swigValue(), lLength, FromID, ToID, RoadID, lSpeedLimit, lAngleAtStart, lAngleAtEnd, LinkName, LinkLabel);
  }

  /**
   * The same as the eleven-field form, minus LinkLabel.
   */
  public void SetValue(int lId, enumCategory lCategory, float lLength, int FromID, int ToID, int RoadID, int lSpeedLimit, float lAngleAtStart, float lAngleAtEnd, String LinkName) {
    navigation_systemJNI.CLink_SetValue__SWIG_1(swigCPtr, this, lId, lCategory.swigValue(), lLength, FromID, ToID, RoadID, lSpeedLimit, lAngleAtStart, lAngleAtEnd, LinkName);
  }

  /**
   * Drops both strings. Only the ids, category, length, speed limit and the two angles are sent.
   */
  public void SetValue(int lId, enumCategory lCategory, float lLength, int FromID, int ToID, int RoadID, int lSpeedLimit, float lAngleAtStart, float lAngleAtEnd) {
    navigation_systemJNI.CLink_SetValue__SWIG_2(swigCPtr, this, lId, lCategory.swigValue(), lLength, FromID, ToID, RoadID, lSpeedLimit, lAngleAtStart, lAngleAtEnd);
  }

  /**
   * The native side creates the object, and this wrapper owns it, so delete() or finalization
   * frees it.
   */
  public CLink() {
    this(navigation_systemJNI.new_CLink__SWIG_0(), true);
  }

  /**
   * Stops after the start angle. The end angle and the names are not sent.
   */
  public void SetValue(int lId, enumCategory lCategory, float lLength, int FromID, int ToID, int RoadID, int lSpeedLimit, float lAngleAtStart) {
    navigation_systemJNI.CLink_SetValue__SWIG_3(swigCPtr, this, lId, lCategory.swigValue(), lLength, FromID, ToID, RoadID, lSpeedLimit, lAngleAtStart);
  }

  /**
   * Builds the link from its id, two strings, category, the two coordinate ids, the length and the
   * start angle. Category must be non-null because swigValue() is called on it here.
   */
  public CLink(int lId, String LinkName, String LinkLabel, enumCategory Category, int FromCoordID, int ToCoordID, float fLength, float fAngleAtStart) {
    this(navigation_systemJNI.new_CLink__SWIG_1(lId, LinkName, LinkLabel, Category.swigValue(), FromCoordID, ToCoordID, fLength, fAngleAtStart), true);
  }

  /**
   * Shortest SetValue form: it stops at the speed limit, with no angles or names.
   */
  public void SetValue(int lId, enumCategory lCategory, float lLength, int FromID, int ToID, int RoadID, int lSpeedLimit) {
    navigation_systemJNI.CLink_SetValue__SWIG_4(swigCPtr, this, lId, lCategory.swigValue(), lLength, FromID, ToID, RoadID, lSpeedLimit);
  }

  public CLink(int lId, String LinkName, String LinkLabel, enumCategory Category, float lLength) {
    this(navigation_systemJNI.new_CLink__SWIG_2(lId, LinkName, LinkLabel, Category.swigValue(), lLength), true);
  }

  /**
   * Adds the link state, label type and travel speed to the basic fields. lState is converted with
   * swigValue(), so a null state throws as well.
   */
  public void SetValue(int lId, enumCategory lCategory, float lLength, enumLinkState lState, int FromID, int ToID, int RoadID, int lSpeedLimit, float lAngleAtStart, float lAngleAtEnd, int lLabelType, int lTravelSpeed, String LinkName, String LinkLabel) {
    navigation_systemJNI.CLink_SetValue__SWIG_5(swigCPtr, this, lId, lCategory.swigValue(), lLength, lState.swigValue(), FromID, ToID, RoadID, lSpeedLimit, lAngleAtStart, lAngleAtEnd, lLabelType, lTravelSpeed, LinkName, LinkLabel);
  }

  /**
   * Sends both the CCoords address and the coCoords wrapper itself to the native constructor.
   */
  public CLink(int lId, String LinkName, String LinkLabel, enumCategory Category, float lLength, CCoords coCoords) {
    this(navigation_systemJNI.new_CLink__SWIG_3(lId, LinkName, LinkLabel, Category.swigValue(), lLength, CCoords.getCPtr(coCoords), coCoords), true);
  }

  /**
   * Adds incidentState after LinkLabel. SetBState takes a parameter with the same name for setting
   * it on its own.
   */
  public void SetValue(int lId, enumCategory lCategory, float lLength, enumLinkState lState, int FromID, int ToID, int RoadID, int lSpeedLimit, float lAngleAtStart, float lAngleAtEnd, int lLabelType, int lTravelSpeed, String LinkName, String LinkLabel, int incidentState) {
    navigation_systemJNI.CLink_SetValue__SWIG_6(swigCPtr, this, lId, lCategory.swigValue(), lLength, lState.swigValue(), FromID, ToID, RoadID, lSpeedLimit, lAngleAtStart, lAngleAtEnd, lLabelType, lTravelSpeed, LinkName, LinkLabel, incidentState);
  }

  /**
   * Builds a new native object from other's address, and this wrapper owns the result. If other is
   * null, getCPtr hands address 0 to the native call.
   */
  public CLink(CLink other) {
    this(navigation_systemJNI.new_CLink__SWIG_4(CLink.getCPtr(other), other), true);
  }

  /**
   * The longest form: the incident overload plus start and end elevations. The elevations also
   * have their own setters, SetStartJtnElev and SetEndJtnElev.
   */
  public void SetValue(int lId, enumCategory lCategory, float lLength, enumLinkState lState, int FromID, int ToID, int RoadID, int lSpeedLimit, float lAngleAtStart, float lAngleAtEnd, int lLabelType, int lTravelSpeed, String LinkName, String LinkLabel, int incidentState, float fStartElev, float fEndElev) {
    navigation_systemJNI.CLink_SetValue__SWIG_7(swigCPtr, this, lId, lCategory.swigValue(), lLength, lState.swigValue(), FromID, ToID, RoadID, lSpeedLimit, lAngleAtStart, lAngleAtEnd, lLabelType, lTravelSpeed, LinkName, LinkLabel, incidentState, fStartElev, fEndElev);
  }

  public float GetAngleAtEndOfLink() {
    return navigation_systemJNI.CLink_GetAngleAtEndOfLink(swigCPtr, this);
  }

  public float GetAngleAtStartOfLink() {
    return navigation_systemJNI.CLink_GetAngleAtStartOfLink(swigCPtr, this);
  }

  public int GetBState() {
    return navigation_systemJNI.CLink_GetBState(swigCPtr, this);
  }

  /**
   * The native int is mapped back with enumCategory.swigToEnum.
   */
  public enumCategory GetCat() {
    return enumCategory.swigToEnum(navigation_systemJNI.CLink_GetCat(swigCPtr, this));
  }

  public float GetEndJtnElev() {
    return navigation_systemJNI.CLink_GetEndJtnElev(swigCPtr, this);
  }

  public int GetEndJtnID() {
    return navigation_systemJNI.CLink_GetEndJtnID(swigCPtr, this);
  }

  public String GetEnglishName() {
    return navigation_systemJNI.CLink_GetEnglishName(swigCPtr, this);
  }

  public int GetFrom() {
    return navigation_systemJNI.CLink_GetFrom(swigCPtr, this);
  }

  public int GetID() {
    return navigation_systemJNI.CLink_GetID(swigCPtr, this);
  }

  public String GetLabel() {
    return navigation_systemJNI.CLink_GetLabel(swigCPtr, this);
  }

  public int GetLabelType() {
    return navigation_systemJNI.CLink_GetLabelType(swigCPtr, this);
  }

  public String GetLaneInfo() {
    return navigation_systemJNI.CLink_GetLaneInfo(swigCPtr, this);
  }

  public float GetLength() {
    return navigation_systemJNI.CLink_GetLength(swigCPtr, this);
  }

  /**
   * The keypad type goes across as its swigValue() int alongside the handle. A null keypadType
   * throws before the native call; GetNameOnly behaves the same way.
   */
  public String GetName(eKeypad_Unicode keypadType) {
    return navigation_systemJNI.CLink_GetName(swigCPtr, this, keypadType.swigValue());
  }

  public String GetNameOnly(eKeypad_Unicode keypadType) {
    return navigation_systemJNI.CLink_GetNameOnly(swigCPtr, this, keypadType.swigValue());
  }

  public int GetNewLinkID() {
    return navigation_systemJNI.CLink_GetNewLinkID(swigCPtr, this);
  }

  public int GetRoadID() {
    return navigation_systemJNI.CLink_GetRoadID(swigCPtr, this);
  }

  public int GetSpeedLimit() {
    return navigation_systemJNI.CLink_GetSpeedLimit(swigCPtr, this);
  }

  public float GetStartJtnElev() {
    return navigation_systemJNI.CLink_GetStartJtnElev(swigCPtr, this);
  }

  public int GetStartJtnID() {
    return navigation_systemJNI.CLink_GetStartJtnID(swigCPtr, this);
  }

  /**
   * The native int is mapped back with enumLinkState.swigToEnum; GetTollState does the same with
   * enumLinkTollState.
   */
  public enumLinkState GetState() {
    return enumLinkState.swigToEnum(navigation_systemJNI.CLink_GetState(swigCPtr, this));
  }

  public int GetTo() {
    return navigation_systemJNI.CLink_GetTo(swigCPtr, this);
  }

  public enumLinkTollState GetTollState() {
    return enumLinkTollState.swigToEnum(navigation_systemJNI.CLink_GetTollState(swigCPtr, this));
  }

  public int GetTravelSpeed() {
    return navigation_systemJNI.CLink_GetTravelSpeed(swigCPtr, this);
  }

  public String GetUnicodeName() {
    return navigation_systemJNI.CLink_GetUnicodeName(swigCPtr, this);
  }

  /**
   * Like the other object arguments, both the box's address and its wrapper are passed.
   */
  public boolean IsBBoxOverlap(CBBox myBBox) {
    return navigation_systemJNI.CLink_IsBBoxOverlap(swigCPtr, this, CBBox.getCPtr(myBBox), myBBox);
  }

  public boolean IsCarPoolRoad() {
    return navigation_systemJNI.CLink_IsCarPoolRoad(swigCPtr, this);
  }

  public boolean IsExpressway() {
    return navigation_systemJNI.CLink_IsExpressway(swigCPtr, this);
  }

  public boolean IsJtnLink() {
    return navigation_systemJNI.CLink_IsJtnLink(swigCPtr, this);
  }

  public boolean IsJtnNewLink() {
    return navigation_systemJNI.CLink_IsJtnNewLink(swigCPtr, this);
  }

  public boolean IsMicroLink() {
    return navigation_systemJNI.CLink_IsMicroLink(swigCPtr, this);
  }

  public boolean IsMicroNewLink() {
    return navigation_systemJNI.CLink_IsMicroNewLink(swigCPtr, this);
  }

  public boolean IsNameEmpty() {
    return navigation_systemJNI.CLink_IsNameEmpty(swigCPtr, this);
  }

  public boolean IsNonMicroAndConnLink() {
    return navigation_systemJNI.CLink_IsNonMicroAndConnLink(swigCPtr, this);
  }

  public boolean IsNonMicroAndConnNewLink() {
    return navigation_systemJNI.CLink_IsNonMicroAndConnNewLink(swigCPtr, this);
  }

  public boolean IsStatePJ() {
    return navigation_systemJNI.CLink_IsStatePJ(swigCPtr, this);
  }

  public boolean IsTrackAndTrailLink() {
    return navigation_systemJNI.CLink_IsTrackAndTrailLink(swigCPtr, this);
  }

  public boolean IsVirtual3DLink() {
    return navigation_systemJNI.CLink_IsVirtual3DLink(swigCPtr, this);
  }

  public void SetAngleAtEndOfLink(float Angle) {
    navigation_systemJNI.CLink_SetAngleAtEndOfLink(swigCPtr, this, Angle);
  }

  public void SetAngleAtStartOfLink(float Angle) {
    navigation_systemJNI.CLink_SetAngleAtStartOfLink(swigCPtr, this, Angle);
  }

  public void SetBBox(CBBox bbox) {
    navigation_systemJNI.CLink_SetBBox(swigCPtr, this, CBBox.getCPtr(bbox), bbox);
  }

  public void SetBState(int incidentState) {
    navigation_systemJNI.CLink_SetBState(swigCPtr, this, incidentState);
  }

  /**
   * The parameter shadows the enumCategory type name. swigValue() is still an instance call on the
   * argument, so the line converts the passed value.
   */
  public void SetCat(enumCategory enumCategory) {
    navigation_systemJNI.CLink_SetCat(swigCPtr, this, enumCategory.swigValue());
  }

  public void SetEndJtnElev(float endJtnElev) {
    navigation_systemJNI.CLink_SetEndJtnElev(swigCPtr, this, endJtnElev);
  }

  public void SetEnglishName(String engName) {
    navigation_systemJNI.CLink_SetEnglishName(swigCPtr, this, engName);
  }

  public void SetFromCoordIndex(int fromIndex) {
    navigation_systemJNI.CLink_SetFromCoordIndex(swigCPtr, this, fromIndex);
  }

  public void SetID(int lId) {
    navigation_systemJNI.CLink_SetID(swigCPtr, this, lId);
  }

  public void SetLabel(String Label) {
    navigation_systemJNI.CLink_SetLabel(swigCPtr, this, Label);
  }

  public void SetLabelType(int labelType) {
    navigation_systemJNI.CLink_SetLabelType(swigCPtr, this, labelType);
  }

  public void SetLane(String lanes) {
    navigation_systemJNI.CLink_SetLane(swigCPtr, this, lanes);
  }

  public void SetLaneInfo(String laneInfo) {
    navigation_systemJNI.CLink_SetLaneInfo(swigCPtr, this, laneInfo);
  }

  public void SetLength(float fLength) {
    navigation_systemJNI.CLink_SetLength(swigCPtr, this, fLength);
  }

  /**
   * Both the name and its keypad type are sent. Unlike SetEnglishName and SetUnicodeName, this
   * setter needs the keypad selector.
   */
  public void SetName(String LinkName, eKeypad_Unicode keypadType) {
    navigation_systemJNI.CLink_SetName(swigCPtr, this, LinkName, keypadType.swigValue());
  }

  public void SetNewLinkID(int lId) {
    navigation_systemJNI.CLink_SetNewLinkID(swigCPtr, this, lId);
  }

  public void SetRoadID(int RoadID) {
    navigation_systemJNI.CLink_SetRoadID(swigCPtr, this, RoadID);
  }

  public void SetSpeedLimit(int Limit) {
    navigation_systemJNI.CLink_SetSpeedLimit(swigCPtr, this, Limit);
  }

  public void SetStartJtnElev(float startJtnElev) {
    navigation_systemJNI.CLink_SetStartJtnElev(swigCPtr, this, startJtnElev);
  }

  public void SetState(enumLinkState enumState) {
    navigation_systemJNI.CLink_SetState(swigCPtr, this, enumState.swigValue());
  }

  public void SetToCoordIndex(int toIndex) {
    navigation_systemJNI.CLink_SetToCoordIndex(swigCPtr, this, toIndex);
  }

  public void SetTravelSpeed(int specialSpeed) {
    navigation_systemJNI.CLink_SetTravelSpeed(swigCPtr, this, specialSpeed);
  }

  public void SetUnicodeName(String unicodeName) {
    navigation_systemJNI.CLink_SetUnicodeName(swigCPtr, this, unicodeName);
  }

  /**
   * Returns the native boolean directly, with no conversion on the Java side.
   */
  public boolean isTBR() {
    return navigation_systemJNI.CLink_isTBR(swigCPtr, this);
  }

}
