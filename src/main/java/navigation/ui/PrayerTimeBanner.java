/*
 * Wires the prayer-time banner on the map screen into the activity's lifecycle callbacks.
 * onGraphicsReady stores the activity. onStopNavigation looks up the banner views, sets this
 * object as their click listener and hands the banner layout to the PrayerHandler singleton.
 * onResumeNavigation hides the banner and the panel. Clicks dismiss the banner, open the
 * prayer-time details screen or reveal the banner, so onStopNavigation must have run before any
 * click arrives.
 */
package navigation.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.navigation.ViewIds;
import qi.mnav.prayerTime.PrayerHandler;
import qi.mnav.prayerTime.PrayerTimeActivity;

public class PrayerTimeBanner implements View.OnClickListener, ActivityCallbacks {

    private RelativeLayout topPanel;
    private RelativeLayout prayerPanel;
    private Context context;
    private PrayerHandler prayerTimeManager;
    private ViewGroup container;
    TextView titleView;
    GraphicsActivity_Mobile activity;
    private Handler handler;

    @Override
    public void onClick(View v) {

        int id = v.getId();

        // Dismissing hides the banner and calls removeMessages(103) on the prayer handler; the
        // details button does the same after starting PrayerTimeActivity on page 2.
        if (id == ViewIds.prayerDismissButton) {
            topPanel.setVisibility(View.GONE);
            prayerTimeManager.removeMessages(103);
        } else if (id == ViewIds.prayerDetailsButton) {
            Intent intent = new Intent(context, PrayerTimeActivity.class);

            topPanel.setVisibility(View.GONE);
            intent.putExtra("prayerFragmentPage", 2);

            activity.startActivity(intent);
            prayerTimeManager.removeMessages(103);
        } else if (id == ViewIds.prayerPanel) {
            topPanel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGraphicsReady(GraphicsActivity_Mobile activity) {
        this.activity = activity;
        // The application context is used to build intents, while the activity itself starts them
        // and finds views.
        this.context = activity.getApplicationContext();
        handler = new Handler();

    }

    @Override
    public void onNavigationStarted() {

    }

    @Override
    public void onStopNavigation() {
        // Any of these views may be missing from the current layout, so listeners are attached
        // only to the ones found.
        LinearLayout prayerTimeIcon = (LinearLayout) activity.findViewById(ViewIds.prayerTimeIcon);
        container = prayerTimeIcon;

        if (prayerTimeIcon != null) {
            prayerTimeIcon.setOnClickListener(this);
        }

        titleView = (TextView) activity.findViewById(ViewIds.prayerTitle);

        topPanel = (RelativeLayout) activity.findViewById(ViewIds.prayerBanner);
        Button alarmGoneBtn = (Button) activity.findViewById(ViewIds.prayerDismissButton);
        Button detailsBtn = (Button) activity.findViewById(ViewIds.prayerDetailsButton);

        if (alarmGoneBtn != null) {
            alarmGoneBtn.setOnClickListener(this);
        }

        if (detailsBtn != null) {
            detailsBtn.setOnClickListener(this);
        }

        prayerPanel = (RelativeLayout) activity.findViewById(ViewIds.prayerPanel);

        if (prayerPanel != null) {
            prayerPanel.setOnClickListener(this);
        }

        prayerTimeManager = PrayerHandler.getInstance();
        // The singleton receives the banner layout, which is null when the layout has no banner.
        prayerTimeManager.setLayout(topPanel);
    }

    @Override
    public void onResumeNavigation() {
        if (topPanel != null) {
            topPanel.setVisibility(View.GONE);
        }

        if (prayerPanel != null) {
            prayerPanel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMapReset() {

    }
}
