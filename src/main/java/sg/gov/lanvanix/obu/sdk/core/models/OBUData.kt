/*
 * Bundles one snapshot of unit readings, from speed and acceleration to charges, payments, card
 * state and trip totals.
 */
package sg.gov.lanvanix.obu.sdk.core.models

import sg.gov.lanvanix.obu.sdk.core.enums.OBUCardStatus
import sg.gov.lanvanix.obu.sdk.core.enums.OBUPaymentMode

/**
 * Only velocity is required; consumers must handle every other section being null, and the out
 * projection accepts traffic information with any payload type.
 */
data class OBUData(
    val velocity: Double,
    val acceleration: OBUAcceleration?,
    val chargingInformations: List<OBUChargingInformation>?,
    val paymentHistories: List<OBUPaymentHistory>?,
    val cardBalance: Int?,
    val cardStatus: OBUCardStatus?,
    val paymentMode: OBUPaymentMode?,
    val trafficInformation: OBUTrafficInfo<out Any>?,
    val travelSummary: OBUTravelSummary?,
    val totalCharged: OBUTotalTripCharged?,
)
