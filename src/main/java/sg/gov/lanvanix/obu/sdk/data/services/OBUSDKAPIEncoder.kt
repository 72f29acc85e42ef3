/*
 * Loads the native sdkencoder library once and exposes the base URL it returns.
 */
package sg.gov.lanvanix.obu.sdk.data.services

object OBUSDKAPIEncoder {
    init {
        System.loadLibrary("sdkencoder")
    }

    private external fun fetchBaseUrlInternal(x: Int): String

    internal fun fetchBaseUrl(): String {
        return fetchBaseUrlInternal(3)
    }
}
