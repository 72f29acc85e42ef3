/*
 * Runs the app-facing side of an OBU device SDK as one shared object. init authenticates with a
 * backend using a salted SHA-256 signature and stores the returned config in a local database.
 * connect then looks up the vehicle's public key, from that database or the web, and opens a
 * Bluetooth or mocked connection whose callbacks are forwarded to the registered listeners.
 * Incoming data is parsed and passed on, and repeated signature failures trigger a key reload or a
 * disconnect report. The state shared by these steps is the initialized flag, cachedConfig, the
 * listeners and one coroutine scope that close cancels and a later init recreates.
 */
package sg.gov.lanvanix.obu.sdk.data.services

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import com.appmattus.certificatetransparency.certificateTransparencyInterceptor
import com.google.gson.GsonBuilder
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.nio.channels.AlreadyConnectedException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import sg.gov.lanvanix.obu.sdk.conn.ActivityTracker
import sg.gov.lanvanix.obu.sdk.conn.BluetoothConnectionHandler
import sg.gov.lanvanix.obu.sdk.conn.MockedConnectionHandler
import sg.gov.lanvanix.obu.sdk.conn.OBU
import sg.gov.lanvanix.obu.sdk.conn.OBUBluetoothListener
import sg.gov.lanvanix.obu.sdk.conn.OBUConnectionHandler
import sg.gov.lanvanix.obu.sdk.conn.OBUConnectionListener
import sg.gov.lanvanix.obu.sdk.conn.OBUConnectionManager
import sg.gov.lanvanix.obu.sdk.conn.OBUSearchListener
import sg.gov.lanvanix.obu.sdk.core.DBLog
import sg.gov.lanvanix.obu.sdk.core.DBLoggInterceptor
import sg.gov.lanvanix.obu.sdk.core.enums.OBUCardStatus
import sg.gov.lanvanix.obu.sdk.core.enums.OBUPaymentMode
import sg.gov.lanvanix.obu.sdk.core.models.OBUData
import sg.gov.lanvanix.obu.sdk.core.models.OBUPaymentHistory
import sg.gov.lanvanix.obu.sdk.core.models.OBUTrafficInfo
import sg.gov.lanvanix.obu.sdk.core.models.OBUTravelSummary
import sg.gov.lanvanix.obu.sdk.core.types.OBUError
import sg.gov.lanvanix.obu.sdk.core.types.OBUInternalError
import sg.gov.lanvanix.obu.sdk.core.types.OBUSDKCodeSignatureFail
import sg.gov.lanvanix.obu.sdk.core.types.OBUSDKDataAccessPermissionDenied
import sg.gov.lanvanix.obu.sdk.core.types.OBUSDKNotInitializedException
import sg.gov.lanvanix.obu.sdk.core.types.OBUSDKPublicKeyForOBUUnavailable
import sg.gov.lanvanix.obu.sdk.core.utils.logger.OBULogger
import sg.gov.lanvanix.obu.sdk.data.auth.AuthenticateRequest
import sg.gov.lanvanix.obu.sdk.data.auth.Config
import sg.gov.lanvanix.obu.sdk.data.base.network.CTInterceptorConfig
import sg.gov.lanvanix.obu.sdk.data.base.network.OBUResponseBodyUtils
import sg.gov.lanvanix.obu.sdk.data.base.network.toError
import sg.gov.lanvanix.obu.sdk.data.base.storage.OBUDb
import sg.gov.lanvanix.obu.sdk.data.interfaces.OBUConnectionStatusListener
import sg.gov.lanvanix.obu.sdk.data.interfaces.OBUDataListener
import sg.gov.lanvanix.obu.sdk.data.interfaces.OBUInitListener
import sg.gov.lanvanix.obu.sdk.data.obu.Vehicle

/**
 * A single process-wide instance that keeps an application Context in appContext, which is why the
 * static-leak lint check is suppressed.
 */
@SuppressLint("StaticFieldLeak")
object OBUSDK {

