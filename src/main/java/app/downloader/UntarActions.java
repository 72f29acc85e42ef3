/*
 * Defines broadcast actions for untar requests, completion and failure, each prefixed with the
 * app's package name; the receiver does nothing with what it receives.
 */
package app.downloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.navigation.MapApp;

public class UntarActions extends BroadcastReceiver {
	public final static String ACTION_UNTAR_FILE = MapApp.packageName + ".downloader.ExternalUpdateUntarReeiver.ACTION_UNTAR_FILE";
	public final static String ACTION_UNTAR_FINISHED = MapApp.packageName + ".downloader.ExternalUpdateUntarReeiver.ACTION_UNTAR_FINISHED";
	public final static String ACTION_UNTAR_FAILED = MapApp.packageName + ".downloader.ExternalUpdateUntarReeiver.ACTION_UNTAR_FAILED";

	@Override
	public void onReceive(Context context, Intent intent) {
	}
}
