/*
 * A preference screen whose content is chosen by a settings type and then pruned to match build
 * flags, network state and debug mode. newInstance stores the type in the fragment arguments.
 * onCreate reads it back, inflates the matching preferences, and removes or disables the entries
 * for closure reporting, the longitude option, parking and time estimate. onResume applies the
 * list selector once the fragment's view exists.
 */
package navigation.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.text.TextUtils;
import android.widget.ListView;

import app.navigation.AppConfig;
import app.navigation.BoolRes;
import app.navigation.DrawableRes;
import app.navigation.StringRes;
import qi.mnav.util.NetworkUtils;
import com.norvetia.navigation.graphics.OnGraphicsListener;
import com.norvetia.ui.PreferenceListFragment;

public class SettingsFragment extends PreferenceListFragment {
	private OnGraphicsListener graphicsListener;

	/**
	 * Instances should come from here, because onCreate calls getArguments().getInt, which needs
	 * the arguments bundle this method sets.
	 */
	public static SettingsFragment newInstance(int i) {
		Bundle args = new Bundle();
		args.putInt("settings_type", i);
		SettingsFragment fragment = new SettingsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public void setGraphicsListener(OnGraphicsListener graphicsListener) {
		this.graphicsListener = graphicsListener;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		int type = getArguments().getInt("settings_type");
		this.inflatePreferences(type);
		
		Preference reportClosurePref = getPreferenceScreen().findPreference(getString(StringRes.reportClosureKey));
		ListPreference optLongitudePreference = (ListPreference) getPreferenceScreen().findPreference(getString(StringRes.optLongitudeKey));
		PreferenceCategory mCategory = (PreferenceCategory) getPreferenceScreen().findPreference(getResources().getString(StringRes.reportClosureCategoryKey));
		PreferenceCategory mCategory1 = (PreferenceCategory) getPreferenceScreen().findPreference(getResources().getString(StringRes.parkingCategoryKey));
		
		 boolean hasInternet;
		// Both the resource flag and a live network are required; with the flag on and no network,
		// hasInternet is false and the closure preference is removed below.
		if (getResources().getBoolean(BoolRes.reportClosureEnabled)
				&& NetworkUtils.isNetworkAvailable(getActivity()))
			hasInternet = true;
		else hasInternet = false;
		
		boolean byPassNetwork = getResources().getBoolean(BoolRes.byPassNetwork);

		Preference myViolationPreference = getPreferenceScreen().findPreference(getString(StringRes.myViolationKey));
		
		final String ACTIVITY = getString(StringRes.myViolationActivity);
		// The click handler is attached only when an activity class name is configured; the cast
		// requires the preference to be a ListPreferenceSummary.
		if (!TextUtils.isEmpty(ACTIVITY) && myViolationPreference != null) {
			ListPreferenceSummary listPreferenceSummary = (ListPreferenceSummary) myViolationPreference;
			listPreferenceSummary.hideSummary();
			myViolationPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
				public boolean onPreferenceClick(Preference preference) {
					Intent intent = new Intent();
					// The component is built from the fragment's context and the configured class
					// name; returning false after starting it marks the click as not handled.
					intent
							.setComponent(new ComponentName(
									SettingsFragment.this
											.getContext(), ACTIVITY));
					SettingsFragment.this
							.startActivity(intent);
					return false;
				}
			});
		}
		// With a network, the closure preference is enabled and then disabled again when
		// byPassNetwork is set; without one, it is removed from its category, which must then
		// exist.
		if (hasInternet) {
			if (reportClosurePref != null) {
				reportClosurePref.setEnabled(hasInternet);
				if (byPassNetwork)
					reportClosurePref.setEnabled(false);
			}
		} else {
			if (reportClosurePref != null) {
				mCategory.removePreference(reportClosurePref);
			}
		}
		
		// The longitude option is kept only in debug mode.
		if (optLongitudePreference != null && !AppConfig.debugMode) 
			getPreferenceScreen().removePreference(optLongitudePreference);
		
		boolean hasParking = getResources().getBoolean(BoolRes.hasParking);
		Preference parkingPreference = getPreferenceScreen().findPreference(getString(StringRes.parkingKey));
		
		// Parking is removed only when the flag is off and both the category and the preference
		// were found.
		if (!hasParking && mCategory1 != null && parkingPreference != null) {
			mCategory1.removePreference(parkingPreference);
		}
		
		Preference timePreference = getPreferenceScreen().findPreference(getString(StringRes.timeEstimateKey));
		boolean hasTimeEstimate = getResources().getBoolean(BoolRes.hasTimeEstimate);
		// The time estimate preference is removed from the screen whenever it is found.
		if (timePreference != null)
			getPreferenceScreen().removePreference(timePreference);
		if (!hasTimeEstimate && timePreference != null) 
			getPreferenceScreen().removePreference(timePreference);
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}
	
	@Override
	public void onResume() {
		// The selector is set here because getView returns the inflated layout only after the view
		// is created, and that layout must contain a view with the android list id.
		super.onResume();
		((ListView) getView().findViewById(android.R.id.list)).setSelector(DrawableRes.listSelector);
	}
}
