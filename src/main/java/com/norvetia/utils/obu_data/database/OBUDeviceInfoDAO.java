/*
 * Persistence contract for known OBU devices: insert one, list every stored device, delete one.
 */
package com.norvetia.utils.obu_data.database;

import com.norvetia.utils.obu_data.model.OBUDevice;

import java.util.List;

public interface OBUDeviceInfoDAO {
    void insertOBUDevice(OBUDevice obuDevice);

    List<OBUDevice> getOBUDevices();

    void deleteOBUDevice(OBUDevice obuDevice);
}
