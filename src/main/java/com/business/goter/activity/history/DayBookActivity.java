/*
 * Shows the day book, one row per operator with its commission, by giving HistoryActivity its
 * layout and endpoint and building DaybookModel rows for DaybookAdapter.
 */
package com.business.goter.activity.history;

import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.adapter.DaybookAdapter;
import com.business.goter.model.DaybookModel;
import com.business.goter.network.AppGlobalUrl;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** The day book: the business done per operator in the date range (daybook.php). */
public class DayBookActivity extends HistoryActivity {

    public DayBookActivity() {
        super(R.layout.activity_daybook, AppGlobalUrl.daybook);
    }

    @Override
    public Object row(JSONObject data) throws JSONException {
        // Only operatorName and commission are read, so other keys in a row are ignored, while a
        // missing one of these two throws JSONException.
        DaybookModel model = new DaybookModel();
        model.setOperatorName(data.getString("operatorName"));
        model.setCommission(data.getString("commission"));
        return model;
    }

    @Override
    public RecyclerView.Adapter<?> adapter(List<Object> modelList) {
        return new DaybookAdapter(modelList, getApplicationContext());
    }
}
