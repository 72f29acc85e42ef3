package sg.gov.lanvanix.obu.sdk.core.types

/**
 * Base of every error the SDK reports: a [code] the app can act on and a readable [description].
 */
open class OBUError(
    val code: Codes,
    val description: String
) : Exception(description) {

    enum class Codes {
        INTERNET_NOT_AVAILABLE,
        BLUETOOTH_DISABLED,
        BLUETOOTH_CONNECTION_ERROR,
        DEVELOPER_UNAUTHORISED,
        APPLICATION_UNAUTHORISED,
        DEVELOPER_DEACTIVATED,
        DEVICE_DATA_ACCESS_ERROR,
        OBU_NOT_PAIRED,
        CONNECTION_FAILED,
        SDK_AUTHENTICATION_REQUIRED,
        OBU_DATA_ACCESS_PERMISSION_DENIED,
        INVALID_SDK_ACCOUNT_KEY,
        SERVER_ERROR,
        REQUEST_TIMEOUT,
        BAD_REQUEST,
        MOCK_SEQUENCE_ENDED,
        SEARCH_ERROR,
        NO_PUBLIC_KEY_AVAILABLE,
        CODE_SIGNATURE_FAIL
    }

    override fun toString(): String = "OBUError(code=$code, description=$description)"
}
