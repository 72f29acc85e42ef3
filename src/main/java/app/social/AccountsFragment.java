/*
 * Builds a suggestion card from the shared suggestion layout and fills in its image, title and two
 * buttons. Clicks on both buttons come back to this fragment. Accept opens the sign-in screen
 * through MainMenuNavigator, then reports the Accounts suggestion as accepted. Skip only reports
 * it as skipped. Either way the outcome goes to the listener field inherited from
 * BaseOptionFragment.
 */
package app.social;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.sg.R;

import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.ViewIds;
import app.social.SuggestionManager.SuggestionActionListener;
import app.social.SuggestionManager.SuggestionType;
import sg.qi.norvetia.helper.MainMenuNavigator;

/**
 * Suggestion card that opens the sign-in screen.
 */
public class AccountsFragment extends BaseOptionFragment implements View.OnClickListener, SuggestionActionListener {

    /**
     * Only forwards, passing the type on unchanged.
     */
    @Override
    public void onSuggestionSkipped(SuggestionType type) {
        listener.onSuggestionSkipped(type);
    }

    @Override
    public void onSuggestionAccepted(SuggestionType type) {
        // Opens the screen first, so the listener is notified after the sign-in screen has been
        // requested.
        new MainMenuNavigator(getActivity()).openLogin();
        listener.onSuggestionAccepted(type);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Views with other ids are ignored. Both branches pass the fixed type Accounts.
        if (id == ViewIds.suggestion_accept) {
            onSuggestionAccepted(SuggestionType.Accounts);
        } else if (id == ViewIds.suggestion_skip) {
            onSuggestionSkipped(SuggestionType.Accounts);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the container only supplies layout params, and the fragment
        // attaches the returned view itself.
        View root = inflater.inflate(ResourceIdsB.suggestion_fragment, container, false);

        ImageView suggestionImage = (ImageView) root.findViewById(ViewIds.suggestion_image);
        suggestionImage.setImageResource(R.drawable.suggestion_poi_sync);

        TextView suggestionTitle = (TextView) root.findViewById(ViewIds.suggestion_title);
        suggestionTitle.setText(R.string.suggestion_accounts_title);

        Button skip = (Button) root.findViewById(ViewIds.suggestion_skip);
        // The skip label is the StringRes field shared with the other suggestion cards, while this
        // card's own image and texts come from R.
        skip.setText(StringRes.suggestion_skip);
        skip.setOnClickListener(this);

        Button open = (Button) root.findViewById(ViewIds.suggestion_accept);
        open.setText(R.string.suggestion_accounts_accept);
        open.setOnClickListener(this);

        return root;
    }
}
