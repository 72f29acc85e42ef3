/*
 * Confirm button handler for the delete confirmation: it removes the favourite at the stored list
 * position through the activity, then closes the dialog.
 */
package navigation.ui;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeleteListener listener;

    public DeleteConfirmListener(DeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        listener.outer.deleteFavPlace(listener.position);

        dialog.dismiss();
    }

}
