/*
 * Closes the delete confirmation dialog without touching the list; it is the negative button set
 * by DeleteOptionListener.
 */
package app.mnav.search.fragments;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener
{
    final DeleteOptionListener outer;
    public CancelDeleteListener(DeleteOptionListener outerClass)
    {
        this.outer = outerClass;
    }

    @Override public void onClick(DialogInterface dialog, int which)
    {
        // Do nothing
        dialog.dismiss();
    }
}
