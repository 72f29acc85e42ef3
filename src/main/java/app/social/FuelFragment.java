/*
 * Shows a suggestion card for the fuel list and handles its two buttons. onCreateView fills the
 * shared suggestion layout with fuel text and image and sets this fragment as the click listener
 * for both buttons. onClick turns the button id into a skip or an accept with the FuelList type.
 * An accept opens the fuel screen with the suggestion transition and then reports to the listener;
 * a skip only reports. setListener must be called before any click, because both paths call the
 * listener.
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
import navigation.ui.FuelFragmentActivity;

public class FuelFragment extends BaseOptionFragment implements View.OnClickListener, SuggestionActionListener {

    @Override
    public void onSuggestionSkipped(SuggestionType type) {
        listener.onSuggestionSkipped(type);
    }

    @Override
    public void onSuggestionAccepted(SuggestionType type) {
        // The fuel screen is started and its transition set before the listener hears of the
        // accept.
        Intent intent = new Intent(getActivity(), FuelFragmentActivity.class);
        startActivity(intent);
        // overridePendingTransition applies to the launch it directly follows, so it must stay
        // right after startActivity.
        getActivity().overridePendingTransition(AnimRes.suggestion_enter, AnimRes.suggestion_exit);
        listener.onSuggestionAccepted(type);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Any other view id matches neither branch and is ignored.
        if (id == ViewIds.suggestion_accept) {
            onSuggestionAccepted(SuggestionType.FuelList);
        } else if (id == ViewIds.suggestion_skip) {
            onSuggestionSkipped(SuggestionType.FuelList);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned view to the
        // container itself.
        View root = inflater.inflate(ResourceIdsB.suggestion_fragment, container, false);

        ImageView suggestionImage = (ImageView) root.findViewById(ViewIds.suggestion_image);
        suggestionImage.setImageResource(ResourceIdsA.suggestion_fuel);

        TextView suggestionTitle = (TextView) root.findViewById(ViewIds.suggestion_title);
        suggestionTitle.setText(StringRes.suggestion_fuel_title);

        Button skip = (Button) root.findViewById(ViewIds.suggestion_skip);
        skip.setText(StringRes.suggestion_skip);
        skip.setOnClickListener(this);

        Button open = (Button) root.findViewById(ViewIds.suggestion_accept);
        open.setText(StringRes.suggestion_fuel_accept);
        open.setOnClickListener(this);

        return root;
    }
}
