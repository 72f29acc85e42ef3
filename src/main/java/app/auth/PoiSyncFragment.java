/*
 * Runs the account screen: it shows the account id from the arguments, can host a push-to-car
 * child fragment, and shows a POI sync switch with a last-synced label when sync is available.
 * Logout starts in onClick: with POI sync on, startLogoutSync shows a progress dialog, arms a
 * 30-second timeout and starts a sync tagged LoggingOut. SyncStatusReceiver is registered in
 * onCreateView and unregistered in onDestroyView; it cancels the timeout on each sync update and,
 * for the LoggingOut tag, opens either the pending-sync dialog or the clear-data dialog.
 * Confirming the clear-data dialog turns sync off and hands control back to the LoginHost through
 * onAuthCancelled.
 */
package app.auth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.norvetia.LoadingDialog;
import com.norvetia.push2car.AddCarFragment;
import com.norvetia.push2car.PushConfig;
import com.norvetia.service_discovery.LicensingManager;
import com.norvetia.syncdata.SyncManager;
import com.norvetia.syncdata.SyncRecentIntentService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import navigation.ui.AlertDialogBuilder;
import app.navigation.BoolRes;
import app.navigation.FavoritesManager;
import app.navigation.ResourceIdsB;
import app.navigation.Strings;
import app.navigation.UpdateReceiverInternet;
import app.navigation.UserDataDatabase;
import app.navigation.ViewIds;

public class PoiSyncFragment extends Fragment implements View.OnClickListener {

	TextView accountIdView;
	Button syncButton;
	private String accountId;
	private LoadingDialog progressDialog;
	/**
	 * Timeout for the logout sync, cancelled by the receiver on any sync update and again in
	 * onDestroyView.
	 */
	private Timer timer;
	private boolean showSyncPrompt = true;
    TextView lastSyncText;
    Switch poiSyncSwitch;
    TextView syncStatusText;
	/**
	 * Tick state of the clear-saved-locations checkbox, read when the clear-data dialog is
	 * confirmed.
	 */
	private boolean clearDataChecked = false;
	/**
	 * Set by registerSyncReceiver; unregisterSyncReceiver checks it for null before removing it.
	 */
	private BroadcastReceiver syncReceiver;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Bundle extras = getArguments();
		if (extras != null) {
			// Without arguments accountId stays null, and the text view is given null.
			accountId = extras.getString("qi.mnav.auth.account_id");
		}
		setHasOptionsMenu(true);
		accountIdView = (TextView) getView().findViewById(ViewIds.accountIdText);
		accountIdView.setText(accountId);

		// The button is bound to the logout view id, and its clicks go to onClick.
		syncButton = (Button) getView().findViewById(ViewIds.logoutButton);
		syncButton.setOnClickListener(this);

