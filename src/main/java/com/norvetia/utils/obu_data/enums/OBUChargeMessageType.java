package com.norvetia.utils.obu_data.enums;

/**
 * @brief Enum Class for Charge Messaging Type
 */
@SuppressWarnings("unused")
public enum OBUChargeMessageType {
    /**
     * No message available
     */
    None,

    /**
     * Alert Point
     */
    AlertPoint,

    /**
     * Entering Priced Road
     */
    EnteringPricedRoad,

    /**
     * Indicate that it is going to charge
     */
    Charging,

    /**
     * Deduction Successful Message
     */
    DeductionSuccessful,

    /**
     * Deduction failure Message
     */
    DeductionFailure,

    /**
     * CPO information
     */
    CPOInformation,

    /**
     * Common alert for detected alert points
     */
    DetectAlertPointCommonAlert
}
