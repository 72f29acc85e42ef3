package com.norvetia.utils.obu_data.enums;

/**
 * @brief OBU SDK Common  ErrorCodes
 */
@SuppressWarnings("unused")
public enum OBUErrorCodes {
    /**
     * When internet is not available
     */
    INTERNET_NOT_AVAILABLE,

    /**
     * When bluetooth is disabled
     */
    BLUETOOTH_DISABLED,

    /**
     * When a bluetooth connection error occurs
     */
    BLUETOOTH_CONNECTION_ERROR,

    /**
     * Unauthorized
     */
    DEVELOPER_UNAUTHORISED,

    /**
     * Application Unauthorized
     */
    APPLICATION_UNAUTHORISED,

    /**
     * De-activated developer
     */
    DEVELOPER_DEACTIVATED,

    /**
     * When device data access error occurs
     */
    DEVICE_DATA_ACCESS_ERROR,

    /**
     * When the OBU device is not paired
     */
    OBU_NOT_PAIRED,

    /**
     * When Connection is
     failed to OBU device due to some error
     */
    CONNECTION_FAILED,

    /**
     * Sdk authentication is required
     */
    SDK_AUTHENTICATION_REQUIRED,

    /**
     * When access to OBU data is denied
     */
    OBU_DATA_ACCESS_PERMISSION_DENIED,

    /**
     * When the SDK account key is invalid
     */
    INVALID_SDK_ACCOUNT_KEY,

    /**
     * When backend server is not responding as exepected
     */
    SERVER_ERROR,

    /**
     * When request to backedn has timed out
     */
    REQUEST_TIMEOUT,

    /**
     * Bad request
     */
    BAD_REQUEST,

    /**
     * MOCK ENDED
     */
    MOCK_SEQUENCE_ENDED,

    /**
     * Search error
     */
    SEARCH_ERROR,

    /**
     * No publick Key available
     */
    NO_PUBLIC_KEY_AVAILABLE,

    /**
     * Code signature validation failure
     */
    CODE_SIGNATURE_FAIL
}
