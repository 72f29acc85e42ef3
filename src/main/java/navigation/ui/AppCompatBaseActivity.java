package navigation.ui;

/**
 * QiFragmentActivity (via app.navigation.AppCompatBaseActivity) under the name these screens use.
 */
public abstract class AppCompatBaseActivity extends app.navigation.AppCompatBaseActivity {
}
