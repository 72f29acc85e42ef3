package sg.gov.lanvanix.obu.sdk.core.types

/**
 * Exception that signifies an unexpected error while searching or connecting to the OBU device
 */
class OBUInternalSearchError(error: String? = null) : OBUError(
    code = Codes.SEARCH_ERROR,
    description = error ?: "Search or Bluetooth Connection Error"
)
