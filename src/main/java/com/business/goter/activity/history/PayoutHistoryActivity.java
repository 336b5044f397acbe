package com.business.goter.activity.history;

import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.adapter.PayoutHistoryAdapter;
import com.business.goter.model.PayoutHistoryModel;
import com.business.goter.network.AppGlobalUrl;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** The user's payouts to bank accounts (payout-history.php). */
public class PayoutHistoryActivity extends HistoryActivity {

    public PayoutHistoryActivity() {
        super(R.layout.activity_payout_history, AppGlobalUrl.payout_history);
    }

    @Override
    public Object row(JSONObject data) throws JSONException {
        PayoutHistoryModel model = new PayoutHistoryModel();
        model.setTxnDate(data.getString("txnDate"));
        model.setTxnId(data.getString("txnId"));
        model.setAmount(data.getString("amount"));
        model.setPStatus(data.getString("pStatus"));
        model.setFees(data.getString("fees"));
        model.setBName(data.getString("bName"));
        model.setBNumber(data.getString("bNumber"));
        model.setIfsc(data.getString("ifsc"));
        model.setUtrNo(data.getString("utrNo"));
        return model;
    }

    @Override
    public RecyclerView.Adapter<?> adapter(List<Object> modelList) {
        return new PayoutHistoryAdapter(modelList, getApplicationContext());
    }
}
