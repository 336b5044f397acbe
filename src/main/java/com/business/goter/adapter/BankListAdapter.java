/*
 * Lists BankListModel accounts in rows inflated from bank_list_item and reports a tap on a row's
 * card to the ICallback given to the constructor. onCreateViewHolder builds a BankListViewHolder
 * that caches the row's views. onBindViewHolder fills in name, bank, IFSC, account number and
 * branch, shows or hides the hideDetails layout based on the record's type, and installs the click
 * listener. The callback receives only the adapter position, so the caller maps it back to its own
 * list.
 */
package com.business.goter.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.interfaces.ICallback;
import com.business.goter.model.BankListModel;

import java.util.List;

public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.BankListViewHolder> {

    private List<BankListModel> modelList;
    private Context context;
    private ICallback iCallback;

    public BankListAdapter(List modelList, Context context, ICallback iCallback) {
        this.modelList = modelList;
        this.context=context;
        this.iCallback=iCallback;
    }

    @NonNull
    @Override
    public BankListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bank_list_item, parent, false);
        BankListViewHolder BankListViewHolder = new BankListViewHolder(view);
        return BankListViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BankListViewHolder holder, final int position) {

        String type =  modelList.get(position).getType();
        holder.nameTv.setText(modelList.get(position).getAccountName());
        holder.banknameTv.setText(modelList.get(position).getBankName());
        holder.ifscTv.setText(modelList.get(position).getIfscCode());
        holder.accountNoTv.setText(modelList.get(position).getAccountNumber());
        holder.branchTv.setText(modelList.get(position).getBranchName());

        // Logs the raw type of each bound row under the tag "TAG".
        Log.d("TAG", "onBindViewHolderType" + modelList.get(position).getType());
        // The match is exact and case-sensitive: only type "2" shows hideDetails, while "02" or
        // any other value sets it to GONE, so it takes no layout space. A null type throws inside
        // the try block, where the exception is caught and its stack trace printed. The text
        // fields set above stay as they are.
        try {
            if (type.equals("2")) {
                holder.hideDetails.setVisibility(View.VISIBLE);
            } else {
                holder.hideDetails.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A new listener replaces the old one on every bind. It captures the position this row was
        // bound with and passes it to iCallback.onItemClick.
        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    iCallback.onItemClick(position);
                }
        });
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Static, so holders hold no reference to the adapter. Each view is found once per created
     * row.
     */
    public static class BankListViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv, banknameTv, ifscTv, accountNoTv, branchTv;
        CardView card_view;
        LinearLayout hideDetails;

        public BankListViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.nameTv);
            banknameTv = (TextView) itemView.findViewById(R.id.banknameTv);
            ifscTv = (TextView) itemView.findViewById(R.id.ifscTv);
            accountNoTv = (TextView) itemView.findViewById(R.id.accountNoTv);
            branchTv = (TextView) itemView.findViewById(R.id.branchTv);
            card_view = (CardView) itemView.findViewById(R.id.card_view);
            hideDetails=itemView.findViewById(R.id.hideDetails);
        }
    }
}
