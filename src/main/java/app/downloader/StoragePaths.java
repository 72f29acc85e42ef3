/*
 * Works out two static folders when the singleton is first created: the root folder that holds the
 * maps and the storage path that downloads go to. init picks the root from configuration, prefers
 * a custom root saved in preferences, creates the folder and reads any saved download path. On a
 * fresh install, meaning no interrupted or finished download and no manifest file, init removes
 * the saved paths, clears the CRC list and cancels any download. setCustomRoot moves both folders
 * to another volume and saves them. The static getters return null until getInstance has run once.
 */
package app.downloader;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;

import app.navigation.BoolRes;
import app.navigation.MapApp;
import app.navigation.Strings;
import qi.mnav.util.StorageUtils;

public class StoragePaths {
	private static String rootFolder;
	private static String storagePath;
	
	private static StoragePaths instance;
	private Context context;
	
	private SharedPreferences prefs;
	
	private StoragePaths(Context context) {
		// Holds only the application context, which each getInstance call refreshes.
		this.context = context.getApplicationContext();
		this.prefs = this.context.getSharedPreferences("pathprefs", Context.MODE_PRIVATE);
		
		init();
	}
	
	private boolean isFreshInstall() {
		ResourceDownloader manager = new ResourceDownloader(context);
		return !manager.isDownloadInterrupted() && !manager.isDownloadFinished() && !ResourceDownloader.manifestExists();
	}
	
	public static String findStorageRoot(float requiredSpace) {
		// Volumes are tried in StorageUtils order and the first with enough free space wins;
		// returns null when none has room.
		for (StorageUtils.Volume uri: StorageUtils.getVolumes()) {
			if (ResourceDownloader.hasFreeSpace(requiredSpace, uri.path)) {
				return uri.path + "/";
			}
		}
		
		return null;
	}
	
	private static String buildStoragePath(String root) {
		StringBuilder storagePathBuilder = new StringBuilder();
		if (!root.endsWith("/")) {
			root = root.concat("/");
		}
		// For a root "/mnt/ext" this gives "/mnt/ext/Android/data/<package>/files/Download/".
		storagePathBuilder.append(root).append("Android/data/");
		storagePathBuilder.append(MapApp.packageName);
		storagePathBuilder.append("/files/Download/");
		return storagePathBuilder.toString();
	}
	
	public static String getStoragePath() {
		return storagePath;
	}
	
	public static StoragePaths getInstance(Context context) {
		if (instance == null) {
			instance = new StoragePaths(context);
		}
		instance.context = context.getApplicationContext();
		
		return instance;
	}
	
	public static String getRootFolder() {
		return rootFolder;
	}
	
	private String buildRootFolder(String root) {
		StringBuilder rootFolderBuilder = new StringBuilder();
		String folderName = getFolderName();
		if (!root.endsWith("/")) {
			root = root.concat("/");
		}
		rootFolderBuilder.append(root).append("Android/data/");
		rootFolderBuilder.append(MapApp.packageName);
		rootFolderBuilder.append("/files/");
		// The root folder is the map folder name under the same app files directory that
		// buildStoragePath uses.
		rootFolderBuilder.append(folderName).append("/");
		return rootFolderBuilder.toString();
	}
	
	private String getFolderName() {
		return context.getResources().getString(Strings.map_folder_name);
	}
	
	public String getRootFolderPath() {
		File rootFile = new File(rootFolder);
		if (rootFile.exists()) {
			return rootFile.getAbsolutePath();
		}
		
		File parent = rootFile.getParentFile();
		
		// Walks up to the nearest existing ancestor so a free-space check can run before the root
		// folder exists; for example, a missing ".../files/maps/" resolves to ".../files" when
		// that exists.
		while (parent != null && !parent.exists()) {
			parent = parent.getParentFile();
		}
		return parent != null ? parent.getAbsolutePath() : rootFile.getAbsolutePath();
	}
	
	private String getDefaultRoot() {
		
		if (context.getResources().getBoolean(BoolRes.use_external_storage_root))
			return Environment.getExternalStorageDirectory().getAbsolutePath();
		return context.getResources().getString(Strings.default_storage_root);
	}
	private void init() {
		// map location
		String folderName = getFolderName();
		File externalFileDir = context.getExternalFilesDir(null);
		
		if(context.getResources().getBoolean(BoolRes.use_app_external_storage)) {
			if (externalFileDir == null) {
				rootFolder = "";
			} else {
				rootFolder =  externalFileDir.getAbsolutePath() + "/" + folderName + "/";
			}	
		} else {
			rootFolder = getDefaultRoot() + "/" + folderName + "/";
		}
		 
		if(context.getResources().getBoolean(BoolRes.use_app_external_storage)) {
			String customRoot = prefs.getString("customRootFolder", null);			
			if (customRoot != null) {
				// A saved custom root overrides the configured one, but only when app external
				// storage is used.
				rootFolder = customRoot;
			}
		}
		
		// make sure the root folder exists
		File rootDirectory = new File(rootFolder);
		if(!rootDirectory.isDirectory()) 
			rootDirectory.mkdirs();		
		
		// downloads
		String defaultValue = externalFileDir != null ? externalFileDir.getAbsolutePath() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" : "";
		// A download path saved by setCustomRoot overrides the default Downloads folder in the
		// app's external files directory.
		storagePath = prefs.getString("customStoragePath", defaultValue);
		
		// Check for a fresh install
		if (isFreshInstall()) {
			prefs.edit()
				.remove("customRootFolder")
				.remove("customStoragePath")
				.commit();
			ResourceDownloader.clearCrcList(context);
			ResourceDownloader resourceDownloader = new ResourceDownloader(context);
			resourceDownloader.cancelDownload();
		}
	}
	
	public void setCustomRoot(String root) {
		rootFolder = buildRootFolder(root);
		storagePath = buildStoragePath(root);
		
		prefs.edit()
			.putString("customRootFolder", rootFolder)
			.putString("customStoragePath", storagePath)
			.commit();
		// The CRC list is cleared after the move.
		ResourceDownloader.clearCrcList(context);
	}
}
