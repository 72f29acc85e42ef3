/*
 * Checks whether the given config's dataPoints array contains dataPoint.
 */
package sg.gov.lanvanix.obu.sdk.data.auth

object ConfigUtils {

    fun containsDataPoint(config: Config, name: String, dataPoint: String): Boolean {
        return config.dataPoints.contains(dataPoint)
    }

}
