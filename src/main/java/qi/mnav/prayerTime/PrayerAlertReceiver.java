/*
 * Shows prayer alerts that arrive as broadcasts from the alert service. onReceive stores the
 * context and intent. For the close action it hides the views, refreshing the first tab if the
 * host is PrayerTimeActivity. For the show action it parses the extras and displays them: on a
 * GraphicsActivity_Mobile host through a panel plus a banner that a PrayerHandler message hides
 * after 10 seconds, and on other hosts through a dialog. setActivity must supply the host before
 * broadcasts arrive. QiblaCompass and PrayerCountdown drive the rotating icons and countdowns, and
 * release detaches them.
 */
package qi.mnav.prayerTime;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.UiHelper;
import app.navigation.ViewIds;
import navigation.ui.ConfirmDialogBuilder;
import navigation.ui.GraphicsActivity_Mobile;

public class PrayerAlertReceiver extends BroadcastReceiver {
    public static final String PRAYER_NAME_KEY = "qi.mnav.prayerTime.UPCOMING_PRAYER_NAME";
    public static final String PRAYER_TIME_KEY = "qi.mnav.prayerTime.UPCOMING_PRAYER_TIME";
    public static final String PRAYER_REMAINING_TIME_KEY = "qi.mnav.prayerTime.UPCOMING_PRAYER_TIME_REMAINING";
    public static final String PRAYER_MECCA_DIRECTION = "qi.mnav.prayerTime.UPCOMING_PRAYER_MECCA_DIRECTION";

    public static final String TINY_INFO_KEY = "qi.mnav.prayerTime.UPCOMING_PRAYER_TIME_SHOW_TINY_INFO";
    /**
     * The compass's view map is static, so icons registered here share one map with every other
     * QiblaCompass.
     */
    private QiblaCompass compass = new QiblaCompass();
    private PrayerCountdown countdown = new PrayerCountdown();

    private Context context;
    //Prayer Info Holder
    private String prayerName;
    private int remainingHours, remainingMinutes;
    private long remainingMillis;
    private SpannableString timeText;
    private Intent upcomingIntent;
    //UI
    //BANNER
    private ImageView bannerIcon;
    private RelativeLayout bannerLayout;
    private TextView bannerNameText, bannerTimeText, bannerRemainingText;
    //PANEL
    private ImageView panelIcon;
    private RelativeLayout panelLayout;
    private TextView panelText;
    //DIALOG
    private AlertDialog dialog;
    private ImageView dialogIcon;
    private TextView dialogRemainingText;
    private SpannableString remainingText;
    Activity activity;
    /**
     * release clears activity but not hostActivity, and the dialog's Open button starts the new
     * activity through hostActivity.
     */
    private Activity hostActivity;

    public void setActivity(Activity activity) {
        this.activity = activity;
        this.hostActivity = activity;
    }

