/*
 * Builds raw OBU data for one mock event through the handler and hands it to the data listener
 * when run is called.
 */
package sg.gov.lanvanix.obu.sdk.conn

import kotlin.jvm.internal.Ref
import sg.gov.lanvanix.obu.sdk.conn.mock.MockEvent
import sg.gov.lanvanix.obu.sdk.core.types.OBUResponseData
import sg.gov.lanvanix.obu.sdk.core.utils.logger.OBULogger

/** Notifies data received from the mock event. */
internal class DataReceivedNotifier(
  private val listener: OBUConnectionDataListener,
  private val handler: MockedConnectionHandler,
  private val event: MockEvent,
  private val indexRef: Ref.IntRef,
  private val histories: Array<OBUResponseData.PaymentHistory>,
  private val index: Int,
) {

  fun run() {
    OBULogger.i("[Conn Data Callback] onDataReceived")
    // indexRef.element is read at call time, so any change to the shared counter before run is
    // seen.
    listener.onDataReceived(
      handler.getObuRawData(
        event,
        indexRef.element,
        histories.toList(),
        index,
      )
    )
  }
}
