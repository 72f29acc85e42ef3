/*
 * Tracks which manifest resources are installed and queues the missing ones one at a time through
 * the Android DownloadManager. All progress is kept in the "downloader_resource" SharedPreferences
 * file. prepareDownload compares the installed CRC list with the loaded manifest. When something
 * is missing, it resets a file cursor ("current_file_no" checked against "file_count"). Each
 * downloadNextFile call then either skips or queues the item at the cursor, advances the cursor by
 * one and announces the choice by broadcast. The queue helpers record the download id, a JSON copy
 * of the item and a numeric state in "download_in_progress", which the getters and cancelDownload
 * read back.
 */
package app.downloader;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;

import com.norvetia.navigation.jni.wrap.CQMapInfoExtended;
import com.norvetia.utils.logger.SdkLogger;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.navigation.BoolRes;
import app.navigation.MapApp;
import app.navigation.StringRes;
import qi.mnav.locale.LocaleDbHelper;

public class ResourceDownloader {

	/**
	 * Broadcast action names built on the app package; within this class only the skip and started
	 * actions are sent, both by downloadNextFile.
	 */
	public static final String ACTION_DOWNLOAD_COMPLETE = MapApp.packageName + ".action.download.complete";
	public static final String ACTION_DOWNLOAD_STARTED = MapApp.packageName + ".action.download.started";
	public static final String ACTION_SKIP_DOWNLOAD = MapApp.packageName + ".action.download.skip_download";
	/**
	 * Also serves as the preference key for the silent-only flag written by setSilentUpdatesOnly
	 * and read by isSilentUpdatesOnly.
	 */
	public static final String ACTION_PERFORM_SILENT_UPDATES_ONLY = MapApp.packageName + ".perform_silent_updates_only";
	public static final String ACTION_UNTAR_START = MapApp.packageName + ".action.untar.start";
	public static final String ACTION_UNTAR_FINISH = MapApp.packageName + ".action.untar.finish";
	public static final String ACTION_UNTAR_FAILED = MapApp.packageName + ".action.untar.failed";
	public static final String ACTION_FINISHED_ALL_DOWNLOADS = MapApp.packageName + ".action.finished.all.downlaod";
	public static final String ACTION_WRONG_RESOURCE_FILE = MapApp.packageName + ".ResourceDownloader.action.WRONG_RESOURCE_FILE";

	private Context context;
	private SharedPreferences prefs;
	/**
	 * After prepareDownload this is true only when no manifest file was on disk; when one exists,
	 * the stored flag is consumed and the field ends false.
	 */
	private boolean firstDownload = false;

	public ResourceDownloader(Context context) {
		this.context = context;
		prefs = context.getSharedPreferences("downloader_resource", Context.MODE_PRIVATE);
	}

	/**
	 * Returns true when resources need downloading, and in that case resets the cursor to the
	 * first manifest item. It also returns true, without touching the cursor, when no manifest is
	 * loaded yet. CRCs from the manifest file on disk are first merged into the stored list, so
	 * its resources count as installed; any loaded item whose CRC is absent then marks the set
	 * incomplete.
	 */
	public boolean prepareDownload() {
		boolean hasError = false;
		if (!ManifestManager.getInstance().isManifestLoaded()) {
			return true;
		}
		if (manifestExists()) {
			firstDownload = prefs.getBoolean("is_first_downlaod", true);
			if (firstDownload) {
				prefs.edit().putBoolean("is_first_downlaod", false).commit();
				firstDownload = false;
			}
			// Must run before getCrcList so that the on-disk manifest's CRCs are part of the
			// comparison below.
			addCrcsFromManifest();
			List<String> crcList = getCrcList();
			for (ManifestItem item : ManifestManager.getInstance().getItems()) {
				if (!crcList.contains(item.getCrc())) {
					hasError = true;
					break;
				}
			}
		} else {
			firstDownload = true;
			hasError = true;
		}
		// file_count is compared against indexes into the full item list, so it counts every item;
		// downloadNextFile skips the "update_images" ones.
		if (hasError) {
			SharedPreferences.Editor editor = prefs.edit();
			int fileCount = ManifestManager.getInstance().getItems().size();
			// save file count
			editor.putInt("file_count", fileCount);
			// save current file no
			editor.putInt("current_file_no", 0);
			editor.commit();
		}

		return hasError;
	}

