/*
 * Bundles an optional list of charging events and an optional TdcidEvent with mutable vehicle and
 * card readings that start at fixed defaults.
 */
package sg.gov.lanvanix.obu.sdk.conn.mock

import sg.gov.lanvanix.obu.sdk.core.enums.OBUCardStatus
import sg.gov.lanvanix.obu.sdk.core.enums.OBUPaymentMode

data class MockEvent(
    val electronics: List<ERPEvent>?,
    val tdcid: TdcidEvent?
) {
    /**
     * These are declared in the class body, so the data class's equals, hashCode and toString
     * ignore them, and copy resets them to defaults.
     */
    internal var velocity: Double = 3.0
    internal var totalTravelTime: Short = 30
    internal var totalTravelDistance: Short = 500
    internal var cardStatus : OBUCardStatus = OBUCardStatus.Detected
    internal var paymentMode : OBUPaymentMode = OBUPaymentMode.Frontend
    internal var accelarationX : Float = 0f
    internal var accelarationY : Float = 0f
    internal var accelarationZ : Float = 0f
}
