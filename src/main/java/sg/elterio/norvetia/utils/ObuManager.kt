/*
 * Wraps the OBU SDK in one app-wide object that starts it, searches for and connects to an OBU,
 * and turns SDK events into the app's own callback types and enums. initialize must run first. It
 * starts the SDK and, on a background coroutine, fetches the payment, device and charge DAOs that
 * later reads and writes depend on. registerCallbacks then installs the SDK data and Bluetooth
 * listeners and stores the status and search callbacks. startSearch fills obuMap, connectObu looks
 * the chosen OBU up there, and the connection listener records the connected device; charging and
 * payment data is written to the DAOs, read back for the current device, and delivered on the main
 * thread.
 */
package sg.elterio.norvetia.utils

import android.content.Context
import com.norvetia.obuconnector.callback.PaymentDeletionCallback
import com.norvetia.utils.logger.SdkLogger
import com.norvetia.utils.obu_data.callbacks.OBUBluetoothCallback
import com.norvetia.utils.obu_data.callbacks.OBUDataCallback
import com.norvetia.utils.obu_data.callbacks.OBUInitCallback
import com.norvetia.utils.obu_data.callbacks.OBUSearchCallback
import com.norvetia.utils.obu_data.callbacks.OBUStatusCallback
import com.norvetia.utils.obu_data.database.OBUChargeInfoDAO
import com.norvetia.utils.obu_data.database.OBUDatabaseClient
import com.norvetia.utils.obu_data.database.OBUDeviceInfoDAO
import com.norvetia.utils.obu_data.database.OBUPaymentHistoryInfoDAO
import com.norvetia.utils.obu_data.enums.OBUBluetoothStateType
import com.norvetia.utils.obu_data.enums.OBUBusinessFunctionType
import com.norvetia.utils.obu_data.enums.OBUChargeMessageType
import com.norvetia.utils.obu_data.enums.OBUChargePaymentModeType
import com.norvetia.utils.obu_data.enums.OBUChargeType
import com.norvetia.utils.obu_data.enums.OBUErrorCodes
import com.norvetia.utils.obu_data.model.OBUChargeInformation
import com.norvetia.utils.obu_data.model.OBUDevice
import com.norvetia.utils.obu_data.model.OBUPaymentHistoryInfo
import com.norvetia.utils.obu_data.model.OBUTotalChargeInfo
import com.norvetia.utils.obu_data.model.OBUTravelSummaryInfo
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.Future
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sg.gov.lanvanix.obu.sdk.conn.OBU
import sg.gov.lanvanix.obu.sdk.conn.OBUBluetoothListener
import sg.gov.lanvanix.obu.sdk.conn.OBUConnectionManager
import sg.gov.lanvanix.obu.sdk.conn.OBUSearchListener
import sg.gov.lanvanix.obu.sdk.core.enums.BluetoothState
import sg.gov.lanvanix.obu.sdk.core.enums.OBUBusinessFunction
import sg.gov.lanvanix.obu.sdk.core.enums.OBUCardStatus
import sg.gov.lanvanix.obu.sdk.core.enums.OBUChargingPaymentMode
import sg.gov.lanvanix.obu.sdk.core.enums.OBUPaymentMode
import sg.gov.lanvanix.obu.sdk.core.models.OBUAcceleration
import sg.gov.lanvanix.obu.sdk.core.models.OBUChargingInformation
import sg.gov.lanvanix.obu.sdk.core.models.OBUPaymentHistory
import sg.gov.lanvanix.obu.sdk.core.models.OBUTotalTripCharged
import sg.gov.lanvanix.obu.sdk.core.models.OBUTrafficInfo
import sg.gov.lanvanix.obu.sdk.core.models.OBUTravelSummary
import sg.gov.lanvanix.obu.sdk.core.types.OBUError
import sg.gov.lanvanix.obu.sdk.data.interfaces.OBUConnectionStatusListener
import sg.gov.lanvanix.obu.sdk.data.interfaces.OBUDataListener
import sg.gov.lanvanix.obu.sdk.data.interfaces.OBUInitListener
import sg.gov.lanvanix.obu.sdk.data.services.OBUSDK

