/*
 * Tells DiffUtil how an incoming payment history list differs from the one an adapter holds. Items
 * are matched by payment date alone. A matched pair counts as unchanged only when its business
 * function and charge amount also match. A null list reports size 0.
 */
package com.norvetia.obuconnector.callback;

import androidx.recyclerview.widget.DiffUtil;

import com.norvetia.utils.obu_data.model.OBUPaymentHistoryInfo;

import java.util.ArrayList;

public class OBUPaymentHistoryDiffUtilCallback extends DiffUtil.Callback {

    ArrayList<OBUPaymentHistoryInfo> newList;
    ArrayList<OBUPaymentHistoryInfo> oldList;

    public OBUPaymentHistoryDiffUtilCallback(ArrayList<OBUPaymentHistoryInfo> newList, ArrayList<OBUPaymentHistoryInfo> oldList){
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public int getOldListSize() {
        return oldList != null ? oldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newList != null ? newList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Two rows with the same payment date are treated as the same item, whatever their other
        // fields.
        return newList.get(newItemPosition).getPaymentDate() == oldList.get(oldItemPosition).getPaymentDate();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil calls this only for pairs that areItemsTheSame matched; false makes it report
        // that row as changed, so it gets rebound.
        return newList.get(newItemPosition).getBusinessFunction() == oldList.get(oldItemPosition).getBusinessFunction()
                && newList.get(newItemPosition).getChargeAmount() == oldList.get(oldItemPosition).getChargeAmount();
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // Returns the default null payload, so changed rows are rebound in full.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