        if (getResources().getBoolean(BoolRes.pushToCarEnabled)) {
            // PushConfig receives the activation state, the auth headers and the PUSHTOCAR base
            // URL first; then AddCarFragment replaces the container content under the
            // add_show_cars tag.
            PushConfig.getInstance().init(AuthManager.getInstance(getActivity()).isActivated(), AuthManager.buildHeaders(), LicensingManager.getInstance().getBaseUrl("PUSHTOCAR"));
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(ViewIds.pushToCarContainer, new AddCarFragment(), "add_show_cars").commit();
        }
        // The switch and its labels are wired only when POI sync is available; otherwise
        // poiSyncSwitch, lastSyncText and syncStatusText stay null.
        if (SyncManager.isPoiSyncAvailable(getActivity())) {
            setupPoiSyncSwitch();
        }
	}

	/**
	 * Deletes recents, favourites, home and office rows, then has FavoritesManager refresh its
	 * saved flags so they match the emptied table.
	 */
	private void clearSavedLocations() {
		UserDataDatabase db = new UserDataDatabase(getActivity());
		db.deleteEntriesByType(UserDataDatabase.UserType.RECENTS);
		db.deleteEntriesByType(UserDataDatabase.UserType.FAVOURITES);
		db.deleteEntriesByType(UserDataDatabase.UserType.HOME);
		db.deleteEntriesByType(UserDataDatabase.UserType.OFFICE);
		FavoritesManager.getInstance(getActivity()).refreshSavedFlags();
	}

    private void setupPoiSyncSwitch() {
        poiSyncSwitch = (Switch)getView().findViewById(ViewIds.poiSyncSwitch);
        // These two labels are looked up in the activity's view hierarchy, not through getView().
        lastSyncText = (TextView) getActivity().findViewById(ViewIds.lastSyncText);
        syncStatusText = (TextView) getActivity().findViewById(ViewIds.poiSyncStatusText);

        poiSyncSwitch.setVisibility(View.VISIBLE);
        syncStatusText.setVisibility(View.VISIBLE);

        boolean isPoiSyncOn = SyncManager.isPoiSyncEnabled(getActivity());
        poiSyncSwitch.setChecked(isPoiSyncOn);

        // The last-synced label follows the switch, shown when sync is on and gone when it is off,
        // both at setup and on each toggle.
        updateLastSyncLabel(isPoiSyncOn ? View.VISIBLE : View.GONE);

        poiSyncSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateLastSyncLabel(isChecked ? View.VISIBLE : View.GONE);
                SyncManager.enablePoiSync(getActivity(),isChecked);
            }
        });
    }

    private void registerSyncReceiver() {
        syncReceiver = new SyncStatusReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(SyncRecentIntentService.ACTION_SYNC_UPDATE);
        ContextCompat.registerReceiver(requireActivity(), syncReceiver, filter, 2);
    }


    /**
     * Builds the text "<prefix> <time>" from the last sync time, using day/month/year, a 12-hour
     * clock and an AM/PM marker in the configuration locale, then applies the requested
     * visibility.
     */
    private void updateLastSyncLabel(int visibility) {
		long lastSyncTime = SyncManager.getLastSyncTimeDeviceTime(getActivity());
		String connector = getResources().getString(Strings.lastSyncedPrefix);
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy h:mm a",
				getResources().getConfiguration().locale);
		Date lastSyncDate = new Date(lastSyncTime);

		// Zero means no sync has been recorded, so the label is hidden even when the caller asked
		// for VISIBLE; the text is still set.
		if (lastSyncTime == 0) {
			visibility = View.GONE;
		}
		String lastSyncString = connector + " " + sdf.format(lastSyncDate);
		lastSyncText.setText(lastSyncString);
		lastSyncText.setVisibility(visibility);
	}

    private void showClearDataDialog() {

		// Reset on each showing so a tick from an earlier dialog does not carry over; the null
		// checked array below also starts the box unticked.
		clearDataChecked = false;
		CharSequence[] choices = new CharSequence[] { getResources().getString(Strings.clearDataOption) };

		AlertDialog.Builder builder = new AlertDialogBuilder(getActivity());

		DialogInterface.OnClickListener OKClickListener = new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				SyncManager.enablePoiSync(getActivity(), false);
				SyncManager.clearSyncPref(getActivity());
				if(clearDataChecked) {
					clearSavedLocations();
				}else {
					new UserDataDatabase(getActivity()).resetSyncStatus();
				}
				((LoginHost) getActivity()).onAuthCancelled();
				dialog.dismiss();
			}
		};

		DialogInterface.OnMultiChoiceClickListener multiChoiceClickListener = new DialogInterface.OnMultiChoiceClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which, boolean isChecked) {
				clearDataChecked = isChecked;
				
			}
		};

		builder.setPositiveButton(Strings.clearDataConfirm, OKClickListener);
		// Cancel has no listener, so it only dismisses and nothing is cleared.
		builder.setNegativeButton(Strings.cancelLabel, null);
		builder.setMultiChoiceItems(choices, null, multiChoiceClickListener);
		builder.setTitle(Strings.logoutTitle);
		builder.show();
	}

	private void unregisterSyncReceiver() {
		if (syncReceiver != null) {
			getActivity().unregisterReceiver(syncReceiver);
		}
	}
	/**
	 * Each update stops the timeout and refreshes the label, but only an update tagged LoggingOut
	 * continues the logout.
	 */
	public class SyncStatusReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if(timer != null) timer.cancel();
			updateLastSyncLabel(View.VISIBLE);

			String data = intent.getStringExtra("SYNC_EXTRA_DATA");
			boolean isLoggingOutSync = false;
			// The match ignores case, and a missing or empty extra is treated as an ordinary sync.
			if (!TextUtils.isEmpty(data) && data.equalsIgnoreCase("LoggingOut")) {
				isLoggingOutSync = true;
			}
			if (isLoggingOutSync){
				if (progressDialog != null) {
					progressDialog.dismiss();
				}
				// Rows still unsynced lead to the pending-sync dialog; otherwise the user goes
				// straight to choosing whether to clear data.
				if(new UserDataDatabase(getActivity()).hasUnsyncedEntries())
					showLogoutDialog(isLoggingOutSync);
				else
					showClearDataDialog();
			}
		}
	}

	/**
	 * Needs the progressDialog made in onCreateView. If no sync update cancels the timer within
	 * 30000 ms (30 seconds), the timer thread posts to the UI thread to hide the progress and show
	 * the failure dialog.
	 */
	private void startLogoutSync(final boolean exitAfterSync) {
		progressDialog.show();
		timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						progressDialog.dismiss();
						showSyncFailedDialog();
					}
				});
			}
		}, 30000);

		// A true flag passes LoggingOut, the same text SyncStatusReceiver looks for in its extra;
		// a false flag passes null.
		if (exitAfterSync){
			SyncManager.syncNow(getActivity(), "LoggingOut");
		}else {
			SyncManager.syncNow(getActivity(), null);
		}
	}

	private void showLogoutDialog(final boolean exitAfterSync) {
		AlertDialog.Builder alertDialogBuilderBase = new AlertDialogBuilder(getActivity());
		// The negative button logs out anyway by moving on to the clear-data dialog.
		alertDialogBuilderBase.setNegativeButton(Strings.logoutTitle, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				showClearDataDialog();
			}
		});
		alertDialogBuilderBase.setNeutralButton(Strings.retrySync, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Retry restarts the sync only when a network connection is present; offline, it
				// reopens this same dialog.
				if ( UpdateReceiverInternet.isNetworkConnected(getActivity())) {
					startLogoutSync(exitAfterSync);
				}else{
					showLogoutDialog(exitAfterSync);
				}
			}
		});

		// Close has no listener and leaves the user logged in.
		alertDialogBuilderBase.setPositiveButton(Strings.closeLabel, null);
		alertDialogBuilderBase.setTitle(Strings.pendingSyncTitle);
		alertDialogBuilderBase.show();
	}

    private void showSyncFailedDialog(){
        AlertDialog.Builder alertDialogBuilderBase = new AlertDialogBuilder(getActivity());
        alertDialogBuilderBase.setTitle(Strings.syncFailedTitle);
        alertDialogBuilderBase.setMessage(Strings.syncFailedMessage);
        // Not cancelable, so only the OK button closes it.
        alertDialogBuilderBase.setCancelable(false);
        alertDialogBuilderBase.setNegativeButton(Strings.okLabel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialogBuilderBase.show();
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(ResourceIdsB.fragmentPoiSync, container, false);
        // Each view gets a fresh timer and a non-cancelable progress dialog; the receiver
        // registered here is removed in onDestroyView.
        timer = new Timer();
		progressDialog = new LoadingDialog(getActivity());
		progressDialog.setCancelable(false);
		progressDialog.setMessageText(getActivity().getString(Strings.syncingMessage));
		registerSyncReceiver();
		return rootView;
	}

	@Override
	public void onDestroyView(){
		// Cancelling stops a pending timeout from posting dialogs after the view is gone.
		if (timer != null) timer.cancel();
		unregisterSyncReceiver();
		super.onDestroyView();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == ViewIds.logoutButton) {
			if (SyncManager.isPoiSyncAvailable(getActivity())) {
				// With sync available and on, logout waits for a sync first. With sync off, the
				// clear-data choice appears immediately. Without POI sync, the host is told at
				// once.
				if (SyncManager.isPoiSyncEnabled(getActivity())) {
					startLogoutSync(true);
				} else {
					showClearDataDialog();
				}
			} else {
				((LoginHost) getActivity()).onAuthCancelled();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Assumes the host is an AppCompatActivity with a support action bar.
		ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
		actionBar.setTitle(Strings.accountTitle);
	}


}
