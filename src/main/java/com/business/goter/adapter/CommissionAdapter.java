/*
 * Displays CommissionModel records, one row per entry, from commission_list_item. Each row shows
 * the operator name and the commission text as given, with no formatting or click handling.
 * RecyclerView inflates and caches each row's views in onCreateViewHolder, fills them by position
 * in onBindViewHolder, and takes the row count from the list handed to the constructor.
 */
package com.business.goter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.model.CommissionModel;
import com.business.goter.utils.Utility;

import java.util.List;

public class CommissionAdapter extends RecyclerView.Adapter<CommissionAdapter.HistoryViewHolde> {
    private List<CommissionModel> modelList;
    private Context context;

    public CommissionAdapter(List modelList, Context context) {
        this.modelList = modelList;
        this.context=context;
    }

    @NonNull
    @Override
    public HistoryViewHolde onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.commission_list_item, parent, false);
        HistoryViewHolde historyViewHolder = new HistoryViewHolde(view);
        // Called only when a row is first created; recycled rows are rebound without it.
        Utility.setScaleAnimation(view);
        return historyViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolde holder, final int position) {

        // The commission string is set verbatim, so any unit or symbol must already be part of the
        // value.
        String commission =  modelList.get(position).getCommission();
        holder.opnameTv.setText(modelList.get(position).getOperatorName());
        holder.commissionTv.setText(commission);

    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }



    public class HistoryViewHolde extends RecyclerView.ViewHolder {

        TextView opnameTv,commissionTv;
        CardView card_view;
        /**
         * Views are found once here, so each bind only sets the two text fields.
         */
        public HistoryViewHolde(@NonNull View itemView) {
            super(itemView);
            opnameTv = (TextView) itemView.findViewById(R.id.opnameTv);
            commissionTv = (TextView) itemView.findViewById(R.id.commissionTv);
            card_view = (CardView) itemView.findViewById(R.id.card_view);
        }
    }
}
