/*
 * Drives the map update. A LoadingController request with id 5 comes back through makeRequest,
 * which gathers the manifest from the root folder's manifest file, a storage volume's update
 * folder or the web API; handleResponse then tells the listener the request was handled.
 * checkUpdates asks the ResourceDownloader whether files are pending. It then either untars files
 * supplied on a volume or shows dialogs about size, manual download, free space and mobile data
 * before it starts a download. Each outcome, error and dialog choice reaches the caller through
 * the UpdateListener, and tryResumeDownload picks up a download or untar left from an earlier run.
 */
package app.downloader;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

import app.navigation.BoolRes;
import app.navigation.FormatUtils;
import app.navigation.LoadingController;
import app.navigation.ResponseHandler;
import app.navigation.Strings;
import app.navigation.WebAPI;
import app.update.VersionChecker;
import navigation.ui.ConfirmDialogBuilder;
import sg.elterio.norvetia.utils.UntarService;

public class MapUpdateController implements ResponseHandler {
	public interface UpdateListener {
		
		/** No download is needed, or the user chose not to download */
		public void onNoUpdateNeeded();
		
		/** A download has been started */
		public void onDownloadStarted();

		/** Show some UI, to indicate we are untarring*/
		public void onUntarStarted();

		/** Called once the manifest request has been handled */
		public void onManifestRequestHandled();
		
		/** If any errors occurred */
		public void onError(ErrorCode errorCode);
		
		/** When we resume an interrupted download */
		public void onDownloadResumed();
	}
	
	public enum ErrorCode {
		SdCardNotMounted, // The SD Card is not properly mounted
		NoInternetAvailable, // The user has no internet connection in this app.
		UnableToFetchManifest,
		DownloadMapsManually,
		MapNotFound,
		NoSpace,
		ForceSoftwareUpdate,
		NoAlternateStorage,
		NoWifi,
	}
	
	/**
	 * The preferences file name is derived from the class name; it holds only the saved software
	 * version.
	 */
	private final static String PREF_NAME = MapUpdateController.class.getCanonicalName() + ".SoftwareInfoForMapCheck";
	
	private Context context;
	private UpdateListener listener;
	private ResourceDownloader mapManager;
	private LoadingController requestHandler;
	
	/**
	 * The LoadingController gets this object as its ResponseHandler, so its requests come back
	 * through makeRequest and handleResponse.
	 */
	public MapUpdateController(Context cxt, UpdateListener listener) {
		this.context = cxt;
		this.listener = listener;
		
		requestHandler = new LoadingController();
		requestHandler.init(context, this);
		
		mapManager= new ResourceDownloader(context);
	}
	
