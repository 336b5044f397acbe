/*
 * Shows PaymentHistoryModel records as payment_history_item cards. onCreateViewHolder inflates the
 * layout, scale-animates the new view through Utility, and caches its views. onBindViewHolder
 * fills in the transaction id, mode, details, formatted date and amount, then styles the status in
 * three ways: success, refunded, or anything else. The list is held by reference and its size sets
 * the item count.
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
import com.business.goter.model.PaymentHistoryModel;
import com.business.goter.utils.Utility;

import java.util.List;

public class PaymentHistoryAdapter extends RecyclerView.Adapter<PaymentHistoryAdapter.HistoryViewHolde> {
    private List<PaymentHistoryModel> modelList;
    private Context context;


    /**
     * The raw List is stored unchecked, so every element must be a PaymentHistoryModel, or reading
     * it during binding throws ClassCastException.
     */
    public PaymentHistoryAdapter(List modelList, Context context) {
        this.modelList = modelList;
        this.context = context;
    }


    @NonNull
    @Override
    public PaymentHistoryAdapter.HistoryViewHolde onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_history_item, parent, false);
        PaymentHistoryAdapter.HistoryViewHolde holde = new PaymentHistoryAdapter.HistoryViewHolde(view);
        // Animates only newly inflated cards. Rebinding a recycled card does not trigger it again.
        Utility.setScaleAnimation(view);

        return holde;
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentHistoryAdapter.HistoryViewHolde holder, @SuppressLint("RecyclerView") final int position) {
        String txnDate = modelList.get(position).getTxnDate();
        String amount= modelList.get(position).getAmount();
        // PStatus is compared with equalsIgnoreCase below, so a null status throws
        // NullPointerException.
        String PStatus = modelList.get(position).getPStatus();

        holder.txnIdTv.setText(modelList.get(position).getTxnId());
        holder.PmodeTv.setText(modelList.get(position).getPmode());
        holder.DetailsTv.setText(modelList.get(position).getDetails());
        holder.txnDateTv.setText(Utility.convertDateFormat1(txnDate));
        // The amount is the raw string after a rupee sign with no space, for example "₹250".
        holder.AmountTV.setText("₹"+amount);

        // Matching ignores case. "Success" is green, "Refunded" is yellow, and any other value,
        // such as "pending" or "failed", is red. Each branch sets the background, text and colour,
        // so a reused card never keeps an earlier status.
        if (PStatus.equalsIgnoreCase("success")){
            holder.lltype.setBackgroundResource(R.drawable.card_shape_green);
            // The status is shown exactly as received, in its original case. Only the colour
            // depends on the case-insensitive match.
            holder.PStatusTv.setText(modelList.get(position).getPStatus());
            holder.PStatusTv.setTextColor(context.getResources().getColor(R.color.green));
        }else if (PStatus.equalsIgnoreCase("refunded")){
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
     * Caches the text fields of one card and lltype, whose background shows the status colour.
     */
    public class HistoryViewHolde extends RecyclerView.ViewHolder{
        TextView txnIdTv,PmodeTv,PStatusTv,AmountTV,txnDateTv,DetailsTv;
        CardView card_view;
        LinearLayout lltype;


        public HistoryViewHolde(@NonNull View itemView) {
            super(itemView);

            txnIdTv = (TextView)itemView.findViewById(R.id.txnIdTv);
            PmodeTv = (TextView)itemView.findViewById(R.id.PmodeTv);
            PStatusTv = (TextView)itemView.findViewById(R.id.PStatusTv);
            AmountTV = (TextView)itemView.findViewById(R.id.AmountTV);
            txnDateTv = (TextView)itemView.findViewById(R.id.txnDateTv);
            DetailsTv = (TextView)itemView.findViewById(R.id.DetailsTv);
            card_view = (CardView)itemView.findViewById(R.id.card_view);

            lltype = (LinearLayout)itemView.findViewById(R.id.lltype);

        }
    }
}
