/*
 * Starts file downloads, each on its own new thread running a DownloadTask built from the fields
 * that setParameters stores. setParameters must be called first, because it sets the destination
 * file, callback id, download type and option, and resets the header table. beginDownload hands
 * over the stored headers unchanged. beginDownloadGet first rebuilds them from the auth headers
 * and the current map info when the stored type is one of the three camera types. Both entry
 * methods also keep the URL they were given in urlString.
 */
package app.navigation;

import app.auth.AuthManager;
import qi.mnav.locale.LocaleManager;
import com.norvetia.navigation.jni.wrap.CQMapInfo;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.system.MapPosHelper;

import java.util.Hashtable;

public class DownloadManager {

	private int eOption;
	private String downloadedFileName;
	private String urlString;
	private long callBackFnId;
	private int downloadType;
	/**
	 * Headers handed to each DownloadTask. setParameters replaces them with a fresh empty table,
	 * and beginDownloadGet replaces them with a new auth header table for the camera types.
	 */
	private Hashtable<String, String> headerArg;

	private static final String TAG = "DownloadManager";

	public void beginDownload(String urlString) {
		this.urlString = urlString;

		DownloadTask downloadThread = new DownloadTask(downloadedFileName,
				callBackFnId, downloadType, this.urlString, eOption,
				headerArg);
		Thread thread = new Thread(downloadThread);
		thread.start();
	}

	public void beginDownloadGet(String urlString, String encodedPostMsg) {
    	this.urlString = urlString;
    	
    	CQMapInfo mapInfo = LocaleManager.getInstance(null).getMapInfo();
    	// Camera metadata requests also carry upper-cased map identity fields. For example,
    	// country "de", owner "x", name "y" and build "z" give map_identifier "DE_X_Y_Z".
    	if (downloadType == navigation_system.getDOWNLOAD_TYPE_CAMERA_METADATA()) {
    		headerArg = AuthManager.buildHeaders();
    		headerArg.put("Content-Type", "application/x-www-form-urlencoded");
    		headerArg.put("device_id",  MapPosHelper.getDeviceId(MapApp.getContext()));
    		
			String country_iso = mapInfo.getSCountryCode().toUpperCase();
			headerArg.put("country_iso", country_iso);
			
    		String owner = mapInfo.getOwner().toUpperCase();
    		String name = mapInfo.getName().toUpperCase();
    		String build = mapInfo.getBuild().toUpperCase();
    		String mapIdentifier = country_iso+"_"+owner+"_"+name+"_"+build;
    		headerArg.put("map_identifier", mapIdentifier );
    		
    		Object[] args2 = {
    							mapInfo.getSchemaVersion(),
    							mapInfo.getVersion()
    		                 };
    		
    		// map_version is built from the pattern "%s.%s", with the schema version first and the
    		// map version second.
    		String mapVersion = FormatUtils.formatString(
                    "%s.%s", args2);
    		headerArg.put("map_version", mapVersion );
    		
    		headerArg.put("app_version", String.valueOf(MapApp.versionCode) );
    		
    	} else if (downloadType == navigation_system.getDOWNLOAD_TYPE_CAMERA_DB()) {
    		headerArg = AuthManager.buildHeaders();
    		headerArg.put("Content-Type", "application/x-www-form-urlencoded");
    		headerArg.put("device_id",  MapPosHelper.getDeviceId(MapApp.getContext()));
    		
			// Unlike the metadata branch, this branch sends the country code as returned, without
			// upper-casing it.
			String country_iso = mapInfo.getSCountryCode();
			headerArg.put("country_iso", country_iso);
			
    	} else if (downloadType == navigation_system.getDOWNLOAD_TYPE_CAMERA_CACHE()) {
    		headerArg = AuthManager.buildHeaders();
    		headerArg.put("Content-Type", "application/x-www-form-urlencoded");
    		headerArg.put("device_id",  MapPosHelper.getDeviceId(MapApp.getContext()));
    		
			String country_iso = mapInfo.getSCountryCode();
			headerArg.put("country_iso", country_iso);
			
    	}
    	
    	// If the type matches none of the camera types, headerArg keeps whatever setParameters or
    	// an earlier call left in it.
    	DownloadTask downloadThread = new DownloadTask(downloadedFileName,
				callBackFnId, downloadType, this.urlString, eOption, headerArg);
		Thread thread = new Thread(downloadThread);
		thread.start();
    }

	public void setParameters(String destFile, long callBackFnID, int type,
			int eOption2) {

		this.downloadedFileName = destFile;
		this.callBackFnId = callBackFnID;
		this.downloadType = type;
		this.eOption = eOption2;
		// Each setParameters call drops the headers built for earlier downloads.
		this.headerArg = new Hashtable<String, String>();
	}

}
