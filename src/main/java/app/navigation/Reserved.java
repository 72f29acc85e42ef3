/*
 * Empty final class with no members of its own.
 */
package app.navigation;

public final class Reserved {}
