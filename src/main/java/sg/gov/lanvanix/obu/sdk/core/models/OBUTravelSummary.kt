package sg.gov.lanvanix.obu.sdk.core.models

/** Travel summary class.
 * @param totalTravelTime Total travel time
 * @param totalTravelDistance Total travel distance
 */
data class OBUTravelSummary internal constructor(
    val totalTravelTime: Short,
    val totalTravelDistance: Short
)
