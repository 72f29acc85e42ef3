/*
 * Drives an OBU link over Bluetooth serial (SPP). Discovery is delegated to ConnAlgo, the socket
 * to the BluetoothSpp object, and adapter events arrive through a broadcast receiver. A typical
 * order is startFindingDevices (or setBluetoothListener), then connectTo, then startListening to
 * route incoming messages. Results flow back through bluetoothSppListener, which forwards data to
 * the data listener and connection outcomes to connectionListener. Shared state is the stored
 * context, the two listeners and the pairingRequested flag, which the pairing broadcast sets and
 * an ACL disconnect consumes.
 */
package sg.gov.lanvanix.obu.sdk.conn

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import sg.gov.lanvanix.obu.sdk.conn.bluetooth.BluetoothSpp
import sg.gov.lanvanix.obu.sdk.core.enums.BluetoothState
import sg.gov.lanvanix.obu.sdk.core.types.OBUBluetoothDisabledError
import sg.gov.lanvanix.obu.sdk.core.types.OBUConnectionFailedError
import sg.gov.lanvanix.obu.sdk.core.utils.logger.OBULogger

/**
 * [OBUConnectionHandler] implementation specific to Bluetooth connection.
 *
 */
@SuppressWarnings("GlobalCoroutineUsage")
class BluetoothConnectionHandler private constructor() : OBUConnectionHandler() {

    /**
     * Kept so disconnectInternal can unregister the receiver. It is set by setBluetoothListener
     * and startFindingDevices but not by connectTo, so it stays null if connectTo is the only
     * entry point, and unregistering is then skipped.
     */
    private var context: Context? = null
    private var bluetoothListener: OBUBluetoothListener? = null
    private var dataListener: OBUConnectionDataListener? = null
    /**
     * Set when a pairing request broadcast arrives, and cleared only after an ACL disconnect
     * triggers a disconnect while the connect thread is alive.
     */
    private var pairingRequested = false

    override fun connectTo(context: Context, obu: OBU, dispatcher: CoroutineDispatcher) {
        // Active state comes from the BluetoothSpp socket, not from this handler's fields, so a
        // second call before disconnecting throws AlreadyConnectedException.
        if (isConnectionActive()) {
            throw AlreadyConnectedException()
        }

        // Stored before connecting so onClientConnected and errorReceived can report this OBU.
        this.obu = obu

        initialize(context)
        // Assigned before the connection coroutine starts, so SPP callbacks from this attempt
        // reach this handler's listener.
        BluetoothSpp.listener = bluetoothSppListener
        // connectAsClient runs in this handler's own coroutine scope, and the returned Job is kept
        // in connectionJob.
        connectionJob = launch { connectAsClient(obu, dispatcher) }.apply {
            OBULogger.d("connection_job: $this")
        }
    }

    override fun disconnect() = disconnectInternal()

    /**
     * Same teardown as disconnect, but passes false so disconnectBluetooth is told no callback is
     * wanted.
     */
    override fun disconnectSilently() = disconnectInternal(false)

    override fun isConnectionActive(): Boolean = BluetoothSpp.isSocketConnectionActive()

    override fun isConnectionCancelled(): Boolean = BluetoothSpp.isSocketCancelled()

    /**
     * Registers the receiver without starting discovery, so adapter state changes reach the
     * listener.
     */
    override fun setBluetoothListener(context: Context, bluetoothListener: OBUBluetoothListener) {
        this.context = context
        this.bluetoothListener = bluetoothListener
        initialize(context)
    }

    override fun startFindingDevices(context: Context, bluetoothListener: OBUBluetoothListener?, dispatcher: CoroutineDispatcher) {
        initialize(context)
        this.context = context
        this.bluetoothListener = bluetoothListener

        // Each callback except NotFoundCallback wraps this handler so discovery results can be
        // routed back through it; NotFoundCallback is shared and takes no handler.
        ConnAlgo.apply {
            onPairing = PairingCallback(this@BluetoothConnectionHandler)
            onFound = ObuFoundCallback(this@BluetoothConnectionHandler)
            onNotFound = NotFoundCallback
            onFailed = SearchFailedCallback(this@BluetoothConnectionHandler)
        }

        // With Bluetooth off, discovery is not attempted and the search error goes to
        // connectionListener instead.
        if (!OBUConnectionManager.isBluetoothEnabled()) {
            connectionListener?.onSearchError(OBUBluetoothDisabledError())
        } else {
            ConnAlgo.startDiscovery()
        }
    }

    /**
     * Only stores the listener; messages arrive later via bluetoothSppListener.messageReceived.
     */
    override fun startListening(dataListener: OBUConnectionDataListener, dispatcher: CoroutineDispatcher) {
        this.dataListener = dataListener
    }

