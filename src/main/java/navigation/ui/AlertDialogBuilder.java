package navigation.ui;

import android.content.Context;

/**
 * ConfirmDialogBuilder under the name these screens use.
 */
public class AlertDialogBuilder extends ConfirmDialogBuilder {

    public AlertDialogBuilder(Context context) {
        super(context);
    }

    /**
     * themeResId goes to ConfirmDialogBuilder unchanged.
     */
    public AlertDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }
}
