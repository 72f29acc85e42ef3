/*
 * Click handler for the rename dialog's OK button: it passes the typed text to renameFavPlace and
 * closes the dialog only on success, so an empty or duplicate name leaves it open for another try.
 */
package navigation.ui;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

class RenameSubmitListener implements View.OnClickListener {
    final RenameListener listener;
    final EditText text;
    final AlertDialog dialog;

    public RenameSubmitListener(RenameListener listener, EditText text, AlertDialog dialog) {
        this.listener = listener;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        boolean suceeded = listener.outer.renameFavPlace(listener.position, text.getText().toString());
        if (suceeded) {
            dialog.dismiss();
        }
    }
}
