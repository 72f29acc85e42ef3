/*
 * Owns one connected Bluetooth socket: its run loop reads raw bytes and posts them to the service
 * Handler, while write sends bytes on the caller's thread. Both report outcomes as MESSAGE_READ,
 * MESSAGE_WRITE or MESSAGE_ERROR messages, and cancel ends the loop by closing the socket.
 */
package sg.gov.lanvanix.obu.sdk.conn.bluetooth

import android.bluetooth.BluetoothSocket
import android.os.Bundle
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.atomic.AtomicBoolean
import sg.gov.lanvanix.obu.sdk.core.utils.logger.OBULogger

/**
 * This thread runs during a connection with the remote device.
 * It handles all incoming and outgoing transmissions.
 */
internal class ConnectedThread(
    private val service: SppBluetoothService,
    private val mmSocket: BluetoothSocket): Thread() {

    private val inputStream: InputStream = mmSocket.inputStream
    private val outputStream: OutputStream = mmSocket.outputStream
    private lateinit var mmBuffer: ByteArray
    /**
     * Set only at the end of cancel, after the socket is closed and any join has finished.
     */
    private val cancelled = AtomicBoolean(false)

    val isCancelled
        get() = cancelled.get()

    /**
     * Closing the socket unblocks a pending read; an interrupted join is logged, and in every case
     * the cancelled flag is still set.
     */
    fun cancel(isJoinForCancel: Boolean) {
        OBULogger.d("isJoinForCancel=$isJoinForCancel")
        try {
            mmSocket.close()
            if (isJoinForCancel) join()
        } catch (ignored: IOException) {
        } catch (ex: InterruptedException) {
            OBULogger.e("interrupted exception=${ex.localizedMessage}")
        }
        cancelled.set(true)
    }

    override fun run() {
        OBULogger.d("ConnectedThread Running!")
        // Keep listening to the InputStream while connected
        while (!isCancelled) {
            // A new array each pass is required because the previous one is handed to the Handler
            // and read later on the main thread; reusing it would let the next read overwrite it.
            mmBuffer = ByteArray(2048)

            // Read from the InputStream
            val numBytes: Int
            try {
                // Returns -1 at end of stream, which ends the loop as a disconnect.
                numBytes = inputStream.read(mmBuffer)
                if (numBytes < 0) throw IOException("end of stream")
            } catch (ex: IOException) {
                // Closing the socket in cancel fails the blocking read, so a deliberate disconnect
                // also ends here and posts this error.
                OBULogger.e("Input stream was disconnected, exception=${ex.localizedMessage}")
                val readErrorMsg = service.handler.obtainMessage(MESSAGE_ERROR)
                val bundle = Bundle()
                bundle.putString("error", "Couldn't read data from the other device")
                readErrorMsg.data = bundle
                service.handler.sendMessage(readErrorMsg)
                return
            }

            // Send the obtained bytes to the handler
            val readMsg = service.handler.obtainMessage(MESSAGE_READ, numBytes,
                -1, mmBuffer)
            // arg1 carries the byte count so the receiver ignores the rest of the 2048-byte array.
            readMsg.sendToTarget()
        }
    }

    /**
     * Blocks the calling thread until written; the same array is posted back on success, so
     * changing it afterwards changes what the listener sees.
     */
    fun write(bytes: ByteArray) {
        try {
            outputStream.write(bytes)
        } catch (e: IOException) {
            val writeErrorMsg = service.handler.obtainMessage(MESSAGE_ERROR)
            val bundle = Bundle()
            bundle.putString("error", "Couldn't send data to the other device")
            writeErrorMsg.data = bundle
            service.handler.sendMessage(writeErrorMsg)
            return
        }

        // Share the sent message with the handler
        val writtenMsg = service.handler.obtainMessage(
            MESSAGE_WRITE, -1, -1, bytes)
        writtenMsg.sendToTarget()
    }
}
