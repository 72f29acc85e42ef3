package qi.mnav.traffic;

import android.content.Context;

import com.norvetia.service_discovery.LicensingManager;
import com.norvetia.utils.logger.SdkLogger;

import java.util.Hashtable;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import app.navigation.BoolRes;
import app.navigation.WebAPI;

public class ProbeScheduler {

    static ProbeScheduler instance;
    private Context context;
    Timer timer = null;
    /**
     * Probes are sent every two minutes, first two minutes after start.
     */
    long period = 120000; //milliseconds, 2 mins
    long delay = 120000; //milliseconds, 2 mins
	ProbeTask probeTask;

    /**
     * 
     * @return The singleton instance of the object.
     */
    public static ProbeScheduler getInstance(Context context) {
        // getInstance is not synchronized. Each call replaces the stored context with the
        // application context of the caller.
        if (instance == null) {
            instance = new ProbeScheduler();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    private ProbeScheduler() {
    }

    /**
     * Sends the probes that are pending in the probe database to the server.
     */
    public void sendPendingProbes() {
        //Only send probes if the feature is enabled via booleans and if it has been licensed
        if (context.getResources().getBoolean(BoolRes.gpsProbeEnabled)
                && LicensingManager.getInstance().isLicensed("GPSPROBE")) {
        	GpsProbeManager manager = GpsProbeManager.getInstance();
            // Flushing first moves the points still in memory into the database so that this pass
            // can send them.
            manager.flushRecords(context);
            
            GpsProbeDatabase dbHelper = GpsProbeDatabase.getInstance(context);
            //get a list of probes that can be sent
            Hashtable<Integer, byte[]> dataToBeSent =
            		dbHelper.getProbesToSend();

            //fire a request to server
            WebAPI api = new WebAPI();

            for (Map.Entry<Integer, byte[]> entry : dataToBeSent.entrySet()) {
                int rowId = entry.getKey();
                byte[] data = entry.getValue();
                boolean response = true;
                int parseResult = 0;
                try {
					// A result of 0 or less, or an exception, keeps the row so the next run tries
					// it again.
					parseResult = api.uploadSpeed(data);
                } catch (Exception e) {
                    SdkLogger.logErrorWithThrowable("NavSDK", e.getMessage(), e);
                }

                if (parseResult > 0) {
                    response = true;
                } else {
                    response = false;
                }
                //delete the row if sent
                if (response) {
                    dbHelper.deleteProbe(rowId);
                }
            }
        }
    }

    /**
     * Starts periodically sending the probe records to the server.
     */
    public void start() {
        // The old schedule is cancelled first so that only one timer sends probes.
        if (timer != null) {
            probeTask.cancel();
            timer.cancel();
            timer.purge();
        }
        timer = new Timer();
        probeTask = new ProbeTask();
        timer.scheduleAtFixedRate(probeTask, delay, period);
    }

    /**
     * Stops the periodic sending of probe records to the server.
     */
    public void stop() {
        if (probeTask != null) {
            probeTask.cancel();
        }

        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
    }

    public class ProbeTask extends TimerTask {

        private ProbeTask() {
        }

        @Override
        public void run() {
            sendPendingProbes();
            GpsProbeManager manager = GpsProbeManager.getInstance();
            // Run after the send, so drives that get an ID here are uploaded on the next tick.
            manager.fetchDriveIds(context);
        }

    }

}
