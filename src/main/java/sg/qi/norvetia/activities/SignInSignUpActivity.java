/*
 * Sign-in and registration screen: two tabs over a ViewPager of TabPagerAdapter pages, kept in
 * step both ways. Page swipes move the tab through TabLayoutOnPageChangeListener, and tab taps set
 * the page. An "is_sign_up" extra opens on the registration tab. The pages call back through the
 * listener interfaces: success returns RESULT_OK and closes, cancellation closes with no result
 * set.
 */
package sg.qi.norvetia.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.norvetia.mobile.sg.R;
import com.google.android.material.tabs.TabLayout;

import app.auth.AuthFlowListener;
import app.auth.AuthManager;
import app.auth.LoginCallback;
import app.auth.LoginHost;

import sg.qi.norvetia.adapters.TabPagerAdapter;
import sg.qi.norvetia.interfaces.LoginSignUpListener;

public class SignInSignUpActivity extends AppCompatActivity implements LoginSignUpListener, LoginHost, AuthFlowListener {

    private TabLayout tabLayout;
    private ViewPager viewPager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_in_sign_up);
        setupToolbar();
        // setupTabs must run first, because setupViewPager sizes the adapter from the tab count
        // (2) and wires the tab listener.
        setupTabs();
        setupViewPager();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }


    private void setupTabs() {

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.sign_in)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.register)));
    }

    /**
     * Blank title with an up arrow, which onOptionsItemSelected turns into finish.
     */
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void setupViewPager() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        // Page 1 is registration; setScrollPosition moves the tab indicator to match.
        if (getIntent() != null && getIntent().getBooleanExtra("is_sign_up", false)) {
            viewPager.setCurrentItem(1);
            tabLayout.setScrollPosition(1, 0f, true);
        }
    }

    @Override
    public void onSignedIn() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showSignInTab() {
        // Back to page 0, the sign-in tab, with the indicator moved to match.
        viewPager.setCurrentItem(0);
        tabLayout.setScrollPosition(0, 0f, true);
    }

    /**
     * The sign-in tab's request: AuthManager signs in off the main thread; a successful sign-in
     * saves the account config and closes the screen with RESULT_OK, and the tab is told the
     * outcome.
     */
    @Override
    public void loginWithCredentials(final String username, final String password, final LoginCallback callback) {
        final AuthManager authManager = AuthManager.getInstance(this);
        authManager.loginInBackground(this, username, password, () -> {
            authManager.saveConfig();
            onSignedIn();
        }, callback);
    }

    /**
     * Closes without setResult, so the caller receives RESULT_CANCELED.
     */
    @Override
    public void onAuthCancelled() {
        finish();
    }

    /**
     * The sign-in tab's register link: step 2 is the registration tab.
     */
    @Override
    public void goToStep(int i) {
        // Step numbers count from 1 and pages from 0, so step 1 opens sign-in.
        viewPager.setCurrentItem(i - 1);
    }
}
