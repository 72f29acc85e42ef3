package sg.gov.lanvanix.obu.sdk.core.types

/**
 * Bluetooth is disabled due to user preference or due to the device not having Bluetooth capability.
 */
class OBUBluetoothDisabledError(error: String? = null) : OBUError(
    code = Codes.BLUETOOTH_DISABLED,
    description = error ?: "Bluetooth is disabled"
)
