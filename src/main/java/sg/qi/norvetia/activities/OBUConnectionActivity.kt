/*
 * Hosts the OBU connection screens and serves as the OBUHelperCallback that those fragments call
 * back into, passing most requests on to ObuManager. On creation it starts OBUService, initializes
 * the OBU layer through App if needed, then picks the first fragment. Any action that touches
 * Bluetooth must pass three checks in order: Bluetooth runtime permissions, Bluetooth switched on,
 * then the OBU data access permission. Each missing step records the requesting CallType and
 * launches a system request, and the matching result launcher replays that action, which runs the
 * checks again until every step passes. A refused permission ends in a dialog that closes the
 * activity.
 */
package sg.qi.norvetia.activities

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.norvetia.mobile.sg.R
import com.norvetia.obuconnector.callback.PaymentDeletionCallback
import com.norvetia.obuconnector.fragments.OBUBaseFragment
import com.norvetia.obuconnector.fragments.OBUDisconnectedFragment
import com.norvetia.obuconnector.fragments.OBUFindFragment
import com.norvetia.obuconnector.fragments.OBUPairingFragment
import com.norvetia.obuconnector.fragments.OBUPaymentFragment
import com.norvetia.obuconnector.fragments.OBUTransactionListFragment
import com.norvetia.utils.logger.SdkLogger
import com.norvetia.utils.obu_data.callbacks.OBUBluetoothCallback
import com.norvetia.utils.obu_data.callbacks.OBUDataCallback
import com.norvetia.utils.obu_data.callbacks.OBUHelperCallback
import com.norvetia.utils.obu_data.callbacks.OBUSearchCallback
import com.norvetia.utils.obu_data.callbacks.OBUStatusCallback
import com.norvetia.utils.obu_data.enums.OBUFragmentTagType
import com.norvetia.utils.obu_data.model.OBUChargeInformation
import com.norvetia.utils.obu_data.model.OBUDevice
import com.norvetia.utils.obu_data.model.OBUPaymentHistoryInfo
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import java.util.concurrent.ExecutionException
import sg.gov.lanvanix.obu.sdk.conn.OBU
import sg.gov.lanvanix.obu.sdk.data.services.OBUSDK
import sg.qi.norvetia.App
import sg.qi.norvetia.OBUService
import sg.qi.norvetia.databinding.ActivityObuBinding
import sg.elterio.norvetia.utils.AppHelper
import sg.elterio.norvetia.utils.ERPFirstLaunchStore
import sg.elterio.norvetia.utils.FeatureFlags
import sg.elterio.norvetia.utils.ObuManager

/**
 * OBUConnection Activity to display specific UI based on the several conditions such as
 * connected, disconnected or not paired
 */
class OBUConnectionActivity : AppCompatActivity(), OBUHelperCallback {

    private val bluetoothDataTag = "bluetooth_data"

