package com.norvetia.utils.obu_data.enums;

/**
 * @brief This Enum is used for setting fragment tags
 */
@SuppressWarnings("unused")
public enum OBUFragmentTagType {
    /**
     * Used for identifying which fragment user searching ot pairing to OBU
     */
    OBU_FIND_FRAGMENT,
    /**
     * Used for identifying which fragment user pairing to OBU
     */
    OBU_PAIRING_FRAGMENT,
    /**
     * Used for identifying which fragment user is doing payment using OBU
     */
    OBU_PAYMENT_FRAGMENT,
    /**
     * Used for identifying which fragment user  transaction list of OBU
     */
    OBU_TRANSACTION_LIST_FRAGMENT,
    /**
     * Used for identifying which fragment user disconnected to paired OBU
     */
    OBU_DISCONNECTED_FRAGMENT
}