    /**
     * For the map host the views are only hidden and stay bound for the next alert. For other
     * hosts the dialog's icon and countdown are also detached, so the compass can stop its sensor
     * once no icons remain.
     */
    private void hideViews() {
        if (activity instanceof GraphicsActivity_Mobile) {
            if (panelLayout != null && bannerLayout != null) {
                panelLayout.setVisibility(View.GONE);
                bannerLayout.setVisibility(View.GONE);
            }
        } else {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
                compass.removeView(dialogIcon);
                countdown.hideCountdown(dialogRemainingText);
            }
        }
    }

    private void parseRemaining() {
        remainingMillis = upcomingIntent.getLongExtra(PRAYER_REMAINING_TIME_KEY, 0);
        // Minutes and hours are taken modulo 60 and 24. For example, 5435000 ms gives 5435000 /
        // 60000 = 90, so 90 % 60 = 30 minutes, and 5435000 / 3600000 = 1 hour.
        remainingMinutes = (int) ((remainingMillis / (1000 * 60)) % 60);
        remainingHours = (int) ((remainingMillis / (1000 * 60 * 60)) % 24);
        String time = upcomingIntent.getStringExtra(PRAYER_TIME_KEY);
        timeText = new SpannableString(time);
        int indexOfAM_PM;
        // The AM/PM marker is shrunk to 80%; a time that contains neither marker gives index -1,
        // and is left unshrunk.
        if (time.toLowerCase().contains("am"))
            indexOfAM_PM = time.toLowerCase().indexOf("am");
        else
            indexOfAM_PM = time.toLowerCase().indexOf("pm");

        // For "5:12 PM" the lowercase index of "pm" is 5, so characters 5 and 6 are shrunk.
        if (indexOfAM_PM >= 0)
            timeText.setSpan(new RelativeSizeSpan(0.8f), indexOfAM_PM, indexOfAM_PM + 2, 0);
    }

    private void applyCompass() {
        double meccaDirection = upcomingIntent.getDoubleExtra(PRAYER_MECCA_DIRECTION, 0);
        // The direction is stored statically in QiblaCompass, so every registered icon uses the
        // latest value; a missing extra gives 0.
        QiblaCompass.setQiblaDirection(meccaDirection);
    }

    private void loadDisplayText() {
        prayerName = upcomingIntent.getStringExtra(PRAYER_NAME_KEY);
        // Must run after parseRemaining, since it reads the hour and minute fields that call sets.
        remainingText = UiHelper.buildTimeSpan(context, "", remainingHours, remainingMinutes);
    }

    private void showBanner() {
        bannerNameText.setText(prayerName);
        bannerTimeText.setText(timeText);
        bannerLayout.setVisibility(View.VISIBLE);
        PrayerHandler.getInstance().setLayout(bannerLayout);
        // Message 103 makes PrayerHandler hide bannerLayout 10 seconds later.
        PrayerHandler.getInstance().sendEmptyMessageDelayed(103, 10000);
    }

    private void showPanel() {
        panelLayout.setVisibility(View.VISIBLE);
        panelText.setVisibility(View.VISIBLE);
    }

    /**
     * Called on every show broadcast before any view is touched, so the views always get the
     * values from the latest intent.
     */
    private void prepareData() {
        parseRemaining();
        applyCompass();
        loadDisplayText();
    }

    /**
     * Looks up the panel and banner views on each show broadcast. Registering an icon is keyed by
     * its view id and replaces any earlier entry, and the first icon registered starts the
     * orientation sensor.
     */
    private void bindBannerViews() {
        panelIcon = activity.findViewById(ViewIds.panelQiblaIcon);
        panelLayout = activity.findViewById(ViewIds.prayerPanel);
        panelText = activity.findViewById(ViewIds.prayerPanelText);
        compass.addView(panelIcon);
        countdown.showCountdown(panelText, remainingMillis);
        bannerIcon = activity.findViewById(ViewIds.bannerQiblaIcon);
        bannerLayout = activity.findViewById(ViewIds.prayerBanner);
        bannerNameText = activity.findViewById(ViewIds.prayerNameText);
        bannerNameText.setText(prayerName);
        bannerTimeText = activity.findViewById(ViewIds.prayerTimeText);
        bannerTimeText.setText(timeText);
        bannerRemainingText = activity.findViewById(ViewIds.bannerRemainingText);
        compass.addView(bannerIcon);
        countdown.showCountdown(bannerRemainingText, remainingMillis);
    }

    private void showDialog() {
        // At most one dialog is shown; the field is set back to null when a close broadcast
        // dismisses it, so a later first alert shows a new dialog.
        if (dialog != null) return;
        ConfirmDialogBuilder builder = new ConfirmDialogBuilder(context);

        LayoutInflater dialogInflater = this.activity.getLayoutInflater();
        builder.setTitle(StringRes.prayerAlertDialogTitle);
        View dialogView = dialogInflater.inflate(ResourceIdsB.prayerAlertDialog, null);
        TextView dialogPrayerName = dialogView.findViewById(ViewIds.prayerNameText);
        TextView dialogPrayerTimeText = dialogView.findViewById(ViewIds.prayerTimeText);
        dialogRemainingText = dialogView.findViewById(ViewIds.dialogRemainingText);

        dialogIcon = dialogView.findViewById(ViewIds.dialogQiblaIcon);
        compass.addView(dialogIcon);
        countdown.showCountdown(dialogRemainingText, remainingMillis);
        dialogPrayerName.setText(prayerName);
        dialogPrayerTimeText.setText(timeText);
        builder.setView(dialogView)
                .setPositiveButton(StringRes.openLabel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent prayerTimeActivity = new Intent(contextOf(PrayerAlertReceiver.this), PrayerTimeActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing
                        // PrayerTimeActivity in the task. Page 2 makes it open on the third tab,
                        // the Qibla fragment.
                        prayerTimeActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        prayerTimeActivity.putExtra("prayerFragmentPage", 2);
                        activityOf(PrayerAlertReceiver.this).startActivity(prayerTimeActivity);
                    }
                })
                .setNegativeButton(StringRes.dismissLabel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Dismiss detaches the dialog's icon and countdown before cancelling, but
                        // the dialog field stays set, so showDialog keeps returning early until a
                        // close broadcast clears it.
                        compassOf(PrayerAlertReceiver.this).removeView(dialogIconOf(PrayerAlertReceiver.this));
                        countdownOf(PrayerAlertReceiver.this).hideCountdown(dialogRemainingTextOf(PrayerAlertReceiver.this));
                        dialog.cancel();
                    }
                });
        this.dialog = builder.create();
        this.dialog.show();
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        this.upcomingIntent = intent;
        compass.init(context);
        countdown.setContext(context);
        String action = intent.getAction();

        if (action.equals(PrayerAlarmStore.CLOSE_ACTION)) {
            //reset Fragment
            if (activity instanceof PrayerTimeActivity) {
                ((PrayerTimeActivity) activity).refreshFirstFragment();
            }
            hideViews();
            return;
        }

        if (action.equals(PrayerAlarmStore.SHOW_ACTION)) {
            prepareData();
            // The extra is false only on the first tick of a window, so the banner or dialog
            // appears once per window. Later ticks only update the panel or the dialog's icon and
            // countdown, and a missing extra counts as a small update.
            boolean isTinyInfo = this.upcomingIntent.getBooleanExtra(TINY_INFO_KEY, true);
            if (activity instanceof GraphicsActivity_Mobile) {
                // If the map layout lacks these views, the resulting NullPointerException is
                // caught and ignored.
                try {
                    bindBannerViews();
                    showPanel();
                } catch (NullPointerException e) {
                }
                if (!isTinyInfo) {
                    showBanner();
                }
            } else {
                if (!isTinyInfo) {
                    showDialog();
                } else {
                    // A small update re-attaches the dialog's icon and countdown if Dismiss
                    // detached them; the compass ignores a null dialogIcon.
                    if (!compass.isViewRegistered(dialogIcon)) {
                        compass.addView(dialogIcon);
                    }
                    if (!countdown.isShowing(dialogRemainingText)) {
                        countdown.showCountdown(dialogRemainingText, remainingMillis);
                    }
                }
            }
        }
    }

//List of getters

    static Context contextOf(PrayerAlertReceiver instance) {
        // These static accessors let the anonymous dialog listeners read the receiver's fields.
        return instance.context;
    }

    static Activity activityOf(PrayerAlertReceiver instance) {
        return instance.hostActivity;
    }

    static QiblaCompass compassOf(PrayerAlertReceiver instance) {
        return instance.compass;
    }

    static PrayerCountdown countdownOf(PrayerAlertReceiver instance) {
        return instance.countdown;
    }

    static ImageView dialogIconOf(PrayerAlertReceiver instance) {
        return instance.dialogIcon;
    }

    static TextView dialogRemainingTextOf(PrayerAlertReceiver instance) {
        return instance.dialogRemainingText;
    }

    /**
     * Detaches every icon and countdown so the compass can unregister its sensor once its shared
     * map is empty. It also drops activity, so later calls to hideViews and onReceive take the
     * non-map path.
     */
    public void release() {
        compass.removeView(bannerIcon);
        countdown.hideCountdown(bannerRemainingText);
        compass.removeView(dialogIcon);
        countdown.hideCountdown(dialogRemainingText);
        compass.removeView(panelIcon);
        countdown.hideCountdown(panelText);
        activity = null;
    }
}
