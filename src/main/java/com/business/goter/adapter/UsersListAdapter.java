/*
 * Lists users in a RecyclerView, one user_list_item row per UserListModel. Each row shows name,
 * balance, the Gbal value and phone number exactly as the model returns them. Two callbacks are
 * stored. Taps on a row's details layout send the row index to the ICallback one.
 */
package com.business.goter.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.interfaces.ICallback;
import com.business.goter.interfaces.IcallBack2;
import com.business.goter.model.UserListModel;

import java.util.List;

public class UsersListAdapter extends RecyclerView.Adapter<UsersListAdapter.UsersViewHolde>{

    private List<UserListModel> modelList;
    private Context context;
    private ICallback iCallback;
    private IcallBack2 iCallback1;

    public UsersListAdapter(List modelList, Context context,ICallback iCallback,IcallBack2 iCallback1) {
        this.modelList = modelList;
        this.context = context;
        this.iCallback = iCallback;
        this.iCallback1=iCallback1;
    }

    @Override
    public UsersListAdapter.UsersViewHolde onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater rInflater = LayoutInflater.from(parent.getContext());
        View usersFrame = rInflater.inflate(R.layout.user_list_item, parent, false);
        UsersListAdapter.UsersViewHolde frameViewHolder = new UsersViewHolde(usersFrame);
        return frameViewHolder;
    }

    @Override
    public void onBindViewHolder(UsersListAdapter.UsersViewHolde holder, @SuppressLint("RecyclerView") final int position) {

        holder.nameTv.setText( modelList.get(position).getUserName());

        // Balance values go straight into setText with no currency sign or formatting, unlike the
        // amounts in the other adapters here.
        holder.BalTv.setText(modelList.get(position).getUserBal());

        holder.GbalTv.setText( modelList.get(position).getUserGbal());


        holder.phoneTv.setText(modelList.get(position).getUsersPhno());

        // Only the details layout gets a click listener, so taps elsewhere on the card do nothing
        // in this adapter. The position captured at bind time is the index sent.
        holder.details.setOnClickListener(view -> {
            iCallback.onItemClick(position);
        });

    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }


    /**
     * Finds the row's views by id once when the row is inflated, so binding only sets text and the
     * details listener.
     */
    public class UsersViewHolde extends RecyclerView.ViewHolder {
        TextView nameTv,phoneTv,EmailTv,BalTv,GbalTv;
        LinearLayout details;
        CardView card_view;

        public UsersViewHolde(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.nameTv);
            phoneTv = itemView.findViewById(R.id.phoneTv);
            BalTv = itemView.findViewById(R.id.BalTv);
            GbalTv = itemView.findViewById(R.id.GbalTv);
            card_view =  itemView.findViewById(R.id.card_view);
            details = itemView.findViewById(R.id.details);
        }
    }

}
