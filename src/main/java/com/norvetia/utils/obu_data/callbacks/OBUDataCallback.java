package com.norvetia.utils.obu_data.callbacks;

import com.norvetia.utils.obu_data.enums.OBUCardStatusType;
import com.norvetia.utils.obu_data.enums.OBUChargePaymentModeType;
import com.norvetia.utils.obu_data.enums.OBUErrorCodes;
import com.norvetia.utils.obu_data.enums.OBUPaymentModeType;
import com.norvetia.utils.obu_data.model.OBUChargeInformation;
import com.norvetia.utils.obu_data.model.OBUPaymentHistoryInfo;
import com.norvetia.utils.obu_data.model.OBUTrafficDataInfo;
import com.norvetia.utils.obu_data.model.OBUTravelSummaryInfo;

import java.util.List;

/**
 * Listener for data pushed from an OBU device: traffic, card, charging, travel summary and payment
 * history events, plus receive errors.
 */
public interface OBUDataCallback {
    /**
     * Event triggered when Traffic Information Data is received from OBU device
     *
     * @param trafficInfo - Traffic Information Data contained as bean object
     */
    void onTrafficInfo(OBUTrafficDataInfo trafficInfo);

    /**
     * Event triggered when a OBU card info is received
     *
     * @param obuCardStatusType - current card status type as object from {@link OBUCardStatusType}
     * @param paymentModeType   - current payment mode as object from {@link OBUPaymentModeType}
     * @param chargeModeType    - current charge mode as an object from {@link OBUChargePaymentModeType}
     * @param cardBalance       - card balance from OBU
     */
    void onCardInformation(OBUCardStatusType obuCardStatusType, OBUPaymentModeType paymentModeType, OBUChargePaymentModeType chargeModeType, Integer cardBalance);

    /**
     * Event triggered when charging information has been received along with parsed data contained as object
     *
     * @param obuChargeInformation - Data contained as List of OBUChargeInformation object
     */
    void onChargingInfo(List<OBUChargeInformation> obuChargeInformation);

    /**
     * Event triggered when OBU Data receiving process has been interrupted
     *
     * @param errorCode - error code that is details with OBU data receiving error
     */
    void onDataReceiveError(final OBUErrorCodes errorCode);

    /**
     * Event triggered when a travel summary has been received
     * @param travelSummaryInfo - travel summary information as object
     */
    void onTravelSummary(final OBUTravelSummaryInfo travelSummaryInfo);

    /**
     * Event triggered when a payment history list has been received
     * @param paymentHistoryInfoList - payment history information as object
     */
    void onPaymentHistoryInfo(final List<OBUPaymentHistoryInfo> paymentHistoryInfoList);

    /**
     * Event triggered when a ERP, Charging Information has been received
     * @param obuChargeInformation - ERP, Charging Information data contained as object
     * @param obuTrafficDataInfo - Traffic Information data contained as object
     *
     */
    void onErpChargingAndTrafficInfo(final OBUTrafficDataInfo obuTrafficDataInfo, final List<OBUChargeInformation> obuChargeInformation);
}
