/*
 * Pairs an optional Bluetooth device with a display name.
 */
package sg.gov.lanvanix.obu.sdk.conn

import android.bluetooth.BluetoothDevice

data class OBU(
    internal val device: BluetoothDevice?,
    val name: String
){
    companion object {
        /**
         * A null device or a null device name falls back to the placeholder name.
         */
        internal fun fromDevice(device: BluetoothDevice?) = OBU(device, device?.name ?: "OBU-XXXXXXX")
    }
}
