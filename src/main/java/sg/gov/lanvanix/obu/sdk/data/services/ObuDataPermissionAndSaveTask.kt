/*
 * Passes received OBUData to handleData only when access permission is granted or the SDK is in
 * test mode. The work is serialised on the shared SDK mutex and skipped while the data is flagged
 * as invalidated.
 */
package sg.gov.lanvanix.obu.sdk.data.services

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import sg.gov.lanvanix.obu.sdk.core.models.OBUData
import sg.gov.lanvanix.obu.sdk.core.types.OBUSDKDataAccessPermissionDenied
import sg.gov.lanvanix.obu.sdk.core.utils.logger.OBULogger
import sg.gov.lanvanix.obu.sdk.data.auth.Config

internal class ObuDataPermissionAndSaveTask(
    private val obuDataRef: Ref.ObjectRef<*>,
    private val config: Config
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!(OBUSDK.isPermissionGranted() || OBUSDK.isTest())) {
            OBULogger.i("[Data Callback] onError")
            obuDataListener?.onError(OBUSDKDataAccessPermissionDenied())
        } else {
            // Data handling is guarded by the SDK mutex; waits until the mutex is available
            OBUSDK.mutex.lock()

            // When the invalidated flag is set, neither handling nor the counter reset happens,
            // but the mutex is still released below.
            if (!OBUSDK.dataInvalidated.get()) {
                obuDataRef.element?.let {
                    handleData(it as OBUData, config)
                }
                OBUSDK.resetDataInvalidationCheckValues()
            }

            try {
                // An IllegalStateException from unlocking is logged instead of being rethrown.
                OBUSDK.mutex.unlock()
            } catch (e: IllegalStateException) {
                OBULogger.e("e=" + e.localizedMessage)
            }
        }
    }
}
