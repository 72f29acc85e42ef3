/*
 * Cancel button of the second delete-confirmation dialog: it only dismisses that dialog, leaving
 * the history list and the stored recents unchanged.
 */
package qi.mnav.search;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {

        final ShowDeleteConfirmListener showDeleteConfirmListener;

        public DeleteCancelListener(ShowDeleteConfirmListener showDeleteConfirmListener) {
            this.showDeleteConfirmListener = showDeleteConfirmListener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
