/*
 * Turns raw OBU response hex into typed SDK models in stages that callers chain in order.
 * convertHexToTokenized splits the hex string into response code, length, body and signature.
 * convertTokenizedToResponse optionally checks that signature against a public key and
 * deserializes the tokenized JSON into OBUResponseData with the shared Gson. convertResponseToTPD
 * maps that response into OBUData, blanking each group whose availability flag is false.
 * convertRawASCIIToHex is a separate trimming helper, and the single Gson instance is the only
 * state the object holds.
 */
package sg.gov.lanvanix.obu.sdk.core.utils

import com.google.gson.Gson
import sg.gov.lanvanix.obu.sdk.core.enums.OBUBusinessFunction
import sg.gov.lanvanix.obu.sdk.core.enums.OBUCardStatus
import sg.gov.lanvanix.obu.sdk.core.enums.OBUChargingMessageType
import sg.gov.lanvanix.obu.sdk.core.enums.OBUChargingPaymentMode
import sg.gov.lanvanix.obu.sdk.core.enums.OBUChargingType
import sg.gov.lanvanix.obu.sdk.core.enums.OBUPaymentMode
import sg.gov.lanvanix.obu.sdk.core.enums.OBUTextColor
import sg.gov.lanvanix.obu.sdk.core.enums.OBUTextStyle
import sg.gov.lanvanix.obu.sdk.core.enums.OBUTrafficDataPriority
import sg.gov.lanvanix.obu.sdk.core.enums.OBUTrafficMessageType
import sg.gov.lanvanix.obu.sdk.core.models.OBUAcceleration
import sg.gov.lanvanix.obu.sdk.core.models.OBUChargingInformation
import sg.gov.lanvanix.obu.sdk.core.models.OBUData
import sg.gov.lanvanix.obu.sdk.core.models.OBUPaymentHistory
import sg.gov.lanvanix.obu.sdk.core.models.OBUTIDInfo
import sg.gov.lanvanix.obu.sdk.core.models.OBUTextWithStyle
import sg.gov.lanvanix.obu.sdk.core.models.OBUTotalTripCharged
import sg.gov.lanvanix.obu.sdk.core.models.OBUTrafficDataItem
import sg.gov.lanvanix.obu.sdk.core.models.OBUTravelSummary
import sg.gov.lanvanix.obu.sdk.core.types.OBUResponseData
import sg.gov.lanvanix.obu.sdk.core.types.OBUSDKCodeSignatureFail
import sg.gov.lanvanix.obu.sdk.core.types.OBUTokenizedData
import sg.gov.lanvanix.obu.sdk.core.utils.logger.OBULogger
import java.security.NoSuchAlgorithmException

/**
 * Singleton holder, so every caller shares the one Gson below and no instance state beyond it.
 */
object OBUParseUtils {

    @JvmField
    val gson = Gson()

    /**
     * Converts Hex data string into [OBUTokenizedData]
     * @param data response hex data string
     */
    fun convertHexToTokenized(data: String): OBUTokenizedData {
        // The code byte and the length short together occupy the first 6 hex characters, which is
        // why the body substring below starts at index 6.
        val respCode = data.decodeHexByteAt(0)
        // respLen is used directly as a character index into data, not as a byte count, when
        // locating the signature.
        val respLen = data.decodeHexShortAt(2)
        // body follows the 6-character header; the last 58 characters before respLen are split off as the signature
        val body = data.substring(6, respLen - 58)
        // The signature runs from respLen - 58 to the end of data, not to respLen. For example,
        // with respLen = 200 the body is characters 6..141 and the signature starts at 142. If
        // respLen - 58 is below 6, or beyond the string length, substring throws.
        val signature = data.substring(respLen - 58)
        return OBUTokenizedData(respCode, respLen, body, signature)
    }

    /**
     * Converts hex-encoded ASCII data to hex, skipping the first 2 and the last 4 characters
     * @param data hex-encoded ASCII data as String
     * @return HEX value of the data
     */
    fun convertRawASCIIToHex(data: String): String {
        // Drops the first 2 and the last 4 characters before decoding. For example, a 20-character
        // input keeps indices 2..15. Any input shorter than 6 characters makes substring throw.
        val jsonHex = data.substring(2, data.length - 4)
        return jsonHex.decodeHexEncodedASCIIToHexString()
    }

