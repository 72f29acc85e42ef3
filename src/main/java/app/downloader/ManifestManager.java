/*
 * Keeps one manifest for the whole process. saveManifest checks that a JSON string parses, stores
 * it with its source in shared preferences and then calls loadManifest. loadManifest reads both
 * values back, parses them into ManifestData with Gson and marks the manifest as loaded when the
 * stored text is not the empty object. readManifestFile returns the root folder's manifest file as
 * text that can be passed to saveManifest, and writeManifestFile writes the last loaded text back
 * to that file. A maintenance status in the manifest makes loading force a software update through
 * VersionChecker.
 */
package app.downloader;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Collections;
import java.util.List;

import app.update.VersionChecker;
import com.norvetia.utils.logger.SdkLogger;

public class ManifestManager {
	/**
	 * Determines where the manifest was loaded from.
	 */
	public static final int MANIFEST_SOURCE_PC           = 1; // The manifest was read from the NavigationUpdater folder.
	public static final int MANIFEST_SOURCE_INTERNET     = 2; // The manifest was fetched through the web API.
	public static final int MANIFEST_SOURCE_SD           = 3; // The manifest was read from the manifest file in the root folder.
	
	private boolean hasManifest = false;
	private int manifestSource = MANIFEST_SOURCE_INTERNET;
	private String manifestJson;
	
	/**
	 * Created eagerly, so every caller shares this one instance and its loaded state.
	 */
	private static ManifestManager instance = new ManifestManager();	
	
	/** This contains the status of the maps server and the items of the manifest. */
	public static class ManifestData {		
		/**
		 * Gson fills these fields by their Java names; a missing status key leaves STATUS_OK, and
		 * STATUS_MAINTENANCE triggers the forced update in loadManifest.
		 */
		private static final int STATUS_MAINTENANCE = 1;
		private static final int STATUS_OK = 0;
		
		/** The status of the maps server. */
		private int status = STATUS_OK;
		
		@SuppressWarnings("unused")
		private int pendingStatus = -1;
		
		/** A list of maps that may come with this manifest. Can be null */
		private List<ManifestItem> items;

		private ManifestData() {}
	}
	
	/** 
	 * The manifest of this application.
	 */
	ManifestData manifest;
	
	public static ManifestManager getInstance() {
		return instance;
	}	
	
	/**
	 * Returns the URL of the first item whose type is update_images, or an empty string when no
	 * item matches.
	 */
	public String getUpdateImagesUrl() {
		for (ManifestItem mi: manifest.items) {
			if (ManifestItem.TYPE_UPDATE_IMAGES.equals(mi.getType())) {
				return mi.getUrl();
			}
		}
		
		return "";
	}
	
	public List<ManifestItem> getItems() {
		return manifest.items;
	}
	
	public int getSource() {
		return manifestSource;
	}
	
	public boolean isManifestLoaded() {
		return hasManifest;
	}
	
	public void loadManifest(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("ManifestPref", 0);
		
		// With nothing saved yet, the default "{}" parses to a ManifestData with status OK and
		// null items, and hasManifest stays false.
		manifestJson = prefs.getString("ManifestJson", "{}");
		manifestSource = prefs.getInt("ManifestSource", MANIFEST_SOURCE_INTERNET);
		
		Gson gson = new Gson();
		manifest = gson.fromJson(manifestJson, ManifestData.class);
		if (manifest.items != null) {
			// Drops explicit null elements from the JSON array, so callers can iterate the items
			// without checking each one.
			manifest.items.removeAll(Collections.singleton(null));
		}
		
		if (manifest.status == ManifestData.STATUS_MAINTENANCE) {
			VersionChecker versionChecker = new VersionChecker(context, null);
			versionChecker.setForceUpdate();
		}
		
		hasManifest = !manifestJson.equals("{}");
	}
	
	public String readManifestFile() {
		StringBuilder manifestJsonBuilder = new StringBuilder();
		
		try {
			File file = new File(StoragePaths.getRootFolder(), "manifest");			
			FileReader	 fileReader = new FileReader(file);
			BufferedReader bufferedReader = new BufferedReader(fileReader);
			
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				// readLine strips line breaks, so a multi-line JSON file is joined into one line;
				// JSON does not depend on the breaks between its tokens.
				manifestJsonBuilder.append(line);
			}
		} catch (IOException e) {
			// If the manifest is invalid, we should reset it
			manifestJsonBuilder.setLength(0);
			// Any read failure, including a missing file, yields "{}", which saveManifest accepts
			// and loadManifest then treats as no manifest.
			manifestJsonBuilder.append("{}");
			SdkLogger.logErrorWithThrowable("NorvetiaSDK",e.getMessage(),e);
		}
		
		return manifestJsonBuilder.toString();
	}
	
	public boolean saveManifest(Context context, String manifestJson, int source) {		
		if (TextUtils.isEmpty(manifestJson)) {
			return false;
		}
		
		try {
			JsonParser parser = new JsonParser();
			// Only validates the text: the parsed tree is discarded and the original string is
			// stored. Null or empty input has already returned false and left the stored manifest
			// unchanged.
			parser.parse(manifestJson);
		} catch (JsonParseException e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK",e.getMessage(),e);
			return false;
		}
		
		context.getSharedPreferences("ManifestPref", 0)
			.edit()
			.putString("ManifestJson", manifestJson)
			.putInt("ManifestSource", source)
			.apply();
		
		// Reloads at once so the singleton matches what was just stored; apply writes to disk in
		// the background, but the preferences object already returns the new values.
		loadManifest(context);
		
		return true;
	}
	
	public void writeManifestFile() {
		// Writes the JSON from the last loadManifest to the same file readManifestFile reads; an
		// empty string writes nothing.
		if (manifestJson.length() > 0) {
			File file = new File(StoragePaths.getRootFolder(), "manifest");
			try {				
				Writer fileWriter = new FileWriter(file);
				fileWriter.write(manifestJson);
				fileWriter.close();
			} catch (IOException e) {
				SdkLogger.logErrorWithThrowable("NorvetiaSDK",e.getMessage(),e);
			}
		}
	}
	
	@Override
	public String toString() {
		return manifestJson;
	}
}
