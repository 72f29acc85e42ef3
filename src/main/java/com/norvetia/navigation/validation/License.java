/*
 * Checks licences through native navigation_system calls and reports the result both as a
 * LicenseStatus code and, when a callback was supplied, through ILicense. validateLicense works in
 * order: it reads the licence info for the map, validates the software licence, then validates the
 * map licence, and stops at the first failure. mIsLicenseCheckEnabled is only set and logged;
 * validateLicense does not read it.
 */
package com.norvetia.navigation.validation;

import android.content.Context;
import android.util.Log;

import com.norvetia.navigation.jni.wrap.navigation_system;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class License {
    private static final String TAG=License.class.getSimpleName();
    public static final String LICENSE_FOLDER_NAME="Licenses";
    Context viewContext;
    ILicense mLicenseCallback;
    boolean mIsLicenseCheckEnabled=false;

    /**
     * Source-retention annotation that holds the int codes validateLicense returns.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LicenseStatus{
        int LICENSE_OK = 0;
        int MISSING_LICENSE_FILE =1;
        int INVALID_MAP_LICENSE = 2;
        int INVALID_SOFTWARE_LICENSE = 3;
    }

    public License(Context context, ILicense valLicense){
        this.viewContext=context;
        mLicenseCallback = valLicense;
    }

    /**
     * No callback is set with this constructor, so validateLicense only returns codes.
     */
    public License(Context context){
        this.viewContext=context;
    }

    public interface ILicense{
        void licenseAllOk();
        void licenseFileUnavailable();
        void invalidSoftwareLicense();
        void invalidMapLicense();
    }

    private boolean checkForLicenseFile(String licenseFolderPath,String rootFolderPath,String mapName){
        // The native call takes the arguments in a different order: root path, map name, then
        // licence folder.
        return navigation_system.readLicenseInfo(rootFolderPath,mapName,licenseFolderPath);
    }

    public boolean checkForValidMapLicense(String rootFolderPath,String mapName)
    {
        return navigation_system.validateMapLicense(rootFolderPath,mapName);
    }

    public boolean checkForValidSoftwareLicense(){
        return navigation_system.validateSoftwareLicense();
    }

    public void setIsLicenseCheckEnabled(boolean val){
        Log.d(TAG, "License check enabled : "+ val);
        mIsLicenseCheckEnabled =  val;
    }

    /**
     * These helpers do nothing when no callback was given, so validateLicense works with either
     * constructor.
     */
    private void licenseFileUnavailable(){
        if(mLicenseCallback != null)
            mLicenseCallback.licenseFileUnavailable();
    }

    private void invalidSoftwareLicense(){
        if(mLicenseCallback != null)
            mLicenseCallback.invalidSoftwareLicense();
    }

    private void invalidMapLicense(){
        if(mLicenseCallback != null)
            mLicenseCallback.invalidMapLicense();
    }

    public int validateLicense(String licenseFolderName,String rootFolderPath,String mapName){
        // Every branch overwrites -1, so callers only ever receive one of the LicenseStatus codes.
        int retCode = -1;
        boolean licFile = checkForLicenseFile(licenseFolderName,rootFolderPath,mapName);
        if(licFile){
            boolean softwareCheck = checkForValidSoftwareLicense();
            if(!softwareCheck){
                // The software licence is checked before the map licence, so a bad software
                // licence hides the map result.
                invalidSoftwareLicense();
                retCode = LicenseStatus.INVALID_SOFTWARE_LICENSE;
                return retCode;
            }
            Log.d(TAG,"Root Folder Path>>"+rootFolderPath+"Map Folder Name>>"+mapName);
            boolean mapCheck = checkForValidMapLicense(rootFolderPath,mapName);
            if(!mapCheck){
                invalidMapLicense();
                retCode = License.LicenseStatus.INVALID_MAP_LICENSE;
                return retCode;
            }

            // When the native side reports the map licence enabled, the licence under the root
            // path is removed before success is reported.
            if(mapCheck && (navigation_system.isMapLicenseEnabled(rootFolderPath,mapName))) {
                navigation_system.removeLicense(rootFolderPath);
            }

            if(mapCheck){
                retCode = License.LicenseStatus.LICENSE_OK;
                if(mLicenseCallback != null)
                    mLicenseCallback.licenseAllOk();
                return retCode;
            }
        }else{
            licenseFileUnavailable();
            retCode = License.LicenseStatus.MISSING_LICENSE_FILE;
        }
        return retCode;
    }
}
