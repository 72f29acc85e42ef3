package com.norvetia.utils.obu_data.enums;

/**
 * OBU Card status enumeration
 */
@SuppressWarnings("unused")
public enum OBUCardStatusType {
    /**
     * Normal card detection
     */
    Detected,

    /**
     * Card blacklisted
     */
    Blacklisted,

    /**
     * Card expired stored
     */
    ExpiredStored,

    /**
     * Card invalid
     */
    Invalid,

    /**
     * Card Issuer ID error
     */
    IssuerIDError,

    /**
     * No card for frontend payment
     */
    NoCardForFrontendPayment,

    /**
     * Card blocked
     */
    Blocked,

    /**
     * Card has faulty stored value
     */
    FaultyStoreValue,

    /**
     * Card has insufficient stored value
     */
    InsufficientStoredValue,

    /**
     * Card has wrong stored value certificate
     */
    WrongStoredValueDebitCertificate,

    /**
     * Card NFC access error
     */
    NFCAccessError
}
