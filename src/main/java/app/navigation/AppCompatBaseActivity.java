package app.navigation;

import navigation.ui.QiFragmentActivity;

/**
 * QiFragmentActivity under the name the search screens use; dialogTheme is the style of their
 * dialogs.
 */
public abstract class AppCompatBaseActivity extends QiFragmentActivity {
    /**
     * Equals StyleRes.dialogTheme; change the style there, not here.
     */
    public static final int dialogTheme = StyleRes.dialogTheme;
}
