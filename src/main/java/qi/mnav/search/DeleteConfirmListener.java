/*
 * Confirm button of the delete dialog for one search-history row. It reaches the adapter, the
 * activity and the row position through the ShowDeleteConfirmListener and ItemLongClickListener
 * that created it. It passes the place at that position to RouteModel.loadPoiAddress under the
 * recents user type and removes it from the adapter's list. It then shows either the empty view or
 * the list, depending on how many rows remain.
 */
package qi.mnav.search;

import android.content.DialogInterface;
import android.view.View;

import com.norvetia.utils.logger.SdkLogger;

import java.io.IOException;

import app.navigation.RouteModel;
import app.navigation.UserDataDatabase;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
        final ShowDeleteConfirmListener showDeleteConfirmListener;

        public DeleteConfirmListener(ShowDeleteConfirmListener showDeleteConfirmListener) {
            this.showDeleteConfirmListener = showDeleteConfirmListener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            RouteModel routeModel = new RouteModel(showDeleteConfirmListener.longClickListener.adapter.activity);
            try {
                // An IOException from RouteModel is only logged, and the row is still removed from
                // the on-screen list below.
                routeModel.loadPoiAddress(showDeleteConfirmListener.longClickListener.adapter.context, 
                		UserDataDatabase.UserType.RECENTS, showDeleteConfirmListener.longClickListener.adapter.places.get(showDeleteConfirmListener.longClickListener.position));
            } catch (IOException e) {
                SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
            }

            // Removing by index works because places is the adapter's own ArrayList.
            // notifyDataSetChanged rebinds every row, so each row's new long-click listener gets
            // its updated position.
            this.showDeleteConfirmListener.longClickListener.adapter.places.remove(this.showDeleteConfirmListener.longClickListener.position);
            this.showDeleteConfirmListener.longClickListener.adapter.notifyDataSetChanged();
            dialog.dismiss();
            //refresh view
            if (showDeleteConfirmListener.longClickListener.adapter.places.size() == 0) {
                showDeleteConfirmListener.longClickListener.adapter.activity.emptyView.setVisibility(View.VISIBLE);
                SearchPageHistoryActivity.getRecyclerView(showDeleteConfirmListener.longClickListener.adapter.activity).setVisibility(View.GONE);
            } else {
                showDeleteConfirmListener.longClickListener.adapter.activity.emptyView.setVisibility(View.GONE);
                SearchPageHistoryActivity.getRecyclerView(showDeleteConfirmListener.longClickListener.adapter.activity).setVisibility(View.VISIBLE);
            }
        }
    }
