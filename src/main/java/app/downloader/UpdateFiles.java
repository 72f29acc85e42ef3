/*
 * Reads updates left in a storage volume's update folder. findUpdateFolder scans the volumes in
 * order and returns the folder of the first one that holds a manifest, a version code file or an
 * APK, or an empty string. readManifest and readVersionCode return the text of those files, or an
 * empty string when the file is absent. sendUntarRequest broadcasts the untar action.
 */
package app.downloader;

import android.content.Context;
import android.content.Intent;

import java.io.File;

import qi.mnav.util.StorageUtils;

public class UpdateFiles extends MapUpdateController {
	protected UpdateFiles() {
		super(null, null);
	}
	
	/** Finds the folder which takes precedence for updates to be performed */
	public static String findUpdateFolder() {
		// Calculate which folder takes precedence
		for (StorageUtils.Volume uri : StorageUtils.getVolumes()) {
			File manifest = new File(uri.path + "/NavigationUpdater/manifest");
			if (manifest.exists()) {
				return manifest.getParentFile().getAbsolutePath();
			}
			
			File info = new File(uri.path + "/NavigationUpdater/versioncode");
			if (info.exists()) {
				return info.getParentFile().getAbsolutePath();
			}
			
			File apk = new File(uri.path + "/NavigationUpdater/navigation.apk");
			if (apk.exists()) {
				return apk.getParentFile().getAbsolutePath();
			}
		}
		
		return "";
	}
	
	public static String readManifest() {
		String updateFolder = findUpdateFolder();
		
		if (updateFolder == null) {
			return "";
		}
		
		// An empty result here makes saveManifest reject this source in fetchUpdateManifest, so
		// the fetch goes on to the web API.
		File manifestFile = new File(updateFolder, "manifest");
		if (manifestFile.exists()) {
			return StorageUtils.readFile(manifestFile);
		}
		
		return "";
	}
	
	public static String readVersionCode() {
		String updateFolder = findUpdateFolder();
		File versionFile = new File(updateFolder, "versioncode");
		if (!versionFile.exists()) {
			return "";
		} else {
			return StorageUtils.readFile(versionFile);
		}
	}
	
	public static void sendUntarRequest(Context context) {
		context.sendBroadcast(new Intent(UntarActions.ACTION_UNTAR_FILE));
	}
}
