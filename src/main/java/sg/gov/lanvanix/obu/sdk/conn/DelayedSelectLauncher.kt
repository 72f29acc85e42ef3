package sg.gov.lanvanix.obu.sdk.conn

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Notifies OBU selection on the given dispatcher after a delay. */
internal class DelayedSelectLauncher(
  private val dispatcher: CoroutineDispatcher,
  private val handler: MockedConnectionHandler,
) {

  suspend fun run() {
    // The select callback fires after 3 seconds, then switches to the supplied dispatcher for the
    // listener call.
    delay(3000L)
    withContext(dispatcher) {
      SelectOBUNotifier(handler).run()
    }
  }
}
