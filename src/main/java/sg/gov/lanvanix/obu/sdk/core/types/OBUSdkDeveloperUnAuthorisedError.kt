package sg.gov.lanvanix.obu.sdk.core.types

/**
 * An exception associated with Developer Unauthorised.
 */
class OBUSdkDeveloperUnAuthorisedError(error: String? = null) : OBUError(
    code = Codes.DEVELOPER_UNAUTHORISED,
    description = error ?: "Developer Unauthorised. "
)
