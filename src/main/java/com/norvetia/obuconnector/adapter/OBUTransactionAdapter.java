/*
 * Shows OBU payment history rows in a RecyclerView, each with amount, deduction type and date,
 * plus a month heading where the month changes. setData computes a DiffUtil diff between the
 * incoming list and the adapter's current copy, then replaces the copy and dispatches the changes.
 * Clicking a row passes that row's item to the callback. The adapter copies the items into its own
 * list, so later changes to the list passed to setData do not reach it.
 */
package com.norvetia.obuconnector.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetia.obuconnector.callback.OBUPaymentHistoryDiffUtilCallback;
import com.norvetia.utils.obu_data.model.OBUPaymentHistoryInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.ViewIds;

/**
 * Transaction list that shows a month heading at the first row of each month, using lastMonth
 * taken from the row before the one being bound.
 */
public class OBUTransactionAdapter extends RecyclerView.Adapter<OBUTransactionAdapter.ViewHolder> {
    /**
     * Empty means the bound row has no row before it; it is reset when data is cleared.
     */
    private String lastMonth = "";
    /**
     * Filled only through setData, and handed to the diff callback as the old list.
     */
    private final ArrayList<OBUPaymentHistoryInfo> paymentHistoryList = new ArrayList<>();

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView monthText;
        private final TextView deductionType;
        private final TextView transactionDate;
        private final TextView chargedAmt;
        private final View dividerView;

        public ViewHolder(View itemView) {
            super(itemView);
            monthText = (TextView)itemView.findViewById(ViewIds.monthText);
            deductionType = (TextView) itemView.findViewById(ViewIds.deductionType);
            transactionDate = (TextView) itemView.findViewById(ViewIds.transactionDate);
            chargedAmt = (TextView) itemView.findViewById(ViewIds.chargedAmt);
            dividerView = itemView.findViewById(ViewIds.dividerView);
        }
    }

    private final Context context;
    private final OBUTransactionCallback obuTransactionCallback;

    public interface OBUTransactionCallback {
        void onTransactionSelected(OBUPaymentHistoryInfo obuPaymentHistoryInfo);
    }

    public OBUTransactionAdapter(Context context, OBUTransactionCallback obuTransactionCallback) {
        this.context = context;
        this.obuTransactionCallback = obuTransactionCallback;
    }

    public void clearTransactionData(){
        lastMonth = "";
        paymentHistoryList.clear();
    }

    @Override
    public int getItemCount() {
        return paymentHistoryList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false so that RecyclerView adds the view itself, while the parent still
        // supplies the layout params.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIdsB.transactionItem, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OBUPaymentHistoryInfo paymentHistoryInfo = paymentHistoryList.get(position);
        // Only the full month name in US English is compared, without the year.
        String approxMonth = new SimpleDateFormat("MMMM", Locale.US).format(paymentHistoryInfo.getPaymentDate().getTime());
        // The heading depends on position: the month of this row is compared with the row before it.
        lastMonth = position == 0 ? "" : new SimpleDateFormat("MMMM", Locale.US).format(paymentHistoryList.get(position - 1).getPaymentDate().getTime());
        // Only position 0 reaches this branch, because a formatted month name is never empty; the
        // first row always gets a heading and no divider, since nothing above it needs separating.
        if(lastMonth.isEmpty()){
            holder.monthText.setVisibility(View.VISIBLE);
            holder.monthText.setText(approxMonth);
            holder.dividerView.setVisibility(View.GONE);
            lastMonth = approxMonth;
        }else if(lastMonth.equalsIgnoreCase(approxMonth)){
            holder.monthText.setVisibility(View.GONE);
            holder.dividerView.setVisibility(View.GONE);
        }else{
            holder.monthText.setVisibility(View.VISIBLE);
            holder.monthText.setText(approxMonth);
            holder.dividerView.setVisibility(View.VISIBLE);
            lastMonth = approxMonth;
        }
        // Both format strings come from resources; the dollar amount and the enum name of the
        // business function fill their placeholders.
        holder.chargedAmt.setText(String.format(context.getString(StringRes.chargedAmountFormat), paymentHistoryInfo.getChargeAmountInDollar()));
        holder.deductionType.setText(String.format(context.getString(StringRes.deductionTypeFormat), paymentHistoryInfo.getBusinessFunction().name()));
        // Formats the date with a 12-hour clock and an AM/PM marker, in US English.
        holder.transactionDate.setText(new SimpleDateFormat("dd MMM,yyyy - hh:mm:ss a", Locale.US).format(paymentHistoryInfo.getPaymentDate()));

        // A new listener is set on every bind so that a recycled view reports the item it
        // currently shows, not the one it was first bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                obuTransactionCallback.onTransactionSelected(paymentHistoryInfo);
            }
        });
    }

    public void setData(ArrayList<OBUPaymentHistoryInfo> obuPaymentHistoryInfo){
        // The diff must be computed before clearTransactionData, because paymentHistoryList is
        // passed as the old list by reference; clearing it first would make the old list look
        // empty.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new OBUPaymentHistoryDiffUtilCallback(obuPaymentHistoryInfo,this.paymentHistoryList));
        clearTransactionData();
        this.paymentHistoryList.addAll(obuPaymentHistoryInfo);

        // Dispatch comes after the list holds the new items, so the rebinds it triggers read the
        // new data.
        diffResult.dispatchUpdatesTo(OBUTransactionAdapter.this);
    }
}
