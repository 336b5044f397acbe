/*
 * Shows DthPlansModel plans as tappable cards from dth_plan_item, each with price, validity, plan
 * name and detail text. It reports the tapped index to the ICallback given to the constructor.
 * RecyclerView creates holders in onCreateViewHolder, fills them in onBindViewHolder, and sizes
 * the list with getItemCount over the list it was given.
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
import com.business.goter.interfaces.ICallback;
import com.business.goter.model.DthPlansModel;

import java.util.List;

public class DthPlansAdapter extends RecyclerView.Adapter<DthPlansAdapter.ROfferViewHolder> {
    private Context context;
    private List<DthPlansModel> modelList;
    private ICallback iCallback;


    public DthPlansAdapter(List modelList, Context context, ICallback iCallback) {
        this.modelList = modelList;
        this.context=context;
        this.iCallback = iCallback;
    }

    @NonNull
    @Override
    public ROfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dth_plan_item, parent, false);
        ROfferViewHolder holder=new ROfferViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ROfferViewHolder holder, final int position) {
        // The price gets a rupee sign followed by a space, so an amount of "299" shows as "₹ 299".
        // The other three fields are shown as stored.
        holder.priceTv.setText("₹ " + modelList.get(position).getAmount());
        holder.validityTv.setText(modelList.get(position).getValidity());
        holder.plan_nameTv.setText(modelList.get(position).getPlanName());
        holder.desc_Tv.setText(modelList.get(position).getDetail());
        // The listener is replaced on each bind and captures the bound position. The callback
        // receives only that index, so the caller reads the chosen plan from its own copy of the
        // list.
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
    public class ROfferViewHolder extends RecyclerView.ViewHolder {
        TextView priceTv,validityTv,plan_nameTv,desc_Tv;
        CardView card_view;

        /**
         * Each view is found once per created holder; card_view is the tap target used when
         * binding.
         */
        public ROfferViewHolder(@NonNull View itemView) {
            super(itemView);

            priceTv=(TextView)itemView.findViewById(R.id.priceTv);
            validityTv=(TextView)itemView.findViewById(R.id.validityTv);
            plan_nameTv=(TextView)itemView.findViewById(R.id.plan_nameTv);
            desc_Tv=(TextView)itemView.findViewById(R.id.desc_Tv);
            card_view=(CardView)itemView.findViewById(R.id.card_view);
        }
    }
}
