/*
 * Wraps a search failure message in an OBUInternalSearchError and passes it to the handler's
 * listener, if one is set.
 */
package sg.gov.lanvanix.obu.sdk.conn

import sg.gov.lanvanix.obu.sdk.core.types.OBUInternalSearchError
import sg.gov.lanvanix.obu.sdk.core.utils.logger.OBULogger

internal class SearchFailedCallback(private val handler: BluetoothConnectionHandler): (CharSequence?) -> Unit {
    override fun invoke(message: CharSequence?) {
        OBULogger.d("onFailed")
        // A null message becomes the text "null" here, since toString on a nullable value returns
        // that.
        handler.connectionListener?.onSearchError(OBUInternalSearchError(message.toString()))
    }
}