	/**
	 * Writes to the same preferences file as the instance does, so downloadNextFileIfAllowed picks
	 * the value up on its next call.
	 */
	public void setSilentUpdatesOnly(Context context, boolean value) {
		SharedPreferences prefs = context.getSharedPreferences("downloader_resource", Context.MODE_PRIVATE);
		prefs.edit().putBoolean(ResourceDownloader.ACTION_PERFORM_SILENT_UPDATES_ONLY, value).commit();
	}

	public void setShouldShowLoginButton(boolean value) {
		prefs.edit().putBoolean("should_show_login_button", value).commit();
	}

	public void setDownloadInProgress(int value) {
		prefs.edit().putInt("download_in_progress", value).commit();
	}

	public boolean downloadNextFileIfAllowed(Context context) {
		return ResourceDownloader.downloadNextFile(context, isSilentUpdatesOnly(context));
	}

	/**
	 * Handles one manifest item per call, the one at the stored cursor, and returns false only
	 * when the cursor has reached file_count. The item is skipped when its CRC is already
	 * recorded, when it is an update_images entry, or when skippUpdatePrompt is set and its update
	 * type is not silent; otherwise it is queued as a tracked download. Either way the cursor
	 * moves on by one and a skip or started broadcast is sent, so three items take three calls
	 * plus a final one that returns false.
	 */
	public static boolean downloadNextFile(Context context, boolean skippUpdatePrompt) {
		SharedPreferences prefs = context.getSharedPreferences("downloader_resource", Context.MODE_PRIVATE);
		int curFileNo = prefs.getInt("current_file_no", 0);
		if (curFileNo == prefs.getInt("file_count", 0)) {
			return false;
		} else {
			ManifestItem item = ManifestManager.getInstance().getItems().get(curFileNo);

			String[] a = prefs.getString("crc_list", "").split("\\,");
			List<String> list;
			if (a.length > 0) {
				list = new ArrayList<String>(Arrays.asList(a));
				if (list.contains(item.getCrc())
						|| "update_images".equals(item.getType())
						|| (skippUpdatePrompt && !item.getUpdateType().equalsIgnoreCase("silent"))) {
					prefs.edit().putInt("current_file_no", prefs.getInt("current_file_no", 0) + 1).commit();
					context.sendBroadcast(new Intent(ResourceDownloader.ACTION_SKIP_DOWNLOAD));
					return true;
				}
				// The CRC is recorded once the file is extracted (DownloadFinishReceiver), not here,
				// so a cancelled or failed download is tried again on later checks.
			}

			// Map items have their name and folder stored through LocaleDbHelper before the file
			// itself is queued.
			if ("map".equals(item.getType())) {
				CQMapInfoExtended map = new CQMapInfoExtended();
				map.setName(item.getDescription());
				map.setFolderPath(item.getCopyPath());
				new LocaleDbHelper(context).updateMapInfo(map);
			}
			ResourceDownloader.queueTrackedDownload(item, context);
			prefs.edit().putInt("current_file_no", prefs.getInt("current_file_no", 0) + 1).commit();
			context.sendBroadcast(new Intent(ResourceDownloader.ACTION_DOWNLOAD_STARTED));
			return true;
		}
	}

