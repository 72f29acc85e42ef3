package sg.gov.lanvanix.obu.sdk.core.enums

/**
 * Payment mode of one charge: 0 (None), 1 (Frontend, card) or 2 (Backend, account).
 */
enum class OBUChargingPaymentMode {
    None, Frontend, Backend;

    companion object {
        @JvmStatic
        fun fromInt(value: Int): OBUChargingPaymentMode = values().getOrElse(value) { None }

        /** The value the OBU sends for [mode] */
        @JvmStatic
        fun raw(mode: OBUChargingPaymentMode): Int = mode.ordinal
    }
}
