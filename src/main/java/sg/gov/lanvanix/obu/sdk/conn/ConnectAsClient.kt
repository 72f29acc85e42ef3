/*
 * Starts a client Bluetooth connection for an OBU that carries a device; an OBU without a device
 * makes the call fail.
 */
package sg.gov.lanvanix.obu.sdk.conn

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sg.gov.lanvanix.obu.sdk.conn.bluetooth.BluetoothSpp

internal suspend fun BluetoothConnectionHandler.connectAsClient(
    obu: OBU,
    callbackDispatcher: CoroutineDispatcher
) {
    if (obu.device != null) {
        BluetoothSpp.createAsClient(obu.device)
        return
    }

    // The exception is thrown on callbackDispatcher and propagates out of this suspend call.
    withContext(callbackDispatcher) {
        throw IllegalArgumentException("Bluetooth device not present. Are you using the correct connection handler?")
    }
}
