/*
 * Optional search callbacks; each has an empty default, so implementers override only what they
 * need.
 */
package sg.gov.lanvanix.obu.sdk.conn

import sg.gov.lanvanix.obu.sdk.core.types.OBUError

interface OBUSearchListener {
    fun onObuSelected(obu: OBU) {}
    fun onPairing() {}
    fun onSearchFailure(error: OBUError?) {}
}
