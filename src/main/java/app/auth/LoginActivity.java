package app.auth;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.norvetia.mobile.sg.R;

/**
 * Hosts the sign-in flow: step 1 is the login form (LoginFragment), step 2 the registration form
 * (SignUpFragment), step 3 the account screen (PoiSyncFragment) once signed in. Logging out of
 * the account screen clears the session and closes the flow.
 */
public class LoginActivity extends AppCompatActivity implements LoginHost, AuthFlowListener {
	public static final String EXTRA_INIT_LOGIN = "qi.mnav.auth.LoginActivity.extra_init_login";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate so the window and action bar created there
		// already use it.
		setTheme(R.style.AccountScreenTheme);
		super.onCreate(savedInstanceState);
		FrameLayout container = new FrameLayout(this);
		container.setId(R.id.account_container);
		setContentView(container);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
		// After a re-creation the fragment manager restores the shown step, so replacing it again
		// would reset the form.
		if (savedInstanceState == null) {
			goToStep(AuthManager.getInstance(this).isActivated() ? 3 : 1);
		}
	}

	@Override
	public void goToStep(int step) {
		Fragment fragment;
		if (step == 2) {
			fragment = new SignUpFragment();
		} else if (step == 3) {
			fragment = new PoiSyncFragment();
			Bundle args = new Bundle();
			// The account screen gets the signed-in e-mail under the account_id key.
			args.putString("qi.mnav.auth.account_id", AuthManager.getInstance(this).getEmail());
			fragment.setArguments(args);
		} else {
			fragment = new LoginFragment();
		}
		// Allowing state loss lets a step change arrive after the state was saved, for example
		// from a late sign-in callback; that change may then be lost.
		getSupportFragmentManager().beginTransaction().replace(R.id.account_container, fragment).commitAllowingStateLoss();
	}

	/** Signs in off the main thread; a successful sign-in saves the account config before the fragment is told. */
	@Override
	public void loginWithCredentials(final String username, final String password, final LoginCallback callback) {
		AuthManager authManager = AuthManager.getInstance(this);
		authManager.loginInBackground(this, username, password, authManager::saveConfig, callback);
	}

	@Override
	public void onAuthCancelled() {
		AuthManager.getInstance(this).clearSession();
		finish();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
