/*
 * Lists payments into the user's wallet by giving HistoryActivity its layout and endpoint and
 * turning each row into a PaymentHistoryModel for PaymentHistoryAdapter.
 */
package com.business.goter.activity.history;

import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.adapter.PaymentHistoryAdapter;
import com.business.goter.model.PaymentHistoryModel;
import com.business.goter.network.AppGlobalUrl;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** The payments made in to the user's wallet (payment-history.php). */
public class PaymentHistoryActivity extends HistoryActivity {

    public PaymentHistoryActivity() {
        super(R.layout.activity_payment_history, AppGlobalUrl.payment_history);
    }

    @Override
    public Object row(JSONObject data) throws JSONException {
        // All six values are read with getString; a missing key throws JSONException, ending the
        // row loop in ReportList with the rows before it kept.
        PaymentHistoryModel model = new PaymentHistoryModel();
        model.setTxnDate(data.getString("txnDate"));
        model.setTxnId(data.getString("txnId"));
        model.setAmount(data.getString("amount"));
        model.setDetails(data.getString("details"));
        model.setPStatus(data.getString("pStatus"));
        model.setPmode(data.getString("pmode"));
        return model;
    }

    @Override
    public RecyclerView.Adapter<?> adapter(List<Object> modelList) {
        // Each load gets a new PaymentHistoryAdapter over the same list.
        return new PaymentHistoryAdapter(modelList, getApplicationContext());
    }
}
