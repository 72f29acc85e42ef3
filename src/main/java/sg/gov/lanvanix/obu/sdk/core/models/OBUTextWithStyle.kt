package sg.gov.lanvanix.obu.sdk.core.models

import sg.gov.lanvanix.obu.sdk.core.enums.OBUTextColor
import sg.gov.lanvanix.obu.sdk.core.enums.OBUTextStyle

/** Text with the specified color and style.
 * @param text Text to be displayed/accessed
 * @param color Color to be used to display text
 * @param style Text style to be used to display text
 */
data class OBUTextWithStyle internal constructor(
    val text: String,
    val color: OBUTextColor,
    val style: OBUTextStyle
)
