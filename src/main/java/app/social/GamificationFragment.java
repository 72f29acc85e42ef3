/*
 * Shows a suggestion card for the gamification screen and handles its buttons. onCreateView fills
 * the shared suggestion layout with gamification text and image and makes this fragment the click
 * handler for both buttons. onClick turns the button id into a skip or an accept with the
 * Gamification type. A skip reports to the listener, which setListener must have supplied. An
 * accept only starts GameActivity with the suggestion transition, and the listener is not told.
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

import com.norvetia.gamification.GameActivity;

import app.navigation.AnimRes;
import app.navigation.ResourceIdsA;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.ViewIds;
import app.social.SuggestionManager.SuggestionActionListener;
import app.social.SuggestionManager.SuggestionType;

public class GamificationFragment extends BaseOptionFragment implements View.OnClickListener, SuggestionActionListener {

    @Override
    public void onSuggestionSkipped(SuggestionType type) {
        listener.onSuggestionSkipped(type);
    }

    @Override
    public void onSuggestionAccepted(SuggestionType type) {
        // call activity
        Intent intent = new Intent(getActivity(), GameActivity.class);
        startActivity(intent);
        // This override has to follow startActivity directly to take effect on that launch.
        getActivity().overridePendingTransition(AnimRes.suggestion_enter, AnimRes.suggestion_exit);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Views other than the two buttons fall through both checks and do nothing.
        if (id == ViewIds.suggestion_accept) {
            onSuggestionAccepted(SuggestionType.Gamification);
        } else if (id == ViewIds.suggestion_skip) {
            onSuggestionSkipped(SuggestionType.Gamification);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here; the fragment host adds the returned root to the
        // container.
        View root = inflater.inflate(ResourceIdsB.suggestion_fragment, container, false);

        ImageView suggestionImage = (ImageView) root.findViewById(ViewIds.suggestion_image);
        suggestionImage.setImageResource(ResourceIdsA.suggestion_gamification);

        TextView suggestionTitle = (TextView) root.findViewById(ViewIds.suggestion_title);
        suggestionTitle.setText(StringRes.suggestion_gamification_title);

        Button skip = (Button) root.findViewById(ViewIds.suggestion_skip);
        skip.setText(StringRes.suggestion_skip);
        skip.setOnClickListener(this);

        Button open = (Button) root.findViewById(ViewIds.suggestion_accept);
        open.setText(StringRes.suggestion_gamification_accept);
        open.setOnClickListener(this);

        return root;
    }
}