    /**
     * Opened on first use, so appContext must already be set by init; before that the !! throws
     * NullPointerException.
     */
    private val obuDb: OBUDb by lazy { OBUDb.getInstance(appContext!!) }
    /**
     * Besides isTest, this flag also makes init create the database log interceptor.
     */
    internal var testMode = false
    /**
     * Set to true only on the caller's dispatcher, after a valid cached config or a successful
     * authentication; close sets it back to false.
     */
    private var initialized = false
    internal var dataListener : OBUDataListener? = null
    internal var statusListener : OBUConnectionStatusListener? = null
    private var searchListener : OBUSearchListener? = null
    private var bluetoothListener : OBUBluetoothListener? = null
    internal var appContext : Context? = null
    private lateinit var sdkKey : String
    /**
     * Config taken from the database cache or the latest authentication; while it is null,
     * onObuDataReceived parses data but delivers nothing.
     */
    internal var cachedConfig: Config? = null
    private lateinit var logInterceptor: DBLoggInterceptor

    /**
     * Declared as var because close and reinitiateScope cancel it and a fresh scope has to replace
     * it before further launches.
     */
    private var coroutineScope = CoroutineScope(Dispatchers.Default)

    /**
     * All background work in this object goes through the current scope, so one cancel stops all
     * of it.
     */
    internal fun launch(
        context : CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return coroutineScope.launch(context, start, block)
    }


    /**
     * Starts with an empty string, a default Config and false; onObuDataReceived parses through
     * whatever instance this field holds at that moment.
     */
    internal var parser = OBUParser("", Config(), false)

    @JvmStatic
    val isInitialized: Boolean
        /**
         * Read under the object's monitor, the same lock that init, checkInitialized and the
         * initialization checks in connect and startSearch take.
         */
        @Synchronized get() = initialized

    /**
     * Each getter returns the current package-level value of the same name directly, without
     * waiting for fresh data.
     */
    fun getCardStatus(): OBUCardStatus? = sg.gov.lanvanix.obu.sdk.data.services.cardStatus
    fun getCardBalance(): Int? = sg.gov.lanvanix.obu.sdk.data.services.cardBalance
    fun getPaymentHistories(): List<OBUPaymentHistory>? = sg.gov.lanvanix.obu.sdk.data.services.paymentHistories
    fun getPaymentMode(): OBUPaymentMode? = sg.gov.lanvanix.obu.sdk.data.services.paymentMode
    fun getLastTravelSummary(): OBUTravelSummary? = sg.gov.lanvanix.obu.sdk.data.services.lastTravelSummary
    fun getLastObuData(): OBUData? = sg.gov.lanvanix.obu.sdk.data.services.lastObuData
    fun getLastTrafficInfo(): OBUTrafficInfo<*>? = sg.gov.lanvanix.obu.sdk.data.services.lastTrafficInfo


    /**
     * Passes the same string as both query arguments, so a match on either field finds the row;
     * only on a miss does it go to the web, which also stores the result for later lookups.
     */
    internal suspend fun getObuDetails(vehicleOrLabel: String?): Vehicle {
        OBULogger.i("getOBUDetail function called")

        val vehicle = obuDb.obuDao.queryVehicle(vehicleOrLabel, vehicleOrLabel)
        OBULogger.i("Public Key found, Database ${vehicle?.obuLabel ?: "NULL"}")

        return vehicle ?: fetchObuDetailsFromWeb(vehicleOrLabel)
    }

    /**
     * Together with signatureFailureCount, this is updated by onObuDataReceived on signature
     * failures and cleared by resetDataInvalidationCheckValues.
     */
    internal var firstFailureTime = 0L
    internal var signatureFailureCount = 0
    /**
     * Backed by one thread, so coroutines dispatched here run one at a time in submission order.
     */
    internal val singleThreadDispatcher = Executors
        .newSingleThreadExecutor()
        .asCoroutineDispatcher()

