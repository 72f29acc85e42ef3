package sg.gov.lanvanix.obu.sdk.data.interfaces

import sg.gov.lanvanix.obu.sdk.conn.OBU
import sg.gov.lanvanix.obu.sdk.core.types.OBUError

/**
 * Connection state of the OBU the app asked to connect to.
 */
interface OBUConnectionStatusListener {
    fun onOBUConnected(obu: OBU)
    fun onOBUConnectionFailure(error: OBUError)
    /** [error] is null for a disconnect the app asked for */
    fun onOBUDisconnected(obu: OBU?, error: OBUError?)
}
