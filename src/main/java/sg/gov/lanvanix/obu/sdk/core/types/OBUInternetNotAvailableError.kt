package sg.gov.lanvanix.obu.sdk.core.types

/**
 * Exceptions associated when there is a technical error at client end related to connecting to the open internet
 */
class OBUInternetNotAvailableError(error: String? = null) : OBUError(
    code = Codes.INTERNET_NOT_AVAILABLE,
    description = error ?: "Something went wrong. Please Check your Internet Connection"
)
