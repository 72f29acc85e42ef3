/*
 * Called with the list position of the transaction to be deleted.
 */
package com.norvetia.obuconnector.callback;

public interface TransactionDeleteCallback {
    void onDeleteTransaction(int position);
}
