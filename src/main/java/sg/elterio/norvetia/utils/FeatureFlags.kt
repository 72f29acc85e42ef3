package sg.elterio.norvetia.utils

/**
 * Feature flags for controlling app behavior.
 */
object FeatureFlags {

    fun isEnabled() = false
}
