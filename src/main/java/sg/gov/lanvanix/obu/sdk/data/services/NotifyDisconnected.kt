/*
 * Tells the SDK status listener that an OBU disconnected, converting the causing exception into an
 * SDK error. If the disconnect was requested, it then resets the SDK scope.
 */
package sg.gov.lanvanix.obu.sdk.data.services

import java.io.IOException

import sg.gov.lanvanix.obu.sdk.conn.MockSequenceCompletedException
import sg.gov.lanvanix.obu.sdk.conn.OBU
import sg.gov.lanvanix.obu.sdk.core.types.OBUConnectionFailedError
import sg.gov.lanvanix.obu.sdk.core.types.OBUError
import sg.gov.lanvanix.obu.sdk.core.types.OBUMockSequenceEnded
import sg.gov.lanvanix.obu.sdk.core.utils.logger.OBULogger

internal fun notifyDisconnected(
    obu: OBU?,
    exception: Exception?
) {
    OBULogger.i("[Callback] onOBUDisconnected")
    OBUSDK.statusListener?.onOBUDisconnected(
        obu = obu,
        error = if (exception == null) {
            null
        } else {
            // Exceptions of any other type map to null, the same as when there is no exception.
            when (exception) {
                is MockSequenceCompletedException -> OBUMockSequenceEnded()
                is IOException -> OBUConnectionFailedError("IO Exception. Connection is disrupted")
                is OBUError -> exception
                else -> null
            }
        }
    )
    // The listener is notified first, whether or not the disconnect was requested. The flag is
    // cleared only after the scope is reinitiated.
    if (OBUSDK.disconnectRequested) {
        OBUSDK.reinitiateScope()
        OBUSDK.disconnectRequested = false
    }
}
