package sg.gov.lanvanix.obu.sdk.core.types

/**
 * Class to hold tokenized data: a data code, its length,
 * the JSON string and its signature
 */
data class OBUTokenizedData(
    val dataCode: Byte,
    val length: Short,
    val json: String,
    val signature: String
)
