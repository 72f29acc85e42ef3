/*
 * Holds at most one ConnectedThread for the active socket and routes writes and status queries to
 * it, sharing its Handler with that thread for posting results.
 */
package sg.gov.lanvanix.obu.sdk.conn.bluetooth

import android.bluetooth.BluetoothSocket
import android.os.Handler
import sg.gov.lanvanix.obu.sdk.core.utils.logger.OBULogger

internal class SppBluetoothService(val handler: Handler) {

    private var connectionThread: ConnectedThread? = null

    internal fun isConnectionActive(): Boolean =
        connectionThread?.isAlive == true

    internal fun isConnectionCancelled(): Boolean =
        connectionThread?.isCancelled == true

    fun close(isJoinForCancel: Boolean = false) {
        if (connectionThread?.isAlive == true) {
            connectionThread?.cancel(isJoinForCancel)
        }
    }

    fun initConnection(bluetoothSocket: BluetoothSocket) {

        OBULogger.d("bluetoothSocket=$bluetoothSocket")

        // Any earlier reading thread is cancelled without joining before being replaced, so only
        // the newest socket is tracked.
        close()

        connectionThread = ConnectedThread(this, bluetoothSocket)
        connectionThread?.start()
    }

    fun writeMessage(bytes: ByteArray) {
        connectionThread?.write(bytes)
    }
}
