/*
 * Receives Bluetooth state changes; the empty default means implementers may leave it out.
 */
package sg.gov.lanvanix.obu.sdk.conn

import sg.gov.lanvanix.obu.sdk.core.enums.BluetoothState

interface OBUBluetoothListener {
    fun onBluetoothStateUpdated(state: BluetoothState) {}
}
