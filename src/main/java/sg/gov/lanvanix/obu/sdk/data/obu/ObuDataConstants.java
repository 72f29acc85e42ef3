/*
 * Declares an empty final class with no members or behaviour.
 */
package sg.gov.lanvanix.obu.sdk.data.obu;

public final class ObuDataConstants {
}
