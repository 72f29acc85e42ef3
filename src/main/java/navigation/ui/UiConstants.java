/*
 * Declares an empty final holder class with no members.
 */
package navigation.ui;

public final class UiConstants {
}
