/*
 * Shows the POI sync suggestion card and, on accept, starts a sync only when all of its conditions
 * hold. The accept handler checks network, then activation, then whether POI sync is enabled. When
 * activation or the sync setting fails, it opens the login screen with a matching toast; without a
 * network it shows a toast alone. A successful accept is reported to the listener as a skip. So
 * the listener hears only of that case and of the skip button.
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
import android.widget.Toast;

import com.norvetia.syncdata.SyncManager;
import com.norvetia.syncdata.SyncRecentIntentService;

import app.navigation.AnimRes;
import app.navigation.AppConfig;
import app.navigation.ResourceIdsA;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.UpdateReceiverInternet;
import app.navigation.ViewIds;
import app.auth.AuthManager;
import app.social.SuggestionManager.SuggestionActionListener;
import app.social.SuggestionManager.SuggestionType;

public class PoiSyncFragment extends BaseOptionFragment implements View.OnClickListener, SuggestionActionListener{

    @Override
    public void onSuggestionSkipped(SuggestionType type) {
        listener.onSuggestionSkipped(type);
    }

    @Override
    public void onSuggestionAccepted(SuggestionType type) {
        // Network is checked first; without it no account or sync state is consulted at all.
        if(UpdateReceiverInternet.isNetworkConnected(getActivity())){
            if(AuthManager.getInstance(getActivity()).isActivated()){
                if(SyncManager.isPoiSyncEnabled(getActivity())){
                    // The service starts only if no update is already running, but the started
                    // toast shows either way, so pressing accept during a sync just confirms it.
                    if(!SyncRecentIntentService.isUpdateRunning())
                    {
                        SyncRecentIntentService.startMe(getActivity(),  new Intent(getContext(), SyncRecentIntentService.class));
                    }
                    Toast.makeText(getActivity(), StringRes.poi_sync_started, Toast.LENGTH_SHORT).show();
                    // The card reports onSuggestionSkipped here, not accepted, still with the
                    // POISync type.
                    listener.onSuggestionSkipped(type);
                }else{
                    // Activated but with POI sync disabled: the user is sent to login and told
                    // sync is off, and the listener is not called, so the card stays.
                    Intent openLogin = new Intent(getActivity(), AppConfig.loginActivity);
                    startActivity(openLogin);
                    getActivity().overridePendingTransition(AnimRes.login_enter, AnimRes.login_exit);
                    Toast.makeText(getActivity(), StringRes.poi_sync_disabled, Toast.LENGTH_SHORT).show();
                }
            }else{
                // Not activated: the same login screen opens, with a login-required message
                // instead.
                Intent openLogin = new Intent(getActivity(), AppConfig.loginActivity);
                startActivity(openLogin);
                getActivity().overridePendingTransition(AnimRes.login_enter, AnimRes.login_exit);
                Toast.makeText(getActivity(), StringRes.poi_sync_login_required, Toast.LENGTH_SHORT).show();
            }
        }else{
            // Offline: only a toast; the listener is not called and nothing is launched.
            Toast.makeText(getActivity(), StringRes.no_internet_connection, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.suggestion_accept) {
            onSuggestionAccepted(SuggestionType.POISync);
        } else if (id == ViewIds.suggestion_skip) {
            onSuggestionSkipped(SuggestionType.POISync);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated unattached; the fragment host adds the returned view to the container.
        View root = inflater.inflate(ResourceIdsB.suggestion_fragment, container, false);

        ImageView suggestionImage = (ImageView) root.findViewById(ViewIds.suggestion_image);
        suggestionImage.setImageResource(ResourceIdsA.suggestion_poi_sync);

        TextView suggestionTitle = (TextView) root.findViewById(ViewIds.suggestion_title);
        suggestionTitle.setText(StringRes.suggestion_poi_sync_title);

        Button skip = (Button) root.findViewById(ViewIds.suggestion_skip);
        // This card labels its skip button with suggestion_not_now rather than suggestion_skip.
        skip.setText(StringRes.suggestion_not_now);
        skip.setOnClickListener(this);

        Button open = (Button) root.findViewById(ViewIds.suggestion_accept);
        open.setText(StringRes.suggestion_poi_sync_accept);
        open.setOnClickListener(this);

        return root;
    }
}
