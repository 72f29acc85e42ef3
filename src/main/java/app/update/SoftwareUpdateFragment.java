/*
 * A non-cancelable dialog that fetches a new APK through the system `DownloadManager`, shows its
 * progress and then starts the package installer. Each `onResume` registers a completion receiver
 * and calls `startDownload`. That call either resumes progress polling for a queued download,
 * starts a five-second countdown when the APK is already present, or enqueues a new download and
 * stores its ID in shared preferences. `DownloadHandler` drives the one-second progress and
 * countdown ticks. The receiver matches the completion broadcast against the stored ID, moves the
 * APK into place and launches the installer. The installer starts only when the APK's package name
 * and signature set match the installed app; otherwise the file is deleted and a host implementing
 * `UpdateListener` gets `onUpdateFailed`.
 */
package app.update;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.HashSet;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import com.norvetia.pushnotification.StringUtils;
import com.norvetia.utils.logger.SdkLogger;

import app.navigation.Purger;
import app.navigation.ResourceIds;
import app.navigation.StringRes;
import app.navigation.ViewIds;
import app.downloader.StoragePaths;

/**
 *	Dialog that downloads a software update APK and launches its installer
 */
public class SoftwareUpdateFragment extends DialogFragment {
	/**
	 * Shared-preferences file holding the enqueued download ID, read by the progress poll and the
	 * completion receiver.
	 */
	private static final String SOFTWARE_OTA_SHARED_PREFERENCE = "Pref_SW_OTA";
	
	private static final String PREF_APK_DW_ID = "qi.mnav.update.SoftwareOTAUpdateFragment.PREF_APK_DW_ID";
	
	/**
	 * Used as the fragment argument key for the target version, not as a preference key.
	 */
	private static final String PREF_UPDATE_VERSION_NUMBER = "qi.mnav.update.SoftwareOTAUpdateFragemnt.UPDATE_VERSION_NUMBER";
	
	/**
	 * The `what` codes handled by `DownloadHandler`: 500 polls progress each second, 501 stops
	 * that polling, and 502 ticks the install countdown.
	 */
	public static final int DOWNLOAD_PROGRESS = 500;
	
	public static final int DOWNLOAD_REMOVE = 501;
	
	public static final int DOWNLOAD_COUNTDOWN = 502;
	
	/**
	 * Created in `onActivityCreated`, which runs before `onResume` sends it any message.
	 */
	private DownloadHandler handler;
	
	ProgressBar progressBar;
	TextView sizeView;
	TextView messageView;
	
	/**
	 * Guards `resumed`, which is true from `onActivityCreated` until `onDetach`. `refreshProgress`
	 * checks it so a late poll does not reach a detached fragment.
	 */
	Object lock = new Object();
	boolean resumed = false;
	
	private UpdateListener updateListener;
	
	public interface UpdateListener {
		public void onUpdateLater();
		public void onUpdateFailed();
	}
	
	DownloadReceiver receiver;
	int versionNumber;
	
	
	/**
	 * Seconds left before the installer starts. `startDownload` resets it to 5, so each resume
	 * restarts the countdown.
	 */
	int remainingSeconds;
	
	/**
	 * Removes the whole apk folder under the storage root, the same folder `getApkDir` builds.
	 * `StoragePaths.getInstance` is called first, as in `getApkDir`, before the static root folder
	 * is read.
	 */
	public static void clearOldApks(Context context){
		StoragePaths.getInstance(context) ;
		Purger.rmDirectory(StoragePaths.getRootFolder()+"/apk/");
	}
	
	/**
	 * Copies the whole file with one channel transfer. The `finally` block closes both channels
	 * even if the transfer throws.
	 */
	private void copyFile(File src, File dst) throws IOException
	{
	    FileChannel inChannel = new FileInputStream(src).getChannel();
	    FileChannel outChannel = new FileOutputStream(dst).getChannel();
	    try
	    {
	        inChannel.transferTo(0, inChannel.size(), outChannel);
	    }
	    finally
	    {
	        if (inChannel != null)
	            inChannel.close();
	        if (outChannel != null)
	            outChannel.close();
	    }
	}
	
	/**
	 * For example, version 42 gives "NaviAppV42.apk". The same name is used in the app folder and
	 * in public Downloads, which `moveDownloadedApk` relies on.
	 */
	private String apkFileName(int versionNumber) {
		return String.format("NaviAppV%d.apk", versionNumber);
	}
	
