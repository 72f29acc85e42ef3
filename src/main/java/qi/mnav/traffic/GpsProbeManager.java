/*
 * Samples device locations into protobuf DriveRecord builders, at most once per timer tick, and
 * hands them to GpsProbeDatabase. A Timer sets sendEnabled each period, and recordLocation clears
 * it and appends a GpsPoint to the builder for the current mode. startRecording resets the plain
 * builder with a new timestamp and an empty drive ID, then starts a thread that fetches a drive ID
 * through WebAPI and stores it only if the builder's timestamp still matches. flushRecords writes
 * the accumulated points as GPS_DATA rows and clears them, while fetchDriveIds retries DRIVE_ID
 * rows whose ID is still empty. Each builder is shared across threads and used as its own lock.
 */
package qi.mnav.traffic;

import android.content.Context;
import android.os.AsyncTask;

import com.norvetia.navigation.jni.wrap.LatLonBasic;
import com.norvetia.utils.logger.SdkLogger;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import app.navigation.WebAPI;
import qi.mnav.protoc.DriveProto.DriveRecord;
import qi.mnav.protoc.DriveProto.DriveRecord.GpsPoint;
import navigation.ui.GraphicsActivity;

/**
 * This class will maintain the GPS traffic probes
 */
public class GpsProbeManager {

    private static GpsProbeManager instance = null;
    /**
     * Throttle gate: EnableSendTask sets it true each period and recordLocation clears it on
     * entry. Starting true lets the first fix through before the timer fires.
     */
    private boolean sendEnabled = true;
    Timer timer;
    EnableSendTask task;
    /**
     * With delay and period both 1000 ms, the gate first reopens one second after restartTimer,
     * then about once a second.
     */
    long period = 1000; //milliseconds
    long delay = 1000; //milliseconds
    // default mode
    GraphicsActivity.RenderType mode = GraphicsActivity.RenderType.REAL_GPS_WITHOUT_TURNBYTURN;
    /**
     * Each builder collects points for one mode and doubles as the lock for its own changes across
     * callers, fetch threads and AsyncTasks.
     */
    private DriveRecord.Builder turnByTurnRecord;
    private DriveRecord.Builder plainRecord;

    /**
     * 
     * @return singleton instance
     */
    public static GpsProbeManager getInstance() {
        if (instance == null) {
            instance = new GpsProbeManager();
        }
        return instance;
    }

    private GpsProbeManager() {
        // Starting the timer here means the gate starts reopening as soon as the singleton exists.
        restartTimer();
    }

    /**
     * record the location of the device
     * @param location
     */
    public void recordLocation(LatLonBasic location) {
        // Points arriving before the next tick are dropped, not queued.
        if (!sendEnabled) return;

        sendEnabled = false;

        GpsPoint point;
        GpsPoint.Builder builder = GpsPoint.newBuilder();
        builder.setAccuracy(location.getAccuracy());
        builder.setAltitude(location.getAltitude());
        builder.setHeadingAngle(location.getHeadingAngle());
        builder.setLat(location.getLatitude());
        builder.setLon(location.getLongitude());
        // Speed is rounded to the nearest whole number, e.g. 12.6 becomes 13.
        builder.setSpeed(Math.round(location.getSpeed()));
        builder.setTimeStamp(location.getGpsTime());
        point = builder.build();

        // Only the two real-GPS modes record; any other mode still closes the gate and discards
        // the point.
        switch (mode) {
            case REAL_GPS_WITH_TURNBYTURN:
                if (turnByTurnRecord != null) {
                    synchronized (turnByTurnRecord) {
                        turnByTurnRecord.addGpsData(point);
                    }
                }
                return;
            case REAL_GPS_WITHOUT_TURNBYTURN:
                if (plainRecord != null) {
                    synchronized (plainRecord) {
                        plainRecord.addGpsData(point);
                    }
                }
                return;
            default:
                return;
        }
    }

    public void onPause(Context context) {
    }

