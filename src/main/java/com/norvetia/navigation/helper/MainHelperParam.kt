/*
 * Holds the settings that loadSystem reads, with defaults for most of them. On construction it
 * copies the download manager and root folder path into companion fields shared by the whole
 * process.
 */
package com.norvetia.navigation.helper

import com.norvetia.navigation.jni.wrap.TrafficDecoderType

data class MainHelperParam(
    val rootFolderPathStr: String,
    val mapFolderName: String,
    val isGamificationEnabled: Boolean = false,
    val isSpeedWarningEnabled: Boolean = true,
    val isTrafficEnabled: Boolean = false,
    val trafficFileUrl: String = "",
    val iDownloadManager: IDownloadManager,
    val personalDbFileName: String = "Others/personalPOI.db",
    val personalDbMaxRecents: Int = 500,
    val personalDbMaxFav: Int = 500,
    val trafficDecoderType: TrafficDecoderType,
    val bTourismEnabled: Boolean = true
) {

    /**
     * Each new instance overwrites both companion values; reading them before any instance exists
     * throws UninitializedPropertyAccessException.
     */
    init {
        downloadManager = iDownloadManager
        rootFolderPath = rootFolderPathStr
    }

    companion object {
        lateinit var downloadManager: IDownloadManager
        lateinit var rootFolderPath: String
    }
}
