/*
 * Handles the Rename button of the long-press menu by opening an input dialog prefilled with the
 * favourite's current label. Its OK button is first given a no-op listener and, once the dialog is
 * shown, its click handler is replaced with RenameSubmitListener, so the dialog stays open when
 * renameFavPlace rejects the name.
 */
package navigation.ui;

import android.content.DialogInterface;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import app.navigation.ColorRes;
import app.navigation.StringRes;

class RenameListener implements DialogInterface.OnClickListener {
    final int position;
    final FavPlaceActivity_Mobile outer;

    public RenameListener(FavPlaceActivity_Mobile outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface parent, int id) {
        final AlertDialogBuilder renameLabel = new AlertDialogBuilder(outer.mobileContext);
        renameLabel.setTitle(StringRes.rename);

        final EditText renameText = new EditText(outer.mobileContext);
        renameText.setTextColor(ContextCompat.getColor(outer.mobileContext, ColorRes.dialogText));
        renameText.setInputType(
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        // The prefill uses the custom name when one is set, else the plain place name.
        if (outer.favPlaces.get(position).getCustomName().length() != 0) {
            renameText.setText(outer.favPlaces.get(position).getCustomName());
        } else {
            renameText.setText(outer.favPlaces.get(position).getName());
        }

        renameLabel.setView(renameText);

        renameLabel.setPositiveButton(StringRes.ok, new RenameButtonNoOpListener(this));
        renameLabel.setNegativeButton(StringRes.cancel, new RenameCancelListener(this));

        // The button can only be fetched after show(), since AlertDialog creates its buttons when
        // shown; replacing its click listener bypasses the dialog's automatic dismiss.
        AlertDialog dialog = renameLabel.create();
        dialog.show();
        Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        b.setOnClickListener(new RenameSubmitListener(this, renameText, dialog));
    }

}
