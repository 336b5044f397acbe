/*
 * Lists the user's transactions; row and adapter delegate to two static methods, transaction and
 * adapter, that need no instance of this screen. The adapter's click callback looks up the tapped
 * row in the same list ReportList fills and opens DetailsActivity with its txnId.
 */
package com.business.goter.activity.history;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.activity.DetailsActivity;
import com.business.goter.adapter.TransactionHistoryAdapter;
import com.business.goter.interfaces.ICallback;
import com.business.goter.model.TransactionHistoryModel;
import com.business.goter.network.AppGlobalUrl;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** The user's transactions (transaction-history.php); a row opens its receipt in DetailsActivity. */
public class TransactionHistoryActivity extends HistoryActivity {

    public TransactionHistoryActivity() {
        super(R.layout.activity_transaction_history, AppGlobalUrl.transaction_history);
    }

    @Override
    public Object row(JSONObject data) throws JSONException {
        // Delegates to the static parser so the key mapping lives in one place.
        return transaction(data);
    }

    @Override
    public RecyclerView.Adapter<?> adapter(List<Object> modelList) {
        // Passes this activity as the context, which later starts DetailsActivity.
        return adapter(this, modelList);
    }

    public static TransactionHistoryModel transaction(JSONObject data) throws JSONException {
        TransactionHistoryModel model = new TransactionHistoryModel();
        // Twelve keys are read, several capitalised (Operator, Amount, RStatus); any missing one
        // throws JSONException.
        model.setTxnDate(data.getString("txnDate"));
        model.setTxnId(data.getString("txnId"));
        model.setType(data.getString("type"));
        model.setOperator(data.getString("Operator"));
        model.setCircle(data.getString("Circle"));
        model.setNumber(data.getString("Number"));
        model.setAmount(data.getString("Amount"));
        model.setProfit(data.getString("Profit"));
        model.setOptID(data.getString("optID"));
        model.setRStatus(data.getString("RStatus"));
        model.setDetails(data.getString("Details"));
        model.setDisputed(data.getString("Disputed"));
        return model;
    }

    public static RecyclerView.Adapter<?> adapter(final Context context, final List<Object> modelList) {
        return new TransactionHistoryAdapter(modelList, context, new ICallback() {
            @Override
            public void onItemClick(int pos) {
                Intent i = new Intent(context, DetailsActivity.class);
                // pos indexes modelList, the list ReportList refills on each load; the cast holds
                // because this screen's row puts only TransactionHistoryModel objects in it.
                i.putExtra("txnid", ((TransactionHistoryModel) modelList.get(pos)).getTxnId());
                context.startActivity(i);
            }
        });
    }
}
