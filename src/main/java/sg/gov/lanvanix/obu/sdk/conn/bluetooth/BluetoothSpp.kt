/*
 * Reassembles framed hex messages from an SPP Bluetooth link and runs the client connection that
 * feeds it. A ConnectThread retries an RFCOMM connect, then manageConnectedSocket hands the socket
 * to a lazily built SppBluetoothService. That service's reading thread posts raw byte chunks to a
 * main-looper Handler. handleMessage turns each chunk into lowercase hex text for
 * onMessageReceive, which grows the shared buffer, works out the expected length from the header
 * and passes each complete frame to the listener. init must run first so the adapter is set.
 */
package sg.gov.lanvanix.obu.sdk.conn.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import java.io.IOException
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import sg.gov.lanvanix.obu.sdk.core.types.OBUConnectionFailedError
import sg.gov.lanvanix.obu.sdk.core.utils.decodeHexEncodedASCIIToHexString
import sg.gov.lanvanix.obu.sdk.core.utils.decodeHexShortAt
import sg.gov.lanvanix.obu.sdk.core.utils.logger.OBULogger

internal object BluetoothSpp {

    /**
     * Total connect attempts per ConnectThread run; with the 2000 ms sleep after each failure, 15
     * attempts spend 30 s sleeping before the failure callback.
     */
    internal const val NUMBER_OF_RETRIES = 15

    private var connectThread: ConnectThread? = null

    /**
     * Null until init runs; while null, pairedDevices returns null and run skips cancelling
     * discovery.
     */
    private var bluetoothAdapter: BluetoothAdapter? = null

    /**
     * Built on first use, including the first status query; its Handler posts to the main looper,
     * so handleMessage and the framing code run on the main thread.
     */
    private val service: SppBluetoothService by lazy {
        SppBluetoothService(Handler(Looper.getMainLooper(), ::handleMessage))
    }

    /**
     * Hex text of the frame being assembled, two characters per received byte; it persists between
     * chunks so a frame split across reads is joined.
     */
    private val buffer = StringBuilder()

    /**
     * SPP over Bluetooth requires encryption
     */
    internal val MY_UUID_SECURE: UUID = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb")

    /**
     * SPP over Bluetooth without encryption
     */
    internal val MY_UUID_INSECURE: UUID = UUID.fromString("8ce255c0-200a-11e0-ac64-0800200c9a66")

    internal interface SppListener {
        fun messageSent(msg: String)
        fun messageReceived(msg: String)
        fun errorReceived(error: String?)

        fun onCorruptedDataReceived()

        fun onClientConnected()

        fun onClientConnectionFailure(error: OBUConnectionFailedError, dispatcher: CoroutineDispatcher)

        fun onServerAcceptConnectionSuccess()
        fun onServerAcceptConnectionFailure(ex: Exception)
    }

    /**
     * Events go through null-safe calls, so while no listener is set they are dropped.
     */
    internal var listener: SppListener? = null

    /**
     * Both status checks report false when no connection thread has been created yet.
     */
    internal fun isSocketCancelled(): Boolean {
        return service.isConnectionCancelled()
    }

    internal fun isSocketConnectionActive(): Boolean {
        return service.isConnectionActive()
    }

    /**
     * Expected hex-character length of the frame in buffer; 0 or -1 means not yet known, which
     * makes the next chunk re-read the header.
     */
    internal var length = 0

    /**
     * A frame is complete when its known length matches exactly, is even, starts with 02 and the
     * two characters before the last two are 03; for a 166-character frame those are characters
     * 162 and 163.
     */
    private fun isValidMessage(buffer: CharSequence, messageLength: Int): Boolean =
        messageLength > -1 && messageLength == buffer.length && buffer.length % 2 == 0 && buffer.startsWith("02") &&
            buffer.substring(startIndex = buffer.length - 4, endIndex = buffer.length - 2) == "03"

    /**
     * Set when a header announced more data than has arrived; while set, dropping non-02 data
     * raises no corrupted-data event.
     */
    private var dataCorrupted = false

    /**
     * Returns -1 while fewer than 14 characters are buffered or when decoding throws, so callers
     * treat values at or below zero as unknown.
     */
    fun parseMessageLength(buffer: StringBuilder): Int {
        try {
            if (buffer.length >= 14) {
                // The data length is stored as hex-encoded ASCII in characters 6 until 14
                val dataLenHex = buffer.substring(
                    startIndex = 6, endIndex = 14).decodeHexEncodedASCIIToHexString()

                val rxDataLen = dataLenHex.decodeHexShortAt(0)

                // A decoded count of 10 gives (10 + 64) * 2 + 18 = 166 characters.
                return ((rxDataLen + 64) * 2) + 18
            }
        } catch (ex: Exception) {
            OBULogger.e("exception=${ex.localizedMessage}")
        }
        return -1
    }

