package sg.elterio.norvetia.utils

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.downloader.StoragePaths
import com.norvetia.mobile.sg.R
import com.norvetia.obuconnector.fragments.OBUDisconnectedFragment
import com.norvetia.obuconnector.fragments.OBUFindFragment
import com.norvetia.obuconnector.fragments.OBUPaymentFragment
import com.norvetia.obuconnector.fragments.OBUTransactionListFragment
import com.norvetia.utils.obu_data.database.OBUDatabaseClient
import com.norvetia.utils.obu_data.enums.OBUBusinessFunctionType
import com.norvetia.utils.obu_data.enums.OBUChargePaymentModeType
import com.norvetia.utils.obu_data.model.OBUDevice
import com.norvetia.utils.obu_data.model.OBUPaymentHistoryInfo
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import mapserver.MapServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import sg.gov.lanvanix.obu.sdk.data.services.OBUSDK
import sg.qi.norvetia.activities.MergeDashboardActivity
import sg.qi.norvetia.activities.OBUConnectionActivity
import sg.qi.norvetia.host.Host
import sg.qi.norvetia.host.HostDownloadManager
import sg.qi.norvetia.host.HostJobScheduler

/**
 * The OBU jobs S1-S4 as a user goes through them: from the home screen's drawer entry to
 * OBUConnectionActivity, whose SDK authenticates with the OBU server stand-in (Host starts it);
 * FIND pairs with the SDK's mock OBU (R.bool.obu_mock_connection), whose key the SDK fetches from
 * that server; card, balance and charges; the payment history and its deletion; disconnect and
 * reconnect. The phone's Bluetooth is on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostDownloadManager::class, HostJobScheduler::class])
class ObuManagerJobsTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var host: Host

    @Before
    fun setUp() {
        // Set before the host starts, so every screen that checks Bluetooth finds it on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        host = Host.start(listOf(MapServer.Map("Singapore", "Singapore", "SG", "SG", "1")))
        // A map folder named by its country code, with a map.info that names the same SG map the
        // host serves.
        val map = File(StoragePaths.getRootFolder(), "SG")
        map.mkdirs()
        File(map, "map.info").writeText("name=Singapore\nversion=1\ncountry_code=SG\nschema_version=9.0\n")
    }

    @After
    fun tearDown() {
        // The SDK is process-wide: no session or initialisation may outlive the test.
        if (ObuManager.isConnectionActive()) {
            ObuManager.disconnect()
            host.runUntil({ !ObuManager.isConnectionActive() }, 10_000, false)
        }
        OBUSDK.close()
        host.stop()
    }

    /**
     * The OBU screen shows one fragment at a time in this container. That fragment tells which
     * step the user is on.
     */
    private fun screen(activity: Activity) =
        (activity as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.obu_fragment_container)

    /**
     * Collects the texts of every TextView under the view, depth first, in layout order.
     */
    private fun texts(view: View): List<String> {
        val texts = mutableListOf<String>()
        fun collect(v: View) {
            if (v is TextView) texts.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(view)
        return texts
    }

    /** The user taps the drawer entry with this title. */
    private fun tapDrawerEntry(home: Activity, title: String) {
        val drawer = home.findViewById<RecyclerView>(R.id.drawer_list)!!
        for (position in 0 until drawer.adapter!!.itemCount) {
            // A row gets a view holder only once it is scrolled into view. Rows still without one
            // are skipped.
            drawer.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            val row = drawer.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            if (title in texts(row)) {
                // A down and an up event 50 ms apart at the row's centre, in the drawer's
                // coordinates, make the tap go through the list's touch handling.
                val t = SystemClock.uptimeMillis()
                val x = row.x + row.width / 2f
                val y = row.y + row.height / 2f
                drawer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
                drawer.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
                return
            }
        }
        throw AssertionError("no drawer entry $title")
    }

    @Test
    fun drawerEntryPairsShowsCardAndHistoryDeletesDisconnectsAndReconnects() {
        // A payment the OBU reported ten days ago, on an earlier drive.
        val obuName = "1234567890"
        // Ten days back, so the payment falls in the "older than 7 days" period deleted below.
        val old = Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(10))
        // Room refuses queries on the main thread unless allowed, so the insert runs on a worker
        // thread and join() waits for it.
        thread {
            OBUDatabaseClient.getInstance(app).appDatabase.getOBUPaymentHistoryDao().insertPaymentHistory(
                OBUPaymentHistoryInfo(OBUChargePaymentModeType.Frontend, OBUBusinessFunctionType.ERP, 1, old, 250, obuName))
        }.join()
        host.open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val home = host.runUntil({ it is MergeDashboardActivity }, 30_000, true)

        // S4: the drawer's entry opens the OBU screen; the SDK authenticates with the server first.
        tapDrawerEntry(home, home.getString(R.string.nexgen_erp))
        var obu = host.runUntil({ it is OBUConnectionActivity && screen(it) is OBUFindFragment }, 30_000, true)
        assertTrue(screen(obu) is OBUFindFragment)
        assertTrue(OBUSDK.isInitialized)
        // The release-note dialog must be dismissed before FIND can be tapped.
        Host.tapDialogButton(DialogInterface.BUTTON_POSITIVE) // the beta release note

        // S1: FIND pairs with the mock OBU, after the SDK fetched its key from the server.
        obu.findViewById<View>(R.id.findButton)!!.performClick()
        obu = host.runUntil({ screen(it) is OBUPaymentFragment }, 20_000, true)
        assertTrue(screen(obu) is OBUPaymentFragment)
        assertTrue(ObuManager.isConnectionActive())
        // The mock OBU is named 1234567890, the same as the history row inserted above.
        assertEquals(obuName, ObuManager.getDefaultDevice()?.name)
        Host.tapDialogButton(DialogInterface.BUTTON_POSITIVE) // "connected"

        // S2: the card's balance, then the OBU's charges in the recent payments.
        val balance = obu.findViewById<TextView>(R.id.cardAmountView)!!
        host.runUntil({ balance.text.isNotEmpty() }, 15_000, true)
        assertTrue(balance.text.isNotEmpty())
        assertTrue(obu.findViewById<View>(R.id.cardModeView)!!.isShown)
        val recent = obu.findViewById<RecyclerView>(R.id.transactionList)!!
        host.runUntil({ recent.adapter!!.itemCount > 1 }, 20_000, true)
        assertTrue(recent.adapter!!.itemCount > 1)

        // The whole history, then the payments older than seven days deleted.
        obu.findViewById<View>(R.id.viewTransactions)!!.performClick()
        obu = host.runUntil({ screen(it) is OBUTransactionListFragment }, 5_000, true)
        val list = obu.findViewById<RecyclerView>(R.id.transactionList)!!
        // The pattern and Locale.US must match how a history row starts its date, or the lookups
        // below never match.
        val oldDay = SimpleDateFormat("dd MMM,yyyy", Locale.US).format(old)
        host.runUntil({ texts(list).any { it.startsWith(oldDay) } }, 5_000, true)
        assertTrue(texts(list).any { it.startsWith(oldDay) })
        obu.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.deleteMenuItem, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val periods = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Older than 7 days", (periods.listView.getChildAt(0) as TextView).text.toString()) // what it deletes
        // Tapping the first item, "Older than 7 days", removes only rows dated before that, which
        // the old payment is.
        periods.listView.performItemClick(periods.listView.getChildAt(0), 0, 0) // the first period: 7 days
        host.runUntil({ texts(list).none { it.startsWith(oldDay) } }, 5_000, true)
        assertFalse(texts(list).any { it.startsWith(oldDay) })
        assertTrue(list.adapter!!.itemCount > 0) // this drive's payments stay
        // Date equality compares milliseconds, so this finds only the inserted row.
        assertFalse(ObuManager.getPaymentHistories(OBUDevice(obuName)).any { it.paymentDate == old })

        // S3: disconnect from the toolbar's "connected" item, then reconnect.
        obu.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.connectedMenuItem, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // The positive button confirms the disconnect dialog opened by the "connected" item.
        Host.tapDialogButton(DialogInterface.BUTTON_POSITIVE) // disconnect
        obu = host.runUntil({ screen(it) is OBUDisconnectedFragment }, 10_000, true)
        assertTrue(screen(obu) is OBUDisconnectedFragment)
        assertFalse(ObuManager.isConnectionActive())
        obu.findViewById<View>(R.id.reconnectButtonId)!!.performClick()
        obu = host.runUntil({ screen(it) is OBUPaymentFragment }, 10_000, true)
        assertTrue(screen(obu) is OBUPaymentFragment)
        assertTrue(ObuManager.isConnectionActive())
    }
}
