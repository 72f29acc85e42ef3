/*
 * Abstract base activity that ties each screen to the location service, connectivity and prayer
 * alerts across its lifecycle. onStart binds the location service and onStop unbinds it; once
 * bound, the service is started with no route and the subclass's connectToGpsService runs.
 * onResume registers for network changes and prayer broadcasts and schedules the prayer alarm, and
 * onPause undoes all three. Connectivity changes run the offline rules in isInternetAvailable,
 * which may show a toast or an offline dialog, or send the user to the dashboard.
 */
package navigation.ui;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.norvetia.system.MapPosHelper;
import com.norvetia.system.SystemManager;
import com.norvetia.utils.UserPrefs;
import com.norvetia.utils.logger.Logger;

import app.navigation.AnimRes;
import app.navigation.AppConfig;
import app.navigation.BoolRes;
import app.navigation.GpsListener;
import app.navigation.NavigationService;
import app.navigation.NetworkNotifier;
import app.navigation.StringRes;
import app.navigation.UpdateReceiverInternet;
import app.auth.AuthManager;
import qi.mnav.prayerTime.PrayerAlarmHelper;
import qi.mnav.prayerTime.PrayerAlarmStore;
import qi.mnav.prayerTime.PrayerAlertReceiver;

/**
 * Base activity class.
 */
public abstract class QiActivity extends AppCompatActivity implements NetworkNotifier.NetworkListener, GpsListener
{
  private boolean dialogEnabled = true;
  protected NavigationService locationService;
  /**
   * startLocationManager sets this true as soon as binding is requested, before the connection
   * callback, so repeated onStart calls bind only once.
   */
  private boolean locationBound = false;
  private PrayerAlertReceiver prayerReceiver;
  ServiceConnection serviceConnection = new ServiceConnection()
  {
    @Override
    public void onServiceConnected(ComponentName className, IBinder service)
    {
      locationBound = true;
      locationService = ((NavigationService.LocalBinder)service).getService();
      // The route is cleared and the service started before connectToGpsService, so the subclass
      // sees a running, non-null service.
      locationService.setRoute(null);
      locationService.start2();
      connectToGpsService();
    }

    @Override
    public void onServiceDisconnected(ComponentName arg0)
    {
      locationBound = false;
      // When the binding is lost, the service is stopped, its route cleared and the reference
      // dropped.
      locationService.stop();
      locationService.setRoute(null);
      locationService = null;
    }
  };

