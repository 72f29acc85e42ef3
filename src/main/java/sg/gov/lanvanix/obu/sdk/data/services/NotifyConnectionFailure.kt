/*
 * Reports a connection failure to the status listener, if one is set.
 */
package sg.gov.lanvanix.obu.sdk.data.services

import sg.gov.lanvanix.obu.sdk.core.types.OBUError

internal fun notifyConnectionFailure(error: OBUError) {
    OBUSDK.statusListener?.onOBUConnectionFailure(error)
}
