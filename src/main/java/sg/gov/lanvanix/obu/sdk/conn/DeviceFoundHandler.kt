package sg.gov.lanvanix.obu.sdk.conn

import android.bluetooth.BluetoothDevice

/** Handler for BLE device found callback. */
object DeviceFoundHandler : (BluetoothDevice) -> Unit {
  override fun invoke(device: BluetoothDevice) {
    // Does nothing when no onFound listener is set; each device is converted to an OBU first.
    ConnAlgo.onFound?.invoke(OBU.fromDevice(device))
  }
}
