/*
 * Persistence contract for charge information: insert one record, list those stored for a device
 * name, delete one.
 */
package com.norvetia.utils.obu_data.database;

import com.norvetia.utils.obu_data.model.OBUChargeInformation;

import java.util.List;

public interface OBUChargeInfoDAO {
    void insertOBUChargeInfo(OBUChargeInformation obuChargeInformation);

    List<OBUChargeInformation> getOBUChargeInfo(String device);

    void deleteChargeInfo(OBUChargeInformation obuChargeInformation);
}
