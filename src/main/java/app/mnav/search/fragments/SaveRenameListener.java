/*
 * Click handler put on the rename dialog's positive button after the dialog is shown; it closes
 * the dialog only when renameItem returns true, so an empty or already used name keeps it open for
 * another try.
 */
package app.mnav.search.fragments;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

class SaveRenameListener implements View.OnClickListener
{
    final RenameOptionListener outer;
    final EditText input;
    final AlertDialog alertDialog;
    public SaveRenameListener(RenameOptionListener outerClass, EditText input, AlertDialog alertDialog)
    {
        this.outer      = outerClass;
        this.input = input;
        this.alertDialog  = alertDialog;
    }

    @Override
    public void onClick(View view)
    {
        if(outer.fragment.renameItem(outer.list, outer.position, input.getText().toString()))
        {
            alertDialog.dismiss();
        }
    }
}
