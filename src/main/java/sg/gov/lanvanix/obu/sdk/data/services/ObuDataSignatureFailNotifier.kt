/*
 * Wraps a callback so that, when run as a coroutine block, it receives a fixed signature-failure
 * error.
 */
package sg.gov.lanvanix.obu.sdk.data.services

import kotlinx.coroutines.CoroutineScope
import sg.gov.lanvanix.obu.sdk.core.types.OBUSDKCodeSignatureFail

internal class ObuDataSignatureFailNotifier(
    private val callback:(Any?)->Unit
) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
                callback(OBUSDKCodeSignatureFail("Data cannot be validated"))
        }
}
