package sg.gov.lanvanix.obu.sdk.core.enums

/**
 * Status of the card in the OBU; the OBU sends the position in this list (0 is Detected).
 */
enum class OBUCardStatus {
    Detected,
    Blacklisted,
    ExpiredStored,
    Invalid,
    IssuerIDError,
    NoCardForFrontendPayment,
    Blocked,
    FaultyStoreValue,
    InsufficientStoredValue,
    WrongStoredValueDebitCertificate,
    NFCAccessError;

    companion object {
        /**
         * A detected card with a negative balance reads as [InsufficientStoredValue]; an unknown
         * status reads as [Invalid].
         */
        @JvmStatic
        fun fromInt(status: Int, balance: Int): OBUCardStatus {
            val cardStatus = values().getOrElse(status) { Invalid }
            return if (cardStatus == Detected && balance < 0) InsufficientStoredValue else cardStatus
        }

        /** The value the OBU sends for [status] */
        @JvmStatic
        fun raw(status: OBUCardStatus): Int = status.ordinal
    }
}
