/*
 * Hosts a TurnbyTurnDescription_Mobile panel that shows a route either as a list of turn
 * instructions or as an overview, with a toolbar menu to switch between the two. The starting mode
 * comes from the fragment arguments. The route model and render type must be set on the fragment
 * before its view is created, because onViewCreated copies them into the panel only once. The host
 * activity must implement TurnByTurnCallback: it is given the panel on resume, null on stop, and a
 * dismiss call when the panel reports it was dismissed.
 */
package navigation.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.navigation.LayoutRes;
import app.navigation.MenuRes;
import app.navigation.RouteState;
import app.navigation.StringRes;
import app.navigation.ViewIds;

public class TurnByTurnInstructionFragment extends Fragment implements TurnbyTurnDescription_Mobile.CloseButtonListener {

    /**
     * Tracks which mode the panel shows and therefore which toolbar item is visible; starts as the
     * route list.
     */
    private int uiState = UI_STATE_ROUTE_LIST;
    private static final int UI_STATE_OVERVIEW = 1;
    private static final int UI_STATE_ROUTE_LIST = 2;
    public GraphicsActivity.RenderType renderType = GraphicsActivity.RenderType.NONE;
    private RouteState routeModel;
    private MenuItem listMenuItem;
    private MenuItem overviewMenuItem;
    TurnbyTurnDescription_Mobile instructionView;
    Toolbar toolbar;

    public TurnByTurnInstructionFragment() {

    }

    /**
     * The state argument uses its own codes: 10 selects the route list and 11 the overview, not
     * the UI_STATE constants 1 and 2.
     */
    public static TurnByTurnInstructionFragment newInstance(int fragState) {
        TurnByTurnInstructionFragment fragment = new TurnByTurnInstructionFragment();
        Bundle args = new Bundle();
        args.putInt("TurnByTurnInstructionFragment." + "UISTATE", fragState);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Exactly one item is visible at a time: the overview item in overview mode, the list item
     * otherwise; tapping the visible item switches to the other mode.
     */
    private void updateMenuItems() {
        if (uiState == UI_STATE_OVERVIEW) {
            overviewMenuItem.setVisible(true);
            listMenuItem.setVisible(false);
        } else {
            overviewMenuItem.setVisible(false);
            listMenuItem.setVisible(true);
        }
    }
    /**
     * Takes effect only when called before onViewCreated, which copies the value into the panel
     * once; setRouteModel2 follows the same rule.
     */
    public void setRenderType2(GraphicsActivity.RenderType type) {
        renderType = type;
    }
    public void setRouteModel2(RouteState routeModel) {
        this.routeModel = routeModel;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.turnByTurnFragment, null);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onPanelShown() {
    }

    @Override
    public void onPanelDismissed() {
        // The cast requires the host activity to implement TurnByTurnCallback; otherwise it throws
        // a ClassCastException.
        TurnByTurnCallback callback = (TurnByTurnCallback) getActivity();
        callback.onDismissed();
    }

    @Override
    public void onResume() {
        super.onResume();
        TurnByTurnCallback callback = (TurnByTurnCallback) getActivity();
        // The panel is handed to the host while the fragment is resumed and replaced with null in
        // onStop.
        callback.onDescriptionSelected(instructionView);
    }

    @Override
    public void onStop() {
        super.onStop();
        TurnByTurnCallback callback = (TurnByTurnCallback) getActivity();
        callback.onDescriptionSelected(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TurnbyTurnDescription_Mobile.RouteViewState state = TurnbyTurnDescription_Mobile.RouteViewState.ShowRouteListView;
        Bundle args = getArguments();
        // getInt returns 0 for a missing key, so a missing or unknown code keeps the route list
        // default.
        if (args != null) {
            int newState = args.getInt("TurnByTurnInstructionFragment." + "UISTATE");
            if (newState == 10) {
                uiState = UI_STATE_ROUTE_LIST;
            } else if (newState == 11) {
                state = TurnbyTurnDescription_Mobile.RouteViewState.ShowRouteOverview;
                uiState = UI_STATE_OVERVIEW;
            }
        }

        instructionView = (TurnbyTurnDescription_Mobile) view.findViewById(ViewIds.turnByTurnPanel);
        instructionView.setPreviewEnabled(true);
        instructionView.setCloseButtonOnClickListener(this);
        instructionView.setRouteModel(routeModel);
        instructionView.setRenderType(renderType);
        instructionView.show();
        instructionView.setUIState(state);
        toolbar = (Toolbar) view.findViewById(ViewIds.toolbar);
        // The toolbar is optional. Without it the menu items stay null, but updateMenuItems is
        // reached only from inside this block, so it never sees them as null.
        if (toolbar != null) {
            toolbar.setTitle(StringRes.turnByTurnTitle);
            toolbar.inflateMenu(MenuRes.turnByTurnMenu);
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    int id = item.getItemId();
                    // The list item, visible in route-list mode, switches to the overview; the
                    // overview item switches back.
                    if (id == ViewIds.menuListItem) {
                        uiState = UI_STATE_OVERVIEW;
                        instructionView.showRouteOverview();
                    } else if (id == ViewIds.menuOverviewItem) {
                        uiState = UI_STATE_ROUTE_LIST;
                        instructionView.resetToRouteList();
                    }
                    updateMenuItems();
                    return true;
                }
            });
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toolbar's navigation button hands off to the activity's back handling.
                    getActivity().onBackPressed();
                }
            });
            Menu menu = toolbar.getMenu();
            listMenuItem = menu.findItem(ViewIds.menuListItem);
            overviewMenuItem = menu.findItem(ViewIds.menuOverviewItem);
            updateMenuItems();
        }
    }
}
