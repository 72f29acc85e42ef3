/*
 * Converts between stored column values and the model's enum and Date fields. Each enum becomes
 * its constant name and is read back through valueOf, and a Date becomes epoch milliseconds and is
 * read back from them. The DAO calls these methods statically when binding and reading rows.
 */
package com.norvetia.utils.obu_data.database;

import androidx.room.TypeConverter;

import com.norvetia.utils.obu_data.enums.OBUBusinessFunctionType;
import com.norvetia.utils.obu_data.enums.OBUChargeMessageType;
import com.norvetia.utils.obu_data.enums.OBUChargePaymentModeType;
import com.norvetia.utils.obu_data.enums.OBUChargeType;

import java.util.Date;

public class RoomConverter {
  /**
   * Each enum-to-string method here calls name() and so throws NullPointerException on null. Each
   * reverse method uses valueOf, which needs the exact case-sensitive constant name: a name stored
   * in a different case throws IllegalArgumentException, and null throws NullPointerException.
   */
  public static String convertOBUChargePaymentModeToString(OBUChargePaymentModeType paymentType) {
    return paymentType.name();
  }

  public static OBUChargePaymentModeType convertStringToOBUChargePaymentMode(String paymentType) {
    return OBUChargePaymentModeType.valueOf(paymentType);
  }

  public static String convertOBUBusinessTypeToString(OBUBusinessFunctionType paymentType) {
    return paymentType.name();
  }

  public static OBUBusinessFunctionType convertStringToOBUBusinessType(String paymentType) {
    return OBUBusinessFunctionType.valueOf(paymentType);
  }

  public static String convertOBUMessageTypeToString(OBUChargeMessageType messageType) {
    return messageType.name();
  }

  public static OBUChargeMessageType convertStringToOBUMessageType(String messageType) {
    return OBUChargeMessageType.valueOf(messageType);
  }

  public static String convertOBUChargeTypeToString(OBUChargeType chargeType) {
    return chargeType.name();
  }

  public static OBUChargeType convertStringToOBUChargeType(String paymentType) {
    return OBUChargeType.valueOf(paymentType);
  }

  /**
   * Null passes through in both directions, so a missing date stays missing; otherwise 0L becomes
   * the epoch instant and converts back to 0L.
   */
  @TypeConverter
  public static Date fromTimestamp(Long value) {
    return value == null ? null : new Date(value);
  }

  @TypeConverter
  public static Long dateToTimestamp(Date date) {
    return date == null ? null : date.getTime();
  }
}
