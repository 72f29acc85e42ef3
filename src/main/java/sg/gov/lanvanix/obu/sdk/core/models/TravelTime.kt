package sg.gov.lanvanix.obu.sdk.core.models

/**
 * Class that has all the details of the travel time card
 */
data class TravelTime(
    val location: OBUTextWithStyle,
    val min: OBUTextWithStyle,
    val icon: String?
)
