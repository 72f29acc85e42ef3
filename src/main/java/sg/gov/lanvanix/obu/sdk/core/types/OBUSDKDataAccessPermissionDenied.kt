package sg.gov.lanvanix.obu.sdk.core.types

/**
 * An expected error that is thrown when you try to read data from device
 * when permission is not available
 */
class OBUSDKDataAccessPermissionDenied(error: String ? = null) : OBUError(OBUError.Codes.OBU_DATA_ACCESS_PERMISSION_DENIED,
    description = error ?: "Data Access Permission is not available"){
}
