/*
 * Two signals around payment deletion: one when deletion succeeds, and one when data has been
 * inserted again.
 */
package com.norvetia.obuconnector.callback;

public interface PaymentDeletionCallback {
    void onDeletedSuccess();
    void onDataReInserted();
}
