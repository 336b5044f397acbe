/*
 * Loads a list of bank accounts from the server and shows it in a vertical RecyclerView, with a
 * "no data" view as the fallback. When the view is created, init reads the stored user id, sets up
 * the list and sends one POST request if the device is online. The Volley response handler refills
 * the shared modelList, binds a fresh BankListAdapter to it and then calls checkNoDataCase, which
 * picks whichever of the list or the empty-state view should be visible.
 */
package com.business.goter.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.adapter.BankListAdapter;
import com.business.goter.databinding.FragmentBankDetailsBinding;
import com.business.goter.interfaces.ICallback;
import com.business.goter.model.BankListModel;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class BankDetailsFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private FragmentBankDetailsBinding binding;
    /**
     * Shared state: the response handler fills this list, the adapter is built on this same
     * instance, the click callback indexes into it and checkNoDataCase reads its size.
     */
    List<BankListModel> modelList = new ArrayList<>();
    private BankListAdapter adapter;
    private ICallback iCallback;
    private View  rootView;
    private ProgressDialog progressDialog;
    private NetworkConnectionCheck networkConnectionCheck;
    private PrefrenceManager prefrenceManager;
    private String user_id;
    private String mParam1;
    private String mParam2;

    public BankDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment BankDetailsFragment.
     */
    public static BankDetailsFragment newInstance(String param1, String param2) {
        // The two strings go into the arguments Bundle so that the fragment manager can rebuild
        // them after recreation; onCreate reads them back into mParam1 and mParam2.
        BankDetailsFragment fragment = new BankDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was built with the bare constructor instead of
        // newInstance, so both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned root view to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bank_details, container, false);
        rootView = binding.getRoot();
        init();
        return rootView;
    }

    private void init() {
        progressDialog = new ProgressDialog(getContext());
        networkConnectionCheck = new NetworkConnectionCheck(getContext());
        // requireContext throws IllegalStateException if the fragment is not attached, whereas the
        // getContext calls just above would return null.
        prefrenceManager = new PrefrenceManager(requireContext());
        user_id = prefrenceManager.fetchUserId();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);

        iCallback = new ICallback() {
            @Override
            public void onItemClick(int pos) {
                String accountHolderName = modelList.get(pos).getAccountName();
            }
        };

        // The request is sent only when online; offline, the list and the no-data view keep
        // whatever visibility the layout gives them.
        if (networkConnectionCheck.isConnected()) {
            bank_list_networkCall();
        }

    }

    private void bank_list_networkCall() {

        binding.myprogressbar.setVisibility(View.VISIBLE);
        // The map is left empty, so the POST body is the JSON object {}.
        final Map<String, String> params = new HashMap<>();
        Log.e("banklist--", "" + new JSONObject(params));
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, AppGlobalUrl.banklist, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    final JSONObject commission_res = new JSONObject(String.valueOf(response));
                    binding.myprogressbar.setVisibility(View.GONE);
                // Clearing first means a repeated response replaces the rows instead of appending
                // duplicates.
                modelList.clear();
                    Log.d("TAG", "banklist_response: " + response);

                    // optString returns an empty string when Status is absent, so a missing Status
                    // goes to the else branch, just as "0" would.
                    if (commission_res.optString("Status").equalsIgnoreCase("1")) {

                        JSONArray earningArray = commission_res.getJSONArray("data");
                        for (int i = 0; i < earningArray.length(); i++) {

                            JSONObject jsonObject = earningArray.getJSONObject(i);

                             BankListModel model= new BankListModel();

                             // getString throws if any of these six keys is missing; the catch
                             // below only prints the trace, so the loop stops, the rows added so
                             // far stay in modelList and no adapter is bound.
                             String bank_name= jsonObject.getString("bankName");
                             String accountname= jsonObject.getString("accountName");
                             String account= jsonObject.getString("accountNumber");
                             String ifsc= jsonObject.getString("ifscCode");
                             String branch= jsonObject.getString("branchName");
                             String type= jsonObject.getString("type");

                             model.setBankName(bank_name);
                             model.setAccountName(accountname);
                             model.setAccountNumber(account);
                             model.setIfscCode(ifsc);
                             model.setBranchName(branch);
                             model.setType(type);

                            modelList.add(model);
                        }

                        // A new adapter is created on every successful response, but it wraps the
                        // same modelList instance, so the click callback and the adapter see the
                        // same rows.
                        adapter = new BankListAdapter(modelList,getContext(),iCallback);
                        binding.recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                        checkNoDataCase();
                    } else {

                        // Called before the toast so that the empty-state view shows even when the
                        // server returns no message.
                        checkNoDataCase();
                        Utility.customeToastRedBottom(commission_res.optString("Message"), getContext());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP error only the spinner is hidden; modelList and both views
                // keep their previous state.
                binding.myprogressbar.setVisibility(View.GONE);
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // The zero initial timeout goes into DefaultRetryPolicy together with Volley's default
        // retry count and backoff multiplier.
        int socketTimeout = 0;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjReq.setRetryPolicy(policy);
        VolleySingleton.getInstance(getContext()).addToRequestQueue(jsonObjReq);
    }

    /**
     * Visibility follows the list size alone: with 0 rows tvNoData is shown and the RecyclerView
     * hidden; with 1 or more rows it is the other way round.
     */
    public void checkNoDataCase() {
        if (modelList.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
    }
}
