/*
 * Shared by the wallet ledger screens: subclasses pass only a layout and endpoint, and this class
 * maps each row to a BalanceHistoryModel for BalanceHistoryAdapter.
 */
package com.business.goter.activity.history;

import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.adapter.BalanceHistoryAdapter;
import com.business.goter.model.BalanceHistoryModel;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** A report of wallet ledger entries, each with its opening and closing balance. */
public abstract class LedgerActivity extends HistoryActivity {

    protected LedgerActivity(int layout, String url) {
        super(layout, url);
    }

    @Override
    public Object row(JSONObject data) throws JSONException {
        // Seven string keys are read; a missing one throws JSONException and ReportList keeps the
        // rows before it.
        BalanceHistoryModel historyModel = new BalanceHistoryModel();
        historyModel.setTxnDate(data.getString("txnDate"));
        historyModel.setTxnId(data.getString("txnId"));
        historyModel.setType(data.getString("type"));
        // This key is capitalised, "Amount", unlike the lower-case keys around it.
        historyModel.setAmount(data.getString("Amount"));
        historyModel.setOpenBal(data.getString("openBal"));
        historyModel.setCloseBal(data.getString("closeBal"));
        historyModel.setDetails(data.getString("details"));
        return historyModel;
    }

    @Override
    public RecyclerView.Adapter<?> adapter(List<Object> modelList) {
        return new BalanceHistoryAdapter(modelList, getApplicationContext());
    }
}