    /**
     * Initializes [BluetoothSpp] and registers the Bluetooth broadcast receiver.
     *
     * @param context   context used to register the broadcast receiver
     */
    private fun initialize(context: Context) {
        OBULogger.d("initialize")
        // BluetoothSpp is reset on every initialize call, which includes each connectTo and
        // startFindingDevices.
        BluetoothSpp.init()
        try {
            val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED).apply {
                addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
                addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)
                addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
                addAction(BluetoothDevice.ACTION_PAIRING_REQUEST)
            }
            // Registration errors are logged and swallowed, so initialization continues without
            // adapter events.
            context.registerReceiver(bluetoothBroadcastReceiver, filter)
        } catch (e: Exception) {
            OBULogger.e("exception=${e.localizedMessage}")
        }
    }

    /**
     * Specific implementation detail of Bluetooth disconnection.
     */
    private fun disconnectInternal(isCallback: Boolean = true, job: MainCoroutineDispatcher? = Dispatchers.Main) {
        OBULogger.d("isCallback=$isCallback")

        try {
            // Unregistering a receiver that is not registered throws; that exception is caught and
            // logged here.
            context?.unregisterReceiver(bluetoothBroadcastReceiver)
        } catch (e: Exception) {
            OBULogger.e("exception=${e.localizedMessage}")
        }

        ConnAlgo.stopService()
        // Falls back to Dispatchers.Main when the dispatcher argument is null.
        launch { disconnectBluetooth(isCallback, job ?: Dispatchers.Main) }
    }

    /**
     * Listener for [BluetoothSpp] connection and data callbacks.
     *
     */
    private val bluetoothSppListener: BluetoothSpp.SppListener = object : BluetoothSpp.SppListener {
        override fun onServerAcceptConnectionSuccess() {
            OBULogger.d("[Conn Data Callback] onServerAcceptConnectionSuccess")
        }

        override fun onServerAcceptConnectionFailure(ex: Exception) {
            OBULogger.e("[Conn Data Callback] onServerAcceptConnectionFailure, exception=${ex?.localizedMessage ?: "null"}")
        }

        override fun messageSent(msg: String) {
            OBULogger.i("[Conn Data Callback] messageSent")
        }

        // Incoming text is forwarded unchanged, and is dropped when startListening was never
        // called.
        override fun messageReceived(msg: String) {
            OBULogger.i("[Conn Data Callback] onDataReceived")
            dataListener?.onDataReceived(msg)
        }

        override fun onCorruptedDataReceived() {
            dataListener?.corruptDataReceived(Dispatchers.Main.immediate)
        }

        // Nothing is reported if obu was cleared before the socket connected.
        override fun onClientConnected() {
            obu?.let {
                connectionListener?.onConnected(
                    obuConnectionHandler = this@BluetoothConnectionHandler,
                    obu = it,
                    callbackDispatcher = Dispatchers.Main
                )
            }
        }

        override fun onClientConnectionFailure(error: OBUConnectionFailedError, dispatcher: CoroutineDispatcher) {
            // The failure is reported on the dispatcher supplied by BluetoothSpp rather than a
            // fixed one.
            this@BluetoothConnectionHandler.launch(dispatcher) { notifyConnectionFailure(error) }
        }

        override fun errorReceived(error: String?) {
            // Captured before disconnectSilently runs, so a connection the caller already
            // cancelled produces no onDisconnected callback.
            val mightNeedCallback = !isConnectionCancelled()

            try {
                disconnectSilently()
            } catch (e: Exception) {
                OBULogger.e("exception=${e.localizedMessage}")
            }

            if (mightNeedCallback) {
                // The error string is wrapped in an IOException; a null string gives an exception
                // with no message.
                connectionListener?.onDisconnected(IOException(error), obu)
            }

            // Cleared last so that onDisconnected above still receives the OBU.
            obu = null
        }
    }

    private val bluetoothBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            OBULogger.d("intent=$intent")
            intent?.action?.let { action ->
                when (action) {
                    // A missing EXTRA_STATE yields -1, which falls into the unhandled branch.
                    BluetoothAdapter.ACTION_STATE_CHANGED -> intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1).let { state ->
                        when (state) {
                            BluetoothAdapter.STATE_ON -> bluetoothListener?.onBluetoothStateUpdated(BluetoothState.STATE_ON)
                            BluetoothAdapter.STATE_TURNING_ON -> bluetoothListener?.onBluetoothStateUpdated(BluetoothState.STATE_TURNING_ON)
                            BluetoothAdapter.STATE_OFF -> bluetoothListener?.onBluetoothStateUpdated(BluetoothState.STATE_OFF)
                            BluetoothAdapter.STATE_TURNING_OFF -> bluetoothListener?.onBluetoothStateUpdated(BluetoothState.STATE_TURNING_OFF)
                            else -> {
                                // Unhandled state change
                            }
                        }
                    }

                    BluetoothDevice.ACTION_ACL_CONNECTED -> {
                        // No action needed
                    }

                    BluetoothDevice.ACTION_PAIRING_REQUEST -> {
                        pairingRequested = true
                    }

                    BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                        // toString is applied even when the extra is absent, which gives the text
                        // "null" for logging.
                        val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE).toString()
                        OBULogger.d("device=$device, pairingRequested=$pairingRequested, isConnectionActive=${isConnectionActive()}, BluetoothSpp.isConnectThreadAlive=${BluetoothSpp.isConnectThreadAlive()}")
                        // TODO - verify these conditions
                        if (pairingRequested && BluetoothSpp.isConnectThreadAlive()) {
                            // Disconnects through OBUConnectionManager rather than this handler
                            // directly, when a pairing prompt preceded the ACL drop during a
                            // connect attempt.
                            OBUConnectionManager.disconnect()
                            // Reset so that a later ACL drop without a new pairing request is
                            // ignored.
                            pairingRequested = false
                        }
                    }

                    BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED -> {
                        // No action needed
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Internal builder; together with the private constructor, it is the only way to create this
     * handler.
     */
    internal class Builder : OBUConnectionHandler.Builder() {
        override fun setTimeInterval(timeInterval: Long): OBUConnectionHandler.Builder {
            super.setTimeInterval(timeInterval)
            return this
        }

        override fun build(): BluetoothConnectionHandler = BluetoothConnectionHandler()
    }

    companion object
}
