/*
 * Negative button of the recent-removal confirmation built by RemoveRecentOptionListener; it only
 * dismisses the dialog, so the entry stays where it is.
 */
package app.mnav.search.fragments;

import android.content.DialogInterface;

class CancelRecentRemovalListener implements DialogInterface.OnClickListener
{
    final RemoveRecentOptionListener outer;
    public CancelRecentRemovalListener(RemoveRecentOptionListener outerClass)
    {
        this.outer = outerClass;
    }
    @Override public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
