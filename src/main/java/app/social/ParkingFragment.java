/*
 * Shows a suggestion card for the parking list and handles its buttons. onCreateView fills the
 * shared suggestion layout with parking text and image and sets this fragment as the click handler
 * for both buttons. onClick maps the button id to a skip or an accept with the ParkingList type.
 * An accept opens ParkingActivityAdvanced with the suggestion transition and then reports to the
 * listener. A skip only reports, so the listener must have been set through setListener
 * beforehand.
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
import qi.mnav.parkingfeature.ui.ParkingActivityAdvanced;
import app.social.SuggestionManager.SuggestionActionListener;
import app.social.SuggestionManager.SuggestionType;

public class ParkingFragment extends BaseOptionFragment implements View.OnClickListener, SuggestionActionListener {

    @Override
    public void onSuggestionSkipped(SuggestionType type) {
        listener.onSuggestionSkipped(type);
    }

    @Override
    public void onSuggestionAccepted(SuggestionType type) {
        // The parking screen is launched before the listener is told, so the listener acts after
        // the launch is requested.
        Intent intent = new Intent(getActivity(), ParkingActivityAdvanced.class);
        startActivity(intent);
        // Must directly follow startActivity to apply to that launch's animation.
        getActivity().overridePendingTransition(AnimRes.suggestion_enter, AnimRes.suggestion_exit);
        listener.onSuggestionAccepted(type);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Ids other than accept and skip reach neither branch and are ignored.
        if (id == ViewIds.suggestion_accept) {
            onSuggestionAccepted(SuggestionType.ParkingList);
        } else if (id == ViewIds.suggestion_skip) {
            onSuggestionSkipped(SuggestionType.ParkingList);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false since the fragment host attaches the returned view itself.
        View root = inflater.inflate(ResourceIdsB.suggestion_fragment, container, false);

        ImageView suggestionImage = (ImageView) root.findViewById(ViewIds.suggestion_image);
        suggestionImage.setImageResource(ResourceIdsA.suggestion_parking);

        TextView suggestionTitle = (TextView) root.findViewById(ViewIds.suggestion_title);
        suggestionTitle.setText(StringRes.suggestion_parking_title);

        Button skip = (Button) root.findViewById(ViewIds.suggestion_skip);
        skip.setText(StringRes.suggestion_skip);
        skip.setOnClickListener(this);

        Button open = (Button) root.findViewById(ViewIds.suggestion_accept);
        open.setText(StringRes.suggestion_parking_accept);
        open.setOnClickListener(this);

        return root;
    }
}
