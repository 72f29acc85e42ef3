package sg.gov.lanvanix.obu.sdk.core.enums

/**
 * ERP charging scheme, from the tens digit of the charge (cPay) code: 0 point based, 1 distance
 * based, 2 entry/exit, 3 ERP1, 6 common; EEP and EPS codes (40s, 50s) have none.
 */
enum class OBUChargingType {
    None, PointBased, DistanceBased, EntryExit, Common, Erp1;

    companion object {
        @JvmStatic
        fun fromInt(chargeCode: Int): OBUChargingType {
            if (chargeCode <= 0) return None
            return when (chargeCode / 10) {
                0 -> PointBased
                1 -> DistanceBased
                2 -> EntryExit
                3 -> Erp1
                6 -> Common
                else -> None
            }
        }
    }
}
