package sg.elterio.norvetia.utils;

import android.os.AsyncTask;

import com.norvetia.utils.logger.SdkLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.zip.CRC32;

import sg.qi.norvetia.models.MapModel;

/**
 * Checks a downloaded map archive before it is extracted: the file the download left in the maps
 * directory (named after the map's crc, with the extension of its URL) must exist and its CRC-32,
 * in hex, must equal the map's crc. onReady is called as the check starts, onResult with its
 * outcome.
 */
public class ValidationTask extends AsyncTask<Void, Void, Boolean> {

    public interface Callback {
        void onReady();

        void onResult(boolean isValid);
    }

    private final MapModel map;
    private Callback callback;

    public ValidationTask(MapModel map) {
        this.map = map;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        if (callback != null) {
            callback.onReady();
        }
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        String[] parts = map.getMapUrl().split("\\.");
        String extension = parts.length > 0 ? parts[parts.length - 1] : "";
        File archive = new File(MapManager.getMapsDirectory() + map.getCrc() + "." + extension);
        if (!archive.isFile()) {
            return false;
        }
        CRC32 crc = new CRC32();
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(archive)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                crc.update(buffer, 0, read);
            }
        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NorvetiaApp", e.getMessage(), e);
            return false;
        }
        return Long.toHexString(crc.getValue()).equalsIgnoreCase(map.getCrc());
    }

    @Override
    protected void onPostExecute(Boolean isValid) {
        if (callback != null) {
            callback.onResult(isValid);
        }
    }
}
