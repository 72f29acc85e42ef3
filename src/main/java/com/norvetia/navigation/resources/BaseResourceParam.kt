/*
 * Carries a nullable root folder, a software version code and available megabytes.
 */
package com.norvetia.navigation.resources

data class BaseResourceParam(val rootFolder: String?, val softwareVersionCode: Int,
                             val availableSizeInMb: Int)
