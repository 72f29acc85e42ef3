/*
 * Converts one raw ASCII message from the OBU into OBUData in four steps through OBUParseUtils.
 * The steps are ASCII to hex, hex to a tokenized form, tokenized form to a response checked
 * against publicKey when shouldValidate is set, and response to OBUData. The Config's data points
 * choose which fields the last step fills.
 */
package sg.gov.lanvanix.obu.sdk.data.services

import java.security.NoSuchAlgorithmException
import sg.gov.lanvanix.obu.sdk.core.io.Parser
import sg.gov.lanvanix.obu.sdk.core.models.OBUData
import sg.gov.lanvanix.obu.sdk.core.utils.OBUParseUtils
import sg.gov.lanvanix.obu.sdk.core.utils.logger.OBULogger
import sg.gov.lanvanix.obu.sdk.data.auth.Config
import sg.gov.lanvanix.obu.sdk.data.auth.Config.Companion.containsDataPoint

class OBUParser(
    private val publicKey: String,
    private val config: Config,
    private val shouldValidate: Boolean
) :
    Parser<String, OBUData> {
    @Throws(NoSuchAlgorithmException::class)
    override fun parse(data: String): OBUData {
        val hexData = data.run {
            OBUParseUtils.convertRawASCIIToHex(this)
        }
        OBULogger.d("hexData=$hexData")

        val tokenizedDto = OBUParseUtils.convertHexToTokenized(hexData)

        OBULogger.d("RCV tokenizedDto=${tokenizedDto.json}")

        val responseDto = OBUParseUtils.convertTokenizedToResponse(
            tokenizedDto,
            publicKey,
            shouldValidate
        )

        // The flags are positional, so their order must match convertResponseToTPD's parameters;
        // erp_data is read straight from dataPoints rather than through containsDataPoint.
        return OBUParseUtils.convertResponseToTPD(
            responseDto,
            config.dataPoints.contains("erp_data"),
            config.containsDataPoint("tdcid_data"),
            config.containsDataPoint("velocity_data"),
            config.containsDataPoint("acceleration_data"),
            config.containsDataPoint("payment_history"),
            config.containsDataPoint("card_balance"),
            config.containsDataPoint("card_status"),
            config.containsDataPoint("payment_mode"),
            config.containsDataPoint("total_distance"),
            config.containsDataPoint("total_time"),
            config.containsDataPoint("total_charged")
        ).also { obuData ->
            OBULogger.d("[${obuData.hashCode()}] hexData=$hexData\n\nobuData=$obuData")
        }
    }
}
