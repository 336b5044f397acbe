/*
 * Shows ComplaintHistoryModel records in rows from complaint_history_item. Each row has a
 * transaction id, subject, reply, converted date, and a status badge whose card color, label and
 * text color come from the record's type code. RecyclerView creates and caches row views in
 * onCreateViewHolder, fills them by position in onBindViewHolder, and gets the count from the
 * constructor's list. The context is used only to resolve the badge text colors.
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
import com.business.goter.model.ComplaintHistoryModel;
import com.business.goter.utils.Utility;

import java.util.List;

public class ComplaintHistoryAdapter extends RecyclerView.Adapter<ComplaintHistoryAdapter.HistoryViewHolde> {
    private List<ComplaintHistoryModel> modelList;
    private Context context;

    public ComplaintHistoryAdapter(List modelList, Context context) {
        this.modelList = modelList;
        this.context=context;
    }

    @NonNull
    @Override
    public HistoryViewHolde onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.complaint_history_item, parent, false);
        HistoryViewHolde historyViewHolder = new HistoryViewHolde(view);
        // Called once for each created row; rebinding a recycled row skips it.
        Utility.setScaleAnimation(view);
        return historyViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolde holder, final int position) {

        // type must be non-null, because equalsIgnoreCase is called on it below. Subject and reply
        // are shown exactly as received, and the date passes through Utility.convertDateFormat1.
        String txnDate =  modelList.get(position).getTxnDate();
        String reply =  modelList.get(position).getReply();
        String subject =  modelList.get(position).getSubject();
        String type =  modelList.get(position).getType();
        holder.txnIdTv.setText(modelList.get(position).getTxnId());
        holder.SubjectTv.setText(subject);
        holder.ReplyTv.setText(reply);
        holder.txnDateTv.setText(Utility.convertDateFormat1(txnDate));
        // Status codes map to three styles. "0" gives the green card labelled Open. "2" gives the
        // yellow card with black text. Any other value, such as "1" or "5", falls through to the
        // red card labelled Closed. Ignoring case changes nothing for these digit strings. Each
        // branch sets background, label and color together, so a recycled row never mixes two
        // styles.
        if (type.equalsIgnoreCase("0")) {
            holder.lltype.setBackgroundResource(R.drawable.card_shape_green);
            holder.typeTv.setText("Open");
            holder.typeTv.setTextColor(context.getResources().getColor(R.color.green));

        } else if (type.equalsIgnoreCase("2")) {
            holder.lltype.setBackgroundResource(R.drawable.card_shape_yellow);
            holder.typeTv.setText("Inproccess");
            holder.typeTv.setTextColor(context.getResources().getColor(R.color.black));
        }else {holder.lltype.setBackgroundResource(R.drawable.card_shape_red);
            holder.typeTv.setText("Closed");
            holder.typeTv.setTextColor(context.getResources().getColor(R.color.red));}


    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }



    public class HistoryViewHolde extends RecyclerView.ViewHolder {

        TextView txnIdTv, SubjectTv, txnDateTv, ReplyTv, typeTv;
        CardView card_view;
        LinearLayout lltype;
        /**
         * Each view is looked up once when the holder is built; lltype carries the card background
         * that onBindViewHolder swaps.
         */
        public HistoryViewHolde(@NonNull View itemView) {
            super(itemView);
            txnIdTv = (TextView) itemView.findViewById(R.id.txnIdTv);
            SubjectTv = (TextView) itemView.findViewById(R.id.SubjectTv);
            ReplyTv = (TextView) itemView.findViewById(R.id.ReplyTv);
            typeTv = (TextView) itemView.findViewById(R.id.typeTv);
            txnDateTv = (TextView) itemView.findViewById(R.id.txnDateTv);
            card_view = (CardView) itemView.findViewById(R.id.card_view);
            lltype = (LinearLayout) itemView.findViewById(R.id.lltype);
        }
    }
}
