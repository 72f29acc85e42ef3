/*
 * Declares an empty final class with no members or behavior.
 */
package qi.mnav.traffic;

public final class ProbeStub {}
