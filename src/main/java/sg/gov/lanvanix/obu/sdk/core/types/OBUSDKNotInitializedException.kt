package sg.gov.lanvanix.obu.sdk.core.types

/**
 * An expected error that is thrown when you don't use OBUSDK.init() in your Application class
 */
class OBUSDKNotInitializedException : Throwable(
    message = "SDK not initialized. Please use OBUSDK.init(Context) in your Application class"
)
