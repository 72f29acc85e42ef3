package com.norvetia.utils.obu_data.enums;

/**
 * @brief Enum Class for Charge Type.
 */
@SuppressWarnings("unused")
public enum OBUChargeType {

    /**
     * none of the below charge types
     */
    None,

    /**
     * Point Based Charge
     */
    PointBased,

    /**
     * Distance Based Charge
     */
    DistanceBased,

    /**
     * Entry & Exit Based Charge
     */
    EntryExit,

    /**
     * common (obu alert point)
     */
    Common,

    /**
     * for ERP1 based device
     */
    Erp1,

}
