/*
 * Cancel button of the first long-press dialog on a history row; it just dismisses the dialog, so
 * no delete prompt appears.
 */
package qi.mnav.search;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
        final ItemLongClickListener longClickListener;

        public DismissListener(ItemLongClickListener longClickListener) {
            this.longClickListener = longClickListener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
