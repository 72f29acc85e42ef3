/*
 * Emulates an OBU connection without hardware: a Builder sets a card balance, a cyclic flag, a
 * time interval and a list of MockEvents, and the handler replays them through coroutines started
 * in its own scope. connectTo stores the OBU and reports the connection, startFindingDevices runs
 * DelayedSelectLauncher, and startListening runs MockSequenceRunner with the data listener.
 * notifyEvent and getObuRawData turn a MockEvent plus balance and payment history into a Gson JSON
 * payload wrapped in a hex frame string. cancelSession and the disconnect methods end a session
 * through the shared obu, connectionJob and isDisconnected state.
 */
package sg.gov.lanvanix.obu.sdk.conn

import android.content.Context
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import sg.gov.lanvanix.obu.sdk.conn.mock.ERPEvent
import sg.gov.lanvanix.obu.sdk.conn.mock.MockEvent
import sg.gov.lanvanix.obu.sdk.conn.mock.TdcidEvent
import sg.gov.lanvanix.obu.sdk.core.enums.OBUCardStatus
import sg.gov.lanvanix.obu.sdk.core.enums.OBUChargingPaymentMode
import sg.gov.lanvanix.obu.sdk.core.enums.OBUPaymentMode
import sg.gov.lanvanix.obu.sdk.core.types.OBUResponseData
import sg.gov.lanvanix.obu.sdk.core.utils.encodeHexToASCIEncodedHexString
import sg.gov.lanvanix.obu.sdk.core.utils.encodeToHexString
import sg.gov.lanvanix.obu.sdk.core.utils.toOBUDate
import sg.gov.lanvanix.obu.sdk.core.utils.logger.OBULogger

/**
 * The constructor is private, so instances come only from Builder.build or getInstance;
 * cardBalance and cyclicMode are fixed once built.
 */
