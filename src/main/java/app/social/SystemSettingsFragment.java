/*
 * Shows a suggestion card that points the user to the system settings screen, using the same
 * suggestion_card layout with settings icon and texts. The okay button opens
 * SystemSettingsActivityPreference and then tells the BaseOptionFragment listener that the
 * suggestion was accepted. The no-thanks button only passes the skip to that listener. Unlike the
 * share-app card, neither path resets any counter.
 */
package app.social;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.navigation.AnimRes;
import app.navigation.DrawableRes;
import app.navigation.LayoutRes;
import app.navigation.StringRes;
import app.navigation.ViewIds;
import navigation.ui.SystemSettingsActivityPreference;

public class SystemSettingsFragment extends BaseOptionFragment implements
		View.OnClickListener, SuggestionManager.SuggestionActionListener {

	
	@Override
    public void onSuggestionSkipped(SuggestionManager.SuggestionType type) {

        // Only forwards the skip; no local state or counter changes.
        listener.onSuggestionSkipped(type);
    }

    @Override
    public void onSuggestionAccepted(SuggestionManager.SuggestionType type) {

        // Opens the settings screen with open_enter while this screen holds, before the listener
        // is notified.
        Intent intent = new Intent(getActivity(), SystemSettingsActivityPreference.class);
        startActivity(intent);
        getActivity().overridePendingTransition(AnimRes.open_enter, AnimRes.hold);

        listener.onSuggestionAccepted(type);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the okay and no-thanks buttons are routed; other ids do nothing.
        if (id == ViewIds.okay_button) {
            onSuggestionAccepted(SuggestionManager.SuggestionType.SysSettings);
        } else if (id == ViewIds.no_thanks_button) {
            onSuggestionSkipped(SuggestionManager.SuggestionType.SysSettings);
        }
    }


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflated without attaching to the container; the fragment manager adds the returned
		// view.
		View view = inflater
				.inflate(LayoutRes.suggestion_card, container, false);

        ImageView cardIcon = (ImageView)view.findViewById(ViewIds.card_icon);
     
            cardIcon.setImageResource(DrawableRes.suggestion_settings_icon);

		TextView mainTextView = (TextView) view.findViewById(ViewIds.main_text);
		mainTextView.setText(StringRes.suggestion_settings_text);

		Button noThanksButton = (Button) view
				.findViewById(ViewIds.no_thanks_button);
		noThanksButton.setText(StringRes.suggestion_settings_skip);
		noThanksButton.setOnClickListener(this);

		Button okayButton = (Button) view.findViewById(ViewIds.okay_button);
		okayButton.setText(StringRes.suggestion_settings_accept);
		okayButton.setOnClickListener(this);

		return view;
	}

	
}
