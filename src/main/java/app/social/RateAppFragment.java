/*
 * Shows the rate-the-app suggestion card. Either button stores the hide flag through
 * ShareCounter.hideRateAndReview, so shouldShowRateDialog returns false from then on whatever the
 * share count. An accept also opens the store listing for this app. Both outcomes report to the
 * listener with the RateApp type.
 */
package app.social;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.navigation.ResourceIdsA;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.ViewIds;
import app.social.SuggestionManager.SuggestionActionListener;
import app.social.SuggestionManager.SuggestionType;

public class RateAppFragment extends BaseOptionFragment implements View.OnClickListener, SuggestionActionListener {

    @Override
    public void onSuggestionSkipped(SuggestionType type) {
        // The hide flag is written with commit, synchronously, before the listener runs.
        ShareCounter.hideRateAndReview(getActivity());
        listener.onSuggestionSkipped(type);
    }

    @Override
    public void onSuggestionAccepted(SuggestionType type) {
        ShareCounter.hideRateAndReview(getActivity());
        // The link is built from the running package name, so it targets this app's own listing
        // under whichever package id it was installed with.
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
        // ACTION_VIEW with an https URI lets the system choose an app that can open the link.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
        listener.onSuggestionAccepted(type);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Ids other than accept and skip fall through and are ignored.
        if (id == ViewIds.suggestion_accept) {
            onSuggestionAccepted(SuggestionType.RateApp);
        } else if (id == ViewIds.suggestion_skip) {
            onSuggestionSkipped(SuggestionType.RateApp);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is returned unattached for the fragment host to add.
        View root = inflater.inflate(ResourceIdsB.suggestion_fragment, container, false);

        ImageView suggestionImage = (ImageView) root.findViewById(ViewIds.suggestion_image);
        suggestionImage.setImageResource(ResourceIdsA.suggestion_rate_app);

        TextView suggestionTitle = (TextView) root.findViewById(ViewIds.suggestion_title);
        suggestionTitle.setText(StringRes.suggestion_rate_app_title);

        Button skip = (Button) root.findViewById(ViewIds.suggestion_skip);
        skip.setText(StringRes.suggestion_rate_app_skip);
        skip.setOnClickListener(this);

        Button open = (Button) root.findViewById(ViewIds.suggestion_accept);
        open.setText(StringRes.suggestion_rate_app_accept);
        open.setOnClickListener(this);

        return root;
    }
}
