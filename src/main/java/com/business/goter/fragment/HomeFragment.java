/*
 * Runs the home dashboard: a grid of tappable tiles, a wallet balance line and a news banner. init
 * registers this fragment as the single click listener for every tile, and onClick maps the
 * clicked view id to the screen to open. Some tiles pass extras that tell the shared bill-payment
 * screen which service to use. When the device is online, init also fires two independent POST
 * requests. The balance request either fills in the balance and shows or hides the dist section,
 * or sends the user back to login. The site-data request decides whether the banner is shown and,
 * if it is, chains a second request for the banner text.
 */
package com.business.goter.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.activity.AddFundsActivity;
import com.business.goter.activity.AddUserActivity;
import com.business.goter.activity.AepsPaymentActivity;
import com.business.goter.activity.BillPaymentActivity;
import com.business.goter.activity.CommissionActivity;
import com.business.goter.activity.DMT.DmtActivity;
import com.business.goter.activity.DthRechargeActivity;
import com.business.goter.activity.EarningActivity;
import com.business.goter.activity.GoogleActivity;
import com.business.goter.activity.LicActivity;
import com.business.goter.activity.LoginActivity;
import com.business.goter.activity.RechargeActivity;
import com.business.goter.activity.UsersActivity;
import com.business.goter.activity.btReportActivity;
import com.business.goter.activity.history.AepsBalanceActivity;
import com.business.goter.activity.history.AepsHistoryActivity;
import com.business.goter.activity.history.DayBookActivity;
import com.business.goter.activity.history.PaymentHistoryActivity;
import com.business.goter.activity.history.TransactionHistoryActivity;
import com.business.goter.databinding.FragmentHomeBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements View.OnClickListener so that one onClick method can route every tile through a switch
 * on the view id.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * A single field that is reassigned in every onClick branch; each branch builds a new Intent
     * before using it.
     */
    private Intent intent;
    private View rootView;
    private FragmentHomeBinding binding;
    private String user_id;
    private PrefrenceManager prefrenceManager;
    private NetworkConnectionCheck networkConnectionCheck;
    private ProgressDialog progressDialog;
    private String mParam1;
    private String mParam2;

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HomeFragment.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * mParam1 and mParam2 stay null when the fragment was created without arguments, for example
     * through the bare constructor.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The root is not attached here because the fragment manager adds the returned view to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        rootView = binding.getRoot();
        init();
        return rootView;
    }

    private void init() {

        progressDialog = new ProgressDialog(getContext());
        networkConnectionCheck = new NetworkConnectionCheck(getContext());
        prefrenceManager = new PrefrenceManager(requireContext());
        // The stored id is read once per view creation and later sent as userId in the balance
        // request.
        user_id = prefrenceManager.fetchUserId();


        // All the tiles below share this fragment as their listener; a tile added to the layout
        // needs both a line here and a case in onClick, or its taps do nothing.
        binding.llRecharge.setOnClickListener(this);
        binding.llDth.setOnClickListener(this);
        binding.llElectricity.setOnClickListener(this);
        binding.llBroadband.setOnClickListener(this);
        binding.llLPG.setOnClickListener(this);
        binding.llFASTag.setOnClickListener(this);
        binding.llLoan.setOnClickListener(this);
        binding.llPostPaid.setOnClickListener(this);
        binding.llGas.setOnClickListener(this);
        binding.llWater.setOnClickListener(this);
        binding.llInsurance.setOnClickListener(this);
        binding.llAeps.setOnClickListener(this);
        binding.llmatm.setOnClickListener(this);
        binding.llabalance.setOnClickListener(this);
        binding.lltransaction.setOnClickListener(this);
        binding.landline.setOnClickListener(this);
        binding.transaction.setOnClickListener(this);
        binding.llAddMoney.setOnClickListener(this);
        binding.llPayments.setOnClickListener(this);
        binding.llmoneytransfer.setOnClickListener(this);
        binding.llcommission.setOnClickListener(this);
        binding.llAdduser.setOnClickListener(this);
        binding.llusers.setOnClickListener(this);
        binding.llbtReport.setOnClickListener(this);
        binding.llearning.setOnClickListener(this);
        binding.llDayBook.setOnClickListener(this);
        binding.llGPCode.setOnClickListener(this);
        binding.llLic.setOnClickListener(this);


        // Both requests go into the Volley queue together, and their responses can arrive in
        // either order, since neither depends on the other. Offline, neither is sent, so the
        // balance text and the banner keep their layout defaults.
        if (networkConnectionCheck.isConnected()) {
            balance_check_NetworkCall();
            SiteData_NetworkCall("note_type");
        }


    }

    @Override
    public void onClick(View v) {
        // The switch matches resource ids; any view that is not listed falls to the empty default
        // branch.
        switch (v.getId()) {

            case R.id.llRecharge:
                intent = new Intent(getContext(), RechargeActivity.class);
                startActivity(intent);
                break;
            // BillPaymentActivity serves several services and is told which one through three
            // string extras: operator_type, the screen title under the key "titel", and a numeric
            // type code.
            case R.id.llPostPaid:
                intent = new Intent(getContext(), BillPaymentActivity.class);
                intent.putExtra("operator_type", "PostPaid");
                intent.putExtra("titel", "PostPaid");
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.llBroadband:
                intent = new Intent(getContext(), BillPaymentActivity.class);
                intent.putExtra("operator_type", "BroadBand");
                intent.putExtra("titel", "Broadband Bill Payment");
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            // For example, tapping the electricity tile opens the bill screen with operator_type
            // "ElectriCity", the title "Electricity Bill Payment" and type "1". Postpaid and
            // broadband both send type "2".
            case R.id.llElectricity:
                intent = new Intent(getContext(), BillPaymentActivity.class);
                intent.putExtra("operator_type", "ElectriCity");
                intent.putExtra("titel", "Electricity Bill Payment");
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.landline:
                intent = new Intent(getContext(), BillPaymentActivity.class);
                intent.putExtra("operator_type", "LandLine");
                intent.putExtra("titel", "LandLine Bill Payment");
                intent.putExtra("type", "3");
                startActivity(intent);
                break;
            case R.id.llInsurance:
                intent = new Intent(getContext(), BillPaymentActivity.class);
                intent.putExtra("operator_type", "Insurance");
                intent.putExtra("titel", "Insurance Bill Payment");
                intent.putExtra("type", "4");
                startActivity(intent);
                break;
            case R.id.llGas:
                intent = new Intent(getContext(), BillPaymentActivity.class);
                intent.putExtra("operator_type", "Gas");
                intent.putExtra("titel", "Gas Bill Payment");
                intent.putExtra("type", "5");
                startActivity(intent);
                break;
            case R.id.llWater:
                intent = new Intent(getContext(), BillPaymentActivity.class);
                intent.putExtra("operator_type", "Water");
                intent.putExtra("titel", "Water Bill Payment");
                intent.putExtra("type", "6");
                startActivity(intent);
                break;
            case R.id.llFASTag:
                intent = new Intent(getContext(), BillPaymentActivity.class);
                intent.putExtra("operator_type", "FASTag");
                intent.putExtra("titel", "FASTag Recharge");
                intent.putExtra("type", "7");
                startActivity(intent);
                break;
            case R.id.llLoan:
                intent = new Intent(getContext(), BillPaymentActivity.class);
                intent.putExtra("operator_type", "Loan");
                intent.putExtra("titel", "Loan Re-Payment");
                intent.putExtra("type", "8");
                startActivity(intent);
                break;
            // LPG sends type "11"; the codes are passed through to the bill screen unchanged.
            case R.id.llLPG:
                intent = new Intent(getContext(), BillPaymentActivity.class);
                intent.putExtra("operator_type", "LPG");
                intent.putExtra("titel", "LPG Booking");
                intent.putExtra("type", "11");
                startActivity(intent);
                break;
            case R.id.llDth:
                intent = new Intent(getContext(), DthRechargeActivity.class);
                startActivity(intent);
                break;
            case R.id.llAeps:
                intent = new Intent(getContext(), AepsPaymentActivity.class);
                startActivity(intent);
                break;
            case R.id.llabalance:
                intent = new Intent(getContext(), AepsBalanceActivity.class);
                startActivity(intent);
                break;
            case R.id.lltransaction:
                intent = new Intent(getContext(), AepsHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.transaction:
                intent = new Intent(getContext(), TransactionHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.llAddMoney:
                intent = new Intent(getContext(), AddFundsActivity.class);
                startActivity(intent);
                break;
            case R.id.llPayments:
                intent = new Intent(getContext(), PaymentHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.llmoneytransfer:
                intent = new Intent(getContext(), DmtActivity.class);
                startActivity(intent);
                break;
            case R.id.llcommission:
                intent = new Intent(getContext(), CommissionActivity.class);
                startActivity(intent);
                break;
            case R.id.llAdduser:
                intent = new Intent(getContext(), AddUserActivity.class);
                startActivity(intent);
                break;
            case R.id.llusers:
                intent = new Intent(getContext(), UsersActivity.class);
                startActivity(intent);
                break;
            // This tile opens no screen; it only shows a short toast.
            case R.id.llmatm:
                Toast.makeText(getContext(),"Coming Soon...",Toast.LENGTH_SHORT).show();
                break;
            case R.id.llbtReport:
                intent = new Intent(getContext(), btReportActivity.class);
                startActivity(intent);
                break;
            case R.id.llearning:
                intent = new Intent(getContext(), EarningActivity.class);
                startActivity(intent);
                break;
            case R.id.llDayBook:
                intent = new Intent(getContext(), DayBookActivity.class);
                startActivity(intent);
                break;
            case R.id.llGPCode:
                intent = new Intent(getContext(), GoogleActivity.class);
                startActivity(intent);
                break;
            case R.id.llLic:
                intent = new Intent(getContext(), LicActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Asks the server for this user's wallet balance and user type, and uses the reply either to
     * fill in the header or to log the user out.
     */
    private void balance_check_NetworkCall() {

        // The blocking dialog is shown before the request is queued and is dismissed in both the
        // success and the error listener.
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        final Map<String, String> params = new HashMap<>();
        params.put("userId",user_id);

        Log.e("balance_check--", "" + new JSONObject(params));
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, AppGlobalUrl.balance_check, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    final JSONObject commission_res = new JSONObject(String.valueOf(response));
                    // The dialog is dismissed before the response is read, so a parse exception
                    // later in this block still leaves the screen usable.
                    progressDialog.dismiss();
                    Log.d("TAG", "balance_check_response: " + response);

                    // optString returns an empty string when Status is absent, so any reply other
                    // than "1" (a missing field included) takes the logout path.
                    if (commission_res.optString("Status").equalsIgnoreCase("1")) {

                        String balance=  commission_res.getString("Balance");
                        // The raw Balance string is shown with a rupee sign in front; for example,
                        // a Balance of "250.00" is displayed as ₹250.00.
                        binding.walletBalanceTv.setText("₹" + balance);

                        // usertype "2" and "3" both show the dist section, and every other value,
                        // including a missing one, hides it.
                        if (commission_res.optString("usertype").equalsIgnoreCase("2")) {

                            binding.dist.setVisibility(View.VISIBLE);

                        } else if (commission_res.optString("usertype").equalsIgnoreCase("3")) {

                            binding.dist.setVisibility(View.VISIBLE);

                        } else {
                            binding.dist.setVisibility(View.GONE);
                        }
                    } else {
                        // Ends the session through prefrenceManager, then opens the login screen
                        // and finishes the host activity, so the dashboard is no longer on the
                        // back stack.
                        isUserLogedOut(true);
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP brings an existing LoginActivity on the task's
                        // stack to the front and clears the activities above it, instead of
                        // stacking a second copy.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        getActivity().finish();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On error the dialog is dismissed, and the balance text and the dist section keep
                // their layout defaults.
                progressDialog.dismiss();
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        int socketTimeout = 0;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjReq.setRetryPolicy(policy);
        VolleySingleton.getInstance(getContext()).addToRequestQueue(jsonObjReq);
    }


    /**
     * The boolean parameter is not read; the method just calls the preference manager's
     * isUserLogedOut.
     */
    private void isUserLogedOut(boolean isUserInSession) {
        prefrenceManager.isUserLogedOut();
    }

    /**
     * First step of the banner chain: the server value stored under the given name decides the
     * banner's visibility. Any value except "0" shows the banner and triggers the text request.
     */
    private void SiteData_NetworkCall(String value) {

        final Map<String, String> params = new HashMap<>();
        params.put("name", value);

        Log.e("SiteData--", "" + new JSONObject(params));
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, AppGlobalUrl.SiteData, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    final JSONObject site_res = new JSONObject(String.valueOf(response));
                    Log.d("TAG", "SiteData_response: " + response);

                    // A reply whose Status is not "1" changes nothing, so the banner keeps its
                    // layout default.
                    if (site_res.optString("Status").equalsIgnoreCase("1")) {

                        String value = site_res.getString("value");
                        // The comparison is on the string, so only the exact value "0" hides the
                        // banner; "00" or an empty string would show it.
                        if (value.equalsIgnoreCase("0")) {
                            binding.flashNews.setVisibility(View.GONE);
                        }else {
                            binding.flashNews.setVisibility(View.VISIBLE);
                            // The text is fetched only after the banner has been made visible, so
                            // the two requests always run in this order.
                            SiteData_note_NetworkCall("note");
                        }


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // Errors are ignored, so after a failed request the banner stays as the layout defines
            // it and no text request is made.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        int socketTimeout = 0;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjReq.setRetryPolicy(policy);
        VolleySingleton.getInstance(getContext()).addToRequestQueue(jsonObjReq);
    }

    /**
     * Second step of the banner chain: it fetches the value stored under "note" from the same
     * endpoint and puts it into the banner text.
     */
    private void SiteData_note_NetworkCall(String value) {

        final Map<String, String> params = new HashMap<>();
        params.put("name", value);

        Log.e("SiteData--", "" + new JSONObject(params));
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, AppGlobalUrl.SiteData, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    final JSONObject site_res = new JSONObject(String.valueOf(response));
                    Log.d("TAG", "SiteData_response: " + response);

                    if (site_res.optString("Status").equalsIgnoreCase("1")) {

                        String value = site_res.getString("value");
                        // The server string is shown as is, with no trimming or formatting.
                        binding.flashTv.setText(value);
                        // A TextView with marquee ellipsizing scrolls only while it is selected,
                        // so this call starts any marquee the layout sets up for the banner.
                        binding.flashTv.setSelected(true);


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // Same retry setup as the other requests: a zero initial timeout with Volley's default
        // retry count and backoff multiplier.
        int socketTimeout = 0;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjReq.setRetryPolicy(policy);
        VolleySingleton.getInstance(getContext()).addToRequestQueue(jsonObjReq);
    }

}
