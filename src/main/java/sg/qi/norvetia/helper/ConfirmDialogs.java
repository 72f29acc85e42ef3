/*
 * Builds and shows a yes/no alert titled with the app name, running the caller's listener only
 * when the positive button is pressed.
 */
package sg.qi.norvetia.helper;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.norvetia.mobile.sg.R;

public class ConfirmDialogs {
    public static void showConfirmDialog(Context ctx, String msg, DialogInterface.OnClickListener yesHandler)
    {
        AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(ctx);
        dlgBuilder.setPositiveButton(R.string.yes_title, yesHandler);
        // Passing a null listener makes the negative button just dismiss the dialog, with no
        // callback to the caller.
        dlgBuilder.setNegativeButton(R.string.no_title, null);
        dlgBuilder.setMessage(msg);
        dlgBuilder.setTitle(R.string.app_name);
        dlgBuilder.show();
    }
}
