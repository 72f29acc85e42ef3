package sg.gov.lanvanix.obu.sdk.data.interfaces

import sg.gov.lanvanix.obu.sdk.core.types.OBUError

/**
 * Result of OBUSDK.init.
 */
interface OBUInitListener {
    fun onSuccess()
    fun onError(error: OBUError)
}
