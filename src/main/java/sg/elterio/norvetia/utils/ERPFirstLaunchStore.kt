/*
 * Persists one first-launch flag in private shared preferences; AppContext.init must run before
 * this object is first used, because its initialisation reads the context.
 */
package sg.elterio.norvetia.utils

import android.content.Context

object ERPFirstLaunchStore {
    private val prefs = AppContext.getInstance().context
        .getSharedPreferences("ERPFirstLaunch", Context.MODE_PRIVATE)

    /**
     * Returns defaultValue until a value has been stored.
     */
    fun getERPFirstLaunch(defaultValue: Boolean): Boolean {
        return prefs.getBoolean("isERPFirstLaunch", defaultValue)
    }

    /**
     * apply updates the in-memory value at once and writes it to disk in the background.
     */
    fun setERPFirstLaunch(isERPFirstLaunch: Boolean) {
        prefs.edit().putBoolean("isERPFirstLaunch", isERPFirstLaunch).apply()
    }
}
