/*
 * Shows the offline-maps suggestion card, whose labels and click behaviour switch on offlineMode.
 * onCreateView reads connectivity, activation and two stored flags, sets offlineMode, relabels the
 * buttons in that mode and may start a colour highlight. In offline mode a skip stores a dismiss
 * flag and an accept stores a remind flag and asks for confirmation. Outside it, an accept opens
 * login for the download flow when online. A skip and a dialog confirm both reset the share
 * counter before reporting.
 */
package app.social;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.norvetia.utils.UserPrefs;

import app.navigation.AppConfig;
import app.navigation.ColorRes;
import app.navigation.ResourceIdsA;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.UpdateReceiverInternet;
import app.navigation.ViewIds;
import app.auth.AuthManager;
import app.social.SuggestionManager.SuggestionActionListener;
import app.social.SuggestionManager.SuggestionType;
import navigation.ui.ConfirmDialogBuilder;

public class OfflineFragment extends BaseOptionFragment implements View.OnClickListener, SuggestionActionListener {

    /**
     * Set in onCreateView; animateOfflineHighlight restyles these, so it must run after they are
     * assigned.
     */
    Button skipButton;
    Button openButton;
    TextView titleView;
    ImageView iconView;

    /**
     * True only when onCreateView found no network, no activation and no stored remind request; it
     * chooses the dismiss/remind labels and the branch both click handlers take.
     */
    private boolean offlineMode = false;


    private void animateOfflineHighlight(View root){
        titleView.setTextColor(ContextCompat.getColor(getActivity(), ColorRes.highlight_title));
        final LinearLayout highlightLayout = (LinearLayout) root.findViewById(ViewIds.suggestion_container);
        final Integer colorFrom = ContextCompat.getColor(getActivity(),ColorRes.highlight_primary);

        final Integer colorTo = ContextCompat.getColor(getActivity(),ColorRes.highlight_secondary);
        // Set at once so the card shows the start colour during the one-second start delay.
        highlightLayout.setBackgroundColor(colorFrom);
        // ArgbEvaluator blends the packed colour ints channel by channel; ofObject takes objects,
        // hence the boxed Integer locals.
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(),colorFrom,colorTo );
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                highlightLayout.setBackgroundColor((Integer) animator.getAnimatedValue());
            }

        });
        // With 600 ms per pass, 3 repeats and REVERSE, the background goes primary to secondary to
        // primary to secondary to primary: four passes, 2400 ms after the 1000 ms delay, ending on
        // the start colour.
        colorAnimation.setDuration(600);
        colorAnimation.setRepeatCount(3);
        colorAnimation.setRepeatMode(ValueAnimator.REVERSE);
        colorAnimation.setStartDelay(1000);
        colorAnimation.start();
        openButton.setBackgroundResource(ResourceIdsA.highlighted_button);
        openButton.setTextColor(ContextCompat.getColor(getActivity(), ColorRes.highlight_primary));
        skipButton.setBackgroundResource(ResourceIdsA.highlighted_button);
        iconView.setImageResource(ResourceIdsA.suggestion_offline_highlighted);
    }

    @Override
    public void onSuggestionSkipped(SuggestionType type) {
        if(offlineMode)
        {
            // On a later onCreateView a stored dismiss flag stops the highlight, though
            // offlineMode itself does not read it.
            new UserPrefs(getActivity()).setDismissOffline(true);
        }
        ShareCounter.resetShareCounter(getActivity().getApplicationContext());
        listener.onSuggestionSkipped(type);
    }

    @Override
    public void onSuggestionAccepted(final SuggestionType type) {
        if(offlineMode)
        {
            UserPrefs prefs = new UserPrefs(getActivity().getApplicationContext());
            // The remind flag is saved before the dialog shows, so it holds even if the dialog is
            // closed unconfirmed; later onCreateView calls then yield offlineMode false and no
            // highlight.
            prefs.setRemindMeOffline(true);
            new ConfirmDialogBuilder(getActivity())
                    .setPositiveButton(StringRes.offline_reminder_confirm, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the positive button resets the counter and reports the accept;
                            // closing the dialog another way leaves the listener uninformed.
                            ShareCounter.resetShareCounter(getActivity().getApplicationContext());
                            listener.onSuggestionAccepted(type);
                            dialog.dismiss();
                        }
                    }).setTitle(StringRes.offline_reminder_title).setMessage(StringRes.offline_reminder_message).create().show();
        }else
        {
            // In this branch the listener is never called; the card only opens login or shows a
            // toast.
            if(UpdateReceiverInternet.isNetworkConnected(getActivity().getApplicationContext())){
                Intent openLogin = new Intent(getActivity(), AppConfig.loginActivity);
                openLogin.putExtra("qi.mnav.auth.LoginActivity.extra_init_login", false);
                openLogin.putExtra("qi.mnav.auth.LoginActivity.extra_is_download_flow", true);
                startActivity(openLogin);
            }else{
                Toast.makeText(getActivity(), StringRes.no_internet_connection, Toast.LENGTH_SHORT).show();
            }

        }
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.suggestion_accept) {
            onSuggestionAccepted(SuggestionType.UseOffline);
        } else if (id == ViewIds.suggestion_skip) {
            onSuggestionSkipped(SuggestionType.UseOffline);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(ResourceIdsB.suggestion_fragment, container, false);

        iconView = (ImageView) root.findViewById(ViewIds.suggestion_image);
        iconView.setImageResource(ResourceIdsA.suggestion_offline);

        titleView = (TextView) root.findViewById(ViewIds.suggestion_title);
        titleView.setText(StringRes.suggestion_offline_title);

        skipButton = (Button) root.findViewById(ViewIds.suggestion_skip);
        openButton = (Button) root.findViewById(ViewIds.suggestion_accept);

        skipButton.setText(StringRes.suggestion_skip);
        openButton.setText(StringRes.suggestion_offline_accept);

        Context applicationContext = getActivity().getApplicationContext();
        UserPrefs prefs = new UserPrefs(applicationContext);
        boolean connected = UpdateReceiverInternet.isNetworkConnected(applicationContext);
        AuthManager authManager = AuthManager.getInstance(applicationContext);
        boolean activated = authManager.isActivated();
        boolean mustRemindMeOffline = prefs.isRemindMeOffline();
        boolean mustDismissOffline = prefs.isOfflineDismissed();

        // Example: offline, not activated and no remind flag gives true; the same state with
        // activation gives false, and the default labels stay.
        offlineMode = !connected && !activated && !mustRemindMeOffline;

        if (offlineMode) {
            skipButton.setText(StringRes.suggestion_offline_dismiss);
            openButton.setText(StringRes.suggestion_offline_remind);
        }

        // This test ignores activation but needs the dismiss flag unset, so an activated device
        // with no network can still get the highlight with normal labels.
        if(!connected && !mustRemindMeOffline && !mustDismissOffline) {
            animateOfflineHighlight(root);
        }

        skipButton.setOnClickListener(this);
        openButton.setOnClickListener(this);

        return root;
    }
}
