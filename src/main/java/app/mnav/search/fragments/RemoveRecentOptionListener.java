/*
 * Remove button of a recent entry's options dialog: it opens a confirmation dialog naming the
 * place, and passes itself to ConfirmRecentRemovalListener and CancelRecentRemovalListener so they
 * can reach the fragment, list and position held here.
 */
package app.mnav.search.fragments;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import app.navigation.AppCompatBaseActivity;
import app.navigation.MapPlace;
import app.navigation.Strings;
import navigation.ui.ConfirmDialogBuilder;

/**
 * Asks for confirmation before removing an entry from the
 * recents list.
 *
 */
class RemoveRecentOptionListener implements DialogInterface.OnClickListener
{
    final RecentsFavouritesFragment fragment;
    /**
     * The place named in the message; only its name and coordinates are read here.
     */
    final MapPlace          item;
    final List              list;
    /**
     * Index of the entry in list, read later by ConfirmRecentRemovalListener when removing it.
     */
    final int               position;

    public RemoveRecentOptionListener(RecentsFavouritesFragment fragment, MapPlace item, List list, int position)
    {
        this.fragment = fragment;
        this.item     = item;
        this.list     = list;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        //----
        // Build the confirmation dialog for removing the
        // currently selected recent entry.
        ///---
        AlertDialog.Builder recentsConfirm =
                new ConfirmDialogBuilder(fragment.hostContext, AppCompatBaseActivity.dialogTheme);
        recentsConfirm.setMessage(fragment.getString(Strings.removeConfirmPrefix) + " " +
                item.getName() + "?");
        // A blank or whitespace-only name falls back to coordinates, e.g. lat 52.1 and lon 4.3
        // give the prefix string followed by " 52.1 N, 4.3 E?".
        if(item.getName().trim().length() == 0)
        {
            recentsConfirm.setMessage(fragment.getString(Strings.removeConfirmPrefix) + " "
                    + item.getLat() + " N" +
                    ", " +
                    item.getLon() + " E" + "?");
        }
        else
        {
            recentsConfirm.setMessage(fragment.getString(Strings.removeConfirmPrefix) + " " +
                    item.getName() + "?");
        }
        recentsConfirm.setTitle(Strings.removeRecent);
        recentsConfirm.setPositiveButton(Strings.confirmRemove, new ConfirmRecentRemovalListener(RemoveRecentOptionListener.this));
        recentsConfirm.setNegativeButton(Strings.cancelRemove, new CancelRecentRemovalListener(RemoveRecentOptionListener.this));
        recentsConfirm.show();
    }
}
