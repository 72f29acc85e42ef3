package sg.gov.lanvanix.obu.sdk.core.enums

/**
 * Business function of a charge or payment: 0 None, 1 ERP, 2 EEP (EPS when the charge code is in
 * the 50s), 3 REP, 4 OPC, 5 CPT.
 */
enum class OBUBusinessFunction {
    None, ERP, EEP, EPS, REP, OPC, CPT;

    companion object {
        /**
         * @param value business function value
         * @param chargeCode charge (cPay) code of the same record, 0 where there is none
         */
        @JvmStatic
        fun fromInt(value: Int, chargeCode: Int): OBUBusinessFunction = when (value) {
            1 -> ERP
            2 -> if (chargeCode / 10 == 5) EPS else EEP
            3 -> REP
            4 -> OPC
            5 -> CPT
            else -> None
        }
    }
}
