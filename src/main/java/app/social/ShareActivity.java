/*
 * Lets the user share the app through a ShareHelper fragment. Every link-bearing getter uses the
 * referral link when one is loaded and otherwise the update URL from VersionChecker. init checks
 * referral support: a user who is not activated sees an invite button that opens the login screen.
 * For an activated user the referral link is read from UserPrefs, and GetReferenceLinkTask is
 * started when it is blank. A new helper is added in onStart, removed in onPause and re-added in
 * onResume under the "share_app_fragment" tag.
 */
package app.social;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.norvetia.referral.GetReferenceLinkTask;
import com.norvetia.utils.UserPrefs;

import app.navigation.AnimRes;
import app.navigation.AppConfig;
import app.navigation.BoolRes;
import app.navigation.DrawableRes;
import app.navigation.FormatUtils;
import app.navigation.LayoutRes;
import app.navigation.StringRes;
import app.navigation.UpdateReceiverInternet;
import app.navigation.ViewIds;
import app.auth.AuthManager;
import navigation.ui.QiFragmentActivity;
import app.update.VersionChecker;

public class ShareActivity extends QiFragmentActivity implements ShareHelper.ShareListener, View.OnClickListener {
    /**
     * Replaced by a new instance on each onStart; onPause and onResume remove and re-add that same
     * instance.
     */
    ShareHelper shareFragment;
    /**
     * null means no usable referral link, and the share getters then fall back to the update URL.
     */
    String referralLink;
    TextView inviteButton;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_share);

        // init also runs on each onResume, so the activation state and the saved referral link are
        // read again whenever the screen comes back.
        init();


        setShouldQuitIfNoNetwork(false);

        getSupportActionBar().setTitle(StringRes.share_app_screen_title);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Unlike the position share screen, this one also sets a custom icon on the action bar.
        getSupportActionBar().setIcon(DrawableRes.share_home_icon);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(AnimRes.hold, AnimRes.close_exit);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();

        // commitAllowingStateLoss does not throw if the activity state has already been saved, at
        // the cost of the removal possibly not being kept in that state.
        getSupportFragmentManager().beginTransaction().remove(shareFragment).commitAllowingStateLoss();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Puts back the helper removed in onPause; the tag check skips the add when the manager
        // already holds a fragment under this tag.
        if (getSupportFragmentManager().findFragmentByTag("share_app_fragment") == null)
            getSupportFragmentManager().beginTransaction().add(ViewIds.share_fragment_container, shareFragment, "share_app_fragment").commitAllowingStateLoss();


        init();


    }

    /**
     * Does nothing when the referral_enabled resource is false, leaving referralLink as it was and
     * the invite button untouched.
     */
    private void init() {
        if (getResources().getBoolean(BoolRes.referral_enabled)) {
            if (!AuthManager.getInstance(this).isActivated()) {
                inviteButton = (TextView) findViewById(ViewIds.invite_button);
                inviteButton.setVisibility(View.VISIBLE);
                inviteButton.setOnClickListener(this);
            } else {
                inviteButton = (TextView) findViewById(ViewIds.invite_button);
                inviteButton.setVisibility(View.GONE);
                UserPrefs userPrefs = new UserPrefs(this);
                referralLink = userPrefs.getReferralLink();

                // A null or whitespace-only saved link is normalised to null and a fetch task is
                // started; the getters keep using the update URL until a later init reads a
                // non-blank link.
                if (referralLink == null || referralLink.trim().equalsIgnoreCase("")) {
                    referralLink = null;
                    new GetReferenceLinkTask(this).execute();
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A fresh helper is created on every start instead of looking one up by tag.
        shareFragment = new ShareHelper();
        shareFragment.setListener(this);
        getSupportFragmentManager().beginTransaction().add(ViewIds.share_fragment_container, shareFragment, "share_app_fragment").commit();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void connectToGpsService() {


    }

    @Override
    public void onShareTargetSelected(ShareHelper.ShareTarget target) {
        // Each share target case only breaks, so a selection has no effect in this activity.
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
        String updateUrl = VersionChecker.getUpdateUrl(this);

        // The subject is the bare link itself, with no template applied.
        if (referralLink != null)
            return referralLink;
        else
            return updateUrl;
    }

    @Override
    public CharSequence getShareText() {
        String updateUrl = VersionChecker.getUpdateUrl(this);

        String sharingLink = updateUrl;

        if (referralLink != null)
            sharingLink = referralLink;


        return FormatUtils.getFormattedString(this, StringRes.share_app_text, new String[]{sharingLink});

    }

    @Override
    public Bundle getShareParams() {
        String updateUrl = VersionChecker.getUpdateUrl(this);
        String sharingLink = updateUrl;

        if (referralLink != null)
            sharingLink = referralLink;

        Bundle params = new Bundle();
        params.putString("name", getString(StringRes.app_name));
        params.putString("description", getString(StringRes.share_app_description));
        params.putString("link", sharingLink);
        // Unlike the position share, the picture comes from a string resource.
        params.putString("picture", getString(StringRes.share_app_picture));
        return params;
    }

    @Override
    public CharSequence getShareMessage() {

        String updateUrl = VersionChecker.getUpdateUrl(this);

        String sharingLink = updateUrl;

        if (referralLink != null)
            sharingLink = referralLink;


        return FormatUtils.getFormattedString(this, StringRes.share_app_message, new String[]{sharingLink});
    }

    @Override
    public CharSequence getShareTitle() {
        return getResources().getText(StringRes.share_app_title);
    }

    @Override
    public CharSequence getShareNote() {
        String updateUrl = VersionChecker.getUpdateUrl(this);

        String sharingLink = updateUrl;

        if (referralLink != null)
            sharingLink = referralLink;

        return FormatUtils.getFormattedString(this, StringRes.share_app_note, new String[]{sharingLink});

    }

    @Override
    public void onClick(View v) {
        // The login screen opens only while a network connection is reported; otherwise a short
        // toast is shown and nothing else happens.
        if (v.getId() == ViewIds.invite_button) {

            if (UpdateReceiverInternet.isNetworkConnected(this)) {
                startActivity(new Intent(this, AppConfig.loginActivity));
                overridePendingTransition(AnimRes.login_enter, AnimRes.login_exit);
            } else
                Toast.makeText(this, StringRes.no_internet_connection, Toast.LENGTH_SHORT).show();

        }
    }
}
