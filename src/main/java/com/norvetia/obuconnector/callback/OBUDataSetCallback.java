/*
 * Lazily created singleton that relays OBU data to a single OBUDataCallback listener. Each setter
 * stores its value in a field and then calls the matching listener method; with no listener the
 * value is stored and nothing else happens. Stored values persist after delivery, so the charge
 * and traffic setters and the combined setter overwrite the same two fields, and later deliveries
 * read the newest values. A listener set later receives nothing until the next set call, and each
 * setListener replaces the previous listener.
 */
package com.norvetia.obuconnector.callback;

import com.norvetia.utils.obu_data.callbacks.OBUDataCallback;
import com.norvetia.utils.obu_data.enums.OBUErrorCodes;
import com.norvetia.utils.obu_data.model.OBUChargeInformation;
import com.norvetia.utils.obu_data.model.OBUPaymentHistoryInfo;
import com.norvetia.utils.obu_data.model.OBUTrafficDataInfo;
import com.norvetia.utils.obu_data.model.OBUTravelSummaryInfo;

import java.util.List;

public class OBUDataSetCallback {

    private static OBUDataSetCallback mInstance;
    private OBUDataCallback mListener;
    private List<OBUChargeInformation> obuChargeInformationList;
    private OBUTravelSummaryInfo travelSummaryInfo;
    private List<OBUPaymentHistoryInfo> obuPaymentHistoryInfo;
    private OBUTrafficDataInfo obuTrafficDataInfo;
    private OBUErrorCodes errorCode;

    /**
     * The null check lets setters run before setListener without failing; their value is still
     * stored.
     */
    private void changeState(OBUDataCallbackType s){
        if(mListener != null){
            notifyStateChange(s);
        }
    }

    private OBUDataSetCallback(){

    }

    /**
     * Built on the first call and reused on every call after that.
     */
    public static OBUDataSetCallback getInstance() {
        if (mInstance == null) {
            mInstance = new OBUDataSetCallback();
        }
        return mInstance;
    }

    private void notifyStateChange(OBUDataCallbackType callbackType){
        // Each type maps to one listener method. CHARGE_TRAFFIC_INFO passes both the stored
        // traffic data and the stored charge list.
        switch(callbackType){
            case CHARGE_INFO:
                mListener.onChargingInfo(obuChargeInformationList);
                break;
            case TRAVEL_INFO:
                mListener.onTravelSummary(travelSummaryInfo);
                break;
            case PAYMENT_INFO:
                mListener.onPaymentHistoryInfo(this.obuPaymentHistoryInfo);
                break;
            case TRAFFIC_INFO:
                mListener.onTrafficInfo(this.obuTrafficDataInfo);
                break;
            case DATA_ERROR:
                mListener.onDataReceiveError(this.errorCode);
                break;
            case CHARGE_TRAFFIC_INFO:
                mListener.onErpChargingAndTrafficInfo(this.obuTrafficDataInfo, this.obuChargeInformationList);
                break;

        }
    }

    /**
     * Overwrites both shared fields, so a later combined delivery, or a separate charge or traffic
     * one, sees these values.
     */
    public void setChargingAndTrafficInfo(OBUTrafficDataInfo trafficDataInfo, List<OBUChargeInformation> chargeInfoList){
        this.obuTrafficDataInfo = trafficDataInfo;
        this.obuChargeInformationList = chargeInfoList;
        changeState(OBUDataCallbackType.CHARGE_TRAFFIC_INFO);
    }

    public void setChargingInfo(List<OBUChargeInformation> chargeInfoList){
        this.obuChargeInformationList = chargeInfoList;
        changeState(OBUDataCallbackType.CHARGE_INFO);
    }

    public void setDataError(OBUErrorCodes errorCodes){
        this.errorCode = errorCodes;
        changeState(OBUDataCallbackType.DATA_ERROR);
    }

    public void setListener(OBUDataCallback listener) {
        mListener = listener;
    }

    public void setPaymentHistory(List<OBUPaymentHistoryInfo> paymentHistoryInfo){
        this.obuPaymentHistoryInfo = paymentHistoryInfo;
        changeState(OBUDataCallbackType.PAYMENT_INFO);
    }

    public void setTrafficInfo(OBUTrafficDataInfo trafficDataInfo) {
        this.obuTrafficDataInfo = trafficDataInfo;
        changeState(OBUDataCallbackType.TRAFFIC_INFO);
    }

    public void setTravelSummary(OBUTravelSummaryInfo travelSummaryInfo){
        this.travelSummaryInfo = travelSummaryInfo;
        changeState(OBUDataCallbackType.TRAVEL_INFO);
    }

    /**
     * Picks the listener method inside notifyStateChange; the setters choose the type, because
     * changeState is private.
     */
    public enum OBUDataCallbackType {
        CHARGE_INFO,
        TRAVEL_INFO,
        PAYMENT_INFO,
        TRAFFIC_INFO,
        DATA_ERROR,
        CHARGE_TRAFFIC_INFO
    }
}
