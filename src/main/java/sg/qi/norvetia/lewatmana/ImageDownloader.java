/*
 * Loads an incident's reporter picture on a new thread for each request and posts the outcome back
 * through the caller's Handler, so the handler's thread never waits on the network. The result
 * echoes back the incident, position and view it was asked for, next to the decoded bitmap.
 */
package sg.qi.norvetia.lewatmana;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;

import com.norvetia.utils.logger.SdkLogger;

import java.io.InputStream;
import java.net.URL;

/**
 * Fetches a reporter's picture off the main thread and hands it to the handler as message 256
 * with a {@link DownloadResult}; the bitmap is null when the download fails.
 */
public class ImageDownloader {

    public static final int MESSAGE_DOWNLOAD_COMPLETE = 256;

    private final Handler handler;
    private final Context context;

    public ImageDownloader(Handler handler, Context context) {
        this.handler = handler;
        this.context = context;
    }

    public void download(final LMIncident incident, final int position, final View view) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                DownloadResult result = new DownloadResult();
                result.incident = incident;
                result.position = position;
                result.view = view;
                // With no reporter or no picture URL the fetch is skipped, but a message is still
                // sent with a null bitmap.
                String url = incident.getTwitter_reporter() != null ? incident.getTwitter_reporter().getProfileImageUrl() : null;
                if (url != null) {
                    try (InputStream in = new URL(url).openStream()) {
                        // decodeStream returns null for data it cannot decode, which the receiver
                        // sees the same way as a failed download.
                        result.bitmap = BitmapFactory.decodeStream(in);
                    } catch (Exception e) {
                        SdkLogger.logErrorWithThrowable("NorvetiaApp", e.getMessage(), e);
                    }
                }
                // The message is sent in every case, so each download call yields exactly one
                // message.
                handler.sendMessage(handler.obtainMessage(MESSAGE_DOWNLOAD_COMPLETE, result));
            }
        }).start();
    }

    public static class DownloadResult {
        public LMIncident incident;
        public Bitmap bitmap;
        public View view;
        public int position;
    }
}
