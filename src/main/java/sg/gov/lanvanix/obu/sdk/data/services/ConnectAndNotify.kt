/*
 * Resolves an OBU name to a paired device and connects to it, reporting any failure through the
 * status listener on the caller-supplied context `it`. The name is looked up with getObuDetails,
 * and the returned label is matched against the paired OBUs' names with the "OBU-" prefix removed.
 * The chosen device is written into the shared `obuToConnect` reference, so the caller can read it
 * afterwards. `connectToUuidJob` is cancelled on both the success and the failure path.
 */
package sg.gov.lanvanix.obu.sdk.data.services

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import sg.gov.lanvanix.obu.sdk.conn.OBU
import sg.gov.lanvanix.obu.sdk.conn.OBUConnectionManager
import sg.gov.lanvanix.obu.sdk.core.types.OBUError
import sg.gov.lanvanix.obu.sdk.core.types.OBUInternalError
import sg.gov.lanvanix.obu.sdk.core.types.OBUInternetNotAvailableError
import sg.gov.lanvanix.obu.sdk.core.types.OBUNotPairedError
import sg.gov.lanvanix.obu.sdk.core.utils.logger.OBULogger

/**
 * Fetch the OBU's details, find the matching paired OBU and connect to it.
 * Failures are reported to the app developer via the `onOBUConnectionFailure` callback.
 */
private suspend fun connectAndNotify(obuName: String, it: CoroutineContext, connectToUuidJob: Ref.ObjectRef<Job?>, obuToConnect: Ref.ObjectRef<OBU?>) {
    try {
        val result = OBUSDK.getObuDetails(obuName)
        if (result != null) {
            // For example, a paired name "OBU-1234" matches a label "1234"; if several match, the
            // first one is taken.
            obuToConnect.element = OBUConnectionManager.getPairedOBUs()?.firstOrNull { o ->
                o.name.removePrefix("OBU-") == result.obuLabel
            }
            if (obuToConnect.element == null) {
                OBULogger.i("[Callback] onOBUConnectionFailure 4")
                // The throw is caught by the handler below, so this case is reported through the
                // same callback.
                throw OBUNotPairedError()
            }
        }
    } catch (e: Throwable) {
        OBULogger.i("Connection failed to $obuName")
        OBULogger.i("[Callback] onOBUConnectionFailure 5")
        // The callback runs on the supplied context, not on the context of the calling coroutine.
        withContext(it) {
            // OBUError values pass through unchanged, the two listed JDK exceptions become
            // internal errors that keep their message, and any other throwable is reported as
            // internet not available.
            OBUSDK.statusListener?.onOBUConnectionFailure(
                when (e) {
                    is OBUError -> e
                    is java.lang.IllegalArgumentException -> OBUInternalError(e.message)
                    is java.nio.channels.AlreadyConnectedException -> OBUInternalError(e.message)
                    else -> OBUInternetNotAvailableError()
                }
            )
        }
        connectToUuidJob.element?.cancel()
        return
    }

    // When the details lookup returns null, nothing was assigned above, so this uses whatever
    // value the caller already stored.
    obuToConnect.element?.let {
        OBUSDK.connect(it, OBUSDK.statusListener!!)
    }
    connectToUuidJob.element?.cancel()
}
