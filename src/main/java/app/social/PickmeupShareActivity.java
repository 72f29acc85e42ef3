package app.social;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;

import app.navigation.AnimRes;
import app.navigation.MapPlace;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.StringUtils;
import app.navigation.ViewIds;
import qi.mnav.search.SearchState;
import navigation.ui.QiFragmentActivity;

public class PickmeupShareActivity extends QiFragmentActivity implements ShareHelper.ContentProvider {

	public static String SHARE_URL = "SHARE_URL";

	String shareUrl;
	String shareText;

	private MapPlace place;
	ShareHelper shareFragment;
	private ViewGroup container;

	@Override
	public void connectToGpsService() {
	}

    /**
     * Puts the place name (unless it is the default) and the address in front of shareUrl in the
     * share text only; shareUrl stays the link that getShareLink and the "link" param give.
     */
    private void prepareShareText() {
        String shareBody = shareUrl;
        if (place != null) {
        	String address = "";
            if (!TextUtils.isEmpty(place.getName()) && !place.getName().equalsIgnoreCase(getString(StringRes.defaultLocationName))) {
                address = place.getName();
            }
            if (!TextUtils.isEmpty(place.getAddress())) {
            	// With a name "A" and address "B" the prefix becomes "A\nB\n", and with the
            	// separator added below, the text gets "A\nB\n\n" + url.
            	address = StringUtils.concat(address, "\n").append(place.getAddress()).append("\n").toString();
			}
            if(!TextUtils.isEmpty(address)) {
            	shareBody = StringUtils.concat(address, "\n").append(shareUrl).toString();
            }
        }
        // If the intent had no SHARE_URL and there is no place, the text is formatted with "null".
        shareText = String.format(getString(StringRes.pickmeupShareText), shareBody);
    }

    @Override
    public void onShareTargetSelected(ShareHelper.ShareTarget target) {
    }

	@Override
	public CharSequence getShareLink() {
		return shareUrl;
	}

	@Override
	public CharSequence getShareText() {
		return shareText;
	}

	@Override
	public Bundle getShareParams() {

		final Bundle params = new Bundle();
		params.putString("name", getString(StringRes.pickmeupShareName));
		params.putString("description", getString(StringRes.pickmeupShareDescription));
		params.putString("link", shareUrl);
		params.putString("picture", "https://static.example/common/logo.png");
		return params;
	}

	@Override
	public CharSequence getEmailBody() {
		return shareText;
	}

	@Override
	public CharSequence getShareSubject() {
		return getString(StringRes.pickmeupShareSubject);
	}

	@Override
	public CharSequence getShareMessage() {
		return shareText;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIdsB.pickmeupShareLayout);

		shareUrl = getIntent().getStringExtra(SHARE_URL);
		// The place is read once from the shared search state when the activity is created and is
		// not refreshed afterwards.
		place = SearchState.getInstance().currentPlace;
		prepareShareText();

		setShouldQuitIfNoNetwork(false);

		container = (ViewGroup) findViewById(ViewIds.dismissArea);
		container.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		final ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowCustomEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayUseLogoEnabled(false);
		actionBar.setHomeButtonEnabled(true);
		actionBar.setTitle(StringRes.pickmeupActionBarTitle);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				overridePendingTransition(AnimRes.closeEnter, AnimRes.closeExit);
				break;
			default:
				break;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onResume() {
		
		super.onResume();
		// Adds the share fragment again only when the tag is missing. onStart has already found it
		// under that tag or committed a new one under it.
		if (getSupportFragmentManager().findFragmentByTag("share_fragment") == null) {
        	getSupportFragmentManager().beginTransaction().add(ViewIds.shareFragmentContainer, shareFragment,"share_fragment").commitAllowingStateLoss();
        }
        
	}
	
	 @Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onStart() {
		
		super.onStart();
		// Runs before onResume, so shareFragment is never null when onResume checks the tag. The
		// fragment is added once under its tag and reused on later starts.
		shareFragment = (ShareHelper) getSupportFragmentManager().findFragmentByTag("share_fragment");
		if (shareFragment == null) {
			shareFragment = new ShareHelper();
			shareFragment.setContentProvider(this);
			getSupportFragmentManager().beginTransaction().add(ViewIds.shareFragmentContainer,shareFragment,"share_fragment").commit();
		} else {
			shareFragment.setContentProvider(this);
		}
	}
	@Override
	public void onStop() {
		super.onStop();
	}
}
