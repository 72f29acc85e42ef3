/*
 * Wraps a native sequence of CQLocation records with list-style element access and sizing, each
 * forwarding this wrapper's handle to navigation_systemJNI. Elements cross the boundary as
 * handles: add and set pass a location's handle, while get wraps a returned handle without
 * ownership.
 */
package com.norvetia.navigation.jni.wrap;

public class CQLocationVector
{
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected CQLocationVector(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public CQLocationVector()
    {
        this(navigation_systemJNI.new_CQLocationVector__SWIG_0(), true);
    }

    public CQLocationVector(long n)
    {
        this(navigation_systemJNI.new_CQLocationVector__SWIG_1(n), true);
    }

    public CQLocationVector(CQLocationVector v)
    {
        // Creates an owned native vector from v's handle; a null v is sent as handle 0.
        this(navigation_systemJNI.new_CQLocationVector__SWIG_2(getCPtr(v), v), true);
    }

    protected static long getCPtr(CQLocationVector vector)
    {
        return vector == null ? 0 : vector.swigCPtr;
    }

    public void add(CQLocation x)
    {
        // Passes x's handle together with x; a null x arrives as handle 0.
        navigation_systemJNI.CQLocationVector_add(swigCPtr, this, CQLocation.getCPtr(x), x);
    }

    public long capacity()
    {
        return navigation_systemJNI.CQLocationVector_capacity(swigCPtr, this);
    }

    public void clear()
    {
        navigation_systemJNI.CQLocationVector_clear(swigCPtr, this);
    }

    public synchronized void delete()
    {
        // Clearing the flag before the native free makes repeated or finalizer calls harmless.
        if (swigCPtr != 0)
        {
            if (swigCMemOwn)
            {
                swigCMemOwn = false;
                navigation_systemJNI.delete_CQLocationVector(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    protected void finalize()
    {
        delete();
    }

    public CQLocation get(int i)
    {
        // The returned wrapper has ownership off, so deleting or collecting it leaves the element
        // inside the vector; i is an int while size returns a long.
        return new CQLocation(navigation_systemJNI.CQLocationVector_get(swigCPtr, this, i), false);
    }

    public boolean isEmpty()
    {
        return navigation_systemJNI.CQLocationVector_isEmpty(swigCPtr, this);
    }

    public void reserve(long n)
    {
        navigation_systemJNI.CQLocationVector_reserve(swigCPtr, this, n);
    }

    public void set(int i, CQLocation val)
    {
        // Sends val's handle for slot i; a null val becomes handle 0.
        navigation_systemJNI.CQLocationVector_set(swigCPtr, this, i, CQLocation.getCPtr(val), val);
    }

    public long size()
    {
        return navigation_systemJNI.CQLocationVector_size(swigCPtr, this);
    }
}