    /**
     * Last fragment placed in the container; it is assigned only in showFragment.
     */
    private var currentFragment: Fragment? = null
    /**
     * Device waiting to be connected. connectOBUDevice sets it before the checks so that a
     * CONNECT_TO_OBU replay after a prompt still has it, and disconnectOBUConnection clears it.
     */
    private var pendingDevice: OBUDevice? = null
    /**
     * CallType to replay when the data access permission result arrives. Each of the three
     * launchers reads its own field, so a request of one kind does not overwrite the action stored
     * for another.
     */
    private var dataAccessCallType: CallType? = null

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. On RESULT_OK it replays the stored action, which runs the
     * checks again from the start. Any other result relaunches the enable prompt with the same
     * CallType, so the prompt keeps coming back until the user turns Bluetooth on.
     */
    private val enableBluetoothLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // User enabled Bluetooth, retry action
            when (bluetoothEnableCallType) {
                CallType.LOAD_FRAGMENT -> loadInitialFragment()
                CallType.SHOW_PAIRING_FRAGMENT -> showFragment(OBUFragmentTagType.OBU_PAIRING_FRAGMENT)
                CallType.LISTEN_TO_OBU -> startListeningToOBU()
                CallType.CONNECT_TO_OBU -> pendingDevice?.let { connectOBUDevice(it) }
                // Reached when this instance has no stored CallType, so nothing is replayed.
                null -> {
                    // no-op
                }
            }
        } else {
            // Try again until enabled
            bluetoothEnableCallType?.let { requestBluetoothEnable(it) }
        }
    }

    /**
     * Counts as granted only if every requested permission was granted; an empty result map also
     * passes, because all() is true on an empty map. Any refusal shows the settings dialog, and
     * both of its buttons finish the activity.
     */
    private val permissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.all { it.value }) {
            when (btPermissionCallType) {
                CallType.LOAD_FRAGMENT -> loadInitialFragment()
                CallType.SHOW_PAIRING_FRAGMENT -> showFragment(OBUFragmentTagType.OBU_PAIRING_FRAGMENT)
                CallType.LISTEN_TO_OBU -> startListeningToOBU()
                CallType.CONNECT_TO_OBU -> pendingDevice?.let { connectOBUDevice(it) }
                null -> {}
            }
        } else {
            showPermissionDialog("Nearby devices permission required for connecting to OBU")
        }
    }

    /**
     * Requests the single OBU data access permission, which is the last of the checks. On grant it
     * replays the stored action in the same way as the other launchers.
     */
    private val dataAccessLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted: Boolean ->
        if (granted) {
            when (dataAccessCallType) {
                CallType.LOAD_FRAGMENT -> loadInitialFragment()
                CallType.SHOW_PAIRING_FRAGMENT -> showFragment(OBUFragmentTagType.OBU_PAIRING_FRAGMENT)
                CallType.LISTEN_TO_OBU -> startListeningToOBU()
                CallType.CONNECT_TO_OBU -> pendingDevice?.let { connectOBUDevice(it) }
                null -> {}
            }
        } else {
            showPermissionDialog("Data Access Permission required for connecting to OBU")
        }
    }

    private lateinit var binding: ActivityObuBinding
    private var btPermissionCallType: CallType? = null
    private var bluetoothEnableCallType: CallType? = null
    /**
     * Transactions last chosen for deletion, kept so that the snackbar's UNDO can reinsert the
     * same list.
     */
    private var paymentTransactions: List<OBUPaymentHistoryInfo>? = null
    /**
     * Kept so that onDestroy can dismiss the dialog if it is still showing.
     */
    private var permissionDialog: AlertDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityObuBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Starts OBUService on every creation of this activity, before initialization is checked.
        startService(Intent(this, OBUService::class.java))

        // If ObuManager is already initialized, the fragment loads at once. Otherwise App shows a
        // progress dialog and initializes, reporting through the callback.
        if (ObuManager.isInitialized()) {
            loadInitialFragment()
        } else {
            (application as? App)?.showProgressDialog(this)
            (application as? App)?.initObu(object : InitializationCallback {
                override fun onInitializationResult(isInitialized: Boolean) {
                    if (isInitialized) {
                        loadFragmentAfterInit()
                    } else {
                        // Inside the object expression, this refers to the anonymous
                        // InitializationCallback, so a retry from the error dialog reports back to
                        // this same handler.
                        showInitializationErrorFor(this)
                    }
                }
            })
        }
    }

    private fun requestBluetoothEnable(callType: CallType) {
        val enableBtIntent =
            Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)

        // Stored before launching so that the result handler knows which action to replay, or
        // which prompt to relaunch.
        bluetoothEnableCallType = callType

        enableBluetoothLauncher.launch(enableBtIntent)
    }

    /**
     * Request for data access permission from the OBU sdk
     * @param invokerType CallType
     */
    private fun requestDataAccessPermission(invokerType: CallType) {
        // Recorded before launch, because the dataAccessLauncher callback dispatches on it.
        dataAccessCallType = invokerType
        dataAccessLauncher.launch(
            "com.norvetia.mobile.sg.permission.OBU_DATA_ACCESS"
        )
    }

    /**
     * The note cannot be cancelled, so only OK closes it. Showing it does not block, so
     * loadInitialFragment still goes on to replace the fragment behind it.
     */
    private fun showBetaReleaseNote() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.beta_release_note))
        builder.setPositiveButton(getString(R.string.ok))
        { dialog, which ->
            dismissDialog(dialog, which)
        }
        builder.setCancelable(false)
        val alertDialog = builder.create()
        alertDialog.show()
    }

    private fun dismissDialog(dialog: DialogInterface, whichButton: Int) {
        dialog.dismiss()
    }

    /**
     * Check, request all the necessary permissions and return a boolean
     * @param invoker CallType
     * @return boolean (true/false) based on check
     */
    private fun checkRequiredPermissions(invoker: CallType): Boolean {
        // The checks run in order and stop at the first missing step. False means a request was
        // launched and the caller must return; that launcher replays the caller, so each round
        // trip clears one step. Example: with permissions granted but Bluetooth off, the enable
        // prompt launches; after RESULT_OK the action reruns, finds data access missing and
        // requests it.
        if (!hasBluetoothPermissions()) {
            requestBluetoothPermissions(invoker)
            return false
        }

        if (!ObuManager.isBluetoothEnabled()) {
            requestBluetoothEnable(invoker)
            return false
        }

        if (!hasDataAccessPermission()) {
            requestDataAccessPermission(invoker)
            return false
        }

        return true
    }

    /**
     * Request for customDeletePaymentTransactions from the list of payment transactions
     * based on the no. of days
     * @param days Int count for number of days
     * @param payDeleteCallback PaymentDeletionCallback represents the deletion from the history
     */
    override fun customDeletePaymentTransactions(
        days: Int, payDeleteCallback: PaymentDeletionCallback
    ) {
        // Uses the active device if there is one, and otherwise the default device.
        val connectedObuDevice = ObuManager.getActiveDevice()
        if (connectedObuDevice != null)
            paymentTransactions =
                ObuManager.getPaymentHistoryForDays(connectedObuDevice, days)
        else {
            val defaultObuDevice = ObuManager.getDefaultDevice()
            if (defaultObuDevice!=null) {
                paymentTransactions =
                    ObuManager.getPaymentHistoryForDays(defaultObuDevice, days)
            }
        }
        // Logs the chosen list as JSON, then ObuManager deletes it and reports to
        // payDeleteCallback.
        paymentTransactions?.let {
            SdkLogger.logWarningWithTag(
                "CustomPaymentList: ",
                Gson().toJson(it)
            )
            ObuManager.deletePayments(it, payDeleteCallback)
        }
        // The message negates days, so days = -7 reads "last 7 days". The snackbar stays for 10000
        // ms, and its UNDO action reinserts the stored list.
        val snackbar = Snackbar
            .make(
                binding.mainLayout,
                "Transaction deleted for last ${-1 * days} days",
                10000
            ) // 10 sec to undo
            .setAction("UNDO") { view -> // Undo logic
                onUndoDelete(payDeleteCallback, view)
            }
        snackbar.show()
    }

    /**
     * Reinserts whatever paymentTransactions holds at the moment UNDO is tapped. If it is null,
     * nothing happens.
     */
    private fun onUndoDelete(callback: PaymentDeletionCallback, view: View) {
        paymentTransactions?.let {
            ObuManager.reinsertPayments(it, callback)
        }
    }

    /**
     * Both buttons dismiss the dialog and finish this activity. Open Setting also opens this app's
     * system details page, where the user can grant the permission by hand.
     */
    private fun showPermissionDialog(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Permission needed")
        builder.setMessage(message)
        builder.setPositiveButton("Open Setting") { dialog, _ ->
            dialog.dismiss()
            finish()
            val intent = Intent()
            intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        }
        builder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
            finish()
        }
        permissionDialog = builder.create()
        permissionDialog?.show()
    }

    /**
     * Check for permission availability. return false if not available
     * @return boolean
     */
    private fun hasDataAccessPermission(): Boolean {
        // Must use the same permission string as requestDataAccessPermission, or the check and the
        // request would disagree.
        return ContextCompat.checkSelfPermission(
            this,
            "com.norvetia.mobile.sg.permission.OBU_DATA_ACCESS"
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Request for paired OBU using the stored name
     * if it is not available, launch find fragment
     */
    private fun loadInitialFragment() {
        // Runs the checks first. On false a request is in progress, and its launcher calls this
        // method again with LOAD_FRAGMENT.
        if (!checkRequiredPermissions(CallType.LOAD_FRAGMENT)) return

        // Reads the first-launch flag with a default of true and clears it before showing the
        // note, so the note appears only once.
        val shouldShowBetaDialog = ERPFirstLaunchStore.getERPFirstLaunch(true)
        if (shouldShowBetaDialog) {
            ERPFirstLaunchStore.setERPFirstLaunch(false)
            showBetaReleaseNote()
        }

        // If connection is active then move to payment fragment
        if (ObuManager.isConnectionActive()) {
            showFragment(OBUFragmentTagType.OBU_PAYMENT_FRAGMENT)
            return
        }
        // With the flag on, only the stored name is used and the SDK's paired list is not read. A
        // null name falls through to the find screen.
        if (FeatureFlags.isEnabled()) {
            val storedName = ObuManager.helper.getDeviceName()
            if (storedName != null) {
                SdkLogger.logDebugWithTag(
                    "OBUConnectionActivity", "storedName=$storedName"
                )

                // Builds OBU objects from the name alone, with a null first argument. One is set
                // as the connected OBU and another is stored under the name in obuMap, then the
                // disconnected screen is shown.
                ObuManager.updateConnectedObu(OBU(null, storedName))
                ObuManager.obuMap[storedName] = OBU(null, storedName)

                showFragment(OBUFragmentTagType.OBU_DISCONNECTED_FRAGMENT)
                return
            }
        } else {
            val pairedDevices = OBUSDK.getPairedDevices()
            val storedName = ObuManager.helper.getDeviceName()
            SdkLogger.logDebugWithTag(
                "OBUConnectionActivity",
                "pairedDevices=$pairedDevices, storedName=$storedName"
            )

            // A null or empty paired list falls through to the find screen.
            if (!pairedDevices.isNullOrEmpty()) {
                // Prefers the paired device whose name matches the stored name, and otherwise
                // takes the first one. Example: with paired [A, B], a stored name of B picks B,
                // while a stored name of C or none picks A.
                val obuDevice: OBU = storedName
                    ?.let { name -> pairedDevices.find { it.name == name } }
                    ?: pairedDevices[0]

                ObuManager.updateConnectedObu(obuDevice)
                ObuManager.obuMap[obuDevice.name] = obuDevice
                // Saves the chosen name so that the next launch matches the same device.
                ObuManager.helper.setDeviceName(obuDevice.name)

                showFragment(OBUFragmentTagType.OBU_DISCONNECTED_FRAGMENT)
                return
            }
        }

        // default case
        showFragment(OBUFragmentTagType.OBU_FIND_FRAGMENT)
    }

    /**
     * Request for the necessary bluetooth permissions
     * @param btPermissionInvokerType CallType
     */
    private fun requestBluetoothPermissions(btPermissionInvokerType: CallType) {
        // Stored before the check so that the permissionsLauncher callback replays this CallType.
        btPermissionCallType = btPermissionInvokerType

        val permissionsNeeded =
            arrayOf(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN
            )
        // Only the permissions that are still denied are requested.
        val missingPermissions = permissionsNeeded.filter {
            ContextCompat.checkSelfPermission(
                this,
                it
            ) != PackageManager.PERMISSION_GRANTED
        }

        if (missingPermissions.isNotEmpty()) {
            permissionsLauncher.launch(missingPermissions.toTypedArray())
        }
    }

    /**
     * Connect to the obu device using the provided device
     * @param obuDevice OBUDevice
     */
    override fun connectOBUDevice(obuDevice: OBUDevice) {
        // Saved before the checks so that a CONNECT_TO_OBU replay after a prompt still reaches
        // this device.
        pendingDevice = obuDevice
        if (!checkRequiredPermissions(CallType.CONNECT_TO_OBU)) return

        ObuManager.connectObu(this, obuDevice)
    }

    /**
     * Disconnect the current connection
     */
    override fun disconnectOBUConnection() {
        ObuManager.disconnect()
        // Clearing it stops a later CONNECT_TO_OBU replay from connecting to the old device.
        pendingDevice = null
    }

    private fun loadFragmentAfterInit() {
        loadInitialFragment()
    }

    private fun showInitializationErrorFor(callback: InitializationCallback) {
        showInitializationError(callback)
    }

    /**
     * Uses the no-internet text when AppHelper reports no network, and the generic error text
     * otherwise. The dialog cannot be cancelled. "Try again" reruns initialization with the same
     * callback, so another failure comes back here; "Skip" finishes the activity.
     */
    private fun showInitializationError(initializeCallback: InitializationCallback) {
        val errorTitle: String
        val errorMessage: String

        if (!AppHelper.isNetworkAvailable(this)) {
            errorTitle = getString(R.string.no_internet_title)
            errorMessage = getString(R.string.no_internet_message)
        } else {
            errorTitle = getString(R.string.error_title)
            errorMessage = getString(R.string.error_message)
        }
        AlertDialog.Builder(this)
            .setTitle(errorTitle)
            .setMessage(errorMessage)
            .setPositiveButton(getString(R.string.try_again)) { dialog, which ->
                retryInitialization(initializeCallback, dialog, which)
            }
            .setNegativeButton(getString(R.string.skip)) { dialog, which ->
                skipInitialization(dialog, which)
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Shows the progress dialog again before restarting initialization, in the same way as
     * onCreate.
     */
    private fun retryInitialization(
        initializeCallback: InitializationCallback,
        dialog: DialogInterface, whichButton: Int
    ) {
        (application as? App)?.showProgressDialog(this)
        (application as? App)?.initObu(initializeCallback)
    }

    private fun skipInitialization(dialog: DialogInterface, whichButton: Int) {
        finish()
    }

    /**
     * Get all the paired OBU Devices
     * @return List<OBUDevice>
     */
    override fun getAllOBUDevices(): List<OBUDevice> =
        ObuManager.getPairedDevices()

    /**
     * Get the charge info based on the given device
     * @param device OBUDevice
     * @return List<OBUChargeInformation>?
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    override fun getChargeInfo(device: OBUDevice): List<OBUChargeInformation>? =
        ObuManager.getChargeInfos(device)

    /**
     * Return the connected OBU Device
     * @return OBUDevice?
     */
    override fun getConnectedOBUDevice(): OBUDevice? =
        ObuManager.getDefaultDevice()

    /**
     * Return the last connected OBU name
     * @return String?
     */
    override fun getLastConnectedOBUName(): String? =
        ObuManager.getHelperValue()

    /**
     * Get the last used OBU device
     * @return OBUDevice?
     */
    override fun getLastOBUDevice(): OBUDevice? =
        ObuManager.getCurrentDeviceValue()

    /**
     * getConnectedOBUDevice above returns ObuManager's default device, whereas this returns
     * ObuManager.getConnectedObuDevice, and getSelectedOBUDevice returns the active device.
     */
    override fun getMatchedDevice(): OBUDevice? =
        ObuManager.getConnectedObuDevice()

    /**
     * Return the list of payment transaction history based on the provided device
     * @param device OBUDevice
     * @return List<OBUPaymentHistoryInfo>?
     */
    override fun getPaymentTransactions(
        device: OBUDevice
    ): List<OBUPaymentHistoryInfo>? =
        ObuManager.getPaymentHistories(device)

    /**
     * Get the selected device
     * @return OBUDevice?
     */
    override fun getSelectedOBUDevice(): OBUDevice? =
        ObuManager.getActiveDevice()

    /**
     * Check the obu connection status
     * @return Boolean
     */
    override fun isOBUConnected(): Boolean =
        ObuManager.isConnectionActive()

    /**
     * The transaction list fragment's static listener handles the press first. super.onBackPressed
     * runs only when that listener is null or its call yields null.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Priority 1: backPressedListener
        OBUTransactionListFragment.backPressedListener?.onBackPressed()
            ?: super.onBackPressed()
    }

    /**
     * Dismisses a permission dialog that is still showing, so it is not left attached to a
     * destroyed activity window.
     */
    override fun onDestroy() {
        super.onDestroy()
        permissionDialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    /**
     * Passes the application context rather than this activity, so the registration holds no
     * reference to the activity. The status callback may be null.
     */
    override fun setOBUInitialization(
        obuStatusCallback: OBUStatusCallback?,
        obuDataCallback: OBUDataCallback,
        obuBluetoothCallback: OBUBluetoothCallback,
        obuSearchCallback: OBUSearchCallback
    ) {
        ObuManager.registerCallbacks(
            this.applicationContext,
            obuStatusCallback,
            obuDataCallback,
            obuBluetoothCallback,
            obuSearchCallback
        )
    }

    override fun setSelectedOBUDevice(obuDevice: OBUDevice) {
        ObuManager.setSelectedDevice(obuDevice)
    }

    /**
     * Display the UI based on the provided tag
     * @param obuFragment OBUFragmentTagType
     */
    override fun showFragment(obuFragment: OBUFragmentTagType) {
        // Only the pairing screen goes through the checks here. On false, its launcher replays
        // SHOW_PAIRING_FRAGMENT, which calls this method again.
        if (obuFragment == OBUFragmentTagType.OBU_PAIRING_FRAGMENT) {
            if (!checkRequiredPermissions(CallType.SHOW_PAIRING_FRAGMENT)) return
        }

        // Each call builds a new fragment instance. The when is used as an expression with no
        // else, so it must cover every tag type.
        val fragment: OBUBaseFragment = when (obuFragment) {
            OBUFragmentTagType.OBU_FIND_FRAGMENT -> OBUFindFragment()
            OBUFragmentTagType.OBU_PAIRING_FRAGMENT -> OBUPairingFragment()
            OBUFragmentTagType.OBU_PAYMENT_FRAGMENT -> OBUPaymentFragment()
            OBUFragmentTagType.OBU_TRANSACTION_LIST_FRAGMENT -> OBUTransactionListFragment()
            OBUFragmentTagType.OBU_DISCONNECTED_FRAGMENT -> OBUDisconnectedFragment()
        }
        currentFragment = fragment
        // commitAllowingStateLoss lets this run even after the activity state has been saved, for
        // example from result callbacks. The cost is that the change can be lost if the activity
        // is restored.
        supportFragmentManager.beginTransaction()
            .replace(R.id.obu_fragment_container, fragment)
            .commitAllowingStateLoss()
    }

    override fun startListeningToOBU() {
        // Searching starts only after all checks pass; otherwise the LISTEN_TO_OBU replay calls
        // this method again.
        if (!checkRequiredPermissions(CallType.LISTEN_TO_OBU)) return
        ObuManager.startSearch()
    }

    private fun hasBluetoothPermissions(): Boolean {
        val perms = arrayOf(
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN
        )
        // BLUETOOTH_CONNECT and BLUETOOTH_SCAN are runtime permissions only from Android 12 (S).
        // On older versions they count as granted, so the checks move straight on to the Bluetooth
        // state.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            perms.all {
                ContextCompat.checkSelfPermission(
                    this,
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }
        } else true
    }
}
