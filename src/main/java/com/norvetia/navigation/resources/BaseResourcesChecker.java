/*
 * Reports that the extracted base resources are incomplete when any of six expected folders under
 * a root path is absent or is not a directory.
 */
package com.norvetia.navigation.resources;

import java.io.File;

public class BaseResourcesChecker {

    private String[] folderList={"Cars","images","MapConfig","Others","Sounds","WorldMap"};


    public boolean isAnyFolderMissing(String rootFolder){
        for(String folderName:folderList){
            // rootFolder is joined without a separator, so it must end with one.
            File file=new File(rootFolder+folderName);
            if(!file.exists()){
                return true;
            }else if(!file.isDirectory()){
                return true;
            }
        }
        return false;
    }
}
