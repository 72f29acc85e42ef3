/*
 * Logs, then forwards an OBU chosen during search to the handler's listener; without a listener
 * only the log happens.
 */
package sg.gov.lanvanix.obu.sdk.conn

import sg.gov.lanvanix.obu.sdk.core.utils.logger.OBULogger

internal class ObuFoundCallback(private val handler: BluetoothConnectionHandler): (OBU) -> Unit{
    override fun invoke(obu: OBU) {
        OBULogger.d("onFound")
        handler.connectionListener?.onOBUSelectedFromSearchPopUp(obu)
    }
}
