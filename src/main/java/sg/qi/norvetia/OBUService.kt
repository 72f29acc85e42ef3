/*
 * Android service that only logs its start and refuses binding. Its teardown sets the ERP
 * first-launch flag and disconnects the OBU manager.
 */
package sg.qi.norvetia

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.norvetia.utils.logger.SdkLogger
import sg.elterio.norvetia.utils.ERPFirstLaunchStore
import sg.elterio.norvetia.utils.ObuManager

class OBUService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        SdkLogger.logDebugWithTag("OBUService", "onStartCommand")
        // Not restarted by the system if killed
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        SdkLogger.logDebugWithTag(TAG, "onDestroy")
        // Set before disconnecting, so the flag is updated even if the disconnect throws.
        ERPFirstLaunchStore.setERPFirstLaunch(true)
        try {
            ObuManager.disconnect()
        } catch (e: Exception) {
            // Any disconnect exception is logged and swallowed, so onDestroy runs to completion.
            SdkLogger.logErrorWithThrowable("NorvetiaApp", e.message, e)
        }
    }

    // Stop the service when the app's task is removed.
    override fun onTaskRemoved(rootIntent: Intent?) {
        SdkLogger.logWarningWithTag(TAG, "onTaskRemoved")
        // With no binding, stopSelf lets the system destroy the service, which runs the onDestroy
        // teardown.
        stopSelf()
    }

    companion object {
        private const val TAG = "OBUService"
    }
}
