/*
 * Delete button of the first long-press dialog. It opens a second dialog titled with the place
 * name; that dialog's confirm button runs DeleteConfirmListener to remove the entry, and its
 * cancel button only closes it.
 */
package qi.mnav.search;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.navigation.Strings;
import navigation.ui.ConfirmDialogBuilder;

class ShowDeleteConfirmListener implements DialogInterface.OnClickListener {
        final ItemLongClickListener longClickListener;

        public ShowDeleteConfirmListener(ItemLongClickListener longClickListener) {
            this.longClickListener = longClickListener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {

            AlertDialog.Builder builder = new ConfirmDialogBuilder(this.longClickListener.adapter.context);
            builder.setMessage(Strings.deleteEntryPrompt);
            builder.setTitle(longClickListener.item.getName());

            builder.setPositiveButton(Strings.confirmDelete, new DeleteConfirmListener(this));
            builder.setNegativeButton(Strings.cancelDelete, new DeleteCancelListener(this));
            // show both creates and displays the dialog, so no separate create call is needed.
            builder.show();
        }
    }
