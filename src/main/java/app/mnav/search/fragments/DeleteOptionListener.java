/*
 * Delete button of a favourite's options dialog: instead of deleting at once it opens a
 * confirmation dialog whose OK and cancel buttons receive this listener, so they can reach the
 * fragment, list and position stored here.
 */
package app.mnav.search.fragments;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import app.navigation.AppCompatBaseActivity;
import app.navigation.Strings;
import navigation.ui.ConfirmDialogBuilder;

class DeleteOptionListener implements DialogInterface.OnClickListener
{
    final RecentsFavouritesFragment fragment;
    final List list;
    /**
     * Index into list, fixed when the options dialog was built; ConfirmDeleteListener passes it to
     * removeItem unchanged.
     */
    final int position;

    public DeleteOptionListener(RecentsFavouritesFragment fragment, List list, int position)
    {
        this.fragment = fragment;
        this.list     = list;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // User wants to remove the current entry, so we will throw up a confirmation dialog,
        // just to make sure they mean it
        AlertDialog.Builder remove = new ConfirmDialogBuilder(fragment.hostContext, AppCompatBaseActivity.dialogTheme);
        remove.setMessage(Strings.deleteConfirmMessage);
        remove.setTitle(Strings.delete);
        remove.setPositiveButton(Strings.ok, new ConfirmDeleteListener(DeleteOptionListener.this));
        remove.setNegativeButton(Strings.cancel, new CancelDeleteListener(DeleteOptionListener.this));
        remove.show();
    }
}
