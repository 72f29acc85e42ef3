/*
 * Persistence contract for payment history: single insert, lookup by device, a second lookup that
 * also takes a date string, and deletion of one record or a whole list.
 */
package com.norvetia.utils.obu_data.database;

import com.norvetia.utils.obu_data.model.OBUPaymentHistoryInfo;

import java.util.List;

public interface OBUPaymentHistoryInfoDAO {
    void insertPaymentHistory(OBUPaymentHistoryInfo obuPaymentHistoryInfo);

    List<OBUPaymentHistoryInfo> getPaymentHistory(String device);

    List<OBUPaymentHistoryInfo> getCustomPaymentHistory(String device, String date);

    void deletePayment(OBUPaymentHistoryInfo obuPaymentHistoryInfo);

    void deletePaymentList(List<OBUPaymentHistoryInfo> obuPaymentHistoryInfo);
}
