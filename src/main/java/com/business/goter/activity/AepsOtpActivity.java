/*
 * Verifies a six-digit OTP for the mobile number and password passed in by the launching screen.
 * Six single-character boxes move focus forward and back as digits are typed or deleted. Verify
 * joins them into one string and posts it to the loginverify endpoint. Success saves the user id,
 * mobile, email and a session flag, then opens HomeActivity as a fresh task. A 60-second countdown
 * hides the resend button; pressing resend re-posts the login credentials with the device id and
 * restarts the countdown.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.databinding.ActivityAepsOtpBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AepsOtpActivity extends AppCompatActivity {

    private ActivityAepsOtpBinding binding;
    /**
     * mobile and password come from the intent, otp is assembled on each verify tap, email comes
     * from the success response, and deviceId is read once in init.
     */
    private String mobile, password, otp, email, deviceId;
    private ProgressDialog progressDialog;
    private PrefrenceManager prefrenceManager;
    private NetworkConnectionCheck networkConnectionCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //for binding with xml using binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_aeps_otp);
        init();
    }

    public void init() {

        Utility.statusBarColor(AepsOtpActivity.this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(this);
        // The device id is sent only by login_NetworkCall, the resend request.
        deviceId = Settings.System.getString(getContentResolver(), Settings.System.ANDROID_ID);
        mobile = getIntent().getStringExtra("mobile");
        // If the caller omits these extras they are null, and the prompt below then reads "...on
        // null".
        password = getIntent().getStringExtra("password");

        binding.noTv.setText("We have sent 6 digit OTP on "+mobile);

        // The first countdown starts as soon as the screen opens; its onFinish reveals the resend
        // button.
        countdownTime();
        Textwatcher();
        binding.btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty boxes add nothing, so the joined OTP can be shorter than six characters;
                // boxes 1,2,3,empty,5,6 give "12356".
                String one = binding.et1.getText().toString().trim();
                String two = binding.et2.getText().toString().trim();
                String three = binding.et3.getText().toString().trim();
                String four = binding.et4.getText().toString().trim();
                String five = binding.et5.getText().toString().trim();
                String six = binding.et6.getText().toString().trim();

                otp = one + two + three + four + five + six;

                // When the device reports no connection the verify tap does nothing.
                if (!networkConnectionCheck.isConnected()) {

                } else {
                    Utility.closeKeyboard(AepsOtpActivity.this, v);
                    login_otp_NetworkCall();

                }
            }
        });


        binding.changeNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Going back returns to the previous screen, where a different number can be
                // entered.
                onBackPressed();

            }
        });

        binding.resendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The resend button is hidden until the new timer's onFinish shows it again, so it
                // cannot be pressed mid-countdown and only one timer runs at a time.
                binding.timeHide.setVisibility(View.VISIBLE);
                login_NetworkCall();
                countdownTime();
                binding.resendBtn.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Posts mobileNumber, password and otp to loginverify, then acts on the parsed Status.
     */
    private void login_otp_NetworkCall() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        final Map<String, Object> getlLogincredentials = new HashMap<>();

        getlLogincredentials.put("mobileNumber", mobile);
        getlLogincredentials.put("password", password);
        getlLogincredentials.put("otp", otp);

        // password and OTP are left out of the logged body
        JSONObject logBody = new JSONObject(getlLogincredentials);
        logBody.remove("password");
        logBody.remove("otp");
        Log.e("login--", "" + logBody);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.loginverify,
                new JSONObject(getlLogincredentials),
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The response is re-parsed from its string form, and any JSON error
                            // falls into the catch below.
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));
                            progressDialog.dismiss();
                            Log.d("TAG", "login_response: " + response);
                            // optString maps a numeric or string 1 to "1"; a missing Status takes
                            // the failure branch with the server's Message.
                            if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                                // userID, Message and Email are read with getString, so if any is
                                // missing the catch skips saving and navigation, though the dialog
                                // is already closed.
                                String user_id = jsonObject.getString("userID");
                                String message = jsonObject.getString("Message");
                                email = jsonObject.getString("Email");

                                Utility.customeToastGreenBottom(message, getApplicationContext());
                                // The user id, mobile and email are stored before the session
                                // flag, so the flag is only set once those values are saved.
                                prefrenceManager.saveLoginResponseDetails(user_id, mobile);
                                prefrenceManager.saveemail(email);
                                prefrenceManager.saveSessionLogin();

                                Intent it = new Intent(getApplicationContext(), HomeActivity.class);
                                // Clearing the task removes this screen and everything before it,
                                // so Back from home does not return here.
                                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(it);


                            } else {
                                Utility.customeToastRedBottom(jsonObject.optString("Message"), getApplicationContext());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network errors only close the dialog and show no message.
                        progressDialog.dismiss();
                    }
                }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

        };
        // Volley retry policy with a 0 ms initial timeout, one retry and the default backoff
        // multiplier.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Posts mobileNumber, password and deviceId to the login endpoint when resend is pressed; only
     * a non-1 status shows a toast.
     */
    private void login_NetworkCall() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        final Map<String, Object> getlLogincredentials = new HashMap<>();

        getlLogincredentials.put("mobileNumber", mobile);
        getlLogincredentials.put("password", password);
        getlLogincredentials.put("deviceId", deviceId);

        // the password is left out of the logged body
        JSONObject logBody = new JSONObject(getlLogincredentials);
        logBody.remove("password");
        Log.e("login--", "" + logBody);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.login,
                new JSONObject(getlLogincredentials),
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));
                            progressDialog.dismiss();
                            Log.d("TAG", "login_response: " + response);
                            if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                                jsonObject.getString("Message");

                            } else {
                                Utility.customeToastRedBottom(jsonObject.optString("Message"), getApplicationContext());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                    }
                }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

        };
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Counts down 60 seconds in 1-second ticks and shows whole seconds left by integer division,
     * so 42870 ms shows "42 sec".
     */
    public void countdownTime() {
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                binding.timeTv.setText(l / 1000 + " sec");
            }

            @Override
            public void onFinish() {
                // When time runs out, resend becomes visible and the countdown row is hidden.
                binding.resendBtn.setVisibility(View.VISIBLE);
                binding.timeHide.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Links the six OTP boxes into a chain. One character in a box moves focus to the next box,
     * and an emptied box moves focus to the previous one. The first box clears focus when emptied
     * and the last has no forward move.
     */
    public void Textwatcher() {


        binding.et1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a length of exactly 1 advances focus; any other non-zero length leaves
                // focus where it is.
                if (s.length() == 1) {
                    binding.et2.requestFocus();

                } else if (s.length() == 0) {
                    // The first box has no earlier box, so emptying it just drops focus.
                    binding.et1.clearFocus();
                }
            }
        });

        binding.et2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    binding.et3.requestFocus();

                } else if (s.length() == 0) {
                    binding.et1.requestFocus();
                }
            }
        });

        binding.et3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    binding.et4.requestFocus();

                } else if (s.length() == 0) {
                    binding.et2.requestFocus();
                }
            }
        });

        binding.et4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    binding.et5.requestFocus();

                } else if (s.length() == 0) {
                    binding.et3.requestFocus();
                }
            }
        });

        binding.et5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    binding.et6.requestFocus();

                } else if (s.length() == 0) {
                    binding.et4.requestFocus();
                }
            }
        });

        binding.et6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // et6 is the last box, so typing in it moves nothing; only deleting its digit
                // sends focus back to et5.
                if (s.length() == 0) {
                    binding.et5.requestFocus();
                }
            }
        });
    }
}
