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

fun OBUTrafficInfo<*>.toDataInfo(): OBUTrafficDataInfo {
    return when (this) {
        is OBUTrafficInfo.OBUTrafficText -> {
            OBUTrafficText(
                title = icon?.let { toIconRes(it) },
                line1 = dataList.getOrNull(0)?.toTextInfo(),
                line2 = dataList.getOrNull(1)?.toTextInfo(),
                line3 = dataList.getOrNull(2)?.toTextInfo(),
                line4 = dataList.getOrNull(3)?.toTextInfo(),
                line5 = dataList.getOrNull(4)?.toTextInfo(),
                line6 = dataList.getOrNull(5)?.toTextInfo(),
                line7 = dataList.getOrNull(6)?.toTextInfo(),
                line8 = dataList.getOrNull(7)?.toTextInfo(),
                lines = dataList.size
            )
        }
        is OBUTrafficInfo.OBUTrafficParking -> {
            // Parking location names are always shown in green
            val parkingInfoWithStyle: List<Pair<OBUTextWithStyleInfo?, OBUTextWithStyleInfo?>> =
                dataList.map {
                    it.location.toTextInfo().apply {
                        this?.color = OBUTextColorType.Green
                    } to it.lots.toTextInfo()
                }
            OBUTrafficParking(
                locationL1 = parkingInfoWithStyle.getOrNull(0)?.first,
                lotsL1 = parkingInfoWithStyle.getOrNull(0)?.second,
                locationL2 = parkingInfoWithStyle.getOrNull(1)?.first,
                lotsL2 = parkingInfoWithStyle.getOrNull(1)?.second,
                locationL3 = parkingInfoWithStyle.getOrNull(2)?.first,
                lotsL3 = parkingInfoWithStyle.getOrNull(2)?.second,
                locationL4 = parkingInfoWithStyle.getOrNull(3)?.first,
                lotsL4 = parkingInfoWithStyle.getOrNull(3)?.second,
                locationL5 = parkingInfoWithStyle.getOrNull(4)?.first,
                lotsL5 = parkingInfoWithStyle.getOrNull(4)?.second,
                locationL6 = parkingInfoWithStyle.getOrNull(5)?.first,
                lotsL6 = parkingInfoWithStyle.getOrNull(5)?.second,
                lines = dataList.size
            )
        }
        is OBUTrafficInfo.OBUTravelTime -> {
            val travelTimeInfo: List<Triple<String?, OBUTextWithStyleInfo?, OBUTextWithStyleInfo?>> =
                dataList.map {
                    Triple(it.icon, it.location.toTextInfo(), it.min.toTextInfo())
                }
            OBUTravelTime(
                icon1 = travelTimeInfo.getOrNull(0)?.first?.let { toIconRes(it) },
                locationL1 = travelTimeInfo.getOrNull(0)?.second,
                minL1 = travelTimeInfo.getOrNull(0)?.third,
                icon2 = travelTimeInfo.getOrNull(1)?.first?.let { toIconRes(it) },
                locationL2 = travelTimeInfo.getOrNull(1)?.second,
                minL2 = travelTimeInfo.getOrNull(1)?.third,
                icon3 = travelTimeInfo.getOrNull(2)?.first?.let { toIconRes(it) },
                locationL3 = travelTimeInfo.getOrNull(2)?.second,
                minL3 = travelTimeInfo.getOrNull(2)?.third,
                icon4 = travelTimeInfo.getOrNull(3)?.first?.let { toIconRes(it) },
                locationL4 = travelTimeInfo.getOrNull(3)?.second,
                minL4 = travelTimeInfo.getOrNull(3)?.third,
                icon5 = travelTimeInfo.getOrNull(4)?.first?.let { toIconRes(it) },
                locationL5 = travelTimeInfo.getOrNull(4)?.second,
                minL5 = travelTimeInfo.getOrNull(4)?.third,
                icon6 = travelTimeInfo.getOrNull(5)?.first?.let { toIconRes(it) },
                locationL6 = travelTimeInfo.getOrNull(5)?.second,
                minL6 = travelTimeInfo.getOrNull(5)?.third,
                lines = dataList.size
            )
        }
    }
}

fun toIconRes(icon: String): Int? = try {
    getTDCIDImageRes(icon)
} catch (e: Exception) {
    SdkLogger.logWarningWithTag(
        tag = "TDCIDUtils", msg = "exception=${e.localizedMessage}"
    )
    null
}

fun OBUTextWithStyle.toTextInfo(): OBUTextWithStyleInfo? {
    if (this.text.isEmpty()) return null
    return OBUTextWithStyleInfo(
        style = when (this.style) {
            OBUTextStyle.Default -> OBUTextStyleType.Default
            OBUTextStyle.Normal -> OBUTextStyleType.Normal
            OBUTextStyle.Bold -> OBUTextStyleType.Bold
        },
        text = this.text,
        color = when (this.color) {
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
