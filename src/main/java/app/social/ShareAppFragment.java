/*
 * Shows a suggestion card that invites the user to share the app, built from the shared
 * suggestion_card layout with share icon and texts. The okay button opens ShareActivity and the
 * no-thanks button skips. Both paths reset the ShareCounter and then pass the suggestion type on
 * to the listener held by BaseOptionFragment.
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

public class ShareAppFragment extends BaseOptionFragment implements View.OnClickListener, SuggestionManager.SuggestionActionListener {
	
	

	@Override
	public void onSuggestionSkipped(SuggestionManager.SuggestionType type) {
		// Skipping resets the share counter just as accepting does, before the listener hears of
		// it.
		ShareCounter.resetShareCounter(getActivity());
		listener.onSuggestionSkipped(type);
	}

	@Override
	public void onSuggestionAccepted(SuggestionManager.SuggestionType type) {
		// Opens the app share screen, sliding it in with open_enter while this screen holds.
		Intent intent = new Intent(getActivity(), ShareActivity.class);
		startActivity(intent);
		getActivity().overridePendingTransition(AnimRes.open_enter, AnimRes.hold);
		ShareCounter.resetShareCounter(getActivity());
		listener.onSuggestionAccepted(type);

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Only the two card buttons are handled; any other view id is ignored.
		if (id == ViewIds.okay_button) {
			onSuggestionAccepted(SuggestionManager.SuggestionType.ShareApp);
		} else if (id == ViewIds.no_thanks_button) {
			onSuggestionSkipped(SuggestionManager.SuggestionType.ShareApp);
		}
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// attachToRoot is false, so the container is not modified here; the fragment manager
		// attaches the returned view.
		View view = inflater
				.inflate(LayoutRes.suggestion_card, container, false);

		ImageView cardIcon = (ImageView)view.findViewById(ViewIds.card_icon);

		cardIcon.setImageResource(DrawableRes.suggestion_share_icon);

		TextView mainTextView = (TextView) view.findViewById(ViewIds.main_text);
		mainTextView.setText(StringRes.suggestion_share_text);

		Button noThanksButton = (Button) view
				.findViewById(ViewIds.no_thanks_button);
		noThanksButton.setText(StringRes.suggestion_share_skip);
		noThanksButton.setOnClickListener(this);

		Button okayButton = (Button) view.findViewById(ViewIds.okay_button);
		okayButton.setText(StringRes.suggestion_share_accept);
		okayButton.setOnClickListener(this);

		

		return view;
	}

}
