/*
 * Implements a no-argument function that, when invoked, registers a data listener with the
 * connection handler for one OBU, passing Dispatchers.Main as the handler's dispatcher. Received
 * strings go to OBUSDK together with that OBU. Corrupt data is logged and reported to the SDK data
 * listener as an OBUDeviceDataError.
 */
package sg.gov.lanvanix.obu.sdk.data.services

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import sg.gov.lanvanix.obu.sdk.conn.OBU
import sg.gov.lanvanix.obu.sdk.conn.OBUConnectionDataListener
import sg.gov.lanvanix.obu.sdk.conn.OBUConnectionHandler
import sg.gov.lanvanix.obu.sdk.core.types.OBUDeviceDataError
import sg.gov.lanvanix.obu.sdk.core.utils.logger.OBULogger

internal class ConnectionManagerCallback(
    private val handler: OBUConnectionHandler,
    private val obu: OBU
) : () -> Unit {
    override fun invoke() {
        handler.startListening(
            dataListener = object : OBUConnectionDataListener {

                override fun onDataReceived(
                    data: String
                ) {
                    // Each received string is handled in its own coroutine on the SDK's
                    // single-thread dispatcher, and Main.immediate is passed on for the callbacks
                    // that follow.
                    OBUSDK.launch(OBUSDK.singleThreadDispatcher) {
                        OBUSDK.onObuDataReceived(obu, data, Dispatchers.Main.immediate)
                    }
                }

                override fun corruptDataReceived(dispatcher: CoroutineDispatcher) {
                    // Unlike onDataReceived, this runs on the dispatcher the handler supplies;
                    // with no data listener set, the error is only logged.
                    OBUSDK.launch(dispatcher) {
                        OBULogger.i("[Data Callback] on corrupt data receive")
                        OBUSDK.dataListener?.onError(
                            OBUDeviceDataError("Corrupt Data from OBU")
                        )
                    }
                }
            },
            dispatcher = Dispatchers.Main
        )
    }
}
