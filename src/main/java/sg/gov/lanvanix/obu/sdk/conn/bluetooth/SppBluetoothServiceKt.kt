@file:JvmName("SppBluetoothServiceKt")

package sg.gov.lanvanix.obu.sdk.conn.bluetooth

// Defines several constants used when transmitting messages between the
// service and the UI.

// Message types sent from the SppBluetoothService Handler
internal const val MESSAGE_READ = 0

/**
 * For MESSAGE_WRITE, obj holds the bytes that were written.
 */
internal const val MESSAGE_WRITE = 1

/**
 * For MESSAGE_ERROR, the "error" key in the data Bundle holds the text.
 */
internal const val MESSAGE_ERROR = 2
