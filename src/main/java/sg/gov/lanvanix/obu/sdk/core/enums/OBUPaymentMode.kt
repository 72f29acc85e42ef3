package sg.gov.lanvanix.obu.sdk.core.enums

/**
 * Payment mode set on the OBU: 1 (Frontend), 2 (Backend) or 3 (business function disabled).
 */
enum class OBUPaymentMode(val value: Int) {
    Frontend(1), Backend(2), BusinessFunctionDisabled(3);

    companion object {
        /** Null for a value the OBU does not define */
        @JvmStatic
        fun fromInt(value: Int): OBUPaymentMode? = values().firstOrNull { it.value == value }

        /** The value the OBU sends for [mode] */
        @JvmStatic
        fun raw(mode: OBUPaymentMode): Int = mode.value
    }
}
