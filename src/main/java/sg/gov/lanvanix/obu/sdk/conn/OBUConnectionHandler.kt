/*
 * Base for connection sources: subclasses connect, search, listen and disconnect. This class
 * supplies a coroutine scope, the current OBU, a listener and a time interval that a Builder sets.
 * The connection job lives in the companion, so every handler reads the same job in its active and
 * cancelled checks.
 */
package sg.gov.lanvanix.obu.sdk.conn

import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers

abstract class OBUConnectionHandler : CoroutineScope {

    companion object {
        @JvmField
        var connectionJob: Job? = null
    }

    /**
     * Each handler owns its own scope, and coroutineContext exposes it, so coroutines launched
     * from a handler run on Dispatchers.Default.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    @JvmField
    var obu: OBU? = null
    var timeInterval: Long = 0
        internal set
    internal var connectionListener: OBUConnectionListener? = null
        private set

    internal fun setConnectionListener(connectionListener: OBUConnectionListener) {
        this.connectionListener = connectionListener
    }

    internal abstract fun connectTo(context: Context, obu: OBU, dispatcher: CoroutineDispatcher)

    internal open fun isConnectionActive(): Boolean {
        return connectionJob?.isActive == true
    }

    internal open fun isConnectionCancelled(): Boolean {
        // True when there is no job or the job was cancelled; a job that finished normally counts
        // as not cancelled.
        return !(connectionJob != null && !connectionJob!!.isCancelled)
    }

    internal abstract fun disconnect()

    internal abstract fun disconnectSilently()
    internal abstract fun startFindingDevices(
        context: Context,
        bluetoothListener: OBUBluetoothListener?,
        dispatcher: CoroutineDispatcher
    )

    internal abstract fun startListening(
        dataListener: OBUConnectionDataListener,
        dispatcher: CoroutineDispatcher
    )

    internal abstract fun setBluetoothListener(
        context: Context,
        bluetoothListener: OBUBluetoothListener
    )

    abstract class Builder {
        @JvmField
        var timeInterval: Long = 0
        open fun setTimeInterval(timeInterval: Long): Builder {
            this.timeInterval = timeInterval
            return this
        }

        abstract fun build(): OBUConnectionHandler
    }
}
