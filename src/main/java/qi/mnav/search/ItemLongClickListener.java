/*
 * Long-press handler for a search-history row. It keeps the adapter, the place and the row
 * position from bind time. It opens a dialog titled with the place name, and that dialog's delete
 * button leads to a second confirmation dialog.
 */
package qi.mnav.search;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.navigation.MapPlace;
import app.navigation.Strings;
import navigation.ui.ConfirmDialogBuilder;

class ItemLongClickListener implements View.OnLongClickListener {
        final SearchPageHistoryActivity.HistoryAdapter adapter;
        final MapPlace item;
        final int position;

        public ItemLongClickListener(SearchPageHistoryActivity.HistoryAdapter adapter, MapPlace item, int position) {
            this.adapter = adapter;
            this.item = item;
            this.position = position;
        }

        // Invoked when an item is long-clicked
        @Override
        public boolean onLongClick(View view) {
            ConfirmDialogBuilder builder = new ConfirmDialogBuilder(this.adapter.context);
            builder.setTitle(item.getName());

            builder.setNegativeButton(Strings.cancel, new DismissListener(this));
            // The delete button removes nothing itself; ShowDeleteConfirmListener opens the
            // confirmation dialog that does.
            builder.setPositiveButton(Strings.deleteEntry, new ShowDeleteConfirmListener(this));

            AlertDialog dialog = builder.create();
            // The divider change goes through the created dialog, so create must run before it.
            dialog.getListView().setDividerHeight(0);

            dialog.show();
            // Returns true, so the long press is consumed and no click follows.
            return true;
        }
    }
