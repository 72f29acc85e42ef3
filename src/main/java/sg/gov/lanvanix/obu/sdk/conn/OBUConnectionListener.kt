/*
 * Events a caller receives across search, pairing, connection, failure and disconnect; onConnected
 * passes along the handler and the dispatcher for later callbacks.
 */
package sg.gov.lanvanix.obu.sdk.conn

import kotlinx.coroutines.CoroutineDispatcher

import sg.gov.lanvanix.obu.sdk.core.types.OBUError

interface OBUConnectionListener {

    fun onOBUSelectedFromSearchPopUp(obu: OBU)

    fun onSearchError(error: OBUError)

    fun onPairing()

    fun onConnected(obuConnectionHandler: OBUConnectionHandler, obu: OBU, callbackDispatcher: CoroutineDispatcher)

    fun onConnectionFailure(error: OBUError)

    fun onDisconnected(reason: Exception?, obu: OBU?)
}
