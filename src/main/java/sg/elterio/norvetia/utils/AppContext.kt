/*
 * Keeps one application Context for code that has none of its own; init must run before context is
 * read, or the lateinit access throws.
 */
package sg.elterio.norvetia.utils

import android.annotation.SuppressLint
import android.content.Context

class AppContext {

    companion object {
        @SuppressLint("StaticFieldLeak") // Hold context to get shared preferences (Global access)
        private val INSTANCE: AppContext = AppContext()

        fun getInstance(): AppContext {
            return INSTANCE
        }
    }

    lateinit var context: Context
        private set

    fun init(context: Context) {
        // Stores the application context, not the caller's, so no Activity is retained.
        this.context = context.applicationContext
    }
}
