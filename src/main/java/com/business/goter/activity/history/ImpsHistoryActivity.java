/*
 * Lists the user's IMPS transfers; row delegates to bankTransfer, which this screen and
 * PayoutHistoryActivity both use, so one set of keys fills either model.
 */
package com.business.goter.activity.history;

import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.adapter.ImpsHistoryAdapter;
import com.business.goter.model.ImpsHistoryModel;
import com.business.goter.network.AppGlobalUrl;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** The user's IMPS transfers (imps-history.php). */
public class ImpsHistoryActivity extends HistoryActivity {

    public ImpsHistoryActivity() {
        super(R.layout.activity_imps_history, AppGlobalUrl.imps_history);
    }

    @Override
    public Object row(JSONObject data) throws JSONException {
        return bankTransfer(new ImpsHistoryModel(), data);
    }

    /** A bank transfer's row (IMPS or payout: the same keys). */
    static ImpsHistoryModel bankTransfer(ImpsHistoryModel model, JSONObject data) throws JSONException {
        // Fills the model it is given rather than creating one, so a caller can pass a subclass
        // such as PayoutHistoryModel and get that same instance back. Any of the nine keys missing
        // throws JSONException.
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
        // Rows go to ImpsHistoryAdapter with the application context.
        return new ImpsHistoryAdapter(modelList, getApplicationContext());
    }
}
