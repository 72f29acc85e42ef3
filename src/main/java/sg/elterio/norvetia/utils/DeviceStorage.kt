/*
 * Stores the device name in private shared preferences; AppContext.init must run first, because
 * the constructor reads its context.
 */
package sg.elterio.norvetia.utils

import android.content.Context

class DeviceStorage {
    private val prefs = AppContext.getInstance().context
        .getSharedPreferences("DeviceStorage", Context.MODE_PRIVATE)

    /**
     * Null until setDeviceName has stored a name.
     */
    fun getDeviceName(): String? = prefs.getString("deviceName", null)
    fun setDeviceName(deviceName: String) {
        prefs.edit().putString("deviceName", deviceName).apply()
    }
}
