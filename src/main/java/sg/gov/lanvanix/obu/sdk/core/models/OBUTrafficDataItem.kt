package sg.gov.lanvanix.obu.sdk.core.models

/** Traffic data item
 * @param image Image
 * @param location Location info
 * @param minutes Minutes info
 * @param lotsAvailable Parking lots info
 */
data class OBUTrafficDataItem internal constructor(
    val image: String?,
    val location: OBUTextWithStyle,
    val minutes: OBUTextWithStyle?,
    val lotsAvailable: OBUTextWithStyle?
)
