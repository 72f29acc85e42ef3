package sg.gov.lanvanix.obu.sdk.core.types

/**
 * Error thrown when don't provide correct input data
 */
class OBUBadRequestError(error: String? = null) : OBUError(
    code = Codes.BAD_REQUEST,
    description = error ?: "Bad request"
)
