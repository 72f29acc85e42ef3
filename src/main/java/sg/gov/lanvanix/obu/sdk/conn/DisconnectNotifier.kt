/*
 * Tells the handler's connection listener, if one is set, that the OBU disconnected.
 */
package sg.gov.lanvanix.obu.sdk.conn

/** Notifies disconnection. */
internal class DisconnectNotifier(
  private val handler: MockedConnectionHandler,
  private val failed: Boolean,
  private val cause: Exception?,
) {

  fun run() {
    // The cause is passed only when failed is true; otherwise null.
    handler.connectionListener?.onDisconnected(if (failed) cause else null, handler.obu)
  }
}