    /**
     * Converts response data to OBUData
     * @param data response as OBUResponseData
     */
    fun convertResponseToTPD(
        data: OBUResponseData,
        isErpDataAvailable: Boolean = true,
        isTdcidDataAvailable: Boolean = true,
        isVelocityDataAvailable: Boolean = true,
        isAccelerationDataAvailable: Boolean = true,
        isPaymentHistoryDataAvailable: Boolean = true,
        isCardBalanceDataAvailable: Boolean = true,
        isCardStatusDataAvailable: Boolean = true,
        isPaymentModeDataAvailable: Boolean = true,
        isTotalTravelDistanceDataAvailable: Boolean = true,
        isTotalTravelTimeDataAvailable: Boolean = true,
        isTotalChargedForTripDataAvailable: Boolean = true,
    ): OBUData {
        // Each false flag replaces its group with a sentinel instead of the response value: -1.0
        // for velocity, -1 for the travel totals, null for the rest. travelSummary itself is
        // always built, even when both of its totals are unavailable.
        return OBUData(
            velocity = if (isVelocityDataAvailable) data.velocity else -1.0,
            acceleration = if (!isAccelerationDataAvailable) null else OBUAcceleration(
                x = data.accelX,
                y = data.accelY,
                z = data.accelZ
            ),
            chargingInformations = if (!isErpDataAvailable) null else data.chargingInfos?.let {
                // A null chargingInfos gives null chargingInformations even when the flag is true.
                // alertDeduction feeds three different enums, and every entry takes its card
                // status from the response-level cardStatus and cardBalance, so all entries share
                // the same status.
                ArrayList(it.map { erpData ->
                    OBUChargingInformation(
                        businessFunction = OBUBusinessFunction.fromInt(
                            erpData.businessFunc,
                            erpData.alertDeduction
                        ),
                        chargingMessageType = OBUChargingMessageType.fromInt(erpData.alertDeduction),
                        chargingType = OBUChargingType.fromInt(erpData.alertDeduction),
                        paymentMode = OBUChargingPaymentMode.fromInt(erpData.paymentMode),
                        cardStatus = OBUCardStatus.fromInt(data.cardStatus, data.cardBalance),
                        content1 = erpData.content1,
                        content2 = erpData.content2,
                        content3 = erpData.content3,
                        content4 = erpData.content4,
                        minChargeAmount = erpData.minChargeAmt,
                        startTime = erpData.startTime.toString(),
                        endTime = erpData.endTime.toString(),
                        chargingAmount = erpData.chargeAmount
                    )
                })
            },
            paymentHistories = if (!isPaymentHistoryDataAvailable) null else data.paymentHistory.let {
                // paymentHistory is read with a plain let, not ?.let, so this branch never
                // produces null on its own. The business function is resolved with 0 as its second
                // argument, whereas charging entries pass alertDeduction.
                ArrayList(it.map { erp ->
                    OBUPaymentHistory(
                        sequentialNumber = erp.seqNum,
                        paymentDate = erp.paymentDate.toString(),
                        businessFunction = OBUBusinessFunction.fromInt(erp.businessFunction, 0),
                        paymentMode = OBUChargingPaymentMode.fromInt(erp.paymentMode),
                        chargeAmount = erp.chargeAmount
                    )
                })
            },
            cardBalance = if (!isCardBalanceDataAvailable) null else data.cardBalance,
            cardStatus = if (!isCardStatusDataAvailable) null else OBUCardStatus.fromInt(
                data.cardStatus,
                data.cardBalance
            ),
            paymentMode = if (!isPaymentModeDataAvailable) null else OBUPaymentMode.fromInt(
                data.paymentMode
            ),
            trafficInformation = if (!isTdcidDataAvailable) null else data.tidInfo?.let { tid ->
                OBUTIDInfo(
                    messageType = OBUTrafficMessageType.fromInt(tid.screenID),
                    priority = OBUTrafficDataPriority.fromRange(tid.priority),
                    firstTTS = tid.firstTTS,
                    text1 = OBUTextWithStyle(
                        text = tid.text1 ?: "",
                        color = OBUTextColor.fromInt(tid.text1Color ?: 0x00),
                        style = OBUTextStyle.fromInt(tid.text1Bold ?: 0x00)
                    ),
                    text2 = OBUTextWithStyle(
                        text = tid.text2 ?: "",
                        color = OBUTextColor.fromInt(tid.text2Color ?: 0x00),
                        style = OBUTextStyle.fromInt(tid.text2Bold ?: 0x00)
                    ),
                    text3 = OBUTextWithStyle(
                        text = tid.text3 ?: "",
                        color = OBUTextColor.fromInt(tid.text3Color ?: 0x00),
                        style = OBUTextStyle.fromInt(tid.text3Bold ?: 0x00)
                    ),
                    text4 = OBUTextWithStyle(
                        text = tid.text4 ?: "",
                        color = OBUTextColor.fromInt(tid.text4Color ?: 0x00),
                        style = OBUTextStyle.fromInt(tid.text4Bold ?: 0x00)
                    ),
                    text5 = OBUTextWithStyle(
                        text = tid.text5 ?: "",
                        color = OBUTextColor.fromInt(tid.text5Color ?: 0x00),
                        style = OBUTextStyle.fromInt(tid.text5Bold ?: 0x00)
                    ),
                    text6 = OBUTextWithStyle(
                        text = tid.text6 ?: "",
                        color = OBUTextColor.fromInt(tid.text6Color ?: 0x00),
                        style = OBUTextStyle.fromInt(tid.text6Bold ?: 0x00)
                    ),
                    text7 = OBUTextWithStyle(
                        text = tid.text7 ?: "",
                        color = OBUTextColor.fromInt(tid.text7Color ?: 0x00),
                        style = OBUTextStyle.fromInt(tid.text7Bold ?: 0x00)
                    ),
                    text8 = OBUTextWithStyle(
                        text = tid.text8 ?: "",
                        color = OBUTextColor.fromInt(tid.text8Color ?: 0x00),
                        style = OBUTextStyle.fromInt(tid.text8Bold ?: 0x00)
                    ),
                    img1 = tid.image1,
                    data = tid.data?.let {
                        // Traffic items keep locationText and its color and style as given, while
                        // the minutes and lots texts fall back to empty text with 0x00 color and
                        // style. The same fallback applies to the eight text slots above, and a
                        // null tid.data leaves data null before covertToOBUTID converts the whole
                        // info.
                        ArrayList(it.map { dataItem ->
                            OBUTrafficDataItem(
                                image = dataItem.image,
                                location = OBUTextWithStyle(
                                    text = dataItem.locationText,
                                    color = OBUTextColor.fromInt(dataItem.locationTextColor),
                                    style = OBUTextStyle.fromInt(dataItem.locationTextBold)
                                ),
                                minutes = OBUTextWithStyle(
                                    text = dataItem.minimumText ?: "",
                                    color = OBUTextColor.fromInt(dataItem.minimumTextColor ?: 0x00),
                                    style = OBUTextStyle.fromInt(dataItem.minimumTextBold ?: 0x00)
                                ),
                                lotsAvailable = OBUTextWithStyle(
                                    text = dataItem.availableText ?: "",
                                    color = OBUTextColor.fromInt(dataItem.availableTextColor ?: 0x00),
                                    style = OBUTextStyle.fromInt(dataItem.availableTextBold ?: 0x00)
                                )
                            )
                        })
                    },
                    lastTTS = tid.lastTTS
                ).covertToOBUTID()
            },
            // Totals start here
            travelSummary = OBUTravelSummary(
                totalTravelTime = if (isTotalTravelTimeDataAvailable) data.totalTravelTime else -1,
                totalTravelDistance = if (isTotalTravelDistanceDataAvailable) data.totalTravelDistance else -1
            ),
            totalCharged = if(!isTotalChargedForTripDataAvailable) null
            else {
                // The five per-scheme totals are copied unchanged, with no summing or sentinel,
                // whenever the totals flag is true.
                val erpCost = data.totalChargeERP
                val eepCost = data.totalChargeEEP
                val repCost = data.totalChargeREP
                val opcCost = data.totalChargeOPC
                val cptCost = data.totalChargeCPT
                // The ERP total goes into totalERP2Charged; the other four totals map to fields of
                // matching names.
                OBUTotalTripCharged(
                    totalERP2Charged = erpCost,
                    totalEEPCharged = eepCost,
                    totalREPCharged = repCost,
                    totalOPCCharged = opcCost,
                    totalCPTCharged = cptCost,
                )
            }
        )
    }

