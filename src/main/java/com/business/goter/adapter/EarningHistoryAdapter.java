/*
 * Turns a list of TransactionHistoryModel rows into earning_item cards in a RecyclerView.
 * onCreateViewHolder inflates a card, and EarningViewHolder looks up its views once.
 * onBindViewHolder reads the row at the given position, picks an icon from the row's type and
 * operator, and sets the status label and logo. It also fills in the amount, number and formatted
 * date, and passes a tap on the card to ICallback with the row's position. The adapter keeps a
 * reference to the caller's list rather than a copy, so after changing that list the caller must
 * notify the adapter.
 */
package com.business.goter.adapter;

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

public class EarningHistoryAdapter extends RecyclerView.Adapter<EarningHistoryAdapter.EarningViewHolder>{
    /**
     * Assigned from the raw List in the constructor without a check, so each element must be a
     * TransactionHistoryModel. Otherwise the cast inside onBindViewHolder fails with
     * ClassCastException when that element is read.
     */
    private List<TransactionHistoryModel> modelList;
    private Context context;
    private ICallback iCallback;


    public EarningHistoryAdapter(List modelList, Context context, ICallback iCallback) {
        this.modelList = modelList;
        this.context = context;
        this.iCallback = iCallback;
    }


    @Override
    public EarningViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still gives the card the layout params of its parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.earning_item, parent, false);
        return new EarningViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EarningViewHolder holder, final int position) {
        // type, operator and rStatus are later compared with equalsIgnoreCase, so a null in any of
        // them throws NullPointerException while the row binds.
        String type=modelList.get(position).getType();
        String operator = modelList.get(position).getOperator();
        final String operatorCode = modelList.get(position).getOptID();
        String amount= modelList.get(position).getAmount();
        String number = modelList.get(position).getNumber();
         String dateTime = modelList.get(position).getTxnDate();
         String rStatus = modelList.get(position).getRStatus();
        String profit = modelList.get(position).getProfit();

        // Joins operator, type and profit with fixed words. For example, operator "Jio", type
        // "Mobile" and profit "2.50" give "Jio Mobile Profit 2.50".
        holder.billName.setText(operator+" "+type+" "+ "Profit "+profit);


        // The icon is chosen by type first, and by operator only within Mobile and DTH. Matching
        // ignores case, so "jio" and "JIO" both get the Jio icon. Every path sets an image, so a
        // recycled row never keeps the icon of an earlier row.
        if (type.equalsIgnoreCase("Mobile")){
            if (operator.equalsIgnoreCase("Jio")){
                holder.iconImage.setImageResource(R.drawable.ic_jo);
            }else if (operator.equalsIgnoreCase("Airtel")){
                holder.iconImage.setImageResource(R.drawable.ic_at);
            }else if (operator.equalsIgnoreCase("VI")){
                holder.iconImage.setImageResource(R.drawable.ic_vim);
            }else if (operator.equalsIgnoreCase("BSNL")){
                holder.iconImage.setImageResource(R.drawable.ic_bs);
            }else if (operator.equalsIgnoreCase("BSNL Special")){
                holder.iconImage.setImageResource(R.drawable.ic_bs);
            }else {
                // Any Mobile operator not listed above, or an empty operator, gets the generic
                // recharge icon.
                holder.iconImage.setImageResource(R.drawable.ic_recharge);
            }
        }else if (type.equalsIgnoreCase("Imps")){
            holder.iconImage.setImageResource(R.drawable.ic_bank);
        }else if (type.equalsIgnoreCase("ElectriCity")){
            holder.iconImage.setImageResource(R.drawable.ic_electricity);
        }else if (type.equalsIgnoreCase("BroadBand")){
            holder.iconImage.setImageResource(R.drawable.ic_broadband);
        }else if (type.equalsIgnoreCase("Insurance")){
            holder.iconImage.setImageResource(R.drawable.ic_insurence);
        }else if (type.equalsIgnoreCase("Water")){
            holder.iconImage.setImageResource(R.drawable.ic_water);
        }
        else if (type.equalsIgnoreCase("DTH")){
            if (operator.equalsIgnoreCase("Airtel Digital TV")){
                holder.iconImage.setImageResource(R.drawable.ic_ad);
            }else if (operator.equalsIgnoreCase("Tata Sky")){
                holder.iconImage.setImageResource(R.drawable.ic_ts);
            }else if (operator.equalsIgnoreCase("Dish TV")){
                holder.iconImage.setImageResource(R.drawable.ic_dt);
            }else if (operator.equalsIgnoreCase("Videocon d2h")){
                holder.iconImage.setImageResource(R.drawable.ic_vd);
            }else if (operator.equalsIgnoreCase("Sun Direct")){
                holder.iconImage.setImageResource(R.drawable.ic_sd);
            }else {
                // Any DTH operator not listed above gets the generic DTH icon.
                holder.iconImage.setImageResource(R.drawable.ic_dth);
            }
        }else {
            // A type that matches none of the cases above, such as an empty string, also gets the
            // recharge icon.
            holder.iconImage.setImageResource(R.drawable.ic_recharge);
        }

        // A FAILED status, in any case, shows Failed with its logo. Other statuses show the
        // layout's Debit label and logo, so a recycled row keeps nothing from before.
        if (rStatus.equalsIgnoreCase("FAILED")){
            holder.debitTV.setText("Failed");
            holder.debitLogo.setImageResource(R.drawable.ic_failed);

        } else {
            holder.debitTV.setText("Debit");
            holder.debitLogo.setImageResource(R.drawable.ic_wallet);
        }

        // The amount is shown as the raw string after a rupee sign and a space. For example, "100"
        // is shown as "₹ 100". It is not parsed or rounded.
        holder.amount.setText("₹ "+amount);
        holder.phnNo.setText(number);

        holder.dateTv.setText(Utility.convertDateFormat1(dateTime));
        // The lambda captures position as it was at this bind. The callback therefore receives
        // that index, which points to the same item only while the list has not been reordered
        // since this row was last bound.
        holder.card_view.setOnClickListener(view -> iCallback.onItemClick(position));


    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Holds the views of one inflated card, so binding does not search the view tree again each
     * time the card is reused.
     */
    public class EarningViewHolder extends RecyclerView.ViewHolder {
        TextView debitTV,billName,amount,phnNo,Profit,dateTv;
        CardView card_view;
        ImageView iconImage,debitLogo;

        public EarningViewHolder(View itemView) {
            super(itemView);

            debitTV = (TextView)itemView.findViewById(R.id.debitTV);
            billName = (TextView)itemView.findViewById(R.id.billName);
            amount = (TextView)itemView.findViewById(R.id.amount);
            phnNo = (TextView)itemView.findViewById(R.id.phnNo);
            card_view = (CardView)itemView.findViewById(R.id.card_view);
            iconImage = (ImageView) itemView.findViewById(R.id.iconImage);
            debitLogo = (ImageView) itemView.findViewById(R.id.debitLogo);
            dateTv = (TextView) itemView.findViewById(R.id.dateTv);
        }
    }
}
