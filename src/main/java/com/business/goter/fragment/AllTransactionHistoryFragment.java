/*
 * Fills the history tab by handing the work to ReportList, giving it the layout root, the
 * transaction_history endpoint and the fragment itself as its Rows callback. As Rows, row turns
 * one JSON object into a list item and adapter builds the adapter for a list of them. Both are
 * delegated to static helpers on TransactionHistoryActivity.
 */
package com.business.goter.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.activity.history.ReportList;
import com.business.goter.activity.history.TransactionHistoryActivity;
import com.business.goter.databinding.FragmentAllTransactionHistoryBinding;
import com.business.goter.network.AppGlobalUrl;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** The history tab: all the user's transactions, as TransactionHistoryActivity lists them. */
public class AllTransactionHistoryFragment extends Fragment implements ReportList.Rows {

    private ReportList reportList;

    public AllTransactionHistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentAllTransactionHistoryBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_all_transaction_history, container, false);
        // reportList must exist before onRefresh runs, and onRefresh is called straight away so
        // the list starts loading as soon as the view is created.
        reportList = new ReportList(binding.getRoot(), AppGlobalUrl.transaction_history, this);
        onRefresh();
        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        // Each refresh repeats the same load call with the same arguments as the first one.
        reportList.load("", "", "");
    }

    @Override
    public Object row(JSONObject data) throws JSONException {
        return TransactionHistoryActivity.transaction(data);
    }

    @Override
    public RecyclerView.Adapter<?> adapter(List<Object> modelList) {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        return TransactionHistoryActivity.adapter(requireActivity(), modelList);
    }
}