    /**
     * Converts [OBUTokenizedData] to [OBUResponseData] (Verify Signature or not)
     * @param data [OBUTokenizedData] response
     * @param publicKey public key used to verify the signature
     * @param shouldValidate whether the signature is verified
     * @return [OBUResponseData] if verified , exception thrown on verification fails
     */
    @Throws(NoSuchAlgorithmException::class)
    fun convertTokenizedToResponse(
        data: OBUTokenizedData, publicKey: String, shouldValidate: Boolean
    ): OBUResponseData {
        // When shouldValidate is false, the signature is never examined and parsing proceeds
        // straight to JSON deserialization.
        if (shouldValidate) {
            // verifyWithPublicKey is the only place the key is used; this declares
            // NoSuchAlgorithmException, so a missing algorithm surfaces to the caller rather than
            // being treated as a failed check.
            if (!data.verifyWithPublicKey(publicKey)) {
                OBULogger.e("Signature Verification failed")
                // A failed check ends parsing with this exception, so callers get either a
                // verified response or a throw, never a partial result.
                throw OBUSDKCodeSignatureFail("Data cannot be verified")
            }
        }
        // This debug line is written on both paths, including when validation was skipped.
        OBULogger.d("Signature Verification success")
        // Gson maps JSON field names onto OBUResponseData by reflection; malformed JSON throws
        // Gson's JsonSyntaxException out of this method.
        return gson.fromJson(data.json, OBUResponseData::class.java)
    }
}
