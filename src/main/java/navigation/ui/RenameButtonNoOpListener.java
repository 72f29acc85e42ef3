/*
 * Placeholder for the rename dialog's OK button; it does nothing, as RenameListener replaces that
 * button's click handler once the dialog is shown.
 */
package navigation.ui;

import android.content.DialogInterface;

class RenameButtonNoOpListener implements DialogInterface.OnClickListener {
    final RenameListener listener;

    public RenameButtonNoOpListener(RenameListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // This will be overridden in RenameSubmitListener.
    }

}
