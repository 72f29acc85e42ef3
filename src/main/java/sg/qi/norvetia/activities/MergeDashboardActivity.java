package sg.qi.norvetia.activities;

import android.view.View;

import navigation.ui.DashboardActivity;
import navigation.ui.FuelRecyclerAdapter;
import sg.qi.norvetia.adapters.DrawerAdapter;
import sg.qi.norvetia.helper.MainMenuNavigator;

/**
 * The home screen (AppConfig.dashboardActivity): the dashboard with the drawer that
 * MainMenuNavigator builds from the resource flags and licences. Drawer taps that the dashboard
 * does not handle itself reach accessMenuItem and go to MainMenuNavigator.
 */
public class MergeDashboardActivity extends DashboardActivity {

    private final MainMenuNavigator menuNavigator = new MainMenuNavigator(this);

    /**
     * Called by the dashboard while it sets up its drawer (before the list gets its adapter) and
     * when settings change; the drawer list is MainMenuNavigator's.
     */
    @Override
    public void buildSuggestionItems() {
        if (!(adapter instanceof DrawerAdapter)) {
            adapter = new DrawerAdapter(this, -1);
        }
        menuNavigator.populateMenu((DrawerAdapter) adapter);
    }

    @Override
    public void accessMenuItem(View view) {
        FuelRecyclerAdapter.ItemViewHolder item = (FuelRecyclerAdapter.ItemViewHolder) view.getTag();
        menuNavigator.dispatchMenuAction(item.itemId);
    }
}
