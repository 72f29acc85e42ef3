package android.support.v4.app;

/**
 * Stand-in for the old support library's Fragment (support-v4 is not on Maven Central). Glide 3.7
 * names it in its with(...) overloads, so javac needs the type to pick an overload; the app passes
 * activities, so nothing of it is used.
 */
public class Fragment {
}
