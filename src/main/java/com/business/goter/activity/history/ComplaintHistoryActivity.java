/*
 * Lists the user's complaints by giving HistoryActivity its layout and endpoint and mapping each
 * JSON row to a ComplaintHistoryModel shown through ComplaintHistoryAdapter.
 */
package com.business.goter.activity.history;

import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.adapter.ComplaintHistoryAdapter;
import com.business.goter.model.ComplaintHistoryModel;
import com.business.goter.network.AppGlobalUrl;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** The user's complaints and their replies (complaint-history.php). */
public class ComplaintHistoryActivity extends HistoryActivity {

    public ComplaintHistoryActivity() {
        super(R.layout.activity_complaint_history, AppGlobalUrl.complaint_history);
    }

    @Override
    public Object row(JSONObject data) throws JSONException {
        // Reads five string keys; a missing key throws JSONException, which ReportList catches,
        // keeping only the rows read before it.
        ComplaintHistoryModel model = new ComplaintHistoryModel();
        model.setTxnDate(data.getString("txnDate"));
        model.setTxnId(data.getString("txnId"));
        model.setType(data.getString("type"));
        model.setSubject(data.getString("subject"));
        model.setReply(data.getString("reply"));
        return model;
    }

    @Override
    public RecyclerView.Adapter<?> adapter(List<Object> modelList) {
        // A new adapter is built on every load over the list ReportList refills.
        return new ComplaintHistoryAdapter(modelList, getApplicationContext());
    }
}
