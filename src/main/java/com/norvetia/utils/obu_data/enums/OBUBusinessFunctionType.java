package com.norvetia.utils.obu_data.enums;

/**
 * @brief Enumeration of Business Functions for OBU
 */
@SuppressWarnings("unused")
public enum OBUBusinessFunctionType {
    /**
     * None
     */
    None,
    /**
     * Electronic Road Pricing (Charging information)
     */
    ERP,
    /**
     * Estate Entry Priced (Estate information)
     */
    EEP,
    /**
     * Electronic Parking System (Parking information)
     */
    EPS,
    /**
     * Restricted Entry Priced(Area information, Authorization information)
     */
    REP,
    /**
     * Off-peak congestion (Off-peak information)
     */
    OPC,
    /**
     * Car Park Token (Car Park information)
     */
    CPT
}
