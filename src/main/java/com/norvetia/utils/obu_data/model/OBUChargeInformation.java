/*
 * Mutable holder for one charging event reported for an OBU: a device name, four free-text content
 * strings, a rate and a minimum amount, start and end times, and enum values for message type,
 * business function, charge type and payment mode. The constructor sets every field at once, and
 * each field has a getter and setter that read or replace just that field with no validation. Null
 * enums, null dates and negative amounts are therefore stored as given, and nothing keeps the
 * start time before the end time.
 */
package com.norvetia.utils.obu_data.model;

import com.norvetia.utils.obu_data.enums.OBUBusinessFunctionType;
import com.norvetia.utils.obu_data.enums.OBUChargeMessageType;
import com.norvetia.utils.obu_data.enums.OBUChargePaymentModeType;
import com.norvetia.utils.obu_data.enums.OBUChargeType;

import java.util.Date;

/**
 * <p>Charging information from the OBU</p>
 */
public class OBUChargeInformation {

    private String obuDeviceName;
    /**
     * The four content strings are carried as plain text; this class gives them no format or order
     * and does not check them for null.
     */
    private String content1;
    private String content2;
    private String content3;
    private String content4;
    /**
     * Held as a raw int with no scaling; unlike OBUPaymentHistoryInfo, this class offers no dollar
     * conversion.
     */
    private int chargingRate;

    /**
     * The caller's Date object is stored itself, not a copy, so later changes to that object show
     * up here.
     */
    private Date endTime;
    /**
     * A null passed for any enum field stays null; no getter substitutes the None constant.
     */
    private OBUChargeMessageType chargingMessageType;
    private OBUBusinessFunctionType businessFunction;
    private OBUChargeType chargingType;
    private Date startTime;
    private OBUChargePaymentModeType paymentMode;
    private int minChargeAmount;

    /**
     * Parameters put endTime before startTime, the reverse of reading order, so swapping the two
     * at a call site compiles but stores the interval backwards.
     */
    public OBUChargeInformation(String obuDeviceName, String content1, String content2, String content3,
                                String content4, int chargingRate, Date endTime,
                                OBUChargeMessageType chargingMessageType,
                                OBUBusinessFunctionType businessFunction, OBUChargeType chargingType,
                                Date startTime, OBUChargePaymentModeType paymentMode, int minChargeAmount) {
        this.obuDeviceName = obuDeviceName;
        this.content1 = content1;
        this.content2 = content2;
        this.content3 = content3;
        this.content4 = content4;
        this.chargingRate = chargingRate;
        this.endTime = endTime;
        this.chargingMessageType = chargingMessageType;
        this.businessFunction = businessFunction;
        this.chargingType = chargingType;
        this.startTime = startTime;
        this.paymentMode = paymentMode;
        this.minChargeAmount = minChargeAmount;
    }

    public OBUBusinessFunctionType getBusinessFunction() {
        return businessFunction;
    }

    public OBUChargeMessageType getChargingMessageType() {
        return chargingMessageType;
    }

    public int getChargingRate() {
        return chargingRate;
    }

    public OBUChargeType getChargingType() {
        return chargingType;
    }

    public String getContent1() {
        return content1;
    }

    public String getContent2() {
        return content2;
    }

    public String getContent3() {
        return content3;
    }

    public String getContent4() {
        return content4;
    }

    /**
     * Returns the stored Date object itself; changing it alters this object's end time as well.
     */
    public Date getEndTime() {
        return endTime;
    }

    public int getMinChargeAmount() {
        return minChargeAmount;
    }

    public String getObuDeviceName() {
        return obuDeviceName;
    }

    public OBUChargePaymentModeType getPaymentMode() {
        return paymentMode;
    }

    /**
     * Returns the stored Date object itself, so changes made through it alter this object's start
     * time.
     */
    public Date getStartTime() {
        return startTime;
    }

    public void setBusinessFunction(OBUBusinessFunctionType businessFunction) {
        this.businessFunction = businessFunction;
    }

    public void setChargingMessageType(OBUChargeMessageType chargingMessageType) {
        this.chargingMessageType = chargingMessageType;
    }

    public void setChargingRate(int chargingRate) {
        this.chargingRate = chargingRate;
    }

    public void setChargingType(OBUChargeType chargingType) {
        this.chargingType = chargingType;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public void setContent3(String content3) {
        this.content3 = content3;
    }

    public void setContent4(String content4) {
        this.content4 = content4;
    }

    /**
     * Replaces the end time only; it is not compared with startTime.
     */
    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setMinChargeAmount(int minChargeAmount) {
        this.minChargeAmount = minChargeAmount;
    }

    public void setObuDeviceName(String obuDeviceName) {
        this.obuDeviceName = obuDeviceName;
    }

    public void setPaymentMode(OBUChargePaymentModeType paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }
}
