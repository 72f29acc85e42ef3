/*
 * Cancel button handler for the delete confirmation dialog; it only dismisses the dialog and
 * leaves the favourite list untouched.
 */
package navigation.ui;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    final DeleteListener listener;

    public DeleteCancelListener(DeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
