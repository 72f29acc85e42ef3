/*
 * Declares an empty final class with no members or behavior.
 */
package app.sendlocation.fragments;

public final class SendLocationHelper {
}
