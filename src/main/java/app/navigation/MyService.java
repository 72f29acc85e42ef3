package app.navigation;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by AlarmScheduler's alarms when day or night begins: applies the map profile for the
 * current time and schedules the next switches.
 */
public class MyService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AlarmScheduler.getInstance().scheduleAlarms(this);
        // Stopping by startId keeps the service running if a newer start arrived meanwhile.
        stopSelf(startId);
        // The service is not restarted after being killed; the next alarm starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
