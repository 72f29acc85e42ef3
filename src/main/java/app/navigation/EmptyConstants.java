/*
 * Declares a final class with no members, which nothing can subclass.
 */
package app.navigation;

public final class EmptyConstants
{
}
