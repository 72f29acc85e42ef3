/*
 * Converts the SDK's traffic info into the app's OBUTrafficDataInfo models for the text, parking
 * and travel-time cases. toDataInfo picks the case with a when over the subtype. It turns each
 * styled text into an OBUTextWithStyleInfo through toTextInfo, and each icon string into a
 * resource id through toIconRes. Each case flattens its list into a fixed number of positional
 * constructor slots. Entries past that count are dropped, missing slots get null, and the full
 * dataList size is passed last.
 */
package sg.elterio.norvetia.utils

import com.norvetia.utils.logger.SdkLogger
import com.norvetia.utils.obu_data.enums.OBUTextColorType
import com.norvetia.utils.obu_data.enums.OBUTextStyleType
import com.norvetia.utils.obu_data.model.OBUTextWithStyleInfo
import com.norvetia.utils.obu_data.model.OBUTrafficDataInfo
import com.norvetia.utils.obu_data.model.OBUTrafficParking
import com.norvetia.utils.obu_data.model.OBUTrafficText
import com.norvetia.utils.obu_data.model.OBUTravelTime
import sg.gov.lanvanix.obu.sdk.core.enums.OBUTextColor
import sg.gov.lanvanix.obu.sdk.core.enums.OBUTextStyle
import sg.gov.lanvanix.obu.sdk.core.models.OBUTextWithStyle
import sg.gov.lanvanix.obu.sdk.core.models.OBUTrafficInfo
import sg.gov.lanvanix.obu.sdk.core.utils.getTDCIDImageRes

/**
 * The when is an expression with no else branch, so it must cover every OBUTrafficInfo subtype;
 * adding a subtype breaks compilation here until a branch is added.
 */
fun OBUTrafficInfo<*>.toDataInfo(): OBUTrafficDataInfo {
    return when (this) {
        is OBUTrafficInfo.OBUTrafficText -> {
            // Holds up to eight text lines: with 10 entries, entries 0 to 7 fill the slots,
            // entries 8 and 9 are dropped, and 10 is still passed as the count.
            OBUTrafficText(
                icon?.let { toIconRes(it) },
                dataList.getOrNull(0)?.toTextInfo(),
                dataList.getOrNull(1)?.toTextInfo(),
                dataList.getOrNull(2)?.toTextInfo(),
                dataList.getOrNull(3)?.toTextInfo(),
                dataList.getOrNull(4)?.toTextInfo(),
                dataList.getOrNull(5)?.toTextInfo(),
                dataList.getOrNull(6)?.toTextInfo(),
                dataList.getOrNull(7)?.toTextInfo(),
                dataList.size
            )
        }
        is OBUTrafficInfo.OBUTrafficParking -> {
            // Parking location names are always shown in green
            val parkingInfoWithStyle: List<Pair<OBUTextWithStyleInfo?, OBUTextWithStyleInfo?>> =
                dataList.map {
                    // toTextInfo returns null for empty text, so the color override uses this?.
                    // and an empty location stays null instead of becoming a green entry.
                    it.location.toTextInfo().apply {
                        this?.color = OBUTextColorType.Green
                    } to it.lots.toTextInfo()
                }
            // Six location/lots pairs fill slots in list order; a row with an empty location or
            // empty lots text gets null in that half only.
            OBUTrafficParking(
                parkingInfoWithStyle.getOrNull(0)?.first,
                parkingInfoWithStyle.getOrNull(0)?.second,
                parkingInfoWithStyle.getOrNull(1)?.first,
                parkingInfoWithStyle.getOrNull(1)?.second,
                parkingInfoWithStyle.getOrNull(2)?.first,
                parkingInfoWithStyle.getOrNull(2)?.second,
                parkingInfoWithStyle.getOrNull(3)?.first,
                parkingInfoWithStyle.getOrNull(3)?.second,
                parkingInfoWithStyle.getOrNull(4)?.first,
                parkingInfoWithStyle.getOrNull(4)?.second,
                parkingInfoWithStyle.getOrNull(5)?.first,
                parkingInfoWithStyle.getOrNull(5)?.second,
                dataList.size
            )
        }
        is OBUTrafficInfo.OBUTravelTime -> {
            // The icon stays a raw string here and is resolved to a resource only when the slots
            // are filled below.
            val travelTimeInfo: List<Triple<String?, OBUTextWithStyleInfo?, OBUTextWithStyleInfo?>> =
                dataList.map {
                    // A Triple keeps the icon, location and minutes of one row together, so slot n
                    // always takes all three from the same entry.
                    Triple(it.icon, it.location.toTextInfo(), it.min.toTextInfo())
                }
            OBUTravelTime(
                travelTimeInfo.getOrNull(0)?.first?.let { toIconRes(it) },
                travelTimeInfo.getOrNull(0)?.second,
                travelTimeInfo.getOrNull(0)?.third,
                travelTimeInfo.getOrNull(1)?.first?.let { toIconRes(it) },
                travelTimeInfo.getOrNull(1)?.second,
                travelTimeInfo.getOrNull(1)?.third,
                travelTimeInfo.getOrNull(2)?.first?.let { toIconRes(it) },
                travelTimeInfo.getOrNull(2)?.second,
                travelTimeInfo.getOrNull(2)?.third,
                travelTimeInfo.getOrNull(3)?.first?.let { toIconRes(it) },
                travelTimeInfo.getOrNull(3)?.second,
                travelTimeInfo.getOrNull(3)?.third,
                travelTimeInfo.getOrNull(4)?.first?.let { toIconRes(it) },
                travelTimeInfo.getOrNull(4)?.second,
                travelTimeInfo.getOrNull(4)?.third,
                travelTimeInfo.getOrNull(5)?.first?.let { toIconRes(it) },
                travelTimeInfo.getOrNull(5)?.second,
                travelTimeInfo.getOrNull(5)?.third,
                dataList.size
            )
        }
    }
}

/**
 * Any exception from the icon lookup is logged as a warning and becomes null, so one unresolvable
 * icon leaves only its own slot empty and the rest of the conversion continues.
 */
fun toIconRes(icon: String): Int? = try {
    getTDCIDImageRes(icon)
} catch (e: Exception) {
    SdkLogger.logWarningWithTag(
        "TDCIDUtils", "exception=${e.localizedMessage}"
    )
    null
}

fun OBUTextWithStyle.toTextInfo(): OBUTextWithStyleInfo? {
    // Empty text maps to null, so blank SDK fields show up as empty slots rather than as empty
    // styled strings.
    if (this.text.isEmpty()) return null
    return OBUTextWithStyleInfo(
        when (this.style) {
            OBUTextStyle.Default -> OBUTextStyleType.Default
            OBUTextStyle.Normal -> OBUTextStyleType.Normal
            OBUTextStyle.Bold -> OBUTextStyleType.Bold
        },
        this.text,
        when (this.color) {
            OBUTextColor.Default -> OBUTextColorType.Default
            OBUTextColor.White -> OBUTextColorType.White
            OBUTextColor.Red -> OBUTextColorType.Red
            OBUTextColor.Blue -> OBUTextColorType.Blue
            OBUTextColor.Yellow -> OBUTextColorType.Yellow
            OBUTextColor.Green -> OBUTextColorType.Green
            OBUTextColor.Black -> OBUTextColorType.Black
        },
    )
}
