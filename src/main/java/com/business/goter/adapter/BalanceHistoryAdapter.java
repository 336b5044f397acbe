/*
 * Binds BalanceHistoryModel records to rows inflated from balance_history_item. Each row shows a
 * transaction id, details, a converted date, opening and closing balances with a rupee prefix, and
 * a signed, colored amount. RecyclerView creates holders through onCreateViewHolder and fills them
 * by list position in onBindViewHolder. It takes the row count from getItemCount, which reads the
 * list given to the constructor.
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
import com.business.goter.model.BalanceHistoryModel;
import com.business.goter.utils.Utility;

import java.util.List;

public class BalanceHistoryAdapter extends RecyclerView.Adapter<BalanceHistoryAdapter.HistoryViewHolde> {
    private List<BalanceHistoryModel> modelList;
    private Context context;

    public BalanceHistoryAdapter(List modelList, Context context) {
        this.modelList = modelList;
        this.context=context;
    }

    @NonNull
    @Override
    public HistoryViewHolde onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.balance_history_item, parent, false);
        HistoryViewHolde historyViewHolder = new HistoryViewHolde(view);
        // Runs once per newly created row; rebinding a recycled row does not replay the animation.
        Utility.setScaleAnimation(view);
        return historyViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolde holder, final int position) {

        String txnDate =  modelList.get(position).getTxnDate();
        String amount =  modelList.get(position).getAmount();
        String closeBal =  modelList.get(position).getCloseBal();
        String openBal =  modelList.get(position).getOpenBal();
        // type must be non-null, since equalsIgnoreCase is called on it to choose the amount's
        // sign and color.
        String type =  modelList.get(position).getType();
        String txnId =  modelList.get(position).getTxnId();
        String details =  modelList.get(position).getDetails();
        holder.txnIdTv.setText(txnId);
        holder.openBalTv.setText("₹"+openBal);
        holder.closeBalTv.setText("₹"+closeBal);
        holder.DetailsTV.setText(details);
        holder.txnDateTv.setText(Utility.convertDateFormat1(txnDate));

        // Types Dr and RT, in any case, show the amount as negative in red; for example, an amount
        // of "100" with type "rt" gives -₹100. Every other type shows +₹100 in green. Each branch
        // sets both text and color, so a recycled row never keeps the previous row's color.
        if (type.equalsIgnoreCase("Dr")) {
            holder.AmountTV.setText("-₹"+amount);
            holder.AmountTV.setTextColor(context.getResources().getColor(R.color.red));

        } else if (type.equalsIgnoreCase("RT")) {
            holder.AmountTV.setText("-₹"+amount);
            holder.AmountTV.setTextColor(context.getResources().getColor(R.color.red));
        }else {holder.AmountTV.setText("+₹"+amount);
            holder.AmountTV.setTextColor(context.getResources().getColor(R.color.green));}


    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }



    public class HistoryViewHolde extends RecyclerView.ViewHolder {

        TextView txnIdTv, openBalTv, txnDateTv, closeBalTv, typeTv,
                DetailsTV,AmountTV;
        CardView card_view;
        LinearLayout lltype;
        /**
         * Finds the displayed views once per created holder, so onBindViewHolder only writes text
         * and colors into them.
         */
        public HistoryViewHolde(@NonNull View itemView) {
            super(itemView);
            txnIdTv = (TextView) itemView.findViewById(R.id.txnIdTv);
            openBalTv = (TextView) itemView.findViewById(R.id.openBalTv);
            closeBalTv = (TextView) itemView.findViewById(R.id.closeBalTv);
            AmountTV = (TextView) itemView.findViewById(R.id.AmountTV);
            txnDateTv = (TextView) itemView.findViewById(R.id.txnDateTv);
            DetailsTV = (TextView) itemView.findViewById(R.id.DetailsTV);
        }
    }
}