	/**
	 * The tracked variant also sets download_in_progress to 2; the other leaves that state as it
	 * is.
	 */
	public static void startFileDownload(Context context, ManifestItem item, boolean trackEnabled) {
		if (!trackEnabled) {
			// start downloading the file
			queueDownload(item, context);
		} else {
			// start downloading the file and mark the download as in progress
			queueTrackedDownload(item, context);
		}

	}

	/**
	 * Sums the sizes of items whose CRC is not yet recorded. The package size is added only when
	 * the IS_EXTRA_STORAGE_FILES flag is set, matching the space check in canDownload.
	 */
	public float getPendingSize() {
		float size = 0;
		String[] a = prefs.getString("crc_list", "").split("\\,");
		List<String> list = null;
		list = new ArrayList<String>(Arrays.asList(a));

		for (ManifestItem item : ManifestManager.getInstance().getItems()) {
			if (!list.contains(item.getCrc())) {
				size += item.getDiskSize();
				if (context.getResources().getBoolean(BoolRes.IS_EXTRA_STORAGE_FILES)) {
					size += item.getPackageSize();
				}
			}
		}
		return size;
	}

	/**
	 * Selects the same items as getPendingSize but counts only their package sizes, and gives 0
	 * when the extra storage flag is off.
	 */
	public float getPendingExtraSize() {
		float size = 0;
		String[] a = prefs.getString("crc_list", "").split("\\,");
		List<String> list = null;
		list = new ArrayList<String>(Arrays.asList(a));

		for (ManifestItem item : ManifestManager.getInstance().getItems()) {
			if (!list.contains(item.getCrc())) {
				if (context.getResources().getBoolean(BoolRes.IS_EXTRA_STORAGE_FILES)) {
					size += item.getPackageSize();
				}
			}
		}
		return size;
	}

	/**
	 * Reads the manifest file on disk and records each non-empty resources[].crc; any read or
	 * parse failure is logged and leaves the CRCs added so far in place.
	 */
	private void addCrcsFromManifest() {
		File manifest = new File(StoragePaths.getRootFolder(), "manifest");
		JsonReader reader = null;
		try {
			reader = new JsonReader(new FileReader(manifest));
			JsonElement el = new JsonParser().parse(reader);

			for (JsonElement jsonElement : el.getAsJsonObject().getAsJsonArray("resources")) {
				String crc = jsonElement.getAsJsonObject().get("crc").getAsString();
				if (crc != null && !crc.isEmpty()) {
					addCrc(crc);
				}

			}
		} catch (Exception e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
		}
	}

	/**
	 * Duplicates are ignored, so the stored comma-joined list holds each CRC once.
	 */
	public void addCrc(String crc) {
		List<String> list = getCrcList();
		if (list.contains(crc)) {
			return;
		}
		list.add(crc);
		prefs.edit().putString("crc_list", joinCrcs(list)).commit();
	}

