package sg.gov.lanvanix.obu.sdk.conn

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/**
 * Keeps the activity on display, which the companion-device search needs to show its dialog.
 */
internal object ActivityTracker {
    var current: Activity? = null
        private set

    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) { current = activity }
        override fun onActivityPaused(activity: Activity) { if (current === activity) current = null }
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) { if (current === activity) current = null }
    }

    fun init(context: Context) {
        if (context is Activity) current = context
        val application = context.applicationContext as? Application ?: return
        application.unregisterActivityLifecycleCallbacks(callbacks)
        application.registerActivityLifecycleCallbacks(callbacks)
    }
}
