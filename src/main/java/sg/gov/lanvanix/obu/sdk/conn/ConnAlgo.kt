/*
 * Runs a companion-device search for Bluetooth devices with names like "OBU-" plus ten digits, and
 * reports the outcome through the callbacks that can be set on ConnAlgo. startDiscovery adds a
 * CDMFragment with no view, tagged "cdm", to the current FragmentActivity. Once the fragment's
 * activity is created, it asks CompanionDeviceManager for an association and starts a timeout job.
 * When the system offers a match, the fragment cancels the timeout and launches the system
 * chooser. The chooser's result arrives in onActivityResult, which calls the found or failed
 * handler and then the completion handler; stopService removes the fragment and clears
 * isSearching.
 */
package sg.gov.lanvanix.obu.sdk.conn

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.companion.AssociationInfo
import android.companion.AssociationRequest
import android.companion.BluetoothDeviceFilter
import android.companion.CompanionDeviceManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sg.gov.lanvanix.obu.sdk.core.utils.logger.OBULogger

object ConnAlgo {
    private var pairingRetryCounter = 0
    var onPairing: (() -> Unit)? = null
    var onFound: ((data: OBU) -> Unit)? = null
    var onNotFound: (() -> Unit)? = null
    var onFailed: ((msg: CharSequence) -> Unit)? = null
    /**
     * Set to true only after the fragment transaction is committed; stopService sets it back to
     * false, and startDiscovery does nothing while it is true.
     */
    internal val isSearching = AtomicBoolean(false)

    fun startDiscovery() {
        // Returns early so that a second "cdm" fragment and a second association request are not
        // started while a search is flagged.
        if (isSearching.get()) return
        val f = CDMFragment()
        f.foundCB = DeviceFoundHandler
        f.notFoundCB = { onNotFound?.invoke() }
        f.failedCB = { FailureNotifier(it ?: "") }
        f.completedCB = SearchStateReset
        // A null current activity throws IllegalArgumentException. An activity that is not a
        // FragmentActivity makes the safe-call chain yield null, so nothing is added and the flag
        // stays false. commit() returns an Int id, which makes committed non-null once the
        // fragment is queued.
        val committed = ((ActivityTracker.current ?: throw IllegalArgumentException("either init was not called with activity context or application context, where in later case it should have been called from Application class onCreate method or the app is not in display.")) as? FragmentActivity)
            ?.supportFragmentManager
            ?.beginTransaction()
            ?.add(f, "cdm")
            ?.commit()
        // Not set when the current activity is not a FragmentActivity and no fragment was added.
        if (committed != null) isSearching.set(true)
    }