    /**
     * Bridges callbacks from the active connection handler to the app's search and status
     * listeners.
     */
    private val connectionListener = object : OBUConnectionListener {

        override fun onPairing() {
            searchListener?.onPairing()
        }

        override fun onConnected(obuConnectionHandler: OBUConnectionHandler, obu: OBU, dispatcher: CoroutineDispatcher) {
            OBULogger.i("[onConnected] Connected to ${obu.name}")
            refreshDataListening()
            // Data of the new connection is current again after an earlier disconnect.
            dataInvalidated.set(false)
            val callConnectionManager = ConnectionManagerCallback(obuConnectionHandler, obu)

            // Because the notification and the manager callback run in one coroutine, the callback
            // starts only after onOBUConnected has returned on the given dispatcher.
            launch {
                withContext(dispatcher) {
                    statusListener?.onOBUConnected(obu)
                }
                callConnectionManager()
            }
        }

        override fun onDisconnected(reason: Exception?, obu: OBU?) {
            OBULogger.e("[Connection] Disconnected from ${obu?.name}")
            // Notification is posted to the main thread, and the invalidation flag below is set
            // without waiting for it to run.
            launch(Dispatchers.Main.immediate) {
                notifyDisconnected(obu, reason)
            }
            dataInvalidated.set(true)
        }


        override fun onSearchError(error: OBUError) {
            searchListener?.onSearchFailure(error)
        }

        override fun onOBUSelectedFromSearchPopUp(obu: OBU) {
            searchListener?.onObuSelected(obu)
        }


        override fun onConnectionFailure(error : OBUError) {
            OBULogger.i("[Connection] Failed to connect ")
            OBULogger.i("[Callback] onOBUConnectionFailure 3")
            launch(Dispatchers.Main.immediate) {
                statusListener?.onOBUConnectionFailure(error)
            }
        }



    }

    /**
     * Bluetooth is the default handler, registered with the connection manager when the object is
     * created; enableMockData can replace it later.
     */
    internal var connectionHandler : OBUConnectionHandler =
        BluetoothConnectionHandler.Builder()
            .build()
            .apply {
                setConnectionListener(this@OBUSDK.connectionListener)
                OBUConnectionManager.setSource(this)
            }

    /**
     * These three flags and the mutex coordinate signature-failure handling in onObuDataReceived
     * across concurrent data callbacks.
     */
    internal val keyCheckInProgress = AtomicBoolean(false)
    internal val keyCheckDone = AtomicBoolean(false)
    internal val dataInvalidated = AtomicBoolean(false)
    internal val mutex = Mutex(false)

    // Loads the OBU's public key (from the database or the web) and then connects to it
    private fun fetchPublicKey(obu: OBU, dispatcher: CoroutineDispatcher) {
        var job: Job? = null
        job = launch {
            try {
                fetchPublicKeyAndStart(obu, dispatcher, Ref.ObjectRef<Job?>())
            } catch (e: Throwable) {
                // Exceptions that are not OBUError are wrapped in OBUInternalError with their
                // message before they reach the status listener.
                withContext(dispatcher) {
                    statusListener?.onOBUConnectionFailure(e as? OBUError ?: OBUInternalError(e.localizedMessage))
                }
            } finally {
                job?.cancel()
            }
        }
    }

    /**
     * Only disconnectConnection sets this flag; the public disconnect leaves it unchanged.
     */
    internal var disconnectRequested = false

    fun disconnect() {
        OBUConnectionManager.disconnect()
    }

    internal fun disconnectConnection() {
        disconnectRequested = true
        OBUConnectionManager.disconnect()
    }

    /**
     * Refuses with AlreadyConnectedException while a connection is active; otherwise the mock
     * takes over as handler and source, and getPairedDevices returns null from then on.
     */
    internal fun enableMockData(mockHandler: MockedConnectionHandler) {
        if (connectionHandler.isConnectionActive())
            throw AlreadyConnectedException()

        connectionHandler = mockHandler
        mockHandler.setConnectionListener(connectionListener)
        OBUConnectionManager.setSource(mockHandler)
    }

