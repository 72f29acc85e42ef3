/*
 * Turns an OBUTIDInfo traffic message into one of three OBUTrafficInfo shapes, chosen by its
 * messageType. Text-based types go through buildTrafficText, which keeps the first count of text1
 * to text8 and puts in one shared blank, default-styled text for each null slot, so the list
 * always holds exactly count entries. It keeps img1 only when imageFlag is nonzero. TravelTime and
 * ParkingGuidance types instead map each data entry to a TravelTime or Parking row, fall back to
 * the same blank text, and always carry img1.
 */
package sg.gov.lanvanix.obu.sdk.core.utils

import sg.gov.lanvanix.obu.sdk.core.enums.OBUTextColor
import sg.gov.lanvanix.obu.sdk.core.enums.OBUTextStyle
import sg.gov.lanvanix.obu.sdk.core.enums.OBUTrafficMessageType
import sg.gov.lanvanix.obu.sdk.core.models.OBUTIDInfo
import sg.gov.lanvanix.obu.sdk.core.models.OBUTextWithStyle
import sg.gov.lanvanix.obu.sdk.core.models.OBUTrafficInfo
import sg.gov.lanvanix.obu.sdk.core.models.Parking
import sg.gov.lanvanix.obu.sdk.core.models.TravelTime

/**
 * The one placeholder that every null text or value slot below is replaced with, so a missing line
 * still takes its position in the list.
 */
private val emptyText = OBUTextWithStyle(text = "", color = OBUTextColor.Default, style = OBUTextStyle.Default)

private fun OBUTIDInfo.buildTrafficText(count: Int, imageFlag: Int) = OBUTrafficInfo.OBUTrafficText(
    priority = priority,
    templateId = messageType,
    dataList = buildList(capacity = count) {
        // The checks add slots one after another, so a missing line keeps its place. For example,
        // count 5 with text2 null gives five entries with the blank at index 1. Any count above 8
        // still stops at eight entries.
        if (count >= 1) {
            add(text1 ?: emptyText)
        }
        if (count >= 2) {
            add(text2 ?: emptyText)
        }
        if (count >= 3) {
            add(text3 ?: emptyText)
        }
        if (count >= 4) {
            add(text4 ?: emptyText)
        }
        if (count >= 5) {
            add(text5 ?: emptyText)
        }
        if (count >= 6) {
            add(text6 ?: emptyText)
        }
        if (count >= 7) {
            add(text7 ?: emptyText)
        }
        if (count >= 8) {
            add(text8 ?: emptyText)
        }
    },
    icon = if (imageFlag == 0) null else img1
)

/**
 * The count and image flag for each type fix how many text lines reach the list and whether the
 * icon is kept.
 */
internal fun OBUTIDInfo.covertToOBUTID(): OBUTrafficInfo<out Any> {
    return when (messageType) {
        OBUTrafficMessageType.UnplannedIncidentsTypeI,
        OBUTrafficMessageType.UnplannedIncidentsTypeII -> {
            buildTrafficText(7, 1)
        }

        OBUTrafficMessageType.FreeText5Line -> {
            buildTrafficText(5, 0)
        }

        OBUTrafficMessageType.FreeText6Line -> {
            buildTrafficText(6, 0)
        }

        OBUTrafficMessageType.FreeText7Line -> {
            buildTrafficText(7, 0)
        }

        OBUTrafficMessageType.FreeText8Line -> {
            buildTrafficText(8, 0)
        }

        OBUTrafficMessageType.PlannedIncidents -> {
            buildTrafficText(7, 1)
        }

        OBUTrafficMessageType.PreloadedData -> {
            // PreloadedData keeps only text1 to text4, plus the icon.
            buildTrafficText(4, 1)
        }

        OBUTrafficMessageType.ImageDisplay -> {
            buildTrafficText(2, 1)
        }

        OBUTrafficMessageType.TravelTime -> {
            OBUTrafficInfo.OBUTravelTime(
                priority = priority,
                templateId = messageType,
                dataList = data?.map {
                    // A null data list becomes an empty list instead of failing. A null minutes
                    // value is replaced with the blank text.
                    TravelTime(location = it.location, min = it.minutes ?: emptyText, icon = it.image)
                } ?: emptyList(),
                icon = img1
            )
        }

        OBUTrafficMessageType.ParkingGuidance -> {
            OBUTrafficInfo.OBUTrafficParking(
                priority = priority,
                templateId = messageType,
                dataList = data?.map {
                    Parking(location = it.location, lots = it.lotsAvailable ?: emptyText)
                } ?: emptyList(),
                icon = img1
            )
        }
    }
}