    private val reciever = object : BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        override fun onReceive(ctx: Context?, intent: Intent?) {
            OBULogger.d("intent=$intent, extra=${intent?.extras}")
            val action = intent?.action
            if (intent == null || action != BluetoothDevice.ACTION_BOND_STATE_CHANGED) return

            val previousBondState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_NONE)
            /* Possible values for an int field that indicates the current bond state. Defined as one of [BluetoothDevice.BOND_NONE],
             * [BluetoothDevice.BOND_BONDING], [BluetoothDevice.BOND_BONDED]. */
            val bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE)
            val device = intent.getParcelableExtra<BluetoothDevice?>(BluetoothDevice.EXTRA_DEVICE)

            OBULogger.d("bondState=$bondState, pairingRetryCounter=$pairingRetryCounter, previousBondState=$previousBondState")

            when (bondState) {
                BluetoothDevice.BOND_BONDED -> {
                    // recieve end result after a pairing attempt was ended in success
                    onFound?.invoke(OBU.fromDevice(device ?: return))
                }
                BluetoothDevice.BOND_BONDING -> onPairing?.invoke() // recieve notification that pairing attempt is in progress.
                BluetoothDevice.BOND_NONE -> when (previousBondState) {
                    BluetoothDevice.BOND_NONE -> onNotFound?.invoke()
                    BluetoothDevice.BOND_BONDING -> if (pairingRetryCounter < 5) {
                        ++pairingRetryCounter
                        device?.createBond()
                    } else {
                        onNotFound?.invoke()
                        pairingRetryCounter = 0
                    }
                    BluetoothDevice.BOND_BONDED -> {
                        pairingRetryCounter = 0
                        OBULogger.d("Expecting to re-pair by it self")
                    }
                    else -> onNotFound?.invoke()
                }
            }
        }
    }

    class CDMFragment : Fragment() {
        /**
         * These defaults match what startDiscovery assigns, so a CDMFragment built without
         * startDiscovery still sends its results to the same handlers.
         */
        var foundCB: ((device: BluetoothDevice) -> Unit)? = DeviceFoundHandler
        var notFoundCB: (() -> Unit)? = { onNotFound?.invoke() }
        var failedCB: ((msg: CharSequence?) -> Unit)? = { FailureNotifier(it ?: "") }
        var completedCB: (() -> Unit)? = SearchStateReset
        /**
         * Only the failure and cancel paths set this, so each of those paths reports at most one
         * failure per fragment; the RESULT_OK branch neither checks it nor sets it.
         */
        var isInvoked = false
        var timeoutJob: Job? = null

        private fun startScanning() {
            OBULogger.d("startScanning")
            // requireContext throws if the fragment is detached; the method is only called from
            // onActivityCreated, where a context exists. A missing CompanionDeviceManager quietly
            // skips the search.
            val manager = this.requireContext().getSystemService(CompanionDeviceManager::class.java) ?: return
            val request = AssociationRequest.Builder()
                .addDeviceFilter(
                    BluetoothDeviceFilter.Builder()
                        .setNamePattern(Pattern.compile("^OBU-\\d{10}$"))
                        .build()
                )
                .build()
            // API 33 added the Executor overload of associate. Older versions pass a null Handler,
            // so callbacks are delivered on the calling thread's looper.
            if (Build.VERSION.SDK_INT >= 33) {
                manager.associate(request, ::runDirectly, this.callback)
            } else {
                manager.associate(request, this.callback, null)
            }
        }

        /**
         * Works as an Executor that runs each callback at once on the thread that hands it over,
         * with no queueing or thread switch.
         */
        private fun runDirectly(command: Runnable) {
            command.run()
        }

        // Cancels the search timeout and opens the system device chooser
        private fun deviceFound(intentSender: IntentSender) {
            this.timeoutJob?.cancel()

            // startIntentSenderForResult needs an attached fragment, so a match that arrives after
            // the fragment is removed only cancels the timeout.
            if (this.isAdded) {
                this.startIntentSenderForResult(
                    intentSender,
                    RESULT_CODE_SEARCH,
                    null,
                    0,
                    0,
                    0,
                    null
                )
            }
        }

        /**
         * onAssociationPending (API 33 and later) and onDeviceFound (earlier versions) both end in
         * deviceFound; onAssociationCreated only logs.
         */
        private val callback = object : CompanionDeviceManager.Callback() {
            override fun onAssociationCreated(associationInfo: AssociationInfo) {
                OBULogger.d("[onAssociationCreated] associationInfo=$associationInfo")
            }

            override fun onAssociationPending(intentSender: IntentSender) {
                // Gson turns the IntentSender into JSON only for the log line.
                OBULogger.d("[onAssociationPending] intentSender=${Gson().toJson(intentSender)}, isAdded=${this@CDMFragment.isAdded}")

                this@CDMFragment.deviceFound(intentSender)
            }

            override fun onDeviceFound(intentSender: IntentSender) {
                OBULogger.d("[onDeviceFound] intentSender=${Gson().toJson(intentSender)}, isAdded=${this@CDMFragment.isAdded}")

                this@CDMFragment.deviceFound(intentSender)
            }

            // The timeout is cancelled first. The failed and completed handlers then run together,
            // and only if no failure has been reported yet.
            override fun onFailure(error: CharSequence?) {
                OBULogger.e("[onFailure] error=$error")

                this@CDMFragment.timeoutJob?.cancel()

                OBULogger.print("[onFailure] isInvoked=${this@CDMFragment.isInvoked}")

                if (!this@CDMFragment.isInvoked) {
                    this@CDMFragment.isInvoked = true
                    this@CDMFragment.failedCB?.invoke(error)
                    this@CDMFragment.completedCB?.invoke()
                }
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            startScanning()
            // Started after startScanning; the job is bound to the fragment's lifecycleScope, so
            // it ends when the fragment is destroyed, or sooner when deviceFound or onFailure
            // cancels it.
            timeoutJob = this.lifecycleScope.launch {
                SearchTimeoutJob(this@CDMFragment)
            }
        }

        @Deprecated("Deprecated in Java")
        @Suppress("DeferredResultUnused")
        override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
        ) {
            super.onActivityResult(requestCode, resultCode, data)
            OBULogger.d("requestCode=$requestCode, resultCode=$resultCode, data=$data")

            OBULogger.print("[onActivityResult] isInvoked=${this@CDMFragment.isInvoked}")

            // Results with any other request code are ignored and do not run completedCB.
            when (requestCode) {
                RESULT_CODE_SEARCH -> {
                    when (resultCode) {
                        // The user closed the chooser; "Search Cancelled" is reported once and
                        // then completedCB runs below.
                        Activity.RESULT_CANCELED -> if (!this@CDMFragment.isInvoked) {
                            this@CDMFragment.isInvoked = true
                            this@CDMFragment.failedCB?.invoke("Search Cancelled")
                        }

                        Activity.RESULT_OK -> {
                            @Suppress("DEPRECATION")
                            val device = data?.getParcelableExtra<BluetoothDevice>(CompanionDeviceManager.EXTRA_DEVICE)

                            OBULogger.d("requestCode=$requestCode, resultCode=$resultCode, data=$data")

                            // A RESULT_OK without a device extra counts as a failure, but it does
                            // not set isInvoked.
                            if (device == null) {
                                this@CDMFragment.failedCB?.invoke("Bluetooth Search Error")
                            } else {
                                this@CDMFragment.foundCB?.invoke(device)
                            }
                        }

                        else -> if (!this@CDMFragment.isInvoked) {
                            this@CDMFragment.isInvoked = true
                            this@CDMFragment.failedCB?.invoke("Connection Interrupted")
                        }
                    }

                    // This runs after every branch for the search request code and is not guarded
                    // by isInvoked.
                    this@CDMFragment.completedCB?.invoke()
                }
            }
        }

        companion object {
            /**
             * Identifies the chooser launched in deviceFound when its result comes back to
             * onActivityResult.
             */
            private const val RESULT_CODE_SEARCH = 100
        }
    }

    internal fun removeFragment() {
        // Does nothing when the current activity is missing or is not a FragmentActivity, or when
        // no fragment with the "cdm" tag (the tag used in startDiscovery) is found.
        val manager = (ActivityTracker.current as? FragmentActivity)?.supportFragmentManager ?: return
        (manager.findFragmentByTag("cdm") ?: return).let {
            manager.beginTransaction().remove(it).commit()
        }
    }

    internal fun stopService() {
        // The fragment is removed before the flag is cleared.
        removeFragment()
        isSearching.set(false)
    }
}
