/*
 * Wraps the private preferences file "user_pref" with typed getters and setters for several
 * values: two offline-reminder flags, a threshold counter, a referral link, a logged-in-once flag
 * and the time a game popup was last shown. Every write uses apply, which queues the disk write
 * while later reads through the same preferences see the new value at once. showOfflineDialog does
 * not touch stored state; it builds a dialog whose login button opens the login activity and whose
 * other button only closes it.
 */
package com.norvetia.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.navigation.AppConfig;
import app.navigation.ResourceIdsB;
import app.navigation.ViewIds;

public class UserPrefs {
    private SharedPreferences prefs;

    public UserPrefs(Context context) {
        // Uses the application context, so the instance keeps no reference to the caller's
        // context.
        prefs = context.getApplicationContext().getSharedPreferences("user_pref", Context.MODE_PRIVATE);
    }

    public void clearOfflineState() {
        // Removes both offline flags and the threshold counter in one edit; afterwards the getters
        // return their defaults of false and 0.
        prefs.edit()
                .remove("remind_me_offline")
                .remove("dismiss_offline")
                .remove("threshold_values")
                .apply();
    }

    public boolean isOfflineDismissed() {
        return prefs.getBoolean("dismiss_offline", false);
    }

    public long getGamePopupDisplayTime() {
        return prefs.getLong("game_popup_display_time", 0);
    }

    public boolean isRemindMeOffline() {
        return prefs.getBoolean("remind_me_offline", false);
    }

    public String getReferralLink() {
        // Returns null when no link is stored or after clearReferralLink.
        return prefs.getString("referral_reference_link", null);
    }

    public boolean isThresholdReached() {
        // True once the counter reaches 5, for example after five incrementThreshold calls from
        // zero. It stays true until resetThreshold or clearOfflineState runs.
        return getThresholdValue() >= 5;
    }

    public boolean hasLoggedInOnce() {
        return prefs.getBoolean("logged_in_once", false);
    }

    public boolean isGamePopupShownToday() {
        // Compares the calendar day as formatted text (weekday, day, month, year, in US locale and
        // the default time zone). An unset time of 0 maps to an empty string that can never equal
        // today's text, so the result is false until saveGamePopupDisplayTime runs.
        SimpleDateFormat sdf = new SimpleDateFormat("E, dd MMM yyyy", Locale.US);
        String displayTimeText = "";
        if (getGamePopupDisplayTime() > 0L) {
            displayTimeText = sdf.format(getGamePopupDisplayTime());
        }
        String todayText = sdf.format(Calendar.getInstance().getTimeInMillis());
        return displayTimeText.equals(todayText);
    }

    public void incrementThreshold() {
        // Starts from 0 when the counter is unset, so the first call stores 1.
        int threshold = getThresholdValue();
        prefs.edit().putInt("threshold_values", (threshold + 1)).apply();
    }

    public void clearReferralLink() {
        prefs.edit().remove("referral_reference_link").apply();
    }

    public void resetThreshold() {
        prefs.edit().putInt("threshold_values", 0).apply();
    }

    public void setDismissOffline(boolean dismiss) {
        prefs.edit().putBoolean("dismiss_offline", dismiss).apply();
    }

    public void saveGamePopupDisplayTime() {
        prefs.edit().putLong("game_popup_display_time", Calendar.getInstance().getTimeInMillis()).apply();
    }

    public void setRemindMeOffline(boolean remind) {
        prefs.edit().putBoolean("remind_me_offline", remind).apply();
    }

    public void setReferralLink(String referralLink) {
        prefs.edit().putString("referral_reference_link", referralLink).apply();
    }

    private int getThresholdValue() {
        return prefs.getInt("threshold_values", 0);
    }

    /**
     * There is no way here to set the flag back to false; only clearing the whole file would.
     */
    public void setLoggedInOnce() {
        prefs.edit().putBoolean("logged_in_once", true).apply();
    }

    public void showOfflineDialog(Context context) {
        final Dialog dialog = new Dialog(context);
        // requestFeature has to come before setContentView, otherwise the window rejects it.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(ResourceIdsB.offlineDialogLayout);
        Button login = dialog.findViewById(ViewIds.loginButton);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent loginIntent = new Intent(context, AppConfig.loginActivity);
                // The login activity gets the init-login extra set to false and the download-flow
                // extra set to true.
                loginIntent.putExtra("qi.mnav.auth.LoginActivity.extra_init_login", false);
                loginIntent.putExtra("qi.mnav.auth.LoginActivity.extra_is_download_flow",
                        true);
                context.startActivity(loginIntent);
            }
        });
        Button remindLater = dialog.findViewById(ViewIds.dismissButton);
        remindLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // A transparent window background leaves only the layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
}
