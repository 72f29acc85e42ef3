package sg.gov.lanvanix.obu.sdk.core.models

/** Parking class
 * @param location Parking location info
 * @param lots Available lots info
 */
data class Parking internal constructor(
    val location: OBUTextWithStyle,
    val lots: OBUTextWithStyle
)
