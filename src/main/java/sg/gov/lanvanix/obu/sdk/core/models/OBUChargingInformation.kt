/*
 * Describes one charging event from the unit, with hand-written equality and hashing that replace
 * the data class defaults.
 */
package sg.gov.lanvanix.obu.sdk.core.models

import sg.gov.lanvanix.obu.sdk.core.enums.OBUBusinessFunction
import sg.gov.lanvanix.obu.sdk.core.enums.OBUCardStatus
import sg.gov.lanvanix.obu.sdk.core.enums.OBUChargingMessageType
import sg.gov.lanvanix.obu.sdk.core.enums.OBUChargingPaymentMode
import sg.gov.lanvanix.obu.sdk.core.enums.OBUChargingType

data class OBUChargingInformation(
    val businessFunction: OBUBusinessFunction,
    val chargingMessageType: OBUChargingMessageType,
    val chargingType: OBUChargingType,
    val paymentMode: OBUChargingPaymentMode,
    val cardStatus: OBUCardStatus,
    val content1: String?,
    val content2: String?,
    val content3: String?,
    val content4: String?,
    val minChargeAmount: Int,
    val startTime: String?,
    val endTime: String?,
    val chargingAmount: Int,
) {

    /**
     * Compares every property except minChargeAmount, so two records differing only in that value
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null && other is OBUChargingInformation) {
            if (other.businessFunction == businessFunction && other.chargingMessageType == chargingMessageType && other.paymentMode == paymentMode && other.cardStatus == cardStatus && other.chargingAmount == chargingAmount && other.chargingType == chargingType && other.content1 == content1 && other.content2 == content2 && other.content3 == content3 && other.content4 == content4 && other.startTime == startTime && other.endTime == endTime) {
                return true
            }
        }
        return false
    }

    /**
     * Mixes only four fields, all of which equals also checks, so equal records always share a
     * hash; with component hashes 1, 2, 3 and chargingAmount 4 the steps give 1, 33, 1026, then
     * 31810, wrapping silently on Int overflow.
     */
    override fun hashCode(): Int {
        var result = businessFunction.hashCode()
        result = result * 31 + chargingMessageType.hashCode()
        result = result * 31 + paymentMode.hashCode()
        result = result * 31 + chargingAmount
        return result
    }
}
