/*
 * Declares the database and its three DAO accessors, which OBUSDKDatabase_Impl implements.
 */
package com.norvetia.utils.obu_data.database;

import androidx.room.RoomDatabase;

public abstract class OBUSDKDatabase extends RoomDatabase {
  public abstract OBUPaymentHistoryInfoDAO getOBUPaymentHistoryDao();
  public abstract OBUDeviceInfoDAO getOBUDeviceInfoDao();
  public abstract OBUChargeInfoDAO getOBUChargeInfoDAO();
}
