/*
 * Wraps a native route instruction record holding an instruction id, an extra info int, road
 * names, a distance and two points, ccord1 and ccord2. Each point is split into separate float x
 * and y accessors. Every getter and setter crosses into navigation_systemJNI, so no field value is
 * kept in the Java object and changes show up at once for any wrapper sharing the pointer.
 */
package com.norvetia.navigation.jni.wrap;

public class Instruction {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * cMemoryOwn decides whether delete may free the native record. InstructionVector.get passes
   * false here.
   */
  protected Instruction(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public Instruction() {
    this(navigation_systemJNI.new_Instruction__SWIG_0(), true);
  }

  /**
   * The new wrapper owns the pointer returned for the copy, and other keeps its own ownership.
   */
  public Instruction(Instruction other) {
    this(navigation_systemJNI.new_Instruction__SWIG_1(Instruction.getCPtr(other), other), true);
  }

  protected static long getCPtr(Instruction obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper frees the record, and the pointer is zeroed either way, so a second
   * call, such as from finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_Instruction(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Sets only the y of the first point. Setting the whole point takes this call plus
   * setM_ccord1_x.
   */
  public void setM_ccord1_y(float m_ccord1_y) {
    navigation_systemJNI.Instruction_m_ccord1_y_set(swigCPtr, this, m_ccord1_y);
  }

  public float getM_ccord1_y() {
    return navigation_systemJNI.Instruction_m_ccord1_y_get(swigCPtr, this);
  }

  public void setM_ccord2_y(float m_ccord2_y) {
    navigation_systemJNI.Instruction_m_ccord2_y_set(swigCPtr, this, m_ccord2_y);
  }

  public float getM_ccord2_y() {
    return navigation_systemJNI.Instruction_m_ccord2_y_get(swigCPtr, this);
  }

  public void setM_iExtInfo(int m_iExtInfo) {
    navigation_systemJNI.Instruction_m_iExtInfo_set(swigCPtr, this, m_iExtInfo);
  }

  public int getM_iExtInfo() {
    return navigation_systemJNI.Instruction_m_iExtInfo_get(swigCPtr, this);
  }

  public void setM_instructionId(int m_instructionId) {
    navigation_systemJNI.Instruction_m_instructionId_set(swigCPtr, this, m_instructionId);
  }

  public int getM_instructionId() {
    return navigation_systemJNI.Instruction_m_instructionId_get(swigCPtr, this);
  }

  /**
   * The Java String is handed to native code as is, with any conversion done inside
   * navigation_systemJNI.
   */
  public void setM_RoadNames(String m_RoadNames) {
    navigation_systemJNI.Instruction_m_RoadNames_set(swigCPtr, this, m_RoadNames);
  }

  public String getM_RoadNames() {
    return navigation_systemJNI.Instruction_m_RoadNames_get(swigCPtr, this);
  }

  /**
   * The x half of the first point, stored separately from its y.
   */
  public void setM_ccord1_x(float m_ccord1_x) {
    navigation_systemJNI.Instruction_m_ccord1_x_set(swigCPtr, this, m_ccord1_x);
  }

  public float getM_ccord1_x() {
    return navigation_systemJNI.Instruction_m_ccord1_x_get(swigCPtr, this);
  }

  public void setM_ccord2_x(float m_ccord2_x) {
    navigation_systemJNI.Instruction_m_ccord2_x_set(swigCPtr, this, m_ccord2_x);
  }

  public float getM_ccord2_x() {
    return navigation_systemJNI.Instruction_m_ccord2_x_get(swigCPtr, this);
  }

  /**
   * The distance is a float, like the coordinates.
   */
  public void setM_distanceInstruction(float m_distanceInstruction) {
    navigation_systemJNI.Instruction_m_distanceInstruction_set(swigCPtr, this, m_distanceInstruction);
  }

  public float getM_distanceInstruction() {
    return navigation_systemJNI.Instruction_m_distanceInstruction_get(swigCPtr, this);
  }

}
