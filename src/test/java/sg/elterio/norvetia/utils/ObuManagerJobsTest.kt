package sg.elterio.norvetia.utils

import android.app.Application
import android.os.Looper
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import com.norvetia.obuconnector.callback.PaymentDeletionCallback
import com.norvetia.utils.obu_data.callbacks.OBUBluetoothCallback
import com.norvetia.utils.obu_data.callbacks.OBUDataCallback
import com.norvetia.utils.obu_data.callbacks.OBUInitCallback
import com.norvetia.utils.obu_data.callbacks.OBUSearchCallback
import com.norvetia.utils.obu_data.callbacks.OBUStatusCallback
import com.norvetia.utils.obu_data.enums.OBUBluetoothStateType
import com.norvetia.utils.obu_data.enums.OBUCardStatusType
import com.norvetia.utils.obu_data.enums.OBUChargeMessageType
import com.norvetia.utils.obu_data.enums.OBUChargePaymentModeType
import com.norvetia.utils.obu_data.enums.OBUErrorCodes
import com.norvetia.utils.obu_data.enums.OBUPaymentModeType
import com.norvetia.utils.obu_data.model.OBUChargeInformation
import com.norvetia.utils.obu_data.model.OBUDevice
import com.norvetia.utils.obu_data.model.OBUPaymentHistoryInfo
import com.norvetia.utils.obu_data.model.OBUTrafficDataInfo
import com.norvetia.utils.obu_data.model.OBUTravelSummaryInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig
import sg.gov.lanvanix.obu.sdk.conn.MockedConnectionHandler
import sg.gov.lanvanix.obu.sdk.conn.mock.ERPEvent
import sg.gov.lanvanix.obu.sdk.conn.mock.MockEvent
import sg.gov.lanvanix.obu.sdk.conn.mock.TdcidEvent
import sg.gov.lanvanix.obu.sdk.data.auth.Config
import sg.gov.lanvanix.obu.sdk.data.base.storage.OBUDb
import sg.gov.lanvanix.obu.sdk.data.obu.Vehicle
import sg.gov.lanvanix.obu.sdk.data.services.OBUSDK

