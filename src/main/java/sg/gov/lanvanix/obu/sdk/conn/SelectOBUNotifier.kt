package sg.gov.lanvanix.obu.sdk.conn

/** Notifies OBU selected from search pop-up. */
internal class SelectOBUNotifier(private val handler: MockedConnectionHandler) {

  fun run() {
    // Always reports a fixed mock OBU with a null first argument.
    handler.connectionListener?.onOBUSelectedFromSearchPopUp(OBU(null, "1234567890"))
  }
}
