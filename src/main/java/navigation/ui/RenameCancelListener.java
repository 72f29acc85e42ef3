/*
 * Cancel button handler for the rename dialog; it does no work of its own and changes no
 * favourite.
 */
package navigation.ui;

import android.content.DialogInterface;

class RenameCancelListener implements DialogInterface.OnClickListener {
    final RenameListener listener;

    public RenameCancelListener(RenameListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
    }
}
