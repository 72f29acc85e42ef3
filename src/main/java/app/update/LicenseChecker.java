/*
 * Runs the licensing checks through native `navigation_system` calls rooted at the storage root
 * folder. `checkLicense` checks, in order, the license info read with this device's ID, the
 * software license and the map license. It stops at the first failure and shows a matching
 * non-cancelable dialog whose message includes the formatted device ID. A resource flag can turn
 * checking off entirely, returning true with no native call. After all checks pass, stored license
 * data is removed when the native side reports the map license as enabled.
 */
package app.update;

import android.content.Context;
import android.content.DialogInterface;

import com.norvetia.navigation.jni.wrap.navigation_system;

import app.navigation.BoolRes;
import app.navigation.FormatUtils;
import app.navigation.StringRes;
import app.downloader.StoragePaths;
import navigation.ui.ConfirmDialogBuilder;
import qi.mnav.util.DeviceIdProvider;

public class LicenseChecker {

	Context context;
	boolean checked = false;
	
	public LicenseChecker(Context context) {
		this.context = context;
	}
	
	private boolean readLicense(String licenseFileName) {
		// The same second device ID is what the error dialogs show, so the user can quote the ID
		// the license was checked against.
		String uid = DeviceIdProvider.getDeviceId2(context);
		return navigation_system.readLicenseInfo(StoragePaths.getRootFolder(), licenseFileName, uid);
	}
	
	public boolean checkMapLicense(String licenseFileName) {
		return navigation_system.validateMapLicense(StoragePaths.getRootFolder(), licenseFileName);
	}

	public boolean checkSoftwareLicense() {
		return navigation_system.validateSoftwareLicense();
	}
	
	public void showMapLicenseError() {
		ConfirmDialogBuilder builder = new ConfirmDialogBuilder(context);
		String message;		
		// The title is a format string filled with the app name. The message nests the device-ID
		// format string inside the error message format.
		String title = FormatUtils.getFormattedString(context, StringRes.mapLicenseErrorTitle, new String[]{context.getString(StringRes.appName)});

		message = FormatUtils.getFormattedString(context, StringRes.mapLicenseErrorMessage, 
				new String[]{FormatUtils.getFormattedString(context, StringRes.deviceIdFormat, new String[]{DeviceIdProvider.getDeviceId2(context)})});
		
		builder.setTitle(title);
		builder.setMessage(message).setCancelable(false).setPositiveButton(StringRes.ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		});
		builder.create().show();
	}
	
	public void showSoftwareLicenseError() {
		ConfirmDialogBuilder builder = new ConfirmDialogBuilder(context);
		String message;
		String title = FormatUtils.getFormattedString(context, StringRes.softwareLicenseErrorTitle, new String[]{context.getString(StringRes.appName)});
		
		message = FormatUtils.getFormattedString(context, StringRes.softwareLicenseErrorMessage, 
				new String[]{FormatUtils.getFormattedString(context, StringRes.deviceIdFormat, new String[]{DeviceIdProvider.getDeviceId2(context)})});
		
		builder.setTitle(title);
		builder.setMessage(message).setCancelable(false).setPositiveButton(StringRes.ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		});
		builder.create().show();
	}
	
	public void showLicenseInfoError() {
		ConfirmDialogBuilder builder = new ConfirmDialogBuilder(context);
		String message;
		String title = FormatUtils.getFormattedString(context, StringRes.licenseInfoErrorTitle, new String[]{context.getString(StringRes.appName)});
		
		message = FormatUtils.getFormattedString(context, StringRes.licenseInfoErrorMessage, 
				new String[]{FormatUtils.getFormattedString(context, StringRes.deviceIdFormat, new String[]{DeviceIdProvider.getDeviceId2(context)})});
		
		builder.setTitle(title);
		builder.setMessage(message).setCancelable(false).setPositiveButton(StringRes.ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		});
		builder.create().show();
	}
	
	public boolean checkLicense(String licenseFileName) {
		// With checking turned off, no dialog is shown and callers treat the license as valid.
		if (!context.getResources().getBoolean(BoolRes.licenseCheckEnabled)) return true;
		
		boolean result = true;
		// Each later step runs only if the previous one returned true. A failure shows that step's
		// own dialog and returns false.
		result = readLicense(licenseFileName);
		if (!result) {
			showLicenseInfoError();
			return result;
		}
		
		result = checkSoftwareLicense();
		if (!result) {
			showSoftwareLicenseError();
			return result;
		}
		
		result = checkMapLicense(licenseFileName);
		if (!result) {
			showMapLicenseError();
			return result;
		}
		
		// Remove the license data when the map license is enabled
		if (result && 
			navigation_system.isMapLicenseEnabled(StoragePaths.getRootFolder(), licenseFileName)) {
		
			navigation_system.removeLicense(StoragePaths.getRootFolder());
		}
		
		// Every failing step returned early, so this is always true here.
		return result;
	}
}
