/*
 * Exercises the OBU SDK below the UI under Robolectric. MockedConnectionHandler builds raw frames
 * from mock events, and OBUParser turns each frame back into data. The Config's dataPoints list
 * decides which parsed fields are kept, and handleData passes them to whatever listener sits in
 * the process-wide obuDataListener. Separate tests build in-memory Room databases to check the
 * config and vehicle DAO, the payment history DAO and the log DAO. Each database test builds its
 * own database and closes it, so nothing carries over. The dispatch test sets obuDataListener,
 * calls refreshDataListening before handling any data, and sets the listener back to null at the
 * end.
 */
package sg.gov.lanvanix.obu.sdk

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RobolectricConfig
import com.norvetia.utils.obu_data.database.OBUSDKDatabase
import com.norvetia.utils.obu_data.enums.OBUBusinessFunctionType
import com.norvetia.utils.obu_data.enums.OBUChargePaymentModeType
import com.norvetia.utils.obu_data.model.OBUPaymentHistoryInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sg.gov.lanvanix.obu.sdk.conn.MockedConnectionHandler
import sg.gov.lanvanix.obu.sdk.conn.mock.ERPEvent
import sg.gov.lanvanix.obu.sdk.conn.mock.MockEvent
import sg.gov.lanvanix.obu.sdk.conn.mock.TdcidEvent
import sg.gov.lanvanix.obu.sdk.core.enums.OBUBusinessFunction
import sg.gov.lanvanix.obu.sdk.core.enums.OBUCardStatus
import sg.gov.lanvanix.obu.sdk.core.enums.OBUChargingMessageType
import sg.gov.lanvanix.obu.sdk.core.enums.OBUChargingType
import sg.gov.lanvanix.obu.sdk.core.models.OBUTrafficInfo
import sg.gov.lanvanix.obu.sdk.core.types.OBUError
import sg.gov.lanvanix.obu.sdk.data.auth.Config
import sg.gov.lanvanix.obu.sdk.data.base.storage.OBUDb
import sg.gov.lanvanix.obu.sdk.data.obu.Vehicle
import sg.gov.lanvanix.obu.sdk.data.services.OBUParser
import kotlinx.coroutines.runBlocking
import sg.gov.lanvanix.obu.sdk.core.DBLog
import sg.gov.lanvanix.obu.sdk.core.DBLogDatabase
import sg.gov.lanvanix.obu.sdk.core.DBLogType
import sg.gov.lanvanix.obu.sdk.core.enums.OBUChargingPaymentMode
import sg.gov.lanvanix.obu.sdk.core.enums.OBUPaymentMode
import sg.gov.lanvanix.obu.sdk.core.models.OBUAcceleration
import sg.gov.lanvanix.obu.sdk.core.models.OBUChargingInformation
import sg.gov.lanvanix.obu.sdk.core.models.OBUPaymentHistory
import sg.gov.lanvanix.obu.sdk.core.models.OBUTotalTripCharged
import sg.gov.lanvanix.obu.sdk.core.models.OBUTravelSummary
import sg.gov.lanvanix.obu.sdk.data.interfaces.OBUDataListener
import sg.gov.lanvanix.obu.sdk.data.services.handleData
import sg.gov.lanvanix.obu.sdk.data.services.obuDataListener
import sg.gov.lanvanix.obu.sdk.data.services.refreshDataListening
import java.util.Date

