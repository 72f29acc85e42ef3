/*
 * Receives incoming data as text, and is told of corrupt data along with a dispatcher.
 */
package sg.gov.lanvanix.obu.sdk.conn

import kotlinx.coroutines.CoroutineDispatcher

interface OBUConnectionDataListener {
    fun corruptDataReceived(dispatcher: CoroutineDispatcher)
    fun onDataReceived(data: String)
}
