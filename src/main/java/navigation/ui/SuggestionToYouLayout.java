/*
 * A dashboard panel that shows a list of suggestion rows and, in one frame, either an ad or a
 * rotating social-suggestion page. The list fills in two stages, sharing one adapter and keyed by
 * request codes: saved places from RouteModel under code modeLocal, then up to pageSize recent
 * calendar entries from WebAPI under code 3. The response for the local stage starts the server
 * request, and server rows are appended after the local ones using localItemCount as the offset.
 * SuggestionManager drives the social pages: its callbacks swap a matching fragment into ad_frame,
 * and skips or accepts dismiss the current page and ask for the next one. setFragmentManager must
 * run before any ad or fragment method, because they all use fragmentManager.
 */
package navigation.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norvetia.ad.v2.AdApiHelper;
import com.norvetia.ad.v2.AdViewFragment;
import com.norvetia.utils.logger.SdkLogger;

import java.util.ArrayList;
import java.util.List;

import app.navigation.AnimRes;
import app.navigation.BoolRes;
import app.navigation.IdRes;
import app.navigation.LayoutRes;
import app.navigation.LoadingController;
import app.navigation.MapPlace;
import app.navigation.NotificationFeed;
import app.navigation.ResponseHandler;
import app.navigation.RouteModel;
import app.navigation.WebAPI;
import app.auth.AuthManager;
import app.social.AccountsFragment;
import app.social.BaseOptionFragment;
import app.social.CalendarFragment;
import app.social.CameraListFragment;
import app.social.FuelFragment;
import app.social.GamificationFragment;
import app.social.IncidentsFragment;
import app.social.OfflineFragment;
import app.social.ParkingFragment;
import app.social.PoiSyncFragment;
import app.social.PositionShareFragment;
import app.social.RateAppFragment;
import app.social.ReferralFragment;
import app.social.ReportIncidentFragment;
import app.social.ShareAppFragment;
import app.social.SuggestionFragment;
import app.social.SuggestionListener;
import app.social.SuggestionManager;
import app.social.SystemSettingsFragment;

public class SuggestionToYouLayout extends LinearLayout implements ResponseHandler, SuggestionListener, SuggestionManager.SuggestionActionListener {
    private RelativeLayout mainPanel;
    private SuggestionAdapter adapter;
    /**
     * Holds saved places and calendar items together, which is why the element type is Object; the
     * adapter is built over this same list.
     */
    private List<Object> suggestions;
    private LinearLayout suggestionList;
    private RelativeLayout overlay;
    private RelativeLayout emptyView;

    public final int typeSuggestion = 1;
    public final int typeSocial = 2;
    public final int typeAd = 3;


    private final int spanCount = 3;

    /**
     * Caps how many calendar entries are inspected per server load, not how many end up added.
     */
    private final int pageSize = 2;

    /**
     * Request code for the saved-places stage; the server stage uses the literal code 3 in both
     * makeRequest and handleResponse.
     */
    private final int modeLocal = 1;
    private final int modeServer = 1;

    /**
     * listPresenter shows the loading state for the local stage, and pagePresenter starts the
     * server stage; both report back to this view.
     */
    LoadingController listPresenter, pagePresenter;
    private WebAPI webApi;
    protected Context context;

    private FragmentManager fragmentManager;

    BaseOptionFragment socialPage;
    SuggestionManager socialManager;


    /**
     * Holds the social pages committed by onSuggestionDecided, and setAdVisible toggles its
     * visibility.
     */
    private FrameLayout adFrame;

