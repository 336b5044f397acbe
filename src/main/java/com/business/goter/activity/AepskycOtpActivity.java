/*
 * Collects a six-digit code across six boxes and posts it with the stored user id; a Status of "1"
 * moves on to the next KYC step, and a 60-second timer gates the resend button. init must run
 * after the binding is set, because it builds the box array that Textwatcher and the verify click
 * both read. Verify and resend share kyc_NetworkCall, which tells them apart only by comparing the
 * URL it was given.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.activity.Banking.EkycActivity;
import com.business.goter.databinding.ActivityAepskycOtpBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The agent's e-KYC OTP: six one-digit boxes checked by Otpverify, after which the fingerprint
 * e-KYC opens. Resend asks getotpAeps for a new code once the countdown has ended.
 */
public class AepskycOtpActivity extends AppCompatActivity {

    private ActivityAepskycOtpBinding binding;
    private PrefrenceManager prefrenceManager;
    private NetworkConnectionCheck networkConnectionCheck;
    private ProgressDialog progressDialog;
    /**
     * Read once in init and sent as userId by every request.
     */
    private String user_id;
    /**
     * Boxes in entry order; the verify click joins them in this order and the focus logic steps
     * through them by index.
     */
    private EditText[] boxes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_aepskyc_otp);
        init();
    }

    public void init() {
        Utility.statusBarColor(this);
        progressDialog = new ProgressDialog(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(this);
        user_id = prefrenceManager.fetchUserId();
        boxes = new EditText[]{binding.et1, binding.et2, binding.et3, binding.et4, binding.et5, binding.et6};

        // Starts the first countdown at once, and only its finish shows the resend button.
        countdownTime();
        Textwatcher();
        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each box is trimmed and appended in order, e.g. 1,2,3,4,5,6 gives "123456"; an
                // empty box adds nothing, so 1,2,empty,4,5,6 gives "12456".
                StringBuilder otp = new StringBuilder();
                for (EditText box : boxes) {
                    otp.append(box.getText().toString().trim());
                }
                // When offline, the click sends nothing and the progress dialog stays hidden.
                if (networkConnectionCheck.isConnected()) {
                    Utility.closeKeyboard(AepskycOtpActivity.this, v);
                    Map<String, String> jsonParam = new HashMap<>();
                    jsonParam.put("userId", user_id);
                    jsonParam.put("otp", otp.toString());
                    kyc_NetworkCall(AppGlobalUrl.OtpverifyAeps, jsonParam);
                }
            }
        });

        binding.resendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps resend for the timer before the request, so resend cannot be tapped again
                // until the next countdown ends.
                binding.timeHide.setVisibility(View.VISIBLE);
                binding.resendBtn.setVisibility(View.GONE);
                Map<String, String> jsonParam = new HashMap<>();
                jsonParam.put("userId", user_id);
                kyc_NetworkCall(AppGlobalUrl.getotpAeps, jsonParam);
                // Each resend starts a new timer object, and the onFinish of that timer shows
                // resend again.
                countdownTime();
            }
        });
    }

    /**
     * Posts to Otpverify (a good OTP opens the fingerprint e-KYC) or to getotpAeps (a new OTP);
     * the reply's Message is shown either way.
     */
    private void kyc_NetworkCall(final String url, Map<String, String> jsonParam) {
        // The dialog stays up until either the success listener or the error listener dismisses
        // it.
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Log.e("kycotp--", "" + new JSONObject(jsonParam));

        // With a non-null JSON body and no method argument, Volley sends this request as a POST.
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(url, new JSONObject(jsonParam), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "kycotp_response: " + response);
                    // Status is read as text, so both "1" and the number 1 in the reply pass, in
                    // any letter case.
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                        // getString throws when Message is missing. The catch swallows the
                        // exception, so the next screen does not open in that case.
                        Utility.customeToastGreenBottom(jsonObject.getString("Message"), getApplicationContext());
                        // Only the verify URL moves on; a successful resend just shows its message
                        // and stays on this screen.
                        if (url.equals(AppGlobalUrl.OtpverifyAeps)) {
                            Intent intent = new Intent(getApplicationContext(), EkycActivity.class);
                            // Passes the stored mobile number, not anything typed on this screen.
                            intent.putExtra("Mobile", prefrenceManager.fetchMobileNo());
                            startActivity(intent);
                            // finish removes this screen, so pressing back on the next screen does
                            // not return to OTP entry.
                            finish();
                        }
                    } else {
                        Utility.customeToastRedBottom(jsonObject.optString("Message"), AepskycOtpActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a transport error only the dialog closes; the boxes keep their digits for
                // another try.
                progressDialog.dismiss();
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // Uses a 0 ms initial timeout with Volley's default retry count and backoff multiplier.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued on the app-wide Volley queue, which delivers responses on the main thread, so the
        // listeners can touch views.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);
    }

    public void countdownTime() {
        // Runs 60000 ms with a tick each 1000 ms. Integer division turns the remaining time into
        // whole seconds, e.g. 59999 ms shows "59 sec". When the timer ends, the timer text hides
        // and resend returns.
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                binding.timeTv.setText(l / 1000 + " sec");
            }

            @Override
            public void onFinish() {
                binding.resendBtn.setVisibility(View.VISIBLE);
                binding.timeHide.setVisibility(View.GONE);
            }
        }.start();
    }

    /** A filled box moves focus to the next one, an emptied box back to the one before. */
    public void Textwatcher() {
        for (int i = 0; i < boxes.length; i++) {
            // The loop index is copied to a final local so that each listener keeps its own box
            // position.
            final int index = i;
            boxes[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Typing in box 3 (index 2) moves focus to box 4, and deleting it moves focus
                    // back to box 2. The last box keeps focus when filled and the first keeps it
                    // when emptied. A two-character paste matches neither branch, so focus stays
                    // put.
                    if (s.length() == 1 && index < boxes.length - 1) {
                        boxes[index + 1].requestFocus();
                    } else if (s.length() == 0 && index > 0) {
                        boxes[index - 1].requestFocus();
                    }
                }
            });
        }
    }
}
