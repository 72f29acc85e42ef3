package com.norvetia.utils.obu_data.enums;

/**
 * Bluetooth state types with the Bluetooth radio on the device.
 */
@SuppressWarnings("unused")
public enum OBUBluetoothStateType {
    /**
     * Indicates the local Bluetooth adapter is turning off
     */
    STATE_TURNING_OFF,
    /**
     * Indicates the local Bluetooth adapter is turning on
     */
    STATE_TURNING_ON,
    /**
     * Indicates the local Bluetooth adapter is off
     */
    STATE_OFF,
    /**
     * Indicates the local Bluetooth adapter is on
     */
    STATE_ON
}