    public SuggestionToYouLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        initViews();
    }

    /**
     * Looks up the fragment under the same "ad_fragment" tag that setupAd uses, so only an ad that
     * setupAd added is removed.
     */
    private void removeAdFragment() {
        FragmentManager fragmentManager = this.fragmentManager;

        AdViewFragment adViewFragment = (AdViewFragment) fragmentManager.findFragmentByTag("ad_fragment");

        if (adViewFragment != null) {
            this.fragmentManager.beginTransaction().remove(adViewFragment).commit();
        }
    }

    /**
     * Inflates into this view itself, and creates a default WebAPI that setWebAPI can later
     * replace.
     */
    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(LayoutRes.suggestion_to_you_inner, this);

        webApi = new WebAPI();

        overlay = view.findViewById(IdRes.suggestion_overlay);

        suggestions = new ArrayList<Object>();
        // The adapter stores the items and builds each row through getView; the rows are then
        // added by hand to a plain LinearLayout.
        adapter = new SuggestionAdapter(context, LayoutRes.club_battle_size_layout_one, suggestions);


        this.suggestionList = view.findViewById(IdRes.suggestion_inner_list);
        emptyView = view.findViewById(IdRes.suggestion_empty_view);
        mainPanel = view.findViewById(IdRes.suggestion_frame);

        listPresenter = new LoadingController();
        listPresenter.init(context, this);

        pagePresenter = new LoadingController();
        pagePresenter.init(context, this);

        socialManager = new SuggestionManager();
        socialManager.initialize(context, this);

        this.adFrame = view.findViewById(IdRes.ad_frame);
    }

    /**
     * Adds the ad only when ads are enabled and a token exists; an existing tagged fragment is
     * reused, so repeated calls never stack a second ad.
     */
    private void setupAd() {
        AdApiHelper helper = new AdApiHelper(context);
        AdViewFragment adViewFragment = (AdViewFragment) fragmentManager.findFragmentByTag("ad_fragment");

        if (AdApiHelper.isAdV2Enabled(context) && helper.hasAdToken()) {
            if (adViewFragment == null) {
                adViewFragment = new AdViewFragment();

                Bundle bundle = new Bundle();
                bundle.putString("search", "");
                bundle.putString("type", "dashboard");

                adViewFragment.setArguments(bundle);

                fragmentManager.beginTransaction().replace(IdRes.main_content, adViewFragment, "ad_fragment").commit();
                adViewFragment.displayAdView();
            }

            // Always refresh listener
            adViewFragment.setOnClickListener(context);
        }
    }



    /**
     * Setting socialActive before requesting the next page makes that page's replacement animate.
     */
    @Override
    public void onSuggestionSkipped(SuggestionManager.SuggestionType suggestionType) {
        socialActive = true;

        socialManager.dismissSuggestion();

        socialManager.requestSuggestion();
    }

    /**
     * Only UseOffline reacts to acceptance, by resetting to the first-page state; other types are
     * ignored here.
     */
    @Override
    public void onSuggestionAccepted(SuggestionManager.SuggestionType suggestionType) {
        switch (suggestionType) {
            case UseOffline:
                resetSocialState();
                break;
        }
    }

    /**
     * The boolean argument is not read; only the type selects the fragment. Because socialPage is
     * a field, the null check only skips the commit before any page has ever been created.
     */
    @Override
    public void onSuggestionDecided(boolean b, SuggestionManager.SuggestionType suggestionType) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();


        switch (suggestionType) {
            case ShareApp:
                socialPage = new ShareAppFragment();
                break;
            case CameraList:
                socialPage = new CameraListFragment();
                break;
            case IncidentsList:
                socialPage = new IncidentsFragment();
                break;
            case ParkingList:
                socialPage = new ParkingFragment();
                break;
            case FuelList:
                socialPage = new FuelFragment();
                break;
            case CalendarList:
                socialPage = new CalendarFragment();
                break;
            case SysSettings:
                socialPage = new SystemSettingsFragment();
                break;
            case RateApp:
                socialPage = new RateAppFragment();
                break;
            case Accounts:
                socialPage = new AccountsFragment();
                break;
            case PositionShareApp:
                socialPage = new PositionShareFragment();
                break;
            case UpgradeMaps:
                socialPage = new SuggestionFragment();
                break;
            case UseOffline:
                socialPage = new OfflineFragment();
                break;
            case Gamification:
                socialPage = new GamificationFragment();
                break;
            case Referral:
                socialPage = new ReferralFragment();
                break;
            case ReportIncident:
                socialPage = new ReportIncidentFragment();
                break;
            case POISync:
                socialPage = new PoiSyncFragment();
                break;
        }

        if (socialPage != null) {
            socialPage.setListener(this);

            if (socialActive) {
                // no animation for initial transaction, otherwise animate this fragment
                transaction.setCustomAnimations(AnimRes.fragment_enter, AnimRes.fragment_exit);
            }

            transaction.replace(IdRes.ad_frame, socialPage);

            transaction.commit();
        }
    }

    /**
     * Empties both the adapter and the shown rows before restarting the loading state at the local
     * stage, so no old rows are left over.
     */
    public void clearSuggestions() {
        adapter.clear();
        suggestionList.removeAllViews();

        listPresenter.showLoadingInViews(modeLocal, overlay, emptyView, suggestionList);
    }

    /**
     * Number of rows from the local stage, for example 2 saved places. If one calendar item
     * follows, the count becomes 3, and the server stage adds only index 2.
     */
    int localItemCount = 0;
    /**
     * Written by makeRequest(3); it decides whether the server stage of handleResponse renders
     * anything.
     */
    boolean hasServerItems = false;

    /**
     * Returns a new list in adapter order, with local places first and then any calendar items.
     */
    public List<Object> getListOfSuggesion() {
        int size = adapter.getCount();

        List<Object> list = new ArrayList<Object>();

        for (int i = 0; i < size; ++i) {
            Object obj = adapter.getItem(i);

            list.add(obj);
        }

        return list;
    }

    @Override
    public void handleResponse(int i) {
        switch (i) {
            case modeLocal:
                int size = adapter.getCount();

                localItemCount = size;

                boolean visible = (size != 0);

                // The empty view is hidden in both stages, even when no rows exist.
                emptyView.setVisibility(View.GONE);
                suggestionList.setVisibility(visible ? View.VISIBLE : View.GONE);

                for (int j = 0; j < size; ++j) {
                    View view = adapter.getView(j, null, null);
                    suggestionList.addView(view);

                }

                // continue, load server data (request 3)
                pagePresenter.startRequest(3);

                break;
            // server data
            case 3:

                // When false, the screen keeps the rows from the local stage unchanged.
                if (hasServerItems) {
                    size = adapter.getCount();

                    visible = (size != 0);

                    emptyView.setVisibility(View.GONE);
                    suggestionList.setVisibility(visible ? View.VISIBLE : View.GONE);


                    // Starts at localItemCount so the local rows already shown are not inflated
                    // twice.
                    for (int j = localItemCount; j < size; ++j) {
                        View view = adapter.getView(j, null, null);
                        suggestionList.addView(view);

                    }

                    suggestionList.requestLayout();
                }

                break;
        }


    }

    public void selectSocialItem(SuggestionManager.SuggestionType type) {
        socialManager.notifyOfflineSuggestion(type);
    }

    /**
     * Showing restarts the two-stage load and sets up the ad again. Hiding removes the ad fragment
     * and drops every row and item.
     */
    public void setSuggestionsVisible(boolean b) {
        if (b) {
            clearSuggestions();
            mainPanel.setVisibility(VISIBLE);
            setupAd();
        } else {
            removeAdFragment();
            mainPanel.setVisibility(GONE);
            emptyView.setVisibility(GONE);
            adapter.clear();
            suggestionList.removeAllViews();
        }
    }

    public void setAdVisible(boolean visible){
        if(visible)
        {
            adFrame.setVisibility(View.VISIBLE);
        }
        else{
            adFrame.setVisibility(View.GONE);
        }
    }

    /**
     * False means the next social page replaces the previous one without animation; only a skip
     * sets it to true.
     */
    boolean socialActive = false;

    /**
     * Resets to no animation, then dismisses the current suggestion and requests the next, so
     * social pages keep coming.
     */
    public void resetSocialState() {
        socialActive = false;

        socialManager.dismissSuggestion();

        // request next social - continuous
        socialManager.requestSuggestion();
    }

    @Override
    public void makeRequest(int i) {
        switch (i) {
            case modeLocal:
                RouteModel routeModel = new RouteModel(context);
                MapPlace places[] = routeModel.loadSavedPois(context);

                // Stops at the first null entry, so any places after a null slot in the array are
                // never added.
                for (MapPlace place : places) {
                    if (place == null) {
                        break;
                    }

                    adapter.add(place);
                }
                break;
            // server data
            case 3:
                    // Calendar items load only for an activated account with the
                    // calendar_suggestions_enabled resource set; otherwise, or on any exception,
                    // hasServerItems becomes false.
                    try {
                        if(AuthManager.getInstance(this.context).isActivated()) {

                            if(this.context.getResources().getBoolean(BoolRes.calendar_suggestions_enabled))
                            {
                                NotificationFeed notificationFeed = webApi.getCalendar(false);
                                ArrayList<NotificationFeed.NotificationItem> notificationItemArrayList = notificationFeed.getItems();

                                int itemCount = 0;
                                // last item last
                                for (int j = (notificationItemArrayList.size() - 1); j >= 0; j--) {
                                    if (itemCount >= pageSize)
                                        break;
                                    itemCount++;
                                    NotificationFeed.NotificationItem item = notificationItemArrayList.get(j);

                                    if (item.location != null && item.location.trim().length() > 0) {
                                        adapter.add(item);
                                    }

                                    hasServerItems = true;
                                }
                            }
                            else
                            {
                                hasServerItems = false;
                            }
                        }
                        else
                        {
                            hasServerItems = false;
                        }
                    } catch (Exception e) {
                    hasServerItems = false;
                        SdkLogger.logErrorWithThrowable("NavEngine", e.getMessage(), e);
                    }

                break;
        }
    }

    /**
     * Sets up the ad at once unless the defer_dashboard_ad resource is true; in that case
     * setSuggestionsVisible(true) sets it up later.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;

        if(!this.getResources().getBoolean(BoolRes.defer_dashboard_ad))
        {
            setupAd();
        }
    }

    /**
     * Replaces the default instance from initViews; the next server load uses it.
     */
    public void setWebAPI(WebAPI webApi) {
        this.webApi = webApi;
    }

    /**
     * The listener argument is not stored or used.
     */
    public void setISuggestedToYouLayout(Listener listener) {
    }

    public interface Listener {

    }
}