	/**
	 * Shown by startUpdateFlow when not every pending update is silent and Wi-Fi is not connected.
	 * Confirming starts the same download as beginDownload, and declining reports NoWifi.
	 */
	private void promptMobileDataDownload() {
		ConfirmDialogBuilder builder = new ConfirmDialogBuilder(context);
		builder.setTitle(context.getString(Strings.mobile_download_title));
		builder.setMessage(context.getString(Strings.mobile_download_message));
		builder.setPositiveButton(context.getString(Strings.download_anyway), new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				ensureDownloadDir();
				mapManager.downloadNextFileIfAllowed(context);
				listener.onDownloadStarted();
			}
		});
		builder.setNegativeButton(context.getString(Strings.mobile_download_cancel), new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				listener.onError(ErrorCode.NoWifi);
			}
		});
		builder.setCancelable(false);
		builder.show();
	}
	
	/**
	 * Creates the root folder if needed, asks the ResourceDownloader to start its next file, then
	 * reports the start.
	 */
	private void beginDownload() {
		ensureDownloadDir();
		mapManager.downloadNextFileIfAllowed(context);
		listener.onDownloadStarted();
	}
	
	private void startDownload() {
		// Limits the ResourceDownloader to silent updates before the checks. This path is taken
		// when the user skips the offered update but silent updates are still pending.
		mapManager.setSilentUpdatesOnly(context, true);
		if (!checkPrerequisites()) {
			return;
		}
		beginDownload();
	}
	
	private boolean checkPrerequisites() {
		float mapSize = mapManager.getPendingSize();
		// A pending size of zero is reported as a failed manifest fetch, because nothing could be
		// sized.
		if (mapSize == 0) {
			listener.onError(ErrorCode.UnableToFetchManifest);
			return false;
		}
		
		// Check if the SD Card can be written to.
		if (!isStorageWritable()) {
			listener.onError(ErrorCode.SdCardNotMounted);
			return false;
		}
		
		// Check if space is available in the base location
		if (!ResourceDownloader.hasFreeSpace(mapSize, StoragePaths.getInstance(context).getRootFolderPath())) {
			final String alternateRoot = StoragePaths.findStorageRoot(mapSize);
			
			if (alternateRoot == null || !context.getResources().getBoolean(BoolRes.use_app_external_storage)) {
				listener.onError(ErrorCode.NoSpace);
				return false;
			}
			
			ConfirmDialogBuilder spaceMissingDialog = new ConfirmDialogBuilder(context);
			spaceMissingDialog.setCancelable(false);
			spaceMissingDialog.setMessage(Strings.no_space_message);
			spaceMissingDialog.setPositiveButton(Strings.use_alternate_storage, new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					StoragePaths.getInstance(context).setCustomRoot(alternateRoot);
					startUpdateFlow();
				}
			});
			spaceMissingDialog.setNegativeButton(Strings.alternate_storage_cancel, new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					listener.onError(ErrorCode.NoAlternateStorage);
				}
			});
			
			spaceMissingDialog.show();
			
			return false;
		}
		
		return true;
	}	
	
	private void startUntar() {
		// Builds the request for the item being downloaded; a copy path leading outside the root
		// folder is reported as MapNotFound and no service is started.
		Intent serviceIntent = untarRequest(context, mapManager.getCurrentDownloadRecord());
		if (serviceIntent == null) {
			listener.onError(ErrorCode.MapNotFound);
			return;
		}
		
		UntarService.startUntar(context, serviceIntent);
		
		listener.onUntarStarted();
	}
	
	/**
	 * The UntarService request for a downloaded manifest item: its file in the storage path,
	 * extracted into its copy path under the root folder; null when that path leads outside it.
	 */
	static Intent untarRequest(Context context, ManifestItem mi) {
		// The file name is the last segment of the URL, for example "a/b/maps.tar" gives
		// "maps.tar", and the file is looked up in the download storage path.
		String[] urlSplit = mi.getUrl().split("\\/");
		String fileName = urlSplit[urlSplit.length - 1];
		
		File downloaderFile = new File(StoragePaths.getStoragePath(), fileName);
		
		String outputBase = StoragePaths.getRootFolder() + "/";
		// The root folder string ends with a slash, so the copy path is appended as a path
		// relative to it.
		String outputPath = outputBase + mi.getCopyPath();
		if (!isInsideFolder(outputBase, outputPath)) {
			return null;
		}
		
		Intent serviceIntent = new Intent(context, UntarService.class);
		serviceIntent.putExtra("qi.mnav.downloader.extra_input_file_path", downloaderFile.getAbsolutePath());
		serviceIntent.putExtra("qi.mnav.downloader.extra_output_file_path", outputPath);
		serviceIntent.putExtra("qi.mnav.downloader.extra_should_quit_after_untar", true);
		return serviceIntent;
	}
	
	/**
	 * Compares canonical paths, so ".." segments and symbolic links are resolved before the prefix
	 * test. A separator is appended to the base so that a sibling such as /data/maps2 does not
	 * pass as inside /data/maps, and a copy path "../x" under /data/maps resolves to /data/x and
	 * fails. Any IOException counts as outside.
	 */
	private static boolean isInsideFolder(String base, String path) {
		try {
			String basePath = new File(base).getCanonicalPath();
			String targetPath = new File(path).getCanonicalPath();
			if (targetPath.equals(basePath)) {
				return true;
			}
			String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
			return targetPath.startsWith(prefix);
		} catch (IOException e) {
			return false;
		}
	}
	
	// This is the core of downloading based on manifest. It will determine if the map should be
	// redownloaded or not.
	private void checkForUpdate() {
		// Checking if the map exists for first time
		if (!ResourceDownloader.manifestExists() && !ManifestManager.getInstance().isManifestLoaded()) {
			if (isNetworkConnected()) {
				if (!ManifestManager.getInstance().isManifestLoaded()) {
					listener.onError(ErrorCode.UnableToFetchManifest);
					
					return;
				}
			} else {
				// First time map download requires internet connection
				listener.onError(ErrorCode.NoInternetAvailable);
				
				return;
			}
		}
		
		// true means files are pending. For a manifest from the update folder, a first download is
		// untarred by broadcast at once and later ones are confirmed first. For any other source,
		// a first download shows the manual download prompt and later ones show the size dialog.
		if (mapManager.prepareDownload()) {
			if (ManifestManager.getInstance().getSource() == ManifestManager.MANIFEST_SOURCE_PC) {
				boolean isFirstDownload = mapManager.isFirstDownload();
				if (!isFirstDownload) {
					showDownloadConfirmDialog();
				} else {
					UpdateFiles.sendUntarRequest(context);
					listener.onUntarStarted();
				}
			} else {
				boolean showManualDownloadOptions = mapManager.isFirstDownload();
				if (showManualDownloadOptions) {
					showManualDownloadPrompt();
				} else {
					showDownloadSizeDialog();
				}
			}
			
			return;
		} else if (ResourceDownloader.manifestExists()) {
			listener.onNoUpdateNeeded();
		} else {
			listener.onError(ErrorCode.MapNotFound);
		}
	}
		
	/**
	 * Auto update here means reading a manifest from a storage volume's update folder, the way
	 * fetchUpdateManifest uses this flag.
	 */
	public static boolean isAutoUpdateAllowed(Context context) {
		return context.getResources().getBoolean(BoolRes.allow_auto_update);
	}
	
	public static boolean isManualDownloadAllowed(Context context) {
		return context.getResources().getBoolean(BoolRes.allow_manual_download);
	}
	
	private boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        
        // getActiveNetworkInfo returns null when no network is active, which counts as not
        // connected.
        return activeNetwork != null && activeNetwork.isConnected();
	}
		
	public static boolean isUpdateAllowed(Context context) {
		return context.getResources().getBoolean(BoolRes.allow_update);
	}
	
	/**
	 * Checks if a download is ready to continue.
	 * @return true if the download is complete, false otherwise.
	 */
	private boolean isDownloadComplete() {		
		// 2: a download is in progress
		if (mapManager.getDownloadInProgress() != 2) {
			return false;
		} else {
			long downloadId = mapManager.getDownloadId();
			
			DownloadManager.Query query = new DownloadManager.Query();
			query.setFilterById(downloadId);
			
			DownloadManager dManager = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
			Cursor cursor = dManager.query(query);
			
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				int downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
				cursor.close();
				
				return DownloadManager.STATUS_SUCCESSFUL == downloadStatus;
			} else {
				cursor.close();
				return true;
			}
		}			
	}
	
	private void showManualDownloadPrompt() {
		// When manual download is not allowed, the prompt is skipped and the download flow starts
		// directly.
		if (!isManualDownloadAllowed(context)) {
			startUpdateFlow();
			return;
		}
		
		ConfirmDialogBuilder builder = new ConfirmDialogBuilder(context);
		builder.setMessage(Strings.manual_download_prompt);
		builder.setPositiveButton(Strings.download, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				startUpdateFlow();
			}
			
		});
		builder.setNegativeButton(Strings.download_manually, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				ensureDownloadDir();
				Toast.makeText(context, Strings.download_manually_toast, Toast.LENGTH_SHORT).show();
				listener.onError(ErrorCode.DownloadMapsManually);
			}
		});
		builder.setCancelable(false);
		
		Dialog d = builder.create();
		d.show();
	}
	
	private void showDownloadSizeDialog() {
		// When every pending update is silent there is nothing to ask, so the flow starts at once.
		if (mapManager.allUpdatesSilent()) {
			startUpdateFlow();
			return;
		}
		
		ConfirmDialogBuilder builder = new ConfirmDialogBuilder(context);
		builder.setTitle(Strings.update_available_title);
		builder.setCancelable(false);
		// The size shown is getPendingExtraSize truncated to an int, for example 12.9 is shown as
		// 12.
		builder.setMessage(FormatUtils.getFormattedString(context, Strings.update_size_message, new String[]{String.valueOf((int) mapManager.getPendingExtraSize())}));
		
		builder.setPositiveButton(Strings.download, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				startUpdateFlow();
			}
			
		});
		
		if (isManualDownloadAllowed(context)) {
			builder.setNegativeButton(Strings.download_manually, new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					ensureDownloadDir();
					Toast.makeText(context, Strings.download_manually_toast, Toast.LENGTH_SHORT).show();
					listener.onError(ErrorCode.DownloadMapsManually);
				}
			});		
		}
		
		// Skipping still downloads any pending silent updates, with the ResourceDownloader
		// switched to silent-only first.
		builder.setNeutralButton(Strings.skip_update, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (mapManager.hasPendingSilentUpdates()) {
					startDownload();
				} else {
					listener.onNoUpdateNeeded();
				}
			}
		});
		
		Dialog d = builder.create();
		d.show();
	}
	
	private void showDownloadConfirmDialog() {
		ConfirmDialogBuilder builder = new ConfirmDialogBuilder(context);
		builder.setTitle(Strings.update_available_title);
		builder.setCancelable(false);
		builder.setMessage(FormatUtils.getFormattedString(context, Strings.update_size_message, new String[]{String.valueOf((int) mapManager.getPendingExtraSize())}));
		
		builder.setPositiveButton(Strings.install_update, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Installing a locally supplied update only broadcasts the untar request; nothing
				// is downloaded.
				UpdateFiles.sendUntarRequest(context);
				listener.onUntarStarted();
			}
		});
		builder.setNeutralButton(Strings.skip_update, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				listener.onNoUpdateNeeded();
			}
		});
		builder.setCancelable(false);
		
		Dialog d = builder.create();
		d.show();
	}
	
	private void startUpdateFlow() {
		// Every dialog path that starts a download passes through these checks, and the
		// alternate-storage choice re-enters here after moving the root.
		if (!checkPrerequisites()) {
			return;
		}

		if (mapManager.allUpdatesSilent()) {
			beginDownload();
			return;
		} else {		
			// isMobileConnected is true only when Wi-Fi is connected, so the mobile data prompt
			// appears whenever Wi-Fi is not.
			if (!isMobileConnected()) {
				promptMobileDataDownload();
			} else {
				beginDownload();
			}
		}		
	}

	public void checkUpdates() {
		checkForUpdate();
	}
	
	public void restartRequest() {
		// Re-registers this object with the handler before the request, so makeRequest and
		// handleResponse receive it.
		requestHandler.init(context, this);
		// 5: fetch the update manifest
		requestHandler.showLoadingInView(5, null);
	}
	
	/**
	 * Tries to resume a download, if there is one.
	 * @return true if a download should continue on, false otherwise.
	 */
	public boolean tryResumeDownload() {
		// An interrupted download is checked before a finished one, and storage is checked only
		// when neither applies. The storage error also returns true after it is reported.
		if (mapManager.isDownloadInterrupted()) {
			// check if the download is done
			if (isDownloadComplete()) {
				Intent updateIntent = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
				context.sendBroadcast(updateIntent); // tells the resource downloader that we have a complete download.
			}
			
			this.listener.onDownloadResumed();
			return true;
		} else if (mapManager.isDownloadFinished()) {
			startUntar();
			
			return true;
		} else if (!isStorageWritable()) {
			listener.onError(ErrorCode.SdCardNotMounted);
			return true;
		} else {
			return false;
		}		
	}
	
	@Override
	public void handleResponse(int messageID) {
		// 5: fetch the update manifest
		if (messageID == 5) {
			listener.onManifestRequestHandled();
		}
	}
	
	public void ensureDownloadDir() {
		File f = new File(StoragePaths.getRootFolder());
		// mkdir creates only the last folder, so it succeeds only when the root's parent already
		// exists.
		if(!f.exists()) f.mkdir();
	}
	
	public ResourceDownloader getMapManager() {
		return mapManager;
	}
	
	public int getSavedSwVersion(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, 0);
		// Returns 0 when no version has been saved.
		return prefs.getInt("SwVersion", 0);
	}
	
	public LoadingController getRequestHandler() {
		return requestHandler;
	}

	@Override
	public void makeRequest(int messageID) {
		// Fetching the update manifest
		if (messageID == 5) {
			this.fetchUpdateManifest();
		}
	}
	
	/**
	 * Determines whether the SD card needs to be mounted or not.
	 * @return true if the SD Card is properly mounted; false otherwise
	 */
	public boolean isStorageWritable() {		
		File rootDirectory = new File(StoragePaths.getRootFolder());
		// canWrite is false for a folder that does not exist. With app external storage
		// configured, the external volume must also report as mounted.
		boolean directoryExists = rootDirectory.canWrite();
		
		if (context.getResources().getBoolean(BoolRes.use_app_external_storage)) {
			String db = Environment.getExternalStorageState();
			directoryExists = db.equalsIgnoreCase(Environment.MEDIA_MOUNTED) && directoryExists;			
		}
		
		return directoryExists;
	}
		
	public boolean isMobileConnected() {
		ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifiNetwork = cm != null ? cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) : null;
		return wifiNetwork != null && wifiNetwork.isConnected();
	}
	
	/**
	 * Initiates a manifest request.
	 */
	public void fetchUpdateManifest() {
		// The order sets precedence. A manifest file in the root folder is loaded first when
		// nothing is loaded yet. A manifest from a volume's update folder then wins and ends the
		// fetch if saveManifest accepts it; an empty read is rejected and falls through to the web
		// API.
		if(ResourceDownloader.manifestExists() && !ManifestManager.getInstance().isManifestLoaded()) {
			ManifestManager.getInstance().saveManifest(context, ManifestManager.getInstance().readManifestFile(), ManifestManager.MANIFEST_SOURCE_SD);
		} 
		
		if (MapUpdateController.isAutoUpdateAllowed(context)) {
			String fileUpdate = UpdateFiles.readManifest();
			if (ManifestManager.getInstance().saveManifest(context, fileUpdate, ManifestManager.MANIFEST_SOURCE_PC))
				return;
		}
		
		if (MapUpdateController.isUpdateAllowed(context)) {
			WebAPI webAPI = new WebAPI();
			ManifestManager.getInstance().saveManifest(context, webAPI.readMapsUsage(), ManifestManager.MANIFEST_SOURCE_INTERNET);	
			// The latest published app version, which VersionChecker's update dialog compares.
			String latestVersion = webAPI.fetchStoredValue();
			// An empty reply skips saving; a non-empty one is passed to parseInt as a plain
			// integer.
			if (latestVersion.length() > 0) {
				new VersionChecker(context, null).saveLatestVersion(Integer.parseInt(latestVersion));
			}
		}
	}
	
	public void saveSwVersion(Context context, int version) {
		SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, 0);
		prefs.edit()
			.putInt("SwVersion", version)
			.commit();
	}
}
