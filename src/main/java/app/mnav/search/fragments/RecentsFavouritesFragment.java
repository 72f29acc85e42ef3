package app.mnav.search.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvetia.dpad.DpadNavigatorProvider;
import com.norvetia.dpad.RecyclerDpadNavigator;
import com.norvetia.syncdata.SyncManager;
import com.norvetia.syncdata.SyncRecentIntentService;
import com.norvetia.utils.logger.SdkLogger;

import app.navigation.AnimRes;
import app.navigation.AppCompatBaseActivity;
import app.navigation.ArrayRes;
import app.navigation.DrawableRes;
import app.navigation.LayoutRes;
import app.navigation.MapPlace;
import app.navigation.MenuRes;
import app.navigation.PoiItem;
import app.navigation.RouteModel;
import app.navigation.Strings;
import app.navigation.UpdateReceiverInternet;
import app.navigation.UserDataDatabase;
import app.navigation.ViewIds;
import app.auth.AuthManager;
import qi.mnav.search.SearchState;
import navigation.ui.ConfirmDialogBuilder;
import navigation.ui.DividerItemDecoration;
import qi.mnav.ui.adapter.PlaceListAdapter2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds the recently searched places and the favourite places.
 */
public class RecentsFavouritesFragment extends Fragment
        implements PlaceListAdapter2.ItemActionListener,
        DpadNavigatorProvider
{
    /**The search fragment event listener.*/
    SearchEventListener             listener;

    /**The search fragment host.*/
    SearchNavigationHost            host;

    /**The adapter.*/
    PlaceListAdapter2               adapter;

    /**The recycler view.*/
    RecyclerView                    recyclerView;

    /**The recycler adapter's layout manager.*/
    private RecyclerView.LayoutManager layoutManager;

    /**The D-pad event navigator for this screen's recycler view.*/
    RecyclerDpadNavigator           dpadController;

    /**The current Context*/
    Context                         hostContext;

    /**The current type of information: 10 for recents, 11 for favourites.
     * */
    private int                     fragType;

    /**The recent/favourite list ordering parameter. See
     UserDataDatabase.SortField.
     */
    UserDataDatabase.SortField sortOrder =
            UserDataDatabase.SortField.TIMESTAMP;

    /**The view which will be shown when there is no
     * recent/favourite entry.
     * */
    LinearLayout                    emptyView;

    /**Optional view which is hidden when the list is empty.*/
    ViewGroup emptyOverlay;

    /**
     * Icon and title of the empty view; set per list type in onActivityCreated and again whenever
     * reloadList finds no entries.
     */
    ImageView emptyIcon;
    TextView  emptyTitle;

    /**The host activity's pull-to-refresh layout.
     * */
    private SwipeRefreshLayout swipeRefreshLayout;

    /**The status text above the empty or recent/favourite list.*/
    private TextView                         statusText;

    /**The status or sync text view fade-in animation.*/
    private Animation fadeInAnim;

    /**The status or sync text view fade-out animation*/
    private Animation fadeOutAnim;

    /**The footer text of the host activity.*/
    private TextView footerText;

    /**The receiver for list update event.**/
    private SyncUpdateReceiver syncReceiver;

    //----
    // public override methods
    //----
    /**The current recent/favourite item's onClick handler.
     * @param position  The current item in the recent/favourite list.
     */
    @Override
    public void onItemClick(int position)
    {
        // The adapter is only created by reloadList when entries exist, so a click always arrives
        // after a non-empty load.
        MapPlace result = (MapPlace) adapter.getItem(position);
        // Opening a recent only touches its entry; opening a favourite also hands it to RouteModel
        // under the RECENTS type.
        if(fragType == 10)
        {
            //---
            // Touch the selected entry in the recents list.
            //---
            UserDataDatabase db = new UserDataDatabase(getActivity());
            db.touchEntry(result, UserDataDatabase.UserType.RECENTS);
        }
        else if(fragType == 11)
        {
            UserDataDatabase db = new UserDataDatabase(getActivity());
            db.touchEntry(result, UserDataDatabase.UserType.FAVOURITES);
            RouteModel selector = new RouteModel(getActivity());
            selector.loadPoiInfo(getActivity(), result, UserDataDatabase.UserType.RECENTS);
        }
        // Tourist guide mode is checked first, so the place goes straight back even when results
        // are shown.
        if(host != null && host.isTouristGuideMode())
        {
            //---
            // In tourist guide mode the place is handed straight back
            // to the host.
            //---
            host.setResult2(result, true);
        }
        else if(host != null && host.isResultsShown())
        {
            //---
            // Show the location details page for this place and pass
            // along whether the search is for the source or the
            // destination.
            //---
            Bundle params = new Bundle();
            // Request code 101 ties this call to the branch handled in onActivityResult.
            params.putInt("SEARCH_FOR_FROM_OR_TO",
                    host.getSearchType().getValue());
            SearchState.getInstance().selectedPlace = result;
            host.showFragment(this, params,
                    true, 101);
        }
        else
        {
            //---
            // Otherwise just pass the selected place on to the host.
            //---
            SearchState.getInstance().selectedPlace = result;
            // Unlike the branches above, this one does not check host for null, so host must be
            // set by onActivityCreated before any click.
            host.showFragment(RecentsFavouritesFragment.this,  null,
                    false, 0);
        }
    }

    /**The current recent/favourite item's more options handler.
     * @param position  The current item in the recent/favourite list.
     * @param anchor The view that has been clicked.
     */
    @Override
    public void onItemLongClick(View anchor, int position)
    {
        if(fragType == 10)
        {
            showRecentOptions(null, anchor, position, 0);
        }
        else
        {
            showFavouriteOptions(null, anchor, position, 0);
        }
    }

    /**
     * Get the D-pad controller for this screen. Should be called by host activity
     * when a D-pad event occurs.
     *
     * @return    The associated D-pad navigator.
     */

    @Override
    public RecyclerDpadNavigator getNavigator()
    {
        return dpadController;
    }

    /**Handler for options on a favourite item.
     * @param adapterView The AdapterView where the click happened.
     * @param view The view within the AdapterView that was clicked (this
     *            will be a view provided by the adapter)
     * @param position The position of the view in the adapter.
     * @param id The row id of the item that was clicked.
     */
    public void showFavouriteOptions(AdapterView<?> adapterView,
                                     View            view,
                                     int             position,
                                     long            id)
    {
        // The tag of the anchor view must hold the MapPlace; a null or foreign tag fails here.
        MapPlace current = (MapPlace)view.getTag();
        //-----
        // The clicked view's tag holds its place.
        ///-----
        List        list    = adapter.getItems();

        // The listeners below capture the adapter's live list and the position, so later edits act
        // on the same list object the adapter shows.
        AlertDialog.Builder builder =
                new ConfirmDialogBuilder(hostContext, AppCompatBaseActivity.dialogTheme);
        //----
        // set the dialog title
        //---
        if(current.getCustomName().length() != 0)
        {
            builder.setTitle(current.getCustomName());
        }
        else
        {
            builder.setTitle(current.getName());
        }
        builder.setNegativeButton("   " + getString(Strings.cancel), new
                DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                    }
                });
        builder.setPositiveButton("   " + getString(Strings.delete), new DeleteOptionListener(this, list, position));
        builder.setNeutralButton("   " + getString(Strings.rename), new RenameOptionListener(this, current, list, position));
        builder.show();
    }

    /**Handler for options on a recent item.
     * @param adapterView The AdapterView where the click happened.
     * @param view The view within the AdapterView that was clicked (this
     *            will be a view provided by the adapter)
     * @param position The position of the view in the adapter.
     * @param id The row id of the item that was clicked.
     */
    public void showRecentOptions(AdapterView<?> adapterView,
                                  View            view,
                                  int             position,
                                  long            id)
    {
        MapPlace current = (MapPlace)view.getTag();
        //-----
        // The clicked view's tag holds its place.
        //---
        List list        = adapter.getItems();
        //----
        // set the dialog title
        //---
        AlertDialog.Builder builder =
                new ConfirmDialogBuilder(hostContext, AppCompatBaseActivity.dialogTheme);
        // A blank name falls back to coordinates, latitude first, both suffixed N and E whatever
        // their sign.
        if(current.getName().trim().length() == 0)
        {
            builder.setTitle(current.getLat() + " N" + ", " + current.getLon() + " E");
        }
        else
        {
            builder.setTitle(current.getName());
        }
        builder.setNegativeButton(Strings.cancel,
                new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                    }
                });
        builder.setPositiveButton("   " + getString(Strings.removeRecent), new RemoveRecentOptionListener(this, current, list, position));
        builder.show();
    }

    /**
     * Binds the views, sets up the empty view for the list type and
     * enables the sync UI when it is available.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        //----
        // Retrieve the type of list this fragment shows.
        //----
        Bundle bundle = getArguments();
        // The key must match newInstance exactly; a missing argument reads as 0, which falls into
        // the favourite branches wherever only 10 is tested.
        fragType = bundle.getInt("qi.mnav,search.fragments.fragType");

        recyclerView = (RecyclerView) getView()
                .findViewById(ViewIds.recentsList);

        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        //add ItemDecoration
        recyclerView.addItemDecoration(new
                DividerItemDecoration(getActivity(), DrawableRes.listDivider));
        //----
        // Empty view is shown when the recents/favourites are
        ///empty.
        //---
        emptyTitle =   (TextView)getView()
                .     findViewById(ViewIds.emptyTitle);
        emptyView  =   (LinearLayout)getView()
                .      findViewById(ViewIds.emptyView);
        emptyIcon  =   (ImageView)getView().
                findViewById(ViewIds.emptyIcon);

        // status_text will be under the action bar, over the list
        swipeRefreshLayout = (SwipeRefreshLayout) getActivity()
                .                 findViewById(ViewIds.swipeRefresh);

        statusText = (TextView) getActivity()
                .                findViewById(ViewIds.statusText);
        fadeInAnim = AnimationUtils.loadAnimation(getActivity(), AnimRes.fadeIn);
        fadeOutAnim = AnimationUtils.loadAnimation(getActivity(), AnimRes.fadeOut);

        //the footer text must be out of view pager
        footerText = (TextView) getActivity().findViewById(ViewIds.footerText);

        if(fragType == 10)
        {
            emptyTitle.setText(Strings.noRecents);
            emptyIcon.setImageResource(DrawableRes.emptyRecents);
        }
        else
        {
            emptyTitle.setText(Strings.noFavourites);
            emptyIcon.setImageResource(DrawableRes.emptyFavourites);
        }
        // hostContext must be set before setupSyncUi and any dialog, since both use it.
        hostContext = getActivity();
        //---
        // Get references to our parent's interfaces
        //---
        listener = (SearchEventListener) hostContext;
        host = (SearchNavigationHost) hostContext;

        // Pull-to-refresh is only kept when POI sync is available and the account is activated;
        // otherwise it is switched off.
        if(SyncManager.isPoiSyncAvailable(hostContext) && AuthManager.getInstance(getActivity()).isActivated())
        {
            setupSyncUi();
        }
        else
        {
            disableRefresh();

        }
    }

    /**
     * Handles the result of the location details page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only request 101, the location details page, is handled here; other codes go to the
        // superclass.
        switch (requestCode)
        {
            case 101:
                if (resultCode == Activity.RESULT_OK)
                {
                    //---
                    // The location details page completed successfully,
                    // so return its place to our parent.
                    //---
                    MapPlace result = SearchState.getInstance().savedPlace;
                    // The place is copied into a fresh PoiItem with an empty alias; the brief and
                    // detailed descriptions both reuse the name.
                    PoiItem poiItem = new PoiItem();

                    poiItem.setCustomName("");
                    poiItem.setName(result.getName());
                    poiItem.setAddress(result.getAddress());
                    poiItem.setBriefDesc(result.getName());
                    poiItem.setDetailedDesc(result.getName());
                    // The getters return X and Y, but the setter is given Y first and X second.
                    poiItem.setCoord_X_Y(result.getCoord_X_Y().getY(), result.getCoord_X_Y().getX());
                    poiItem.setCategory(result.getCategory());
                    poiItem.setType(result.getType());
                    poiItem.setBrand(result.getBrand());
                    poiItem.setId(result.getId());

                    host.setResult2(poiItem, false);
                }
                else
                {
                    //---
                    // The operation was cancelled, so the host
                    // activity is cancelled and closed as well.
                    //---
                    getActivity().setResult(Activity.RESULT_CANCELED);
                    getActivity().finish();
                }
                break;

            //---
            // defer each of the unprocessed result to parent...
            //---
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu,
                                    MenuInflater inflater)
    {
        inflater.inflate(MenuRes.sortMenu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /** Inflates the list layout and registers the sync update receiver.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup      container,
                             Bundle         savedInstanceState)
    {
        View view = inflater.inflate(LayoutRes.recentsFavourites,
                container, false);
        //----
        // Consume touches so they don't reach the views
        // below this one.
        //---
        view.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View view, MotionEvent event)
            {
                return true;
            }
        });
        //----
        // Listen for sync updates of the list
        //---
        registerSyncReceiver();

        return view;
    }

    @Override
    public void onDestroyView()
    {
        unregisterSyncReceiver();
        super.onDestroyView();
    }

    /**
     * Shows the sort order dialog when the sort menu item is selected.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if(item.getItemId() == ViewIds.menuSort)
        {
            AlertDialog.Builder builder =
                    new ConfirmDialogBuilder(hostContext, AppCompatBaseActivity.dialogTheme);
            //---
            // Find out how the current list is sorted, so we can
            // pass that current entry into the dialog as the
            // checked/selected option.
            //---
            List orderings = Arrays.asList(getResources()
                    .getStringArray(ArrayRes.sortValues));

            // Returns -1 when the stored order is not among sortValues, and then no option is
            // checked.
            int checked = orderings.indexOf(sortOrder.toString());
            String [] entries = hostContext
                                .getResources()
                                .getStringArray(ArrayRes.sortLabels);
            builder.setTitle(Strings.sortTitle);
            builder.setSingleChoiceItems(new ArrayAdapter<String>(getActivity(),
                    LayoutRes.sortItem, entries)
            {
                @Override
                public View getView(int position, View convertView, ViewGroup parent)
                {
                    View view = super.getView(position, convertView, parent);
                    view.setBackgroundResource(DrawableRes.listItemBackground);
                    return view;
                }
            }, checked, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    SharedPreferences prefs =
                            PreferenceManager.getDefaultSharedPreferences(hostContext);
                    // This list is always empty, so this checked is always -1 and the value is not
                    // used.
                    List orderings = Collections.emptyList();
                    int checked = orderings.indexOf(sortOrder.toString());
                    String newValue =
                            getResources()
                                    .getStringArray(ArrayRes.sortValues)[which];
                    //----
                    // Store the new ordering for the current list type.
                    //---
                    sortOrder = UserDataDatabase.
                            SortField.valueOf(newValue);
                    if(fragType == 10)
                    {
                        // Recents and favourites each keep their own ordering key.
                        prefs.edit().putString("pref_recents_sort",
                                sortOrder.toString()).apply();
                    }
                    else if(fragType == 11)
                    {
                        prefs.edit().putString("pref_favourite_sort",
                                sortOrder.toString()).apply();
                    }
                    //---
                    // Rebuild the current list
                    //---
                    reloadList();
                    //---
                    // Dismiss the current dialog
                    //---
                    dialog.dismiss();
                }
            });
            builder.show();
        }
        // Returns false even when the sort item was handled.
        return false;
    }

    /**
     * Reads the stored sort order for this list and reloads it.
     */
    @Override
    public void onResume()
    {
        super.onResume();

        // The search mode is set 200 ms after resume, and only if the fragment is still attached
        // then.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if (getActivity() != null)
                {
                    SearchNavigationHost activity = (SearchNavigationHost) (getActivity());
                    activity.setSearchMode(2);
                }
            }
        }, 200);

        if (hostContext instanceof SearchNavigationHost)
        {
            host = (SearchNavigationHost) getActivity();
        }

        //----
        // Retrieve user's sort order for the current list
        // out of the global user preferences.
        ///---
        SharedPreferences prefs = PreferenceManager
                .         getDefaultSharedPreferences(hostContext);

        if(fragType == 10)
        {
            // TIMESTAMP is the default when nothing is stored; a stored string that is not a
            // SortField name throws here.
            sortOrder = UserDataDatabase.SortField.valueOf(prefs
                    .                  getString("pref_recents_sort",
                            UserDataDatabase.SortField.
                                    TIMESTAMP.toString()));
        }
        else if(fragType == 11)
        {
            sortOrder = UserDataDatabase.SortField.valueOf(prefs
                    .                  getString("pref_favourite_sort",
                            UserDataDatabase.SortField.
                                    TIMESTAMP.toString()));
        }

        reloadList();
    }

    /**
     * Creates the fragment for the given list type (10 recents, 11 favourites).
     */
    public static RecentsFavouritesFragment newInstance(int type)
    {
        Bundle args = new Bundle();
        // The key must stay equal to the one read in onActivityCreated.
        args.          putInt("qi.mnav,search.fragments.fragType", type);
        RecentsFavouritesFragment fragment = new RecentsFavouritesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stop and disable pull-to-refresh and hide the footer text.
     */
    private void disableRefresh()
    {
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setEnabled(false);
        footerText.setVisibility(View.GONE);
    }

    /**
     * Hide the status text using fade-out animation after half a
     * second delay.
     */
    private void hideStatusWithAnimation()
    {
        swipeRefreshLayout.setRefreshing(false);
        // The status stays visible for 500 ms before fading out, on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                //---
                // animate(fade out) the status text, the list, and the empty view
                //---
                fadeOutAnim.setAnimationListener(new Animation.AnimationListener()
                {
                    @Override
                    public void onAnimationStart(Animation animation)
                    {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation)
                    {
                        statusText.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation)
                    {

                    }
                });

                // Skipped when the fragment is not visible, and then the status text stays shown.
                if (RecentsFavouritesFragment.this.isVisible())
                {
                    statusText.startAnimation(fadeOutAnim);
                    if (recyclerView.getVisibility() == View.VISIBLE)
                    {
                        recyclerView.startAnimation(fadeOutAnim);
                    }
                    else if (emptyView.getVisibility() == View.VISIBLE)
                    {

                        emptyView.startAnimation(fadeOutAnim);
                        // The footer hint is only set when the empty view is the one shown.
                        footerText.setText(getString(Strings.footerHint));
                    }
                }

            }
        }, 500);
    }

    /**
     * Refresh the list data with the updated version in the database
     */
    private void reloadList()
    {
        //----
        // go and get the data for this fragment from the
        // global database.
        //---
        MapPlace[] entries;
        // Any type other than 10 loads favourites.
        if(fragType == 10)
        {
            UserDataDatabase database = new UserDataDatabase(hostContext);
            entries = database.
                    getSortedEntries(UserDataDatabase
                                    .UserType.RECENTS,
                            sortOrder);
        }
        else
        {
            UserDataDatabase database = new UserDataDatabase(hostContext);
            entries = database.getSortedEntries(UserDataDatabase.
                            UserType.FAVOURITES,
                    sortOrder);
        }
        //---
        // If there are no entries for this current user type, then show
        // the empty view with a message describing which kind
        // of list this is.
        //---
        if (entries.length == 0)
        {
            //----
            // hide the menu option
            //---
            setHasOptionsMenu(false);
            //---
            // Hide the list, and show our placeholder. Set the placeholder
            // message based on the type of this list
            //---
            emptyView.setVisibility(View.VISIBLE);

            if(fragType == 10)
            {
                emptyTitle.setText(Strings.noRecents);
                emptyIcon.setImageResource(DrawableRes.emptyRecents);

            }
            else
            {
                emptyTitle.setText(Strings.noFavourites);
                emptyIcon.setImageResource(DrawableRes.emptyFavourites);
            }

            recyclerView.setVisibility(View.GONE);
            // emptyOverlay is only ever null-checked here, so it may never be assigned.
            if (emptyOverlay != null)
            {
                emptyOverlay.setVisibility(View.GONE);
            }
        }
        else
        {
            //---
            // This list will have a menu, because its
            // not empty...
            //---
            setHasOptionsMenu(true);

            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            //---
            // Populate the list with the entries for this fragment.
            //---
            ArrayList<MapPlace> items
                    = new ArrayList<MapPlace>(Arrays.asList(entries));
            // A fresh adapter and D-pad navigator are built on every reload; references kept from
            // an earlier adapter become stale.
            adapter = new PlaceListAdapter2(hostContext,
                    items, fragType);
            adapter.setListener(this);
            recyclerView.setAdapter(adapter);
            //-----
            // Create a D-pad event navigator for this screen.
            //-----
            dpadController = new RecyclerDpadNavigator(recyclerView, this);
        }
    }

    /**
     * register the receiver for list updating
     */
    private void registerSyncReceiver()
    {
        syncReceiver = new SyncUpdateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SyncRecentIntentService.ACTION_SYNC_UPDATE);

        // Exported, so the sync update broadcast can come from outside the app too.
        ContextCompat.registerReceiver(requireActivity(), syncReceiver, intentFilter, ContextCompat.RECEIVER_EXPORTED);
    }

    /**
     * unregister the receiver for list updating
     */
    private void unregisterSyncReceiver()
    {
        // syncReceiver is never cleared, so calling this twice would unregister the same receiver
        // a second time.
        if (syncReceiver != null)
        {
            getActivity().unregisterReceiver(syncReceiver);
        }
    }

    /**
     * setup sync ui refresh handling. status text will be removed after animation.
     */
    private void setupSyncUi()
    {
        //remove the status default gui
        statusText.setVisibility(View.GONE);
        //pull to refresh starts a sync of the list
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override public void onRefresh()
            {
                //---
                // change the text
                //---
                statusText.setText(getResources().getString(Strings.syncInProgress));
                // ---
                // Show the animated
                //---
                statusText.setVisibility(View.VISIBLE);
                statusText.startAnimation(fadeInAnim);
                //---
                // Show animation
                //---
                if (recyclerView.getVisibility() == View.VISIBLE)
                {
                    recyclerView.startAnimation(fadeInAnim);
                }
                else if (emptyView.getVisibility() == View.VISIBLE)
                {
                    emptyView.startAnimation(fadeInAnim);
                }
                // Without a network the sync is not started, and the status reports no connection
                // and then fades out.
                if (UpdateReceiverInternet.isNetworkConnected(getActivity()))
                {
                    startSyncService();
                }
                else
                {
                    statusText.setText(getResources().getString(Strings.noConnection));
                    hideStatusWithAnimation();
                }
            }
        });
        //allow pull to refresh only when the list is empty or scrolled to its top
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                boolean enabled = false;
                if (RecentsFavouritesFragment.this.recyclerView != null &&
                        RecentsFavouritesFragment.this.recyclerView.getChildCount() > 0)
                {
                    // check if the first item of the list is visible
                    boolean firstItemVisible = ((LinearLayoutManager)recyclerView.getLayoutManager())
                            .findFirstVisibleItemPosition() == 0;
                    // check if the top of the first item is visible
                    boolean topOfFirstItemVisible = RecentsFavouritesFragment.this.recyclerView.getChildAt(0).getTop() == 0;
                    // enabling or disabling the refresh layout
                    enabled = firstItemVisible && topOfFirstItemVisible;

                }
                if(RecentsFavouritesFragment.this.recyclerView.getChildCount() == 0)
                {
                    enabled = true;
                }
                RecentsFavouritesFragment.this.swipeRefreshLayout.setEnabled(enabled);
            }
        });

        // Sync may already be running from an earlier screen, so the in-progress state is shown at
        // once.
        boolean sync = SyncRecentIntentService.isUpdateRunning();
        if (sync) //already running
        {
            // ---
            // change the text
            //---
            statusText.setText(getResources().getString(Strings.syncInProgress));
            //---
            // Show the animated text
            //---
            statusText.setVisibility(View.VISIBLE);
            statusText.startAnimation(fadeInAnim);
            //---
            // Show animation
            //---
            if (recyclerView.getVisibility() == View.VISIBLE)
            {
                recyclerView.startAnimation(fadeInAnim);
            }
            else if (emptyView.getVisibility() == View.VISIBLE)
            {
                emptyView.startAnimation(fadeInAnim);
            }
            // Posted so the spinner is set after the layout has been attached.
            swipeRefreshLayout.post(new Runnable()
            {
                @Override
                public void run()
                {
                    swipeRefreshLayout.setRefreshing(true);
                }
            });
        }
    }

    /**
     * request refresh of recents/favourites from the server
     */
    private void startSyncService()
    {
        Intent intent = new Intent(getActivity(), SyncRecentIntentService.class);
        // Marks the caller of the sync service with this class name.
        intent.putExtra("called_from", RecentsFavouritesFragment.class.getName());
        SyncRecentIntentService.startMe(getActivity(), intent);
    }

    /**
     * Removes a favourite entry from the database and from the list.
     * @param list The list shown by the adapter.
     * @param position The position of the entry to remove.
     */
    void removeItem(List<MapPlace> list, int position)
    {
        try
        {
            RouteModel selector = new RouteModel(getActivity());
            // A RouteModel IOException is only logged; the row is removed from the list
            // regardless.
            selector.loadPoiAddress(hostContext, UserDataDatabase.UserType.FAVOURITES, list.get(position));
        }
        catch (IOException e)
        {
            SdkLogger.logErrorWithThrowable("MapCoreKit", e.getMessage(), e);
        }
        list.remove(position);

        // Shows the empty view or the list, and the sort menu to match, after the removal.
        if (list.size() == 0)
        {
            setHasOptionsMenu(false);
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        else
        {
            setHasOptionsMenu(true);
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Gives a favourite entry a new custom name.
     * @param list The list shown by the adapter.
     * @param position The position of the entry to rename.
     * @param newName The entered name.
     * @return true when the dialog may be closed.
     */
    boolean renameItem(List<MapPlace> list, int position, String newName)
    {
        //---
        // Trim the entered name.
        //---
        newName = newName.trim();
        //----
        // Create a copy of this item, and substitute
        // the new name for the custom label which we
        // maintain for the current item.
        //----
        MapPlace item = list.get(position);
        // The copy carries the new alias, so the original item stays unchanged if the rename is
        // rejected.
        MapPlace toUpdate = new MapPlace(item);
        toUpdate.setCustomName(newName);
        RouteModel selector = new RouteModel(getActivity());
        UserDataDatabase database = new UserDataDatabase(getActivity());
        try
        {
            //---
            // Make sure it is a valid entry
            //---
            if(newName.length() == 0)
            {
                Toast.makeText(getActivity(), Strings.emptyNameError, Toast.LENGTH_SHORT).show();
                return false;
            }
            // Renaming to the current alias succeeds without writing anything.
            if(item.getCustomName().equals(toUpdate.getCustomName()))
            {
                return true;
            }
            //---
            // Ensure that we do not have an existing entry with the
            // same alias name.
            //---
            if(!database.aliasExists(toUpdate, UserDataDatabase.UserType.FAVOURITES))
            {
                selector.loadPoiPair(hostContext, item, toUpdate,
                        UserDataDatabase.
                                UserType.FAVOURITES);

                list.set(position, toUpdate);
                adapter.notifyDataSetChanged();
            }
            else
            {
                //---
                // An entry with this alias already exists: touch
                // the current entry and reject the name.
                //---
                database.touchEntry(item, UserDataDatabase.UserType.FAVOURITES);
                //----
                // Tell the user the name is
                // already in use.
                //----
                Toast.makeText(getActivity(), Strings.nameExistsError, Toast.LENGTH_SHORT)
                        .show();
                // false keeps the rename dialog open so the user can change the name.
                return false;
            }
        }
        catch (IOException e)
        {
            SdkLogger.logErrorWithThrowable("MapCoreKit", e.getMessage(), e);
            return false;
        }
        return true;
    }

    /**
     * Receiver for list updating.
     */
    public class SyncUpdateReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            SdkLogger.logDebugWithTag("RecentsFavFragment", "recent list updated");
            // Updates that arrive while the fragment is hidden are dropped; onResume reloads the
            // list anyway.
            if (RecentsFavouritesFragment.this.isVisible())
            {
                //---
                // update the recycler view
                //---
                reloadList();
                //---
                // change the text of status
                //---
                statusText.setText(getResources().getString(Strings.syncDone));
                //---
                // hide it with animation
                //---
                hideStatusWithAnimation();
            }
        }
    }
}
