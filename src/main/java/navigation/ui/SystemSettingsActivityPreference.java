/*
 * Runs a paged settings screen that opens sub-screens, fills in preference summaries and settings,
 * and records which numeric preference keys change. Broadcast actions and back presses go through
 * the TabNavigator, which moves the ViewPager between sub-screens. Each time the screen resumes,
 * setupPreferences is scheduled through DelayedHandler, and it keeps rescheduling itself every 100
 * ms until the page 0 fragment is cached. Two listeners are paired with lifecycle calls: the
 * shared-preference listener is registered in onPostResume and removed in onPause, and the action
 * receiver is registered in onStart and removed in onStop. Each recorded change rewrites the
 * activity result through publishResult, so the caller gets the changed keys whenever the activity
 * finishes.
 */
package navigation.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.norvetia.AppBootstrap;
import com.norvetia.LoadingDialog;
import com.norvetia.navigation.jni.wrap.CQMapInfoExtended;
import com.norvetia.rg.BackgroundRgInfo;
import com.norvetia.ui.PreferenceListFragment;
import com.norvetia.utils.logger.SdkLogger;
import com.norvetia.widget.NorvetiaWidget;

import org.apache.commons.lang3.ArrayUtils;

import app.navigation.AccountConfig;
import app.navigation.AnimRes;
import app.navigation.AppConfig;
import app.navigation.ArrayRes;
import app.navigation.BoolRes;
import app.navigation.FormatUtils;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.UiHelper;
import app.navigation.ViewIds;
import qi.mnav.locale.LocaleManager;
import qi.mnav.util.NetworkUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the shared-preference listener so that every preference write made while the screen
 * is resumed is forwarded to SettingsApplier and counted in changedKeys.
 */
public class SystemSettingsActivityPreference extends QiFragmentActivity implements OnSharedPreferenceChangeListener {
    ViewPager viewPager;
    /**
     * Created in onCreate after the pager has its adapter, because it drives that pager. The
     * receiver uses it to open a sub-screen by string key, and the back handlers use its
     * onBackPressed result to decide whether the activity stays open.
     */
    TabNavigator router;
    ResultPagerAdapter pagerAdapter;
    
    /**
     * Stays null until the preference key "50" changes; onDestroy cancels the dialog only when one
     * exists and is still showing.
     */
    private LoadingDialog loadingDialog = null;
    /**
     * Set by setupPreferences from cached page 0. bindCheckboxPreferences reads the format entry
     * from it, so setupPreferences must have found the fragment first.
     */
    private SettingsFragment currentFragment;
    /**
     * Receives message code 1, which reruns setupPreferences; both onPostResume and the retry
     * inside setupPreferences send that code after 100 ms.
     */
    private DelayedHandler handler;
    
