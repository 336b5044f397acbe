/*
 * Lets a user view and change their profile details. On start, init posts the stored user id to
 * AppGlobalUrl.UserData and fills nine edit fields from the reply. The update button runs
 * validationCheck, which copies every field into the activity's string fields; only when that
 * check passes does Update_profile_NetworkCall post those strings to AppGlobalUrl.editUser. The
 * string fields are current only after validationCheck, so it must run before each update request.
 * Both requests share one ProgressDialog, shown when a request is sent and dismissed on the reply
 * or on an error.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.databinding.ActivityEditProfileBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.HashMap;

import org.json.JSONObject;

public class EditProfileActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityEditProfileBinding binding;
    private NetworkConnectionCheck networkConnectionCheck;
    private ProgressDialog progressDialog;
    /**
     * Filled by validationCheck from the edit texts and read by Update_profile_NetworkCall; the
     * profile loader uses locals with the same names, so loading does not set these.
     */
    private String user_id, name, extraphno, address, city, state, zip, legalName, pan, gst;
    private PrefrenceManager prefrenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        init();
    }

    public void init() {
        Utility.statusBarColor(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(this);
        progressDialog = new ProgressDialog(this);
        user_id = prefrenceManager.fetchUserId();

        binding.backIv.setOnClickListener(this);
        binding.btnupdate.setOnClickListener(this);
        // Without a connection nothing is loaded, and the fields keep their layout contents.
        if (networkConnectionCheck.isConnected()) {
            UserData_NetworkCall();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.btnupdate:
                // A failed check or a missing connection sends nothing; the keyboard is closed
                // just before the request goes out.
                boolean validate = validationCheck();
                if (validate) {
                    if (networkConnectionCheck.isConnected()) {
                        Utility.closeKeyboard(EditProfileActivity.this, view);
                        Update_profile_NetworkCall();
                    }
                }
                break;
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first empty one, focusing it and setting
     * its error, so a later empty field shows no error until the earlier ones are filled. Text is
     * not trimmed, so a field holding only spaces passes. Returns true only when all nine fields
     * are non-empty.
     */
    public boolean validationCheck() {

        name = binding.nameEt.getText().toString();
        extraphno = binding.mobileEt.getText().toString();
        address = binding.addressEt.getText().toString();
        city = binding.cityEt.getText().toString();
        state = binding.stateEt.getText().toString();
        zip = binding.zipEt.getText().toString();
        legalName = binding.legalNameEt.getText().toString();
        pan = binding.panEt.getText().toString();
        gst = binding.gstEt.getText().toString();

        if (name.equals("")) {
            binding.nameEt.requestFocus();
            binding.nameEt.setError("Name should not be blank");
        } else if (extraphno.equals("")) {
            binding.mobileEt.requestFocus();
            binding.mobileEt.setError("Mobile no. should not be blank");
        } else if (address.equals("")) {
            binding.addressEt.requestFocus();
            binding.addressEt.setError("Address should not be blank");
        } else if (city.equals("")) {
            binding.cityEt.requestFocus();
            binding.cityEt.setError("City should not be blank");
        } else if (state.equals("")) {
            binding.stateEt.requestFocus();
            binding.stateEt.setError("State should not be blank");
        } else if (zip.equals("")) {
            binding.zipEt.requestFocus();
            binding.zipEt.setError("Zip code should not be blank");
        } else if (legalName.equals("")) {
            binding.legalNameEt.requestFocus();
            binding.legalNameEt.setError("Legal name should not be blank");
        } else if (pan.equals("")) {
            binding.panEt.requestFocus();
            binding.panEt.setError("Pan number should not be blank");
        } else if (gst.equals("")) {
            binding.gstEt.requestFocus();
            binding.gstEt.setError("GST number should not be blank");
        } else {
            return true;
        }

        return false;
    }

    /**
     * Loads the profile for user_id; the dialog stays up until the reply or a network error
     * arrives.
     */
    private void UserData_NetworkCall() {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        HashMap map = new HashMap();
        map.put("userId", user_id);
        Log.e("UserData_check--", "" + new JSONObject(map));

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.UserData, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // Dismissed before parsing, so the dialog closes even when a key is missing
                    // and the catch runs.
                    progressDialog.dismiss();
                    Log.d("TAG", "UserData_check_response: " + response);
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                        // These results are unused, so a missing key must not skip filling the
                        // fields.
                        jsonObject.optString("Balance");
                        String mobile = jsonObject.optString("mobile");
                        // Each getString from here on throws when its key is absent and jumps to
                        // the catch before any field is filled.
                        String name = jsonObject.getString("Name");
                        String legalName = jsonObject.getString("legalName");
                        jsonObject.optString("email");
                        jsonObject.getString("extraphno");
                        String address = jsonObject.getString("address");
                        String city = jsonObject.getString("city");
                        String states = jsonObject.getString("state");
                        String zip = jsonObject.getString("zip");
                        String pan = jsonObject.getString("pan");
                        String gst = jsonObject.getString("gst");
                        jsonObject.optString("verified");
                        binding.nameEt.setText(name);
                        // The mobile field shows extraphno rather than the mobile value read
                        // above, which matches the key the update request sends.
                        binding.mobileEt.setText(jsonObject.getString("extraphno"));
                        binding.addressEt.setText(address);
                        binding.cityEt.setText(city);
                        binding.stateEt.setText(states);
                        binding.zipEt.setText(zip);
                        binding.legalNameEt.setText(legalName);
                        binding.panEt.setText(pan);
                        binding.gstEt.setText(gst);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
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
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Sends the strings stored by validationCheck; userId comes from preferences, not from a
     * field.
     */
    private void Update_profile_NetworkCall() {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        HashMap map = new HashMap();
        map.put("userId", user_id);
        map.put("name", name);
        map.put("extraphno", extraphno);
        map.put("city", city);
        map.put("address", address);
        map.put("state", state);
        map.put("zip", zip);
        map.put("legalName", legalName);
        map.put("pan", pan);
        map.put("gst", gst);

        Log.e("editUser--", "" + new JSONObject(map));

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.editUser, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "editUser_response: " + response);
                    // Status "1" shows the server's Message in a green toast and any other value
                    // shows it in a red one; a network error only dismisses the dialog.
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                        Utility.customeToastGreenBottom(jsonObject.getString("Message"), getApplicationContext());
                    }else {

                        Utility.customeToastRedBottom(jsonObject.optString("Message"), getApplicationContext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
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
        // Uses the same retry policy as the load: a 0 ms initial timeout, one retry and a backoff
        // multiplier of 1.0.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

}