	/**
	 * Removes the queued download if an id is stored, then clears the cursor, id, state and
	 * record. crc_list is kept, so finished resources stay skipped on the next run.
	 */
	public void cancelDownload() {
		long downloadId = getDownloadId();
		if (downloadId != -1) {
			((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).remove(downloadId);
		}
		prefs.edit().remove("download_id").remove("current_file_no").remove("file_count").remove("download_in_progress").remove("current_download_rec")
				.commit();
	}

	public boolean isFirstDownload() {
		return firstDownload;
	}

	public boolean isSilentUpdatesOnly(Context context) {
		return context.getSharedPreferences("downloader_resource", Context.MODE_PRIVATE).getBoolean(ResourceDownloader.ACTION_PERFORM_SILENT_UPDATES_ONLY,
				false);
	}

	// checks if there are new updates, which not yet downloaded and are set to
	// be silently downloadable
	public boolean hasPendingSilentUpdates() {
		boolean result = false;
		String[] a = prefs.getString("crc_list", "").split("\\,");
		List<String> list = null;
		list = new ArrayList<String>(Arrays.asList(a));
		float size = 0;
		for (ManifestItem item : ManifestManager.getInstance().getItems()) {
			if (!list.contains(item.getCrc()) && item.getUpdateType().equals("silent")) {

				size += item.getDiskSize();
				size += item.getPackageSize();

				result = true;
			}
		}
		// Sizes are in the units canDownload passes to hasFreeSpace as megabytes. For example,
		// pending silent items of 15 and 8 give 23, which is over 20, so the result becomes false
		// even though silent updates exist.
		if (size > 20) {
			result = false;
		}
		return result;
	}

	public void restartDownload(ManifestItem item) {
		// State 3 is what isDownloading checks for; queueDownload does not write the state, so it
		// is set here first.
		setDownloadInProgress(3);
		queueDownload(item, context);
	}

	/**
	 * States 2 and 4 count as interrupted; queueTrackedDownload sets 2 when it enqueues.
	 */
	public boolean isDownloadInterrupted() {
		return getDownloadInProgress() == 2
				|| getDownloadInProgress() == 4;
	}

	public boolean isDownloading() {
		return prefs.getInt("download_in_progress", 0) == 3;
	}

	public long getDownloadId() {
		return prefs.getLong("download_id", -1);
	}

	public int getFileCount() {
		return prefs.getInt("file_count", 0);
	}

	public int getCurrentFileNo() {
		return prefs.getInt("current_file_no", 0);
	}

	public int getDownloadInProgress() {
		return prefs.getInt("download_in_progress", 0);
	}

	/**
	 * Splits the comma-joined string written by joinCrcs into a fresh mutable list, so callers
	 * such as addCrc can append to it.
	 */
	public List<String> getCrcList() {
		String[] a = prefs.getString("crc_list", "").split("\\,");
		List<String> list = new ArrayList<String>();
		if (a.length > 0) {
			list.addAll(new ArrayList<String>(Arrays.asList(a)));
		}
		return list;
	}

	static public void clearCrcList(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("downloader_resource", Context.MODE_PRIVATE);
		prefs.edit().remove("crc_list").commit();
	}

	public boolean shouldShowLoginButton() {
		return prefs.getBoolean("should_show_login_button", true);
	}

	/**
	 * Returns false if any pending item has update type prompt, or if the pending silent items
	 * together exceed 20; items of other types are ignored. With no pending items it returns true.
	 */
	public boolean allUpdatesSilent() {
		boolean result = true;
		String[] a = prefs.getString("crc_list", "").split("\\,");
		List<String> list = null;
		list = new ArrayList<String>(Arrays.asList(a));
		float size = 0;
		for (ManifestItem item : ManifestManager.getInstance().getItems()) {
			if (!list.contains(item.getCrc())) {
				switch (item.getUpdateType()) {
				case "silent":
					size += item.getDiskSize();
					size += item.getPackageSize();
					break;
				case "prompt":
					result = false;
					break;
				}
			}
		}
		if (size > 20) {
			result = false;
		}
		return result;
	}

	// 8 - finished
	public boolean isDownloadFinished() {
		boolean result = false;
		if (getDownloadInProgress() == 8) {
			result = true;
		}
		return result;
	}

	/**
	 * The default "{}" parses to an item with unset fields rather than null. When the stored JSON
	 * cannot be parsed, an interrupted download is rebuilt from the manifest item at the cursor
	 * and saved back; otherwise all download state is cleared and null is returned.
	 */
	public ManifestItem getCurrentDownloadRecord() {
		ManifestItem result = null;
		String jsonString = prefs.getString("current_download_rec", "{}");
		Gson gson = new Gson();
		try {
			result = gson.fromJson(jsonString, ManifestItem.class);
		} catch (JsonSyntaxException e) {
			if (isDownloadInterrupted()) {
				int curFileNo = prefs.getInt("current_file_no", 0);
				ManifestItem item = ManifestManager.getInstance().getItems().get(curFileNo);
				prefs.edit().putString("current_download_rec", gson.toJson(item)).commit();
				result = item;
			} else {
				cancelDownload();
			}
		}
		return result;
	}

	/**
	 * Needs both mounted external storage and free space above the item's disk size, plus its
	 * package size when extra storage files are on.
	 */
	public static boolean canDownload(Context context, ManifestItem item) {
		boolean result = false;
		float requiredSize = item.getDiskSize() + 0;
		if (context.getResources().getBoolean(BoolRes.IS_EXTRA_STORAGE_FILES)) {
			requiredSize = requiredSize + item.getPackageSize();
		}
		result = hasFreeSpace(requiredSize, StoragePaths.getRootFolder());
		boolean emryResult = Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED);
		if (!emryResult) {
			result = false;
		}
		return result;
	}

