/*
 * Lists OfferPlansModel offers as offer_plan_item cards, each showing price, commission and offer
 * text. Tapping a card sends that row's position to IcallBack2.onItemClick, and the caller uses it
 * as an index into its own list. The list is kept by reference, so its current size decides how
 * many cards appear.
 */
package com.business.goter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.interfaces.IcallBack2;
import com.business.goter.model.OfferPlansModel;

import java.util.List;

public class OfferPlansAdapter extends RecyclerView.Adapter<OfferPlansAdapter.OfferPlansViewHolder> {

    private List<OfferPlansModel> modelList;
    private Context context;
    private IcallBack2 iCallback;

    /**
     * The raw List is stored unchecked, so every element must be an OfferPlansModel for binding to
     * work.
     */
    public OfferPlansAdapter(List modelList, Context context, IcallBack2 iCallback) {
        this.modelList = modelList;
        this.context = context;
        this.iCallback = iCallback;
    }


    @Override
    public OfferPlansViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.offer_plan_item, parent, false);

        return new OfferPlansViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OfferPlansViewHolder holder, final int position) {

        // Price and commission are raw strings after a rupee sign with no space. For example,
        // price "199" is shown as "₹199".
        holder.rs_txtView.setText("₹"+modelList.get(position).getPrice());
        holder.commission.setText("₹"+modelList.get(position).getCommissionAmount());
        holder.desc_txtView.setText(modelList.get(position).getOfrtext());


        // The listener is replaced on each bind, so a recycled card always reports the position it
        // was last bound to, not an older one.
        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iCallback.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Finds the price, description and commission fields and the card used for clicks once per
     * inflated item.
     */
    public class OfferPlansViewHolder extends RecyclerView.ViewHolder{
        TextView rs_txtView,desc_txtView,commission;
        CardView card_view;

        public OfferPlansViewHolder(View itemView) {
            super(itemView);
            rs_txtView = (TextView)itemView.findViewById(R.id.rs_txtView);
            desc_txtView = (TextView)itemView.findViewById(R.id.desc_txtView);
            commission=(TextView)itemView.findViewById(R.id.commission);
            card_view=(CardView)itemView.findViewById(R.id.card_view);
        }
    }

}
