/*
 * Hosts the position-sharing screens in one fragment container and answers ShareCallback events by
 * swapping fragments. When the back stack is empty, onResumeFragments shows the list (start screen
 * 2, the default) or the create screen (start screen 4), and it closes with a toast if the account
 * is not activated. Interval and reset callbacks push screens onto the back stack, and a sharing
 * change pops one. Selecting a share opens PositionShareScreenActivity with the URL, destination,
 * ETA and traffic values, then finishes this activity.
 */
package app.social;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norvetia.navigation.jni.wrap.RgBasicPerSec;
import com.norvetia.utils.logger.SdkLogger;

import app.navigation.ResourceIdsA;
import app.navigation.ResourceIdsB;
import app.navigation.RouteGuidanceManager;
import app.navigation.StringRes;
import app.navigation.ViewIds;
import app.auth.AuthManager;
import navigation.ui.QiFragmentActivity;

public class PositionShareActivity extends QiFragmentActivity implements ShareCallback {

    /**
     * Set in onCreate; every callback and resume step uses it.
     */
    FragmentManager fragmentManager;
    /**
     * Chooses the screen shown when the back stack is empty. Only 2 and 4 are handled, and any
     * other value leaves the container unchanged. The intent extra overrides it.
     */
    int startScreen = 2;

    @Override
    public void onSharingChanged() {
        if(fragmentManager.getBackStackEntryCount() > 0) {
            // Runs the pop at once; with an empty stack nothing happens.
            fragmentManager.popBackStackImmediate();
        }
    }

    @Override
    public void onUpdateInterval(long milis) {
        try{
            // A commit after the state is saved throws IllegalStateException, which is logged, and
            // the screen is then not shown.
            FragmentTransaction f = fragmentManager.beginTransaction();
            f.replace(ViewIds.shareFragmentContainer, ShareIntervalFragment.newInstance(milis));
            f.addToBackStack(null);
            f.commit();
        } catch (IllegalStateException e) {
            SdkLogger.logErrorWithThrowable("NavSDK", e.getMessage(), e);
        }
    }

    @Override
    public void onLocationReset() {
        try {
            // Pushes a fresh create screen so that back returns to the previous one.
            FragmentTransaction f = fragmentManager.beginTransaction();
            f.replace(ViewIds.shareFragmentContainer, new PositionShareCreateFragment());
            f.addToBackStack(null);
            f.commit();
        } catch (IllegalStateException e) {
            SdkLogger.logErrorWithThrowable("NavSDK", e.getMessage(), e);
        }

    }

    @Override
    public void connectToGpsService() {
    }

    @Override
    public void onShareSelected(ShareInfo shareInfo) {
        Intent intent = new Intent(this, PositionShareScreenActivity.class);
        intent.putExtra(PositionShareScreenActivity.EXTRA_URL, shareInfo.getShareUrl());
        if(shareInfo.isDestinationShared()) {
            intent.putExtra(PositionShareScreenActivity.EXTRA_DESTINATION, shareInfo.getDestination());
            intent.putExtra(PositionShareScreenActivity.EXTRA_HAS_DESTINATION, true);
            double idealTime = 0;
            long trafficDelay = 0;
            RgBasicPerSec currentRgBasic =  RouteGuidanceManager.getInstance().getCurrentRgBasic();
            if(currentRgBasic != null) {
                trafficDelay = currentRgBasic.getTrafficDelay();
                idealTime = currentRgBasic.getM_idealTime();
            }
            // Both values are divided by 60, with traffic rounded up and ideal time rounded down.
            // For example, a delay of 61 gives ceil(1.0167) = 2 and an idealTime of 125.0 gives 2.
            // Without current guidance, both stay 0.
            int totalTraffic =  (int) Math.ceil((float)(trafficDelay) / 60);
            int eta =(int) (idealTime / 60);
            intent.putExtra(PositionShareScreenActivity.EXTRA_ETA, eta);
            intent.putExtra(PositionShareScreenActivity.EXTRA_TRAFFIC, totalTraffic);
        } else {
            intent.putExtra(PositionShareScreenActivity.EXTRA_HAS_DESTINATION, false);
        }

        startActivity(intent);
        // Finishes after starting the share screen, so back does not return here.
        finish();
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIdsB.positionShareLayout);
        fragmentManager = getSupportFragmentManager();

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle(StringRes.positionShareActionBarTitle);
        actionBar.setIcon(ResourceIdsA.homeAsUpIndicator);

        // The extras are optional; without the key, the default 2 stays.
        Bundle args = getIntent().getExtras();
        if (args != null && args.containsKey("PositionShareActivity.extra.startscreen")) {
        	startScreen = args.getInt("PositionShareActivity.extra.startscreen");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean selected = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                selected = true;
                // Up pops one screen if any is stacked and otherwise closes. Other items return
                // false and are not consumed.
                if(fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStack();
                } else {
                    finish();
                }
                break;
        }
        return selected;
    }

    @Override
	public void onResume() {
		super.onResume();
	}

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        // Each resume with nothing pushed replaces the container with a new list or create
        // fragment. Pushed screens are left in place.
        if(fragmentManager.getBackStackEntryCount() == 0) {
            if(startScreen == 2) {
                try {
                    fragmentManager.beginTransaction().replace(ViewIds.shareFragmentContainer, new ShareListFragment()).commit();
                } catch (IllegalStateException e) {
                    SdkLogger.logErrorWithThrowable("NavSDK", e.getMessage(), e);
                }
            } else if(startScreen == 4) {
                try {
                    fragmentManager.beginTransaction().replace(ViewIds.shareFragmentContainer, PositionShareCreateFragment.newInstance(2)).commit();
                } catch (IllegalStateException e) {
                    SdkLogger.logErrorWithThrowable("NavSDK", e.getMessage(), e);
                }
            }
        }

        // Checked on every resume, after the screen is set, so an account that is not activated
        // gets the toast and the activity closes.
        if(!AuthManager.getInstance(this).isActivated()) {
            Toast.makeText(this, StringRes.accountNotActivated, Toast.LENGTH_LONG).show();
            finish();
        }
    }
}
