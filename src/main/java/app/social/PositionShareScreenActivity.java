/*
 * Shows a screen for sharing the user's current position, and supplies the share texts to a
 * ShareHelper fragment. onCreate copies the share URL, a has-destination flag, the destination
 * name, the ETA and the traffic delay from the launching intent's extras into fields. onStart
 * attaches the helper, or reuses an existing one, and registers this activity as its
 * ShareHelper.ShareListener. The listener getters then build subject, text, message, note, title
 * and params from those fields. The done layout and the Up button close the screen the same way:
 * RESULT_OK, finish, then the hold/close_exit animation.
 */
package app.social;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvetia.utils.logger.SdkLogger;

import app.navigation.AnimRes;
import app.navigation.FormatUtils;
import app.navigation.LayoutRes;
import app.navigation.StringRes;
import app.navigation.ViewIds;
import navigation.ui.QiFragmentActivity;

public class PositionShareScreenActivity extends QiFragmentActivity implements ShareHelper.ShareListener {
    /**
     * Extra keys that the launcher puts in the intent; onCreate reads a key only when it is
     * present, so a missing one leaves its field at the default (empty string, false or 0).
     */
    public static String EXTRA_DESTINATION = "SHARE_DESTINATION";
    public static String EXTRA_ETA = "SHARE_ETA";
    public static String EXTRA_HAS_DESTINATION = "SHARE_HAS_DESTINATION";
    public static String EXTRA_TRAFFIC = "SHARE_TRAFFIC";
    public static String EXTRA_URL = "SHARE_URL";
    /**
     * Looked up by the "share_fragment" tag in onStart, so a helper kept by the fragment manager
     * across recreation is reused rather than added twice.
     */
    ShareHelper shareFragment;
    private String shareUrl = "";
    private TextView urlText;
    private LinearLayout doneLayout;
    /**
     * Selects between the plain templates and the "with_destination" templates in getShareText,
     * getShareMessage and getShareNote.
     */
    private boolean hasDestination = false;
    private int eta = 0;
    /**
     * Stays 0 unless the extra is present; 0 picks the no_traffic_delay wording.
     */
    private int trafficDelay = 0;
    private String destination = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_position_share);

        // getExtras returns null when the intent carries no extras; every field then keeps its
        // default and the screen shows an empty URL.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // An exception while reading is logged and swallowed, so fields read before the
            // failure keep their new values and the rest keep their defaults.
            try {
                if (extras.containsKey(EXTRA_URL))
                    shareUrl = extras.getString(EXTRA_URL);
                if (extras.containsKey(EXTRA_HAS_DESTINATION))
                    hasDestination = extras.getBoolean(EXTRA_HAS_DESTINATION);
                if (extras.containsKey(EXTRA_DESTINATION))
                    destination = extras.getString(EXTRA_DESTINATION);
                if (extras.containsKey(EXTRA_ETA))
                    eta = extras.getInt(EXTRA_ETA);
                if (extras.containsKey(EXTRA_TRAFFIC)) {
                    trafficDelay = extras.getInt(EXTRA_TRAFFIC);
                }
            } catch (Exception e) {
                SdkLogger.logErrorWithThrowable("NavSDK", e.getMessage(), e);
            }
        }

        urlText = (TextView) findViewById(ViewIds.share_url_text);
        // Shows the raw share URL from the extras, which is empty when EXTRA_URL was not supplied.
        urlText.setText(shareUrl);

        doneLayout = (LinearLayout) findViewById(ViewIds.done_layout);
        // Closing through the done layout matches the Up handling in onOptionsItemSelected, so
        // callers get RESULT_OK either way.
        doneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK);
                finish();
                overridePendingTransition(AnimRes.hold, AnimRes.close_exit);
            }
        });

        // Passes false to the base class's no-network quit setting.
        setShouldQuitIfNoNetwork(false);

        // Hides the home icon, logo and custom view and shows only the Up arrow plus the screen
        // title.
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(StringRes.position_share_screen_title);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the Up arrow enabled in onCreate; super is still called afterwards with
        // the same item.
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_OK);
            finish();
            overridePendingTransition(AnimRes.hold, AnimRes.close_exit);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The ShareHelper is added once under its tag and reused on later starts, with the
        // listener set again for this activity.
        shareFragment = (ShareHelper) getSupportFragmentManager().findFragmentByTag("share_fragment");
        if (shareFragment == null) {
            shareFragment = new ShareHelper();
            shareFragment.setListener(this);
            getSupportFragmentManager().beginTransaction().add(ViewIds.share_fragment_container, shareFragment, "share_fragment").commit();
        } else {
            shareFragment.setListener(this);
        }
    }

    @Override
    public void onStop() {
        SdkLogger.logDebugWithTag("PositionShareActivity",
                "onStop");
        super.onStop();
    }


    /**
     * Left empty, so this screen does no GPS service connection work through the base class.
     */
    @Override
    public void connectToGpsService() {


    }

    @Override
    public void onShareTargetSelected(ShareHelper.ShareTarget target) {
        // Every share target falls through to a bare break, so picking a target has no side effect
        // here.
        switch (target) {
            case Copy:
                break;
            case Email:
                break;
            case More:
                break;
            case Line:
                break;
            case Viber:
                break;
            case WhatsApp:
                break;
        }
    }

    @Override
    public CharSequence getShareSubject() {
        // The subject template gets one argument, the share URL.
        return FormatUtils.getFormattedString(this, StringRes.position_share_subject, new String[]{shareUrl});
    }

    @Override
    public CharSequence getShareText() {
        // With a destination the template gets URL, destination and ETA as a decimal string (eta
        // 12 becomes "12"); without one, only the URL.
        if (hasDestination)
            return FormatUtils.getFormattedString(this, StringRes.position_share_text_with_destination, new String[]{shareUrl, destination, String.valueOf(eta)});
        else
            return FormatUtils.getFormattedString(this, StringRes.position_share_text, new String[]{shareUrl});
    }

    @Override
    public Bundle getShareParams() {

        Bundle params = new Bundle();
        // Keys name, description, link and picture; link is the share URL and picture is a fixed
        // logo address.
        params.putString("name", getString(StringRes.app_name));
        params.putString("description", getString(StringRes.position_share_description));
        params.putString("link", shareUrl);
        params.putString("picture", "https://cdn.example/common/logo.png");
        return params;
    }

    @Override
    public CharSequence getShareMessage() {
        String trafficText;
        // Traffic text only matters with a destination: trafficDelay 0 gives the no_traffic_delay
        // string, while 5 is passed through String.format with the traffic_delay_format resource
        // as its single argument.
        if (hasDestination) {
            if (trafficDelay == 0)
                trafficText = getString(StringRes.no_traffic_delay);
            else {
                trafficText = String.format(getString(StringRes.traffic_delay_format), trafficDelay);
            }
            return FormatUtils.getFormattedString(this, StringRes.position_share_message_with_destination, new String[]{shareUrl, destination, String.valueOf(eta), trafficText});
        } else
            return FormatUtils.getFormattedString(this, StringRes.position_share_message, new String[]{shareUrl});
    }

    @Override
    public CharSequence getShareTitle() {
        // getText keeps any styling in the string resource, unlike getString.
        return getResources().getText(StringRes.position_share_title);
    }

    @Override
    public CharSequence getShareNote() {
        String trafficText;
        // Same traffic-text choice as getShareMessage, applied to the note templates.
        if (hasDestination) {
            if (trafficDelay == 0)
                trafficText = getString(StringRes.no_traffic_delay);
            else {
                trafficText = String.format(getString(StringRes.traffic_delay_format), trafficDelay);
            }
            return FormatUtils.getFormattedString(this, StringRes.position_share_note_with_destination, new String[]{shareUrl, destination, String.valueOf(eta), trafficText});
        } else
            return FormatUtils.getFormattedString(this, StringRes.position_share_note, new String[]{shareUrl});
    }
}