    /**
     * The listener hears of the connection before the reading thread starts; on the client path
     * this runs on the ConnectThread, and initConnection replaces any earlier reading thread.
     */
    private fun manageConnectedSocket(bluetoothSocket: BluetoothSocket, isServer: Boolean) {
        OBULogger.d("isServer=$isServer, bluetoothSocket=$bluetoothSocket")
        if (isServer) {
            listener?.onServerAcceptConnectionSuccess()
        } else {
            listener?.onClientConnected()
        }
        service.initConnection(bluetoothSocket)
    }

    internal fun onMessageReceive(readData: String): Boolean {

        // Emits the whole buffer as one frame and resets all assembly state for the next frame.
        val flushBuffer = {
            listener?.messageReceived(buffer.toString())
            buffer.clear()
            dataCorrupted = false
            length = 0
        }

        var isNewMessage: Boolean

        OBULogger.d("read bytes: $readData")

        // Leftover text that is not a frame start cannot be completed, so it is discarded before
        // the new chunk is appended.
        if (buffer.isNotEmpty() && !buffer.startsWith("02")) {
            buffer.clear()
        }

        // A frame counts as new when nothing is buffered or its header has not been parsed yet, as
        // after a partial chunk set length to 0.
        isNewMessage = buffer.isEmpty() || buffer.startsWith("02") && length <= 0

        buffer.append(readData)

        // Text that still does not start with 02 after appending is discarded in full.
        if (!buffer.startsWith("02")) {

            if (isNewMessage && !dataCorrupted) {
                listener?.onCorruptedDataReceived()
            }

            buffer.clear()
            dataCorrupted = false
        } else {
            if (isNewMessage) {
                length = parseMessageLength(buffer = buffer)
            }

            if (isValidMessage(buffer, length)) {
                // pass the fully formed message for decoding
                flushBuffer()
            } else {
                // Enough text for the announced length but no exact valid frame means extra data
                // trails it, possibly further frames.
                if (buffer.length >= length) {

                    // Remove any excess (extra, faulty) bytes after the tail bytes
                    while (length > 0) {

                        // Splits off one announced length at a time: with length 166 and 200
                        // characters buffered, the first 166 are emitted if valid and removed, and
                        // the remaining 34 are parsed as the next frame if they start with 02.
                        if (buffer.length >= maxOf(length, 1)) {
                            val tmpBuffer = buffer.substring(startIndex = 0, endIndex = length)

                            if (isValidMessage(tmpBuffer, length)) {

                                // Pass the complete message on to the listener
                                listener?.messageReceived(tmpBuffer)
                            }

                            // The chunk is removed whether or not it was valid, so an invalid
                            // frame is dropped rather than retried.
                            buffer.delete(0, length)
                            if (buffer.startsWith("02")) {
                                // A short or undecodable remainder gives -1, which ends the loop
                                // and leaves the remainder for the next chunk's header parse.
                                length = parseMessageLength(buffer)
                            } else {
                                buffer.clear()
                                length = 0
                            }
                        } else {
                            // The next frame is still incomplete; its length is kept so later
                            // chunks continue it without re-parsing.
                            return true
                        }
                    }
                } else {
                    // The partial frame stays buffered, and length 0 makes the next chunk re-parse
                    // the header from the start of the buffer.
                    dataCorrupted = true
                    length = 0
                }
            }
        }

        // Every path returns true, which handleMessage hands back to the Handler as the message
        // being handled.
        return true
    }

    /**
     * A live earlier attempt is cancelled without joining, so it may still be winding down while
     * the new thread starts.
     */
    fun createAsClient(device: BluetoothDevice) {
        if (connectThread?.isAlive == true) {
            connectThread?.cancel(false)
        }
        connectThread = ConnectThread(device).apply {
            start()
        }
    }

    /**
     * Stops a pending connect attempt and the reading thread; with joining requested, the caller
     * waits for both to finish.
     */
    internal fun close(doJoinSppThread: Boolean = false) {
        OBULogger.d("doJoinSppThread=$doJoinSppThread")
        connectThread?.cancel(doJoinSppThread)
        service.close(doJoinSppThread)
    }

    fun isConnectThreadAlive(): Boolean {
        return connectThread?.isAlive ?: false
    }

