/*
 * Contract with two callbacks: download a URL into a named file, and report a success flag with an
 * integer download type.
 */
package com.norvetia.navigation.helper

interface IDownloadManager {
    fun downloadFile(url: String?, fileNameToSave: String?)
    fun onDataChanged(success: Boolean, downloadType: Int)
}
