/*
 * Holds the app and device details sent to authenticate. Gson writes each private field under the
 * snake_case key named in its @SerializedName. osType and sdkVersion take fixed defaults when they
 * are not passed.
 */
package sg.gov.lanvanix.obu.sdk.data.auth

import com.google.gson.annotations.SerializedName

/**
 * saltIndex is sent under the key "index"; the fields are private, so only serialization reads
 * them.
 */
data class AuthenticateRequest(
    @SerializedName("bundle_id")
    private val packageName: String,
    @SerializedName("os_type")
    private val osType: String = "android",
    @SerializedName("app_name")
    private val appName: String,
    @SerializedName("device_model")
    private val deviceModel: String,
    @SerializedName("os_version")
    private val osVersion: String,
    @SerializedName("resolution")
    private val resolution: String,
    @SerializedName("sdk_version")
    private val sdkVersion: String = "2.0.0",
    @SerializedName("index")
    private val saltIndex: Int,
    @SerializedName("timestamp")
    private val timestamp: Long,
)