    fun init() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    }

    /**
     * Does nothing when no connection exists; the write runs on the calling thread.
     */
    fun writeMessage(byteArray: ByteArray) {
        service.writeMessage(byteArray)
    }

    /**
     * Connects in the background, retrying until a connect succeeds, the attempts run out or
     * cancel clears running; on success the socket goes to manageConnectedSocket from this thread.
     */
    @SuppressLint("MissingPermission")
    class ConnectThread(private val device: BluetoothDevice): Thread() {

        @Volatile
        var socket: BluetoothSocket? = null

        private val secure = true

        private val retryCount = NUMBER_OF_RETRIES
        private val retryDelay = 2000L
        private val running = AtomicBoolean(true)

        companion object {
            const val threadPriority = 0

            val uuid: UUID = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb")
        }

        /**
         * Each attempt closes the previous socket and builds a fresh one; an IOException while
         * closing or creating counts as a failed attempt.
         */
        @Synchronized
        private fun tryConnect(): Boolean {
            try {
                socket?.close()
                if (!running.get()) return false

                if (secure) {
                    OBULogger.d("Connecting with uuid: $MY_UUID_SECURE")
                } else {
                    OBULogger.d("Connecting with uuid: $MY_UUID_INSECURE")
                }

                socket =
                        when (secure) {
                            true -> device.createRfcommSocketToServiceRecord(MY_UUID_SECURE)
                            else -> device.createInsecureRfcommSocketToServiceRecord(MY_UUID_INSECURE)
                        }

                val connected = connectSocket()
                if (connected) {
                    // A cancel may arrive while connect blocks, so running is checked again and a
                    // late success is closed and reported as failure.
                    val isRunning = running.get()
                    if (!isRunning) {
                        cancel(false)
                    }
                    return isRunning
                }
            } catch (ex: IOException) {
                // the attempt failed; run() decides whether to retry
            }
            return false
        }

        /**
         * Re-enters the lock tryConnect already holds; running is checked before and after the
         * blocking connect, and any exception is logged and treated as failure.
         */
        @Synchronized
        private fun connectSocket(): Boolean {
            OBULogger.d("connectToUUid")

            if (running.get()) {
                socket?.let { btSocket ->
                    try {
                        if (running.get()) {
                            btSocket.connect()
                        }

                        if (running.get()) {
                            // manage the connected socket in a separate thread
                            manageConnectedSocket(btSocket, false)
                            return true
                        } else {
                            btSocket.close()
                        }
                    } catch (ex: Exception) {
                        OBULogger.e("exception=${ex.localizedMessage}")
                    }
                }
            }
            return false
        }

        /**
         * Clears running first so the loops stop, then closes the socket without waiting for the
         * lock, so a blocking connect is aborted. Joining is optional, and joining from the same
         * thread would block forever.
         */
        fun cancel(doJoinSppThread: Boolean) {
            OBULogger.d("doJoinSppThread=$doJoinSppThread")
            running.set(false)
            try {
                socket?.close()
            } catch (ex: Exception) {
                OBULogger.e("exception=${ex.localizedMessage}")
            }

            if (isAlive) {
                if (doJoinSppThread) join()
            }
        }

        /**
         * run does not hold the monitor, so cancel is never blocked while run sleeps between
         * attempts.
         */
        override fun run() {
            // Discovery is stopped before connecting because it slows connection setup.
            bluetoothAdapter?.cancelDiscovery()

            var retries = 0
            OBULogger.d("retryCount=$retryCount")
            for (count in 0 until retryCount) {
                OBULogger.d("retries=$retries")

                val isConnected = tryConnect()

                if (isConnected) {
                    if (!running.get()) {
                        cancel(false)
                    }
                    return
                }

                if (!running.get()) {
                    return
                }

                // Also sleeps after the last failed attempt, delaying the failure report by 2 s.
                sleep(retryDelay)
                retries++
            }

            // A cancelled thread exits without reporting failure; otherwise the listener gets the
            // error with the main dispatcher.
            if (running.get()) {
                listener?.onClientConnectionFailure(
                    OBUConnectionFailedError("Not able to connect to any UUID"),
                    Dispatchers.Main
                )
            }
        }
    }

    /**
     * Only builds the request; the caller must launch it so the user can turn Bluetooth on.
     */
    fun enableBluetoothIntent(): Intent {
        return Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
    }

    /**
     * Null when init has not run; read from the adapter on each access.
     */
    internal val pairedDevices: Set<BluetoothDevice>?
        @SuppressLint("MissingPermission")
        get() =
            bluetoothAdapter?.bondedDevices

    /**
     * Runs on the main thread for messages posted by ConnectedThread; READ feeds framing, WRITE
     * echoes sent bytes and ERROR forwards the bundled text.
     */
    private fun handleMessage(message: Message): Boolean {
        when (message.what) {
            MESSAGE_READ -> {
                // Only the first arg1 bytes were filled by the read; each becomes two lowercase
                // hex digits, so bytes 0x02 and 0x1A give 021a.
                val readBuf = message.obj as ByteArray

                // Construct a string from the valid bytes in the buffer
                val readData = readBuf.slice(IntRange(start = 0, endInclusive = message.arg1 - 1))
                    .joinToString("") { "%02x".format(it) }.trim()

                return onMessageReceive(readData)
            }

            MESSAGE_WRITE -> {
                val writeBuf = message.obj as ByteArray
                // Sent bytes are decoded with the platform default charset, not hex-encoded like
                // received data.
                listener?.messageSent(String(writeBuf))
            }

            MESSAGE_ERROR -> {
                // Reads the text ConnectedThread stores under the error key; null if absent.
                listener?.errorReceived(message.data.getString("error"))
            }
        }
        return true
    }
}
