/*
 * Handles the cancel button of the delete-map confirmation dialog by doing nothing, so the dialog
 * simply closes.
 */
package sg.qi.norvetia.adapters;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    final MapMenuListener menuListener;

    DeleteCancelListener(MapMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
