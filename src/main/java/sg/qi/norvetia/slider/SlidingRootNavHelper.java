/*
 * Empty final class with no members; only its type exists.
 */
package sg.qi.norvetia.slider;

public final class SlidingRootNavHelper {
}
