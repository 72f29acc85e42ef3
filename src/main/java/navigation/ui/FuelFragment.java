/*
 * Shows fuel entries from the shared fuel-prices fragment, grouped by name, as an accordion list.
 * The base onCreateView builds the list, and an expand listener is then added so that only one
 * group stays open. Once the base handleResponse has run, the parsed name groups are loaded into
 * the adapter and attached to the list.
 */
package navigation.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.norvetia.utils.logger.SdkLogger;

public class FuelFragment extends FuelPricesFragment {

    @Override
    public void handleResponse(int responseCode) {
        super.handleResponse(responseCode);

        SdkLogger.logErrorWithTag("", "handle response fuel");

        // Switches the shared adapter to name grouping to match the fuelGroups data passed to it
        // next.
        adapter.setGroupMode(FuelExpandableAdapter.GroupMode.Name);
        adapter.setFuels(groupParser.fuelGroups);
        listView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the fragment instance across configuration changes, so the fields the base class
        // set up survive a rotation.
        setRetainInstance(true);

        View view = super.onCreateView(inflater, container, savedInstanceState);
        listView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override public void onGroupExpand(int groupPosition) {
                SdkLogger.logErrorWithTag("", "on group expand");
                listView.smoothScrollToPosition(groupPosition);
                // Collapses every other group, so expanding one through the list leaves only that
                // group open.
                int count = adapter.getGroupCount();
                for (int i = 0; i < count; i++) {
                    if (i != groupPosition) {
                        listView.collapseGroup(i);
                    }
                }
            }
        });
        return view;
    }
}
