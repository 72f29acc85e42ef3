/*
 * Receives whether OBU initialization succeeded; the activity passes it to App.initObu.
 */
package sg.qi.norvetia.activities

interface InitializationCallback {
    fun onInitializationResult(isInitialized: Boolean)
}
