package sg.gov.lanvanix.obu.sdk.data.services

import sg.gov.lanvanix.obu.sdk.conn.OBU

/**
 * Used where a paired OBU must be rendered as text, such as joining names.
 */
private object PairedDeviceName : (OBU) -> CharSequence {
    // maps a paired OBU to its name
    override fun invoke(it: OBU): CharSequence {
        return it.name
    }

}
