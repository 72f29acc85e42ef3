package sg.gov.lanvanix.obu.sdk.core.types

/**
 * Error thrown when SDK Authentication is fail due to no Internet connection
 */
class OBUAuthenticationRequiredError(error: String? = null) : OBUError(
    code = Codes.SDK_AUTHENTICATION_REQUIRED,
    description = error ?: "SDK Authentication Required. Connect to the Internet"
)
