package sg.gov.lanvanix.obu.sdk.data.base.network

import com.google.gson.annotations.SerializedName

/**
 * Body of every SDK server answer: a message and, on success, the data.
 */
class OBUResponse<T>(
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: T? = null
)