	/**
	 * The file is saved under the storage path with the last URL segment as its name, so a URL
	 * ending in maps/pack.tar gives pack.tar. The id, state 2 and a JSON copy of the item are
	 * committed after enqueueing so that getDownloadId and getCurrentDownloadRecord can find them.
	 */
	private static void queueTrackedDownload(ManifestItem item, Context context) {
		SharedPreferences prefs = context.getSharedPreferences("downloader_resource", Context.MODE_PRIVATE);
		DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(item.getUrl()));
		String[] url = item.getUrl().split("\\/");
		File file = new File(StoragePaths.getStoragePath(), url[url.length - 1]);
		file.getParentFile().mkdirs();
		request.setDestinationUri(Uri.fromFile(file));
		request.setTitle(context.getString(StringRes.MSM_DOWNLOADING_MAP));
		request.setDescription(item.getDescription());

		Gson gson = new Gson();
		String json = gson.toJson(item);

		long downloadId = downloadManager.enqueue(request);
		prefs.edit().putLong("download_id", downloadId).putInt("download_in_progress", 2)
				.putString("current_download_rec", json).commit();

	}

	/**
	 * Identical to queueTrackedDownload except that download_in_progress is not written.
	 */
	private static void queueDownload(ManifestItem item, Context context) {
		SharedPreferences prefs = context.getSharedPreferences("downloader_resource", Context.MODE_PRIVATE);
		DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(item.getUrl()));
		String[] url = item.getUrl().split("\\/");
		File file = new File(StoragePaths.getStoragePath(), url[url.length - 1]);
		file.getParentFile().mkdirs();
		request.setDestinationUri(Uri.fromFile(file));
		request.setTitle(context.getString(StringRes.MSM_DOWNLOADING_MAP));
		request.setDescription(item.getDescription());

		Gson gson = new Gson();
		String json = gson.toJson(item);

		long downloadId = downloadManager.enqueue(request);
		prefs.edit().putLong("download_id", downloadId).putString("current_download_rec", json).commit();
	}

	// true if more than the given number of megabytes is free at the path
	public static boolean hasFreeSpace(float megabytes, String path) {

		boolean result = false;

		StatFs stat;

		try {
			stat = new StatFs(path);
		} catch (Exception e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
			return result;
		}

		// Integer division truncates to whole megabytes and the comparison is strict. With 20.7 MB
		// free the value is 20, so a 20 MB request fails. A StatFs failure above also yields
		// false.
		long availableSpace = stat.getAvailableBytes() / 1024L / 1024L;

		if (availableSpace > megabytes) {

			result = true;

		}

		return result;

	}

	/**
	 * Reverses the split in getCrcList: [a, b, c] becomes a,b,c, and an empty list becomes an
	 * empty string.
	 */
	public static String joinCrcs(List<String> order) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < order.size(); i++) {
			sb.append(order.get(i));
			if (i != order.size() - 1) {
				sb.append(",");
			}
		}
		return sb.toString();
	}

	public static boolean manifestExists() {
		File manifest = new File(StoragePaths.getRootFolder(), "manifest");
		return manifest.exists();
	}

}
