/*
 * Extends the map-information wrapper with one folder-path field. It keeps its own address for the
 * extended record, while the base class holds the upcast address that all inherited accessors use.
 */
package com.norvetia.navigation.jni.wrap;

public class CQMapInfoExtended extends CQMapInfo {
    private transient long swigCPtr;

    /**
     * The base class receives the upcast address and this class keeps the original one. Inherited
     * accessors and the folder-path accessors therefore each get the address their native accessor
     * expects.
     */
    protected CQMapInfoExtended(long cPtr, boolean cMemoryOwn) {
        super(navigation_systemJNI.CQMapInfoExtended_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    public CQMapInfoExtended() {
        this(navigation_systemJNI.new_CQMapInfoExtended__SWIG_0(), true);
    }

    public CQMapInfoExtended(CQMapInfoExtended mapInfoEx) {
        this(navigation_systemJNI.new_CQMapInfoExtended__SWIG_1(getCPtr(mapInfoEx), mapInfoEx), true);
    }

    protected static long getCPtr(CQMapInfoExtended obj) {
        return obj == null?0L:obj.swigCPtr;
    }

    /**
     * Frees the record through the extended deleter and clears the shared ownership flag first.
     * The following super.delete then only zeroes the base address instead of freeing the record a
     * second time.
     */
    public synchronized void delete() {
        if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                navigation_systemJNI.delete_CQMapInfoExtended(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    protected void finalize() {
        this.delete();
    }

    public String getFolderPath() {
        return navigation_systemJNI.CQMapInfoExtended_folderPath_get(this.swigCPtr, this);
    }

    public void setFolderPath(String value) {
        navigation_systemJNI.CQMapInfoExtended_folderPath_set(this.swigCPtr, this, value);
    }
}
