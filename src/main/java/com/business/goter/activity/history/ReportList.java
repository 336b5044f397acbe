/*
 * Drives one report list: the owning screen calls load with a date range and transaction id, the
 * request goes through VolleySingleton's queue, and the response callback rebuilds modelList
 * through Rows.row and hands it to a new adapter from Rows.adapter. modelList is owned here and
 * reused across loads, so every adapter sees the same list object. The swipe spinner runs from the
 * start of a load until its answer or error.
 */
package com.business.goter.activity.history;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The list of a report screen (views recycler_view, tvNoData, swipe_container): posts
 * {"userId","txnId","fromDate","toDate"} to the report's endpoint and shows the rows of "data" when
 * "Status" is "1", else the Message as a toast; the no-data text shows whenever the list is empty.
 */
public class ReportList {

    /** What a screen makes of its report's rows; a swipe calls its onRefresh. */
    public interface Rows extends SwipeRefreshLayout.OnRefreshListener {
        /**
         * Called once per element of "data", in order; a JSONException stops the remaining rows of
         * that response.
         */
        Object row(JSONObject data) throws JSONException;

        /**
         * Called on every response, even when parsing stopped early, with modelList itself rather
         * than a copy.
         */
        RecyclerView.Adapter<?> adapter(List<Object> modelList);
    }

    private final Context context;
    private final String url;
    private final Rows rows;
    /**
     * Read once at construction, so every request from this list sends that same id.
     */
    private final String user_id;
    private final NetworkConnectionCheck networkConnectionCheck;
    private final RecyclerView recyclerView;
    private final View tvNoData;
    private final SwipeRefreshLayout swipeContainer;
    /**
     * Cleared at the start of each response and refilled, so rows never accumulate across loads; a
     * Volley error leaves it untouched.
     */
    private final List<Object> modelList = new ArrayList<>();

    public ReportList(View root, String url, Rows rows) {
        context = root.getContext();
        this.url = url;
        this.rows = rows;
        user_id = new PrefrenceManager(context).fetchUserId();
        networkConnectionCheck = new NetworkConnectionCheck(context);
        recyclerView = root.findViewById(R.id.recycler_view);
        tvNoData = root.findViewById(R.id.tvNoData);
        swipeContainer = root.findViewById(R.id.swipe_container);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        // The screen itself is the refresh listener, so a swipe runs its onRefresh, which in
        // HistoryActivity resets the dates and calls load.
        swipeContainer.setOnRefreshListener(rows);
        swipeContainer.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);
    }

    /** Dates "yyyy-MM-dd" ("" for no bound); txnId "" lists the range. */
    public void load(String fromDate, String toDate, String txnId) {
        // Offline, the spinner stops and nothing is sent, so the list and no-data view keep their
        // previous state.
        if (!networkConnectionCheck.isConnected()) {
            swipeContainer.setRefreshing(false);
            return;
        }
        swipeContainer.setRefreshing(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", user_id);
        params.put("txnId", txnId);
        params.put("fromDate", fromDate);
        params.put("toDate", toDate);
        Log.e("report--", url + " " + new JSONObject(params));
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(url, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // an answer that comes after its screen or tab was left is dropped
                        if (!recyclerView.isAttachedToWindow()) return;
                        swipeContainer.setRefreshing(false);
                        // Cleared before parsing, so a Status other than "1" empties the list and
                        // the no-data text appears.
                        modelList.clear();
                        try {
                            // optString gives "" for a missing Status, which takes the else branch
                            // and toasts the Message, itself "" if missing.
                            if (response.optString("Status").equalsIgnoreCase("1")) {
                                JSONArray jsonArray = response.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // Rows are added as they parse, so if the third element
                                    // throws, the first two are still shown.
                                    modelList.add(rows.row(jsonArray.getJSONObject(i)));
                                }
                            } else {
                                Utility.customeToastRedBottom(response.optString("Message"), context);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // A fresh adapter is set even when nothing parsed, so the list view always
                        // reflects modelList.
                        recyclerView.setAdapter(rows.adapter(modelList));
                        checkNoDataCase();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP error the previous rows stay, since modelList is not
                // cleared here.
                swipeContainer.setRefreshing(false);
                checkNoDataCase();
            }
        }) {
            @Override
            public String getBodyContentType() {
                // Declares the body as JSON because the params travel as one JSON object, not as
                // form fields.
                return "application/json; charset=utf-8";
            }
        };
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(context).addToRequestQueue(jsonObjReq);
    }

    private void checkNoDataCase() {
        // Exactly one of the list and the no-data text is visible: an empty list shows tvNoData,
        // otherwise the list.
        recyclerView.setVisibility(modelList.isEmpty() ? View.GONE : View.VISIBLE);
        tvNoData.setVisibility(modelList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
