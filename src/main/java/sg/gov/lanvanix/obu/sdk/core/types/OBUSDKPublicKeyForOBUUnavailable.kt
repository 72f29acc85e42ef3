package sg.gov.lanvanix.obu.sdk.core.types

/**
 * An expected error that is thrown when the public key to the connected vehicle's OBU not found in the SDK
 */
class OBUSDKPublicKeyForOBUUnavailable(error: String? = null) : OBUError(
    code = Codes.NO_PUBLIC_KEY_AVAILABLE,
    description = error ?: "No public key found for the connected OBU"
)
