package sg.gov.lanvanix.obu.sdk.core.enums

/**
 * Priority of a traffic message; the OBU sends 1 (High), 2 (Erp), 3 (Information) or 4 (Low).
 */
enum class OBUTrafficDataPriority(val value: Int) {
    High(1), Erp(2), Information(3), Low(4);

    companion object {
        /** Values below the range count as [High], values above it as [Low]. */
        @JvmStatic
        fun fromRange(value: Int): OBUTrafficDataPriority = when {
            value <= High.value -> High
            value >= Low.value -> Low
            else -> values().first { it.value == value }
        }
    }
}
