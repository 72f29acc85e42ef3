/*
 * An empty final class with no fields, methods or constructors declared.
 */
package navigation.ui;

public final class Placeholder {
}
