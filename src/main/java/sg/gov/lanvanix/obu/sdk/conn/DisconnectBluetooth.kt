/*
 * Closes the Bluetooth link and, if callbacks are enabled, tells the listener either that an open
 * link was dropped or that pairing was cancelled. It then clears the OBU and cancels the block's
 * coroutine.
 */
package sg.gov.lanvanix.obu.sdk.conn

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import sg.gov.lanvanix.obu.sdk.conn.bluetooth.BluetoothSpp
import sg.gov.lanvanix.obu.sdk.core.types.OBUConnectionFailedError
import sg.gov.lanvanix.obu.sdk.core.utils.logger.OBULogger

internal suspend fun BluetoothConnectionHandler.disconnectBluetooth(
    isCallBackEnabled: Boolean,
    callbackDispatcher: CoroutineDispatcher
) {
    // Read before closing, because the close changes the socket state, and this value decides
    // which callback fires.
    val isConnected = BluetoothSpp.isSocketConnectionActive()
    BluetoothSpp.close(true)

    OBULogger.e("disconnect, bt closed isCb? $isCallBackEnabled, connList: $connectionListener")

    if (isCallBackEnabled) {
        withContext(callbackDispatcher) {
            if(isConnected){
                connectionListener?.onDisconnected(null, obu)
            }else{
                connectionListener?.onConnectionFailure(
                    OBUConnectionFailedError("Pairing was cancelled")
                )
            }


            obu = null
            // Runs last, so the listener calls and the obu reset finish before the block's job is
            // cancelled.
            this.coroutineContext.cancel()
        }
    }
}
