/*
 * Wraps a native list of Instruction records, with each operation forwarding this wrapper's
 * pointer to navigation_systemJNI. The constructors create an owned empty list, a list from a
 * capacity value, or a copy of another list. Elements go in through add or set and come out
 * through get as non-owning Instruction wrappers.
 */
package com.norvetia.navigation.jni.wrap;

public class InstructionVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected InstructionVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public InstructionVector() {
    this(navigation_systemJNI.new_InstructionVector__SWIG_0(), true);
  }

  public InstructionVector(long capacity) {
    this(navigation_systemJNI.new_InstructionVector__SWIG_1(capacity), true);
  }

  public InstructionVector(InstructionVector other) {
    this(navigation_systemJNI.new_InstructionVector__SWIG_2(InstructionVector.getCPtr(other), other), true);
  }

  protected static long getCPtr(InstructionVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * synchronized so that an explicit delete and the finalizer cannot both reach
   * delete_InstructionVector.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_InstructionVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Passing x along with its pointer keeps the element wrapper reachable until the native call
   * returns.
   */
  public void add(Instruction x) {
    navigation_systemJNI.InstructionVector_add(swigCPtr, this, Instruction.getCPtr(x), x);
  }

  public long capacity() {
    return navigation_systemJNI.InstructionVector_capacity(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.InstructionVector_clear(swigCPtr, this);
  }

  /**
   * The result is built with ownership false, so its delete only clears its pointer and never
   * calls delete_Instruction.
   */
  public Instruction get(int i) {
    return new Instruction(navigation_systemJNI.InstructionVector_get(swigCPtr, this, i), false);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.InstructionVector_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.InstructionVector_reserve(swigCPtr, this, n);
  }

  /**
   * The position is an int and val goes in by pointer, so a null val arrives as pointer 0.
   */
  public void set(int i, Instruction val) {
    navigation_systemJNI.InstructionVector_set(swigCPtr, this, i, Instruction.getCPtr(val), val);
  }

  public long size() {
    return navigation_systemJNI.InstructionVector_size(swigCPtr, this);
  }

}
