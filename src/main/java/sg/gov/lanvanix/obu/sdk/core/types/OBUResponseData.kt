/*
 * Holds the JSON payload of a response as a tree of Kotlin data classes that Gson fills, each
 * property bound to a short wire key through @SerializedName. The top-level object carries motion
 * readings, travel totals, charge totals and card values. It nests a list of charging entries, a
 * payment history list, and an optional screen block with its own list of rows. Nothing here
 * validates or converts values, and data-class equality compares every field, lists included.
 */
package sg.gov.lanvanix.obu.sdk.core.types

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OBUResponseData(
    @Expose @SerializedName("veloc") val velocity: Double,
    @Expose @SerializedName("xaxis") val accelX: Float,
    @Expose @SerializedName("yaxis") val accelY: Float,
    @Expose @SerializedName("zaxis") val accelZ: Float,

    @Expose @SerializedName("ttltm") val totalTravelTime: Short,
    @Expose @SerializedName("ttldist") val totalTravelDistance: Short,

    @Expose @SerializedName("cinfo") val chargingInfos: List<ChargingInfo>?,
    @Expose @SerializedName("phis") val paymentHistory: List<PaymentHistory>,
    @Expose @SerializedName("toerp") val totalChargeERP: Int,
    @Expose @SerializedName("toeep") val totalChargeEEP: Int,
    @Expose @SerializedName("torep") val totalChargeREP: Int,
    @Expose @SerializedName("toopc") val totalChargeOPC: Int,
    @Expose @SerializedName("tocpt") val totalChargeCPT: Int,
    @Expose @SerializedName("cardb") val cardBalance: Int,

    @Expose @SerializedName("tidif") val tidInfo: TIDInfo?,

    @Expose @SerializedName("cardst") val cardStatus: Int,
    @Expose @SerializedName("paym") val paymentMode: Int
) {
    /**
     * One entry of the paymentHistory list. paymentDate is kept as a raw Long with no conversion
     * here.
     */
    data class PaymentHistory(
        @Expose @SerializedName("phnum") val seqNum: Int,
        @Expose @SerializedName("phdate") val paymentDate: Long,
        @Expose @SerializedName("phbfun") val businessFunction: Int,
        @Expose @SerializedName("phpaym") val paymentMode: Int,
        @Expose @SerializedName("phamt") val chargeAmount: Int
    )

    /**
     * One entry of chargingInfos. The four content strings are non-null in type, and startTime and
     * endTime are raw Long values that this class neither compares nor orders.
     */
    data class ChargingInfo(
        @Expose @SerializedName("cbfun") val businessFunc: Int,
        @Expose @SerializedName("cpay") val alertDeduction: Int,
        @Expose @SerializedName("cpaym") val paymentMode: Int,
        @Expose @SerializedName("camt") val chargeAmount: Int,
        @Expose @SerializedName("ccon1") val content1: String,
        @Expose @SerializedName("ccon2") val content2: String,
        @Expose @SerializedName("ccon3") val content3: String,
        @Expose @SerializedName("ccon4") val content4: String,
        @Expose @SerializedName("cmin") val minChargeAmt: Int,
        @Expose @SerializedName("csta") val startTime: Long,
        @Expose @SerializedName("cend") val endTime: Long
    )

    /**
     * Screen content made of eight text slots, each a string with Int colour, bold and TTS values,
     * plus one image and an optional list of rows. Every slot field is nullable, so check each
     * part of a slot before using it.
     */
    data class TIDInfo(
        @Expose @SerializedName("tid") val screenID: Int,
        @Expose @SerializedName("pri") val priority: Int,
        @Expose @SerializedName("ftts") val firstTTS: String?,
        @Expose @SerializedName("ltts") val lastTTS: String?,
        @Expose @SerializedName("t1") val text1: String?,
        @Expose @SerializedName("t1c") val text1Color: Int?,
        @Expose @SerializedName("t1b") val text1Bold: Int?,
        @Expose @SerializedName("t1tts") val text1TTS: Int?,
        @Expose @SerializedName("t2") val text2: String?,
        @Expose @SerializedName("t2c") val text2Color: Int?,
        @Expose @SerializedName("t2b") val text2Bold: Int?,
        @Expose @SerializedName("t2tts") val text2TTS: Int?,
        @Expose @SerializedName("t3") val text3: String?,
        @Expose @SerializedName("t3c") val text3Color: Int?,
        @Expose @SerializedName("t3b") val text3Bold: Int?,
        @Expose @SerializedName("t3tts") val text3TTS: Int?,
        @Expose @SerializedName("t4") val text4: String?,
        @Expose @SerializedName("t4c") val text4Color: Int?,
        @Expose @SerializedName("t4b") val text4Bold: Int?,
        @Expose @SerializedName("t4tts") val text4TTS: Int?,
        @Expose @SerializedName("t5") val text5: String?,
        @Expose @SerializedName("t5c") val text5Color: Int?,
        @Expose @SerializedName("t5b") val text5Bold: Int?,
        @Expose @SerializedName("t5tts") val text5TTS: Int?,
        @Expose @SerializedName("t6") val text6: String?,
        @Expose @SerializedName("t6c") val text6Color: Int?,
        @Expose @SerializedName("t6b") val text6Bold: Int?,
        @Expose @SerializedName("t6tts") val text6TTS: Int?,
        @Expose @SerializedName("t7") val text7: String?,
        @Expose @SerializedName("t7c") val text7Color: Int?,
        @Expose @SerializedName("t7b") val text7Bold: Int?,
        @Expose @SerializedName("t7tts") val text7TTS: Int?,
        @Expose @SerializedName("t8") val text8: String?,
        @Expose @SerializedName("t8c") val text8Color: Int?,
        @Expose @SerializedName("t8b") val text8Bold: Int?,
        @Expose @SerializedName("t8tts") val text8TTS: Int?,
        @Expose @SerializedName("p1") val image1: String?,

        @Expose @SerializedName("data") val data: List<DataItem>?
    ) {
        // One row of the data list. The location text and its three Int values are non-null in
        // type, while the minimum and available groups are nullable and may be missing from a row.
        data class DataItem(
            @Expose @SerializedName("p") val image: String?,
            @Expose @SerializedName("loc") val locationText: String,
            @Expose @SerializedName("locc") val locationTextColor: Int,
            @Expose @SerializedName("locb") val locationTextBold: Int,
            @Expose @SerializedName("loctts") val locationTextTTS: Int,
            @Expose @SerializedName("min") val minimumText: String?,
            @Expose @SerializedName("minc") val minimumTextColor: Int?,
            @Expose @SerializedName("minb") val minimumTextBold: Int?,
            @Expose @SerializedName("mintts") val minimumTextTTS: Int?,
            @Expose @SerializedName("ava") val availableText: String?,
            @Expose @SerializedName("avac") val availableTextColor: Int?,
            @Expose @SerializedName("avab") val availableTextBold: Int?,
            @Expose @SerializedName("avatts") val availableTextTTS: Int?
        )
    }
}
