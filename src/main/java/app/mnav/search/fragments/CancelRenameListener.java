/*
 * Negative button of the rename dialog built by RenameOptionListener; its click handler takes no
 * action of its own.
 */
package app.mnav.search.fragments;

import android.content.DialogInterface;

class CancelRenameListener implements DialogInterface.OnClickListener
{
    final RenameOptionListener outer;
    public CancelRenameListener(RenameOptionListener outerClass)
    {
        this.outer = outerClass;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {

    }
}
