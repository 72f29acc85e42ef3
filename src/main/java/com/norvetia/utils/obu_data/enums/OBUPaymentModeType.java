package com.norvetia.utils.obu_data.enums;

/**
 * Payment mode types for OBU charge information
 */
@SuppressWarnings("unused")
public enum OBUPaymentModeType {
    /**
     * Frontend payment
     */
    Frontend,

    /**
     * Backend payment
     */
    Backend,

    /**
     * Payment does not happen
     */
    BusinessFunctionDisabled
}
