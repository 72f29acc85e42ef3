package com.norvetia.utils.obu_data.callbacks;

import com.norvetia.utils.obu_data.enums.OBUBluetoothStateType;

/**
 * Receives Bluetooth state changes for the OBU connection.
 */
public interface OBUBluetoothCallback {
    /**
     * Get information about updated bluetooth status
     *
     * @param bluetoothState - current bluetooth state
     */
    void onBluetoothStateUpdated(OBUBluetoothStateType bluetoothState);
}
