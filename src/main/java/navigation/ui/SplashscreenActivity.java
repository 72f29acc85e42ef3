/*
 * Abstract splash screen that shows its layout and creates a presenter from AppConfig.mapActivity.
 * When the onMapRefreshed or onPoiSelected callback arrives, it starts and binds the GPS service.
 * Once the service is connected, the system status decides the next step: call onLocationReady,
 * show a fatal error dialog, or wait for a local broadcast. Subclasses supply onStartReady, which
 * runs on every onStart, and onLocationReady. The binding is dropped in onStop.
 */
package navigation.ui;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.norvetia.system.SystemManager;
import com.norvetia.utils.logger.SdkLogger;
import app.navigation.AppConfig;
import app.navigation.LayoutRes;
import app.navigation.NavigationService;
import app.navigation.StringRes;
import app.navigation.ViewIds;

public abstract class SplashscreenActivity extends AppCompatActivity implements GraphicsCallbacks {
	protected LocationCallbacks presenter;
	protected LinearLayout splashLayout;
	NavigationService locationService;
	/**
	 * Set on connect and cleared on disconnect or unbind, so stopLocationManager never unbinds
	 * twice.
	 */
	boolean serviceBound = false;

	/**
	 * One-shot: it unregisters itself before calling onLocationReady, so later
	 * MapInfoManagerAction broadcasts are ignored.
	 */
	private BroadcastReceiver mapInfoReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			LocalBroadcastManager.getInstance(SplashscreenActivity.this).unregisterReceiver(mapInfoReceiver);
			onLocationReady();
		}
	};

	ServiceConnection serviceConnection = new ServiceConnection() {

		@Override
		public void onServiceConnected(ComponentName name, IBinder binder) {
			serviceBound = true;
			NavigationService.LocalBinder localBinder = (NavigationService.LocalBinder) binder;
			SplashscreenActivity.this.locationService = localBinder.getService();
			SplashscreenActivity.this.locationService.start2();
			// Ok continues at once, and the two error statuses end the app through a dialog.
			// WaitForBroadcastFromOnlineService hands onLocationReady to mapInfoReceiver, and any
			// other status leaves the splash waiting.
			switch (SystemManager.getStatus()) {
				case Ok:
					onLocationReady();
					break;
				case SchemaIncorrect:
					showSchemaErrorDialog();
					break;
				case SerialPortException:
					showSerialPortErrorDialog();
					break;
				case WaitForBroadcastFromOnlineService:
					IntentFilter intentFilter = new IntentFilter("MapInfoManagerAction");
					LocalBroadcastManager.getInstance(SplashscreenActivity.this).registerReceiver(mapInfoReceiver, intentFilter);
					break;
				default:
					break;
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			serviceBound = false;
			locationService.stop();
		}
	};

	private void showSchemaErrorDialog() {
		final AlertDialog.Builder builder = new ConfirmDialogBuilder(this);
		builder.setTitle(StringRes.errorTitle);
		builder.setMessage(getResources().getString(StringRes.schemaErrorMessage));
		// With cancel disabled, the OK button is the only way out; it stops the GPS service and
		// ends the process.
		builder.setCancelable(false);

		builder.setNegativeButton(StringRes.okButton, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				stopService(new Intent(SplashscreenActivity.this, AppConfig.gpsServiceClass));
				System.exit(0);
				finish();
			}
		});
		builder.show();
	}

	private void showSerialPortErrorDialog() {
		final AlertDialog.Builder builder = new ConfirmDialogBuilder(this);
		builder.setTitle(StringRes.errorTitle);
		builder.setMessage(getResources().getString(StringRes.serialErrorMessage));
		builder.setCancelable(false);

		builder.setNegativeButton(StringRes.okButton, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				stopService(new Intent(SplashscreenActivity.this, AppConfig.gpsServiceClass));
				System.exit(0);
				finish();
			}
		});
		builder.show();
	}

	private void hideStatusView() {
		TextView statusView = findViewById(ViewIds.statusView);
		statusView.setVisibility(View.GONE);
	}

	@Override
	public void onStart() {
		super.onStart();
		onStartReady();
	}

	/**
	 * Also runs when returning from the location settings screen that onZoomChanged opens.
	 */
	public abstract void onStartReady();

	public abstract void onLocationReady();

	@Override
	public void onActivityResult(int requestCode, int resultCode,
								 Intent data) {
		// Code 100 pairs with onZoomChanged. The result code and data are ignored, so
		// onLocationFound runs however the settings screen was left.
		switch (requestCode) {
			case (100):
				// back from the location source settings
				presenter.onLocationFound();
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.splashscreen);
		try {
			// Uses the class's no-argument constructor. A class that does not implement
			// LocationCallbacks makes the cast throw an uncaught ClassCastException, while the two
			// reflective exceptions are only logged and leave presenter null.
			presenter = (LocationCallbacks) AppConfig.mapActivity.newInstance();
			presenter.onLocationUpdated(this, this);
		} catch (InstantiationException e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
		} catch (IllegalAccessException e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
		}
		// Must follow setContentView so findViewById can reach the status view.
		hideStatusView();
	}

	@Override
	public void onStop() {
		super.onStop();
		stopLocationManager();
	}

	@Override
	public void onMapRefreshed() {
		// The started state keeps the service running after onStop unbinds. The binding supplies
		// the LocalBinder read in onServiceConnected.
		startService(new Intent(this, AppConfig.gpsServiceClass));
		Intent bindIntent = new Intent(
				getApplicationContext(), AppConfig.gpsServiceClass);
		bindService(bindIntent, serviceConnection,
				Context.BIND_AUTO_CREATE);

	}

	@Override
	public void onPoiSelected() {
		startService(new Intent(this, AppConfig.gpsServiceClass));
		Intent bindIntent = new Intent(
				getApplicationContext(), AppConfig.gpsServiceClass);
		bindService(bindIntent, serviceConnection,
				Context.BIND_AUTO_CREATE);

	}

	@Override
	public void onGraphicsCleared() {
	}

	@Override
	public void onSearchStarted() {
	}

	@Override
	public void onRouteChanged() {
	}

	@Override
	public void onZoomChanged() {
		// The result comes back to onActivityResult under request code 100.
		startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 100);
	}

	@Override
	public void onPanChanged() {

	}

	/**
	 * Unbinds from the location service if it is bound.
	 */
	public void stopLocationManager() {
		if (serviceBound) {
			unbindService(serviceConnection);
			serviceBound = false;
		}
	}
}
