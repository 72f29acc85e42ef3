/*
 * Records one past payment: sequence number, optional date, business function, payment mode and
 * charged amount.
 */
package sg.gov.lanvanix.obu.sdk.core.models

import sg.gov.lanvanix.obu.sdk.core.enums.OBUBusinessFunction
import sg.gov.lanvanix.obu.sdk.core.enums.OBUChargingPaymentMode

data class OBUPaymentHistory(
    val sequentialNumber: Int,
    val paymentDate: String?,
    val businessFunction: OBUBusinessFunction,
    val paymentMode: OBUChargingPaymentMode,
    val chargeAmount: Int,
)
