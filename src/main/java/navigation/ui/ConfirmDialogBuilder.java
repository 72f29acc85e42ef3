/*
 * Alert dialog builder whose dialogs get directional-pad key navigation and a prepared positive
 * button each time they are shown.
 */
package navigation.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.norvetia.dpad.DialogDpadNavigator;

import qi.mnav.util.NetworkUtils;

public class ConfirmDialogBuilder extends AlertDialog.Builder
{
  DialogDpadNavigator dialogHelper;

  public ConfirmDialogBuilder(Context context)
  {
    super(context);
  }

  public ConfirmDialogBuilder(Context context, int themeResId)
  {
    super(context, themeResId);
  }

  @Override
  public AlertDialog create()
  {
    final AlertDialog dialog = super.create();
    // Setup runs in the show listener because the dialog's buttons exist only once it is shown.
    // Each show replaces dialogHelper with a new navigator.
    dialog.setOnShowListener(new DialogInterface.OnShowListener()
    {
      @Override
      public void onShow(DialogInterface dialogInterface)
      {
        dialogHelper = new DialogDpadNavigator((AlertDialog)dialogInterface);
        Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        NetworkUtils.setupButton(positive);
      }
    });
    return dialog;
  }
}
