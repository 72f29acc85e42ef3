/*
 * Wraps a list preference that registers itself as its own change listener and builds its own
 * single-choice AlertDialog in place of the default one. Changes to the key "100" or "50" are
 * checked before being accepted. For key "50" the dialog can offer a neutral update-check button.
 * Hiding the summary also stops the dialog from opening.
 */
package navigation.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;

import app.navigation.BoolRes;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.UpdateReceiverInternet;
import qi.mnav.locale.LocaleManager;
import qi.mnav.util.NetworkUtils;
import app.update.LicenseChecker;
import app.update.UpdateController;

import com.norvetia.system.SystemManager;

// This class wraps a ListPreference with extra functionality:
// - Handles preference change events for certain preferences
// - Can offer an update check button in the selection dialog
// - Allows suppression of display of summary (current value)
public class ListPreferenceSummary extends ListPreference implements Preference.OnPreferenceChangeListener {

    /**
     * This context is used for toasts, dialogs, resources and the update controller.
     */
    Context context;
    /**
     * When true, getSummary returns an empty string and showDialog returns without opening
     * anything.
     */
    boolean summaryHidden;

    public ListPreferenceSummary(Context context, AttributeSet attrs) {
        super(context, attrs);

        summaryHidden = false;

        this.context = context;
        setOnPreferenceChangeListener(this);
    }

    public ListPreferenceSummary(Context context) {
        super(context);

        summaryHidden = false;

        this.context = context;
        setOnPreferenceChangeListener(this);
    }

    /**
     * Online, a successful update restarts the app and an unsuccessful one shows a short toast.
     * Offline, only the no-connection toast is shown.
     */
    private void checkForUpdates() {
        if (UpdateReceiverInternet.isNetworkConnected(context)) {
            new UpdateController(context, new UpdateController.UpdateCallback() {
                @Override
                public void onResult(final boolean updated) {
                    if (updated) {
                        SystemManager.restartApp(context, true);
                    } else {
                        Toast.makeText(context, StringRes.updateUnavailable, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            Toast.makeText(context, StringRes.noNetworkConnection, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public CharSequence getSummary() {
        // The summary is the label of the current value's entry, read live instead of from stored
        // summary text.
        return (summaryHidden ? "" : super.getEntry());
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);

        // Refresh the summary
        setSummary(super.getEntry());
    }

    // This method is called when a preference is changed. For most
    // preferences, we do not need to do anything, so we return true. For
    // preferences where we are intercepting the value, we may need to do some
    // processing.

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {

        // Keys are compared as numeric strings, and newValue is the selected entry value parsed as
        // an int.
        if (preference.getKey().equals(String.valueOf(100))) {

            // Example: choosing the value "100000" while online, with restrictOnlineOption set,
            // shows a toast and returns false, so the previous value is kept.
            if ((Integer.parseInt((String) newValue) == 100000)
                    && NetworkUtils.isOnline(getContext())
                    && context.getResources().getBoolean(BoolRes.restrictOnlineOption)) {
                // Reject the value; the previous one is kept
                Toast.makeText(context, StringRes.optionNotAvailable, Toast.LENGTH_LONG).show();
                return false;
            }
        } else if (preference.getKey().equals(String.valueOf(50))) {

            LicenseChecker checker = new LicenseChecker(context);

            // The value is an index into the available locales. For example, "2" selects the third
            // locale, whose folder path must pass the licence check or the change is rejected.
            int voiceMap = Integer.parseInt((String) newValue);
            if (!checker.checkLicense(LocaleManager.getInstance(context)
                    .getAvailableLocales()[voiceMap].getFolderPath())) {
                return false;
            }
        }

        return (true);
    }

    public void hideSummary() {
        summaryHidden = true;
    }

    @Override
    public void showDialog(Bundle state) {
        // A hidden summary disables selection entirely.
        if (summaryHidden)
            return;

        AlertDialog.Builder builder = new ConfirmDialogBuilder(context);

        builder.setTitle(getTitle());
        builder.setIcon(getDialogIcon());

        // The update-check button is added only for key "50" and only when the resource flag is
        // set.
        if (getKey().equals(String.valueOf(50))
                && context.getResources().getBoolean(BoolRes.updateCheckEnabled)) {
            builder.setNeutralButton(StringRes.checkForUpdates, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    checkForUpdates();
                }
            });
        }

        builder.setNegativeButton(context.getString(StringRes.cancel), null);

        // indexOf gives -1 when the current entry is not in the list, which leaves no item
        // pre-checked.
        int checkedItem = Arrays.asList(getEntries()).indexOf(getEntry());
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(context,
                ResourceIdsB.resIdDialogListItem, getEntries()) {
        };
        // A tap maps the row index to its entry value and runs the change listener
        // (onPreferenceChange above). The value is saved and listeners are notified only if the
        // change is accepted.
        builder.setSingleChoiceItems(adapter, checkedItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                dialog.dismiss();
                String value = ListPreferenceSummary.this.getEntryValues()[which].toString();
                if (ListPreferenceSummary.this.callChangeListener(value)) {
                    ListPreferenceSummary.this.setValue(value);
                    ListPreferenceSummary.this.notifyChanged();
                }
            }
        });

        // With no custom dialog view, the dialog shows the configured message instead.
        View contentView = onCreateDialogView();
        if (contentView != null) {
            onBindDialogView(contentView);
            builder.setView(contentView);
        } else
            builder.setMessage(getDialogMessage());

        builder.show();
    }

}
