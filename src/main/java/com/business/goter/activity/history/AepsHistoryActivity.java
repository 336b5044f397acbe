/*
 * Lists the user's AEPS transactions: it hands HistoryActivity its layout and endpoint, turns each
 * JSON row into an AepsHistoryModel, and gives the filled list to AepsHistoryAdapter.
 */
package com.business.goter.activity.history;

import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.adapter.AepsHistoryAdapter;
import com.business.goter.model.AepsHistoryModel;
import com.business.goter.network.AppGlobalUrl;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** The user's AEPS transactions (aeps-history.php). */
public class AepsHistoryActivity extends HistoryActivity {

    public AepsHistoryActivity() {
        super(R.layout.activity_aeps_history, AppGlobalUrl.aeps_history);
    }

    @Override
    public Object row(JSONObject data) throws JSONException {
        // Every field is read with getString, so a row missing any of the ten keys throws
        // JSONException and ReportList stops adding rows at that point.
        AepsHistoryModel model = new AepsHistoryModel();
        model.setTxnDate(data.getString("txnDate"));
        model.setTxnId(data.getString("txnId"));
        model.setType(data.getString("type"));
        model.setAmount(data.getString("amount"));
        model.setAadhar(data.getString("aadhar"));
        model.setMessage(data.getString("message"));
        model.setMobileNumber(data.getString("mobileNumber"));
        model.setProfit(data.getString("profit"));
        model.setTxnStatus(data.getString("txnStatus"));
        model.setUtrNo(data.getString("utrNo"));
        return model;
    }

    @Override
    public RecyclerView.Adapter<?> adapter(List<Object> modelList) {
        // The application context, not this activity, goes to the adapter.
        return new AepsHistoryAdapter(modelList, getApplicationContext());
    }
}
