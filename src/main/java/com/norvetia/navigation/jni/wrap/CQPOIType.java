/*
 * Wraps one native point-of-interest type record, holding its address and an ownership flag. Each
 * accessor passes that address to one native accessor per field and caches nothing. Both public
 * constructors set ownership, and such a wrapper frees the record once, in delete or finalize,
 * after which its stored address is 0.
 */
package com.norvetia.navigation.jni.wrap;

public class CQPOIType {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected CQPOIType(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public CQPOIType() {
        this(navigation_systemJNI.new_CQPOIType__SWIG_0(), true);
    }

    public CQPOIType(CQPOIType poiType) {
        this(navigation_systemJNI.new_CQPOIType__SWIG_1(getCPtr(poiType), poiType), true);
    }

    /**
     * Gives 0 for a null wrapper, so the copy constructor passes address 0 when its argument is
     * null.
     */
    protected static long getCPtr(CQPOIType obj) {
        return obj == null?0L:obj.swigCPtr;
    }

    /**
     * An owning wrapper frees the record once and then zeroes its address; a non-owning wrapper
     * only zeroes it, leaving the shared record alive. Synchronized so finalize and an explicit
     * call cannot both free it.
     */
    public synchronized void delete() {
        if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                navigation_systemJNI.delete_CQPOIType(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    protected void finalize() {
        this.delete();
    }

    public boolean getBSearchable() {
        return navigation_systemJNI.CQPOIType_bSearchable_get(this.swigCPtr, this);
    }

    public boolean getBVisible() {
        return navigation_systemJNI.CQPOIType_bVisible_get(this.swigCPtr, this);
    }

    public int getId() {
        return navigation_systemJNI.CQPOIType_id_get(this.swigCPtr, this);
    }

    public int getImage() {
        return navigation_systemJNI.CQPOIType_image_get(this.swigCPtr, this);
    }

    public String getImageFileName() {
        return navigation_systemJNI.CQPOIType_ImageFileName_get(this.swigCPtr, this);
    }

    public String getName() {
        return navigation_systemJNI.CQPOIType_name_get(this.swigCPtr, this);
    }

    /**
     * The parent is a plain int. Nothing here checks it against the id of any other type record,
     * and setParent stores whatever it is given.
     */
    public int getParent() {
        return navigation_systemJNI.CQPOIType_parent_get(this.swigCPtr, this);
    }

    public void setBSearchable(boolean value) {
        navigation_systemJNI.CQPOIType_bSearchable_set(this.swigCPtr, this, value);
    }

    public void setBVisible(boolean value) {
        navigation_systemJNI.CQPOIType_bVisible_set(this.swigCPtr, this, value);
    }

    public void setId(int value) {
        navigation_systemJNI.CQPOIType_id_set(this.swigCPtr, this, value);
    }

    public void setImage(int value) {
        navigation_systemJNI.CQPOIType_image_set(this.swigCPtr, this, value);
    }

    public void setImageFileName(String value) {
        navigation_systemJNI.CQPOIType_ImageFileName_set(this.swigCPtr, this, value);
    }

    public void setName(String value) {
        navigation_systemJNI.CQPOIType_name_set(this.swigCPtr, this, value);
    }

    public void setParent(int value) {
        navigation_systemJNI.CQPOIType_parent_set(this.swigCPtr, this, value);
    }
}
