package sg.gov.lanvanix.obu.sdk.conn

import kotlinx.coroutines.Dispatchers

/** Runs the handler's disconnect notification on the immediate main dispatcher. */
internal class MockConnectRunner(private val handler: MockedConnectionHandler) {

  suspend fun run() {
    // Immediate main dispatch runs the notification without re-posting when already on the main
    // thread.
    handler.cancelSession(null, false, Dispatchers.Main.immediate)
  }
}
