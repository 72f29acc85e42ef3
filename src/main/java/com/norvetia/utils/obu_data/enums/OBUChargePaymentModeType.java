package com.norvetia.utils.obu_data.enums;

/**
 * @brief Enum Class for Charge Payment mode
 */
@SuppressWarnings("unused")
public enum OBUChargePaymentModeType {
    /**
     * none of the below payment mode
     */
    None,

    /**
     * Front End Payment
     */
    Frontend,

    /**
     * Back end Payment
     */
    Backend
}
