/*
 * Checks in the background whether a map file already saved on disk matches its expected checksum,
 * and deletes the file when it does not. It then reports the result to an optional listener.
 * AsyncTask runs onStart before the check and onFinish after it, both on the main thread, so
 * setListener has to be called before execute for either callback to fire.
 */
package sg.elterio.norvetia.utils;

import android.os.AsyncTask;

import java.io.File;

import app.downloader.Md5Utils;

import sg.qi.norvetia.models.MapModel;

public class MapDownloadTask extends AsyncTask<String, Void, Boolean> {
    private MapModel mapModel;
    private DownloadListener listener;
    private boolean succeeded;

    public MapDownloadTask(MapModel mapModel) {
        this.mapModel = mapModel;
    }

    @Override
    protected Boolean doInBackground(String...params) {
        String[] tokens = mapModel.getMapUrl().split("\\.");
        String extension = tokens.length > 0 ? tokens[tokens.length - 1] : "";
        // The saved name is the model's crc plus the last dot-separated token of the map URL, so a
        // URL ending in "map.zip" gives "<crc>.zip" inside the maps directory.
        String mapSaveTargetPath = MapManager.getMapsDirectory() + mapModel.getCrc() + "." + extension;
        boolean match = Md5Utils.isChecksumMatch(mapModel.getCrc(), mapSaveTargetPath);
        succeeded = match;
        // A file that fails the checksum is removed so the mismatched copy is not left on disk; a
        // missing file is simply skipped.
        if (!succeeded) {
            File tarFile = new File(mapSaveTargetPath);
            if (tarFile.exists()) {
                tarFile.delete();
            }
        }
        return match;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (listener != null) {
            listener.onFinish(result);
        }
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.onStart();
        }
    }

    public interface DownloadListener {
        void onStart();
        void onFinish(boolean success);
    }
}
