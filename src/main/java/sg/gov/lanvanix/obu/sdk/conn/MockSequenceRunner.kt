/*
 * Plays back a mocked sequence of events to a connection data listener, one event per paced
 * interval, while keeping a simulated card balance and payment history. run walks the handler's
 * sequence and turns each event into either a deduction or a failure event, depending on the
 * balance and each element's cPay value. It then hands the result to the handler's notifyEvent on
 * the given dispatcher. failureFor picks which failure event replaces a blocked or erroring
 * element. The handler's disconnection state, cyclic mode and sequence are read again at each
 * step, and the session is cancelled once playback ends.
 */
package sg.gov.lanvanix.obu.sdk.conn

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import sg.gov.lanvanix.obu.sdk.conn.mock.ERPEvent
import sg.gov.lanvanix.obu.sdk.conn.mock.MockEvent
import sg.gov.lanvanix.obu.sdk.core.enums.OBUBusinessFunction
import sg.gov.lanvanix.obu.sdk.core.enums.OBUCardStatus
import sg.gov.lanvanix.obu.sdk.core.enums.OBUChargingType
import sg.gov.lanvanix.obu.sdk.core.types.OBUResponseData
import sg.gov.lanvanix.obu.sdk.core.utils.logger.OBULogger

/**
 * Encapsulates suspend functions that run the mocked data sequence.
 */

internal class MockSequenceRunner(
	private val connectionHandler: MockedConnectionHandler,
	private val coroutineScope: CoroutineDispatcher,
	private val listener: OBUConnectionDataListener,
) {
	/**
	 * Suspends until playback ends. Each pass over the sequence starts again from the handler's
	 * card balance with an empty history, so the balance does not carry over between cycles.
	 */
	suspend fun run() {
		while (true) {
			val currentBalance = Ref.IntRef().apply {
				element = connectionHandler.cardBalance
			}
			val historyIndex = Ref.IntRef()
			val tdcidElements = arrayOf(
				OBUResponseData.PaymentHistory(0, 0L, 0, 0, 0),
				OBUResponseData.PaymentHistory(0, 0L, 0, 0, 0),
				OBUResponseData.PaymentHistory(0, 0L, 0, 0, 0),
				OBUResponseData.PaymentHistory(0, 0L, 0, 0, 0),
				OBUResponseData.PaymentHistory(0, 0L, 0, 0, 0),
			)

			// The delay is computed once per cycle and used both before the first event and after
			// every event.
			val next1000Ms = MockedConnectionHandler.calcNext1000(connectionHandler.timeInterval)
			delay(next1000Ms)

			OBULogger.d("sequence_starting, isDisconnected: ${connectionHandler.isDisconnected}")

			for (event in connectionHandler.sequence) {
				// Rebound as a var so that a blocked or erroring event can be replaced before it
				// is sent.
				var event = event
				// While disconnected the events are skipped, but the pacing delay still applies
				if (!connectionHandler.isDisconnected) {
					// Only electronics whose cPay() is in this set count toward the deduction, and
					// a null list gives 0.
					val totalDeduction = event.electronics
						?.filter { it.cPay() in listOf(4, 14, 24, 34, 44, 54) }
						?.sumOf { it.chargeAmount } ?: 0

					// For example, with a balance of 20 and a deduction of 30, the event becomes a
					// failure and the balance stays at 20.
					if (currentBalance.element < totalDeduction) {
						val blockedElement = event.electronics?.firstOrNull {
							it.cPay() in MockedConnectionHandler.BLOCK_OFFSETS && it.chargeAmount > 0
						}

						// The failure event keeps the blocked element's charge amount and the
						// original tdcid.
						if (blockedElement != null) {
							val baseFailure = failureFor(blockedElement)

							event = MockEvent(
								electronics = listOf(baseFailure.apply {
									chargeAmount = blockedElement.chargeAmount
								}),
								tdcid = event.tdcid,
							).also { it.cardStatus = OBUCardStatus.InsufficientStoredValue }
						} else {
							event = MockEvent(
								listOf(ERPEvent.PointBasedDeductionFailure()),
								event.tdcid,
							)
							event.cardStatus = OBUCardStatus.InsufficientStoredValue
						}
					} else {
						// With enough balance, the first element whose cPay() is in this second
						// set turns the whole event into a failure with card status Invalid, and
						// nothing is deducted.
						val errorElement = event.electronics?.firstOrNull {
							it.cPay() in listOf(5, 15, 25, 35, 45, 55)
						}
						if (errorElement != null) {
							val errorFailure = failureFor(errorElement).apply {
								chargeAmount = errorElement.chargeAmount
							}
							event = MockEvent(
								listOf(errorFailure),
								event.tdcid,
							).also { it.cardStatus = OBUCardStatus.Invalid }
						} else {
							// Reached only when no failure applies, so a balance of 100 with a
							// deduction of 30 becomes 70.
							currentBalance.element -= totalDeduction
							if (totalDeduction > 0) {
								// The last five payments are kept as a ring buffer
								val index = historyIndex.element
								tdcidElements[index] = OBUResponseData.PaymentHistory(
									index + 1,
									connectionHandler.getCurrentObuDate(),
									event.electronics?.get(0)?.businessFunc() ?: 0,
									1,
									totalDeduction,
								)
								// After the fifth entry the index wraps from 4 to 0, so the sixth
								// payment overwrites the first.
								historyIndex.element = (historyIndex.element + 1) % 5
							}
						}
					}

					// The listener is invoked on the supplied dispatcher, not on the caller's
					// context.
					withContext(coroutineScope) {
						connectionHandler.notifyEvent(
							onDataReceived = listener::onDataReceived,
							event = event,
							balance = currentBalance.element,
							tdcidElements = tdcidElements,
							deductionPaid = totalDeduction,
						)
					}
				}

				delay(next1000Ms)
			}

			// Without the empty check, cyclic mode over an empty sequence would repeat only the
			// delay forever.
			if (connectionHandler.isDisconnected || !connectionHandler.cyclicMode || connectionHandler.sequence.isEmpty()) {
				break
			}
		}

		// A disconnect ends the session without an exception, while normal completion reports
		// MockSequenceCompletedException.
		connectionHandler.cancelSession(
			exception = if (connectionHandler.isDisconnected) null else MockSequenceCompletedException(),
			stopListening = true,
			dispatcher = Dispatchers.Main.immediate,
		)
	}

	/**
	 * Picks the failure by business function, then for ERP by charging type, and any unmatched
	 * case falls back to a point-based failure.
	 */
	private fun failureFor(source: ERPEvent): ERPEvent {
		val bf = OBUBusinessFunction.fromInt(source.businessFunc(), source.cPay())

		return when (bf) {
			OBUBusinessFunction.ERP -> when (OBUChargingType.fromInt(source.cPay())) {
				OBUChargingType.DistanceBased -> ERPEvent.DistanceBasedDeductionFailure()
				OBUChargingType.EntryExit -> ERPEvent.EntryExitBasedDeductionFailure()
				OBUChargingType.Erp1 -> ERPEvent.ERP1BasedDeductionFailure()
				else -> ERPEvent.PointBasedDeductionFailure()
			}

			OBUBusinessFunction.EEP -> ERPEvent.EEPBasedDeductionFailure()
			OBUBusinessFunction.EPS -> ERPEvent.EPSBasedDeductionFailure()
			else -> ERPEvent.PointBasedDeductionFailure()
		}
	}
}
