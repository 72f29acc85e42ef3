/*
 * Defines the closed set of mock charging events. Each subclass fixes a pair of integer codes
 * through businessFunc and cPay, and inherits mutable defaults for dates, amount, display text and
 * payment mode from the base. Callers choose a subclass to pick the codes, then may overwrite the
 * shared fields on that instance. Because the class is sealed, a when over ERPEvent can be
 * exhaustive without an else branch.
 */
package sg.gov.lanvanix.obu.sdk.conn.mock

import java.util.Date

import sg.gov.lanvanix.obu.sdk.core.enums.OBUChargingPaymentMode

sealed class ERPEvent {
    /**
     * Returns 0 only for None; EPS and EEP subclasses return 2 and every other subclass returns 1.
     */
    abstract internal fun businessFunc(): Int
    internal var startDate: Date = Date()
    /**
     * Computed once at construction as startDate plus 3,600,000 ms, one hour later; assigning
     * startDate afterwards does not move endDate, so set both when changing the window.
     */
    internal var endDate: Date = Date(startDate.time + 3600000)
    /**
     * Codes are grouped by tens per scheme (point 1-5, distance 11-15, entry-exit 21-25, ERP1
     * 33-35, EEP 42-45, EPS 53-55, common 61); within a scheme the last digit repeats: 1 alert
     * point, 2 entering priced road, 3 charging, 4 deduction success, 5 deduction failure.
     */
    abstract internal fun cPay(): Int;

    /**
     * Each event object holds its own copy of this and the fields below, so changing one instance
     * leaves others at their defaults.
     */
    var chargeAmount: Int = 5;

    /**
     * Every subclass inherits these same default strings unless they are overwritten after
     * construction.
     */
    var content1: String = "After Exit 11"
    var content2: String = "(Paya lebar Rd)"
    var content3: String = "Content 3"
    var content4: String = "Content 4"
    /**
     * Starts as Frontend for every subclass, since no subclass overrides it.
     */
    internal var paymentMode: OBUChargingPaymentMode = OBUChargingPaymentMode.Frontend

    // Point_based
    class None : ERPEvent() {
        /**
         * The only subclass with both codes 0.
         */
        override fun businessFunc(): Int = 0
        override fun cPay(): Int = 0

    }
    class PointBasedAlertPointDetected : ERPEvent() {
        override fun businessFunc(): Int = 1
        override fun cPay(): Int = 1
    }

    class PointBasedDeductionSuccessful : ERPEvent() {
        override fun businessFunc(): Int = 1
        override fun cPay(): Int = 4
    }

    class PointBasedDeductionFailure : ERPEvent() {
        override fun businessFunc(): Int = 1
        override fun cPay(): Int = 5
    }

    class PointBasedCharging : ERPEvent() {
        override fun businessFunc(): Int = 1
        override fun cPay(): Int = 3
    }

    // ERP1_based
    class ERP1BasedDeductionSuccessful : ERPEvent() {
        override fun businessFunc(): Int = 1
        override fun cPay(): Int = 34
    }

    class ERP1BasedDeductionFailure : ERPEvent() {
        override fun businessFunc(): Int = 1
        override fun cPay(): Int = 35
    }

    class ERP1BasedCharging : ERPEvent() {
        override fun businessFunc(): Int = 1
        override fun cPay(): Int = 33
    }

    // Distance_based
    class DistanceBasedAlertPointDetected : ERPEvent() {
        override fun businessFunc(): Int = 1
        override fun cPay(): Int = 11
    }

    class DistanceBasedEnteringPricedRoad : ERPEvent() {
        override fun businessFunc(): Int = 1
        override fun cPay(): Int = 12
    }

    class DistanceBasedCharging : ERPEvent() {
        override fun businessFunc(): Int = 1
        override fun cPay(): Int = 13
    }

    class DistanceBasedDeductionSuccessful : ERPEvent() {
        override fun businessFunc(): Int = 1
        override fun cPay(): Int = 14
    }

    class DistanceBasedDeductionFailure : ERPEvent() {
        override fun businessFunc(): Int = 1
        override fun cPay(): Int = 15
    }

    // EPS_based
    class EPSBasedDeductionSuccessful : ERPEvent() {
        override fun businessFunc(): Int = 2
        override fun cPay(): Int = 54
    }

    class EPSBasedDeductionFailure : ERPEvent() {
        override fun businessFunc(): Int = 2
        override fun cPay(): Int = 55
    }

    class EPSBasedCharging : ERPEvent() {
        override fun businessFunc(): Int = 2
        override fun cPay(): Int = 53
    }

    // Entry_exit_based
    class EntryExitBasedDeductionSuccessful : ERPEvent() {
        override fun businessFunc(): Int = 1
        override fun cPay(): Int = 24
    }

    class EntryExitBasedDeductionFailure : ERPEvent() {
        override fun businessFunc(): Int = 1
        override fun cPay(): Int = 25
    }

    class EntryExitBasedCharging : ERPEvent() {
        override fun businessFunc(): Int = 1
        override fun cPay(): Int = 23
    }

    class EntryExitBasedAlertPointDetected : ERPEvent() {
        override fun businessFunc(): Int = 1
        override fun cPay(): Int = 21
    }

    class EntryExitBasedEnteringPricedRoad : ERPEvent() {
        override fun businessFunc(): Int = 1
        override fun cPay(): Int = 22
    }

    // EEP_based
    class EEPBasedDeductionSuccessful : ERPEvent() {
        override fun businessFunc(): Int = 2
        override fun cPay(): Int = 44
    }

    class EEPBasedDeductionFailure : ERPEvent() {
        override fun businessFunc(): Int = 2
        override fun cPay(): Int = 45
    }

    class EEPBasedCharging : ERPEvent() {
        override fun businessFunc(): Int = 2
        override fun cPay(): Int = 43
    }

    /**
     * Its cPay 42 takes the slot that entering priced road uses in the distance and entry-exit
     * ranges.
     */
    class EEPCPOInformation : ERPEvent() {
        override fun businessFunc(): Int = 2
        override fun cPay(): Int = 42
    }

    // Common
    class CommonAlertPointDetected : ERPEvent() {
        override fun businessFunc(): Int = 1
        override fun cPay(): Int = 61
    }
}
