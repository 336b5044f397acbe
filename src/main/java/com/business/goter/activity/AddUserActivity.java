/*
 * Collects a name, email, mobile number and password, checks them in a fixed order, and posts them
 * with the stored user id as JSON to the add-user endpoint. onClick routes the sign-up tap through
 * validationCheck, which fills the shared string fields that register_NetworkCall then reads, so
 * validation must run before the request is built. A response whose Status is "1" shows a green
 * toast and closes the screen. Any other status shows the server's message in red.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.databinding.ActivityAdduserBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AddUserActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityAdduserBinding binding;
    private PrefrenceManager prefrenceManager;
    private NetworkConnectionCheck networkConnectionCheck;
    /**
     * Form values shared between validationCheck, which writes them, and register_NetworkCall,
     * which sends them; user_id comes from preferences instead of the form.
     */
    private String user_id,name,mobile,password,email;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //for binding with xml using binding
        binding = DataBindingUtil.setContentView(this,R.layout.activity_adduser);
        // init must run after setContentView because it attaches listeners to views reached
        // through binding.
        init();
    }

    public void init() {

        Utility.statusBarColor(AddUserActivity.this);
        progressDialog=new ProgressDialog(this);
        networkConnectionCheck=new NetworkConnectionCheck(this);
        prefrenceManager=new PrefrenceManager(this);
        // The user id is read once here, so every request from this screen sends the value stored
        // when it opened.
        user_id=prefrenceManager.fetchUserId();

        binding.backIv.setOnClickListener(this);
        binding.btnSignUp.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){

            case R.id.backIv:
                onBackPressed();
                break;

            case R.id.btnSignUp:

                // Invalid input stops here with the error already shown on the first bad field;
                // when the device reports no connection the tap does nothing.
                if (validationCheck())
                {
                    if (!networkConnectionCheck.isConnected()) {

                    } else {
                        // The keyboard is closed before the request starts so the progress dialog
                        // is not covered.
                        Utility.closeKeyboard(AddUserActivity.this, view);
                        register_NetworkCall();

                    }
                }

                break;
        }
    }

    /**
     * Reads the four fields and tests them in order: name, email presence, email format, mobile,
     * password. The first failure gets focus and an error and the method returns false. For
     * example, name "Asha" with an empty email marks only the email field, and mobile is not
     * checked on that pass.
     */
    public boolean validationCheck() {

        name = binding.txtName.getText().toString();
        email= binding.txtUserEmail.getText().toString();
        mobile= binding.txtUserMobile.getText().toString();
        // Only the password is trimmed, so a name made only of spaces is not equal to "" and
        // passes.
        password = binding.txtUserPassword.getText().toString().trim();

        if (name.equals("")) {
            binding.txtName.requestFocus();
            binding.txtName.setError("Name should not be blank");
        }
        else if (email.equals(""))
        {
            binding.txtUserEmail.requestFocus();
            binding.txtUserEmail.setError("Email should not be blank");
        }
        else if (!Utility.isEmailValid(email)) {
            binding.txtUserEmail.requestFocus();
            binding.txtUserEmail.setError("Enter valid email id");
        }
        else if (mobile.equals("")) {
            binding.txtUserMobile.requestFocus();
            binding.txtUserMobile.setError("Mobile number should not be blank");
        }
        else if (password.equals("")) {
            binding.txtUserPassword.requestFocus();
            binding.txtUserPassword.setError("Password should not be blank");
        }
        else {
            return true;
        }

        return false;
    }


    private void register_NetworkCall() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        // The map keys become the JSON field names the endpoint receives.
        final Map<String, Object> getRegisterCredentials = new HashMap<>();


        getRegisterCredentials.put("userId", user_id);
        getRegisterCredentials.put("name", name);
        getRegisterCredentials.put("email", email);
        getRegisterCredentials.put("mobile", mobile);
        getRegisterCredentials.put("password", password);

        // the password is left out of the logged body
        JSONObject logBody = new JSONObject(getRegisterCredentials);
        logBody.remove("password");
        Log.e("register--", "" + logBody);
        // With a non-null body, Volley's JsonObjectRequest sends the request as a POST.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.adduser,
                new JSONObject(getRegisterCredentials),
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The response is re-parsed from its string form, and any JSON failure
                            // falls into the catch below.
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));
                            // The dialog is dismissed before the status check so it closes on both
                            // success and failure.
                            progressDialog.dismiss();
                            Log.d("TAG", "register_response: " + response);

                            // optString turns a numeric 1 or the string "1" into "1", and a
                            // missing Status into "", which takes the failure branch.
                            if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                                // getString throws if Message is absent, and the catch then skips
                                // finish(), leaving the screen open without a toast.
                                Utility.customeToastGreenBottom(jsonObject.getString("Message"), getApplicationContext());
                                finish();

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
        // The shared queue is obtained with the application context rather than the activity.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

}
