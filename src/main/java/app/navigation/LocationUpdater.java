/*
 * Singleton that, once started, pushes a position into the navigation system on a timer. start
 * creates the timer and stores the listener; stop cancels the task and the timer and clears the
 * listener. Each tick runs sendLocation, which sets the current location and increments a counter.
 */
package app.navigation;

import com.norvetia.navigation.jni.wrap.LatLonBasic;
import com.norvetia.navigation.jni.wrap.enumElevationChange;
import com.norvetia.navigation.jni.wrap.navigation_system;

import java.util.Timer;
import java.util.TimerTask;

public class LocationUpdater {

    private static LocationUpdater instance = null;
    private LocationUpdater() {
    }
    public static LocationUpdater getInstance() {
        if (instance == null) {
            instance = new LocationUpdater();
        }
        return instance;
    }

    public interface LocationListener2 {
    }

    private boolean enabled = true;
    private int updateCount = 0;

    LocationListener2 listener;

    private Timer timer;
    private LocationTimerTask task;

    public class LocationTimerTask extends TimerTask {
        private LocationTimerTask() {
        }

        @Override
        public void run() {
            sendLocation();
        }
    }

    /**
     * The task is scheduled only when the timer is made, so calling start again while the timer
     * runs keeps the running schedule.
     */
    private void startTimer() {
        if (timer == null) {
            timer = new Timer();
            task = new LocationTimerTask();
            // A delay of 0 and a period of 1000 ms make the first update run at once and then one
            // each second, on the Timer's own thread rather than the UI thread.
            timer.scheduleAtFixedRate(task, 0, 1000);
        }
    }

    private void stopTimer() {
        if (timer != null) {
            // Both are set to null after cancelling so a later startTimer builds a fresh Timer,
            // because a cancelled Timer cannot schedule again.
            task.cancel();
            timer.cancel();
            task = null;
            timer = null;
        }
    }

    public void start(LocationListener2 listener) {
        this.startTimer();
        // The listener is stored after the timer starts, so the first immediate tick may run
        // before it is set.
        this.listener = listener;
    }

    public void stop(LocationListener2 listener) {
        this.stopTimer();
        this.listener = null;
    }

    private void sendLocation() {
        LatLonBasic gpsLocation = new LatLonBasic(0, 0);
        navigation_system.setCurrentLocation(gpsLocation, 3, enumElevationChange.eElevation_Same.swigValue() );
        updateCount++;
    }
}
