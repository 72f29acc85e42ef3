package app.downloader;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by the old splash once the system is ready: carries on with pending silent resource
 * updates of the loaded manifest in the background, then stops.
 */
public class PostSplashScreenService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ResourceDownloader downloader = new ResourceDownloader(this);
        // Only continues when nothing is downloading, so a running download is never started a
        // second time.
        if (ManifestManager.getInstance().isManifestLoaded() && downloader.isSilentUpdatesOnly(this)
                && !downloader.isDownloading()) {
            downloader.downloadNextFileIfAllowed(this);
        }
        // stopSelf(startId) leaves the service running if a newer start arrived; not sticky, so it
        // is not restarted after being killed.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