  /**
   * allowIncrement is true only for notifier callbacks. The check from onResume passes false, so
   * resuming does not count toward the offline threshold. Example: with offline unsupported, no
   * internet and a non-dashboard screen, a toast shows and the dashboard opens. The final dialog
   * is then skipped because offline is unsupported.
   */
  private void isInternetAvailable(boolean isInternetAvailable, boolean allowIncrement)
  {
    if(!AppConfig.tracking)
    {
      return;
    }

    if(!getResources().getBoolean(BoolRes.offline_supported) && !isInternetAvailable)
    {
      Toast.makeText(this, StringRes.no_internet_message, Toast.LENGTH_LONG).show();
      Intent intent = new Intent(this, AppConfig.dashboardActivity);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
      overridePendingTransition(AnimRes.dashboard_enter, AnimRes.dashboard_exit);
    }

    if(getResources().getBoolean(BoolRes.offline_supported))
    {
      UserPrefs userPrefs = new UserPrefs(this);
  
      // Regaining internet clears an earlier dismissal, so the checks below run again.
      if(isInternetAvailable)
      {
        userPrefs.setDismissOffline(false);
      }
      if(userPrefs.isOfflineDismissed())
      {
        return;
      }
      if(!AuthManager.getInstance(this).isActivated() && isInternetAvailable && userPrefs.isRemindMeOffline())
      {
        userPrefs.showOfflineDialog(this);
        userPrefs.clearOfflineState();
        userPrefs.setRemindMeOffline(false);
        return;
      }
      // For an unactivated install, each offline notification adds to a threshold. The dialog
      // appears on an online notification once isThresholdReached reports true, and the state is
      // then cleared.
      if(!AuthManager.getInstance(this).isActivated())
      {
        if(!isInternetAvailable && allowIncrement)
        {
          userPrefs.incrementThreshold();
        }
        if(isInternetAvailable && userPrefs.isThresholdReached())
        {
          userPrefs.showOfflineDialog(this);
          userPrefs.clearOfflineState();
          return;
        }
      }
    }

    // Only the offline dialog remains below. It is skipped on the dashboard, while online, and
    // when dialogEnabled is false.
    if(AppConfig.dashboardActivity.isInstance(this))
    {
      return;
    }

    if(isInternetAvailable)
    {
      return;
    }

    if(!dialogEnabled)
    {
      return;
    }

    if(getResources().getBoolean(BoolRes.offline_supported) && !AuthManager.getInstance(this).isActivated())
    {
      ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialogBuilder(this);
      Dialog mDialog = confirmDialogBuilder
          .setPositiveButton(StringRes.go_to_dashboard, new DialogInterface.OnClickListener()
          {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
              dialog.dismiss();
              Intent intent = new Intent(QiActivity.this, AppConfig.dashboardActivity);
              intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
              startActivity(intent);
              overridePendingTransition(AnimRes.dashboard_enter, AnimRes.dashboard_exit);
            }
          }).setMessage(StringRes.offline_dialog_message).setTitle(StringRes.offline_dialog_title).create();
      // Back and outside touches cannot cancel it, so the dashboard button is the only way out.
      mDialog.setCancelable(false);
      mDialog.setCanceledOnTouchOutside(false);
      mDialog.setOnCancelListener(null);
      mDialog.show();
    }
  }

  @Override
  public void isInternetAvailable(boolean isInternetAvailable)
  {
    isInternetAvailable(isInternetAvailable, true);
  }

  public abstract void connectToGpsService();

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    SystemManager.initialize(getApplicationContext());
    if(AppConfig.versionCode == 0)
    {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    super.onCreate(savedInstanceState);
    MapPosHelper.isAllowed(this);
  }

  @Override
  public void onPause()
  {
    Logger.logDebugWithTag("QiActivity", this.getClass() + "  onPause()");
    // Network listening stops while paused, so connectivity changes in the background run no
    // offline rules.
    NetworkNotifier.removeListener(this);

    PrayerAlarmHelper.cancelAlarm(this.getApplicationContext());
    if(prayerReceiver != null)
    {
      // One unregisterReceiver call removes both filters registered in onResume. The receiver is
      // then released and dropped, so the next onResume creates a fresh one.
      unregisterReceiver(prayerReceiver);
      prayerReceiver.release();
      prayerReceiver = null;
    }

    super.onPause();
  }

  @Override
  public void onRestart()
  {
    Logger.logDebugWithTag("QiActivity", this.getClass() + "  onRestart()");
    super.onRestart();
  }

  @Override
  public void onResume()
  {
    Logger.logDebugWithTag("QiActivity", this.getClass() + "  onResume()");
    super.onResume();
    NetworkNotifier.addListener(this);
    if(this.getResources().getBoolean(BoolRes.facebook_events_enabled))
    {
      com.facebook.appevents.AppEventsLogger.initializeLib(this, this.getResources().getString(StringRes.facebook_app_id));
    }
    // Connectivity is rechecked on resume only when versionCode is 1, and this check does not
    // count toward the threshold.
    if(AppConfig.versionCode == 1)
    {
      isInternetAvailable(UpdateReceiverInternet.isNetworkConnected(this), false);
    }

    PrayerAlarmHelper.scheduleAlarm(this.getApplicationContext());
    prayerReceiver = new PrayerAlertReceiver();
    prayerReceiver.setActivity(this);
    // Both actions share one receiver, registered as not exported so other apps cannot send
    // broadcasts to it.
    ContextCompat.registerReceiver(this, prayerReceiver, new IntentFilter(PrayerAlarmStore.SHOW_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED);
    ContextCompat.registerReceiver(this, prayerReceiver, new IntentFilter(PrayerAlarmStore.CLOSE_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED);
  }

  @Override
  public void onStart()
  {
    Logger.logDebugWithTag("QiActivity", this.getClass() + "  onStart()");
    SystemManager.initialize(getApplicationContext());
    // Binding is requested on every start and undone in onStop.
    startLocationManager();
    super.onStart();
  }

  @Override
  public void onStop()
  {
    Logger.logDebugWithTag("QiActivity", this.getClass() + "  onStop()");
    stopLocationManager();
    super.onStop();

  }

  @Override
  public void onUserInteraction()
  {
    super.onUserInteraction();
  }

  /**
   * Empty defaults that subclasses can override to receive GPS status and location updates.
   */
  @Override
  public void qiOnGpsStatusChanged(int arg0, boolean arg1)
  {

  }

  @Override
  public void qiOnLocationChanged(Location arg0, boolean arg1)
  {

  }

  public void startLocationManager()
  {
    if(!locationBound)
    {
      // BIND_AUTO_CREATE creates the service if needed. The service class comes from
      // AppConfig.gpsServiceClass.
      bindService(new Intent(getApplicationContext(), AppConfig.gpsServiceClass), serviceConnection, Context.BIND_AUTO_CREATE);
      locationBound = true;
    }
  }

  public void stopLocationManager()
  {
    if(locationBound)
    {
      // Unbinds only after a bind was requested, so a stop without a start does nothing.
      unbindService(serviceConnection);
      locationBound = false;
    }
  }

}
