/*
 * Positive button of the delete confirmation: it asks the fragment to remove the entry at the
 * position captured by DeleteOptionListener, then dismisses the dialog.
 */
package app.mnav.search.fragments;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener
{
    final DeleteOptionListener outer;
    public ConfirmDeleteListener(DeleteOptionListener outerClass)
    {
        this.outer = outerClass;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        //---
        // remove the item from the list
        //---
        outer.fragment.removeItem(outer.list, outer.position);
        dialog.dismiss();
    }
}