internal class MockedConnectionHandler private constructor(
    val cardBalance: Int,
    val cyclicMode: Boolean,
    sequence: List<MockEvent>
) : OBUConnectionHandler() {

    /**
     * One Gson instance is reused for every frame built by getObuRawData.
     */
    private val gson = Gson()

    /**
     * The 14-digit pattern puts the year first, so a later moment always yields a larger number
     * from getObuDate.
     */
    private val dateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())

    /**
     * Assigned once in init from a copy, never from the caller's list itself.
     */
    val sequence: List<MockEvent>

    /**
     * Only disconnectSilently sets this, and the private setter keeps other classes to reading it.
     */
    internal var isDisconnected = false
        private set

    /**
     * Kept so startFindingDevices can tell whether a discovery coroutine is still running.
     */
    private var discoveryJob: Job? = null

    init {
        // toList makes a new list, so a later setSequence on the same Builder, which clears and
        // refills its ArrayList, cannot change a handler already built.
        this.sequence = sequence.toList()
    }

    override fun connectTo(
        context: Context,
        obu: OBU,
        dispatcher: CoroutineDispatcher,
    ) {
        // Throwing before obu is assigned leaves the current session's OBU untouched.
        if (isConnectionActive()) {
            throw AlreadyConnectedException()
        }
        this.obu = obu

        // The listener is called with Dispatchers.Main, not with the dispatcher passed in.
        connectionListener?.onConnected(this, obu, Dispatchers.Main)
    }

    override fun startFindingDevices(
        context: Context,
        bluetoothListener: OBUBluetoothListener?,
        dispatcher: CoroutineDispatcher,
    ) {
        // Repeated calls while discovery runs are ignored; once that job completes or is
        // cancelled, isActive is false and a new call starts another one.
        if (discoveryJob?.isActive == true) return
        // launch is called on the handler itself, so the job belongs to its coroutine scope and is
        // stopped by disconnectSilently.
        discoveryJob = launch { DelayedSelectLauncher(dispatcher, this@MockedConnectionHandler).run() }
    }

    override fun startListening(dataListener: OBUConnectionDataListener, dispatcher: CoroutineDispatcher) {
        // timeInterval is copied from the Builder in build; a negative value is rejected before
        // any coroutine is launched, so nothing is left half started.
        if (timeInterval < 0) throw IllegalArgumentException("Time interval cannot be negative")

        OBULogger.d("start_listen_called")

        // The previous connectionJob reference is overwritten without being cancelled here.
        connectionJob = launch { MockSequenceRunner(this@MockedConnectionHandler, dispatcher, dataListener).run() }
        OBULogger.d("connection_job: $connectionJob")

    }

    override fun disconnect() {
        // The disconnect work runs in a new coroutine, so this call returns before
        // MockConnectRunner has finished.
        launch {
            MockConnectRunner(this@MockedConnectionHandler).run()
        }
    }

    override fun disconnectSilently() {
        // Cancelling the scope's context stops every coroutine launched from this handler, unlike
        // cancelSession, which cancels only connectionJob.
        try {
            coroutineContext.cancel()
        } catch (exception: IllegalStateException) {
            OBULogger.e("exception=${exception.localizedMessage}")
        } finally {
            // Set in finally, so the flag is raised whether or not the cancel threw.
            isDisconnected = true
        }
    }

    /**
     * Left empty, so a listener passed here is never stored or called.
     */
    override fun setBluetoothListener(context: Context, bluetoothListener: OBUBluetoothListener) {}

    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun hashCode(): Int {
        // Folds cardBalance, cyclicMode and sequence together with the usual multiplier of 31; the
        // sequence part depends on each MockEvent's own hashCode.
        var result = cardBalance
        result = 31 * result + cyclicMode.hashCode()
        result = 31 * result + sequence.hashCode()
        return result
    }

    internal class Builder : OBUConnectionHandler.Builder() {

        /**
         * Each setting starts from the companion defaults, so a Builder used without setters
         * reproduces the default mock.
         */
        private var cardBalance = DEFAULT_CARD_BALANCE
        private var cyclicMode = DEFAULT_CYCLIC_MODE
        /**
         * Copied into a new ArrayList so that setSequence, which clears this list, never empties
         * the shared DEFAULT_SEQUENCE_OF_EVENTS.
         */
        private val sequence: ArrayList<MockEvent> =
            ArrayList(DEFAULT_SEQUENCE_OF_EVENTS)

        /**
         * Builds a new [MockedConnectionHandler] from the settings of this builder
         */
        override fun build(): MockedConnectionHandler {
            // The constructor takes no time interval, so it is assigned afterwards; without this
            // line the handler would keep the base class value.
            val handler = MockedConnectionHandler(cardBalance, cyclicMode, sequence)
            handler.timeInterval = timeInterval
            return handler
        }

        /**
         * Defines the time interval
         *
         * @param timeInterval The time interval
         */
        override fun setTimeInterval(timeInterval: Long): Builder {
            // Overridden only to return Builder, so chained calls can still reach setCardBalance,
            // setCyclicMode and setSequence.
            super.setTimeInterval(timeInterval)
            return this
        }

        /**
         * Defines the card balance
         *
         * @param cardBalance The card balance
         */
        fun setCardBalance(cardBalance: Int): Builder {
            this.cardBalance = cardBalance
            return this
        }

        /**
         * Defines whether the mocked events are emitted in cyclic mode
         *
         * @param cyclicMode Whether cyclic mode is enabled
         */
        fun setCyclicMode(cyclicMode: Boolean): Builder {
            this.cyclicMode = cyclicMode
            return this
        }

        /**
         * Set the emulated sequence of [MockEvent]s
         *
         * @param sequence The emulated sequence
         */
        fun setSequence(sequence: List<MockEvent>): Builder {
            // Clearing first makes this a replacement, so calling it twice keeps only the second
            // list.
            this.sequence.clear()
            this.sequence.addAll(sequence)
            return this
        }

        companion object {
            /**
             * Default card balance for the mock
             */
            const val DEFAULT_CARD_BALANCE = 500

            /**
             * Default cyclic mode for the mock
             */
            const val DEFAULT_CYCLIC_MODE = false
            /**
             * Five events; the last pairs DistanceBasedCharging with
             * DistanceBasedDeductionSuccessful in a single MockEvent.
             */
            val DEFAULT_SEQUENCE_OF_EVENTS: ArrayList<MockEvent> = arrayListOf(
                MockEvent(
                    listOf<ERPEvent>(
                        ERPEvent.CommonAlertPointDetected()
                    ),
                    TdcidEvent.Template110A()
                ),
                MockEvent(
                    listOf<ERPEvent>(
                        ERPEvent.DistanceBasedEnteringPricedRoad()
                    ),
                    TdcidEvent.Template110B()
                ),
                MockEvent(
                    listOf<ERPEvent>(
                        ERPEvent.DistanceBasedAlertPointDetected()
                    ),
                    TdcidEvent.Template110A()
                ),
                MockEvent(
                    listOf<ERPEvent>(
                        ERPEvent.DistanceBasedCharging()
                    ),
                    TdcidEvent.Template110A()
                ),
                MockEvent(
                    listOf<ERPEvent>(
                        ERPEvent.DistanceBasedCharging(),
                        ERPEvent.DistanceBasedDeductionSuccessful()
                    ),
                    TdcidEvent.Template110A()
                )
            )
        }
    }

    /**
     * Hands [onDataReceived] the raw frame the OBU would send for [event]
     */
    internal fun notifyEvent(
        onDataReceived: (String) -> Unit,
        event: MockEvent,
        balance: Int,
        tdcidElements: Array<OBUResponseData.PaymentHistory>,
        deductionPaid: Int
    ) {
        // The array becomes the chargingHistory list and deductionPaid is passed on as
        // chargingAmount.
        onDataReceived(getObuRawData(event, balance, tdcidElements.toList(), deductionPaid))
    }

    internal suspend fun cancelSession(
        exception: Exception?,
        stopListening: Boolean,
        dispatcher: CoroutineDispatcher
    ) {
        // This call suspends until the notifier block on the given dispatcher has returned, so obu
        // is cleared only afterwards.
        withContext(dispatcher) {
            DisconnectNotifier(this@MockedConnectionHandler, stopListening, exception).run()
        }
        obu = null
        // Only the session's job is cancelled, so the handler can connect again; when the
        // sequence itself ends the session, that is the coroutine running this call.
        connectionJob?.cancel()
    }

    /**
     * The OBU date value of the current moment
     */
    internal fun getCurrentObuDate(): Long = getObuDate(Date())

    /**
     * Returns [date] as the numeric yyyyMMddHHmmss value used by the OBU
     *
     * @param date The reference date
     *
     * @return The date of the OBU
     */
    internal fun getObuDate(date: Date): Long {
        // A 14-digit value fits easily in a Long; the result compares in time order as a plain
        // number.
        return dateFormat.format(date).toLong()
    }

    /**
     * Returns the raw string data that the OBU would have sent for [mockEvent]
     *
     * @param mockEvent The event to prepare the raw data
     * @param cardBalance The card balance
     * @param chargingHistory The history of charges
     * @param chargingAmount The charging amount
     *
     * @return The raw data
     */
    internal fun getObuRawData(
        mockEvent: MockEvent,
        cardBalance: Int,
        chargingHistory: List<OBUResponseData.PaymentHistory>,
        chargingAmount: Int
    ): String {
        // minChargeAmt and the REP, OPC and CPT totals are always zero here; the remaining values
        // come from mockEvent and the arguments.
        val data = OBUResponseData(
            velocity = mockEvent.velocity,
            accelX = mockEvent.accelarationX,
            accelY = mockEvent.accelarationY,
            accelZ = mockEvent.accelarationZ,
            totalTravelTime = mockEvent.totalTravelTime,
            totalTravelDistance = mockEvent.totalTravelDistance,
            chargingInfos = mockEvent.electronics?.map {
                // When electronics is null, orEmpty turns the mapping into an empty chargingInfos
                // list rather than null.
                OBUResponseData.ChargingInfo(
                    businessFunc = it.businessFunc(),
                    alertDeduction = it.cPay(),
                    paymentMode = OBUChargingPaymentMode.raw(it.paymentMode),
                    chargeAmount = it.chargeAmount,
                    content1 = it.content1,
                    content2 = it.content2,
                    content3 = it.content3,
                    content4 = it.content4,
                    minChargeAmt = 0,
                    startTime = it.startDate.toOBUDate(),
                    endTime = it.endDate.toOBUDate()
                )
            }.orEmpty(),
            paymentHistory = chargingHistory,
            totalChargeERP =
            if (mockEvent.electronics.orEmpty().isNotEmpty() && mockEvent.electronics?.get(0)?.businessFunc() == 1) {
                // Only the first electronics entry decides which total receives chargingAmount:
                // businessFunc 1 fills ERP, 2 fills EEP, anything else leaves both zero, e.g.
                // entries with functions 2 then 1 give ERP 0 and EEP equal to chargingAmount; the
                // isNotEmpty check keeps get(0) off an empty list.
                chargingAmount
            } else 0,
            totalChargeEEP =
            if (mockEvent.electronics.orEmpty().isNotEmpty() && mockEvent.electronics?.get(0)?.businessFunc() == 2) {
                chargingAmount
            } else 0,
            totalChargeREP = 0,
            totalChargeOPC = 0,
            totalChargeCPT = 0,
            cardBalance = cardBalance,
            tidInfo = mockEvent.tdcid?.let {
                // tidInfo stays null when the event has no tdcid, and data stays null when
                // dataItems is null.
                OBUResponseData.TIDInfo(
                    screenID = it.screenId,
                    priority = it.priority.value,
                    firstTTS = it.firstTTS,
                    lastTTS = it.lastTTS,
                    text1 = it.text1,
                    text1Color = it.text1Color.value,
                    text1Bold = it.text1Bold.value,
                    text1TTS = it.text1TTS.value,
                    text2 = it.text2,
                    text2Color = it.text2Color.value,
                    text2Bold = it.text2Bold.value,
                    text2TTS = it.text2TTS.value,
                    text3 = it.text3,
                    text3Color = it.text3Color.value,
                    text3Bold = it.text3Bold.value,
                    text3TTS = it.text3TTS.value,
                    text4 = it.text4,
                    text4Color = it.text4Color.value,
                    text4Bold = it.text4Bold.value,
                    text4TTS = it.text4TTS.value,
                    text5 = it.text5,
                    text5Color = it.text5Color.value,
                    text5Bold = it.text5Bold.value,
                    text5TTS = it.text5TTS.value,
                    text6 = it.text6,
                    text6Color = it.text6Color.value,
                    text6Bold = it.text6Bold.value,
                    text6TTS = it.text6TTS.value,
                    text7 = it.text7,
                    text7Color = it.text7Color.value,
                    text7Bold = it.text7Bold.value,
                    text7TTS = it.text7TTS.value,
                    text8 = it.text8,
                    text8Color = it.text8Color.value,
                    text8Bold = it.text8Bold.value,
                    text8TTS = it.text8TTS.value,
                    image1 = it.image1,
                    data = it.dataItems?.map { dataItem ->
                        OBUResponseData.TIDInfo.DataItem(
                            image = dataItem.image,
                            locationText = dataItem.locationText,
                            locationTextColor = dataItem.locationTextColor.value,
                            locationTextBold = dataItem.locationTextBold.value,
                            locationTextTTS = dataItem.locationTextTTS.value,
                            minimumText = dataItem.minimumText,
                            minimumTextColor = dataItem.minimumTextColor.value,
                            minimumTextBold = dataItem.minimumTextBold.value,
                            minimumTextTTS = dataItem.minimumTextTTS.value,
                            availableText = dataItem.availableText,
                            availableTextColor = dataItem.availableTextColor.value,
                            availableTextBold = dataItem.availableTextBold.value,
                            availableTextTTS = dataItem.availableTextTTS.value
                        )
                    }
                )
            },
            cardStatus = OBUCardStatus.raw(mockEvent.cardStatus),
            paymentMode = OBUPaymentMode.raw(mockEvent.paymentMode),
        )

        // The serialised JSON is the payload placed inside the frame below.
        val bData = gson.toJson(data)
        // Encoded as US-ASCII, so each character is one byte and becomes two hex characters;
        // characters outside ASCII are replaced during encoding.
        val hexData = bData.toByteArray(Charsets.US_ASCII).encodeToHexString()
        // Only a starting capacity; the StringBuilder grows if the frame turns out longer.
        val current = StringBuilder(hexData.length + 274)
        // The size field is the JSON length plus 64, e.g. 1000 characters give 1064; toShort keeps
        // only the low 16 bits, so lengths past the Short range wrap.
        val dataSize = (bData.length + 64).toShort()
        // 0x02 (STX) opens the frame
        current.append(2.toByte().encodeToHexString())
        // After the opening byte, this fixed byte and the size both go through
        // encodeHexToASCIEncodedHexString, while the payload hex is appended unchanged.
        current.append(
            82.toByte().encodeToHexString().encodeHexToASCIEncodedHexString()
        )
        current.append(
            dataSize.encodeToHexString().encodeHexToASCIEncodedHexString()
        )
        current.append(hexData)
        // The key follows the payload and also goes through encodeHexToASCIEncodedHexString before
        // the closing bytes.
        current.append(MOCK_PUBLIC_KEY.encodeHexToASCIEncodedHexString())
        // 0x03 (ETX) closes the frame
        current.append(3.toByte().encodeToHexString())
        // A fixed trailing byte comes after the closing 0x03, so the frame does not end on ETX.
        current.append(46.toByte().encodeToHexString())

        return current.toString()
    }

    companion object {
        internal const val MOCK_OBU_NAME = "1234567890"

        /**
         * Placeholder public key of the mocked OBU: 128 zeros
         */
        val MOCK_PUBLIC_KEY: String = "0".repeat(128)

        internal val BLOCK_OFFSETS = arrayOf(4, 14, 24, 34, 44, 54)

        /**
         * Rounds [value] up to a multiple of 1000; values of zero or less give 1000
         *
         * @param value The value to round up
         *
         * @return The rounded value
         */
        internal fun calcNext1000(value: Long): Long {
            // Zero and negative inputs short-circuit to 1000 rather than rounding to 0.
            if (value <= 0) return 1000
            // Divides as float, rounds up, then scales back, e.g. 1 gives 1000, 1000 stays 1000,
            // and 1001 gives 2000.
            return (ceil(value / 1000f) * 1000f).toLong()
        }

        /**
         * Returns an instance of [MockedConnectionHandler]
         *
         * @return The handler
         */
        internal fun getInstance(cardBalance: Int, cyclicMode: Boolean, sequence: List<MockEvent>): MockedConnectionHandler {
            // Bypasses Builder, so timeInterval keeps the base class value; the sequence is still
            // copied by init.
            return MockedConnectionHandler(cardBalance, cyclicMode, sequence)
        }
    }

}
