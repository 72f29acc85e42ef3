/*
 * Shows a suggestion card for incidents and handles its buttons. onCreateView fills the shared
 * suggestion layout with incident text and image and registers this fragment as the click handler
 * for both buttons. onClick maps the button id to a skip or an accept with the IncidentsList type.
 * An accept launches the activity class held in AppConfig.incidentActivity and then reports to the
 * listener. A skip only reports, so setListener must have been called first.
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
import app.navigation.AppConfig;
import app.navigation.ResourceIdsA;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.ViewIds;
import app.social.SuggestionManager.SuggestionActionListener;
import app.social.SuggestionManager.SuggestionType;

public class IncidentsFragment extends BaseOptionFragment implements View.OnClickListener, SuggestionActionListener {

    @Override
    public void onSuggestionSkipped(SuggestionType type) {
        listener.onSuggestionSkipped(type);
    }

    @Override
    public void onSuggestionAccepted(SuggestionType type) {
        // The target class is read from AppConfig at click time rather than fixed here, so the
        // screen opened follows that configuration value.
        Intent intent = new Intent(getActivity(), AppConfig.incidentActivity);
        startActivity(intent);
        getActivity().overridePendingTransition(AnimRes.suggestion_enter, AnimRes.suggestion_exit);
        // The listener is called only after the launch and its transition are set up.
        listener.onSuggestionAccepted(type);
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the accept and skip button ids are handled; other ids are ignored.
        if (id == ViewIds.suggestion_accept) {
            onSuggestionAccepted(SuggestionType.IncidentsList);
        } else if (id == ViewIds.suggestion_skip) {
            onSuggestionSkipped(SuggestionType.IncidentsList);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment host attaches the returned root.
        View root = inflater.inflate(ResourceIdsB.suggestion_fragment, container, false);

        ImageView suggestionImage = (ImageView) root.findViewById(ViewIds.suggestion_image);
        suggestionImage.setImageResource(ResourceIdsA.suggestion_incidents);

        TextView suggestionTitle = (TextView) root.findViewById(ViewIds.suggestion_title);
        suggestionTitle.setText(StringRes.suggestion_incidents_title);

        Button skip = (Button) root.findViewById(ViewIds.suggestion_skip);
        skip.setText(StringRes.suggestion_skip);
        skip.setOnClickListener(this);

        Button open = (Button) root.findViewById(ViewIds.suggestion_accept);
        open.setText(StringRes.suggestion_incidents_accept);
        open.setOnClickListener(this);

        return root;
    }
}
