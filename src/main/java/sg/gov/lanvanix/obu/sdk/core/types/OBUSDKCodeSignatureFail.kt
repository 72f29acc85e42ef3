package sg.gov.lanvanix.obu.sdk.core.types

/**
 * An expected error that is thrown when the code signature validation fails.
 */
class OBUSDKCodeSignatureFail(error: String? = null) : OBUError(
    code = Codes.CODE_SIGNATURE_FAIL,
    description = error ?: "Code Signature validation failed"
)