/**
 * Implementing CoroutineScope lets every method here call launch directly, with the jobs tied to
 * the single scope below.
 */
object ObuManager: CoroutineScope{

    private val TAG = org.lsposed.lsparanoid.a_2.a(-6845498851026L)
    /**
     * Keyed by OBU name. This object writes it only in onObuSelected, which clears it before
     * adding, so after a selection it holds just that OBU.
     */
    val obuMap = HashMap<String, OBU>()
    private var statusCallback: OBUStatusCallback? = null
    private var searchCallback: OBUSearchCallback? = null
    /**
     * Set by updateCurrentDevice and again by onOBUConnected.
     */
    private var currentDevice: OBUDevice? = null
    /**
     * Set only when onOBUConnected fires and never reset in this object, so it keeps the last OBU
     * that connected.
     */
    private var connectedDevice: OBUDevice? = null
    /**
     * Set by setSelectedDevice; when present it takes priority over connectedDevice for choosing
     * which device's stored data is read or written.
     */
    private var selectedDevice: OBUDevice? = null
    /**
     * Written only through updateConnectedObu, independently of connectedDevice.
     */
    private var connectedObu:OBU? = null

    /**
     * The three DAOs stay null until the coroutine in initialize assigns them; every use is
     * null-safe, so earlier calls store nothing and queries return null.
     */
    private var paymentHistoryDao: OBUPaymentHistoryInfoDAO? = null
    private var deviceInfoDao: OBUDeviceInfoDAO? = null
    private var chargeInfoDao: OBUChargeInfoDAO? = null
    /**
     * Backed by its own single-thread executor, but each launch in this object passes
     * Dispatchers.IO, so those bodies run on the IO pool while keeping this scope's job.
     */
    private val scope = CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher())

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext


    /**
     * The JvmName annotations give Java callers names that differ from the Kotlin ones, so both
     * spellings must be kept in mind when searching for callers.
     */
    @JvmName("getCurrentOBUDevice")
    fun getCurrentDeviceValue(): OBUDevice?{
        return currentDevice
    }

    fun updateCurrentDevice(device: OBUDevice?){
        currentDevice = device
    }

    @JvmName("getConnectedOBUDevice")
    fun getConnectedObuDevice(): OBUDevice?{
        // Builds a fresh OBUDevice from the stored OBU's name on every call; returns null until
        // updateConnectedObu has been given a non-null OBU.
        return connectedObu?.let{OBUDevice(it.name)}
    }

    fun updateConnectedObu(obu: OBU?){
        connectedObu = obu
    }

    @JvmName("getSelectedOBUDevice")
    fun getActiveDevice(): OBUDevice?{
        return selectedDevice
    }


    /**
     * Returns connectedDevice, which is filled only after the SDK reports a successful connection.
     */
    @JvmName("getDefaultOBUDevice")
    fun getDefaultDevice(): OBUDevice?{
        return connectedDevice
    }


    /**
     * Created on first access; Kotlin's default lazy is synchronized, so concurrent first reads
     * share one DeviceStorage.
     */
    @get:JvmName("getDeviceStorage")
    val helper: DeviceStorage by lazy{
        DeviceStorage()
    }


    /**
     * Reads from DeviceStorage, where onOBUConnected stores each connected OBU's name.
     */
    @JvmName("getCurrentOBUDeviceId")
    fun getHelperValue(): String?{
        return helper.getDeviceName()
    }




    /**
     * Runs the query on a new single-thread executor and blocks the caller in Future.get until it
     * finishes. A null result, such as when the DAO is not yet set, becomes an empty list, and
     * exceptions thrown by the query surface as ExecutionException.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun getChargeInfos(device: OBUDevice):List<OBUChargeInformation>{
        val future1: Future<List<OBUChargeInformation>?> = Executors.newSingleThreadExecutor().submit(Callable<List<OBUChargeInformation>?> { queryChargeInfo(device) })
        return future1.get() ?: listOf<OBUChargeInformation>()
    }


    /**
     * Same blocking pattern as getChargeInfos: the caller waits, and a missing DAO yields an empty
     * list.
     */
    fun getPaymentHistories(device: OBUDevice):List<OBUPaymentHistoryInfo>{
        val future1: Future<List<OBUPaymentHistoryInfo>?> = Executors.newSingleThreadExecutor().submit(Callable<List<OBUPaymentHistoryInfo>?> { queryPaymentHistory(device) })
        return future1.get() ?: listOf<OBUPaymentHistoryInfo>()
    }

    /**
     * Returns every device row the device DAO holds, or an empty list if the DAO has not been
     * assigned.
     */
    fun getPairedDevices(): List<OBUDevice> {
        val future: Future<List<OBUDevice>?> =
            Executors.newSingleThreadExecutor().submit(Callable<List<OBUDevice>?> { getDevices() })

        return future.get() ?: listOf<OBUDevice>()
    }

    /**
     * Blocks until the day-limited query returns; for example days = 7 asks the DAO for the last
     * "7 day" of history for this device.
     */
    fun getPaymentHistoryForDays(device: OBUDevice, days: Int): List<OBUPaymentHistoryInfo> {
        val future: Future<List<OBUPaymentHistoryInfo>?> =
            Executors.newSingleThreadExecutor().submit(Callable<List<OBUPaymentHistoryInfo>?> { queryPaymentHistoryForDays(device, days) })

        return future.get() ?: listOf<OBUPaymentHistoryInfo>()
    }

    /**
     * The DAO fetch is launched on IO while OBUSDK.init is called at once; nothing orders the two,
     * so the init success callback does not signal that the DAOs are ready.
     */
    fun initialize(context: Context, initCallback: OBUInitCallback?){
        SdkLogger.logDebugWithTag(org.lsposed.lsparanoid.a_2.a(-4225568800466L), org.lsposed.lsparanoid.a_2.a(-4268518473426L))
        launch(Dispatchers.IO) {

            val db = OBUDatabaseClient.getInstance(context).appDatabase
            paymentHistoryDao = db.getOBUPaymentHistoryDao()
            deviceInfoDao = db.getOBUDeviceInfoDao()
            chargeInfoDao = db.getOBUChargeInfoDAO()
        }
        OBUSDK.init(context, org.lsposed.lsparanoid.a_2.a(-4350122852050L), object : OBUInitListener {
                override fun onSuccess() {
                    SdkLogger.logDebugWithTag(org.lsposed.lsparanoid.a_2.a(-501832154834L), org.lsposed.lsparanoid.a_2.a(-544781827794L))
                    initCallback?.onObuInitializationSuccess()
                }

                override fun onError(error: OBUError) {
                    SdkLogger.logDebugWithTag(org.lsposed.lsparanoid.a_2.a(-424522743506L), org.lsposed.lsparanoid.a_2.a(-467472416466L))
                    // The SDK error code is mapped by constant name; valueOf throws
                    // IllegalArgumentException if OBUErrorCodes has no constant with that name.
                    initCallback?.onOBUInitializationError(OBUErrorCodes.valueOf(error.code.name))

                }
            }
        )
    }

    /**
     * Mock data is switched on only when the feature flag is enabled and no live connection
     * exists. The data listener, status callback, Bluetooth listener and search callback are then
     * installed in that order, replacing any earlier ones.
     */
    fun registerCallbacks(context: Context, statusCallback: OBUStatusCallback?, dataCallback: OBUDataCallback, obuBluetoothCallback: OBUBluetoothCallback, obuSearchCallback: OBUSearchCallback){
        SdkLogger.logDebugWithTag(org.lsposed.lsparanoid.a_2.a(-4891288731346L), org.lsposed.lsparanoid.a_2.a(-4934238404306L))
        if(FeatureFlags.isEnabled()){
            if(!isConnectionActive()) {
                OBUSDK.enableMockData(MockConnectionHolder.handler)
            }
        }
        SdkLogger.logDebugWithTag(org.lsposed.lsparanoid.a_2.a(-5015842782930L), "[onOBUInitialized] statusCallback=$statusCallback, dataCallback=${dataCallback}obuBluetoothCallback=$obuBluetoothCallback, obuSearchCallback=$obuSearchCallback")
        registerDataListener(dataCallback);
        registerStatusCallback(statusCallback)
        registerBluetoothListener(obuBluetoothCallback)
        // Stored only here, so search failures before registerCallbacks reach no one.
        this.searchCallback = obuSearchCallback

    }

    private fun registerStatusCallback(statusCallback: OBUStatusCallback?) {
        SdkLogger.logDebugWithTag(org.lsposed.lsparanoid.a_2.a(-5209116311250L), org.lsposed.lsparanoid.a_2.a(-5252065984210L))
        this.statusCallback =statusCallback

    }

    /**
     * The chosen device wins over connectedDevice when charge and payment data are saved or read
     * back.
     */
    fun setSelectedDevice(device: OBUDevice){
        SdkLogger.logDebugWithTag(org.lsposed.lsparanoid.a_2.a(-4148259389138L), "[setSelectedOBUDevice] device=$device")
        selectedDevice = device;
    }

    /**
     * Inserts items one at a time on the IO pool, then notifies on the main thread; if the DAO is
     * still null nothing is stored, yet onDataReInserted still fires.
     */
    fun reinsertPayments(list: List<OBUPaymentHistoryInfo>, payDeleteCallback: PaymentDeletionCallback?){
        launch(Dispatchers.IO) {
        for (item in list) {
            paymentHistoryDao?.let { paymentDao ->
                paymentDao.insertPaymentHistory(item) }
        }
            withContext(Dispatchers.Main) {
                payDeleteCallback?.onDataReInserted()
            }
        }
    }

    fun isInitialized(): Boolean {
        return OBUSDK.isInitialized
    }

    fun isConnectionActive(): Boolean {
        return OBUSDK.isConnectionActive()
    }

    fun isBluetoothAvailable(): Boolean {
        return OBUConnectionManager.isBluetoothAvailable()
    }

    fun isBluetoothEnabled(): Boolean{
        return OBUConnectionManager.isBluetoothEnabled()
    }

    /**
     * Results arrive through searchListener, which records the selected OBU in obuMap for
     * connectObu.
     */
    fun startSearch(){
        SdkLogger.logDebugWithTag(org.lsposed.lsparanoid.a_2.a(-5475404283602L), org.lsposed.lsparanoid.a_2.a(-5518353956562L))
        OBUSDK.startSearch(searchListener)
    }

    /**
     * Connects only if the device's name is a key in obuMap. If search last selected OBU "A",
     * calling this with "B" makes no SDK call and fires no callback.
     */
    fun connectObu(context: Context, obuDevice: OBUDevice){
        SdkLogger.logDebugWithTag(org.lsposed.lsparanoid.a_2.a(-5681562713810L), "[connectOBU] obuDevice=${obuDevice.name}")
        SdkLogger.logDebugWithTag(org.lsposed.lsparanoid.a_2.a(-5724512386770L), "maplist size=${obuMap.size} ${obuMap[obuDevice.name]}")
        obuMap[obuDevice.name]?.let{obu ->
            OBUSDK.connect(obu, connectionListener)
        }
    }

    /**
     * Deletes the whole list in one DAO call on IO; onDeletedSuccess fires on the main thread even
     * when the DAO is null and nothing was deleted.
     */
    fun deletePayments(data: List<OBUPaymentHistoryInfo>, payDeleteCallback: PaymentDeletionCallback?){
        launch(Dispatchers.IO) {
            paymentHistoryDao?.let { paymentHistoryDao ->
                paymentHistoryDao.deletePaymentList(data)
            }
            withContext(Dispatchers.Main) {
                payDeleteCallback?.onDeletedSuccess()
            }
        }
    }

    fun disconnect(){
        SdkLogger.logDebugWithTag(org.lsposed.lsparanoid.a_2.a(-5767462059730L), org.lsposed.lsparanoid.a_2.a(-5810411732690L))
        OBUSDK.disconnect()
    }

    private fun queryChargeInfo(obuDevice: OBUDevice): List<OBUChargeInformation>? {
        return chargeInfoDao?.getOBUChargeInfo(obuDevice.name)
    }

    private fun queryPaymentHistory(obuDevice: OBUDevice): List<OBUPaymentHistoryInfo>? {
        return paymentHistoryDao?.getPaymentHistory(obuDevice.name)
    }

    private fun getDevices(): List<OBUDevice>? {
        return deviceInfoDao?.getOBUDevices()
    }

    /**
     * The day count is passed as text, so days = 30 becomes "30 day".
     */
    private fun queryPaymentHistoryForDays(device: OBUDevice, days: Int): List<OBUPaymentHistoryInfo>? {
        return paymentHistoryDao?.getCustomPaymentHistory(device.name, "$days day")
    }

    /**
     * Picks selectedDevice, else connectedDevice. If both are null no rows are inserted and the
     * read-back runs with a null name.
     */
    private fun saveChargingInfos(infoList: List<OBUChargingInformation>, callback: OBUDataCallback){
        launch(Dispatchers.IO) {
            var device = this@ObuManager.selectedDevice
            if(device == null){
                device = this@ObuManager.connectedDevice
            }

            for (chargeInfo in infoList) {
                // Each SDK item is copied field by field: timestamps go through parseTimestamp,
                // and the four enums are mapped by name with valueOf, which throws if a name has
                // no match.
                device?.let { selectedDevice ->
                    chargeInfoDao?.insertOBUChargeInfo(OBUChargeInformation(selectedDevice.name, chargeInfo.content1, chargeInfo.content2, chargeInfo.content3, chargeInfo.content4, chargeInfo.chargingAmount, chargeInfo.endTime.parseTimestamp(), OBUChargeMessageType.valueOf(chargeInfo.chargingMessageType.name), OBUBusinessFunctionType.valueOf(chargeInfo.businessFunction.name), OBUChargeType.valueOf(chargeInfo.chargingType.name), chargeInfo.startTime.parseTimestamp(), OBUChargePaymentModeType.valueOf(chargeInfo.paymentMode.name), chargeInfo.minChargeAmount))
                }

            }

            // The callback receives every stored row for the device, not just the items in this
            // batch, and its traffic argument is always null.
            val chargeInfos= chargeInfoDao?.getOBUChargeInfo(device?.name)
            withContext(Dispatchers.Main) {
                callback.onErpChargingAndTrafficInfo(null, chargeInfos)
            }
        }
    }

    /**
     * Maps SDK payment histories to app records, stores them, and reports the device's stored
     * history on the main thread.
     */
    private fun dispatchPaymentHistories(histories: List<OBUPaymentHistory>, dataCallback: OBUDataCallback){
        launch(Dispatchers.IO) {
            val list= mutableListOf<OBUPaymentHistoryInfo>()

            for (history in histories) {
                // Entries whose business function is None are dropped. Each kept record is tagged
                // with connectedDevice's name, which may be null.
                if (history.businessFunction != OBUBusinessFunction.None) {
                    list.add(
                        OBUPaymentHistoryInfo(OBUChargePaymentModeType.valueOf(history.paymentMode.name), OBUBusinessFunctionType.valueOf(history.businessFunction.name), history.sequentialNumber, history.paymentDate.parseTimestamp(), history.chargeAmount, connectedDevice?.name))
                }
            }

            for (item in list) {
                // Only records with a payment date are saved, but undated ones stay in list for
                // the fallback below.
                if (item.paymentDate != null) {

                    paymentHistoryDao?.let { dao ->
                            dao.insertPaymentHistory(item) }

                }
            }
            // Reads back stored history for selectedDevice, else connectedDevice. If the DAO is
            // null, the freshly mapped list is sent instead: 3 histories with one None and one
            // undated give 2 records to the callback and none stored.
            val paymentHistories : List<OBUPaymentHistoryInfo>? =  paymentHistoryDao?.let { dao ->
                val device = if (selectedDevice == null) connectedDevice else selectedDevice
                    dao.getPaymentHistory(
                        device?.name
                     ) }

                withContext(Dispatchers.Main) {
                    dataCallback.onPaymentHistoryInfo(paymentHistories ?: list)
                }
        }
    }

    /**
     * Each registration builds a new SDK listener around the given callback.
     */
    private fun registerBluetoothListener(bluetoothCallback: OBUBluetoothCallback){
        SdkLogger.logDebugWithTag(org.lsposed.lsparanoid.a_2.a(-5058792455890L), org.lsposed.lsparanoid.a_2.a(-5101742128850L))
        OBUSDK.setBluetoothListener(createBluetoothListener(bluetoothCallback))
    }

    /**
     * Only card information, ERP charging and traffic, errors, payment histories and travel
     * summaries reach mCallback. Acceleration, plain charging and traffic updates, velocity and
     * total trip charges are logged or dropped.
     */
    private fun registerDataListener(mCallback: OBUDataCallback) {
        SdkLogger.logDebugWithTag(org.lsposed.lsparanoid.a_2.a(-5346555264722L), org.lsposed.lsparanoid.a_2.a(-5389504937682L))
        OBUSDK.setDataListener(object : OBUDataListener {
            override fun onAccelerationInformation(acceleration: OBUAcceleration) {
                SdkLogger.logDebugWithTag(
                    org.lsposed.lsparanoid.a_2.a(-1609933717202L),
                    "[onAccelerationInformation] acceleration=$acceleration"
                )
            }

            override fun onCardInformation(
                status: OBUCardStatus?,
                paymentMode: OBUPaymentMode?,
                chargingPaymentMode: OBUChargingPaymentMode?,
                balance: Int?
            ) {
                SdkLogger.logDebugWithTag(org.lsposed.lsparanoid.a_2.a(-1652883390162L), "[onCardInformation] status=$status")
                SdkLogger.logDebugWithTag(org.lsposed.lsparanoid.a_2.a(-1695833063122L), "[onCardInformation] paymentMode=$paymentMode")
                SdkLogger.logDebugWithTag(
                    org.lsposed.lsparanoid.a_2.a(-1738782736082L),
                    "[onCardInformation] chargingPaymentMode=$chargingPaymentMode"
                )
                SdkLogger.logDebugWithTag(org.lsposed.lsparanoid.a_2.a(-1781732409042L), "[onCardInformation] balance=$balance")

                // The nullable SDK values go straight to the conversion extensions, so those
                // receive null when the SDK sends none.
                mCallback.onCardInformation(
                    status.toCardStatusType(),
                    paymentMode.toPaymentModeType(),
                    chargingPaymentMode.toChargePaymentModeType(),
                    balance
                )
            }

            override fun onChargingInformation(chargingInfo: List<OBUChargingInformation>) {
                SdkLogger.logDebugWithTag(
                    org.lsposed.lsparanoid.a_2.a(-1468199796434L),
                    "[onChargingInformation] chargingInfo=$chargingInfo"
                )
            }

            override fun onErpChargingAndTrafficInfo(
                trafficInfo: OBUTrafficInfo<*>?,
                chargingInfo: List<OBUChargingInformation>?
            ) {
                SdkLogger.logDebugWithTag(org.lsposed.lsparanoid.a_2.a(-2176869400274L), "[onErpChargingAndTrafficInfo] trafficInfo=$trafficInfo")
                SdkLogger.logDebugWithTag(org.lsposed.lsparanoid.a_2.a(-2219819073234L), "[onErpChargingAndTrafficInfo] chargingInfo=$chargingInfo")
                // Charging info is stored first and reported from the database
                chargingInfo?.let { chargeInfoList ->
                    saveChargingInfos(chargeInfoList, mCallback)
                   // This return leaves onErpChargingAndTrafficInfo itself, because let is inline.
                   // When charging info is present, any traffic info in the same call is dropped,
                   // and the callback comes later from saveChargingInfos.
                   return
                }
                val customTraffic = trafficInfo?.let{ trafficInfo ->
                    trafficInfo.toDataInfo()
                }
                // Reached only when chargingInfo is null; traffic is converted with toDataInfo,
                // and a null trafficInfo is passed on as null.
                mCallback.onErpChargingAndTrafficInfo(customTraffic, null)
            }

            override fun onError(error: OBUError) {
                SdkLogger.logDebugWithTag(
                    org.lsposed.lsparanoid.a_2.a(-2133919727314L),
                    "[onError] error=$error"
                )
                // Same name-based error mapping as elsewhere; a code name missing from
                // OBUErrorCodes throws instead of being reported.
                mCallback.onDataReceiveError(OBUErrorCodes.valueOf(error.code.name))
            }

            override fun onPaymentHistories(histories: List<OBUPaymentHistory>) {
                SdkLogger.logDebugWithTag(
                    org.lsposed.lsparanoid.a_2.a(-1970710970066L),
                    "[onPaymentHistories] histories=$histories"
                )
                // Storing and reporting happen asynchronously on the IO pool, so the callback
                // fires after this method returns.
                dispatchPaymentHistories(histories, mCallback)
            }

            override fun onTotalTripCharged(totalCharged: OBUTotalTripCharged) {
                SdkLogger.logDebugWithTag(
                    org.lsposed.lsparanoid.a_2.a(-2318603321042L),
                    "[onTotalTripCharged] totalCharged=$totalCharged"
                )

                // Not forwarded to the callback
                OBUTotalChargeInfo(totalCharged.totalCPTCharged,
                    totalCharged.totalOPCCharged,
                    totalCharged.totalERP2Charged,
                    totalCharged.totalEEPCharged,
                    totalCharged.totalREPCharged
                )

            }

            override fun onTrafficInformation(trafficInfo: OBUTrafficInfo<*>) {
                SdkLogger.logDebugWithTag(
                    org.lsposed.lsparanoid.a_2.a(-2065200250578L),
                    "[onTrafficInformation] trafficInfo=$trafficInfo"
                )
            }

            override fun onTravelSummary(travelSummary: OBUTravelSummary) {
                SdkLogger.logDebugWithTag(
                    org.lsposed.lsparanoid.a_2.a(-1884811624146L),
                    "[onTravelSummary] travelSummary=$travelSummary"
                )

                // Only total travel time and distance are passed on to the app.
                mCallback.onTravelSummary(
                    OBUTravelSummaryInfo(
                    travelSummary.totalTravelTime,
                    travelSummary.totalTravelDistance
                    )
                )
            }

            override fun onVelocityInformation(velocity: Double) {
                SdkLogger.logDebugWithTag(
                    org.lsposed.lsparanoid.a_2.a(-1511149469394L),
                    "[onVelocityInformation] velocity=$velocity"
                )
            }
        })
    }

    /**
     * Handed to OBUSDK.connect by connectObu; its callbacks update the device fields and notify
     * statusCallback.
     */
    private var connectionListener: OBUConnectionStatusListener = object: OBUConnectionStatusListener{
        override fun onOBUConnected(obu: OBU) {
            SdkLogger.logDebugWithTag(org.lsposed.lsparanoid.a_2.a(-2597776195282L), "onOBUConnected, device=${obu}")
            // connectedDevice and currentDevice each get a new OBUDevice built from the name, and
            // the name is persisted before onConnectionSuccess fires. The device row is then
            // inserted on IO, after the callback.
            connectedDevice = OBUDevice(obu.name)
            updateCurrentDevice(OBUDevice(obu.name))
            helper.setDeviceName(obu.name)
            statusCallback?.onConnectionSuccess()
            launch(Dispatchers.IO) {
                connectedDevice?.let { connectedDevice ->
                    deviceInfoDao?.insertOBUDevice(connectedDevice)
                }
            }
        }

        override fun onOBUConnectionFailure(error: OBUError) {
            SdkLogger.logDebugWithTag(org.lsposed.lsparanoid.a_2.a(-2666495672018L), "onOBUConnectionFailure, error=$error")
            // Passes the mapped error code to onConnectionFailure; the device fields are left
            // unchanged.
            statusCallback?.onConnectionFailure(OBUErrorCodes.valueOf(error.code.name))
        }

        override fun onOBUDisconnected(obu: OBU?, error: OBUError?) {
            SdkLogger.logDebugWithTag(org.lsposed.lsparanoid.a_2.a(-2709445344978L), "onOBUDisconnected, device=$obu, error=$error")
            // A disconnect without an error passes null; obu is only logged, and connectedDevice
            // keeps its last value.
            statusCallback?.onDisconnected(error?.let { OBUErrorCodes.valueOf(it.code.name) })
        }
    }

    private val searchListener = object: OBUSearchListener{
        // Clearing first keeps only the newest selection connectable. For example, selecting "A"
        // and then "B" leaves only "B" in obuMap.
        override fun onObuSelected(obu: OBU) {
            SdkLogger.logDebugWithTag(org.lsposed.lsparanoid.a_2.a(-20795817682L), "onObuSelected, obu=${obu}")
            obuMap.clear()
            obuMap.put(obu.name, obu)
            statusCallback?.getPairedOBUList(OBUDevice(obu.name))
        }

        override fun onPairing() {
            SdkLogger.logDebugWithTag(org.lsposed.lsparanoid.a_2.a(-63745490642L), org.lsposed.lsparanoid.a_2.a(-106695163602L))
        }

        override fun onSearchFailure(error: OBUError?) {
            SdkLogger.logDebugWithTag(org.lsposed.lsparanoid.a_2.a(-149644836562L), "onSearchFailure, error=$error")

            // A null error is forwarded as null rather than mapped.
            searchCallback?.onSearchFailure(error?.let{ OBUErrorCodes.valueOf(it.code.name) })
        }

    }

    /**
     * Logs each state; only the turning-off state also acts on the connection.
     */
    private fun createBluetoothListener(callback: OBUBluetoothCallback) = object: OBUBluetoothListener{
        override fun onBluetoothStateUpdated(bluetoothState: BluetoothState) {

            when(bluetoothState){
                BluetoothState.STATE_ON -> SdkLogger.logDebugWithTag(org.lsposed.lsparanoid.a_2.a(-2984323251922L), org.lsposed.lsparanoid.a_2.a(-3027272924882L))
                BluetoothState.STATE_OFF -> SdkLogger.logDebugWithTag(org.lsposed.lsparanoid.a_2.a(-3065927630546L), org.lsposed.lsparanoid.a_2.a(-3108877303506L))
                BluetoothState.STATE_TURNING_ON -> SdkLogger.logDebugWithTag(org.lsposed.lsparanoid.a_2.a(-3151826976466L), org.lsposed.lsparanoid.a_2.a(-3194776649426L))
                BluetoothState.STATE_TURNING_OFF ->{
                    SdkLogger.logDebugWithTag(org.lsposed.lsparanoid.a_2.a(-3267791093458L), org.lsposed.lsparanoid.a_2.a(-3310740766418L))
                    // The SDK is told to disconnect as Bluetooth turns off, before the app
                    // callback below sees the state.
                    OBUSDK.disconnect()
                }
                else -> {}
            }
            // Every state, including those handled by else, is forwarded after mapping by name;
            // valueOf throws if OBUBluetoothStateType lacks that name.
            callback.onBluetoothStateUpdated(OBUBluetoothStateType.valueOf(bluetoothState.name))
        }

    }

}
