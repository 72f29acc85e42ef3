/*
 * Narrows a permission list to those still denied and asks the user for them; it also supplies a
 * fixed list of permissions. READ_PHONE_STATE is requested only when the configured device ID
 * source reads telephony data. WRITE_EXTERNAL_STORAGE is skipped on Android 10 (API 29) and later.
 */
package qi.mnav.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import app.navigation.StringRes;
import com.norvetia.utils.logger.SdkLogger;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

	/**
	 * Requests the given permissions that are not granted yet.
	 * Returns true only if nothing had to be requested.
	 */
	public static boolean requestMissing(Activity context, String[] permissions, int requestCode) {

		// Null input reports false without requesting anything.
		if (permissions == null) {
			return false;
		}

		List<String> missingPermissions = new ArrayList<>();
		for (int i = 0; i < permissions.length; i++) {
			if (ContextCompat.checkSelfPermission(context, permissions[i]) == PackageManager.PERMISSION_DENIED) {
				// Special case: For phone state only add IF id source is set to a specific type
				if (permissions[i].equals("android.permission.READ_PHONE_STATE")) {
					// Of the sources, only Imei, Imsi and SIMSerialNo can call TelephonyManager in
					// DeviceIdProvider, so any other source leaves phone state unrequested. A
					// resource value that names no constant makes valueOf throw.
					DeviceIdProvider.DeviceIdSource deviceIdType = DeviceIdProvider.DeviceIdSource.valueOf(context.getResources().getString(StringRes.device_id_type));
					switch (deviceIdType) {
						case Imei:
						case Imsi:
						case SIMSerialNo:
							missingPermissions.add(permissions[i]);
							break;
					}
				} else if (permissions[i].equals("android.permission.WRITE_EXTERNAL_STORAGE") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					// nothing to do
				} else {
					missingPermissions.add(permissions[i]);
				}
			}
		}

		if (missingPermissions.size() != 0) {
			// The outcome arrives later in the activity's onRequestPermissionsResult with this
			// requestCode; returning false tells the caller to wait for it.
			ActivityCompat.requestPermissions(context, missingPermissions.toArray(new String[0]), requestCode);
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Returns the four listed permissions as soon as the package info of the first installed
	 * application can be read. It returns null only when the list is empty or every lookup throws
	 * NameNotFoundException.
	 */
	public static String[] getRequiredPermissions(Context context) {
		PackageManager packageManager = context.getPackageManager();

		for (ApplicationInfo ai : packageManager.getInstalledApplications(PackageManager.GET_META_DATA)) {

			try {
				String[] permissions = packageManager.getPackageInfo(ai.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions;

				return new String[]{
						"android.permission.ACCESS_FINE_LOCATION",
						"android.permission.WRITE_EXTERNAL_STORAGE",
						"android.permission.READ_PHONE_STATE",
						"android.permission.CAMERA"
				};
			} catch (PackageManager.NameNotFoundException e) {
				SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
			}
		}
		return null;
	}
}
