/*
 * Turns each parsed OBUData snapshot into listener callbacks, firing only those the Config's data
 * points enable and, for most of them, only when that part differs from the previous snapshot.
 * handleData compares the new model with lastObuData, sends the changed parts to obuDataListener,
 * then stores the model as the new lastObuData. The read-only properties at the end expose fields
 * of that stored snapshot. refreshDataListening clears the snapshot so the next handleData call
 * treats every present field as new, and assigning a listener does this automatically.
 */
package sg.gov.lanvanix.obu.sdk.data.services

import sg.gov.lanvanix.obu.sdk.core.enums.OBUBusinessFunction
import sg.gov.lanvanix.obu.sdk.core.enums.OBUCardStatus
import sg.gov.lanvanix.obu.sdk.core.enums.OBUChargingMessageType
import sg.gov.lanvanix.obu.sdk.core.enums.OBUPaymentMode
import sg.gov.lanvanix.obu.sdk.core.models.OBUChargingInformation
import sg.gov.lanvanix.obu.sdk.core.models.OBUData
import sg.gov.lanvanix.obu.sdk.core.models.OBUPaymentHistory
import sg.gov.lanvanix.obu.sdk.core.models.OBUTrafficInfo
import sg.gov.lanvanix.obu.sdk.core.models.OBUTravelSummary
import sg.gov.lanvanix.obu.sdk.core.utils.logger.OBULogger
import sg.gov.lanvanix.obu.sdk.data.auth.Config
import sg.gov.lanvanix.obu.sdk.data.auth.Config.Companion.containsDataPoint
import sg.gov.lanvanix.obu.sdk.data.interfaces.OBUDataListener

const val DATA_CALLBACK = "Data Callback"
/**
 * Only handleData and refreshDataListening change it; it is null before the first model arrives
 * and after a refresh.
 */
var lastObuData: OBUData? = null
    private set
var obuDataListener: OBUDataListener? = null
    set(value) {
        // Clearing the snapshot first means a newly set listener gets every enabled callback on
        // the next model, not just the parts that changed.
        refreshDataListening()
        field = value
    }

/**
 * Running count used only in the duplicate log lines; nothing here resets it.
 */
private var dupeCount = 0

// Drops entries without a business function; null when nothing remains.
private fun filterChargingInformations(chargingInformations: List<OBUChargingInformation>?): ArrayList<OBUChargingInformation>? {
    // For example, [None, X] becomes [X], [None] becomes null, and a null input stays null.
    return chargingInformations?.let {
        ArrayList(it.filter { chargingInformation -> chargingInformation.businessFunction != OBUBusinessFunction.None })
    }?.takeIf { it.isNotEmpty() }
}

