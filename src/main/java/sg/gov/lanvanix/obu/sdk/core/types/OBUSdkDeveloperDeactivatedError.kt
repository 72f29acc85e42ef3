package sg.gov.lanvanix.obu.sdk.core.types

/**
 * an exception associated with Developer deactivated.
 */
class OBUSdkDeveloperDeactivatedError(error: String? = null) : OBUError(
    code = Codes.DEVELOPER_DEACTIVATED,
    description = error ?: "Developer is deactivated. "
)
