/*
 * Forwards a failure message to ConnAlgo's onFailed callback, if one is set.
 */
package sg.gov.lanvanix.obu.sdk.conn

/** Notifies failed callback. */
object FailureNotifier : (CharSequence) -> Unit {
  override fun invoke(cause: CharSequence) {
    ConnAlgo.onFailed?.invoke(cause)
  }
}
