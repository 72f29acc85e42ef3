/*
 * Positive button of the recent-removal confirmation: it hands the captured place to RouteModel
 * under the RECENTS type, drops it from the list, refreshes the adapter and switches between the
 * empty view and the list.
 */
package app.mnav.search.fragments;

import android.content.DialogInterface;
import android.view.View;

import com.norvetia.utils.logger.SdkLogger;

import java.io.IOException;

import app.navigation.MapPlace;
import app.navigation.RouteModel;
import app.navigation.UserDataDatabase;

class ConfirmRecentRemovalListener implements DialogInterface.OnClickListener
{
    final RemoveRecentOptionListener outer;
    public ConfirmRecentRemovalListener(RemoveRecentOptionListener outerClass)
    {
        this.outer = outerClass;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // An IOException here is only logged, so the entry still leaves the on-screen list even
        // when the RouteModel call fails.
        try
        {
            RouteModel selector = new RouteModel(outer.fragment.getActivity());
            selector.loadPoiAddress(outer.fragment.hostContext, UserDataDatabase.UserType.RECENTS, (MapPlace) outer.list.get(outer.position));
        }
        catch (IOException e)
        {
            SdkLogger.logErrorWithThrowable("MapCoreKit", e.getMessage(), e);
        }
        outer.list.remove(outer.position);
        outer.fragment.adapter.notifyDataSetChanged();
        dialog.dismiss();
        //-----
        // Show the empty view when no entries are left.
        ///----
        if (outer.list.size() == 0)
        {
            // For example, removing position 0 from a one-entry list leaves size 0, so the empty
            // view takes the list's place.
            outer.fragment.emptyView.setVisibility(View.VISIBLE);
            outer.fragment.recyclerView.setVisibility(View.GONE);
        }
        else
        {
            outer.fragment.emptyView.setVisibility(View.GONE);
            outer.fragment.recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
