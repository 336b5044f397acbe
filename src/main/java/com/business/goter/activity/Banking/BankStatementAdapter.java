/*
 * Binds each BankStatementModel in the list to one inflated bank_statement_item row, copying its
 * date, amount, transaction type and narration into four TextViews. The list is kept by reference,
 * not copied, so later changes the owning activity makes to it appear after a notify call.
 */
package com.business.goter.activity.Banking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;

import java.util.List;

public class BankStatementAdapter extends RecyclerView.Adapter<BankStatementAdapter.HistoryViewHolde> {
    private List<BankStatementModel> modelList;
    private Context context;


    /**
     * The raw List parameter is assigned without checks, so its elements must be
     * BankStatementModel. Any other type only fails at bind time.
     */
    public BankStatementAdapter(List modelList,Context context) {
        this.modelList = modelList;
        this.context=context;
    }
    @NonNull
    @Override
    public HistoryViewHolde onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.bank_statement_item,parent,false);
        return new HistoryViewHolde(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolde holder, final int position) {

        String date= modelList.get(position).getDate();
        String amount= modelList.get(position).getAmount();
        String txnType= modelList.get(position).getTxnType();
        String narration= modelList.get(position).getNarration();


        holder.date.setText(date);
        holder.amount.setText(amount);
        holder.type.setText(txnType);
        holder.deatils.setText(narration);

    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list directly, so an empty list shows no rows.
        return modelList.size();
    }



    /**
     * Looks up the four TextViews once per inflated row, so binding does not search the view tree
     * again.
     */
    public class HistoryViewHolde extends RecyclerView.ViewHolder {
        TextView date,amount;
        TextView type;
        TextView deatils;

        public HistoryViewHolde(@NonNull View itemView) {
            super(itemView);
            date=itemView.findViewById(R.id.date);
            amount=itemView.findViewById(R.id.amount);
            type=itemView.findViewById(R.id.type);
            deatils=itemView.findViewById(R.id.deatils);

        }
    }

}
