/*
 * Shows transaction history rows in a RecyclerView from a list of TransactionHistoryModel. Each
 * bind reads type, operator, amount, number, date and status from the model. It picks a row icon
 * from type, and also from operator for Mobile and DTH, then picks a status icon and colour and
 * reformats the date through Utility.convertDateFormat1. Holders find the row's views once, and a
 * tap on a card sends the row index to the shared ICallback.
 */
package com.business.goter.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.interfaces.ICallback;
import com.business.goter.model.TransactionHistoryModel;
import com.business.goter.utils.Utility;

import java.util.List;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.TransactionViewHolder> {
    private List<TransactionHistoryModel> modelList;
    private Context context;
    private ICallback iCallback;

    public TransactionHistoryAdapter(List modelList, Context context, ICallback iCallback) {
        this.modelList = modelList;
        this.context = context;
        this.iCallback = iCallback;
    }

    @Override
    public TransactionHistoryAdapter.TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater rInflater = LayoutInflater.from(parent.getContext());
        View transaction = rInflater.inflate(R.layout.tarnsaction_item, parent, false);
        TransactionHistoryAdapter.TransactionViewHolder rViewHolder = new TransactionViewHolder(transaction);

        return rViewHolder;
    }

    @Override
    public void onBindViewHolder(TransactionHistoryAdapter.TransactionViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Type, operator and status are compared by calling equalsIgnoreCase on the values
        // themselves, so each must be non-null for the branches below to run.
        String type = modelList.get(position).getType();
        String operator = modelList.get(position).getOperator();
        String amount = modelList.get(position).getAmount();
        String number = modelList.get(position).getNumber();
        String date = modelList.get(position).getTxnDate();
        String status = modelList.get(position).getRStatus();

        // The title joins operator and type with one space, e.g. operator Jio and type Mobile give
        // "Jio Mobile".
        holder.billName.setText(operator + " " + type);

        // Type matching ignores case. A type not listed here gets the layout's recharge icon.
        if (type.equalsIgnoreCase("Mobile")) {
            // Each mobile operator has its own icon. BSNL and BSNL Special share ic_bs, and an
            // operator not listed falls back to ic_recharge.
            if (operator.equalsIgnoreCase("Jio")) {
                holder.iconImage.setImageResource(R.drawable.ic_jo);
            } else if (operator.equalsIgnoreCase("Airtel")) {
                holder.iconImage.setImageResource(R.drawable.ic_at);
            } else if (operator.equalsIgnoreCase("VI")) {
                holder.iconImage.setImageResource(R.drawable.ic_vim);
            } else if (operator.equalsIgnoreCase("BSNL")) {
                holder.iconImage.setImageResource(R.drawable.ic_bs);
            } else if (operator.equalsIgnoreCase("BSNL Special")) {
                holder.iconImage.setImageResource(R.drawable.ic_bs);
            } else {
                holder.iconImage.setImageResource(R.drawable.ic_recharge);
            }
        } else if (type.equalsIgnoreCase("Imps")) {

            holder.iconImage.setImageResource(R.drawable.ic_bank);

        } else if (type.equalsIgnoreCase("ElectriCity")) {

            holder.iconImage.setImageResource(R.drawable.ic_electricity);


        } else if (type.equalsIgnoreCase("BroadBand")) {

            holder.iconImage.setImageResource(R.drawable.ic_broadband);


        } else if (type.equalsIgnoreCase("Insurance")) {

            holder.iconImage.setImageResource(R.drawable.ic_insurence);


        } else if (type.equalsIgnoreCase("Water")) {

            holder.iconImage.setImageResource(R.drawable.ic_water);


        } else if (type.equalsIgnoreCase("DTH")) {

            // DTH operators are matched by full name, spaces included, so "Tata Sky" gets ic_ts
            // but "TataSky" falls through to the generic ic_dth.
            if (operator.equalsIgnoreCase("Airtel Digital TV")) {


                holder.iconImage.setImageResource(R.drawable.ic_ad);
            } else if (operator.equalsIgnoreCase("Tata Sky")) {

                holder.iconImage.setImageResource(R.drawable.ic_ts);
            } else if (operator.equalsIgnoreCase("Dish TV")) {

                holder.iconImage.setImageResource(R.drawable.ic_dt);
            } else if (operator.equalsIgnoreCase("Videocon d2h")) {
                holder.iconImage.setImageResource(R.drawable.ic_vd);
            } else if (operator.equalsIgnoreCase("Sun Direct")) {

                holder.iconImage.setImageResource(R.drawable.ic_sd);
            } else {
                holder.iconImage.setImageResource(R.drawable.ic_dth);
            }
        } else {
            holder.iconImage.setImageResource(R.drawable.ic_recharge);
        }

        // The status text is shown exactly as received; only the icon and colour depend on it.
        // SUCCESS gets a wallet icon in green, FAILED gets a failed icon in red, and any other
        // value, such as PENDING, gets a clock icon in the primary colour.
        if (status.equalsIgnoreCase("SUCCESS")) {
            holder.debitTV.setText(status);
            holder.debitLogo.setImageResource(R.drawable.ic_wallet);
            // Resources.getColor with only an id resolves the colour without applying a theme.
            holder.debitTV.setTextColor(context.getResources().getColor(R.color.green));
        } else if (status.equalsIgnoreCase("FAILED")) {
            holder.debitTV.setText(status);
            holder.debitLogo.setImageResource(R.drawable.ic_failed);
            holder.debitTV.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            holder.debitTV.setText(status);
            holder.debitLogo.setImageResource(R.drawable.ic_clock);
            holder.debitTV.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
        // The amount string goes after the rupee sign and a space, e.g. "50" becomes "₹ 50".
        holder.amount.setText("₹ " + amount);
        holder.phnNo.setText(number);

        holder.dateTv.setText(Utility.convertDateFormat1(date));

        // The lambda captures this bind's position and passes it to the callback as the index into
        // modelList.
        holder.card_view.setOnClickListener(view -> {
            iCallback.onItemClick(position);
        });
    }


    @Override
    public int getItemCount() {
        return modelList.size();
    }


    /**
     * Every field is assigned by the findViewById calls below. onBindViewHolder sets text, icon
     * and colour on each of these views every time, so a recycled row never keeps an earlier
     * transaction's state.
     */
    public class TransactionViewHolder extends RecyclerView.ViewHolder {
        TextView debitTV, billName, amount, phnNo, dateTv;
        CardView card_view;
        ImageView iconImage, debitLogo;

        public TransactionViewHolder(View itemView) {
            super(itemView);

            debitTV = itemView.findViewById(R.id.debitTV);
            billName = itemView.findViewById(R.id.billName);
            amount = itemView.findViewById(R.id.amount);
            phnNo = itemView.findViewById(R.id.phnNo);
            card_view = itemView.findViewById(R.id.card_view);
            iconImage = itemView.findViewById(R.id.iconImage);
            debitLogo = itemView.findViewById(R.id.debitLogo);
            dateTv = itemView.findViewById(R.id.dateTv);

        }
    }

}
