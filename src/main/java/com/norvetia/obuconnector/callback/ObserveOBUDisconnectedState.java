/*
 * Implemented by observers registered with OBUDisconnectedStateObserver to receive the disconnect
 * error code.
 */
package com.norvetia.obuconnector.callback;

import com.norvetia.utils.obu_data.enums.OBUErrorCodes;

public interface ObserveOBUDisconnectedState {
    void obuDisconnected(OBUErrorCodes errorCodes);
}
