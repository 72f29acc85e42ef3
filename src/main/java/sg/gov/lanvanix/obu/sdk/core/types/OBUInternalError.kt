package sg.gov.lanvanix.obu.sdk.core.types

/**
 * Exceptions associated with a technical error at sdk end
 */
class OBUInternalError(error: String? = null) : OBUError(
    code = Codes.SERVER_ERROR,
    description = error ?: "Internal error"
) {
    /**
     * Keeps the caller's raw message, which stays null when the default description was used.
     */
    val error = error
}
