/*
 * Takes LogData entries one at a time, or all together on a given dispatcher.
 */
package sg.gov.lanvanix.obu.sdk.core.utils.logger

import kotlinx.coroutines.CoroutineDispatcher

internal interface LogInterceptor {
    fun intercept(input: LogData)
    fun interceptAll(dispatcher: CoroutineDispatcher)
}
