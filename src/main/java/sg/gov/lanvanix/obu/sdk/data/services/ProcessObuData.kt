/*
 * Looks up the OBU's details on the web. When a cached config exists, it replaces the SDK parser
 * with one built from the vehicle's public key, then clears the key-check flag. On any failure it
 * marks the data invalidated and reports a mapped OBUError through the callback on the given
 * dispatcher, holding the SDK mutex for the duration.
 */
package sg.gov.lanvanix.obu.sdk.data.services

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import sg.gov.lanvanix.obu.sdk.conn.OBU
import sg.gov.lanvanix.obu.sdk.core.types.OBUError
import sg.gov.lanvanix.obu.sdk.core.types.OBUInternalError
import sg.gov.lanvanix.obu.sdk.core.types.OBUInternetNotAvailableError
import sg.gov.lanvanix.obu.sdk.core.utils.logger.OBULogger

internal suspend fun processObuData(
    obu: OBU?,
    dispatcher: CoroutineDispatcher,
    callback: (error: OBUError) -> Unit
) {
    try {
        // A name such as "OBU-123" becomes "123"; a null OBU or name sends an empty label to the
        // lookup.
        val obuId = obu?.name?.removePrefix("OBU-")
        val vehicle = OBUSDK.fetchObuDetailsFromWeb(
            obuLabel = obuId.orEmpty()
        )
        OBUSDK.cachedConfig?.let {
            // The parser is assigned on the same single-thread dispatcher that
            // ConnectionManagerCallback uses for received data.
            withContext(OBUSDK.singleThreadDispatcher) {
                OBUSDK.parser = OBUParser(
                    publicKey = vehicle.obuPublicKey,
                    config = it,
                    shouldValidate = true
                )
            }
        }
        // This is reached only on success; on failure keyCheckInProgress keeps its previous value.
        OBUSDK.keyCheckInProgress.set(false)
    } catch (e: Throwable) {
        OBUSDK.dataInvalidated.set(true)
        // Released only after the error callback has completed
        OBUSDK.mutex.lock()
        withContext(dispatcher) {
            OBULogger.i("[Data Callback] onError")
            // An IllegalArgumentException becomes "Invalid Response". Any other throwable that is
            // not an OBUError is reported as no internet.
            callback(
                when (e) {
                    is OBUError -> e
                    is IllegalArgumentException -> OBUInternalError("Invalid Response")
                    else -> OBUInternetNotAvailableError()
                }
            )
        }
        OBUSDK.mutex.unlock()
    }
}
