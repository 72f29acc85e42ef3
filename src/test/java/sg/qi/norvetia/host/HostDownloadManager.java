/*
 * Records each enqueued download in a static id-ordered map and lets the download thread, query
 * callers and remove all share it under the class lock. enqueue assigns the id, stores a Download
 * and starts a thread that runs fetch. fetch updates the record's volatile status and byte counts,
 * which query reads as they change. Every fetch ends by posting the completion broadcast to the
 * main looper. reset empties the map between tests.
 */
package sg.qi.norvetia.host;

import android.app.DownloadManager;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.TreeMap;

/**
 * The host's download service under Robolectric (on a device the platform's DownloadManager does
 * this): each enqueued request is fetched over HTTP to its destination file on a thread of its
 * own, its status and byte counts are reported by query, and when it ends
 * ACTION_DOWNLOAD_COMPLETE with its id is broadcast to the app. Ids start at 1.
 */
@Implements(DownloadManager.class)
public class HostDownloadManager {

    /**
     * The fetch thread writes this record while query reads it from other threads, so status,
     * bytes and total are volatile; total stays -1 until the response length is known.
     */
    static final class Download {
        long id;
        Uri uri;
        Uri destination;
        String description;
        volatile int status = DownloadManager.STATUS_PENDING;
        volatile long bytes;
        volatile long total = -1;
    }

    /**
     * The TreeMap keeps ids ascending, so query rows come out in enqueue order.
     */
    private static final Map<Long, Download> DOWNLOADS = new TreeMap<>();
    private static long nextId = 1;

    /**
     * Robolectric calls this between tests, so each test's first download gets id 1 again.
     */
    @Resetter
    public static synchronized void reset() {
        DOWNLOADS.clear();
        nextId = 1;
    }

    @Implementation
    protected long enqueue(DownloadManager.Request request) {
        ShadowDownloadManager.ShadowRequest shadow = Shadow.extract(request);
        final Download download = new Download();
        // Assigning the id and inserting under the same lock as query and remove stops two
        // concurrent enqueues from sharing an id.
        synchronized (HostDownloadManager.class) {
            download.id = nextId++;
            DOWNLOADS.put(download.id, download);
        }
        download.uri = shadow.getUri();
        download.destination = shadow.getDestination();
        download.description = String.valueOf(shadow.getDescription());
        // The fetch runs on its own thread, so enqueue returns the id before any byte is read.
        new Thread(() -> fetch(download), "host-download-" + download.id).start();
        return download.id;
    }

    private static void fetch(Download download) {
        download.status = DownloadManager.STATUS_RUNNING;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(download.uri.toString()).openConnection();
            // Any other code, such as 404, is thrown here and ends in STATUS_FAILED.
            if (connection.getResponseCode() != 200) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            // Is -1 when the response has no length header.
            download.total = connection.getContentLengthLong();
            File file = new File(download.destination.getPath());
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[32 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    // bytes grows by each chunk of up to 32 KiB; a 100000-byte body, read in full
                    // chunks, counts 32768 three times and then 1696.
                    download.bytes += read;
                }
            }
            download.status = DownloadManager.STATUS_SUCCESSFUL;
        } catch (Exception e) {
            // Any exception, including a write error, ends here; bytes keeps the count reached so
            // far.
            download.status = DownloadManager.STATUS_FAILED;
        }
        // The broadcast goes out on the main thread for success and failure alike, once the main
        // looper runs.
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent done = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            done.setPackage(RuntimeEnvironment.getApplication().getPackageName());
            done.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, download.id);
            RuntimeEnvironment.getApplication().sendBroadcast(done);
        });
    }

    @Implementation
    protected Cursor query(DownloadManager.Query query) {
        // Both fields are null when the app set no id or status filter, and then that filter is
        // skipped.
        long[] ids = ReflectionHelpers.getField(query, "mIds");
        Integer statusFlags = ReflectionHelpers.getField(query, "mStatusFlags");
        MatrixCursor cursor = new MatrixCursor(new String[]{DownloadManager.COLUMN_ID, DownloadManager.COLUMN_STATUS,
                DownloadManager.COLUMN_REASON, DownloadManager.COLUMN_URI, DownloadManager.COLUMN_LOCAL_URI,
                DownloadManager.COLUMN_DESCRIPTION, DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR,
                DownloadManager.COLUMN_TOTAL_SIZE_BYTES});
        synchronized (HostDownloadManager.class) {
            for (Download d : DOWNLOADS.values()) {
                if (ids != null && !contains(ids, d.id)) {
                    continue;
                }
                // STATUS_ values are single bits, so flags 8|16 (successful or failed) skip a
                // running download (2).
                if (statusFlags != null && (statusFlags & d.status) == 0) {
                    continue;
                }
                // Reason is always 0, and the local URI is the requested destination.
                cursor.addRow(new Object[]{d.id, d.status, 0, d.uri.toString(), d.destination.toString(),
                        d.description, d.bytes, d.total});
            }
        }
        return cursor;
    }

    @Implementation
    protected int remove(long... ids) {
        int removed = 0;
        synchronized (HostDownloadManager.class) {
            for (long id : ids) {
                // Ids not in the map are not counted, and removal does not stop a fetch that is
                // still running.
                if (DOWNLOADS.remove(id) != null) {
                    removed++;
                }
            }
        }
        return removed;
    }

    private static boolean contains(long[] ids, long id) {
        for (long each : ids) {
            if (each == id) {
                return true;
            }
        }
        return false;
    }
}
