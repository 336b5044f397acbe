/*
 * Lists DmtBeneficiaryListModel beneficiaries in rows from beneficiary_list_item and sends two
 * kinds of tap to separate callbacks. A tap on the details layout goes to the ICallback, and a tap
 * on the verifyAccount control goes to the IcallBack2. onBindViewHolder fills in name, IFSC and
 * account number, then styles the row by account type, which decides whether the verify control is
 * shown at all. Both callbacks receive only the adapter position.
 */
package com.business.goter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.interfaces.ICallback;
import com.business.goter.interfaces.IcallBack2;
import com.business.goter.model.DmtBeneficiaryListModel;

import java.util.List;

public class DmtBeneficiaryListAdapter extends RecyclerView.Adapter<DmtBeneficiaryListAdapter.DmtBeneficiaryViewHolde> {

    private List<DmtBeneficiaryListModel> modelList;
    private Context context;
    private ICallback iCallback;
    private IcallBack2 iCallback1;

    public DmtBeneficiaryListAdapter(List modelList, Context context, ICallback iCallback, IcallBack2
                                     iCallback1) {
        this.modelList = modelList;
        this.context = context;
        this.iCallback = iCallback;
        this.iCallback1 = iCallback1;
    }

    @NonNull
    @Override
    public DmtBeneficiaryViewHolde onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.beneficiary_list_item, parent, false);
        DmtBeneficiaryViewHolde BeneficiaryViewHolde = new DmtBeneficiaryViewHolde(view);
        return BeneficiaryViewHolde;
    }

    @Override
    public void onBindViewHolder(@NonNull DmtBeneficiaryViewHolde holder, final int position) {
       // accountType must be non-null, since equalsIgnoreCase is called on it below.
       String accountType=modelList.get(position).getAccountType();
        holder.nameTv.setText(modelList.get(position).getBeneficiaryName());
        holder.ifscTv.setText(modelList.get(position).getIfscCode());
        holder.accountNoTv.setText(modelList.get(position).getAccountNumber());
        // Only "Verified", in any case, hides the verify control and shows the verified icon. Any
        // other value, such as "Unverified", shows the other icon and makes verifyAccount visible.
        // Both branches set visibility, icon and label, which keeps recycled rows correct.
        if (accountType.equalsIgnoreCase("Verified")) {
            holder.verifyAccount.setVisibility(View.GONE);
            holder.verifyIv.setImageResource(R.drawable.ic_verified);
            holder.accountType.setText(accountType);
        } else {
            holder.verifyIv.setImageResource(R.drawable.ic_unverifed);
            holder.accountType.setText(accountType);
            holder.verifyAccount.setVisibility(View.VISIBLE);
        }
        // Listeners are replaced on each bind and capture the bound position, so a recycled row
        // reports its new index.
        holder.details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iCallback.onItemClick(position);
            }
        });
        // Set on every row, but a GONE view takes no taps, so iCallback1 fires only for rows shown
        // as unverified.
        holder.verifyAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iCallback1.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public class DmtBeneficiaryViewHolde extends RecyclerView.ViewHolder {
        TextView nameTv, ifscTv, accountNoTv,accountType;
        CardView card_view;
        ImageView verifyIv;
        RelativeLayout verifyAccount;
        LinearLayout details;

        /**
         * Caches the row's views once. verifyAccount and details are the two tap targets wired in
         * onBindViewHolder.
         */
        public DmtBeneficiaryViewHolde(@NonNull View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.nameTv);
            ifscTv = (TextView) itemView.findViewById(R.id.ifscTv);
            accountNoTv = (TextView) itemView.findViewById(R.id.accountNoTv);
            card_view = (CardView) itemView.findViewById(R.id.card_view);
            verifyIv = (ImageView) itemView.findViewById(R.id.verifyIv);
            accountType = (TextView) itemView.findViewById(R.id.accountType);
            verifyAccount=itemView.findViewById(R.id.verifyAccount);
            details=itemView.findViewById(R.id.details);
        }
    }
}
