/*
 * Opaque holder for a native pointer to a vector of GraphicsInterfaceStructures TileServerDetails
 * entries; it keeps the address without ever freeing it, and getCPtr maps a null holder to 0.
 */
package com.norvetia.navigation.jni.wrap;

public class SWIGTYPE_p_std__vectorT_GraphicsInterfaceStructures__TileServerDetails_t {
    private transient long swigCPtr;

    protected SWIGTYPE_p_std__vectorT_GraphicsInterfaceStructures__TileServerDetails_t(long cPtr, boolean futureUse) {
        this.swigCPtr = cPtr;
    }

    protected SWIGTYPE_p_std__vectorT_GraphicsInterfaceStructures__TileServerDetails_t() {
        this.swigCPtr = 0L;
    }

    protected static long getCPtr(SWIGTYPE_p_std__vectorT_GraphicsInterfaceStructures__TileServerDetails_t obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}
