package sg.gov.lanvanix.obu.sdk.core.enums

/**
 * What a charge record tells, from the last digit of its charge (cPay) code: 1 alert point,
 * 2 entering a priced road, 3 charging, 4 deduction successful, 5 deduction failed; 42 is CPO
 * information and 61 a common alert point.
 */
enum class OBUChargingMessageType {
    None,
    AlertPoint,
    EnteringPricedRoad,
    Charging,
    DeductionSuccessful,
    DeductionFailure,
    CPOInformation,
    DetectAlertPointCommonAlert;

    companion object {
        @JvmStatic
        fun fromInt(chargeCode: Int): OBUChargingMessageType = when {
            chargeCode == 42 -> CPOInformation
            chargeCode == 61 -> DetectAlertPointCommonAlert
            chargeCode <= 0 -> None
            else -> when (chargeCode % 10) {
                1 -> AlertPoint
                2 -> EnteringPricedRoad
                3 -> Charging
                4 -> DeductionSuccessful
                5 -> DeductionFailure
                else -> None
            }
        }
    }
}
