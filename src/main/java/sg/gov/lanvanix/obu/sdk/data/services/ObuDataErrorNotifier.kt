/*
 * Reports a throwable to the registered data listener, converting anything that is not already an
 * OBUError into an OBUDeviceDataError that carries its message.
 */
package sg.gov.lanvanix.obu.sdk.data.services

import kotlinx.coroutines.CoroutineScope
import sg.gov.lanvanix.obu.sdk.core.types.OBUDeviceDataError
import sg.gov.lanvanix.obu.sdk.core.types.OBUError
import sg.gov.lanvanix.obu.sdk.core.utils.logger.OBULogger

internal class ObuDataErrorNotifier(
    private val error:Throwable
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        OBULogger.i("[Data Callback] onError")
        // Yields null when no data listener is registered
        return OBUSDK.dataListener?.let {
            // Existing OBUError instances are passed through unchanged, so their specific type
            // reaches the listener.
            val obuError = if (error is OBUError) error else OBUDeviceDataError(error.message)
            it.onError(
                obuError
            )
        }
    }
}
