/*
 * Declares the Retrofit endpoints the SDK calls: authenticate posts a request body and gets back a
 * Config, while fetchObuDetails looks up vehicle details by OBU label, package name, index and
 * timestamp. Both send a signature and an SDK account key as per-call headers. Both wrap the
 * parsed OBUResponse in a Retrofit Response, so callers check the HTTP status themselves instead
 * of catching an exception for non-2xx replies.
 */
package sg.gov.lanvanix.obu.sdk.data.services

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

import sg.gov.lanvanix.obu.sdk.data.auth.AuthenticateRequest
import sg.gov.lanvanix.obu.sdk.data.auth.Config
import sg.gov.lanvanix.obu.sdk.data.base.network.OBUResponse
import sg.gov.lanvanix.obu.sdk.data.obu.Vehicle

interface APIService {
    @Headers("accept: application/json")
    @POST("authenticate")
    suspend fun authenticate(
        @Header(value = "signature") signature: String,
        @Header(value = "sdk_account_key") sdkKey: String,
        @Body authenticateRequest: AuthenticateRequest
    ): Response<OBUResponse<Config>>

    @GET("fetch_obu_details")
    @Headers("accept: application/json")
    suspend fun fetchObuDetails(
        @Header(value = "signature") signature: String,
        @Header(value = "sdk_account_key") sdkKey: String,
        @Query(value = "obu_label") label: String,
        @Query(value = "bundle_id") packageName: String,
        @Query(value = "index") index: Int,
        @Query(value = "timestamp") timestamp: Long
    ): Response<OBUResponse<Vehicle>>

    companion object {
        internal val SALTS = arrayOf(
            "SALT_PLACEHOLDER_1",
            "SALT_PLACEHOLDER_2",
            "SALT_PLACEHOLDER_3",
            "SALT_PLACEHOLDER_4",
            "SALT_PLACEHOLDER_5"
        )
    }
}
