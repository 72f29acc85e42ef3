package sg.gov.lanvanix.obu.sdk.core.enums

/**
 * Bluetooth adapter state passed to the app's Bluetooth listener.
 */
enum class BluetoothState {
    STATE_TURNING_OFF,
    STATE_TURNING_ON,
    STATE_OFF,
    STATE_ON
}
