/*
 * Shows the locally stored PUSHTOCAR places, sorted by timestamp, in a pull-to-refresh list, and
 * lets the user open a place on the map or delete it. Refresh and delete are handed to a
 * LoadingController bound to the hosting MainActivity, with request IDs 0 and 1. showFetchResult
 * and showPlaces are the public entry points for reporting a refresh result and for reloading the
 * list from the database. The places array is what click positions index into, so it has to match
 * the adapter it was built into.
 */
package com.norvetia.pushtocarlocationreceiver;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvetia.ui.LocationListAdapter;
import com.norvetia.ui.MainActivity;

import app.navigation.AnimRes;
import app.navigation.LoadingController;
import app.navigation.MapPlace;
import app.navigation.ResourceIdsB;
import app.navigation.Strings;
import app.navigation.UpdateReceiverInternet;
import app.navigation.UserDataDatabase;
import app.navigation.ViewIds;
import qi.mnav.search.SearchState;
import navigation.ui.ConfirmDialogBuilder;
import navigation.ui.MapViewActivity_Mobile;

public class PushLocationListFragment extends Fragment implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    ListView listView;
    LocationListAdapter adapter;
    /**
     * These are the current rows, shared by the adapter and by the click and delete handlers,
     * which index them by list position.
     */
    private MapPlace[] places;
    private LoadingController fetchTask;
    private TextView countText;

    private ImageView emptyIcon;
    private LinearLayout emptyView;
    private SwipeRefreshLayout swipeRefresh;
    private TextView statusText;
    private Animation fadeInAnimation;
    private Animation fadeOutAnimation;
    private TextView messageText;

    /**
     * Shows the empty view instead of the list when there are no places; places must already be
     * loaded before this runs.
     */
    private void updateEmptyState() {
        if (places.length == 0) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);

        } else {
            emptyView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops the refresh spinner at once; after 500 ms it fades out the status text and whichever
     * of the list or empty view is showing. All of this is skipped if the fragment is no longer
     * visible by then.
     */
    private void finishRefresh() {
        swipeRefresh.setRefreshing(false);
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // fadeOutAnimation is shared and reused on every refresh, and an Animation holds
                // one listener, so each call replaces the previous one; the status text is hidden
                // only once the fade ends.
                fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        statusText.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

                if (isVisible()) {
                    statusText.startAnimation(fadeOutAnimation);

                    if (listView.getVisibility() == View.VISIBLE) {
                        listView.startAnimation(fadeOutAnimation);
                    } else if (emptyView.getVisibility() == View.VISIBLE) {
                        emptyView.startAnimation(fadeOutAnimation);
                        // When there are no places, the message line is switched to the
                        // no-pushed-places text as the fade starts.
                        messageText.setText(getString(Strings.noPushedPlaces));
                    }
                }
            }
        }, 500);
    }

    /**
     * Stores the chosen place in the static MainActivity.route, then starts the loading controller
     * with request ID 1 (refresh uses 0).
     */
    private void startDeletePlace(int position) {
        MainActivity.route = places[position];
        fetchTask = new LoadingController();
        fetchTask.init(getActivity(), (MainActivity) getActivity());
        int deleteTaskId = 1;
        fetchTask.showLoading(deleteTaskId);
    }

    /**
     * Hides the status line, then wires pull-to-refresh and a scroll listener that allows pulling
     * only at the top of the list.
     */
    private void initListeners() {
        statusText.setVisibility(View.GONE);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //Display message
                statusText.setText(getResources().getString(Strings.refreshingPlaces));
                statusText.setVisibility(View.VISIBLE);
                // The same fadeInAnimation is started on the status text and on whichever content
                // view is visible.
                statusText.startAnimation(fadeInAnimation);

                if (listView.getVisibility() == View.VISIBLE) {
                    listView.startAnimation(fadeInAnimation);
                } else if (emptyView.getVisibility() == View.VISIBLE) {
                    emptyView.startAnimation(fadeInAnimation);
                }

                // Without a connection no request is made: the status shows the no-internet text,
                // and finishRefresh still runs so the spinner stops.
                if (UpdateReceiverInternet.isInternetAvailable(getActivity())) {
                    fetchTask = new LoadingController();

                    fetchTask.init(getActivity(), (MainActivity) getActivity());
                    int fetchTaskId = 0;
                    fetchTask.startRequest(fetchTaskId);
                } else {
                    statusText.setText(getResources().getString(Strings.noInternetConnection));
                    finishRefresh();
                }
            }
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) { }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                boolean enable = false;

                // Pulling is allowed only when row 0 is first and its top sits exactly at the
                // list's top edge; a list scrolled by 3 px has a top of -3, which disables
                // refresh. An empty list always allows pulling, so the user can still fetch
                // places.
                if(listView != null && listView.getChildCount() > 0){
                    // check if the first item of the list is visible
                    boolean firstItemVisible = listView.getFirstVisiblePosition() == 0;
                    // check if the top of the first item is visible
                    boolean topOfFirstItemVisible = listView.getChildAt(0).getTop() == 0;
                    // enabling or disabling the refresh layout
                    enable = firstItemVisible && topOfFirstItemVisible;
                } else if(listView.getChildCount() == 0){
                    enable = true;
                }

                swipeRefresh.setEnabled(enable);
            }
        });
    }

    /**
     * Opens the map screen with DATASTORE_TYPE set to 7; FLAG_ACTIVITY_CLEAR_TOP brings an
     * existing map activity in the task forward and closes any activities above it.
     */
    private void openMapView() {
        Intent intent = new Intent(getActivity(), MapViewActivity_Mobile.class);
        Bundle b = new Bundle();
        int dataStoreType = 7;
        b.putInt("DATASTORE_TYPE", dataStoreType);
        intent.putExtras(b);
        //Clear top
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Reloads places from the database and builds a new adapter on them, so a deleted or newly
     * synced place shows up, then updates the empty view.
     */
    public void showPlaces(int position) {
        places = new UserDataDatabase(getActivity()).getSortedEntries(UserDataDatabase.UserType.PUSHTOCAR, UserDataDatabase.SortField.TIMESTAMP);
        adapter = new LocationListAdapter(getActivity(), places);
        listView.setAdapter(adapter);
        updateEmptyState();
    }

    /**
     * A result of 0 shows the success text and any other value shows the failure text; both paths
     * end in finishRefresh.
     */
    public void showFetchResult(int result) {
        if(result == 0)
            statusText.setText(getResources().getString(Strings.refreshSucceeded));
        else
            statusText.setText(getResources().getString(Strings.refreshFailed));

        finishRefresh();
    }

    /**
     * Titles the dialog with the custom name when it is non-empty, otherwise with the place name.
     * The place comes from the row view's tag, while the position is kept for the delete itself.
     */
    public void showDeleteDialog(View view, int position) {
        MapPlace place = (MapPlace) view.getTag();
        ConfirmDialogBuilder dlg = new ConfirmDialogBuilder(getActivity());
        if(place.getCustomName().length() != 0) {
            dlg.setTitle(place.getCustomName());
        } else {
            dlg.setTitle(place.getName());
        }
        dlg.setNegativeButton(Strings.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        // Choosing Delete opens a second confirmation dialog instead of deleting at once.
        dlg.setPositiveButton(Strings.delete, new DeleteClickListener(this, position));

        dlg.show();
    }

    /**
     * Loads places before the adapter is built. The list, swipe layout, status and message views
     * are found through the activity, and the count, empty view and icon through the fragment's
     * own view. initListeners uses these views and both animations, so it runs only after they are
     * assigned.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        places = new UserDataDatabase(getActivity()).getSortedEntries(UserDataDatabase.UserType.PUSHTOCAR, UserDataDatabase.SortField.TIMESTAMP);

        listView = (ListView) getActivity().findViewById(ViewIds.placesList);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
        adapter = new LocationListAdapter(getActivity(), places);
        listView.setAdapter(adapter);

        countText = (TextView) getView().findViewById(ViewIds.countText);
        emptyView = (LinearLayout) getView().findViewById(ViewIds.emptyView);
        emptyIcon = (ImageView) getView().findViewById(ViewIds.emptyIcon);

        swipeRefresh = (SwipeRefreshLayout) getActivity().findViewById(ViewIds.swipeRefresh);
        statusText = (TextView) getActivity().findViewById(ViewIds.statusText);

        fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), AnimRes.fadeIn);
        fadeOutAnimation = AnimationUtils.loadAnimation(getActivity(), AnimRes.fadeOut);

        messageText = (TextView) getActivity().findViewById(ViewIds.messageText);

        initListeners();
        updateEmptyState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View returnView = inflater.inflate(ResourceIdsB.pushLocationListLayout, container, false);
        // Asks the activity to rebuild its options menu for this screen.
        getActivity().invalidateOptionsMenu();
        return returnView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped place is stored as the destination in the shared SearchState, and then the
        // map screen is opened.
        SearchState.getInstance().destination = places[position];
        openMapView();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        showDeleteDialog(view, position);
        // Returning true consumes the long press, so no ordinary item click follows it.
        return true;
    }

    /**
     * Handles the positive button of the first dialog; it keeps the fragment and the row position
     * so the nested confirm listener can start the delete later.
     */
    class DeleteClickListener implements DialogInterface.OnClickListener {

        public DeleteClickListener(PushLocationListFragment fragment, int position) {
            this.owner = fragment;
            this.position = position;
        }

        final PushLocationListFragment owner;
        final int position;

        class ConfirmDeleteListener implements DialogInterface.OnClickListener {
            public ConfirmDeleteListener(DeleteClickListener parent) {
                this.parent = parent;
            }

            final DeleteClickListener parent;

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The delete starts only after this second Yes, and the dialog is dismissed once
                // the request has been started.
                parent.owner.startDeletePlace(parent.position);
                dialogInterface.dismiss();
            }
        }

        class CancelListener implements DialogInterface.OnClickListener {
            public CancelListener(DeleteClickListener parent) {
                this.parent = parent;
            }

            final DeleteClickListener parent;

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Cancelling the confirmation only dismisses it, leaving the place untouched.
                dialogInterface.dismiss();
            }
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int id) {
            //On "Delete" click
            ConfirmDialogBuilder dlg = new ConfirmDialogBuilder(owner.getActivity());
            dlg.setMessage(Strings.deletePlaceMessage);
            dlg.setTitle(Strings.deletePlaceTitle);
            dlg.setPositiveButton(Strings.yes, new ConfirmDeleteListener(this));
            dlg.setNegativeButton(Strings.cancel, new CancelListener(this));
            dlg.show();
        }
    }

}
