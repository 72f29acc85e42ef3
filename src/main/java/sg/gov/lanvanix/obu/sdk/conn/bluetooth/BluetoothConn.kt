/*
 * Declares an empty singleton object with no members.
 */
package sg.gov.lanvanix.obu.sdk.conn.bluetooth

object BluetoothConn