/**
 * The OBU jobs through ObuManager as OBUConnectionActivity drives it, with the SDK's mock
 * connection standing in for the Bluetooth OBU. The SDK server is not reached: the test begins
 * behind authentication with a config the SDK cached, and the OBU's key stored for it.
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class ObuManagerJobsTest {

    private val mockObu = "1234567890"
    private lateinit var app: Application
    private val status = mutableListOf<String>()
    private val found = mutableListOf<OBUDevice>()
    private var card: Pair<OBUCardStatusType?, Int?>? = null
    private var charges: List<OBUChargeInformation>? = null
    private var traffic: OBUTrafficDataInfo? = null
    private var travel: OBUTravelSummaryInfo? = null
    private var history: List<OBUPaymentHistoryInfo>? = null

    private val statusCallback = object : OBUStatusCallback {
        override fun onConnectionSuccess() { status.add("connected") }
        override fun onConnectionFailure(obuErrorCodes: OBUErrorCodes?) { status.add("failed $obuErrorCodes") }
        override fun onDisconnected(obuErrorCodes: OBUErrorCodes?) { status.add("disconnected $obuErrorCodes") }
        override fun getPairedOBUList(obuDevice: OBUDevice) { found.add(obuDevice) }
    }

    private val dataCallback = object : OBUDataCallback {
        override fun onTrafficInfo(trafficInfo: OBUTrafficDataInfo?) {}
        override fun onCardInformation(status: OBUCardStatusType?, mode: OBUPaymentModeType?, chargeMode: OBUChargePaymentModeType?, balance: Int?) {
            card = status to balance
        }
        override fun onChargingInfo(info: List<OBUChargeInformation>?) {}
        override fun onDataReceiveError(errorCode: OBUErrorCodes?) { status.add("data error $errorCode") }
        override fun onTravelSummary(info: OBUTravelSummaryInfo?) { travel = info }
        override fun onPaymentHistoryInfo(list: List<OBUPaymentHistoryInfo>?) { history = list }
        override fun onErpChargingAndTrafficInfo(trafficInfo: OBUTrafficDataInfo?, chargeInfo: List<OBUChargeInformation>?) {
            if (chargeInfo != null) charges = chargeInfo
            if (trafficInfo != null) traffic = trafficInfo
        }
    }

    private val bluetoothCallback = object : OBUBluetoothCallback {
        override fun onBluetoothStateUpdated(state: OBUBluetoothStateType?) {}
    }

    private val searchCallback = object : OBUSearchCallback {
        override fun onSearchFailure(errorCode: OBUErrorCodes?) { status.add("search failed $errorCode") }
        override fun onPairing() {}
        override fun onObuSelected(device: OBUDevice?) {}
    }

    private fun waitFor(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            assertTrue("timed out waiting for $what; status=$status", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        AppContext.getInstance().init(app)
        shadowOf(app).grantPermissions(app.packageName + ".permission.OBU_DATA_ACCESS")
        // What authentication and the key fetch would have stored: a config valid for a day and
        // the mock OBU's vehicle with its key.
        OBUSDK.appContext = app
        thread {
            val db = OBUDb.getInstance(app)
            db.authDao.insertConfig(Config(dataPoints = arrayOf(
                "erp_data", "tdcid_data", "payment_history", "card_balance", "card_status", "payment_mode",
                "total_distance", "total_time", "total_charged"
            ), configurations = Config.Configurations(1)))
            db.obuDao.insertVehicles(Vehicle(mockObu, MockedConnectionHandler.MOCK_PUBLIC_KEY, "SGX1234A"))
        }.join()

        var initialized = false
        ObuManager.initialize(app, object : OBUInitCallback {
            override fun onObuInitializationSuccess() { initialized = true }
            override fun onOBUInitializationError(errorCode: OBUErrorCodes?) { status.add("init failed $errorCode") }
        })
        waitFor("init") { initialized }
        assertTrue(ObuManager.isInitialized())
        ObuManager.registerCallbacks(app, statusCallback, dataCallback, bluetoothCallback, searchCallback)
    }

    @After
    fun tearDown() {
        // The SDK and ObuManager are process-wide: no session may outlive its test.
        if (ObuManager.isConnectionActive()) {
            ObuManager.disconnect()
            waitFor("cleanup") { !ObuManager.isConnectionActive() }
        }
    }

    /** Job 1: find the OBU, pair with it, disconnect and connect again. */
    @Test
    fun findPairDisconnectReconnect() {
        ObuManager.startSearch()
        waitFor("the mock OBU to be found") { found.isNotEmpty() }
        assertEquals(mockObu, found.single().name)

        ObuManager.connectObu(app, found.single())
        waitFor("connection") { "connected" in status }
        assertEquals(mockObu, ObuManager.getDefaultDevice()?.name)
        assertEquals(mockObu, ObuManager.getHelperValue())

        ObuManager.disconnect()
        waitFor("disconnect") { "disconnected null" in status }
        // The session's job ends just after the notice.
        waitFor("the session to end") { !ObuManager.isConnectionActive() }

        ObuManager.connectObu(app, found.single())
        waitFor("reconnection") { status.count { it == "connected" } == 2 }
        ObuManager.disconnect()
        waitFor("second disconnect") { status.count { it == "disconnected null" } == 2 }
    }

    /**
     * Jobs 2 and 3: the mock sequence feeds card, balance, charge, travel and traffic data to the
     * screens' callback; the payment history it builds is listed and deleted.
     */
    @Test
    fun mockSequenceFeedsDataAndHistoryIsDeleted() {
        // A short sequence in place of the app's long cyclic one: a paid ERP charge, then a
        // traffic message.
        OBUSDK.enableMockData(MockedConnectionHandler.Builder().setSequence(listOf(
            MockEvent(listOf(ERPEvent.ERP1BasedDeductionSuccessful().apply { chargeAmount = 100 }), null),
            MockEvent(null, TdcidEvent.Template13A())
        )).setCardBalance(1000).build())
        ObuManager.startSearch()
        waitFor("the mock OBU to be found") { found.isNotEmpty() }
        ObuManager.connectObu(app, found.single())

        waitFor("charges") { charges != null }
        // The charges stored for the OBU, as the payment screen lists them.
        assertTrue(charges!!.any { it.chargingMessageType == OBUChargeMessageType.DeductionSuccessful && it.chargingRate == 100 })
        waitFor("card information") { card?.second == 900 }
        assertEquals(OBUCardStatusType.Detected, card!!.first)
        assertNotNull(travel)
        waitFor("payment history") { !history.isNullOrEmpty() }
        waitFor("traffic") { traffic != null }
        waitFor("end of the sequence") { status.any { it.startsWith("disconnected") } }

        val device = OBUDevice(mockObu)
        val stored = ObuManager.getPaymentHistories(device)
        assertTrue(stored.any { it.chargeAmount == 100 })
        var deleted = false
        ObuManager.deletePayments(stored, object : PaymentDeletionCallback {
            override fun onDeletedSuccess() { deleted = true }
            override fun onDataReInserted() {}
        })
        waitFor("deletion") { deleted }
        assertTrue(ObuManager.getPaymentHistories(device).isEmpty())
        assertNull(status.firstOrNull { it.startsWith("data error") })
    }

    /**
     * Job 3: initialisation at start authenticates with the SDK server once the cached config has
     * expired; the server's address comes from the native encoder, which has no library here, so
     * the app is told the SDK could not initialise.
     */
    @Test
    fun initWithExpiredConfigFailsWithoutServer() {
        OBUSDK.close()
        // close() disconnects the mock; its notice must land before init starts a new scope.
        idle(500)
        OBUSDK.appContext = app
        thread {
            // Cached for one day, ten days before now (the SDK reads the test clock).
            OBUDb.getInstance(app).authDao.insertConfig(Config(timeCreated = -TimeUnit.DAYS.toMillis(10), configurations = Config.Configurations(1)))
        }.join()
        var error: OBUErrorCodes? = null
        ObuManager.initialize(app, object : OBUInitCallback {
            override fun onObuInitializationSuccess() { status.add("init succeeded") }
            override fun onOBUInitializationError(errorCode: OBUErrorCodes?) { error = errorCode }
        })
        waitFor("init failure") { error != null }
        assertEquals(OBUErrorCodes.SERVER_ERROR, error)
        assertFalse(ObuManager.isInitialized())
        assertFalse("init succeeded" in status)
    }
}
