/*
 * Shows fuel entries from the shared fuel-prices fragment, grouped by type, as an accordion list.
 * After the base handleResponse runs, the adapter switches to type mode, takes the type-grouped
 * fuels, sorts them and is attached to the list. The expand listener set in onCreateView keeps
 * only one group open at a time.
 */
package navigation.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.norvetia.utils.logger.SdkLogger;

public class PriceFragment extends FuelPricesFragment {

    private boolean isLoaded;


    @Override
    public void handleResponse(int responseCode) {
        super.handleResponse(responseCode);
        SdkLogger.logErrorWithTag("", " price activity: handle response");
        adapter.setGroupMode(FuelExpandableAdapter.GroupMode.Type);
        adapter.setFuels(typeParser.fuelsByType);
        // Sorting comes after setFuels and before the change notice, so the list is first drawn in
        // sorted order.
        sortFuelEntries();
        adapter.notifyDataSetChanged();
        listView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        isLoaded = false;
        SdkLogger.logErrorWithTag("", "Fuel: On create view fuel price activity");

        listView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                SdkLogger.logErrorWithTag("", "on group expand");
                // Scrolls the expanded group into view, then collapses each of the other groups.
                int count = adapter.getGroupCount();
                listView.smoothScrollToPosition(groupPosition);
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
