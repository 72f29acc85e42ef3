package sg.elterio.norvetia.utils

import com.norvetia.mobile.sg.R

/**
 * Feature flags for controlling app behavior.
 */
object FeatureFlags {

    /** The OBU mock connection stands in for a Bluetooth OBU when bool obu_mock_connection is set. */
    fun isEnabled() = AppContext.getInstance().context.resources.getBoolean(R.bool.obu_mock_connection)
}
