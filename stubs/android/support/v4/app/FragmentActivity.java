package android.support.v4.app;

/**
 * Stand-in for the old support library's FragmentActivity (support-v4 is not on Maven Central).
 * Glide 3.7 names it in its with(...) overloads, so javac needs the type to pick an overload; no
 * app activity is one, so Glide takes its plain-Activity path.
 */
public class FragmentActivity extends android.app.Activity {
}
