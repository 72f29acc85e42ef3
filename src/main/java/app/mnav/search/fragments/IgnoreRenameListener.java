package app.mnav.search.fragments;

import android.content.DialogInterface;

/**
 * Placeholder for the rename dialog's positive button; the real handler
 * is attached after the dialog is shown.
 */
class IgnoreRenameListener implements DialogInterface.OnClickListener
{
    /**
     * Kept only so that the positive button exists before the dialog is shown.
     */
    final RenameOptionListener outer;
    public IgnoreRenameListener(RenameOptionListener outerClass)
    {
        this.outer = outerClass;
    }

    /**
     * Empty on purpose; SaveRenameListener replaces this handler after show.
     */
    @Override
    public void onClick(DialogInterface dialog, int which)
    {

    }
}
