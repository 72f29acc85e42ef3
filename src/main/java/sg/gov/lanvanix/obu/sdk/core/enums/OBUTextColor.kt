package sg.gov.lanvanix.obu.sdk.core.enums

/**
 * Text colour of a traffic message line; the OBU sends it as 0 (Default) to 6 (Black).
 */
enum class OBUTextColor {
    Default, White, Red, Blue, Yellow, Green, Black;

    companion object {
        /** An unknown value falls back to [Default]. */
        @JvmStatic
        fun fromInt(value: Int): OBUTextColor = values().getOrElse(value) { Default }
    }
}
