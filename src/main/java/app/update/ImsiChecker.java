/*
 * Decides whether the current SIM may use the app. `checkImsi` reads a mode name from resources.
 * It either accepts at once or compares the first five characters of the device IMSI,
 * case-insensitively, against a configured prefix list. A match, or the disabled mode, calls
 * `onImsiAccepted`; anything else shows a non-cancelable warning whose OK button calls
 * `onImsiRejected`.
 */
package app.update;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.navigation.ArrayRes;
import app.navigation.StringRes;
import navigation.ui.ConfirmDialogBuilder;
import qi.mnav.util.DeviceIdProvider;

public class ImsiChecker {
	public enum ImsiMode {
		Disabled,
		Imsi
	}
	
	public interface ImsiCallback {
		void onImsiAccepted();
		void onImsiRejected();
	}
	
	Context context;
	boolean flag = false;
	ImsiCallback callback;
	
	public ImsiChecker(Context context, ImsiCallback callback) {
		this.context = context;
		this.callback = callback;
	}
	
	private void showImsiWarning() {
		AlertDialog.Builder builder = new ConfirmDialogBuilder(context);
		builder.setTitle(StringRes.appName);
		
		String[] imsiCodes = context.getResources().getStringArray(ArrayRes.imsiPrefixes);
		String imsi = DeviceIdProvider.getImsi(context);
		
		if(imsi != null){
			// An IMSI shorter than five characters makes `substring` throw here; a null IMSI skips
			// the loop and goes straight to the warning.
			String imsiPrefix = imsi.substring(0, 5);
			for(String prefix : imsiCodes){
				if(prefix.equalsIgnoreCase(imsiPrefix)){
					callback.onImsiAccepted();
					return;
				}
			}
		}
		builder.setMessage(StringRes.imsiWarningMessage);
		builder.setCancelable(false);
		builder.setPositiveButton(StringRes.ok, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int id) {
				callback.onImsiRejected();
			}
		});
		builder.show();
	}
	
	public void checkImsi() {
		String imsiModeStr = context.getResources().getString(StringRes.imsiModeSetting);
		// `valueOf` needs the resource string to match an enum constant exactly, for example
		// "Imsi". Any other text throws `IllegalArgumentException`.
		ImsiMode imsiMode = ImsiMode.valueOf(imsiModeStr);
		switch (imsiMode) {
		case Disabled:
			callback.onImsiAccepted();	
			break;
		case Imsi:
			showImsiWarning();
			break;
		}
	}
	
}
