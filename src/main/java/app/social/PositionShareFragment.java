/*
 * Shows the position-sharing suggestion card and handles its buttons. Both outcomes reset the
 * share countdown kept by ShareCounter before reporting to the listener. An accept also opens
 * PositionShareActivity with the suggestion transition. onClick maps the two button ids to a skip
 * or an accept with the PositionShareApp type.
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

public class PositionShareFragment extends BaseOptionFragment implements View.OnClickListener, SuggestionActionListener {

    @Override
    public void onSuggestionSkipped(SuggestionType type) {
        // resetShareCounter refills the remaining-shares countdown from the lifetime total: after
        // 31 recorded shares it becomes 15, after 30 or fewer it goes back to 5.
        ShareCounter.resetShareCounter(getActivity());
        listener.onSuggestionSkipped(type);
    }

    @Override
    public void onSuggestionAccepted(SuggestionType type) {
        // call activity
        Intent intent = new Intent(getActivity(), PositionShareActivity.class);
        // The activity is launched and its transition set before the counter is reset and the
        // listener is called.
        startActivity(intent);
        getActivity().overridePendingTransition(AnimRes.suggestion_enter, AnimRes.suggestion_exit);
        // Reset on accept as on skip, so either button leaves the countdown in the same state.
        ShareCounter.resetShareCounter(getActivity());

        listener.onSuggestionAccepted(type);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the two button ids are handled; anything else is ignored.
        if (id == ViewIds.suggestion_accept) {
            onSuggestionAccepted(SuggestionType.PositionShareApp);
        } else if (id == ViewIds.suggestion_skip) {
            onSuggestionSkipped(SuggestionType.PositionShareApp);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment host attaches the returned root.
        View root = inflater.inflate(ResourceIdsB.suggestion_fragment, container, false);

        ImageView suggestionImage = (ImageView) root.findViewById(ViewIds.suggestion_image);
        suggestionImage.setImageResource(ResourceIdsA.suggestion_position_share);

        TextView suggestionTitle = (TextView) root.findViewById(ViewIds.suggestion_title);
        suggestionTitle.setText(StringRes.suggestion_position_share_title);

        Button skip = (Button) root.findViewById(ViewIds.suggestion_skip);
        skip.setText(StringRes.suggestion_not_now);
        skip.setOnClickListener(this);

        Button open = (Button) root.findViewById(ViewIds.suggestion_accept);
        open.setText(StringRes.suggestion_position_share_accept);
        open.setOnClickListener(this);

        return root;
    }
}
