/*
 * Shows PayoutHistoryModel records as payout_history_item cards. Each created card is inflated,
 * scale-animated once through Utility, and its views cached in HistoryViewHolde. Binding fills in
 * the transaction id, beneficiary name, number, IFSC, fee, UTR number, formatted date and amount.
 * It then colours the status card green, yellow or red. The adapter keeps the caller's list by
 * reference, and getItemCount follows its current size.
 */
package com.business.goter.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.model.PayoutHistoryModel;
import com.business.goter.utils.Utility;

import java.util.List;

public class PayoutHistoryAdapter extends RecyclerView.Adapter<PayoutHistoryAdapter.HistoryViewHolde> {

    private List<PayoutHistoryModel> modelList;
    private Context context;

    /**
     * The raw List is stored unchecked, so each element must be a PayoutHistoryModel for binding
     * to succeed.
     */
    public PayoutHistoryAdapter(List modelList, Context context) {
        this.modelList = modelList;
        this.context = context;
    }

    @Override
    public HistoryViewHolde onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payout_history_item, parent, false);
        HistoryViewHolde holde = new HistoryViewHolde(view);
        // The animation is tied to inflation, not to binding, so it plays once per created view.
        Utility.setScaleAnimation(view);

        return holde;

    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolde holder, @SuppressLint("RecyclerView") final int position) {

        String txnDate = modelList.get(position).getTxnDate();
        String amount= modelList.get(position).getAmount();
        // PStatus must not be null, because the equalsIgnoreCase calls below would throw
        // NullPointerException.
        String PStatus = modelList.get(position).getPStatus();
        String Fees= modelList.get(position).getFees();

        holder.txnIdTv.setText(modelList.get(position).getTxnId());
        holder.BNameTv.setText(modelList.get(position).getBName());
        holder.BNumberTv.setText(modelList.get(position).getBNumber());
        holder.IfscTv.setText(modelList.get(position).getIfsc());
        // Fee and amount are raw strings after a rupee sign with no space. For example, fee "5" is
        // shown as "₹5".
        holder.FeesTv.setText("₹"+Fees);
        holder.utrNoTv.setText(modelList.get(position).getUtrNo());
        holder.txnDateTv.setText(Utility.convertDateFormat1(txnDate));
        holder.AmountTV.setText("₹"+amount);

        // Matching ignores case. "SUCCESS" is green, "PENDING" is yellow, and every other value,
        // including "REFUNDED" or an empty string, is red. Each branch sets all three properties,
        // so recycled cards are fully restyled.
        if (PStatus.equalsIgnoreCase("SUCCESS")){
            holder.lltype.setBackgroundResource(R.drawable.card_shape_green);
            // The status text keeps the case it arrived in, and only the colour comes from the
            // match.
            holder.PStatusTv.setText(modelList.get(position).getPStatus());
            holder.PStatusTv.setTextColor(context.getResources().getColor(R.color.green));
        }else if (PStatus.equalsIgnoreCase("PENDING")){
            holder.lltype.setBackgroundResource(R.drawable.card_shape_yellow);
            holder.PStatusTv.setText(modelList.get(position).getPStatus());
            holder.PStatusTv.setTextColor(context.getResources().getColor(R.color.yellow));
        }
        else {
            holder.lltype.setBackgroundResource(R.drawable.card_shape_red);
            holder.PStatusTv.setText(modelList.get(position).getPStatus());
            holder.PStatusTv.setTextColor(context.getResources().getColor(R.color.red));
        }
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Looks up the payout fields and lltype once per inflated card, so each bind only sets text
     * and colours.
     */
    public class HistoryViewHolde extends RecyclerView.ViewHolder {
        TextView txnIdTv,PStatusTv,AmountTV,txnDateTv,BNameTv,BNumberTv,IfscTv,FeesTv,utrNoTv;
        CardView card_view;
        LinearLayout lltype;


        public HistoryViewHolde(@NonNull View itemView) {
            super(itemView);

            txnIdTv = (TextView)itemView.findViewById(R.id.txnIdTv);
            PStatusTv = (TextView)itemView.findViewById(R.id.PStatusTv);
            AmountTV = (TextView)itemView.findViewById(R.id.AmountTV);
            txnDateTv = (TextView)itemView.findViewById(R.id.txnDateTv);
            BNameTv = (TextView)itemView.findViewById(R.id.BNameTv);
            BNumberTv = (TextView)itemView.findViewById(R.id.BNumberTv);
            IfscTv = (TextView)itemView.findViewById(R.id.IfscTv);
            FeesTv = (TextView)itemView.findViewById(R.id.FeesTv);
            utrNoTv = (TextView)itemView.findViewById(R.id.utrNoTv);
            card_view = (CardView)itemView.findViewById(R.id.card_view);

            lltype = (LinearLayout)itemView.findViewById(R.id.lltype);

        }
    }
}
