package sg.gov.lanvanix.obu.sdk.data.base.network

import okhttp3.ResponseBody
import retrofit2.Response
import sg.gov.lanvanix.obu.sdk.core.types.OBUAuthenticationRequiredError
import sg.gov.lanvanix.obu.sdk.core.types.OBUBadRequestError
import sg.gov.lanvanix.obu.sdk.core.types.OBUError
import sg.gov.lanvanix.obu.sdk.core.types.OBUInternalError
import sg.gov.lanvanix.obu.sdk.core.types.OBURequestTimeout
import sg.gov.lanvanix.obu.sdk.core.types.OBUSdkApplicationUnAuthorisedError
import sg.gov.lanvanix.obu.sdk.data.base.storage.GsonHolder

object OBUResponseBodyUtils {
    /** The error body read as an [OBUResponse], or null when it is not one */
    fun getDeserializedOBUErrorBody(body: ResponseBody): OBUResponse<*>? = try {
        GsonHolder.gson.fromJson(body.charStream(), OBUResponse::class.java)
    } catch (e: Exception) {
        null
    }
}

/**
 * The SDK error for a failed answer, by HTTP status; null for a status that has none.
 */
fun Response<*>.toError(): OBUError? {
    if (isSuccessful) return null
    val message = errorBody()?.let { OBUResponseBodyUtils.getDeserializedOBUErrorBody(it) }?.message
    return when (code()) {
        400 -> OBUBadRequestError(message)
        401 -> OBUAuthenticationRequiredError(message)
        403 -> OBUSdkApplicationUnAuthorisedError(message)
        408 -> OBURequestTimeout(message)
        in 500..599 -> OBUInternalError(message)
        else -> null
    }
}
