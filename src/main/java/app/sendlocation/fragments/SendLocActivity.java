/*
 * Hosts a share screen for one location passed in through intent extras, and answers the callbacks
 * a ShareHelper fragment uses to get text, links and a bundle. onCreate copies the name, address
 * and coordinates into fields. Each share callback then builds a link from the mapsBaseUrl string
 * plus "ll=latitude,longitude" and, for most of them, adds the name or the address. The helper
 * fragment is attached in onStart, removed in onPause and re-added in onResume, so the share UI
 * follows the activity's visible lifetime.
 */
package app.sendlocation.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import com.norvetia.messages.provider.UriStringBuilder;

import app.navigation.AnimRes;
import app.navigation.FormatUtils;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.StringUtils;
import app.navigation.ViewIds;
import app.social.ShareHelper;
import navigation.ui.QiFragmentActivity;

public class SendLocActivity extends QiFragmentActivity implements ShareHelper.ShareCallbacks {
    /**
     * Created anew in each onStart; onPause and onResume pass it straight to fragment
     * transactions, so they rely on it having been set there.
     */
    ShareHelper shareFragment;

    /**
     * Name and address start as empty strings so the equals checks work before any extra arrives;
     * the coordinates stay null when no extra supplies them.
     */
    private String locationName = "";
    private String locationAddress = "";
    private String longitude = null;
    private String latitude = null;

    /**
     * Adds the place name and, when known, the address to a link. An address counts as known only
     * if it is non-empty and differs from the unknownAddress string. With wrap, the details go
     * before the link; without it, they go after. For example, name "Cafe", address "1 Main St"
     * and link L give "1 Main St,Cafe : L" wrapped and "L : 1 Main St,Cafe" unwrapped. With no
     * known address and no name, L is returned unchanged. Every caller in this file passes true.
     */
    private String formatLocation(String link, boolean wrap) {
        if (this.locationAddress.equals("") || this.locationAddress.equals(getString(StringRes.unknownAddress))) {
            if (!this.locationName.equals("")) {
                if (wrap) {
                    link = this.locationName + " : " + link;
                } else {
                    link = StringUtils.concat(link, " : ").append(this.locationName).toString();
                }
            }
        } else if (wrap) {
            link = this.locationAddress + "," + this.locationName + " : " + link;
        } else {
            link = StringUtils.concat(link, " : ").append(this.locationAddress).append(",").append(this.locationName).toString();
        }
        return link;
    }

    @Override
    public void onShareTarget(ShareHelper.ShareTarget target) {
        // Every target falls to the empty default branch, so choosing a target causes no extra
        // work here.
        switch (target) {
            default:
        }
    }

    @Override
    public CharSequence getShareLink() {
        // Example: latitude "52.1", longitude "4.3" and name "Old Mill" give the base URL followed
        // by "ll=52.1,4.3&name=Old%20Mill". Uri.encode stops spaces and symbols in the name from
        // breaking the query.
        String link = FormatUtils.getString(this, StringRes.mapsBaseUrl).concat("ll=" + this.latitude + "," + this.longitude);
        if (!TextUtils.isEmpty(this.locationName)) {
            link = StringUtils.concat(link, "&name=").append(Uri.encode(this.locationName)).toString();
        }
        return link;
    }

    @Override
    public CharSequence getSmsText() {
        return FormatUtils.getFormattedString(this, StringRes.smsTextFormat, new String[]{formatLocation(FormatUtils.getString(this, StringRes.mapsBaseUrl).concat("ll=" + this.latitude + "," + this.longitude), true)});
    }

    @Override
    public void connectToGpsService() {
    }

    @Override
    public Bundle getShareBundle() {
        // Builds the same link as getShareLink, so the two must change together.
        String link = FormatUtils.getString(this, StringRes.mapsBaseUrl).concat("ll=" + this.latitude + "," + this.longitude);
        if (!TextUtils.isEmpty(this.locationName)) {
            link = StringUtils.concat(link, "&name=").append(Uri.encode(this.locationName)).toString();
        }
        Bundle bundle = new Bundle();
        bundle.putString("name", getString(StringRes.shareName));
        bundle.putString("description", formatLocation(getString(StringRes.shareDescription), true));
        bundle.putString("link", link);
        bundle.putString("picture", "https://lh4.ggpht.com/gzf_mKx67H8TCEw0qdQs0964-TfSIq-HFOjs0c0L-YnhzBhLKWOfKGo30lr8Nhij-w=w300");
        return bundle;
    }

