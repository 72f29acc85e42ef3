/*
 * Holds an OBU's label, public key and vehicle registration number, mapped from snake_case JSON
 * keys through Gson annotations.
 */
package sg.gov.lanvanix.obu.sdk.data.obu

import com.google.gson.annotations.SerializedName

data class Vehicle(
    @SerializedName("obu_label") val obuLabel: String,
    @SerializedName("obu_public_key") val obuPublicKey: String,
    @SerializedName("vehicle_registration_number") val vehicleRegistrationNumber: String,
) {
    companion object {
        const val TABLE_NAME = "vehicle"
    }
}
