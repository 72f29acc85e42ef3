package sg.gov.lanvanix.obu.sdk.core.types

/**
 * Exceptions associated with invalid data or length over Bluetooth connection
 */
class OBUDeviceDataError(error: String? = null) : OBUError(
    code = Codes.DEVICE_DATA_ACCESS_ERROR,
    description = error ?: "Invalid data"
)