	/**
	 * `versionNumber` is set in `onCreateView`, so this path is only right after the view exists.
	 */
	private String getApkPath() {
		return getApkDir() + apkFileName(versionNumber);
	}
	
	private String getApkDir() {
		StoragePaths.getInstance(getActivity());
		String apkPath = StringUtils.concat(StoragePaths.getRootFolder(), "apk/");
		return apkPath;
	}
	
	/**
	 * When the fallback download landed in public Downloads, copies it into the app's apk folder
	 * and deletes the public copy. A copy failure is only logged. The result is whether the
	 * destination file exists, whether from this copy or from a download written there directly.
	 */
	private boolean moveDownloadedApk() {

		File destApk = new File(getApkPath());
		File tmpApk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +"/"+ apkFileName(versionNumber));

		if(tmpApk.exists()) {
			try {
				copyFile(tmpApk, destApk);
				tmpApk.delete();
			} catch (IOException e) {
				SdkLogger.logErrorWithThrowable("NorvetiaSDK",e.getMessage(),e);
			}
		}

		
		return destApk.exists();
	}
	
	private void registerDownloadReceiver() {
		receiver = new DownloadReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Exported so the system download service's completion broadcast can be delivered.
        // `onPause` unregisters it.
        ContextCompat.registerReceiver(requireActivity(),receiver, filter,ContextCompat.RECEIVER_EXPORTED);
	}
	
	/**
	 * The version goes into the arguments bundle, so a fragment recreated by the system still has
	 * it.
	 */
	public static SoftwareUpdateFragment newInstance(int newVersionNum) {

		SoftwareUpdateFragment apkDownloader = new SoftwareUpdateFragment();
		Bundle bundle = new Bundle();
		bundle.putInt(PREF_UPDATE_VERSION_NUMBER, newVersionNum);
		apkDownloader.setArguments(bundle);
		
		return apkDownloader;
	}
	
	private void startDownload() {

		String apkPath = getApkPath();
		
		File apkFile = new File(apkPath);
		// If `mkdirs` fails, the existence check in the new-download branch ends the flow with
		// `onUpdateLater` and dismisses the dialog.
		apkFile.getParentFile().mkdirs();
		
		// `isDownloadQueued` is checked first, so a running download wins over a file already at
		// the destination path.
		boolean dlRunning = isDownloadQueued();
		boolean apkDownloaded = moveDownloadedApk();
		
		remainingSeconds = 5;
		
		if(dlRunning){
			progressBar.setVisibility(ProgressBar.VISIBLE);
			handler.sendEmptyMessage(DOWNLOAD_PROGRESS);
		} else if(apkDownloaded){
			progressBar.setVisibility(ProgressBar.GONE);
			sizeView.setVisibility(TextView.GONE);
			handler.sendEmptyMessage(DOWNLOAD_COUNTDOWN);
		} else {
			DownloadManager.Request request;
			long downloadID = -1;
			Uri uri = Uri.parse(VersionChecker.getUpdateUrl(getActivity()));
			
			if(!apkFile.getParentFile().exists()){
				if(updateListener != null){
					updateListener.onUpdateLater();
				}
				dismiss();
				return;
			}
			
			DownloadManager manager = (DownloadManager)this.getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
			request = new DownloadManager.Request(uri);
			request.setTitle(getResources().getString(StringRes.appTitle) + "-"  + getResources().getString(StringRes.appName));
			// Writing straight to the app path can throw `SecurityException`. The retry enqueues
			// into public Downloads under the same file name, where `moveDownloadedApk` later
			// looks for it.
			try {
				request.setDestinationUri(Uri.fromFile(apkFile));
				downloadID =  manager.enqueue(request);
			} catch (SecurityException se){
				SdkLogger.logErrorWithThrowable("NorvetiaSDK",se.getMessage(),se);
				request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, apkFileName(versionNumber));
				downloadID = manager.enqueue(request);
			}
			// Written with the `-1` default if both enqueue attempts threw. A query for `-1` then
			// finds no rows, so progress is never shown.
			SharedPreferences.Editor editor = getActivity().getSharedPreferences(SOFTWARE_OTA_SHARED_PREFERENCE, 0).edit();
			editor.putLong(PREF_APK_DW_ID, downloadID);
			editor.commit();
			progressBar.setVisibility(ProgressBar.VISIBLE);
			progressBar.setProgress(0);
			messageView.setText(StringRes.downloadingText);
			
			// Schedule the update progress update task
			handler.sendEmptyMessage(DOWNLOAD_PROGRESS);
		}

	}
	
	/**
	 * Returns false when the archive cannot be parsed, names another package, or carries no
	 * signatures. The signatures are compared as sets, so order is ignored: {A,B} equals {B,A},
	 * but {A} does not equal {A,B}.
	 */
	private boolean isSignedLikeThisApp(String apkPath) {
		PackageManager pm = getActivity().getPackageManager();
		String packageName = getActivity().getPackageName();
		PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
		if (archive == null || !packageName.equals(archive.packageName) || archive.signatures == null) {
			return false;
		}
		try {
			PackageInfo installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
			if (installed.signatures == null || installed.signatures.length == 0) {
				return false;
			}
			return new HashSet<Signature>(Arrays.asList(installed.signatures))
					.equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
		} catch (PackageManager.NameNotFoundException e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK",e.getMessage(),e);
			return false;
		}
	}
	
	private void launchInstaller(String apkPath) {
		// Deleting the rejected file makes `moveDownloadedApk` report false next time, so a later
		// `startDownload` enqueues a fresh download instead of counting down to this file.
		if (!isSignedLikeThisApp(apkPath)) {
			new File(apkPath).delete();
			if(updateListener != null){
				updateListener.onUpdateFailed();
			}
			dismiss();
			return;
		}
		Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
		// From Android 7 a file URI in an intent throws, so the installer gets the APK through the
		// app's FileProvider and a read grant; older installers take only file URIs.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			intent.setData(FileProvider.getUriForFile(getActivity(), "com.norvetia.mobile.sg.provider", new File(apkPath)));
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		} else {
			intent.setData(Uri.fromFile(new File(apkPath)));
		}
		// Asks the installer to treat the app as a trusted source and to return a result.
		intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE,true);
		intent.putExtra(Intent.EXTRA_RETURN_RESULT,true);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		// Finish the hosting activity
		getActivity().finish();
	}
	
	// Update the download progress shown in the UI
	private void refreshProgress(){
		
		// Returns before touching views or preferences once the fragment is detached or not yet
		// set up.
		synchronized(lock){
			if(resumed == false){
				return;
			}
		}
		
		SharedPreferences prefs = getActivity().getSharedPreferences(SOFTWARE_OTA_SHARED_PREFERENCE, 0);
		
		// With no stored ID, `-1` is queried, no row comes back, and only the cursor is closed.
		long downloadID = prefs.getLong(PREF_APK_DW_ID,-1);
		DownloadManager.Query query = new DownloadManager.Query();
		query.setFilterById(downloadID);
		DownloadManager manager = (DownloadManager)getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
		Cursor cursor = manager.query(query);
		
		if(cursor.getCount() > 0){
			cursor.moveToFirst();
			int bytesDownloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
			int bytesTotal = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
			cursor.close();
			
			// The divisions are integer before conversion to float, so sizes show in whole
			// megabytes: 3,500,000 bytes shows as 3.0MB. Under 1 MB total both values are 0, the
			// ratio is NaN, and the int cast gives 0 progress.
			float downloadedMB = bytesDownloaded/(1024*1024);
			float totalMB = bytesTotal/(1024*1024);
			sizeView.setText(downloadedMB +"MB" + " /" + totalMB + "MB");
			progressBar.setProgress((int)(100*(downloadedMB/totalMB)));
			
		} else{
			cursor.close();
		}
	}
	
	public boolean isDownloadQueued(){
		
		DownloadManager manager = (DownloadManager)getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
		// Reads an int from the OTA preferences, defaulting to `-1`. It returns true only when
		// that value is not `-1` and `DownloadManager` still has a row for it.
		int downloadID = getActivity().getSharedPreferences(SOFTWARE_OTA_SHARED_PREFERENCE, 0).getInt(SOFTWARE_OTA_SHARED_PREFERENCE, -1);
		boolean download = false;
		if(downloadID != -1){
			DownloadManager.Query query = new DownloadManager.Query();
			query.setFilterById(downloadID);
			Cursor cursor = manager.query(query);
			download = cursor.moveToNext();
		}
		return download;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// Set before the handler exists, so the first progress poll after `onResume` is not
		// skipped.
		synchronized(lock){
			resumed = true;
		}
		
		handler = new DownloadHandler();
		// Listener callbacks reach the host only when the activity implements `UpdateListener`;
		// otherwise failures and "later" are silent.
		if(getActivity() instanceof UpdateListener){
			updateListener =  (UpdateListener)getActivity();
		}
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		Dialog dialog = getDialog();
		// `requestFeature` must run before the dialog's content is set, so it is called before the
		// layout is inflated and returned.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		setCancelable(false);
		
		View rootView = inflater.inflate(ResourceIds.softwareUpdateDialog,container);
		messageView = (TextView) rootView.findViewById(ViewIds.messageText);
		progressBar = (ProgressBar) rootView.findViewById(ViewIds.progressBarView);
		sizeView = (TextView)rootView.findViewById(ViewIds.sizeText);
		versionNumber = getArguments().getInt(PREF_UPDATE_VERSION_NUMBER);
		
		return rootView;
	}
	
	@Override
	public void onDetach() {
		synchronized(lock){
			resumed = false;
		}
		super.onDetach();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Pairs with `registerDownloadReceiver` in `onResume`, so each resume registers a new
		// receiver after the previous one is removed.
		getActivity().unregisterReceiver(receiver);
		// Pending progress and countdown messages are dropped; startDownload in onResume schedules them again.
		handler.removeCallbacksAndMessages(null);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Sizes the dialog to 60% of the screen width and 50% of its height. On a 1080×1920
		// display that is 648×960.
		getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.6), (int) (dm.heightPixels * 0.5));
		getDialog().getWindow().setGravity(Gravity.CENTER);
		registerDownloadReceiver();
		startDownload();
	}
	
	public class DownloadReceiver extends BroadcastReceiver{

		@Override
		public void onReceive(Context context, Intent intent) {

			SharedPreferences prefs = getActivity().getSharedPreferences(SOFTWARE_OTA_SHARED_PREFERENCE, 0); 
			long downloadID = prefs.getLong(PREF_APK_DW_ID,-1);
			// The stored ID is removed before the comparison, so it is cleared even when the
			// broadcast is for a different download.
			prefs.edit().remove(PREF_APK_DW_ID).commit();

			// A broadcast without the extra yields 0, which never matches a real enqueued ID.
			if(downloadID != intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID,0)){
				return;
			}
			
			DownloadManager manager = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
			DownloadManager.Query query = new DownloadManager.Query();
			query.setFilterById(downloadID);
			Cursor cursor = manager.query(query);
		
			if(cursor.moveToFirst()){
				int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
				int status = cursor.getInt(columnIndex);
				// A successful download still fails if the APK cannot be found at the app path
				// after the move. Any non-success status also reports failure, but only when a
				// listener is attached, and only then is the dialog dismissed.
				if(status == DownloadManager.STATUS_SUCCESSFUL) {
					if(moveDownloadedApk()) {
						// Remove progress bar messages
						handler.sendEmptyMessage(DOWNLOAD_REMOVE);
						launchInstaller(getApkPath());
					} 
					else {
						// Notify update failed
						if(updateListener != null){
							updateListener.onUpdateFailed();
							dismiss();
						}
					}
				} else {
					// Notify update failed
					if(updateListener != null){
						updateListener.onUpdateFailed();
						dismiss();
					}
				}
			}
		}	
	}
	
	/**
	 * Created in `onActivityCreated` on the main thread, so the no-argument `Handler` runs these
	 * messages on the UI thread where views may be changed.
	 */
	public class DownloadHandler extends Handler{
		
		@Override
		public void handleMessage(Message msg) {
			
			switch(msg.what){
			// Stops the polling loop by dropping the pending self-scheduled progress message.
			case DOWNLOAD_REMOVE :
				handler.removeMessages(DOWNLOAD_PROGRESS);
				break;
                
			case DOWNLOAD_PROGRESS:
                refreshProgress();
				// Re-schedules itself every second until `DOWNLOAD_REMOVE` or `onPause` removes
				// it.
				handler.sendEmptyMessageDelayed(DOWNLOAD_PROGRESS,1000);
				break; 
				
			case DOWNLOAD_COUNTDOWN:
				// Starting from 5, the message shows 5, 4, 3, 2 and 1 a second apart. The sixth
				// tick, about five seconds in, launches the installer.
				if(remainingSeconds > 0) {
					// The count both selects the plural form and fills the format argument.
					String message = getResources().getQuantityString(ResourceIds.installCountdown, remainingSeconds, remainingSeconds);
					messageView.setText(message);
					remainingSeconds--;
					handler.sendEmptyMessageDelayed(DOWNLOAD_COUNTDOWN,1000);
				} else {
					launchInstaller(getApkPath());
				}				
			}
		}
	}
}