    /**
     * start recording
     */
    public void startRecording(Context context) {
        long ts = System.currentTimeMillis();
        mode = GraphicsActivity.RenderType.REAL_GPS_WITHOUT_TURNBYTURN;

        //Create the plain record if it is null, otherwise reset it.
        if (plainRecord == null) {
            // This timestamp keys the drive: fetch threads compare against it and the database
            // matches DRIVE_ID and GPS_DATA rows by it.
            plainRecord = DriveRecord.newBuilder();
            plainRecord.setTimeStamp(ts);
            plainRecord.setDriveId("");
        } else {
            synchronized (plainRecord) {
                // clear() drops earlier points and the old drive ID, so a restarted recording
                // cannot inherit them.
                plainRecord.clear();
                plainRecord.setTimeStamp(ts);
                plainRecord.setDriveId("");
            }
        }
        // The fetch runs on its own thread so the WebAPI call does not block the caller.
        startFetchThread(context, ts, mode);
    }

    public void startFetchThread(Context context, long ts, GraphicsActivity.RenderType mode) {
        FetchRunnable fetchRunnable = new FetchRunnable(context, ts, mode);
        Thread fetchThread = new Thread(fetchRunnable);
        fetchThread.start();
    }

    /**
     * Captures the timestamp at start so the later comparison can detect that recording was
     * restarted meanwhile.
     */
    public class FetchRunnable implements Runnable {

        Context context;
        long timestamp;
        GraphicsActivity.RenderType mode;

        public FetchRunnable(Context context, long timestamp, GraphicsActivity.RenderType mode) {
            this.context = context;
            this.timestamp = timestamp;
            this.mode = mode;
        }

        @Override
        public void run() {
            fetchAndStoreDriveId(context, timestamp, mode);
        }
    }

    /**
     * Returns the fetched ID, or an empty string if the call throws. An empty ID is still
     * inserted, leaving a DRIVE_ID row that getDriveIds later returns for retry.
     */
    private String fetchAndStoreDriveId(Context context, long timestamp, GraphicsActivity.RenderType mode) {
        String driveId = "";
        WebAPI api = new WebAPI();
        switch (mode) {
            case REAL_GPS_WITH_TURNBYTURN:
                try {
                    driveId = api.fetchDriveId();
                } catch (Exception e) {
                    SdkLogger.logErrorWithThrowable("NavSDK",e.getMessage(),e);
                }
                synchronized (turnByTurnRecord) {
                    // Ensure the record hasn't been restarted before storing the drive ID
                    if (turnByTurnRecord.getTimeStamp() == timestamp) {
                        turnByTurnRecord.setDriveId(driveId);
                        // Also store the drive ID in the DRIVE_ID table.
                        GpsProbeDatabase.getInstance(context).insertDriveId(turnByTurnRecord.build());
                    }
                }
                return driveId;
            case REAL_GPS_WITHOUT_TURNBYTURN:
                try {
                    driveId = api.fetchDriveId();
                } catch (Exception e) {
                    SdkLogger.logErrorWithThrowable("NavSDK",e.getMessage(),e);
                }
                synchronized (plainRecord) {
                    // Ensure the record hasn't been restarted before storing the drive ID
                    if (plainRecord.getTimeStamp() == timestamp) {
                        plainRecord.setDriveId(driveId);
                        // Also store the drive ID in the DRIVE_ID table.
                        GpsProbeDatabase.getInstance(context).insertDriveId(plainRecord.build());
                    }
                }
                return driveId;
            default:
                return driveId;
        }
    }

    /**
     * Called after a late fetch; updates whichever in-memory builder still carries the timestamp
     * so later flushes include the ID.
     */
    private void setDriveIdIfMatch(long timestamp, String driveId) {
        if (turnByTurnRecord != null) {
            if (turnByTurnRecord.getTimeStamp() == timestamp) {
                synchronized (turnByTurnRecord) {
                    turnByTurnRecord.setDriveId(driveId);
                }
            }
        }

        if (plainRecord != null) {
            if (plainRecord.getTimeStamp() == timestamp) {
                synchronized (plainRecord) {
                    plainRecord.setDriveId(driveId);
                }
            }
        }
    }


