package sg.gov.lanvanix.obu.sdk.core.types

/**
 * An expected error that is thrown when the SDK internet requests are timeout due to unstable internet
 */
class OBURequestTimeout(error: String? = null) : OBUError(
    code = Codes.REQUEST_TIMEOUT,
    description = error ?: "Request timeout. Please Check your Internet Connection"
)
