package sg.gov.lanvanix.obu.sdk.core.types

/**
 * Issue with connecting to OBU device either over BLE or internet
 */
class OBUConnectionFailedError(error: String? = null) : OBUError(
    code = Codes.CONNECTION_FAILED,
    description = error ?: "Connection Failed"
)
