/*
 * Wraps a native point-of-interest record behind a numeric handle. Each public constructor gets a
 * new handle from navigation_systemJNI and marks it as owned, and every getter and setter passes
 * that handle, plus this object, to a matching native call. An ownership flag lets delete free the
 * native memory at most once, whether it is called directly or from finalize.
 */
package com.norvetia.navigation.jni.wrap;

public class CPOI
{
    /**
     * True when this wrapper must free the native object. The public constructors set it to true,
     * while the protected constructor lets a caller wrap a handle it does not own.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Native handle; 0 means no object is attached, either from the start or after delete.
     */
    private transient long swigCPtr;

    protected CPOI(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public CPOI()
    {
        this(navigation_systemJNI.new_CPOI__SWIG_0(), true);
    }

    public CPOI(int iCat, String sName, int iType, int iSubType)
    {
        this(navigation_systemJNI.new_CPOI__SWIG_1(iCat, sName, iType, iSubType), true);
    }

    /**
     * Asks native code for a new object built from the source's handle, and this wrapper owns the
     * result; a null poi reaches native code as handle 0 through getCPtr.
     */
    public CPOI(CPOI poi)
    {
        this(navigation_systemJNI.new_CPOI__SWIG_2(getCPtr(poi), poi), true);
    }

    protected static long getCPtr(CPOI poi)
    {
        // Maps null to 0, so callers can pass a missing object to native code without their own
        // null check.
        return poi == null ? 0L : poi.swigCPtr;
    }

    /**
     * Synchronized and safe to repeat: the flag is cleared before the native free, so a second
     * call finds either the flag false or the handle 0 and does nothing. A wrapper that does not
     * own its object only drops the handle.
     */
    public synchronized void delete()
    {
        if (swigCPtr != 0L)
        {
            if (swigCMemOwn)
            {
                swigCMemOwn = false;
                navigation_systemJNI.delete_CPOI(swigCPtr);
            }
            swigCPtr = 0L;
        }
    }

    /**
     * Frees owned native memory when the wrapper is collected if delete was never called.
     */
    protected void finalize()
    {
        delete();
    }

    /**
     * Each accessor below reads or writes one native field through the current handle, passing int
     * and String values unchanged.
     */
    public int getM_iCat()
    {
        return navigation_systemJNI.CPOI_m_iCat_get(swigCPtr, this);
    }

    public int getM_iSubType()
    {
        return navigation_systemJNI.CPOI_m_iSubType_get(swigCPtr, this);
    }

    public int getM_iType()
    {
        return navigation_systemJNI.CPOI_m_iType_get(swigCPtr, this);
    }

    public int getM_lDBInfoRec()
    {
        return navigation_systemJNI.CPOI_m_lDBInfoRec_get(swigCPtr, this);
    }

    public int getM_lID()
    {
        return navigation_systemJNI.CPOI_m_lID_get(swigCPtr, this);
    }

    public int getM_lX()
    {
        return navigation_systemJNI.CPOI_m_lX_get(swigCPtr, this);
    }

    public int getM_lY()
    {
        return navigation_systemJNI.CPOI_m_lY_get(swigCPtr, this);
    }

    public String getM_sName()
    {
        return navigation_systemJNI.CPOI_m_sName_get(swigCPtr, this);
    }

    public void setM_iCat(int val)
    {
        navigation_systemJNI.CPOI_m_iCat_set(swigCPtr, this, val);
    }

    public void setM_iSubType(int val)
    {
        navigation_systemJNI.CPOI_m_iSubType_set(swigCPtr, this, val);
    }

    public void setM_iType(int val)
    {
        navigation_systemJNI.CPOI_m_iType_set(swigCPtr, this, val);
    }

    public void setM_lDBInfoRec(int val)
    {
        navigation_systemJNI.CPOI_m_lDBInfoRec_set(swigCPtr, this, val);
    }

    public void setM_lID(int val)
    {
        navigation_systemJNI.CPOI_m_lID_set(swigCPtr, this, val);
    }

    public void setM_lX(int val)
    {
        navigation_systemJNI.CPOI_m_lX_set(swigCPtr, this, val);
    }

    public void setM_lY(int val)
    {
        navigation_systemJNI.CPOI_m_lY_set(swigCPtr, this, val);
    }

    public void setM_sName(String val)
    {
        navigation_systemJNI.CPOI_m_sName_set(swigCPtr, this, val);
    }
}
