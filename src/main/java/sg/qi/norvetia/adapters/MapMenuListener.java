/*
 * Reacts to the popup menu shown for an installed, non-active map row, holding the adapter, that
 * map, its row position and the anchor view. Select runs the adapter's MapCheckTask on the thread
 * pool when the schema is compatible. Update enqueues a new download and moves the row to cell
 * type 3, as the adapter's install button does. Delete opens a confirmation dialog whose buttons
 * go through DeleteConfirmListener and DeleteCancelListener.
 */
package sg.qi.norvetia.adapters;

import android.os.AsyncTask;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.norvetia.mobile.sg.R;

import sg.qi.norvetia.models.MapModel;
import sg.elterio.norvetia.utils.AppHelper;
import sg.elterio.norvetia.utils.MapManager;

class MapMenuListener implements PopupMenu.OnMenuItemClickListener {
    final MapManagerAdapter adapter;
    final MapModel mapModel;
    final int position;
    final View view;

    MapMenuListener(MapManagerAdapter adapter, MapModel mapModel, int position, View view) {
        this.adapter  = adapter;
        this.mapModel = mapModel;
        this.position = position;
        this.view     = view;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        long id;
        switch (item.getItemId()) {
            case R.id.select_map:
                // The schema test reads adapter.selectedMap, which showMapMenu set to this same
                // map just before showing the menu, and MapCheckTask reads that field again when
                // it runs.
                if(MapManager.isMapSchemaCompatible(adapter.mContext,adapter.selectedMap)) {
                    (adapter.new MapCheckTask()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                break;

            case R.id.update_map:
                if (AppHelper.isNetworkAvailable(adapter.mContext)) {
                    id = adapter.voiceDownloader.enqueueDownload(mapModel.getCrc(), mapModel.getDescription(), mapModel.getMapUrl(), 1);
                    adapter.mapDownloader.saveMap(mapModel, 2, id);
                    mapModel.setCellType(3);
                    mapModel.setToken(id);
                    adapter.mItems.set(position, mapModel);
                    adapter.showPendingNotice(198);
                    adapter.notifyItemChanged(position);
                } else {
                    adapter.showNoInternetSnackbar(view);
                }
                break;

            case R.id.delete:
                new androidx.appcompat.app.AlertDialog.Builder(adapter.mContext).setMessage(adapter.mContext.getString(R.string.confirm_delete_map, mapModel.getDescription())).setTitle(R.string.delete_map).setPositiveButton(R.string.delete, new DeleteConfirmListener(this)).setNegativeButton(R.string.cancel, new DeleteCancelListener(this)).show();
                break;
        }
        // Returning true marks every click as handled, including item ids that match no case.
        return true;
    }
}