    /**
     * Actions receiver
     */
    BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each action opens one sub-screen through a fixed string key. For the frequency and
            // vehicle screens, a second task runs 100 ms later to fill summaries or bind
            // checkboxes, so the cached-fragment lookup happens after navigation has had a chance
            // to add that page.
            String action = intent.getAction();
            if (action.equals(TabNavigator.ACTION_OTHER_GRAPHICS_CLICKED)) {
                router.navigateTo(Integer.toString(654321));
            }
            else if (action.equals(TabNavigator.ACTION_GUIDANCE_FREQ_SETTINGS_CLICKED)) {
                router.navigateTo(Integer.toString(390));
                new Handler().postDelayed(new Runnable() {@Override
                public void run() {updateSummaries();}}, 100);
            }
            else if (action.equals(TabNavigator.ACTION_GUIDANCE_EXPRESSWAY_SETTINGS_CLICKED)) {
                router.navigateTo(Integer.toString(370));
            }
            else if (action.equals(TabNavigator.ACTION_GUIDANCE_OTHER_ROADS_SETTINGS_CLICKED)) {
                router.navigateTo(Integer.toString(380));
            }
            else if (action.equals(TabNavigator.ACTION_WIDGET_OPTION_CLICKED)) {
                router.navigateTo(Integer.toString(400));
            } 
            else if (action.equals(TabNavigator.ACTION_VEHICLE_CAR_CLICKED)) {
                router.navigateTo(Integer.toString(12321));
                new Handler().postDelayed(new Runnable() {@Override
                public void run() {bindCheckboxPreferences();}}, 100);
            }
            else if (action.equals(TabNavigator.ACTION_DASHBOARD_SETTING_CLICKED)) {
                router.navigateTo(Integer.toString(510));
            }
        }
    };
    
    /**
     * Filled from LocaleManager in onCreate before mapNames is built, since that loop and the
     * language entry values are both sized by maps.length.
     */
    private CQMapInfoExtended[] maps = null;
    /**
     * Holds one "name-version" label per map in the same order as maps, so label i belongs to
     * entry value i in the language list.
     */
    private String[] mapNames;
    
    /**
     * Built in onCreate with the no-argument constructor, so it posts to the looper of the thread
     * that created it. Only message code 1 triggers work; every message still reaches the
     * superclass handler.
     */
    public class DelayedHandler extends Handler{

        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1){
                setupPreferences();
            }
            
            super.handleMessage(msg);
        }
    }
    
    /**
     * Left empty: this screen opens no connection of its own.
     */
    @Override
    public void connectToGpsService() {
     
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the mapNames loop below, which reads maps.length.
        maps = LocaleManager.getInstance(this).getMaps();
        // Portrait is forced only when the configured version code is exactly 1; otherwise the
        // orientation is not set here.
        if (AppConfig.versionCode == 1)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(StringRes.actionBarTitle);

        // The layout must be in place before findViewById can return the pager.
        setContentView(ResourceIdsB.resIdSmallX2);
        viewPager = (ViewPager) findViewById(ViewIds.viewPagerId);
        // Created before any delayed message is sent; the first message comes from onPostResume,
        // which runs later in the lifecycle.
        handler = new DelayedHandler();
        // The initial page list comes from the launch intent, so a settings-action launch gets an
        // extra page from the start.
        pagerAdapter = new ResultPagerAdapter(getSupportFragmentManager(), 1, collectInitialTabs(getIntent()));
        viewPager.setAdapter(pagerAdapter);
        
        // Stores the selected map index as text under the language key, so the list shows the
        // current map; for example, index 2 is stored as "2", matching the entry values built in
        // setupPreferences. The change listener is not yet registered at this point, so this write
        // is not counted in changedKeys.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
            .putString(
                    getString(StringRes.prefKeyLanguage),
                    Integer.toString(LocaleManager.getInstance(this).getSelectedMapIndex()))
                    .apply();

        mapNames = new String[maps.length];
        for (int i=0; i<maps.length; i++) {
            mapNames[i] = maps[i].getName() + "-" + maps[i].getVersion();
        }
        
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            
            @Override
            public void onBackStackChanged() {
            }
        });
        
        // Needs viewPager to already have its adapter, because the router moves that pager.
        router = new TabNavigator(this, viewPager);
        // At this point changedKeys is empty, so the result starts as RESULT_CANCELED; leaving
        // without changes reports cancel.
        publishResult();
        
        // Runs after the adapter is set, because it moves to page 5, which collectInitialTabs adds
        // for the same action.
        selectTabFromIntent(getIntent());
    }
    
    @Override
    public void onDestroy() {
        // The dialog exists only after key "50" changed; cancelling it here stops it outliving the
        // activity window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }

        super.onDestroy();
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home/up follows the same path as the back key. When router.onBackPressed returns false,
        // the activity stays open and the page now showing is refreshed after 100 ms: summaries
        // for page 2, full setup for page 0. When it returns true, the activity finishes with the
        // custom transition.
        if (item.getItemId() == android.R.id.home) {
            if (!router.onBackPressed())
            {
                int currentPos = router.getCurrentTab();
                    
                if (currentPos == 2) {
                    new Handler().postDelayed(new Runnable() {@Override
                    public void run() {updateSummaries();}}, 100);
                } else if (currentPos == 0) {
                    new Handler().postDelayed(new Runnable() {@Override
                    public void run() {setupPreferences();}}, 100);
                }
                
            } else {
                finish();
                overridePendingTransition(AnimRes.enterAnim, AnimRes.exitAnim);
            }
        }
        // The superclass call runs for every menu item, including home after the branch above.
        return super.onOptionsItemSelected(item);
    }
    
    @Override
    public void onBackPressed() {
        // When the router returns false, back was used inside the screen, so the activity stays
        // open and the page now showing is rebuilt 100 ms later to reflect changes made in the
        // sub-screen.
        if (!router.onBackPressed())
        {
            int currentPos = router.getCurrentTab();
    
            if (currentPos == 2) {
                new Handler().postDelayed(new Runnable() {@Override
                public void run() {updateSummaries();}}, 100);
            } else if (currentPos == 0) {
                new Handler().postDelayed(new Runnable() {@Override
                public void run() {setupPreferences();}}, 100);
            }
            
        } else {
            // The router had nothing to handle, so the default back action runs and the custom
            // exit transition is applied.
            super.onBackPressed();
            overridePendingTransition(AnimRes.enterAnim, AnimRes.exitAnim);
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onPostResume, so writes made while paused are neither
        // applied through this listener nor added to changedKeys.
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
    }
    
    @Override
    public void onPostResume() {
        super.onPostResume();        
        // Schedules the first setupPreferences call 100 ms after resume; if page 0 is still
        // missing then, setupPreferences keeps retrying on its own.
        handler.sendEmptyMessageDelayed(1, 100);
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }
    
    /**
     * Reads six flags stored under "3701" to "3706", each falling back to its resource default. It
     * returns the enabled distances in ascending order; for example, only 3702 and 3705 on gives
     * [300, 2000], and none on gives an empty list.
     */
    private ArrayList<Integer> collectSummaryIntervals() {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        ArrayList<Integer> ret = new ArrayList<Integer>();
        if (prefs.getBoolean(String.valueOf(3701), getResources().getBoolean(BoolRes.defaultAlert150))) ret.add(150);
        if (prefs.getBoolean(String.valueOf(3702), getResources().getBoolean(BoolRes.defaultAlert300))) ret.add(300);
        if (prefs.getBoolean(String.valueOf(3703), getResources().getBoolean(BoolRes.defaultAlert500))) ret.add(500);
        if (prefs.getBoolean(String.valueOf(3704), getResources().getBoolean(BoolRes.defaultAlert1000))) ret.add(1000);
        if (prefs.getBoolean(String.valueOf(3705), getResources().getBoolean(BoolRes.defaultAlert2000))) ret.add(2000);
        if (prefs.getBoolean(String.valueOf(3706), getResources().getBoolean(BoolRes.defaultAlert3000))) ret.add(3000);
        
        return ret;
    }

    /**
     * Works like collectSummaryIntervals over five keys, "3801" to "3805", so 2000 is the largest
     * distance it can return.
     */
    private ArrayList<Integer> collectRefreshIntervals() {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        ArrayList<Integer> ret = new ArrayList<Integer>();
        if (prefs.getBoolean(String.valueOf(3801), getResources().getBoolean(BoolRes.defaultGroup150))) ret.add(150);
        if (prefs.getBoolean(String.valueOf(3802), getResources().getBoolean(BoolRes.defaultGroup300))) ret.add(300);
        if (prefs.getBoolean(String.valueOf(3803), getResources().getBoolean(BoolRes.defaultGroup500))) ret.add(500);
        if (prefs.getBoolean(String.valueOf(3804), getResources().getBoolean(BoolRes.defaultGroup1000))) ret.add(1000);
        if (prefs.getBoolean(String.valueOf(3805), getResources().getBoolean(BoolRes.defaultGroup2000))) ret.add(2000);
        
        return ret;
    }
    
    /**
     * Writes the two distance lists as comma-separated summaries on the page 2 entries "370" and
     * "380". It does nothing when page 2 is not cached yet, for example when the delayed call runs
     * before the pager has created that page.
     */
    private void updateSummaries() {
        ArrayList<Integer> summaryIntervals = collectSummaryIntervals();
        ArrayList<Integer> refreshDistances = collectRefreshIntervals();
        // Page 2 is cast to SettingsFragment, so any other fragment type at that position would
        // throw here.
        final PreferenceListFragment prefFragment = (SettingsFragment) pagerAdapter.getCachedFragment(2);
        if (prefFragment == null) return;
            
        StringBuilder builder;
        final Preference guidAlertDist = prefFragment.getPreferenceScreen().findPreference(String.valueOf(370));
        final Preference guidAlertDist2 = prefFragment.getPreferenceScreen().findPreference(String.valueOf(380));
        final Preference guidAlertFreq = prefFragment.getPreferenceScreen().findPreference(String.valueOf(460));
        
        // Display distances at each settings summary.
        builder = new StringBuilder();
        for (Integer val : summaryIntervals) {
            // The value and unit are appended with no space between them, so the text reads
            // exactly as the formatter returns it.
            FormatUtils.FormatResult formatted = FormatUtils.formatAutoDistance(this, val);
                    
            builder.append(formatted.value);
            builder.append(formatted.unit);
            builder.append(", ");
        }
        // The "- 2" trims the trailing ", " that the loop appends after every entry, so 150 and
        // 300 give "150m, 300m" and not "150m, 300m, "; with no distance on, the summary is empty.
        if (guidAlertDist != null) guidAlertDist.setSummary(builder.toString().substring(0, Math.max(0, builder.length() - 2)));
        
        // Clears the builder for the second list; without this, the "380" summary would start with
        // the "370" distances.
        builder.setLength(0);
        for (Integer val : refreshDistances) {
            FormatUtils.FormatResult formatted = FormatUtils.formatAutoDistance(this, val);
                    
            builder.append(formatted.value);
            builder.append(formatted.unit);
            builder.append(", ");
        }
        // Uses the same trailing-separator trim as the first summary; an empty list gives an empty
        // summary.
        if (guidAlertDist2 != null) guidAlertDist2.setSummary(builder.toString().substring(0, Math.max(0, builder.length() - 2)));
        
        // Check the client if it supports Background Guidance. If not, remove preference.
        if (!BackgroundRgInfo.isResourceEnabled(this) && guidAlertFreq != null) prefFragment.getPreferenceScreen().removePreference(guidAlertFreq);
    }  
    
    /**
     * Configures page 0: it removes entries whose features are off, attaches click handlers, and
     * fills the map list. If the fragment is not cached yet, it posts message code 1 and returns,
     * so it runs again every 100 ms until the page exists.
     */
    private void setupPreferences() {
        currentFragment = (SettingsFragment) pagerAdapter.getCachedFragment(0);
        if (currentFragment == null) {
            handler.sendEmptyMessageDelayed(1, 100);
            return;
        }
        // Find preferences from the Preference Screen.
        final Preference main = currentFragment.getPreferenceScreen().findPreference(getString(StringRes.prefKeyMain));
        final ListPreference pref1 = (ListPreference) currentFragment.getPreferenceScreen().findPreference(getString(StringRes.prefKeyLanguage));
        final Preference pref2 = currentFragment.getPreferenceScreen().findPreference(getString(StringRes.prefKeyExtra));
        final ListPreference listOption = (ListPreference) currentFragment.getPreferenceScreen().findPreference(getString(StringRes.prefKeyListOption));        
        final PreferenceCategory group1 = (PreferenceCategory)currentFragment.getPreferenceScreen().findPreference(getResources().getString(StringRes.prefKeyGroupA));
        final PreferenceCategory group2 = (PreferenceCategory)currentFragment.getPreferenceScreen().findPreference(getString(StringRes.prefKeyGroupB));
        final CheckBoxPreference bgGuidance = (CheckBoxPreference) currentFragment.getPreferenceScreen().findPreference(getString(StringRes.prefKeyCheckA));
        final Preference widgetSetting = currentFragment.getPreferenceScreen().findPreference(getString(StringRes.prefKeyWidget));
        final Preference serverUrlPref = currentFragment.getPreferenceScreen().findPreference(getString(StringRes.prefKeyServerUrl));
        final Preference formatPref = currentFragment.getPreferenceScreen().findPreference(getString(StringRes.prefKeyFormat));
        final Preference optionalPref = currentFragment.getPreferenceScreen().findPreference(getString(StringRes.prefKeyOptional));
        final Preference activityPref = currentFragment.getPreferenceScreen().findPreference(getString(StringRes.prefKeyActivity));
        
        // Check if optional pref is enabled.
        if (!getResources().getBoolean(BoolRes.hasOptionalPref) && group2 != null && optionalPref != null) {
            // The entry is removed only from group2; if it sits in another group, it stays.
            group2.removePreference(optionalPref);
        }
        
        // Check if target activity classname will be used.
        final String activityClass = getString(StringRes.activityClassName);
        // When the class-name resource is non-empty, the summary is cleared and clicking opens
        // that class by explicit component. ComponentName(Context, String) takes the package from
        // this activity, so the class must be in this app.
        if (!TextUtils.isEmpty(activityClass) && activityPref != null) {
            activityPref.setSummary("");
            
            if (!TextUtils.isEmpty(activityClass)) {
                activityPref.setOnPreferenceClickListener(
                    new OnPreferenceClickListener() {
                        
                        @Override
                        public boolean onPreferenceClick(Preference preference) {
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName(SystemSettingsActivityPreference.this, activityClass));
                            startActivity(intent);
                            
                            return true;
                        }
                    });
            }
        }
        // Check if server url pref below is enabled.
        if (serverUrlPref != null) {
            // When enabled, clicking opens a dialog whose text field starts with the current base
            // URL. On confirm, new URL(url) serves only as a syntax check: text with no protocol,
            // such as "server/api", throws MalformedURLException, keeps the old value, and shows
            // the invalid-URL toast.
            if (getResources().getBoolean(BoolRes.hasServerUrlPref)){
                serverUrlPref.setOnPreferenceClickListener(
                        new OnPreferenceClickListener() {
                            
                            @Override
                            public boolean onPreferenceClick(Preference preference) {
                                final EditText text = new EditText(SystemSettingsActivityPreference.this);
                                text.setText(AccountConfig.accountBaseUrl);
                                ConfirmDialogBuilder dialogBuilder = new ConfirmDialogBuilder(SystemSettingsActivityPreference.this);
                                dialogBuilder.setTitle(StringRes.dialogTitle)
                                    .setView(UiHelper.wrapWithPadding(SystemSettingsActivityPreference.this, text))
                                    .setPositiveButton(StringRes.dialogPositive,
                                            new DialogInterface.OnClickListener() {
                                                
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    String url = text.getText().toString();
                                                    try {
                                                        new URL(url);
                                                        AccountConfig.accountBaseUrl = url;
                                                        Toast.makeText(SystemSettingsActivityPreference.this, 
                                                                "Server url has been set to " + url, Toast.LENGTH_LONG).show();
                                                    }catch (MalformedURLException e) {
                                                            Toast.makeText(SystemSettingsActivityPreference.this, 
                                                                    "Please enter a valid url", Toast.LENGTH_LONG).show();
                                                    }
                                                }
                                            }
                                    ).show();
                                
                                return true;
                            }
                        });                    
                } else if (group2 != null) group2.removePreference(serverUrlPref);
        }
        // Update summary.
        updateFormatSummary(formatPref);
        // Remove preferences that are not available.
        if (!AppBootstrap.isBackgroundGuidanceEnabled(this) && bgGuidance != null && group2 != null) {
            group2.removePreference(bgGuidance);
        }
        // The widget entry stays only when the stored widget-active flag is true; the flag
        // defaults to false, so an unset value also removes it.
        if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean(NorvetiaWidget.widgetActiveKey, false)) {
            if (widgetSetting != null && group2 != null) group2.removePreference(widgetSetting);
        }
        // Requires both the capability resource flag and current connectivity. Because this runs
        // on every resume, a change in connectivity shows up the next time the screen resumes.
        boolean isNetworkPrefEnabled = getResources().getBoolean(BoolRes.networkCapable) && NetworkUtils.isNetworkAvailable(this);
        boolean isNetworkPrefEnabledDefault = getResources().getBoolean(BoolRes.disablePref2Default);
        boolean isFormatPrefEnabled = getResources().getBoolean(BoolRes.hasFormatPref);

        if (isFormatPrefEnabled) {
            // Inside this branch the flag is always true, so the format entry is always enabled
            // here.
            if (formatPref != null) formatPref.setEnabled(isFormatPrefEnabled);
        } else {
            if (formatPref != null && group1 != null) group1.removePreference(formatPref);
        }
        if (isNetworkPrefEnabled) {
            if (pref2 != null) {
                pref2.setEnabled(isNetworkPrefEnabled);
                // The default-disable resource flag overrides the enable above, leaving pref2
                // visible but disabled.
                if (isNetworkPrefEnabledDefault) pref2.setEnabled(false);
            }
        } else {
            // The fallback applies only while the pager shows page 0: pref2 is removed and the
            // list option gets the language arrays.
            if (viewPager.getCurrentItem() == 0) {
                if (pref2 != null && group1 != null) group1.removePreference(pref2);
                listOption.setEntries(getResources().getStringArray(ArrayRes.entriesLanguage));
                listOption.setEntryValues(getResources().getStringArray(ArrayRes.entryValuesLanguage));
            }
        }
        
        // Set preference click listeners.
        if (main != null) {
                // The listener returns false, so the preference's own click handling still runs
                // after it.
                main.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        return 
                                false;
                    }
                });
        }
        if (pref1 != null) {
            // Labels and values are parallel arrays: three maps give the values "0", "1" and "2".
            // These match the index string that onCreate stored under this key.
            pref1.setEntries(mapNames);
            String entryvalues[] = new String[maps.length];
            
            for (int i=0; i<maps.length; i++) {
                entryvalues[i] = Integer.toString(i);
            }
            
            pref1.setEntryValues(entryvalues);
            pref1.setDefaultValue(Integer.toString(LocaleManager.getInstance(this).getSelectedMapIndex()));
            
            pref1.setEnabled(false);
            // After these calls the list is enabled and selectable only in debug mode.
            pref1.setEnabled(AppConfig.debugMode);
            pref1.setSelectable(AppConfig.debugMode);
        }
    }
    
    /**
     * Makes the seven checkboxes on cached page 6 behave as a single choice: each click checks its
     * own box, unchecks the other six, and sets the matching summary on page 0's format entry. It
     * runs 100 ms after the vehicle screen opens and returns at once when the format feature is
     * off.
     */
    private void bindCheckboxPreferences() {
        // Check if Format option Pref is enabled.
        if (!getResources().getBoolean(BoolRes.hasFormatPref)) return;
        
        final PreferenceListFragment mainFragment = currentFragment;
        // Can be null when setupPreferences removed the format entry, which is why each listener
        // checks it before setting the summary.
        final Preference mainPrefScreen = mainFragment.getPreferenceScreen().findPreference(getString(StringRes.prefKeyFormat));
        final PreferenceListFragment prefFragment = (SettingsFragment) pagerAdapter.getCachedFragment(6);
        final CheckBoxPreference option1 = (CheckBoxPreference) prefFragment.getPreferenceScreen().findPreference(getString(StringRes.optionKey1));
        final CheckBoxPreference option2 = (CheckBoxPreference) prefFragment.getPreferenceScreen().findPreference(getString(StringRes.optionKey2));
        final CheckBoxPreference option3 = (CheckBoxPreference) prefFragment.getPreferenceScreen().findPreference(getString(StringRes.optionKey3));
        final CheckBoxPreference option4 = (CheckBoxPreference) prefFragment.getPreferenceScreen().findPreference(getString(StringRes.optionKey4));
        final CheckBoxPreference option5 = (CheckBoxPreference) prefFragment.getPreferenceScreen().findPreference(getString(StringRes.optionKey5));
        final CheckBoxPreference option6 = (CheckBoxPreference) prefFragment.getPreferenceScreen().findPreference(getString(StringRes.optionKey6));
        final CheckBoxPreference option7 = (CheckBoxPreference) prefFragment.getPreferenceScreen().findPreference(getString(StringRes.optionKey7));
        
        
        // The first option shows the default summary, the same text updateFormatSummary falls back
        // to when options 2 to 7 are all off.
        option1.setOnPreferenceClickListener(new OnPreferenceClickListener() {
            
            @Override
            public boolean onPreferenceClick(Preference preference) {
                option1.setChecked(true);
                option2.setChecked(false);
                option3.setChecked(false);
                option4.setChecked(false);
                option5.setChecked(false);
                option6.setChecked(false);
                option7.setChecked(false);
                
                if (mainPrefScreen != null)
                    mainPrefScreen.setSummary(StringRes.summaryDefault);
                return true;
            }
        });
        
        option2.setOnPreferenceClickListener(new OnPreferenceClickListener() {
            
            @Override
            public boolean onPreferenceClick(Preference preference) {
                option1.setChecked(false);
                option2.setChecked(true);
                option3.setChecked(false);
                option4.setChecked(false);
                option5.setChecked(false);
                option6.setChecked(false);
                option7.setChecked(false);
                
                if (mainPrefScreen != null)
                    mainPrefScreen.setSummary(StringRes.summaryOption2);
                
                return true;
            }
        });
        
        option3.setOnPreferenceClickListener(new OnPreferenceClickListener() {
            
            @Override
            public boolean onPreferenceClick(Preference preference) {
                option1.setChecked(false);
                option2.setChecked(false);
                option3.setChecked(true);
                option4.setChecked(false);
                option5.setChecked(false);
                option6.setChecked(false);
                option7.setChecked(false);
                
                if (mainPrefScreen != null)
                    mainPrefScreen.setSummary(StringRes.summaryOption3);
                
                return true;
            }
        });
        
        option4.setOnPreferenceClickListener(new OnPreferenceClickListener() {
            
            @Override
            public boolean onPreferenceClick(Preference preference) {
                option1.setChecked(false);
                option2.setChecked(false);
                option3.setChecked(false);
                option4.setChecked(true);
                option5.setChecked(false);
                option6.setChecked(false);
                option7.setChecked(false);
                
                if (mainPrefScreen != null)
                    mainPrefScreen.setSummary(StringRes.summaryOption4);
                
                return true;
            }
        });
        
        option5.setOnPreferenceClickListener(new OnPreferenceClickListener() {
            
            @Override
            public boolean onPreferenceClick(Preference preference) {
                option1.setChecked(false);
                option2.setChecked(false);
                option3.setChecked(false);
                option4.setChecked(false);
                option5.setChecked(true);
                option6.setChecked(false);
                option7.setChecked(false);
                
                if (mainPrefScreen != null)
                    mainPrefScreen.setSummary(StringRes.summaryOption5);
                
                return true;
            }
        });
        
        option6.setOnPreferenceClickListener(new OnPreferenceClickListener() {
            
            @Override
            public boolean onPreferenceClick(Preference preference) {
                option1.setChecked(false);
                option2.setChecked(false);
                option3.setChecked(false);
                option4.setChecked(false);
                option5.setChecked(false);
                option6.setChecked(true);
                option7.setChecked(false);
                
                if (mainPrefScreen != null)
                    mainPrefScreen.setSummary(StringRes.summaryOption6);
                
                return true;
            }
        });
        
        // The last option follows the same pattern as the others: each listener's list of
        // setChecked calls sets exactly one box to true, so any added option has to be added to
        // every listener.
        option7.setOnPreferenceClickListener(new OnPreferenceClickListener() {
            
            @Override
            public boolean onPreferenceClick(Preference preference) {
                option1.setChecked(false);
                option2.setChecked(false);
                option3.setChecked(false);
                option4.setChecked(false);
                option5.setChecked(false);
                option6.setChecked(false);
                option7.setChecked(true);
                
                if (mainPrefScreen != null)
                    mainPrefScreen.setSummary(StringRes.summaryOption7);
                
                return true;
            }
        });
    }

    /**
     * Always starts with page 0 and adds 5 only when the intent action is "settingActionTag". That
     * launch gives [0, 5]; a null intent, a null action, or any other action gives [0].
     */
    private ArrayList<Integer> collectInitialTabs(Intent intent) {
        ArrayList<Integer> ret = new ArrayList<Integer>();
        
        ret.add(0);
        
        if (intent != null && intent.getAction() != null) {
            if (intent.getAction().equals("settingActionTag")) {
                ret.add(5);
            }
        }
        
        return ret;
    }
    
    /**
     * Uses the same action check as collectInitialTabs, so the extra page added there becomes the
     * current item on that kind of launch.
     */
    private void selectTabFromIntent(Intent intent) {
        if (intent != null && intent.getAction() != null) {
            if (intent.getAction().equals("settingActionTag")) {
                viewPager.setCurrentItem(5);
            }
        }
    }
    
    /**
     * Chooses the summary from the first true option in the order 2 to 7, each with its own
     * resource default. For example, options 3 and 5 both on gives summaryOption3, and none on
     * leaves summaryDefault. Option 1 is never read, because its summary is the fallback.
     */
    private void updateFormatSummary(Preference prefScreen) {
        // Check if Format option Pref is enabled.
        if (!getResources().getBoolean(BoolRes.hasFormatPref)) return;
        
        int currentOption = StringRes.summaryDefault;
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        
        if (prefs.getBoolean(getString(StringRes.optionKey2), getResources().getBoolean(BoolRes.optionDefault2)))        currentOption = StringRes.summaryOption2;
        else if (prefs.getBoolean(getString(StringRes.optionKey3),  getResources().getBoolean(BoolRes.optionDefault3))) currentOption = StringRes.summaryOption3;
        else if (prefs.getBoolean(getString(StringRes.optionKey4), getResources().getBoolean(BoolRes.optionDefault4)))   currentOption = StringRes.summaryOption4;
        else if (prefs.getBoolean(getString(StringRes.optionKey5), getResources().getBoolean(BoolRes.optionDefault5)))   currentOption = StringRes.summaryOption5;
        else if (prefs.getBoolean(getString(StringRes.optionKey6), getResources().getBoolean(BoolRes.optionDefault6)))   currentOption = StringRes.summaryOption6;
        else if (prefs.getBoolean(getString(StringRes.optionKey7), getResources().getBoolean(BoolRes.optionDefault7)))   currentOption = StringRes.summaryOption7;
        
        if (prefScreen != null) prefScreen.setSummary(currentOption);
    }
    
    /**
     * Rebuilds the activity result from changedKeys. An empty list gives RESULT_CANCELED;
     * otherwise the extra "result_changed_keys" holds the keys as an int array in first-change
     * order, so changing "370" and then "50" gives [370, 50].
     */
    private void publishResult() {
        if (changedKeys.size() == 0) {
            setResult(Activity.RESULT_CANCELED);
        } else {
            int[] resultData = ArrayUtils.toPrimitive(changedKeys.toArray(new Integer[changedKeys.size()]));
            Intent intent = new Intent();
            intent.putExtra("result_changed_keys", resultData);
                    
            setResult(Activity.RESULT_OK, intent);
        }
    }
    
    /**
     * Field initializers run before onCreate, so this list already exists when publishResult first
     * reads it there. Each key appears at most once, in the order it first changed.
     */
    private List<Integer> changedKeys = new ArrayList<Integer>();
    
    @Override
    public void onStart() {
        super.onStart();
        
        // Lists the same seven actions the receiver handles. Registering with
        // RECEIVER_NOT_EXPORTED means broadcasts from other apps are not delivered to it.
        IntentFilter filter = new IntentFilter(TabNavigator.ACTION_OTHER_GRAPHICS_CLICKED);
        filter.addAction(TabNavigator.ACTION_GUIDANCE_FREQ_SETTINGS_CLICKED);
        filter.addAction(TabNavigator.ACTION_GUIDANCE_EXPRESSWAY_SETTINGS_CLICKED);
        filter.addAction(TabNavigator.ACTION_GUIDANCE_OTHER_ROADS_SETTINGS_CLICKED);
        filter.addAction(TabNavigator.ACTION_WIDGET_OPTION_CLICKED);
        filter.addAction(TabNavigator.ACTION_VEHICLE_CAR_CLICKED);
        filter.addAction(TabNavigator.ACTION_DASHBOARD_SETTING_CLICKED);
        
        ContextCompat.registerReceiver(this, actionReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }
    
    @Override
    public void onStop() {
        super.onStop();
        // Pairs with onStart, so navigation broadcasts sent while the screen is stopped are
        // ignored.
        unregisterReceiver(actionReceiver);
    }
    
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Key "50" shows the loading dialog. The dialog is kept in loadingDialog so that onDestroy
        // can cancel it.
        if (key.equals(Integer.toString(50))) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setMessage("Loading Map");
            loadingDialog.show();
        }

        // Widget keys act only while the stored widget-active flag is true: "410" and "430"
        // refresh the flip interval, and "420" and "110" send an update broadcast.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean(NorvetiaWidget.widgetActiveKey, false)) {
            if (key.equals(Integer.toString(410))) {
                NorvetiaWidget.refreshFlipInterval(this);
            } else if (key.equals(Integer.toString(420))) {
                NorvetiaWidget.sendUpdateBroadcast(this);
            } else if (key.equals(Integer.toString(430))) {
                NorvetiaWidget.refreshFlipInterval(this);
            } else if (key.equals(Integer.toString(110))) {
                NorvetiaWidget.sendUpdateBroadcast(this);
            }
        }

        // Every changed key reaches SettingsApplier, whatever the widget checks above decided.
        SettingsApplier.applySetting(this, sharedPreferences, key);
        
        try {
            // Only keys that parse as integers are recorded, for example "370" becomes 370. Other
            // keys throw here, are logged, and are left out of the result.
            int intKey = Integer.parseInt(key);
            
            if (!changedKeys.contains(intKey)) changedKeys.add(intKey);
        } catch (Exception e) {SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);}
        
        // The result is rebuilt after every change, so it is current no matter when the activity
        // finishes.
        publishResult();
    }
}