    @JvmStatic
    @JvmOverloads
    @SuppressLint("MissingPermission")
    @Synchronized
    fun init(
        context: Context,
        sdkKey : String,
        listener: OBUInitListener? = null,
        dispatcher: CoroutineDispatcher = Dispatchers.Main
    ) {
        // A repeat call after success does not authenticate again; it only reports success.
        if (isInitialized) {
            OBULogger.i("[Init Callback] onSuccess")
            listener?.onSuccess()
            return
        }
        ActivityTracker.init(context)
        if (testMode || OBULogger.isLogsEnabled) {
            // The interceptor is created once and reused; if neither testMode nor logging is on at
            // init, getAllLogs and getLogs return empty lists.
            if (!::logInterceptor.isInitialized)
                logInterceptor = DBLoggInterceptor(context)
            OBULogger.init(context, logInterceptor)
        }
        this@OBUSDK.appContext = context
        this@OBUSDK.sdkKey = sdkKey
        // Recreates the scope after close has cancelled it, so the launch below is not dropped.
        if (!coroutineScope.isActive) {
            coroutineScope = CoroutineScope(Dispatchers.Default)
        }
        var job: Job? = null
        job = launch {
            // With a valid cache, onSuccess fires right away and authentication still runs
            // afterwards, so a later success calls onSuccess a second time.
            val storedConfig = obuDb.authDao.getConfig()
            OBULogger.w(
                "[obusdk_init] check_conf: fcurrent_time: ${System.currentTimeMillis()}, time_c: ${storedConfig?.timeCreated}" +
                    "\n caching_lim: ${storedConfig?.configurations?.cachingLimit}"
            )
            // A stored config stays valid for cachingLimit days after it was created
            if (storedConfig != null &&
                storedConfig.configurations.cachingLimit.toLong() * 24 * 60 * 60 * 1000 + storedConfig.timeCreated >= System.currentTimeMillis()
            ) {
                // Example: with cachingLimit 7, a config created at T ms stays valid while the
                // current time is at most T + 604800000.
                OBULogger.i("[Auth data] Cache is valid")
                withContext(dispatcher) {
                    cachedConfig = storedConfig
                    initialized = true
                    listener?.onSuccess()
                }
            } else {
                OBULogger.i("[Auth data] Cache is not valid")
            }

            val displayMetrics = context.resources.displayMetrics
            val resolution = "${displayMetrics.widthPixels}x${displayMetrics.heightPixels}"
            val osVersion = "Android ${Build.VERSION.SDK_INT} (${Build.VERSION.RELEASE})"
            val deviceName = getDeviceName()
            try {
                OBULogger.i("Starting to authenticate")

                // The timestamp is in seconds, and the same value goes into both the signature and
                // the request body, so the two match.
                val timestamp = System.currentTimeMillis() / 1000
                // Index in 0 until SALTS.size; the request carries only this index, never the salt
                // itself.
                val randomSalt = Random.nextInt(APIService.SALTS.size)
                val baseUrl = OBUSDKAPIEncoder.fetchBaseUrl()

                // A new client is built for each call, with 120-second connect and read timeouts
                // and certificate transparency checks for the base URL.
                val client = OkHttpClient.Builder()
                    .connectTimeout(120L, TimeUnit.SECONDS)
                    .readTimeout(120L, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .addInterceptor(certificateTransparencyInterceptor(CTInterceptorConfig(baseUrl)))
                    .build()

                val apiService = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                    .build()
                    .create(APIService::class.java)

                // Signs the salt, the SDK key, the timestamp and the package name; an empty
                // package name is used if appContext is null.
                val signature =
                    createInitApiSignature(randomSalt, this@OBUSDK.sdkKey, timestamp, appContext?.packageName ?: "")

                val response = apiService.authenticate(
                    signature,
                    sdkKey,
                    AuthenticateRequest(
                        packageName = context.packageName,
                        appName = getAppName(),
                        deviceModel = deviceName,
                        osVersion = osVersion,
                        resolution = resolution,
                        saltIndex = randomSalt,
                        timestamp = timestamp
                    )
                )

                // Throwing inside withContext still lands in the catch below, which turns each
                // failure into a listener.onError call.
                when {
                    !response.isSuccessful -> {
                        OBULogger.e("Authentication failed")
                        withContext(dispatcher) {
                            throw response.toError() ?: OBUInternalError(response.message())
                        }
                    }
                    response.body() == null -> {
                        OBULogger.e("Authentication failed")
                        withContext(dispatcher) {
                            throw OBUInternalError("Authentication failed")
                        }
                    }
                    response.body()?.data == null -> {
                        OBULogger.e("Authentication failed")
                        withContext(dispatcher) {
                            throw OBUInternalError(response.body()?.message)
                        }
                    }
                    else -> response.body()?.data?.let { authConfig ->
                        OBULogger.print("Saved Auth Response, Auth Call")
                        // Stored before cachedConfig is set, so the next init can use it as long
                        // as the cache is still valid.
                        obuDb.authDao.insertConfig(authConfig)
                        OBULogger.w(
                            "[obusdk_init] insert_log: cache_lim: ${authConfig.configurations.cachingLimit}, time_cr: ${authConfig.timeCreated}"
                        )
                        cachedConfig = authConfig
                        withContext(dispatcher) {
                            initialized = true
                            listener?.onSuccess()
                        }
                    }
                }

            } catch (e: Throwable) {
                OBULogger.e("Authentication failed")
                OBULogger.e("exception=${e.localizedMessage}")
                // Errors are reported only if not yet initialized; after a valid cache has already
                // reported success, a failed refresh is only logged.
                if (!initialized) {
                    when (e) {
                        is SocketException, is SocketTimeoutException -> withContext(dispatcher) {
                            listener?.onError(OBUInternalError("Check network connection"))
                        }
                        is OBUError -> withContext(dispatcher) {
                            listener?.onError(e)
                        }
                        else -> withContext(dispatcher) {
                            listener?.onError(OBUInternalError("Authentication failed"))
                        }
                    }
                }
            } finally {
                job?.cancel()
            }
        }
    }

    fun connect(
        obu: OBU,
        listener: OBUConnectionStatusListener)
    {
        // The listener is stored before the initialization check, so it is replaced even when the
        // exception is thrown.
        this@OBUSDK.statusListener = listener
        synchronized(this) {
            if (!initialized)
                throw OBUSDKNotInitializedException()
        }
        OBULogger.d("Connecting to ${obu.name}")
        // The check is against a custom permission formed from the package name plus
        // ".permission.OBU_DATA_ACCESS".
        if (isPermissionGranted()) {
            fetchPublicKey(obu, Dispatchers.Main)
        } else {
            statusListener?.onOBUConnectionFailure(OBUSDKDataAccessPermissionDenied())
        }
    }

    @Synchronized
    @Throws(OBUSDKNotInitializedException::class)
    fun checkInitialized() {
        if (!initialized)
            throw OBUSDKNotInitializedException()
    }

    @Throws(OBUSDKNotInitializedException::class)
    fun connect(vehicleNumber: String,
                listener: OBUConnectionStatusListener,
                dispatcher: CoroutineDispatcher = Dispatchers.Main
    ) {
        statusListener = listener
        synchronized(this) {
            if (!initialized)
                throw OBUSDKNotInitializedException()
        }
        OBULogger.i("Connecting to $vehicleNumber")
        var pairedObu: OBU? = null
        var connectionJob : Job? = null
        connectionJob = launch {
            try {
                val vehicle = getObuDetails(vehicleNumber)
                pairedObu = OBUConnectionManager.getPairedOBUs()?.firstOrNull { it.name == vehicle.obuLabel }
                withContext(dispatcher) {
                    val target = pairedObu
                    if (target != null) {
                        appContext?.let { OBUConnectionManager.start(it, target) }
                    } else {
                        statusListener?.onOBUConnectionFailure(OBUInternalError("Failed to connect"))
                    }
                }
            } catch (e: Throwable) {
                withContext(dispatcher) {
                    statusListener?.onOBUConnectionFailure(e as? OBUError ?: OBUInternalError(e.localizedMessage))
                }
            } finally {
                connectionJob?.cancel()
            }
        }

    }

    /**
     * Uppercases the first letter after each whitespace, even when non-letters come in between: "x
     * 1abc" becomes "X 1Abc".
     */
    private fun capitalizeWords(str: String): String {
        if (TextUtils.isEmpty(str)) return str
        val arr = str.toCharArray()
        var capitalizeNext = true
        val phrase = StringBuilder()
        for (c in arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c))
                capitalizeNext = false
                continue
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true
            }
            phrase.append(c)
        }
        return phrase.toString()
    }
    /**
     * Outputs two uppercase hex digits per byte from 255 minus the signed byte. For 'A' (65),
     * neither divisor applies, so 190 = 0xBE gives low then high, "EB". For '0' (48), which is
     * divisible by 3, 207 = 0xCF gives "CF".
     */
    private fun encodeBytes(input: ByteArray): String {
        val output = StringBuilder(input.size * 2)

        fun toHexChar(i: Int): Char = when (i) {
            in 0..9 -> '0' + i
            in 10..15 -> 'A' + (i - 10)
            else -> throw IllegalArgumentException("Must be in range 0-15")
        }

        for (byte in input) {
            // Invert each byte
            val b = 255 - byte

            // Both nibbles are masked to 0..15, so toHexChar cannot throw here, and the output is
            // always twice as long as the input.
            val low = b and 0x0F
            val high = (b shr 4) and 0x0F

            // Swap high and low if divisible by 3 or 7
            if (byte % 3 == 0 || byte % 7 == 0) {
                output.append(toHexChar(high))
                output.append(toHexChar(low))
            } else {
                output.append(toHexChar(low))
                output.append(toHexChar(high))
            }
        }

        return output.toString()
    }

    /**
     * obuLabel must be non-null, because the !! below throws otherwise; a successful result is
     * also written to the database for getObuDetails.
     */
    internal suspend fun fetchObuDetailsFromWeb(obuLabel: String?): Vehicle {
        val timestamp = System.currentTimeMillis() / 1000

        val randomSalt = Random.nextInt(APIService.SALTS.size)

        val baseUrl = OBUSDKAPIEncoder.fetchBaseUrl()

        val client = OkHttpClient.Builder()
            .connectTimeout(120L, TimeUnit.SECONDS)
            .readTimeout(120L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(certificateTransparencyInterceptor(CTInterceptorConfig(baseUrl)))
            .build()

        val apiService = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()
            .create(APIService::class.java)

        val signature = createFetchApiSignature(
            obulabel = obuLabel!!,
            saltIndex = randomSalt,
            sdkKey = sdkKey,
            timeStamp = timestamp,
            bundleId = appContext?.packageName ?: ""
        )

        val response = apiService.fetchObuDetails(
            signature,
            sdkKey,
            obuLabel,
            appContext?.packageName ?: "",
            randomSalt,
            timestamp
        )

        // Uses the mapped error if there is one, otherwise the message from the deserialized error
        // body.
        if (!response.isSuccessful) {
            throw response.toError() ?: OBUInternalError(response.errorBody()?.let {
                OBUResponseBodyUtils.getDeserializedOBUErrorBody(it)
            }?.message)
        }

        response.body()?.data?.let { vehicle ->
            OBULogger.i("Saved Public key, Public key API call")
            obuDb.obuDao.insertVehicles(vehicle)
            return vehicle
        }

        // Reached when the response succeeds but has no data; the exception carries the server's
        // message.
        throw OBUSDKPublicKeyForOBUUnavailable(response.body()?.message)
    }

    /**
     * Parses incoming data. Other parse errors go to dataListener.onError. A signature failure
     * while no key check is running starts a background key reload if none has run since the last
     * reset; otherwise it marks the data invalidated and reports a disconnect. Example: the first
     * failure sets the count to 1 and starts the reload. A second failure during the reload is
     * only counted. If the reload succeeds, the counters reset, so a later failure retries it.
     */
    internal suspend fun onObuDataReceived(obu: OBU, data: String, dispatcher: CoroutineDispatcher) {
        var parsedData: Any? = null
        try {
            parsedData = parser.parse(data)
            OBULogger.d("Parsing Success")
        } catch (e: Throwable) {
            OBULogger.e("exception=${e.localizedMessage}")
            if (e is OBUSDKCodeSignatureFail) {
                signatureFailureCount++
                if (firstFailureTime <= 0L) {
                    firstFailureTime = System.currentTimeMillis()
                }
                OBULogger.d("keyCheckDone=${keyCheckDone.get()} in progress: ${keyCheckInProgress.get()}")
                // Failures that arrive while a reload is in progress are only counted and do not
                // notify anyone.
                if (!keyCheckInProgress.get()) {
                    val checkedThrowErrorBlock: (OBUError) -> Unit = { error ->
                        statusListener?.onOBUDisconnected(obu, error)
                    }
                    OBULogger.e("checking key_check_done ${keyCheckDone.get()}")
                    if (keyCheckDone.compareAndSet(false, true)) {
                        // First signature failure: reload the public key in the background
                        keyCheckInProgress.set(true)
                        // A failed reload is reported as a signature-failure disconnect; the
                        // in-progress flag is cleared either way.
                        launch(Dispatchers.IO) {
                            try {
                                fetchObuDetailsFromWeb(obu.name)
                                resetDataInvalidationCheckValues()
                            } catch (error: Throwable) {
                                withContext(dispatcher) {
                                    checkedThrowErrorBlock(OBUSDKCodeSignatureFail())
                                }
                            } finally {
                                keyCheckInProgress.set(false)
                            }
                        }
                    } else {
                        OBULogger.i("[Data Callback] onError signature fail")
                        OBULogger.e("wrong msg count : $signatureFailureCount")
                        dataInvalidated.set(true)
                        // Serializes the disconnect callbacks when several failures are reported
                        // at the same time.
                        mutex.lock()
                        withContext(dispatcher) {
                            checkedThrowErrorBlock(OBUSDKCodeSignatureFail())
                        }
                        mutex.unlock()
                    }
                }
                return
            }
            OBULogger.e("Parsing Failed with ".plus(e.javaClass.simpleName))
            withContext(dispatcher) {
                dataListener?.onError(e as? OBUError ?: OBUInternalError(e.localizedMessage))
            }
            return
        }
        cachedConfig?.let { config ->
            withContext(dispatcher) {
                // The parsed value is wrapped in a Ref, and the task is invoked with the current
                // coroutine scope.
                ObuDataPermissionAndSaveTask(Ref.ObjectRef<Any?>().apply { element = parsedData }, config)(this)
            }
        }
    }

    suspend fun getAllLogs(startTimestamp: Long,
                   endTimestamp: Long
    ): List<DBLog> {
        // Returns an empty list when init never created the interceptor.
        if (!::logInterceptor.isInitialized) return emptyList()
        return logInterceptor.getAllLogs(startTimestamp, endTimestamp)
    }

    suspend fun getLogs(startTimestamp: Long,
                endTimestamp: Long,
                offset: Int,
                limit: Int
    ): List<DBLog> {
        if (!::logInterceptor.isInitialized) return emptyList()
        return logInterceptor.getLogs(startTimestamp, endTimestamp, offset, limit)
    }

    /**
     * The listener is stored before the check; discovery starts only with a context and passes
     * bluetoothListener, which is null until setBluetoothListener has been called.
     */
    internal fun startSearch(listener: OBUSearchListener) {
        this.searchListener = listener
        OBULogger.i("Started searching")
        synchronized(this) {
            if (!initialized)
                throw OBUSDKNotInitializedException()
        }
        checkInitialized()
        this@OBUSDK.appContext?.let {
            OBUConnectionManager.startDiscovery(
                it, bluetoothListener
            )
        }
    }

    fun getPairedDevices(): List<OBU>? {
        // Returns null while a mock handler is installed, whatever the Bluetooth state is.
        if (connectionHandler is MockedConnectionHandler)
            return null

        return OBUConnectionManager.getPairedOBUs().also { devices ->
            OBULogger.i("devices=$devices")
            if (!devices.isNullOrEmpty()) {
                val names = devices.joinToString(",") { it.name }
                OBULogger.i("Paired Devices [$names]") }
        }
    }


    internal fun isTest() = testMode

    fun isConnectionActive() = connectionHandler.isConnectionActive()

    internal fun setTest(test: Boolean) {
        testMode = test
    }

    /**
     * Also updates the package-level obuDataListener, so both references stay the same.
     */
    fun setDataListener(dataListener: OBUDataListener?) {
        this.dataListener = dataListener
        obuDataListener = dataListener
    }

    /**
     * Passed on to the handler only when a context is available; without one, it is only stored.
     */
    fun setBluetoothListener(bluetoothListener: OBUBluetoothListener) {
        this.bluetoothListener = bluetoothListener
        this@OBUSDK.appContext?.let {
            connectionHandler.setBluetoothListener(
                it, bluetoothListener
            )
        }
    }

    /**
     * Applies encodeBytes twice to the package name: n ASCII bytes become 2n characters and then
     * 4n, so "a.b" yields 12 characters. Returns an empty string without a context.
     */
    internal fun privateTokenAlt(): String {
        val ctx = appContext ?: return ""
        val bundleId = ctx.packageName ?: return ""
        val firstPass = encodeBytes(bundleId.toByteArray(Charsets.UTF_8))
        return encodeBytes(firstPass.toByteArray(Charsets.UTF_8))
    }

    /**
     * Clears the listeners before disconnecting, so that disconnect reaches no app callbacks; it
     * then cancels the scope, and a later init re-authenticates.
     */
    fun close() {
        statusListener = null
        setDataListener(null)
        bluetoothListener = null
        appContext = null
        disconnectConnection()
        initialized = false
        coroutineScope.cancel()
    }

    @Throws(IOException::class)
    internal fun closeDatabase() {obuDb.close()}

    /**
     * Joins the label, the salt, the key, the timestamp and the bundle id with "<>" before
     * hashing; the init signature uses the same format without the label.
     */
    internal fun createFetchApiSignature(obulabel: String, saltIndex: Int, sdkKey : String, timeStamp: Long, bundleId: String) : String {
        val salt = APIService.SALTS[saltIndex]
        val inputString = "$obulabel<>$salt<>${sdkKey}<>$timeStamp<>$bundleId"

        return sha256Hex(inputString)
    }

    internal fun createInitApiSignature(saltIndex: Int, sdkKey : String, timestamp: Long, bundleId: String): String {
        val salt = APIService.SALTS[saltIndex]
        val inputString = "${salt}<>${sdkKey}<>${timestamp}<>$bundleId"

        return sha256Hex(inputString)
    }

    /**
     * Returns 64 lowercase hex characters, and each byte is padded to two digits, so 0x0A becomes
     * "0a".
     */
    private fun sha256Hex(input: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val bytes = digest.digest(input.toByteArray(StandardCharsets.UTF_8))
        // Convert to hex string
        val hexString = StringBuffer()
        for (b in bytes) {
            var hex = Integer.toHexString(0xff and b.toInt())
            while (hex.length < 2) {
                hex = "0$hex"
            }
            hexString.append(hex)
        }
        return hexString.toString()
    }

    /**
     * Cancels every pending SDK coroutine and gives later launches a fresh scope.
     */
    internal fun reinitiateScope() {
        coroutineScope.cancel()
        coroutineScope = CoroutineScope(Dispatchers.Default)
    }

    /**
     * Clearing keyCheckDone lets the next signature failure start a new key reload.
     */
    internal fun resetDataInvalidationCheckValues() {
        firstFailureTime = 0L
        signatureFailureCount = 0
        keyCheckDone.set(false)
    }

    /**
     * Avoids repeating the maker name: manufacturer "maker" with model "X1" gives "Maker X1",
     * while model "maker x1" gives "Maker X1" from the model alone.
     */
    private fun getDeviceName(): String {
        val manufacturer: String = Build.MANUFACTURER
        val model: String = Build.MODEL
        return if (model.startsWith(manufacturer)) {
            capitalizeWords(model)
        } else {
            capitalizeWords(manufacturer) + " " + model
        }
    }

    /**
     * Tries the label resource, then PackageManager, then loadLabel, and returns an empty string
     * when there is no context.
     */
    private fun getAppName(): String {
        // 1) App label from @StringRes
        val labelRes = appContext?.applicationInfo?.labelRes?.takeIf { it != 0 }
        labelRes?.let { appContext?.getString(it) }?.let { return it }

        // 2) Label resolved through PackageManager
        appContext?.applicationInfo?.let { info ->
            appContext?.packageManager?.getApplicationLabel(info)
        }?.let { return it.toString() }

        // 3) Label loaded from the application info
        val pm = appContext?.packageManager ?: return ""
        return appContext?.applicationInfo?.loadLabel(pm)?.toString() ?: ""
    }

    /**
     * Without a context, null never equals PERMISSION_GRANTED, so this returns false.
     */
    internal fun isPermissionGranted() = appContext?.let {
        androidx.core.content.ContextCompat.checkSelfPermission(it, (it.packageName ?: "") + ".permission.OBU_DATA_ACCESS")
    } == PackageManager.PERMISSION_GRANTED

}
