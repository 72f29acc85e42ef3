/*
 * Models the server config as both a Gson-parsed object and a Room row in the table config. The
 * nested Configurations is embedded, so caching_limit is stored as a column of the same table.
 * primaryKey defaults to 1, so a Config built without a key lands in the same row each time.
 */
package sg.gov.lanvanix.obu.sdk.data.auth

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = Config.TABLE_NAME)
class Config(
    @Expose
    @SerializedName("datapoints")
    @ColumnInfo(name = "data_points")
    val dataPoints: Array<String> = arrayOf(),
    @ColumnInfo(name = "time_created")
    val timeCreated: Long = System.currentTimeMillis(),
    @PrimaryKey
    val primaryKey: Int = 1,
    @Expose
    @SerializedName("configurations")
    @Embedded
    val configurations: Configurations = Configurations()
) {

    override fun toString(): String {
        // For example, dataPoints ["a","b"] gives "datapoints: a b", and an empty array gives
        // "datapoints: ".
        val dataPointsString = "datapoints: " + dataPoints.joinToString(" ")

        return "$dataPointsString\ntimeCreated: $timeCreated\nconfig:$configurations"
    }

    companion object {
        const val TABLE_NAME = "config"

        /** Whether the server enabled the data point [name] for this app */
        fun Config.containsDataPoint(name: String): Boolean = dataPoints.contains(name)
    }

    /**
     * Embedded in Config, so its fields take no table of their own; a new field needs a matching
     * column in the config table.
     */
    class Configurations(
        /**
         * Integer type representing the caching limit.
         */
        @Expose
        @SerializedName("caching_limit")
        @ColumnInfo(name = "caching_limit")
        val cachingLimit: Int = 0
    ) {

        override fun toString(): String {
            return "caching limit: $cachingLimit"
        }

    }

}
