package sg.gov.lanvanix.obu.sdk.core.enums

/**
 * Template (screen id) of a traffic message.
 */
enum class OBUTrafficMessageType(val screenId: Int) {
    UnplannedIncidentsTypeI(1),
    UnplannedIncidentsTypeII(2),
    FreeText5Line(3),
    FreeText6Line(4),
    FreeText7Line(5),
    FreeText8Line(6),
    PlannedIncidents(8),
    TravelTime(110),
    ParkingGuidance(111),
    PreloadedData(12),
    ImageDisplay(13);

    companion object {
        /** @throws IllegalArgumentException for a screen id no template has */
        @JvmStatic
        fun fromInt(screenId: Int): OBUTrafficMessageType = values().firstOrNull { it.screenId == screenId }
            ?: throw IllegalArgumentException("Unknown traffic screen id $screenId")
    }
}
