/*
 * Logs the start of pairing and relays it to the handler's listener, if one is set.
 */
package sg.gov.lanvanix.obu.sdk.conn

import sg.gov.lanvanix.obu.sdk.core.utils.logger.OBULogger

internal class PairingCallback(private val handler: BluetoothConnectionHandler): () -> Unit {

    override fun invoke() {
        OBULogger.d("onPairing")
        handler.connectionListener?.onPairing()
    }
}
