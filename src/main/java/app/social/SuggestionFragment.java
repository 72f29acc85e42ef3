/*
 * Shows one fixed suggestion card offering a map upgrade, with accept and skip buttons wired to
 * this fragment as click listener. Accepting opens DownloadResourcesActivity with a custom
 * transition. Both choices are then passed to the listener field as UpgradeMaps, whichever
 * suggestion the manager picked.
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
import app.downloader.DownloadResourcesActivity;
import app.social.SuggestionManager.SuggestionType;

/**
 * Implements the layout/logic for the
 * suggestions.
 */
public class SuggestionFragment extends BaseOptionFragment implements View.OnClickListener, SuggestionManager.SuggestionActionListener {


	@Override
	public void onSuggestionSkipped(SuggestionType suggestion) {
		listener.onSuggestionSkipped(suggestion);
	}

	@Override
	public void onSuggestionAccepted(SuggestionType suggestion) {
		startActivity(new Intent(getActivity(),
								 DownloadResourcesActivity.class));
		// Must follow startActivity so that it applies to that activity's transition.
		getActivity().overridePendingTransition(AnimRes.enterAnimation, AnimRes.exitAnimation);

		listener.onSuggestionAccepted(suggestion);
	}

	@Override
	public void onClick(View v) {
		// Clicks on any other view are ignored.
		int id = v.getId();
		if (id == ViewIds.acceptButton) {
			onSuggestionAccepted(SuggestionType.UpgradeMaps);
		}
		else
			if (id == ViewIds.skipButton) {
				onSuggestionSkipped(SuggestionType.UpgradeMaps);
			}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Inflated without being attached; the fragment host adds the returned view itself.
		View layout = inflater.inflate(LayoutRes.suggestionFragment, container, false);
		ImageView icon = (ImageView) layout.findViewById(ViewIds.suggestionIcon);
		icon.setImageResource(DrawableRes.upgradeMapsIcon);

		TextView title = (TextView) layout.findViewById(ViewIds.suggestionTitle);
		title.setText(StringRes.upgradeMapsSuggestion);

		Button negative = (Button) layout.findViewById(ViewIds.skipButton);
		negative.setText(StringRes.suggestionSkip);
		negative.setOnClickListener(this);

		Button positive = (Button) layout.findViewById(ViewIds.acceptButton);
		positive.setText(StringRes.upgradeMapsAccept);
		positive.setOnClickListener(this);
		return layout;
	}

}
