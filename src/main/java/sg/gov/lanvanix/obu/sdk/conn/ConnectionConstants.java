/*
 * Declares an empty final class with no constants or members.
 */
package sg.gov.lanvanix.obu.sdk.conn;

public final class ConnectionConstants {
}
