/*
 * Receives the OBUDevice chosen elsewhere through onSelectDevice.
 */
package com.norvetia.obuconnector.callback;

import com.norvetia.utils.obu_data.model.OBUDevice;

public interface OBUDeviceCallback {
    void onSelectDevice(OBUDevice device);
}
