package sg.gov.lanvanix.obu.sdk.core.types

/**
 * An exception associated with Application Unauthorised.
 */
class OBUSdkApplicationUnAuthorisedError(error: String? = null) : OBUError(
    code = Codes.APPLICATION_UNAUTHORISED,
    description = error ?: "Application Unauthorised. "
)
