/*
 * Looks up an OBU's details, builds the shared OBUSDK.parser from its public key and the cached
 * config, and then starts the connection manager for that OBU. The parser is assigned before
 * OBUConnectionManager.start is called. If any step fails, the error is reported via
 * onOBUConnectionFailure on context `it`, the job in `connectToUuidJob` is cancelled, and the
 * function returns without starting.
 */
package sg.gov.lanvanix.obu.sdk.data.services

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import sg.gov.lanvanix.obu.sdk.conn.OBU
import sg.gov.lanvanix.obu.sdk.conn.MockedConnectionHandler
import sg.gov.lanvanix.obu.sdk.conn.OBUConnectionManager
import sg.gov.lanvanix.obu.sdk.core.types.OBUDeviceDataError
import sg.gov.lanvanix.obu.sdk.core.types.OBUError
import sg.gov.lanvanix.obu.sdk.core.types.OBUInternetNotAvailableError
import sg.gov.lanvanix.obu.sdk.core.types.OBUSDKPublicKeyForOBUUnavailable
import sg.gov.lanvanix.obu.sdk.core.utils.logger.OBULogger

/**
 * Fetch the OBU's public key, instantiate the parser and start the connection with the OBU.
 */
internal suspend fun fetchPublicKeyAndStart(obuToConnect: OBU, it: CoroutineContext, connectToUuidJob: Ref.ObjectRef<Job?>) {
    try {
        OBULogger.i("Fetching public key for ${obuToConnect.name}")
        // The lookup uses the name with its prefix removed, so "OBU-5678" is looked up as "5678".
        val result = OBUSDK.getObuDetails(obuToConnect.name.removePrefix("OBU-"))
        if (result == null) {
            // withContext rethrows the exception from its block into the handler below. Because
            // this block always throws, `result` is known to be non-null from here on.
            withContext(it) {
                OBULogger.i("Error fetching public key")
                OBULogger.i("Callback, onOBUConnectionFailure 1")
                throw OBUSDKPublicKeyForOBUUnavailable()
            }
        }
        OBULogger.i("Public key fetched: ${result.obuPublicKey}")
        withContext(it) {
            // A missing cached config is handled by the catch below like any other failure.
            val cachedConfig = OBUSDK.cachedConfig ?: throw OBUDeviceDataError("No Details found")
            // The mock connection's frames carry a placeholder signature, so they are not verified.
            OBUSDK.parser = OBUParser(result.obuPublicKey, cachedConfig, OBUSDK.connectionHandler !is MockedConnectionHandler)
        }
    } catch (f: Throwable) {
        OBULogger.i("Error fetching public key")
        withContext(it) {
            OBULogger.i("Callback, onOBUConnectionFailure 2")
            // OBUError values pass through unchanged; any other throwable becomes an
            // internet-not-available error with a fixed message.
            OBUSDK.statusListener?.onOBUConnectionFailure(
                if (f is OBUError) {
                    f
                } else {
                    OBUInternetNotAvailableError("OBU details not found")
                }
            )
        }
        // The job is cancelled only on failure; the success path leaves it running.
        connectToUuidJob.element?.cancel()
        return
    }
    // start is called only when an application context is set; otherwise the function ends after
    // assigning the parser.
    OBUSDK.appContext?.let {
        OBUConnectionManager.start(it, obuToConnect)
    }
}
