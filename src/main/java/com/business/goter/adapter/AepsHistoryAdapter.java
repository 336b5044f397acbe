/*
 * Binds a list of AepsHistoryModel records to RecyclerView rows inflated from aeps_history_item,
 * one row per list entry. RecyclerView calls onCreateViewHolder to inflate a row and cache its
 * views in a HistoryViewHolde. It then calls onBindViewHolder to fill those cached views from the
 * record at a given position. getItemCount bounds the positions by the size of the list passed to
 * the constructor. That list is held by reference, so the caller's later changes appear only when
 * RecyclerView recounts or rebinds.
 */
package com.business.goter.adapter;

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
import com.business.goter.model.AepsHistoryModel;
import com.business.goter.utils.Utility;

import java.util.List;

public class AepsHistoryAdapter extends RecyclerView.Adapter<AepsHistoryAdapter.HistoryViewHolde> {
    private List<AepsHistoryModel> modelList;
    private Context context;

    /**
     * Stores the given list and context as they are. The context is read only while binding, to
     * resolve the status text colors.
     */
    public AepsHistoryAdapter(List modelList, Context context) {
        this.modelList = modelList;
        this.context=context;
    }

    @NonNull
    @Override
    public HistoryViewHolde onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.aeps_history_item, parent, false);
        HistoryViewHolde historyViewHolder = new HistoryViewHolde(view);
        // Called once for each newly created row, not again when a recycled row is rebound.
        Utility.setScaleAnimation(view);
        return historyViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolde holder, final int position) {

        // Type and status must be non-null, because equalsIgnoreCase is called on them below. The
        // date passes through Utility.convertDateFormat1 before display. Amounts only get a rupee
        // prefix, so an amount of "250" shows as ₹250.
        String txnDate =  modelList.get(position).getTxnDate();
        String amount =  modelList.get(position).getAmount();
        String profit =  modelList.get(position).getProfit();
        String txnStatus =  modelList.get(position).getTxnStatus();
        String type =  modelList.get(position).getType();
        holder.txnIdTv.setText(modelList.get(position).getTxnId());
        holder.MobileNoTv.setText(modelList.get(position).getMobileNumber());
        holder.utrNoTv.setText(modelList.get(position).getUtrNo());
        holder.typeTv.setText(modelList.get(position).getType());
        holder.message.setText(modelList.get(position).getMessage());
        holder.txnDateTv.setText(Utility.convertDateFormat1(txnDate));
        holder.AmountTV.setText("₹"+amount);
        holder.ProfitTv.setText("₹"+profit);
        holder.aadharTv.setText(modelList.get(position).getAadhar());
        // The match ignores case: a type of "AP" or "aw" labels the profit field Fees, and any
        // other type, such as "XY", labels it Profit. Every branch sets the label, so a recycled
        // row never keeps the previous record's text.
        if (type.equalsIgnoreCase("AP")) {
            holder.profittext.setText("Fees");
        } else if (type.equalsIgnoreCase("AW")) {
            holder.profittext.setText("Fees");
        }else holder.profittext.setText("Profit");

        // Only a status equal to SUCCESS, ignoring case, gets the green card and green text. Any
        // other status, such as FAILED or PENDING, gets red. Both branches set background, color
        // and text together, which keeps recycled rows consistent.
        if (txnStatus.equalsIgnoreCase("SUCCESS")){
            holder.lltype.setBackgroundResource(R.drawable.card_shape_green);
            holder.PStatusTv.setTextColor(context.getResources().getColor(R.color.green));
            holder.PStatusTv.setText(modelList.get(position).getTxnStatus());
        }else {
            holder.lltype.setBackgroundResource(R.drawable.card_shape_red);
            holder.PStatusTv.setText(modelList.get(position).getTxnStatus());
            holder.PStatusTv.setTextColor(context.getResources().getColor(R.color.red));
        }

    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }



    public class HistoryViewHolde extends RecyclerView.ViewHolder {

        TextView txnIdTv, utrNoTv, txnDateTv, MobileNoTv, typeTv, PStatusTv,
                ProfitTv, AmountTV,profittext,message,aadharTv;
        CardView card_view;
        LinearLayout lltype;
        /**
         * Each view is looked up once when the holder is created, so every later bind only sets
         * values on these cached references.
         */
        public HistoryViewHolde(@NonNull View itemView) {
            super(itemView);
            txnIdTv = (TextView) itemView.findViewById(R.id.txnIdTv);
            message = (TextView) itemView.findViewById(R.id.message);
            aadharTv = (TextView) itemView.findViewById(R.id.aadharTv);
            profittext = (TextView) itemView.findViewById(R.id.profittext);
            AmountTV = (TextView) itemView.findViewById(R.id.AmountTV);
            txnDateTv = (TextView) itemView.findViewById(R.id.txnDateTv);
            MobileNoTv = (TextView) itemView.findViewById(R.id.MobileNoTv);
            typeTv = (TextView) itemView.findViewById(R.id.typeTv);
            ProfitTv = (TextView) itemView.findViewById(R.id.ProfitTv);
            utrNoTv = (TextView) itemView.findViewById(R.id.utrNoTv);
            PStatusTv = (TextView) itemView.findViewById(R.id.PStatusTv);
            card_view = (CardView) itemView.findViewById(R.id.card_view);
            lltype = (LinearLayout) itemView.findViewById(R.id.lltype);
        }
    }
}
