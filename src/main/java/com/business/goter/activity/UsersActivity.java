/*
 * Shows the logged-in user's list of users from a JSON endpoint, lets the caller search it by
 * mobile number, and starts main or DMT balance transfers to a chosen user. init wires the clicks,
 * the swipe listener and the row callback, then posts the first load. Both the full load and the
 * search refill the shared modelList and build a fresh UsersListAdapter over it. A row tap goes
 * through iCallback to showDialog, then transfer_dilog collects amount and mpin,
 * transfer_NetworkCall posts them, and success_fail_dilog reports the result and, on success only,
 * reloads the list. The swipe spinner tracks list requests, while a ProgressDialog covers
 * transfers.
 */
package com.business.goter.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.adapter.UsersListAdapter;
import com.business.goter.databinding.ActivityUserListBinding;
import com.business.goter.interfaces.ICallback;
import com.business.goter.interfaces.IcallBack2;
import com.business.goter.model.UserListModel;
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

/**
 * Acts as its own click listener for the back, search and add views, and as the swipe refresh
 * listener, so onClick and onRefresh below receive those events.
 */
public class UsersActivity extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private ActivityUserListBinding binding;
    private PrefrenceManager prefrenceManager;
    /**
     * user_id is read once from preferences in init and sent as "userId" in every request; amount
     * is overwritten on each submit from the transfer dialog.
     */
    private String user_id, amount;
    private String mobile;
    private String mpin;
    private NetworkConnectionCheck networkConnectionCheck;

    /**
     * The same list instance is handed to every adapter and read by position in iCallback, so
     * loads clear and refill it rather than replace it.
     */
    List<UserListModel> modelList = new ArrayList<>();
    private UsersListAdapter adapter;
    private ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must exist before init runs, because init reads its views.
        binding = DataBindingUtil.setContentView(UsersActivity.this, R.layout.activity_user_list);
        init();
    }

    public void init() {
        Utility.statusBarColor(UsersActivity.this);
        progressDialog = new ProgressDialog(UsersActivity.this);

        networkConnectionCheck = new NetworkConnectionCheck(UsersActivity.this);
        //session maintaining
        prefrenceManager = new PrefrenceManager(UsersActivity.this);
        // Read only here, so a session change while this screen is open is not seen until it is
        // recreated.
        user_id = prefrenceManager.fetchUserId();
        //session end

        binding.backIv.setOnClickListener(this);
        binding.btnSerachIv.setOnClickListener(this);
        binding.addbenIv.setOnClickListener(this);


        //layout manager
        LinearLayoutManager manager = new LinearLayoutManager(UsersActivity.this);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setHasFixedSize(true);

        // Assigned before the posted load can run, because onResponse passes iCallback into each
        // new adapter.
        iCallback = new ICallback() {
            @Override
            public void onItemClick(int pos) {
                // pos indexes modelList directly, so tapping position 0 reads the first row of the
                // most recent list or search response.
                String usersPhno = modelList.get(pos).getUsersPhno();
                String userName = modelList.get(pos).getUserName();
                String userBal = modelList.get(pos).getUserBal();
                String userGbal = modelList.get(pos).getUserGbal();
                //show the action dialog for the clicked user
                showDialog(usersPhno, userName, userBal, userGbal);
            }
        };

        //swipe begin
        binding.swipeContainer.setOnRefreshListener(UsersActivity.this);
        binding.swipeContainer.setColorSchemeResources(
                R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);
        // Posting defers the first load until the view is attached, so the refresh spinner shows
        // on screen. Nothing is requested when offline, and the spinner stops.
        binding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeContainer.setRefreshing(true);
                if (networkConnectionCheck.isConnected()) {
                    userslist_networkCall();
                } else {
                    binding.swipeContainer.setRefreshing(false);
                }
            }
        });
    }

    //implementing click listeners here
    @Override
    public void onClick(View view) {
        // Only the three views registered in init reach this switch; any other id falls through
        // with no action.
        switch (view.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.addbenIv:
                startActivity(new Intent(getApplicationContext(), AddUserActivity.class));
                break;
            // The search text is trimmed first, so an input of "  98 " is sent as "98".
            case R.id.btn_serach_iv:
                usersearch_networkCall(binding.searchEdtText.getText().toString().trim());
                break;
        }
    }

    private void userslist_networkCall() {
        // Set here too because a reload from the success dialog does not go through the swipe
        // gesture.
        binding.swipeContainer.setRefreshing(true);

        Map<String, String> params = new HashMap<String, String>();

        params.put("userId", user_id);

        Log.e("userslist--", new JSONObject(params) + "");

        // With a non-null JSON body, Volley's JsonObjectRequest sends it as a POST to the list
        // endpoint.
        JsonObjectRequest request = new JsonObjectRequest(AppGlobalUrl.userlist, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                binding.swipeContainer.setRefreshing(false);
                try {
                    // The list is cleared before the status check, so a failed status still leaves
                    // modelList empty for checkNoDataCase.
                    JSONObject obj = new JSONObject(String.valueOf(response));
                    modelList.clear();

                    Log.d("TAG", "userlist_response: " + response);

                    // optString yields an empty string when "Status" is absent, so a missing key
                    // takes the failure branch; this endpoint uses a capital S, unlike the
                    // transfer reply.
                    if (obj.optString("Status").equalsIgnoreCase("1")) {

                        JSONArray dataArray = obj.getJSONArray("data");

                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject dataobj = dataArray.getJSONObject(i);
                            UserListModel model = new UserListModel();

                            // getString throws if any of the five keys is missing, which jumps to
                            // the catch below, so the adapter and the no-data views are not
                            // updated for that response.
                            String usersPhno = dataobj.getString("usermobile");
                            String useremail = dataobj.getString("useremail");
                            String userName = dataobj.getString("username");
                            String userBal = dataobj.getString("userbal");
                            String userGbal = dataobj.getString("userdbal");

                            model.setUsersPhno(usersPhno);
                            model.setUseremail(useremail);
                            model.setUserName(userName);
                            model.setUserBal(userBal);
                            model.setUserGbal(userGbal);

                            modelList.add(model);
                        }
                        //WE WILL SET OUR ADAPTER HERE
                        adapter = new UsersListAdapter(modelList, getApplicationContext(), iCallback, iCallback1);
                        binding.recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                        // Decides list versus no-data view from modelList's size after the refill;
                        // an empty "data" array shows the no-data text.
                        checkNoDataCase();
                    } else {
                        checkNoDataCase();
                        Utility.customeToastRedBottom(obj.optString("Message"), getApplicationContext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error only stops the spinner; the list shown and the visibility of its
                // views stay as they were.
                binding.swipeContainer.setRefreshing(false);
            }
        }) {

            // Declares the body as UTF-8 JSON to match the JSONObject params.
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

        };
        // Volley's DefaultRetryPolicy arguments are an initial timeout of 0 ms, at most 1 retry
        // and a backoff multiplier of 1, set before the request is added to the queue.
        request.setRetryPolicy(new DefaultRetryPolicy(
                0,
                1,
                1));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    /**
     * Switches between the list and the no-data text by size: size 0 hides the recycler and shows
     * tvNoData, and any positive size does the reverse.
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

    /**
     * iCallback handles row taps; both callbacks are passed to every UsersListAdapter built in the
     * responses.
     */
    private ICallback iCallback;
    private IcallBack2 iCallback1;

    private void showDialog(final String userphone, final String name, final String userbal, final String userdbal) {
        // The index of each entry is the "which" value below: 0 is main balance, 1 is DMT balance.
        final String[] Names = {"Main Balance Transfer", "DMT Balance Transfer"};
        AlertDialog.Builder builder = new AlertDialog.Builder(UsersActivity.this);

        builder.setTitle("Select Action");
        builder.setItems(Names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        //this code is used for main balance transfer call
                        transfer_dilog(userphone, name, userbal, userdbal, "mbal");
                        break;
                    case 1:
                        //this code is used for DMT balance transfer call
                        if (networkConnectionCheck.isConnected()) {
                            transfer_dilog(userphone, name, userbal, userdbal, "dbal");
                        }
                        break;
                }
            }
        });
        builder.show();
    }

    /**
     * Posts to the same endpoint as userslist_networkCall with the typed number added, and handles
     * the reply the same way, refilling the shared list.
     */
    private void usersearch_networkCall(String numb) {
        binding.swipeContainer.setRefreshing(true);

        Map<String, String> params = new HashMap<String, String>();

        params.put("userId", user_id);
        // "usermo" carries the trimmed search text, which may be empty if nothing was typed.
        params.put("usermo", numb);

        Log.e("userslist--", new JSONObject(params) + "");

        JsonObjectRequest request = new JsonObjectRequest(AppGlobalUrl.userlist, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                binding.swipeContainer.setRefreshing(false);
                try {
                    JSONObject obj = new JSONObject(String.valueOf(response));
                    modelList.clear();

                    Log.d("TAG", "userlist_response: " + response);

                    // Same "Status" test as the full load: a missing or non-"1" status empties the
                    // list, shows the no-data view and toasts "Message".
                    if (obj.optString("Status").equalsIgnoreCase("1")) {

                        JSONArray dataArray = obj.getJSONArray("data");

                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject dataobj = dataArray.getJSONObject(i);
                            UserListModel model = new UserListModel();

                            String usersPhno = dataobj.getString("usermobile");
                            String useremail = dataobj.getString("useremail");
                            String userName = dataobj.getString("username");
                            String userBal = dataobj.getString("userbal");
                            String userGbal = dataobj.getString("userdbal");
                            model.setUsersPhno(usersPhno);
                            model.setUseremail(useremail);
                            model.setUserName(userName);
                            model.setUserBal(userBal);
                            model.setUserGbal(userGbal);

                            modelList.add(model);
                        }
                        //WE WILL SET OUR ADAPTER HERE
                        adapter = new UsersListAdapter(modelList, getApplicationContext(), iCallback, iCallback1);
                        binding.recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                        checkNoDataCase();
                    } else {
                        checkNoDataCase();
                        Utility.customeToastRedBottom(obj.optString("Message"), getApplicationContext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                binding.swipeContainer.setRefreshing(false);
            }
        }) {

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

        };
        request.setRetryPolicy(new DefaultRetryPolicy(
                0,
                1,
                1));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    /**
     * Builds the amount and MPIN dialog for one user, showing the balance that matches baltype,
     * and on a valid submit hands the values to transfer_NetworkCall.
     */
    public void transfer_dilog(final String userphone, final String name, String userbal, String userdbal, final String baltype) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(UsersActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.transfer_dilogs, null);
        final EditText amountEt = dialogLayout.findViewById(R.id.amountEt);
        final EditText mpinEt = dialogLayout.findViewById(R.id.mpinEt);
        TextView nameTv = dialogLayout.findViewById(R.id.nameTv);
        TextView typeTv = dialogLayout.findViewById(R.id.typeTv);
        TextView balTv = dialogLayout.findViewById(R.id.BalTv);
        TextView userphoneTv = dialogLayout.findViewById(R.id.userphoneTv);
        TextView btnSubmit = dialogLayout.findViewById(R.id.btnsubmit);


        // For example, "dbal" labels the dialog "DMT Balance" and shows userdbal; "mbal" or any
        // other value shows "Main Balance" with userbal.
        if (baltype.equals("dbal")) {
            typeTv.setText("DMT Balance");
            balTv.setText(userdbal);
        } else {
            typeTv.setText("Main Balance");
            balTv.setText(userbal);
        }
        nameTv.setText(name);
        userphoneTv.setText(userphone);

        builder.setView(dialogLayout);
        final androidx.appcompat.app.AlertDialog dialog = builder.create();
        // Sets the window animation on the created dialog before show, so it applies to this
        // dialog.
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
        // The dialog closes only through the submit button's path or the back key, not by touching
        // outside.
        dialog.setCanceledOnTouchOutside(false);


        btnSubmit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Stored in the activity fields, then passed as arguments to the network call.
                amount = amountEt.getText().toString().trim();
                mpin = mpinEt.getText().toString().trim();
                Log.d("TAG", "amount: " + amount);

                // Checks run in order: when both fields are blank, only the amount error is shown.
                if (amount.equals("")) {
                    amountEt.requestFocus();
                    amountEt.setError("Amount should not be blank");
                } else if (mpin.equals("")) {
                    mpinEt.requestFocus();
                    mpinEt.setError("Mpin should not be blank");
                } else {
                    // When offline, no request is sent, but the dialog is still cancelled below.
                    if (networkConnectionCheck.isConnected()) {
                        Utility.closeKeyboard(UsersActivity.this, v);
                        transfer_NetworkCall(amount, userphone, mpin, baltype);

                    }
                    // keep the dialog open while a validation error is shown
                    dialog.cancel();
                }
            }
        });

        dialog.show();

    }

    /**
     * Posts one transfer request and shows a blocking progress dialog until a reply or error
     * arrives.
     */
    private void transfer_NetworkCall(String amount, String userphone, String mpin, String baltype) {
        progressDialog.setMessage("please wait...");
        progressDialog.show();

        Map<String, String> params = new HashMap<String, String>();

        params.put("userId", user_id);
        params.put("amount", amount);
        params.put("Mobile", userphone);
        params.put("Mpin", mpin);
        // baltype is "mbal" or "dbal", as chosen in showDialog.
        params.put("type", baltype);

        // the mpin is left out of the log
        Map<String, String> logParams = new HashMap<String, String>(params);
        logParams.remove("Mpin");
        Log.e("transfer--", new JSONObject(logParams) + "");


        JsonObjectRequest request = new JsonObjectRequest(AppGlobalUrl.baltransfer, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject obj = new JSONObject(String.valueOf(response));
                    // Dismissed only after the reply text parses; a parse failure goes to the
                    // catch and leaves the progress dialog showing.
                    progressDialog.dismiss();

                    Log.d("TAG", "transfer_response: " + response);

                    // This reply uses a lowercase "status"; both branches show the result dialog,
                    // but the success branch's getString throws into the catch if "resText" is
                    // absent.
                    if (obj.optString("status").equalsIgnoreCase("SUCCESS")) {

                        String status = obj.getString("status");
                        String res_txt = obj.getString("resText");

                        success_fail_dilog(res_txt, status);

                    } else {
                        success_fail_dilog(obj.optString("resText"), obj.optString("status"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any Volley error, including a timeout, dismisses the progress dialog and shows a
                // generic toast.
                progressDialog.dismiss();
                Utility.customeToastRedBottom("Something went wrong", getApplicationContext());
            }
        }) {

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

        };
        request.setRetryPolicy(new DefaultRetryPolicy(
                0,
                1,
                1));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);

    }

    /**
     * Shows the success or failure icon by comparing staus with "SUCCESS" case-insensitively, with
     * res_txt as the message.
     */
    public void success_fail_dilog(String res_txt, String staus) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(UsersActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.recharge_success_fail_dialogs, null);
        final ImageView suces_iv = dialogLayout.findViewById(R.id.sucess_iv);
        final ImageView fail_iv = dialogLayout.findViewById(R.id.failure_iv);
        final TextView msg_tv = dialogLayout.findViewById(R.id.remarks_tv);
        final Button sucess_btn = dialogLayout.findViewById(R.id.back_btn);

        // "success" or "Success" also count as success; any other value, including an empty
        // string, shows the failure icon.
        if (staus.equalsIgnoreCase("SUCCESS")) {
            suces_iv.setVisibility(View.VISIBLE);
            fail_iv.setVisibility(View.GONE);
        } else {
            fail_iv.setVisibility(View.VISIBLE);
            suces_iv.setVisibility(View.GONE);
        }
        msg_tv.setText(res_txt);

        builder.setView(dialogLayout);
        final androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
        dialog.setCanceledOnTouchOutside(false);

        // The back button is the only way out besides the back key, since touches outside are
        // ignored.
        sucess_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                dialog.cancel();
                //reload the user list after a successful transfer
                if (staus.equalsIgnoreCase("SUCCESS")) {
                    // Only a successful transfer refreshes the list, so displayed balances can
                    // change; after a failure the list stays as it was.
                    userslist_networkCall();
                }
            }
        });
        dialog.show();
    }

    @Override
    protected void onResume() {
        // Adds nothing to the superclass, so returning to this screen, for instance from
        // AddUserActivity, does not reload the list; only a swipe or a successful transfer does.
        super.onResume();
    }

    /**
     * Called by SwipeRefreshLayout after a pull; userslist_networkCall turns the spinner off again
     * when a reply or error arrives.
     */
    @Override
    public void onRefresh() {
        // An offline refresh sends nothing and stops the spinner.
        if (networkConnectionCheck.isConnected()) {
            userslist_networkCall();
        } else {
            binding.swipeContainer.setRefreshing(false);
        }
    }
}
