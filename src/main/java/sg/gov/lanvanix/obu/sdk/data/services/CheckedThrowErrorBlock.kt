/*
 * Checks the SDK's shared signature-failure counters when an OBU error arrives. Once the failure
 * threshold is met, it disconnects, notifies the status listener and then resets the counters.
 */
package sg.gov.lanvanix.obu.sdk.data.services

import sg.gov.lanvanix.obu.sdk.conn.OBU
import sg.gov.lanvanix.obu.sdk.core.types.OBUError
import sg.gov.lanvanix.obu.sdk.core.utils.logger.OBULogger

internal class CheckedThrowErrorBlock(private val obu: OBU) : Function1<OBUError, Unit> {
    override fun invoke(error: OBUError) {
        val now: Long = System.currentTimeMillis()
        // Elapsed time since the first recorded failure. For example, a first failure at 1000 ms
        // and a current time of 25000 ms gives 24000, which passes the time check if the count is
        // also 20 or more.
        val difference: Long = now - OBUSDK.firstFailureTime
        OBULogger.d(
            ("messageCountAfterLastInvalidation=" + OBUSDK.signatureFailureCount
                    ) + ", lastSignatureInvalidateTime=" + OBUSDK.firstFailureTime +
                    ", difference="
                    + difference + ", isTest=" + OBUSDK.isTest() + ", error=" + error + ", keyCheckDone=" + OBUSDK.keyCheckDone.get()
        )
        // Report a disconnect only after at least 20 invalid messages over at least 20 seconds
        if (OBUSDK.signatureFailureCount >= 20 && difference >= 20_000L) {
            OBULogger.i("[Data Callback] onError")
            if (!OBUSDK.isTest()) {
                OBUSDK.connectionHandler.disconnectSilently()
            }

            OBUSDK.statusListener?.onOBUDisconnected(obu, error)

            OBUSDK.resetDataInvalidationCheckValues()
        }
    }
}
