package app.mnav.search.fragments;

import android.content.DialogInterface;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import java.util.List;

import app.navigation.AppCompatBaseActivity;
import app.navigation.ColorRes;
import app.navigation.MapPlace;
import app.navigation.Strings;
import app.navigation.UiHelper;
import navigation.ui.ConfirmDialogBuilder;

/**
 * Asks the user for an alternate name for a favourites entry.
 *
 */
class RenameOptionListener implements DialogInterface.OnClickListener
{
    /**
     * item seeds the text field; list and position say which entry gets the new name.
     */
    final RecentsFavouritesFragment fragment;
    final MapPlace item;
    final List list;
    final int position;

    public RenameOptionListener(RecentsFavouritesFragment fragment, MapPlace item, List list, int position)
    {
        this.fragment = fragment;
        this.item     = item;
        this.list     = list;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Ask user to input a string (name)
        ConfirmDialogBuilder renameFavRecDialog  = new ConfirmDialogBuilder(fragment.hostContext, AppCompatBaseActivity.dialogTheme);
        renameFavRecDialog.setTitle(Strings.rename);
        final EditText input  = new EditText(fragment.getActivity());
        input.setTextColor( ContextCompat.getColor(fragment.getActivity(), ColorRes.inputText));
        input.setSelectAllOnFocus(true);
        // Together with select-all-on-focus, the whole seeded name is selected when the field gets
        // focus.
        input.setSelection(0);
        input.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        input.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        //-----
        // Start with the current alias, or the name when there
        // is no alias.
        //----
        if(item.getCustomName().length() != 0)
        {
            input.setText(item.getCustomName());
        }
        else
        {
            input.setText(item.getName());
        }
        renameFavRecDialog.setView(UiHelper.wrapWithPadding(fragment.getActivity(), input));

        //----
        // Both buttons do nothing by themselves; the positive one is
        // replaced after showing so the dialog stays open on an
        // invalid name.
        //----
        renameFavRecDialog.setPositiveButton(Strings.ok, new IgnoreRenameListener(RenameOptionListener.this));
        renameFavRecDialog.setNegativeButton(Strings.cancel, new CancelRenameListener(RenameOptionListener.this));

        //----
        // Create and display the input dialog.
        ///-----
        AlertDialog alert = renameFavRecDialog.create();
        // The button only exists once the dialog is shown, so its handler is replaced after show.
        alert.show();

        // This handler does not dismiss by default, so an invalid name keeps the dialog open.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new SaveRenameListener(RenameOptionListener.this, input, alert));
    }
}
