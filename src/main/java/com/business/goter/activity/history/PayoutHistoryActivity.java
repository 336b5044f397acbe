/*
 * Lists payouts to bank accounts; it reuses ImpsHistoryActivity.bankTransfer because payout rows
 * carry the same keys as IMPS rows.
 */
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
        // PayoutHistoryModel is accepted where an ImpsHistoryModel is expected, so it extends that
        // type; bankTransfer fills and returns this new instance.
        return ImpsHistoryActivity.bankTransfer(new PayoutHistoryModel(), data);
    }

    @Override
    public RecyclerView.Adapter<?> adapter(List<Object> modelList) {
        return new PayoutHistoryAdapter(modelList, getApplicationContext());
    }
}
