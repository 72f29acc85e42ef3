/*
 * Top-level functions that configure, start and stop the shared NavigationSystem singleton using a
 * MainHelperParam. loadMapData runs loadSystem only when the data server is not already running.
 * loadSystem stops the system, applies the map source and feature flags, and turns traffic on or
 * off using getMapInfo. It then sets the personal POI database, calls init and registerAndStart,
 * and logs any start errors. Finally it sets the screen DPI, clears route and simulator state, and
 * sets the current location from the last known position.
 */
package com.norvetia.navigation.helper

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.norvetia.navigation.R
import com.norvetia.navigation.jni.NavigationSystem
import com.norvetia.navigation.jni.wrap.CQMapInfoExtended
import com.norvetia.navigation.jni.wrap.GraphicsInterface
import com.norvetia.navigation.jni.wrap.LatLonBasic
import com.norvetia.navigation.jni.wrap.QISystem
import com.norvetia.navigation.jni.wrap.VectorOfErrorLogs
import com.norvetia.navigation.jni.wrap.enumElevationChange
import com.norvetia.navigation.jni.wrap.navigation_system
import com.norvetia.navigation.jni.wrap.personal_data_engine
import com.norvetia.navigation.jni.wrap.t_stQiError

fun getMapInfo(
    rootFolderPath: String,
    mapFolderName: String
): CQMapInfoExtended {
    // Runs before the loop, so getMapSize and getMapInfoFromIndex are read after the map list is
    // prepared for rootFolderPath.
    navigation_system.prepareAllMapInfo(rootFolderPath)
    var mapInfo = CQMapInfoExtended()
    // Falls back to the last map when no folder matches
    for (i in 0 until navigation_system.getMapSize()) {
        mapInfo = navigation_system.getMapInfoFromIndex(i)
        // Exact string equality between the map's folder path and the requested folder name.
        if (mapInfo.getFolderPath() == mapFolderName) {
            break
        }
    }
    // With zero maps this is the default-constructed object; with three maps and no match it is
    // the entry at index 2.
    return mapInfo
}

fun loadMapData(
    context: Context,
    mainHelperParam: MainHelperParam
) {
    // Load the map data unless the data server is already running
    val navigationSystem = NavigationSystem.getInstance()
    if (!navigationSystem.isDataServerRunning) {
        loadSystem(
            context = context,
            mainHelperParam = mainHelperParam
        )
    }
}

fun loadSystem(
    context: Context,
    mainHelperParam: MainHelperParam,
) {
    val navigationSystem = NavigationSystem.getInstance()

    // set render type, stop server set map source, setGamificationEnabled, setAdEnabled, setSpeedWarningEnabled
    navigationSystem.setRenderType(0)
    // Stops the system before the map source and flags change; init and registerAndStart below
    // start it again.
    navigationSystem.stop()
    navigationSystem.setMapSource(mainHelperParam.rootFolderPathStr, mainHelperParam.mapFolderName)
    navigationSystem.setGamificationEnabled(mainHelperParam.isGamificationEnabled)
    // Ads are always switched off, whatever the parameters say.
    navigationSystem.setAdEnabled(false)
    navigationSystem.setTourismEnabled(mainHelperParam.bTourismEnabled)
    navigation_system.setSpeedWarningEnabled(mainHelperParam.isSpeedWarningEnabled)


    // Enable traffic if traffic file and its NotEmpty and map have the traffic capability
    val mapInfo = getMapInfo(mainHelperParam.rootFolderPathStr, mainHelperParam.mapFolderName)
    // All three conditions must hold: for example, a URL is given and the param flag is true, but
    // getBTmcEnabled is false, so traffic is off.
    val isTrafficEnabled =
        if (((mapInfo.getBTmcEnabled() && mainHelperParam.isTrafficEnabled) && !TextUtils.isEmpty(mainHelperParam.trafficFileUrl))) true else false
    // The URL is only passed on when traffic is being enabled.
    if (isTrafficEnabled) navigationSystem.setTrafficUrl(mainHelperParam.trafficFileUrl)
    navigationSystem.setTrafficEnabled(isTrafficEnabled)

    // set traffic decoder type
    navigation_system.setTrafficDecoder(mainHelperParam.trafficDecoderType)

    // set personal POIs database parameters
    personal_data_engine.setPersonalDbConfig(
        mainHelperParam.personalDbFileName,  //sPersonalPOIDBName
        mainHelperParam.personalDbMaxRecents,  //iPersonalPOIDBMaxRecents
        mainHelperParam.personalDbMaxFav //iPersonalPOIDBMaxFav
    )
    // init comes before registerAndStart; a nonzero start status counts as a failure.
    navigationSystem.init()
    val startStat: Int = navigationSystem.registerAndStart()
    if (startStat != 0) {
        val errorLogs = VectorOfErrorLogs()
        // Error details are only read and logged when GetErrorDetails returns 0; loading continues
        // after a failed start either way.
        if (QISystem.getInstance().GetErrorDetails(errorLogs) == 0) {
            val logsCount = errorLogs.size()
            for (iErrCntr in 0 until logsCount) {
                val errorLog: t_stQiError = errorLogs.get(iErrCntr.toInt())
                Log.d(
                    "ContentValues",
                    "Error Log: " + errorLog.getM_sErrorText()
                )
            }
        }
    }

    val metrics = context.resources.displayMetrics
    var dpiX = metrics.xdpi
    var dpiY = metrics.ydpi
    // Only the x value is range-checked: xdpi 480 replaces both axes with the default dimension,
    // while xdpi 200 keeps ydpi as reported.
    if (dpiX < 100 || dpiX > 400) {
        dpiX = context.resources.getDimension(R.dimen.default_screen_dpi)
        dpiY = dpiX
    }
    // set the dpi value in the navigation system.
    GraphicsInterface.SetScreenDPI(dpiX, dpiY)
    // if you are changing map then route must need to be removed
    navigation_system.clearRoute()
    navigationSystem.clearSimulator()
    navigationSystem.resetCoords()
    Log.d("ContentValues", "finish the menu switch map operation.......")

    // Places the current location at the last known position after the route and coordinates were
    // cleared above.
    val lastkLpos: LatLonBasic = navigation_system.GetLastKnownPosition()
    navigation_system.setCurrentLocation(
        lastkLpos,
        0,
        enumElevationChange.eElevation_Same.swigValue()
    )

}

/**
 * Only stops the singleton, without clearing the route or location as loadSystem does.
 */
fun stopSystem() {
    val navigationSystem = NavigationSystem.getInstance()
    navigationSystem.stop()
}