/**
 * Runs with a plain Application instead of the manifest's, so the SDK classes are exercised on
 * their own.
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class ObuSdkTest {

    /**
     * Eleven data point names. The first test passes all of them so that fields from several
     * groups can be checked.
     */
    private val allDataPoints = arrayOf(
        "erp_data", "tdcid_data", "velocity_data", "acceleration_data", "payment_history",
        "card_balance", "card_status", "payment_mode", "total_distance", "total_time", "total_charged"
    )

    /** Job 3 and frame parsing: a mock event's raw frame parses back into the data it holds. */
    @Test
    fun mockFrameParsesBackToObuData() {
        val handler = MockedConnectionHandler.getInstance(500, false, emptyList())
        // One ERP1 deduction of 100, plus a Template110A TDCID event that supplies traffic
        // information.
        val event = MockEvent(listOf(ERPEvent.ERP1BasedDeductionSuccessful().apply { chargeAmount = 100 }), TdcidEvent.Template110A())
        // The assertions below read 400 back as cardBalance and the last argument, 100, as
        // totalERP2Charged.
        val raw = handler.getObuRawData(event, 400, emptyList(), 100)

        // With every data point enabled, no field of the parsed data is masked.
        val data = OBUParser("", Config(dataPoints = allDataPoints), false).parse(raw)

        assertEquals(400, data.cardBalance)
        assertEquals(OBUCardStatus.Detected, data.cardStatus)
        // single() fails unless exactly one charge was parsed, matching the one ERP event put in.
        val charge = data.chargingInformations!!.single()
        assertEquals(OBUBusinessFunction.ERP, charge.businessFunction)
        assertEquals(OBUChargingMessageType.DeductionSuccessful, charge.chargingMessageType)
        assertEquals(OBUChargingType.Erp1, charge.chargingType)
        assertEquals(100, charge.chargingAmount)
        // The Template110A event parses as travel-time traffic information.
        assertTrue(data.trafficInformation is OBUTrafficInfo.OBUTravelTime)
        assertEquals(100, data.totalCharged!!.totalERP2Charged)
    }

    /** Data points the server did not enable stay out of the parsed data. */
    @Test
    fun disabledDataPointsAreMasked() {
        val handler = MockedConnectionHandler.getInstance(500, false, emptyList())
        // No charge or traffic events, but the frame still carries a balance of 400.
        val raw = handler.getObuRawData(MockEvent(null, null), 400, emptyList(), 0)

        // Only card_status is enabled, so the balance and velocity in the frame must be masked.
        val data = OBUParser("", Config(dataPoints = arrayOf("card_status")), false).parse(raw)

        // A masked nullable field comes back as null, while a masked velocity comes back as -1.0,
        // as the next assert shows.
        assertNull(data.cardBalance)
        assertEquals(-1.0, data.velocity, 0.0)
        assertEquals(OBUCardStatus.Detected, data.cardStatus)
    }

    /** Job 4: the SDK database keeps the config and the vehicle keys. */
    @Test
    fun sdkDatabaseStoresConfigAndVehicle() {
        // allowMainThreadQueries is needed because these DAO calls run on Robolectric's main
        // thread, and Room otherwise rejects queries there.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), OBUDb::class.java)
            .allowMainThreadQueries().build()
        // Configurations(3) is read back below as cachingLimit 3.
        db.authDao.insertConfig(Config(dataPoints = arrayOf("card_balance"), configurations = Config.Configurations(3)))
        // The plate SGX1234A is the key queryVehicle looks up; the OBU label 1234567890 is the
        // value expected back.
        db.obuDao.insertVehicles(Vehicle("1234567890", "KEY", "SGX1234A"))

        val config = db.authDao.getConfig()
        assertEquals(3, config.configurations.cachingLimit)
        assertEquals(listOf("card_balance"), config.dataPoints.toList())
        assertEquals("1234567890", db.obuDao.queryVehicle("SGX1234A", "SGX1234A").obuLabel)
        // A plate with no stored vehicle yields null rather than an exception.
        assertNull(db.obuDao.queryVehicle("other", "other"))
        db.close()
    }

    /** Jobs 2 and 4: the payment history the screens list is stored, queried and deleted (one row per payment time). */
    @Test
    fun paymentHistoryStoreQueryDelete() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), OBUSDKDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.getOBUPaymentHistoryDao()
        // The three rows have distinct payment times (1000, 2000 and 3000 ms), so each is kept as
        // its own row.
        dao.insertPaymentHistory(OBUPaymentHistoryInfo(OBUChargePaymentModeType.Frontend, OBUBusinessFunctionType.ERP, 1, Date(1000), 120, "OBU-1"))
        dao.insertPaymentHistory(OBUPaymentHistoryInfo(OBUChargePaymentModeType.Frontend, OBUBusinessFunctionType.EEP, 2, Date(2000), 80, "OBU-1"))
        dao.insertPaymentHistory(OBUPaymentHistoryInfo(OBUChargePaymentModeType.Backend, OBUBusinessFunctionType.ERP, 1, Date(3000), 50, "OBU-2"))

        // Only OBU-1's two rows match; OBU-2's row has a different OBU name.
        val history = dao.getPaymentHistory("OBU-1")
        assertEquals(2, history.size)
        // Deletes exactly the rows passed in, leaving OBU-2's single row, which the last assert
        // checks.
        dao.deletePaymentList(history)
        assertTrue(dao.getPaymentHistory("OBU-1").isEmpty())
        assertEquals(1, dao.getPaymentHistory("OBU-2").size)
        db.close()
    }

    /** Event dispatch: only enabled data points reach the listener, and a repeated frame is dropped. */
    @Test
    fun eventDispatchFollowsDataPointsAndDropsRepeats() {
        val calls = mutableListOf<String>()
        // Each callback records a tag, so the order and number of dispatches can be compared as
        // one list.
        obuDataListener = object : OBUDataListener {
            override fun onVelocityInformation(velocity: Double) { calls.add("velocity") }
            override fun onAccelerationInformation(acceleration: OBUAcceleration) { calls.add("acceleration") }
            override fun onChargingInformation(chargingInfo: List<OBUChargingInformation>) { calls.add("charging") }
            override fun onTrafficInformation(trafficInfo: OBUTrafficInfo<*>) { calls.add("traffic") }
            override fun onErpChargingAndTrafficInfo(trafficInfo: OBUTrafficInfo<*>?, chargingInfo: List<OBUChargingInformation>?) { calls.add("erp+traffic") }
            override fun onPaymentHistories(histories: List<OBUPaymentHistory>) { calls.add("history") }
            override fun onTravelSummary(travelSummary: OBUTravelSummary) { calls.add("travel") }
            override fun onTotalTripCharged(totalCharged: OBUTotalTripCharged) { calls.add("total") }
            override fun onCardInformation(status: OBUCardStatus?, paymentMode: OBUPaymentMode?, chargingPaymentMode: OBUChargingPaymentMode?, balance: Int?) {
                calls.add("card $balance $chargingPaymentMode")
            }
            override fun onError(error: OBUError) { calls.add("error") }
        }
        refreshDataListening()
        val handler = MockedConnectionHandler.getInstance(500, false, emptyList())
        // One ERP1 deduction, no TDCID event, a balance of 400 and 5 as the last argument.
        val raw = handler.getObuRawData(MockEvent(listOf(ERPEvent.ERP1BasedDeductionSuccessful()), null), 400, emptyList(), 5)
        // Only erp_data and card_balance are enabled, so the velocity, travel and total callbacks
        // must stay silent.
        val config = Config(dataPoints = arrayOf("erp_data", "card_balance"))
        val data = OBUParser("", config, false).parse(raw)

        handleData(data, config)
        // The same parsed frame a second time is dropped, so the list holds three entries, not
        // six.
        handleData(data, config)

        // The list is compared in order. The ERP data reaches both the combined callback and
        // onChargingInformation, then the card callback reports balance 400 with Frontend mode.
        assertEquals(listOf("erp+traffic", "charging", "card 400 Frontend"), calls)
        // Clears the process-wide listener so that later tests do not record into this list.
        obuDataListener = null
    }

    /** Job 4: the SDK's log database stores rows and reads them back by time, newest first. */
    @Test
    fun logDatabaseQueriesByTime() = runBlocking {
        // Built without allowMainThreadQueries. Every DAO call in this test runs inside
        // runBlocking.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DBLogDatabase::class.java).build()
        val dao = db.logDao()
        dao.insert(DBLog(type = DBLogType.INFO, tag = "OBUSDK", log = "first", timestamp = 1000, stacktrace = null))
        dao.insert(DBLog(type = DBLogType.ERROR, tag = "OBUSDK", log = "second", timestamp = 2000, stacktrace = "trace"))
        dao.insert(DBLog(type = DBLogType.DEBUG, tag = "OBUSDK", log = "late", timestamp = 9000, stacktrace = null))

        // The range 0 to 5000 takes the rows at 1000 and 2000 and leaves out the one at 9000.
        // Newest first gives second, then first.
        val logs = dao.getByTimeRange(0, 5000)
        assertEquals(listOf("second", "first"), logs.map { it.log })
        assertEquals(DBLogType.ERROR, logs[0].type)
        // The paginated query over the same range returns only "first", the later of the two rows
        // in newest-first order.
        assertEquals(listOf("first"), dao.getByTimeRangePaginated(0, 5000, 1, 10).map { it.log })
        db.close()
    }
}
