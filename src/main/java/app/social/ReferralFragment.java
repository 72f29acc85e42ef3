/*
 * Shows the referral suggestion card and handles its buttons. onCreateView fills the shared
 * suggestion layout with referral image and text, including its own skip label, and sets this
 * fragment as the click handler for both buttons. onClick maps the button id to a skip or an
 * accept with the Referral type. A skip reports to the listener. An accept only opens
 * ShareActivity with the suggestion transition, and the listener is not called.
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
import app.navigation.ResourceIdsA;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.ViewIds;
import app.social.SuggestionManager.SuggestionActionListener;
import app.social.SuggestionManager.SuggestionType;

public class ReferralFragment extends BaseOptionFragment implements View.OnClickListener, SuggestionActionListener {

    @Override
    public void onSuggestionSkipped(SuggestionType type) {
        listener.onSuggestionSkipped(type);
    }

    @Override
    public void onSuggestionAccepted(SuggestionType type) {
        // call activity
        Intent intent = new Intent(getActivity(), ShareActivity.class);
        startActivity(intent);
        // The transition override must come right after startActivity to affect this launch.
        getActivity().overridePendingTransition(AnimRes.suggestion_enter, AnimRes.suggestion_exit);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the accept and skip ids are handled; other views are ignored.
        if (id == ViewIds.suggestion_accept) {
            onSuggestionAccepted(SuggestionType.Referral);
        } else if (id == ViewIds.suggestion_skip) {
            onSuggestionSkipped(SuggestionType.Referral);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the view itself.
        View root = inflater.inflate(ResourceIdsB.suggestion_fragment, container, false);

        ImageView suggestionImage = (ImageView) root.findViewById(ViewIds.suggestion_image);
        suggestionImage.setImageResource(ResourceIdsA.suggestion_referral);

        TextView suggestionTitle = (TextView) root.findViewById(ViewIds.suggestion_title);
        suggestionTitle.setText(StringRes.suggestion_referral_title);

        Button skip = (Button) root.findViewById(ViewIds.suggestion_skip);
        skip.setText(StringRes.suggestion_referral_skip);
        skip.setOnClickListener(this);

        Button open = (Button) root.findViewById(ViewIds.suggestion_accept);
        open.setText(StringRes.suggestion_referral_accept);
        open.setOnClickListener(this);

        return root;
    }
}
