/*
 * Wraps one native map-information record in a Java object that holds only the record's native
 * address and an ownership flag. A wrapper is built by allocating a fresh native record, by
 * copying another wrapper's record, or by adopting an address that already exists. After that,
 * each getter and setter passes the stored address and this object to a separate native accessor
 * for one field, so no field value is cached on the Java side. delete and finalize share one
 * release path, and once delete has run the stored address is 0; later accessor calls pass that 0
 * on unchanged.
 */
package com.norvetia.navigation.jni.wrap;

public class CQMapInfo {
    /**
     * True when this wrapper must free the native record. delete clears the flag before freeing,
     * so an owning wrapper releases the record at most once. CQMapInfoExtended.delete clears this
     * same protected flag before it calls up to this class's delete.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Native address of the record. 0 means there is no record: getCPtr returns it for a null
     * wrapper, and delete stores it once it has run.
     */
    private transient long swigCPtr;

    /**
     * Adopts an existing native address without allocating anything. With cMemoryOwn false, delete
     * leaves the record alive. Writes through this wrapper change the same record that any other
     * holder of the address sees.
     */
    protected CQMapInfo(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    /**
     * Allocates a new native record and marks it owned, so delete or finalize will free it exactly
     * once.
     */
    public CQMapInfo() {
        this(navigation_systemJNI.new_CQMapInfo__SWIG_0(), true);
    }

    /**
     * Asks the native side for a copy of mapInfo's record and owns the copy. mapInfo is passed
     * along with its address, so the object stays referenced for the length of the call. A null
     * mapInfo gives address 0 through getCPtr.
     */
    public CQMapInfo(CQMapInfo mapInfo) {
        this(navigation_systemJNI.new_CQMapInfo__SWIG_1(getCPtr(mapInfo), mapInfo), true);
    }

    /**
     * Null-safe address lookup: a null wrapper gives 0, and a deleted wrapper also gives 0 because
     * delete zeroes its stored address.
     */
    protected static long getCPtr(CQMapInfo obj) {
        return obj == null?0L:obj.swigCPtr;
    }

    /**
     * Synchronized, so an explicit delete and finalize cannot both reach the native free. Trace
     * for an owned wrapper: the address is nonzero and the flag is true, so the flag goes false,
     * the record is freed and the address becomes 0; a second call sees 0 and does nothing. A
     * non-owning wrapper only has its address zeroed, and the record stays alive.
     */
    public synchronized void delete() {
        if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                navigation_systemJNI.delete_CQMapInfo(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    /**
     * Runs the same release path when the object is collected. After an explicit delete the
     * address is already 0, so this does nothing.
     */
    protected void finalize() {
        this.delete();
    }

    /**
     * Each getter below makes one native call per invocation and reads the field's current value.
     * A change made through another wrapper that holds the same address shows up here on the next
     * call.
     */
    public boolean getBIncrementalSearchSupport() {
        return navigation_systemJNI.CQMapInfo_bIncrementalSearchSupport_get(this.swigCPtr, this);
    }

    public boolean getBLeftHandDrive() {
        return navigation_systemJNI.CQMapInfo_bLeftHandDrive_get(this.swigCPtr, this);
    }

    public boolean getBRoadCategoryInLinkBin() {
        return navigation_systemJNI.CQMapInfo_bRoadCategoryInLinkBin_get(this.swigCPtr, this);
    }

    public boolean getBTmcEnabled() {
        return navigation_systemJNI.CQMapInfo_bTmcEnabled_get(this.swigCPtr, this);
    }

    public int getBasemapStartLevel() {
        return navigation_systemJNI.CQMapInfo_basemapStartLevel_get(this.swigCPtr, this);
    }

    /**
     * Text fields are fetched the same way, one native call per read, and no Java-side copy is
     * kept between calls.
     */
    public String getBuild() {
        return navigation_systemJNI.CQMapInfo_build_get(this.swigCPtr, this);
    }

    public int getCenx() {
        return navigation_systemJNI.CQMapInfo_cenx_get(this.swigCPtr, this);
    }

    public int getCeny() {
        return navigation_systemJNI.CQMapInfo_ceny_get(this.swigCPtr, this);
    }

    public int getCoordinate_system_type() {
        return navigation_systemJNI.CQMapInfo_coordinate_system_type_get(this.swigCPtr, this);
    }

    public String getCopyright() {
        return navigation_systemJNI.CQMapInfo_copyright_get(this.swigCPtr, this);
    }

    public String getCountries() {
        return navigation_systemJNI.CQMapInfo_countries_get(this.swigCPtr, this);
    }

    public String getCurrency() {
        return navigation_systemJNI.CQMapInfo_currency_get(this.swigCPtr, this);
    }

    /**
     * The native field is an integer. eSecondLanguageMode.swigToEnum maps it to a constant, so the
     * result depends on that enum's mapping for the stored number.
     */
    public eSecondLanguageMode getESecondLanguage() {
        return eSecondLanguageMode.swigToEnum(navigation_systemJNI.CQMapInfo_eSecondLanguage_get(this.swigCPtr, this));
    }

    public int getExtraMapZoomLevel() {
        return navigation_systemJNI.CQMapInfo_extraMapZoomLevel_get(this.swigCPtr, this);
    }

    public int getExtraMaxZoomLevel() {
        return navigation_systemJNI.CQMapInfo_extraMaxZoomLevel_get(this.swigCPtr, this);
    }

    /**
     * This float and the other float fields pass through with no scaling or conversion on the Java
     * side.
     */
    public float getFalse_easting() {
        return navigation_systemJNI.CQMapInfo_false_easting_get(this.swigCPtr, this);
    }

    public float getFalse_northing() {
        return navigation_systemJNI.CQMapInfo_false_northing_get(this.swigCPtr, this);
    }

    public int getIJvType() {
        return navigation_systemJNI.CQMapInfo_iJvType_get(this.swigCPtr, this);
    }

    public int getILinkBinAlignmentSize() {
        return navigation_systemJNI.CQMapInfo_iLinkBinAlignmentSize_get(this.swigCPtr, this);
    }

    public int getIRoadIdSize() {
        return navigation_systemJNI.CQMapInfo_iRoadIdSize_get(this.swigCPtr, this);
    }

    public int getId() {
        return navigation_systemJNI.CQMapInfo_id_get(this.swigCPtr, this);
    }

    public int getLicense() {
        return navigation_systemJNI.CQMapInfo_license_get(this.swigCPtr, this);
    }

    public String getMap_inter_sault() {
        return navigation_systemJNI.CQMapInfo_map_inter_sault_get(this.swigCPtr, this);
    }

    public String getMap_post_sault() {
        return navigation_systemJNI.CQMapInfo_map_post_sault_get(this.swigCPtr, this);
    }

    public String getMap_pre_sault() {
        return navigation_systemJNI.CQMapInfo_map_pre_sault_get(this.swigCPtr, this);
    }

    public int getMap_scale() {
        return navigation_systemJNI.CQMapInfo_map_scale_get(this.swigCPtr, this);
    }

    public float getMap_zscale_base() {
        return navigation_systemJNI.CQMapInfo_map_zscale_base_get(this.swigCPtr, this);
    }

    public float getMap_zscale_increment() {
        return navigation_systemJNI.CQMapInfo_map_zscale_increment_get(this.swigCPtr, this);
    }

    /**
     * The bounds and the centre are independent fields. Nothing here checks that minx is at most
     * maxx, or that cenx lies between them, so any such relation is kept only by whoever writes
     * them.
     */
    public int getMaxx() {
        return navigation_systemJNI.CQMapInfo_maxx_get(this.swigCPtr, this);
    }

    public int getMaxy() {
        return navigation_systemJNI.CQMapInfo_maxy_get(this.swigCPtr, this);
    }

    public int getMinx() {
        return navigation_systemJNI.CQMapInfo_minx_get(this.swigCPtr, this);
    }

    public int getMiny() {
        return navigation_systemJNI.CQMapInfo_miny_get(this.swigCPtr, this);
    }

    public String getName() {
        return navigation_systemJNI.CQMapInfo_name_get(this.swigCPtr, this);
    }

    public float getOriginal_lat() {
        return navigation_systemJNI.CQMapInfo_original_lat_get(this.swigCPtr, this);
    }

    public float getOriginal_long() {
        return navigation_systemJNI.CQMapInfo_original_long_get(this.swigCPtr, this);
    }

    public String getOwner() {
        return navigation_systemJNI.CQMapInfo_owner_get(this.swigCPtr, this);
    }

    public String getPath() {
        return navigation_systemJNI.CQMapInfo_path_get(this.swigCPtr, this);
    }

    public int getPoly_orientation() {
        return navigation_systemJNI.CQMapInfo_poly_orientation_get(this.swigCPtr, this);
    }

    public String getSCountryCode() {
        return navigation_systemJNI.CQMapInfo_sCountryCode_get(this.swigCPtr, this);
    }

    public float getSchemaVersion() {
        return navigation_systemJNI.CQMapInfo_schemaVersion_get(this.swigCPtr, this);
    }

    public int getSizeOfHDGridsLinks() {
        return navigation_systemJNI.CQMapInfo_sizeOfHDGridsLinks_get(this.swigCPtr, this);
    }

    public int getSizeOfHDGridsNodes() {
        return navigation_systemJNI.CQMapInfo_sizeOfHDGridsNodes_get(this.swigCPtr, this);
    }

    public int getSizeOfHGridsLinks() {
        return navigation_systemJNI.CQMapInfo_sizeOfHGridsLinks_get(this.swigCPtr, this);
    }

    public int getSizeOfHGridsNodes() {
        return navigation_systemJNI.CQMapInfo_sizeOfHGridsNodes_get(this.swigCPtr, this);
    }

    public int getSizeOfHL1GridsLinks() {
        return navigation_systemJNI.CQMapInfo_sizeOfHL1GridsLinks_get(this.swigCPtr, this);
    }

    public int getSizeOfHL1GridsNodes() {
        return navigation_systemJNI.CQMapInfo_sizeOfHL1GridsNodes_get(this.swigCPtr, this);
    }

    public int getSizeOfHOGridsLinks() {
        return navigation_systemJNI.CQMapInfo_sizeOfHOGridsLinks_get(this.swigCPtr, this);
    }

    public int getSizeOfHOGridsNodes() {
        return navigation_systemJNI.CQMapInfo_sizeOfHOGridsNodes_get(this.swigCPtr, this);
    }

    public String getTmc_inter_sault() {
        return navigation_systemJNI.CQMapInfo_tmc_inter_sault_get(this.swigCPtr, this);
    }

    public String getTmc_post_sault() {
        return navigation_systemJNI.CQMapInfo_tmc_post_sault_get(this.swigCPtr, this);
    }

    public String getTmc_pre_sault() {
        return navigation_systemJNI.CQMapInfo_tmc_pre_sault_get(this.swigCPtr, this);
    }

    public String getVersion() {
        return navigation_systemJNI.CQMapInfo_version_get(this.swigCPtr, this);
    }

    public int getZoom_level() {
        return navigation_systemJNI.CQMapInfo_zoom_level_get(this.swigCPtr, this);
    }

    /**
     * The setters mirror the getters. Each one writes one native field at the stored address and
     * returns nothing, and the matching getter on the same address reads the value back.
     */
    public void setBIncrementalSearchSupport(boolean value) {
        navigation_systemJNI.CQMapInfo_bIncrementalSearchSupport_set(this.swigCPtr, this, value);
    }

    public void setBLeftHandDrive(boolean value) {
        navigation_systemJNI.CQMapInfo_bLeftHandDrive_set(this.swigCPtr, this, value);
    }

    public void setBRoadCategoryInLinkBin(boolean value) {
        navigation_systemJNI.CQMapInfo_bRoadCategoryInLinkBin_set(this.swigCPtr, this, value);
    }

    public void setBTmcEnabled(boolean value) {
        navigation_systemJNI.CQMapInfo_bTmcEnabled_set(this.swigCPtr, this, value);
    }

    public void setBasemapStartLevel(int value) {
        navigation_systemJNI.CQMapInfo_basemapStartLevel_set(this.swigCPtr, this, value);
    }

    /**
     * String setters hand the Java String to the native accessor, and that accessor fills the
     * native field from it.
     */
    public void setBuild(String value) {
        navigation_systemJNI.CQMapInfo_build_set(this.swigCPtr, this, value);
    }

    public void setCenx(int value) {
        navigation_systemJNI.CQMapInfo_cenx_set(this.swigCPtr, this, value);
    }

    public void setCeny(int value) {
        navigation_systemJNI.CQMapInfo_ceny_set(this.swigCPtr, this, value);
    }

    public void setCoordinate_system_type(int value) {
        navigation_systemJNI.CQMapInfo_coordinate_system_type_set(this.swigCPtr, this, value);
    }

    public void setCopyright(String value) {
        navigation_systemJNI.CQMapInfo_copyright_set(this.swigCPtr, this, value);
    }

    public void setCountries(String value) {
        navigation_systemJNI.CQMapInfo_countries_set(this.swigCPtr, this, value);
    }

    public void setCurrency(String value) {
        navigation_systemJNI.CQMapInfo_currency_set(this.swigCPtr, this, value);
    }

    /**
     * value.swigValue() is evaluated before the native call, so a null value throws
     * NullPointerException and the field is never written.
     */
    public void setESecondLanguage(eSecondLanguageMode value) {
        navigation_systemJNI.CQMapInfo_eSecondLanguage_set(this.swigCPtr, this, value.swigValue());
    }

    public void setExtraMapZoomLevel(int value) {
        navigation_systemJNI.CQMapInfo_extraMapZoomLevel_set(this.swigCPtr, this, value);
    }

    public void setExtraMaxZoomLevel(int value) {
        navigation_systemJNI.CQMapInfo_extraMaxZoomLevel_set(this.swigCPtr, this, value);
    }

    public void setFalse_easting(float value) {
        navigation_systemJNI.CQMapInfo_false_easting_set(this.swigCPtr, this, value);
    }

    public void setFalse_northing(float value) {
        navigation_systemJNI.CQMapInfo_false_northing_set(this.swigCPtr, this, value);
    }

    public void setIJvType(int value) {
        navigation_systemJNI.CQMapInfo_iJvType_set(this.swigCPtr, this, value);
    }

    public void setILinkBinAlignmentSize(int value) {
        navigation_systemJNI.CQMapInfo_iLinkBinAlignmentSize_set(this.swigCPtr, this, value);
    }

    public void setIRoadIdSize(int value) {
        navigation_systemJNI.CQMapInfo_iRoadIdSize_set(this.swigCPtr, this, value);
    }

    public void setId(int value) {
        navigation_systemJNI.CQMapInfo_id_set(this.swigCPtr, this, value);
    }

    public void setLicense(int value) {
        navigation_systemJNI.CQMapInfo_license_set(this.swigCPtr, this, value);
    }

    public void setMap_inter_sault(String value) {
        navigation_systemJNI.CQMapInfo_map_inter_sault_set(this.swigCPtr, this, value);
    }

    public void setMap_post_sault(String value) {
        navigation_systemJNI.CQMapInfo_map_post_sault_set(this.swigCPtr, this, value);
    }

    public void setMap_pre_sault(String value) {
        navigation_systemJNI.CQMapInfo_map_pre_sault_set(this.swigCPtr, this, value);
    }

    public void setMap_scale(int value) {
        navigation_systemJNI.CQMapInfo_map_scale_set(this.swigCPtr, this, value);
    }

    public void setMap_zscale_base(float value) {
        navigation_systemJNI.CQMapInfo_map_zscale_base_set(this.swigCPtr, this, value);
    }

    public void setMap_zscale_increment(float value) {
        navigation_systemJNI.CQMapInfo_map_zscale_increment_set(this.swigCPtr, this, value);
    }

    public void setMaxx(int value) {
        navigation_systemJNI.CQMapInfo_maxx_set(this.swigCPtr, this, value);
    }

    public void setMaxy(int value) {
        navigation_systemJNI.CQMapInfo_maxy_set(this.swigCPtr, this, value);
    }

    public void setMinx(int value) {
        navigation_systemJNI.CQMapInfo_minx_set(this.swigCPtr, this, value);
    }

    public void setMiny(int value) {
        navigation_systemJNI.CQMapInfo_miny_set(this.swigCPtr, this, value);
    }

    public void setName(String value) {
        navigation_systemJNI.CQMapInfo_name_set(this.swigCPtr, this, value);
    }

    public void setOriginal_lat(float value) {
        navigation_systemJNI.CQMapInfo_original_lat_set(this.swigCPtr, this, value);
    }

    public void setOriginal_long(float value) {
        navigation_systemJNI.CQMapInfo_original_long_set(this.swigCPtr, this, value);
    }

    public void setOwner(String value) {
        navigation_systemJNI.CQMapInfo_owner_set(this.swigCPtr, this, value);
    }

    public void setPath(String value) {
        navigation_systemJNI.CQMapInfo_path_set(this.swigCPtr, this, value);
    }

    public void setPoly_orientation(int value) {
        navigation_systemJNI.CQMapInfo_poly_orientation_set(this.swigCPtr, this, value);
    }

    public void setSCountryCode(String value) {
        navigation_systemJNI.CQMapInfo_sCountryCode_set(this.swigCPtr, this, value);
    }

    public void setSchemaVersion(float value) {
        navigation_systemJNI.CQMapInfo_schemaVersion_set(this.swigCPtr, this, value);
    }

    /**
     * Each grid-size count is written on its own. No total or cross-check across the HD, H, HL1
     * and HO counts is kept on the Java side.
     */
    public void setSizeOfHDGridsLinks(int value) {
        navigation_systemJNI.CQMapInfo_sizeOfHDGridsLinks_set(this.swigCPtr, this, value);
    }

    public void setSizeOfHDGridsNodes(int value) {
        navigation_systemJNI.CQMapInfo_sizeOfHDGridsNodes_set(this.swigCPtr, this, value);
    }

    public void setSizeOfHGridsLinks(int value) {
        navigation_systemJNI.CQMapInfo_sizeOfHGridsLinks_set(this.swigCPtr, this, value);
    }

    public void setSizeOfHGridsNodes(int value) {
        navigation_systemJNI.CQMapInfo_sizeOfHGridsNodes_set(this.swigCPtr, this, value);
    }

    public void setSizeOfHL1GridsLinks(int value) {
        navigation_systemJNI.CQMapInfo_sizeOfHL1GridsLinks_set(this.swigCPtr, this, value);
    }

    public void setSizeOfHL1GridsNodes(int value) {
        navigation_systemJNI.CQMapInfo_sizeOfHL1GridsNodes_set(this.swigCPtr, this, value);
    }

    public void setSizeOfHOGridsLinks(int value) {
        navigation_systemJNI.CQMapInfo_sizeOfHOGridsLinks_set(this.swigCPtr, this, value);
    }

    public void setSizeOfHOGridsNodes(int value) {
        navigation_systemJNI.CQMapInfo_sizeOfHOGridsNodes_set(this.swigCPtr, this, value);
    }

    public void setTmc_inter_sault(String value) {
        navigation_systemJNI.CQMapInfo_tmc_inter_sault_set(this.swigCPtr, this, value);
    }

    public void setTmc_post_sault(String value) {
        navigation_systemJNI.CQMapInfo_tmc_post_sault_set(this.swigCPtr, this, value);
    }

    public void setTmc_pre_sault(String value) {
        navigation_systemJNI.CQMapInfo_tmc_pre_sault_set(this.swigCPtr, this, value);
    }

    public void setVersion(String value) {
        navigation_systemJNI.CQMapInfo_version_set(this.swigCPtr, this, value);
    }

    /**
     * Like every setter here, this writes at whatever address is stored. After delete that address
     * is 0.
     */
    public void setZoom_level(int value) {
        navigation_systemJNI.CQMapInfo_zoom_level_set(this.swigCPtr, this, value);
    }
}
