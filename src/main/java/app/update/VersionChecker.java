/*
 * Decides whether to prompt for an app update, keeping all state in the "SoftwareUpdateFileName"
 * preferences. That state is the latest known version number, a force-update flag, and the version
 * code recorded when the flag was set. A pending forced update shows a blocking dialog and stops
 * the flow. Otherwise the stored latest version is compared with the installed version code, and
 * either a dialog lets the user choose or the callback proceeds directly. `checkUpdate` first
 * refreshes the stored latest version from `UpdateFiles` when map updates are not allowed.
 * `checkUpdateOnStart` skips that refresh and reports `onUpdateStarted` instead of
 * `onUpdateConfirmed`.
 */
package app.update;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;

import com.norvetia.utils.logger.SdkLogger;

import app.navigation.BoolRes;
import app.navigation.StringRes;
import app.navigation.StyleRes;
import app.downloader.MapUpdateController;
import app.downloader.UpdateFiles;
import navigation.ui.ConfirmDialogBuilder;

public class VersionChecker {
	
	public interface VersionCallback {
		public void onCancelled();
		public void onUpdateConfirmed();
		public void onForceUpdateConfirmed();
		public void onUpdateStarted();
	}
	
	Context context;
	VersionCallback callback;
	
	public VersionChecker(Context context, VersionCallback callback) {
		this.context = context;
		this.callback = callback;
	}
	
	/**
	 * The flag is cleared once the app's version code differs from the one stored with it, that
	 * is once the app has been updated.
	 */
	private boolean checkForcedUpdate() {
		
		// Example: if the flag was set while version 41 was installed and the app now reports 42,
		// the flag is cleared and no dialog appears. Still on 41, the dialog is shown.
		if(isForceUpdate()) {
			if(getPreviousVersion() != getAppVersionCode(context)){
				clearForceUpdateFlag();
			}
		}
		
		// Read again because the step above may have just cleared the flag.
		boolean isForceUpdate = isForceUpdate();
		if (isForceUpdate) {
			AlertDialog.Builder builder = new ConfirmDialogBuilder(context);
			builder.setTitle(StringRes.appTitle);
			builder.setMessage(StringRes.forceUpdateMessage);
			builder.setCancelable(false);
			// The positive button carries the cancel label and reports `onCancelled`; the negative
			// button carries the confirm label.
			builder.setPositiveButton(StringRes.forceUpdateCancel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					callback.onCancelled();
				}
			});
			builder.setNegativeButton(StringRes.forceUpdateConfirm, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {
					callback.onForceUpdateConfirmed();
				}
			});
			builder.show();
		}
		return isForceUpdate;
	}
	
	private void showUpdateDialog() {
		int versionCode = getAppVersionCode(context);
		// With nothing stored, the latest version is 0, which is never greater than a real version
		// code, so the flow continues without a dialog.
		if (getLatestVersion() > versionCode) {
			AlertDialog.Builder builder = new ConfirmDialogBuilder(context, StyleRes.confirmDialogStyle);
			builder.setTitle(StringRes.appTitle);
			builder.setMessage(StringRes.updateAvailableMessage);
			builder.setCancelable(false);
			builder.setPositiveButton(StringRes.updateLater, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {
					callback.onCancelled();
				}
			});
			builder.setNegativeButton(StringRes.updateNow, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {
					callback.onUpdateConfirmed();
				}
			});
			builder.show();
		}
		else {
			callback.onUpdateConfirmed();
		}
	}
	
	private void clearForceUpdateFlag() {
		SharedPreferences prefs = context.getSharedPreferences("SoftwareUpdateFileName", 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("prepare_force_update", false);
		editor.commit();
	}
	
	private int getPreviousVersion(){
		SharedPreferences prefs = context.getSharedPreferences("SoftwareUpdateFileName", 0);
		return prefs.getInt("previous_version_number", 0);
	}
	
	public static String getUpdateUrl(Context context) {
		String baseUrl = context.getResources().getString(StringRes.updateUrlFormat);
		String url;
		if(context.getResources().getBoolean(BoolRes.useLatestVersionInUrl)){
			// `getLatestVersion` touches only preferences, so a null callback is enough here.
			int version = new VersionChecker(context, null).getLatestVersion();
			// The same format resource is filled with either the latest version number or the
			// package name, depending on a boolean resource.
			url = context.getResources().getString(StringRes.updateUrlFormat, version);
		}
		else{
			url = context.getResources().getString(StringRes.updateUrlFormat, context.getPackageName());
		}
		return url;
	}
	
	public static int getAppVersionCode(Context context){
		int versionCode = 0;
		
		try {
			// Returns 0 when the package info cannot be read. 0 also equals the default latest
			// version, so no update is then offered.
			versionCode =  context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			SdkLogger.logWarningWithTag("SoftwareUpdate","Problem fetching App Version Code : " +  e.getMessage());
		} catch (NullPointerException e) {
			SdkLogger.logWarningWithTag("SoftwareUpdate","Problem fetching App Version Code : " +  e.getMessage());
		}
		return versionCode;
	}
	
	private void checkLatestVersion() {
		// The stored version is replaced only when map updates are not allowed and the file yields
		// a non-empty string. A non-numeric string makes `parseInt` throw.
		if (!MapUpdateController.isUpdateAllowed(context)) {
			String version = UpdateFiles.readVersionCode();
			if (version.length() > 0) {
				saveLatestVersion(Integer.parseInt(version));
			}
		}
	}
	
	public void checkUpdateOnStart() {
		if (checkForcedUpdate()) {
			// Forced update blocks the execution until update is confirmed
			return;
		}
		int versionCode = getAppVersionCode(context);
		if (getLatestVersion() > versionCode) {
			AlertDialog.Builder builder = new ConfirmDialogBuilder(context);
			builder.setTitle(StringRes.appTitle);
			builder.setMessage(StringRes.updateAvailableMessage);
			builder.setCancelable(false);
			builder.setPositiveButton(StringRes.updateLater, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {
					callback.onCancelled();
				}
			});
			builder.setNegativeButton(StringRes.updateNow, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {
					callback.onUpdateStarted();
				}
			});
			builder.show();
		}
		else {
			callback.onUpdateStarted();
		}
	}
	
	public void checkUpdate() {
		if (checkForcedUpdate()) {
			// Forced update blocks the execution until update is confirmed
			return;
		}
		checkLatestVersion();
		showUpdateDialog();
	}
	
	public int getLatestVersion() {
		SharedPreferences prefs = context.getSharedPreferences("SoftwareUpdateFileName", 0);
		return prefs.getInt("latest_version_number", 0);
	}
	
	public boolean isForceUpdate() {
		SharedPreferences prefs = context.getSharedPreferences("SoftwareUpdateFileName", 0);
		return prefs.getBoolean("prepare_force_update", false);
	}
	
	/**
	 * Records the current version code with the flag so `checkForcedUpdate` can tell when a newer
	 * build has been installed and clear it.
	 */
	public void setForceUpdate() {
		int versionCode = VersionChecker.getAppVersionCode(context);
		SharedPreferences prefs = context.getSharedPreferences("SoftwareUpdateFileName", 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("prepare_force_update", true);
		editor.putInt("previous_version_number", versionCode);
		editor.commit();
	}
	
	public void saveLatestVersion(int versionCode) {
		SharedPreferences prefs = context.getSharedPreferences("SoftwareUpdateFileName", 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("latest_version_number", versionCode);
		editor.commit();
	}
	
}
