/*
 * A no-argument callback whose only effect is a debug log entry.
 */
package sg.gov.lanvanix.obu.sdk.conn

import sg.gov.lanvanix.obu.sdk.core.utils.logger.OBULogger

internal object NotFoundCallback: () -> Unit {

    override fun invoke() {
        OBULogger.d("onNotFound")
    }

}
