/*
 * Mutable record of one past OBU payment: payment mode, business function, a sequence number, a
 * date, an integer charge amount and the device name. Every field is set by the constructor and
 * has its own getter and setter with no validation. getChargeAmountInDollar is the only derived
 * value and scales the stored integer amount by one hundred.
 */
package com.norvetia.utils.obu_data.model;

import com.norvetia.utils.obu_data.enums.OBUBusinessFunctionType;
import com.norvetia.utils.obu_data.enums.OBUChargePaymentModeType;

import java.util.Date;

/**
 * <p>OBU transaction history information</p>
 */

public class OBUPaymentHistoryInfo {
    private OBUChargePaymentModeType paymentMode;
    private OBUBusinessFunctionType businessFunction;
    /**
     * Stored as given; nothing here keeps sequence numbers unique or increasing across records.
     */
    private int sequentialNumber;
    private Date paymentDate;
    /**
     * Integer amount in hundredths of the unit returned by getChargeAmountInDollar; negative
     * values are accepted.
     */
    private int chargeAmount;
    private String obuDeviceName;

    /**
     * The obuName parameter fills the obuDeviceName field, which its getter and setter use.
     */
    public OBUPaymentHistoryInfo(OBUChargePaymentModeType paymentMode, OBUBusinessFunctionType businessFunction,
                                 int sequentialNumber, Date paymentDate, int chargeAmount, String obuName) {
        this.paymentMode = paymentMode;
        this.businessFunction = businessFunction;
        this.sequentialNumber = sequentialNumber;
        this.paymentDate = paymentDate;
        this.chargeAmount = chargeAmount;
        this.obuDeviceName = obuName;
    }

    public OBUBusinessFunctionType getBusinessFunction() {
        return businessFunction;
    }

    public int getChargeAmount() {
        return chargeAmount;
    }

    /**
     * Returns the charge amount in dollars
     * @return charge amount divided by 100
     */
    public float getChargeAmountInDollar() {
        // The int is cast to float before dividing, so 1250 gives 12.5 and 1999 gives the nearest
        // float to 19.99; above 16,777,216 a float cannot hold every integer, so large amounts can
        // lose cents.
        return (float) chargeAmount/100.0f;
    }

    public String getObuDeviceName() {
        return obuDeviceName;
    }

    public Date getPaymentDate() {
        return paymentDate;
    }

    public OBUChargePaymentModeType getPaymentMode() {
        return paymentMode;
    }

    public int getSequentialNumber() {
        return sequentialNumber;
    }

    public void setBusinessFunction(OBUBusinessFunctionType businessFunction) {
        this.businessFunction = businessFunction;
    }

    public void setChargeAmount(int chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public void setObuDeviceName(String obuDeviceName) {
        this.obuDeviceName = obuDeviceName;
    }

    public void setPaymentDate(Date paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setPaymentMode(OBUChargePaymentModeType paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setSequentialNumber(int sequentialNumber) {
        this.sequentialNumber = sequentialNumber;
    }
}
