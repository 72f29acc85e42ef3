package sg.gov.lanvanix.obu.sdk.core.types

/**
 * An expected error that is thrown when the OBU is not paired with the device.
 */
class OBUNotPairedError(error: String? = null) : OBUError(
    code = Codes.OBU_NOT_PAIRED,
    description = error ?: "OBU not paired"
)
