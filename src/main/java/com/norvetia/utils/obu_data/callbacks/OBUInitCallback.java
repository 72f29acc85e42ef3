/*
 * Listener told whether OBU initialization succeeded or failed with an error code.
 */
package com.norvetia.utils.obu_data.callbacks;

import com.norvetia.utils.obu_data.enums.OBUErrorCodes;

public interface OBUInitCallback {
    void onObuInitializationSuccess();

    void onOBUInitializationError(OBUErrorCodes errorCode);
}
