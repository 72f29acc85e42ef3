package com.norvetia.utils.obu_data.callbacks;

import com.norvetia.utils.obu_data.enums.OBUErrorCodes;
import com.norvetia.utils.obu_data.model.OBUDevice;

/**
 * Connection lifecycle listener. Disconnection also carries an error code, and getPairedOBUList is
 * invoked with one scanned device per call, not with a list.
 */
public interface OBUStatusCallback {
    /**
     * Event triggered when a OBU device connection has succeeded.
     */
    void onConnectionSuccess();

    /**
     * Event triggered when a OBU device connection has failed
     *
     * @param obuErrorCodes - error code of the failure
     */
    void onConnectionFailure(OBUErrorCodes obuErrorCodes);

    /**
     * Event triggered when the module is disconnected from OBU.
     */
    void onDisconnected(OBUErrorCodes obuErrorCodes);

    /**
     * Event triggered after scan is done so that scanned list is available to client
     *
     * @param obuDevice - OBUDevice object
     */
    void getPairedOBUList(OBUDevice obuDevice);
}