    @Override
    public CharSequence getShareText() {
        String text;
        String link = FormatUtils.getString(this, StringRes.mapsBaseUrl).concat("ll=" + this.latitude + "," + this.longitude);
        // The detailed format is used when there is a known address or any name; otherwise only
        // the bare link goes into shareTextFormat.
        if ((!this.locationAddress.equals("") && !this.locationAddress.equals(getString(StringRes.unknownAddress))) || !this.locationName.equals("")) {
            text = "";
            // A name that is empty or equals unnamedPlace (ignoring case) is left out of both the
            // text and the link.
            if (!(this.locationName.equals("") || this.locationName.equalsIgnoreCase(getString(StringRes.unnamedPlace)))) {
                text = UriStringBuilder.concat(new StringBuilder().append("").append(getString(StringRes.nameLabel)), this.locationName, "\n");
                link = StringUtils.concat(link, "&name=").append(Uri.encode(this.locationName)).toString();
            }
            // This tests only for empty, so when a name triggers the detailed branch, an address
            // equal to unknownAddress is still printed under the address label.
            if (!this.locationAddress.equals("")) {
                text = UriStringBuilder.concat(new StringBuilder().append(text).append(getString(StringRes.addressLabel)), this.locationAddress, "\n");
            }
            text = FormatUtils.getFormattedString(this, StringRes.shareTextWithDetailsFormat, new String[]{text, link});
        } else {
            text = FormatUtils.getFormattedString(this, StringRes.shareTextFormat, new String[]{link});
        }
        return text;
    }

    @Override
    public CharSequence getShareHint() {
        return getResources().getText(StringRes.shareHint);
    }

    @Override
    public CharSequence getEmailBody() {
        return FormatUtils.getFormattedString(this, StringRes.emailBodyFormat, new String[]{formatLocation(FormatUtils.getString(this, StringRes.mapsBaseUrl).concat("ll=" + this.latitude + "," + this.longitude), true)});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIdsB.sendLocationLayout);
        setShouldQuitIfNoNetwork(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(StringRes.shareActionBarTitle);
        // getExtras is used without a null check, so the launching intent must carry extras; each
        // missing key leaves its field at the default.
        Bundle bundle = getIntent().getExtras();
        if (bundle.containsKey("locationName")) {
            this.locationName = bundle.getString("locationName");
        }
        if (bundle.containsKey("locationAddress")) {
            this.locationAddress = bundle.getString("locationAddress");
        }
        if (bundle.containsKey("longitude")) {
            this.longitude = bundle.getString("longitude");
        }
        if (bundle.containsKey("latitude")) {
            this.latitude = bundle.getString("latitude");
        }
        ((TextView) findViewById(ViewIds.titleView)).setText(StringRes.sendLocationTitle);
        ((TextView) findViewById(ViewIds.subtitleView)).setText(StringRes.sendLocationSubtitle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up button closes the screen with a custom transition, but the superclass result is
        // still returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(AnimRes.enterAnim, AnimRes.exitAnim);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        getSupportFragmentManager().beginTransaction().remove(this.shareFragment).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-adds the helper only when no fragment with the "send_location" tag is found, which is
        // the case after onPause has removed it.
        if (getSupportFragmentManager().findFragmentByTag("send_location") == null) {
            getSupportFragmentManager().beginTransaction().add(ViewIds.shareContainer, this.shareFragment, "send_location").commitAllowingStateLoss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outBundle) {
        super.onSaveInstanceState(outBundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start makes a new helper, registers this activity as its callbacks and attaches it
        // under the tag that onResume checks.
        this.shareFragment = new ShareHelper();
        this.shareFragment.setCallbacks(this);
        getSupportFragmentManager().beginTransaction().add(ViewIds.shareContainer, this.shareFragment, "send_location").commitAllowingStateLoss();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
