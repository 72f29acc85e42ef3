/*
 * Hosts the SOS screens in one container view. Navigation goes to FragmentNavigator2, while a
 * static stack of action bar titles is kept beside the navigator's own stack of screen ids.
 * onCreate builds both stacks and refills them from the lists written by onSaveInstanceState.
 * onResume opens the start screen whenever the navigator's stack is empty. A back press goes to
 * the navigator first; only when it declines does the default back handling run, after which a
 * saved title is popped and a cancelled result is set, and the up button takes the same path.
 */
package qi.mnav.sos.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;

import java.util.ArrayList;
import java.util.Stack;

import com.norvetia.utils.logger.SdkLogger;

import app.navigation.AnimRes;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.ViewIds;
import navigation.ui.QiFragmentActivity;

public class SOSMainActivity extends QiFragmentActivity implements
		FragmentNavigator {

	/**
	 * Created in onCreate against the container id; its backStack is read and written directly
	 * here when state is saved and restored.
	 */
	FragmentNavigator2 navController;

	FrameLayout container;
	/**
	 * Static and replaced in every onCreate; a recreated activity takes back the titles it saved.
	 */
	public static Stack<String> backStack;
	View placeholderView;

	/**
	 * Puts the action bar in plain title mode with an up arrow and the SOS title, then invalidates
	 * the options menu so the menu callbacks run again.
	 */
	private void showSearchInActionBar(boolean show) {
		ActionBar mActionBar = getSupportActionBar();

		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayShowCustomEnabled(false);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setCustomView((android.view.View) null);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(false);
		mActionBar.setDisplayShowTitleEnabled(true);
		getSupportActionBar().setTitle(StringRes.sos_title);
		invalidateOptionsMenu();

	}

	@Override
	public void showFragment(int resource, Bundle bundle) {

		SdkLogger.logDebugWithTag("SOSMainActivity", "Show Fragment");
		navController.navigateTo(resource, bundle);

	}

	@Override
	public void connectToGpsService() {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		SdkLogger.logDebugWithTag("SOSMainActivity",
				"onActivity result : Request Code : " + requestCode);

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {

		// The navigator gets the first chance at back; when it reports the press as handled, the
		// activity stays and the title stack is left untouched.
		if (navController.handleBack())
			return;
		super.onBackPressed();

		// Checked only after the default back handling; an empty stack, as right after a fresh
		// onCreate, leaves the title as it is.
		if (!backStack.empty()) {
			String title = backStack.pop();
			SdkLogger.logErrorWithTag("SOSMainActivity", title);
			getSupportActionBar().setTitle(title);
		}
		setResult(RESULT_CANCELED);

		overridePendingTransition(AnimRes.resIdFadeIn, AnimRes.resIdFadeOut);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIdsB.fragment_navigator);
		container = (FrameLayout) findViewById(ViewIds.container);

		// Both stacks must exist before the restore block below fills them, and the navigator
		// needs the container that setContentView has just inflated.
		backStack = new Stack<String>();
		navController = new FragmentNavigator2(this, ViewIds.container);
		// Recreated: the system restores the screens, so their ids and titles come back with them.
		if (savedInstanceState != null) {
			// getIntegerArrayList and getStringArrayList return null for a missing key, so this
			// relies on onSaveInstanceState having written both keys.
			navController.backStack.addAll(savedInstanceState.getIntegerArrayList("sosIds"));
			backStack.addAll(savedInstanceState.getStringArrayList("sosTitles"));
		}
		LinearLayout.LayoutParams fl = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		fl.gravity = Gravity.CENTER;
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		placeholderView = inflater.inflate(ResourceIdsB.placeholder_small_white,
				null);
		placeholderView.setLayoutParams(fl);
		// onResume runs after this and calls showSearchInActionBar, which sets
		// StringRes.sos_title, so this title lasts only until the first resume.
		getSupportActionBar().setTitle(getResources().getString(StringRes.sos_main_title));

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Bundle stores only ArrayList, so both stacks are copied into new lists under the keys
		// that onCreate reads.
		outState.putIntegerArrayList("sosIds", new ArrayList<Integer>(navController.backStack));
		outState.putStringArrayList("sosTitles", new ArrayList<String>(backStack));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean eventConsumed = false;

		switch (item.getItemId()) {

		// Up is handled exactly like the back key; any other item returns false without calling
		// super.
		case android.R.id.home:
			onBackPressed();
			eventConsumed = true;
			break;

		}
		return eventConsumed;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {

		return super.onPrepareOptionsMenu(menu);

	}

	@Override
	public void onResume() {

		SdkLogger.logDebugWithTag("SOSMainActivity", "onResume");
		super.onResume();

		// Runs on every resume, not just the first, so returning with no screen shown also reopens
		// the start screen.
		if (navController.isStackEmpty()) {
			SdkLogger.logDebugWithTag("SOSMainActivity",
					"Adding show categories");
			// nothing shown yet: open the SOS categories
			navController.navigateTo(17, null);

		}

		showSearchInActionBar(false);

	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {

		super.onStop();
	}

}
