package sg.gov.lanvanix.obu.sdk.core.types

/**
 * An exception associated with SDK account key is invalid.
 */
class OBUSdkInvalidSdkAccountKeyError(error: String? = null) : OBUError(
    code = Codes.INVALID_SDK_ACCOUNT_KEY,
    description = error ?: "SDK account key is invalid. "
)
