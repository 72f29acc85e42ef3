/*
 * Builds a mock OBU connection handler that plays a fixed script of ERP charging, ERP deduction
 * and TDCID template events in place of a real OBU. Each MockEvent pairs an optional list of ERP
 * events with an optional TDCID event, and some entries carry neither. The handler is built once,
 * when MockConnectionHolder is first accessed.
 */
package sg.elterio.norvetia.utils

import sg.gov.lanvanix.obu.sdk.conn.MockedConnectionHandler
import sg.gov.lanvanix.obu.sdk.conn.mock.ERPEvent
import sg.gov.lanvanix.obu.sdk.conn.mock.MockEvent
import sg.gov.lanvanix.obu.sdk.conn.mock.TdcidEvent

/**
 * The mock OBU connection that stands in for a Bluetooth OBU when FeatureFlags is on.
 */
internal object MockConnectionHolder {
/**
 * Cyclic mode, an interval of 3000 and a card balance of 1000 are set on the builder before
 * build().
 */
internal val handler = MockedConnectionHandler.Builder().run {
    // Each event type is created without arguments, so its chargeAmount is set through apply.
    // Empty events separate the groups: ERP1 events, EPS events, combined events with templates,
    // and template-only events.
    setSequence(
        mutableListOf(
            MockEvent(listOf(ERPEvent.ERP1BasedCharging().apply { chargeAmount = 50 }), null),
            MockEvent(null, TdcidEvent.Template2C()),
            MockEvent(listOf(ERPEvent.ERP1BasedDeductionSuccessful().apply { chargeAmount = 100 }), TdcidEvent.Template13A()),
            MockEvent(listOf(ERPEvent.ERP1BasedDeductionFailure().apply { chargeAmount = 63 }), null),
            MockEvent(null, TdcidEvent.Template13A()),

            MockEvent(null, null),
            MockEvent(listOf(ERPEvent.EPSBasedCharging().apply { chargeAmount = 60 }), null),
            MockEvent(listOf(ERPEvent.EPSBasedDeductionSuccessful().apply { chargeAmount = 150 }), null),

            MockEvent(null, null),
            MockEvent(listOf(ERPEvent.EPSBasedCharging().apply { chargeAmount = 1 }, ERPEvent.EPSBasedDeductionFailure().apply { chargeAmount = 2 }), null),
            MockEvent(null, TdcidEvent.Template12B()),
            MockEvent(
                listOf(
                    ERPEvent.ERP1BasedCharging().apply { chargeAmount = 3 },
                    ERPEvent.ERP1BasedDeductionFailure().apply { chargeAmount = 4 },
                ), TdcidEvent.Template12E()
            ),

            MockEvent(null, TdcidEvent.Template13A()),
            MockEvent(null, TdcidEvent.Template111A()),
            MockEvent(null, TdcidEvent.Template110A()),

            MockEvent(null, TdcidEvent.Template111B()),
            MockEvent(null, TdcidEvent.Template110B()),
            MockEvent(null, TdcidEvent.Template2A()),
        )
    ).setCyclicMode(true)
        .setTimeInterval(3000)
        .setCardBalance(1000).build()
}
}
