package sg.gov.lanvanix.obu.sdk.core.models

/** Total trip charged class.
 * @param totalERP2Charged Total ERP 2.0 charged
 * @param totalEEPCharged Total EEP charged
 * @param totalREPCharged Total REP charged
 * @param totalOPCCharged Total OPC charged
 * @param totalCPTCharged Total CPT charged
 */
data class OBUTotalTripCharged internal constructor(
    val totalERP2Charged: Int,
    val totalEEPCharged: Int,
    val totalREPCharged: Int,
    val totalOPCCharged: Int,
    val totalCPTCharged: Int
)
