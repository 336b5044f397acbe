/*
 * Shows recharge offer plans in a RecyclerView, one card per ROfferPlansModel. onCreateViewHolder
 * inflates recharge_plan_item, and the holder looks up its text views and card once.
 * onBindViewHolder then fills them from the model at that position, putting the rupee sign before
 * price, commission and talktime. A tap on a card sends the row index to the shared ICallback, and
 * the size of the list that was passed in sets the row count.
 */
package com.business.goter.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.interfaces.ICallback;
import com.business.goter.model.ROfferPlansModel;

import java.util.List;

public class ROfferPlansAdapter extends RecyclerView.Adapter<ROfferPlansAdapter.ROfferViewHolder>{
    /**
     * Holds the caller's list by reference, so the rows shown follow whatever that list contains
     * when the RecyclerView next binds.
     */
    private List<ROfferPlansModel> modelList;
    private Context context;
    private ICallback iCallback;

    public ROfferPlansAdapter(List modelList, Context context,ICallback iCallback) {
        this.modelList = modelList;
        this.context = context;
        this.iCallback = iCallback;
    }

    @Override
    public ROfferPlansAdapter.ROfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater rInflater = LayoutInflater.from(parent.getContext());
        View recharge = rInflater.inflate(R.layout.recharge_plan_item, parent, false);
        ROfferPlansAdapter.ROfferViewHolder rViewHolder = new ROfferPlansAdapter.ROfferViewHolder(recharge);
        return rViewHolder;
    }

    @Override
    public void onBindViewHolder(ROfferPlansAdapter.ROfferViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Validity must be non-null. The exact lowercase value "na" is shown as Unlimited and any
        // other value is shown as given, e.g. "28 Days" stays "28 Days".
        String vaildity =  modelList.get(position).getValidity() ;
        holder.rs_txtView.setText("\u20B9"+modelList.get(position).getPrice());
        holder.commission.setText("\u20B9"+modelList.get(position).getCommissionAmount());
        holder.talktime.setText("\u20B9"+modelList.get(position).getTalktime());
        holder.desc_txtView.setText( modelList.get(position).getOfrtext());

        if (vaildity.equals("na"))
        {
            holder.validity.setText("Unlimited");
        }
        else
        {
            holder.validity.setText(vaildity);
        }

        // The lambda captures the position passed to this bind, and that is the index the callback
        // receives into modelList.
        holder.card_view.setOnClickListener(view -> {
            iCallback.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Finds each row view by id once per inflated row, so each bind only sets text and the
     * listener.
     */
    public class ROfferViewHolder extends RecyclerView.ViewHolder {
        TextView rs_txtView,desc_txtView,talktime,validity,commission;
        CardView card_view;
        public ROfferViewHolder(View itemView) {
            super(itemView);
            rs_txtView = itemView.findViewById(R.id.rs_txtView);
            desc_txtView = itemView.findViewById(R.id.desc_txtView);
            card_view = itemView.findViewById(R.id.card_view);
            talktime = itemView.findViewById(R.id.talktime);
            validity = itemView.findViewById(R.id.validity);
            commission = itemView.findViewById(R.id.commission);
        }
    }

}
