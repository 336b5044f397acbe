/*
 * Commission history screen. The parent HistoryActivity gets the layout and endpoint from the
 * constructor; this subclass only turns each JSON row into a CommissionModel and wraps the rows in
 * a CommissionAdapter.
 */
package com.business.goter.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.activity.history.HistoryActivity;
import com.business.goter.adapter.CommissionAdapter;
import com.business.goter.model.CommissionModel;
import com.business.goter.network.AppGlobalUrl;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** The commission earned per operator in the date range (commission.php). */
public class CommissionActivity extends HistoryActivity {

    public CommissionActivity() {
        super(R.layout.activity_commission, AppGlobalUrl.commission);
    }

    /**
     * getString throws JSONException when operatorName or commission is missing; the exception is
     * declared and left to the caller.
     */
    @Override
    public Object row(JSONObject data) throws JSONException {
        CommissionModel model = new CommissionModel();
        model.setOperatorName(data.getString("operatorName"));
        model.setCommission(data.getString("commission"));
        return model;
    }

    @Override
    public RecyclerView.Adapter<?> adapter(List<Object> modelList) {
        return new CommissionAdapter(modelList, getApplicationContext());
    }
}
