/*
 * Forwards a connection failure to the handler's listener, if one is set, on the caller's
 * dispatcher.
 */
package sg.gov.lanvanix.obu.sdk.conn

import sg.gov.lanvanix.obu.sdk.core.types.OBUConnectionFailedError

internal suspend fun BluetoothConnectionHandler.notifyConnectionFailure(error: OBUConnectionFailedError) {
   connectionListener?.onConnectionFailure(error)
}