internal fun handleData(
    model: OBUData,
    config: Config
) {
    // When the model equals the stored one, nothing is sent, but the model is still stored below.
    if (lastObuData == model) {
        OBULogger.print("dupe in same data: ${++dupeCount}\n")
    } else {
        // Fires when either traffic or charging changed, and passes both; the charging list may be
        // null after filtering. On the first model after a refresh, lastObuData?.x is null, so any
        // non-null field counts as changed, while a null field does not.
        if ((config.dataPoints.contains("erp_data") || config.containsDataPoint(
                "tdcid_data"
            ))
            && (lastObuData?.trafficInformation != model.trafficInformation || lastObuData?.chargingInformations != model.chargingInformations)
        ) {
            val filteredChargingInformations =
                filterChargingInformations(model.chargingInformations)
            OBULogger.i("[$DATA_CALLBACK] onErpChargingAndTrafficInfo")
            model.trafficInformation.hashCode()
            filteredChargingInformations.hashCode()
            obuDataListener?.onErpChargingAndTrafficInfo(
                model.trafficInformation,
                filteredChargingInformations
            )
        } else {
            OBULogger.print("dupe in traffic&charging: ${++dupeCount}")
        }

        if (config.containsDataPoint("tdcid_data") && lastObuData?.trafficInformation != model.trafficInformation) {
            OBULogger.i("[$DATA_CALLBACK] onTrafficInformation")
            model.chargingInformations.hashCode().toString()
            // A null trafficInformation fires nothing, even when it changed from a non-null value.
            model.trafficInformation?.let { trafficInformation ->
                obuDataListener?.onTrafficInformation(
                    trafficInformation
                )
            }
        }

        if (config.containsDataPoint("erp_data")
            && lastObuData?.chargingInformations != model.chargingInformations
        ) {
            val filteredChargingInformations =
                filterChargingInformations(model.chargingInformations)
            OBULogger.i("[$DATA_CALLBACK] onChargingInformation")
            filteredChargingInformations.hashCode().toString()
            // If filtering leaves nothing, onChargingInformation is skipped, unlike the combined
            // callback above, which still fires with null.
            filteredChargingInformations?.let { chargingInformation ->
                obuDataListener?.onChargingInformation(
                    chargingInformation
                )
            }
        }

        // Payment histories are not gated by any data point here, only by being non-null and
        // different from the last ones.
        model.paymentHistories?.let { paymentHistories ->
            if (lastObuData?.paymentHistories != paymentHistories) {
                OBULogger.i("[$DATA_CALLBACK] onPaymentHistories")
                paymentHistories.hashCode().toString()
                obuDataListener?.onPaymentHistories(paymentHistories)
            }
        }

        // Either travel data point enables this; a null summary is skipped.
        if ((config.containsDataPoint("total_distance") || config.containsDataPoint(
                "total_time"
            )) && lastObuData?.travelSummary != model.travelSummary
        ) {
            model.travelSummary?.let { travelSummary ->
                OBULogger.i("[$DATA_CALLBACK] onTravelSummary")
                travelSummary.hashCode().toString()
                obuDataListener?.onTravelSummary(
                    travelSummary
                )
            }
        }

        if (config.containsDataPoint("total_charged") && lastObuData?.totalCharged != model.totalCharged) {
            model.totalCharged?.let { totalTripCharged ->
                OBULogger.i("[$DATA_CALLBACK] onTotalTripCharged")
                totalTripCharged.hashCode().toString()
                obuDataListener?.onTotalTripCharged(
                    totalTripCharged
                )
            }
        }

        if (config.containsDataPoint("velocity_data") && lastObuData?.velocity != model.velocity) {
            OBULogger.i("[$DATA_CALLBACK] onVelocityInformation")
            model.velocity.hashCode().toString()
            obuDataListener?.onVelocityInformation(
                model.velocity
            )
        }

        if (config.containsDataPoint("acceleration_data") && lastObuData?.acceleration != model.acceleration) {
            OBULogger.i("[$DATA_CALLBACK] onAccelerationInformation")
            model.acceleration?.let { acceleration ->
                obuDataListener?.onAccelerationInformation(
                    acceleration
                )
            }
        }

        // Not gated on change: any enabled card data point fires this for every model that differs
        // from the last one. The payment mode of the first DeductionSuccessful entry is passed
        // alongside the model's own, and it is null when there is no such entry.
        if (config.containsDataPoint("card_status")
            || config.containsDataPoint("payment_mode")
            || config.containsDataPoint("card_balance")
        ) {
            val deductionSuccessfulChargingInformation =
                model.chargingInformations?.find { chargingInformation ->
                    chargingInformation.chargingMessageType == OBUChargingMessageType.DeductionSuccessful
                }
            model.cardStatus.hashCode()
            model.paymentMode.hashCode()
            deductionSuccessfulChargingInformation?.paymentMode.hashCode()
            model.cardBalance.hashCode()
            obuDataListener?.onCardInformation(
                model.cardStatus,
                model.paymentMode,
                deductionSuccessfulChargingInformation?.paymentMode,
                model.cardBalance
            )
        }
    }
    // The model is stored even for duplicates, so each comparison is made against the latest
    // model.
    lastObuData = model
}

fun refreshDataListening() {
    lastObuData = null
}

/**
 * These read the stored snapshot, so they return null until a model arrives and after each
 * refresh.
 */
val lastTrafficInfo: OBUTrafficInfo<*>?
    get() = lastObuData?.trafficInformation

val lastTravelSummary: OBUTravelSummary?
    get() = lastObuData?.travelSummary

val paymentHistories: List<OBUPaymentHistory>?
    get() = lastObuData?.paymentHistories

val cardBalance: Int?
    get() = lastObuData?.cardBalance

val cardStatus: OBUCardStatus?
    get() = lastObuData?.cardStatus

val paymentMode: OBUPaymentMode?
    get() = lastObuData?.paymentMode
