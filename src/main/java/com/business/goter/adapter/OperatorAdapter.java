/*
 * Shows OperatorModel names in operator_items cards and narrows them with a text filter. The
 * constructor copies every item into filterlist. filter() then empties the list given by the
 * caller and refills it with the matches from that copy, and calls notifyDataSetChanged. Because
 * operatorModels is the caller's own list object, the caller sees the filtered contents too. The
 * position passed to ICallback.onItemClick is an index into that filtered list.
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
import com.business.goter.interfaces.ICallback;
import com.business.goter.model.OperatorModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OperatorAdapter extends RecyclerView.Adapter<OperatorAdapter.ViewUserViewHolder> {

    private List<OperatorModel> operatorModels;
    private Context context;
    private ICallback iCallback;
    /**
     * Holds every operator present at construction and is the source for each filter pass. Items
     * that the caller adds to its list later are not in it, and a filter pass removes them.
     */
    private List<OperatorModel> filterlist;


    public OperatorAdapter(List operatorModels, Context context, ICallback iCallback) {
        this.operatorModels = operatorModels;
        this.context = context;
        this.iCallback = iCallback;

        filterlist = new ArrayList<OperatorModel>();

        // The copy must be taken here, before any filtering. filter() clears operatorModels first,
        // so without this copy the removed items could not be restored.
        filterlist.addAll(operatorModels);
    }


    @Override
    public ViewUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.operator_items, parent, false);

        return new ViewUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewUserViewHolder holder, final int position) {

        holder.item_txtView.setText(operatorModels.get(position).getOperatorName());

        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position indexes the current filtered list. For example, after filtering
                // with "air", position 0 is the first matching operator, not the first operator
                // overall.
                iCallback.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return operatorModels.size();
    }


    public class ViewUserViewHolder extends RecyclerView.ViewHolder {
        TextView item_txtView;
        CardView card_view;

        public ViewUserViewHolder(View itemView) {
            super(itemView);

            item_txtView = (TextView)itemView.findViewById(R.id.item_txtView);
            card_view = (CardView)itemView.findViewById(R.id.card_view);
        }
    }

    /**
     * Rebuilds operatorModels in place rather than swapping in a new list, so the bound list and
     * the caller's reference stay the same object.
     */
    public void filter(CharSequence charText) {

        operatorModels.clear();


        // Empty text restores every operator in its original order.
        if (charText.length() == 0) {

            operatorModels.addAll(filterlist);
        } else {
            for (OperatorModel model : filterlist) {
                // Only the operator name is lowercased, using the default locale, so the query
                // must already be lowercase to match. For example, "air" matches "Airtel" but
                // "Air" does not. Matching is by substring, so "tel" also matches "Airtel".
                if (model.getOperatorName().toLowerCase(Locale.getDefault()).contains(charText)) {

                    operatorModels.add(model);
                }
            }

        }
        // Rebinds every visible row, because the whole list may have changed size and content.
        notifyDataSetChanged();
    }
}