    /**
     * save the recorded points to the database
     */
    public void flushRecords(Context context) {
        GpsProbeDatabase dbHelper = GpsProbeDatabase.getInstance(context);
        if (turnByTurnRecord != null) {
            if (turnByTurnRecord.getGpsDataCount() > 0) {
                // This fetch runs synchronously on the flushing thread, so a flush can wait on the
                // web call.
                if (turnByTurnRecord.getDriveId().trim().length() == 0) {
                    // Drive ID hasn't been retrieved yet, so fetch it.
                    fetchAndStoreDriveId(context, turnByTurnRecord.getTimeStamp(), GraphicsActivity.RenderType.REAL_GPS_WITH_TURNBYTURN);
                }
                // Building and clearing under one lock stops recordLocation from adding a point
                // between the two steps, which would lose it.
                synchronized (turnByTurnRecord) {
                    dbHelper.insertProbe(turnByTurnRecord.build());
                    turnByTurnRecord.clearGpsData();
                }
            }
        }

        if (plainRecord != null) {
            // No fetch happens here; rows stored with an empty drive ID are skipped by
            // getProbesToSend until updateDriveId fills them in.
            if (plainRecord.getGpsDataCount() > 0) {
                synchronized (plainRecord) {
                    dbHelper.insertProbe(plainRecord.build());
                    // Only points are cleared; timestamp and drive ID stay, so the next flush
                    // writes another row for the same drive.
                    plainRecord.clearGpsData();
                }
            }
        }
    }

    /**
     * Cancelling first ensures repeated calls leave a single gate-reopening task.
     */
    public void restartTimer() {
        if (timer != null) {
            task.cancel();
            timer.cancel();
            timer.purge();
        }

        timer = new Timer();
        task = new EnableSendTask();
        timer.scheduleAtFixedRate(task, delay, period);
    }

    /**
     * Afterwards the gate is not reopened, so at most one more point is recorded until
     * restartTimer runs.
     */
    public void stopTimer() {
        task.cancel();
        timer.cancel();
        timer.purge();
    }

    public class EnableSendTask extends TimerTask {

        @Override
        public void run() {
            sendEnabled = true;
        }
    }

    public void resetMode() {
        mode = GraphicsActivity.RenderType.REAL_GPS_WITHOUT_TURNBYTURN;
    }

    /**
     * Starts one AsyncTask per DRIVE_ID row with an empty ID, newest first; each fetches its own
     * fresh ID.
     */
    public void fetchDriveIds(Context context) {

        ArrayList<Long> timestamps = GpsProbeDatabase.getInstance(context).getDriveIds();

        for (Long timestamp : timestamps) {
            DriveIdFetchTask task = new DriveIdFetchTask(context);
            task.execute(timestamp);
        }
    }

    public class DriveIdFetchTask extends AsyncTask<Long, Void, Void> {

        Context context;
        public DriveIdFetchTask(Context context){
            this.context = context;
        }

        @Override
        public Void doInBackground(Long... params) {
            // Only the first parameter is read; fetchDriveIds passes exactly one timestamp.
            Long timestamp = params[0];

            WebAPI api = new WebAPI();
            try {
                String driveId = api.fetchDriveId();
                // Null or blank IDs are ignored, leaving the row empty for a later retry.
                if (driveId != null && driveId.trim().length() > 0) {

                    SdkLogger.logWarningWithTag("DriveId", driveId);
                    DriveRecord.Builder builder = DriveRecord.newBuilder();
                    builder.setDriveId(driveId);
                    builder.setTimeStamp(timestamp);
                    GpsProbeDatabase db = GpsProbeDatabase.getInstance(context);
                    // Builders are updated first so points flushed afterwards carry the ID;
                    // updateDriveId then rewrites matching rows in both tables, including the ID
                    // inside each stored DATA blob.
                    setDriveIdIfMatch(timestamp, driveId);
                    db.updateDriveId(builder.build());
                }
            } catch (Exception e) {
                SdkLogger.logErrorWithThrowable("NavSDK", e.getMessage(), e);
            }

            return null;
        }

    }

}
