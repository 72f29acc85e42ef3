package sg.gov.lanvanix.obu.sdk.data.interfaces

import sg.gov.lanvanix.obu.sdk.core.enums.OBUCardStatus
import sg.gov.lanvanix.obu.sdk.core.enums.OBUChargingPaymentMode
import sg.gov.lanvanix.obu.sdk.core.enums.OBUPaymentMode
import sg.gov.lanvanix.obu.sdk.core.models.OBUAcceleration
import sg.gov.lanvanix.obu.sdk.core.models.OBUChargingInformation
import sg.gov.lanvanix.obu.sdk.core.models.OBUPaymentHistory
import sg.gov.lanvanix.obu.sdk.core.models.OBUTotalTripCharged
import sg.gov.lanvanix.obu.sdk.core.models.OBUTrafficInfo
import sg.gov.lanvanix.obu.sdk.core.models.OBUTravelSummary
import sg.gov.lanvanix.obu.sdk.core.types.OBUError

/**
 * Data read from the connected OBU; each callback fires when its part of the data changes.
 */
interface OBUDataListener {
    fun onVelocityInformation(velocity: Double)
    fun onAccelerationInformation(acceleration: OBUAcceleration)
    fun onChargingInformation(chargingInfo: List<OBUChargingInformation>)
    fun onTrafficInformation(trafficInfo: OBUTrafficInfo<*>)
    fun onErpChargingAndTrafficInfo(trafficInfo: OBUTrafficInfo<*>?, chargingInfo: List<OBUChargingInformation>?)
    fun onPaymentHistories(histories: List<OBUPaymentHistory>)
    fun onTravelSummary(travelSummary: OBUTravelSummary)
    fun onTotalTripCharged(totalCharged: OBUTotalTripCharged)
    fun onCardInformation(status: OBUCardStatus?, paymentMode: OBUPaymentMode?, chargingPaymentMode: OBUChargingPaymentMode?, balance: Int?)
    fun onError(error: OBUError)
}
