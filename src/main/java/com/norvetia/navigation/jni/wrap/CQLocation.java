/*
 * Gives Java access to a native location record holding coordinates, name, address, contact,
 * category and provider fields, reached through a long handle. Public constructors create a native
 * object and take ownership of it. The protected constructor wraps an existing handle;
 * CQLocationVector.get uses it with ownership off, so the vector keeps control of its element
 * memory. Field accessors and the SetBasicInfo, Clear and HasDetail operations all forward the
 * handle plus this wrapper to navigation_systemJNI, and the enum and nested-vector fields are
 * converted at that boundary.
 */
package com.norvetia.navigation.jni.wrap;

public class CQLocation
{
    /**
     * True only if this wrapper must free its native object; wrappers handed out by
     * CQLocationVector.get have it false.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Native handle, reset to 0 once delete has run.
     */
    private transient long swigCPtr;

    protected CQLocation(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    /**
     * Sets coordinates, name and category in one native call; the overload below omits _cat and
     * leaves the category to native code.
     */
    public void SetBasicInfo(double x, double y, String _name, int  _cat)
    {
        navigation_systemJNI.CQLocation_SetBasicInfo__SWIG_0(swigCPtr, this, x, y, _name, _cat);
    }

    public void SetBasicInfo(double x, double y, String _name)
    {
        navigation_systemJNI.CQLocation_SetBasicInfo__SWIG_1(swigCPtr, this, x, y, _name);
    }

    public CQLocation()
    {
        this(navigation_systemJNI.new_CQLocation__SWIG_0(), true);
    }

    /**
     * Builds a new native object from other's handle, and this wrapper owns it; a null other is
     * sent as handle 0.
     */
    public CQLocation(CQLocation other)
    {
        this(navigation_systemJNI.new_CQLocation__SWIG_1(getCPtr(other), other), true);
    }

    protected static long getCPtr(CQLocation location)
    {
        // Null becomes handle 0, so vector and copy calls can forward an absent location.
        return location == null ? 0 : location.swigCPtr;
    }

    /**
     * Acts on the native object in place; this wrapper and its handle are unchanged.
     */
    public void Clear()
    {
        navigation_systemJNI.CQLocation_Clear(swigCPtr, this);
    }

    public boolean HasDetail()
    {
        return navigation_systemJNI.CQLocation_HasDetail(swigCPtr, this);
    }

    /**
     * Clears the flag before freeing so a repeated or concurrent call cannot free twice; a
     * non-owning wrapper just forgets its handle without freeing.
     */
    public synchronized void delete()
    {
        if (swigCPtr != 0)
        {
            if (swigCMemOwn)
            {
                swigCMemOwn = false;
                navigation_systemJNI.delete_CQLocation(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    /**
     * Frees owned native memory when the wrapper is collected, in case delete was never called.
     */
    protected void finalize()
    {
        delete();
    }

    public String getAddress()
    {
        return navigation_systemJNI.CQLocation_address_get(swigCPtr, this);
    }

    public int getBrand()
    {
        return navigation_systemJNI.CQLocation_brand_get(swigCPtr, this);
    }

    public int getCat()
    {
        return navigation_systemJNI.CQLocation_cat_get(swigCPtr, this);
    }

    public eSearch_Type getELocationType()
    {
        // The native field holds an int, which swigToEnum maps back to its eSearch_Type constant.
        return eSearch_Type.swigToEnum(navigation_systemJNI.CQLocation_eLocationType_get(swigCPtr, this));
    }

    public int getFavCat()
    {
        return navigation_systemJNI.CQLocation_favCat_get(swigCPtr, this);
    }

    public int getFavtype()
    {
        return navigation_systemJNI.CQLocation_favtype_get(swigCPtr, this);
    }

    public String getGooglePlaceID()
    {
        return navigation_systemJNI.CQLocation_googlePlaceID_get(swigCPtr, this);
    }

    public int getIRefId()
    {
        return navigation_systemJNI.CQLocation_iRefId_get(swigCPtr, this);
    }

    public int getLink_id()
    {
        return navigation_systemJNI.CQLocation_link_id_get(swigCPtr, this);
    }

    public String getName()
    {
        return navigation_systemJNI.CQLocation_name_get(swigCPtr, this);
    }

    public String getRemarksJson()
    {
        return navigation_systemJNI.CQLocation_remarksJson_get(swigCPtr, this);
    }

    public String getStrProvider()
    {
        return navigation_systemJNI.CQLocation_strProvider_get(swigCPtr, this);
    }

    public String getTel()
    {
        return navigation_systemJNI.CQLocation_tel_get(swigCPtr, this);
    }

    public int getType()
    {
        return navigation_systemJNI.CQLocation_type_get(swigCPtr, this);
    }

    public SWIGTYPE_p_std__vectorT_DetailKeyValue_t getVDetail()
    {
        // Wraps the native detail vector with ownership off, so deleting the returned object never
        // frees the vector held by this location; a zero handle becomes null instead of a wrapper.
        long cPtr = navigation_systemJNI.CQLocation_vDetail_get(swigCPtr, this);
        return cPtr == 0 ? null : new SWIGTYPE_p_std__vectorT_DetailKeyValue_t(cPtr, false);
    }

    public double getX()
    {
        return navigation_systemJNI.CQLocation_x_get(swigCPtr, this);
    }

    public double getY()
    {
        return navigation_systemJNI.CQLocation_y_get(swigCPtr, this);
    }

    public void setAddress(String val)
    {
        navigation_systemJNI.CQLocation_address_set(swigCPtr, this, val);
    }

    public void setBrand(int val)
    {
        navigation_systemJNI.CQLocation_brand_set(swigCPtr, this, val);
    }

    public void setCat(int val)
    {
        navigation_systemJNI.CQLocation_cat_set(swigCPtr, this, val);
    }

    public void setELocationType(eSearch_Type val)
    {
        // swigValue converts the constant to the int stored natively; a null val throws
        // NullPointerException before any native call.
        navigation_systemJNI.CQLocation_eLocationType_set(swigCPtr, this, val.swigValue());
    }

    public void setFavCat(int val)
    {
        navigation_systemJNI.CQLocation_favCat_set(swigCPtr, this, val);
    }

    public void setFavtype(int val)
    {
        navigation_systemJNI.CQLocation_favtype_set(swigCPtr, this, val);
    }

    public void setGooglePlaceID(String val)
    {
        navigation_systemJNI.CQLocation_googlePlaceID_set(swigCPtr, this, val);
    }

    public void setIRefId(int val)
    {
        navigation_systemJNI.CQLocation_iRefId_set(swigCPtr, this, val);
    }

    public void setLink_id(int val)
    {
        navigation_systemJNI.CQLocation_link_id_set(swigCPtr, this, val);
    }

    public void setName(String val)
    {
        navigation_systemJNI.CQLocation_name_set(swigCPtr, this, val);
    }

    public void setRemarksJson(String val)
    {
        navigation_systemJNI.CQLocation_remarksJson_set(swigCPtr, this, val);
    }

    public void setStrProvider(String val)
    {
        navigation_systemJNI.CQLocation_strProvider_set(swigCPtr, this, val);
    }

    public void setTel(String val)
    {
        navigation_systemJNI.CQLocation_tel_set(swigCPtr, this, val);
    }

    public void setType(int val)
    {
        navigation_systemJNI.CQLocation_type_set(swigCPtr, this, val);
    }

    public void setVDetail(SWIGTYPE_p_std__vectorT_DetailKeyValue_t val)
    {
        // Only the vector's handle, obtained through its getCPtr, is passed; copying or keeping
        // its contents is left to native code.
        navigation_systemJNI.CQLocation_vDetail_set(swigCPtr, this, SWIGTYPE_p_std__vectorT_DetailKeyValue_t.getCPtr(val));
    }

    public void setX(double val)
    {
        // Coordinates are doubles here, unlike CPOI, whose position fields are ints.
        navigation_systemJNI.CQLocation_x_set(swigCPtr, this, val);
    }

    public void setY(double val)
    {
        navigation_systemJNI.CQLocation_y_set(swigCPtr, this, val);
    }
}
