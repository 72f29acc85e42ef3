package sg.gov.lanvanix.obu.sdk.core.models

import sg.gov.lanvanix.obu.sdk.core.enums.OBUTrafficDataPriority
import sg.gov.lanvanix.obu.sdk.core.enums.OBUTrafficMessageType

/**
 * TID Info.
 * @property messageType TID template type
 * @property firstTTS The first TTS message to be read
 * @property text1 Text message 1
 * @property text2 Text message 2
 * @property text3 Text message 3
 * @property text4 Text message 4
 * @property text5 Text message 5
 * @property text6 Text message 6
 * @property text7 Text message 7
 * @property text8 Text message 8
 * @property img1 Image 1
 * @property lastTTS The last TTS message to be read
 */
data class OBUTIDInfo internal constructor(
    val messageType: OBUTrafficMessageType,
    val priority: OBUTrafficDataPriority,
    val firstTTS: String?,
    val text1: OBUTextWithStyle?,
    val text2: OBUTextWithStyle?,
    val text3: OBUTextWithStyle?,
    val text4: OBUTextWithStyle?,
    val text5: OBUTextWithStyle?,
    val text6: OBUTextWithStyle?,
    val text7: OBUTextWithStyle?,
    val text8: OBUTextWithStyle?,
    val img1: String?,
    val data: List<OBUTrafficDataItem>?,
    val lastTTS: String?
)
