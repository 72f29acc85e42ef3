/*
 * Handles the Delete button of the long-press menu by opening a second, confirmation dialog for
 * the same list position. Its OK button goes to DeleteConfirmListener, which performs the removal,
 * and its Cancel button only closes the dialog.
 */
package navigation.ui;

import android.content.DialogInterface;

import app.navigation.StringRes;

class DeleteListener implements DialogInterface.OnClickListener {
    final int position;
    final FavPlaceActivity_Mobile outer;

    public DeleteListener(FavPlaceActivity_Mobile outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final AlertDialogBuilder confirmDelete =
            new AlertDialogBuilder(outer.mobileContext);

        confirmDelete.setMessage(StringRes.confirmDelete);
        confirmDelete.setTitle(StringRes.delete);

        confirmDelete.setPositiveButton(StringRes.ok, new DeleteConfirmListener(this));
        confirmDelete.setNegativeButton(StringRes.cancel, new DeleteCancelListener(this));
        confirmDelete.show();

    }

}
