/*
 * Shows ImpsHistoryModel records as imps_history_item cards. A holder is created by inflating the
 * layout and running Utility.setScaleAnimation on it, then finding its text fields and status
 * container. Binding copies the record's fields into those views, prefixes the fee and amount with
 * a rupee sign, and colours the status card green for SUCCESS or red for anything else. The list
 * passed in is stored by reference, and getItemCount reads its current size.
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
import com.business.goter.model.ImpsHistoryModel;
import com.business.goter.utils.Utility;

import java.util.List;

public class ImpsHistoryAdapter  extends RecyclerView.Adapter<ImpsHistoryAdapter.HistoryViewHolde> {
    private List<ImpsHistoryModel> modelList;
    private Context context;


    /**
     * Takes a raw List that is stored unchecked. Each element must be an ImpsHistoryModel, or
     * reading it during binding throws ClassCastException.
     */
    public ImpsHistoryAdapter(List modelList, Context context) {
        this.modelList = modelList;
        this.context = context;
    }


    @NonNull
    @Override
    public HistoryViewHolde onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.imps_history_item, parent, false);
        HistoryViewHolde holde = new HistoryViewHolde(view);
        // The animation runs when the view is inflated, not in onBindViewHolder. So it plays once
        // per created card, and a recycled card that is bound again does not replay it.
        Utility.setScaleAnimation(view);

        return holde;
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolde holder, @SuppressLint("RecyclerView") final int position) {
      // PStatus is tested with equalsIgnoreCase below, so a null status throws
      // NullPointerException.
      String txnDate = modelList.get(position).getTxnDate();
        String amount= modelList.get(position).getAmount();
        String PStatus = modelList.get(position).getPStatus();
        String Fees= modelList.get(position).getFees();

        holder.txnIdTv.setText(modelList.get(position).getTxnId());
        holder.BNameTv.setText(modelList.get(position).getBName());
        holder.BNumberTv.setText(modelList.get(position).getBNumber());
        holder.IfscTv.setText(modelList.get(position).getIfsc());
        // Fees and amount are raw strings after a rupee sign with no space. For example, "15" is
        // shown as "₹15".
        holder.FeesTv.setText("₹"+Fees);
        holder.utrNoTv.setText(modelList.get(position).getUtrNo());
        holder.txnDateTv.setText(Utility.convertDateFormat1(txnDate));
        holder.AmountTV.setText("₹"+amount);

        // Only "SUCCESS", in any case, is green. Every other value, including "PENDING" or an
        // empty string, falls to red. Both branches set the background, text and colour, so no
        // status styling carries over when a card is reused.
        if (PStatus.equalsIgnoreCase("SUCCESS")){
            holder.lltype.setBackgroundResource(R.drawable.card_shape_green);
            holder.PStatusTv.setText(modelList.get(position).getPStatus());
            holder.PStatusTv.setTextColor(context.getResources().getColor(R.color.green));
        }else {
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
     * Caches the text fields of one card, plus lltype, whose background shows the status colour.
     */
    public class HistoryViewHolde extends RecyclerView.ViewHolder{
        TextView txnIdTv,PStatusTv,BNumberTv,AmountTV,txnDateTv,BNameTv,IfscTv,FeesTv,utrNoTv;
        CardView card_view;
        LinearLayout lltype;


        public HistoryViewHolde(@NonNull View itemView) {
            super(itemView);

            txnIdTv = (TextView)itemView.findViewById(R.id.txnIdTv);
            PStatusTv = (TextView)itemView.findViewById(R.id.PStatusTv);
            BNumberTv = (TextView)itemView.findViewById(R.id.BNumberTv);
            AmountTV = (TextView)itemView.findViewById(R.id.AmountTV);
            txnDateTv = (TextView)itemView.findViewById(R.id.txnDateTv);
            BNameTv = (TextView)itemView.findViewById(R.id.BNameTv);
            IfscTv = (TextView)itemView.findViewById(R.id.IfscTv);
            FeesTv = (TextView)itemView.findViewById(R.id.FeesTv);
            utrNoTv = (TextView)itemView.findViewById(R.id.utrNoTv);
            card_view = (CardView)itemView.findViewById(R.id.card_view);

            lltype = (LinearLayout)itemView.findViewById(R.id.lltype);

        }
    }
}
