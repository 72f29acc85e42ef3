/*
 * Singleton front for the connection source set through setSource. Discovery and connect are
 * forwarded on Dispatchers.Main and do nothing while no source is set, but disconnect throws in
 * that case. It also asks the default Bluetooth adapter about availability, enabled state and
 * bonded OBUs.
 */
package sg.gov.lanvanix.obu.sdk.conn

import android.bluetooth.BluetoothAdapter
import android.content.Context
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import sg.gov.lanvanix.obu.sdk.core.utils.logger.OBULogger

object OBUConnectionManager {

    private var source: OBUConnectionHandler? = null

    /**
     * Lazy, so the adapter is looked up on first use; a null adapter means the device has no
     * Bluetooth.
     */
    private val bluetoothAdapter: Lazy<BluetoothAdapter?> =
        lazy { BluetoothAdapter.getDefaultAdapter() }

    internal fun setSource(obuConnectionHandler: OBUConnectionHandler?) {
        source = obuConnectionHandler
    }

    internal fun startDiscovery(
        context: Context,
        bluetoothListener: OBUBluetoothListener?
    ) {
        OBULogger.d("startDiscovery")
        source?.startFindingDevices(context, bluetoothListener, Dispatchers.Main)
    }

    internal fun start(
        context: Context,
        obu: OBU
    ) {
        source?.connectTo(context, obu, Dispatchers.Main)
    }

    internal fun disconnect() {
        OBULogger.d("disconnect")
        source?.disconnect() ?: throw IllegalArgumentException("Source(Bluetooth/Mock) has not been set.")
    }

    fun isBluetoothAvailable(): Boolean {
        return bluetoothAdapter.value != null
    }

    fun isBluetoothEnabled(): Boolean {
        return bluetoothAdapter.value?.isEnabled == true
    }

    internal fun getPairedOBUs(): List<OBU>?{
        // With the anchor, find matches only names that start with OBU: "OBU-1234" passes, "MyOBU"
        // does not.
        val pattern: Pattern = Pattern.compile("^OBU")

        val devices = bluetoothAdapter.value?.bondedDevices
        val obuDevices = devices?.filter {
            // Devices with a null name are skipped.
            val name = it?.name ?: return@filter false
            val matcher =  pattern.matcher(name)
            matcher.find()
        }

       // Returns null when there is no adapter, and an empty list when no bonded device matches.
       return obuDevices?.map {
            OBU.fromDevice(it)
        }
    }
}
