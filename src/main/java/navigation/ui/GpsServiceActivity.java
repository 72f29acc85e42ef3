package navigation.ui;

/**
 * QiFragmentActivity under the name its subclasses use.
 */
public abstract class GpsServiceActivity extends QiFragmentActivity {
}
