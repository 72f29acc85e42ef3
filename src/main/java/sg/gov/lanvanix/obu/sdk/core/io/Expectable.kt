/*
 * Delivers data and errors to a set of registered listeners, with every method synchronized on the
 * instance so pushes and registration changes never interleave across threads.
 */
package sg.gov.lanvanix.obu.sdk.core.io

class Expectable<T> {
    private val listeners = mutableSetOf<Listener<T>>()

    @Synchronized
    fun push(data: T) {
        // Iterating a snapshot lets a listener add or remove listeners inside onData on the same
        // thread without breaking the loop.
        listeners.toList().forEach { it.onData(data) }
    }

    @Synchronized
    fun push(error: Throwable) {
        listeners.forEach { it.onError(error) }
    }

    @Synchronized
    fun addListener(listener: Listener<T>) {
        listeners.add(listener)
    }

    @Synchronized
    fun removeAllListeners() {
        listeners.clear()
    }

    @Synchronized
    fun removeListener(listener: Listener<T>) {
        listeners.remove(listener)
    }

    interface Listener<T> {
        fun onData(data: T)
        fun onError(error: Throwable)
    }
}
