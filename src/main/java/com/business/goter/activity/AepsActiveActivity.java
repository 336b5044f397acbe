/*
 * Collects an AePS registration form, sends it with the stored user id as JSON to the aepsregister
 * endpoint, and on success moves on to AepsPaymentActivity. The date of birth comes from a date
 * picker that writes a dd/MM/yyyy string into its text view. Gender comes from a small dialog that
 * writes "Male" or "Female" into its view. Tapping sign-up reads every field into the shared
 * string fields and sends them at once. register_NetworkCall reads those fields, so they must be
 * refreshed before each call.
 */
package com.business.goter.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.databinding.ActivityAepsRegisterBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AepsActiveActivity extends AppCompatActivity implements View.OnClickListener{

    private ActivityAepsRegisterBinding binding;
    private PrefrenceManager prefrenceManager;
    private NetworkConnectionCheck networkConnectionCheck;
    /**
     * Form values written by the sign-up branch of onClick and read by register_NetworkCall;
     * gender is also set by the gender dialog.
     */
    private String dob,gender,user_id,fname,lname,email,mobile,address,city,district,state,pan,pincode,sname;
    private Calendar mcurrentDate;
    /**
     * Today's date, recomputed each time the picker opens and used as its starting selection.
     */
    private int day,month,year;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //for binding with xml using binding
        binding = DataBindingUtil.setContentView(this,R.layout.activity_aeps_register);
        init();

    }

    public void init() {

        progressDialog=new ProgressDialog(this);
        networkConnectionCheck=new NetworkConnectionCheck(this);
        Utility.statusBarColor(AepsActiveActivity.this);
        prefrenceManager=new PrefrenceManager(this);

        binding.fromDateTxtView.setOnClickListener(this);
        binding.btnSignUp.setOnClickListener(this);
        binding.backIv.setOnClickListener(this);
        binding.genderMode.setOnClickListener(this);
        // The user id comes from preferences and is sent as userId with every registration.
        user_id=prefrenceManager.fetchUserId();

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){

            case R.id.backIv:
                onBackPressed();
                break;

            case R.id.btnSignUp:
                 // Each value is trimmed, so a blank field is sent as an empty string rather than
                 // being rejected.
                 fname = binding.txtfName.getText().toString().trim();
                 lname = binding.txtlName.getText().toString().trim();
                 email = binding.txtUserEmail.getText().toString().trim();
                 mobile = binding.txtUserMobile.getText().toString().trim();
                 // dob is whatever the date view shows, which is dd/MM/yyyy once a date has been
                 // picked.
                 dob = binding.fromDateTxtView.getText().toString().trim();
                 // Gender is read back from the view the dialog wrote, so it matches the last
                 // choice shown on screen.
                 gender = binding.genderMode.getText().toString().trim();
                 address = binding.txtAddress.getText().toString().trim();
                 city = binding.txtCity.getText().toString().trim();
                 district = binding.txtDistrict.getText().toString().trim();
                 state = binding.txtState.getText().toString().trim();
                 pan = binding.txtPan.getText().toString().trim();
                 pincode = binding.txtpinCode.getText().toString().trim();
                 sname = binding.txtsName.getText().toString().trim();

                // The request is sent straight after the fields are read, with no separate
                // connectivity check on this path.
                register_NetworkCall();
                break;

            case R.id.fromDateTxtView:
                from_pickDate();
                break;

            case R.id.genderMode:

                // The gender dialog opens only when a connection is reported; offline the tap does
                // nothing.
                if (!networkConnectionCheck.isConnected()) {

                } else {
                    gender_mood_dilog();

                }

                break;
        }

    }

    /**
     * Opens a date picker preset to today and writes the chosen date, formatted by formatDate,
     * into the date-of-birth view.
     */
    public void from_pickDate() {
        mcurrentDate = Calendar.getInstance();
        year = mcurrentDate.get(Calendar.YEAR);
        month = mcurrentDate.get(Calendar.MONTH);
        // Calendar months are zero-based, and DatePickerDialog takes them the same way, so the
        // value is passed through unchanged.
        day = mcurrentDate.get(Calendar.DAY_OF_MONTH);
        // calendar view for date selection
        DatePickerDialog dpd = new DatePickerDialog(AepsActiveActivity.this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                // selectedmonth is zero-based; picking 15 January 2000 arrives as (2000, 0, 15)
                // and is shown as "15/01/2000".
                binding.fromDateTxtView.setText(formatDate(selectedyear, selectedmonth, selectedday));
            }
        }, year, month, day);

        dpd.setTitle("Please select date");
        // Capping the picker at the current time keeps future dates from being selected.
        dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
        dpd.show();

    }

    /**
     * Resetting to the epoch first gives fixed time-of-day fields instead of the current clock,
     * and only the date part is printed. The zero-based month becomes one-based through "MM", so
     * (1995, 11, 3) gives "03/12/1995".
     */
    private static String formatDate(int year, int month, int day) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(0);
        mCalendar.set(year, month, day);
        Date mDate = mCalendar.getTime();
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        return mSimpleDateFormat.format(mDate);
    }

    public boolean validationCheck() {

        fname = binding.txtfName.getText().toString().trim();
        lname = binding.txtlName.getText().toString().trim();
        email = binding.txtUserEmail.getText().toString().trim();
        mobile = binding.txtUserMobile.getText().toString().trim();
        dob = binding.fromDateTxtView.getText().toString().trim();
        gender = binding.genderMode.getText().toString().trim();
        address = binding.txtAddress.getText().toString().trim();
        city = binding.txtCity.getText().toString().trim();
        district = binding.txtDistrict.getText().toString().trim();
        state = binding.txtState.getText().toString().trim();
        pan = binding.txtPan.getText().toString().trim();
        pincode = binding.txtpinCode.getText().toString().trim();
        sname = binding.txtsName.getText().toString().trim();


        return false;
    }

    /**
     * Shows a dialog with close, Male and Female options. Each option closes the dialog and stores
     * its label in both the gender field and the gender view. Close only dismisses it and leaves
     * the previous choice in place.
     */
    public void gender_mood_dilog() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View dialog = getLayoutInflater().inflate(R.layout.gender_mode_dialogs,null);
        ImageView close_iv = (ImageView)dialog.findViewById(R.id.close_iv);
        LinearLayout Male= (LinearLayout)dialog.findViewById(R.id.Male);
        LinearLayout Female= (LinearLayout)dialog.findViewById(R.id.Female);

        alertDialog.setView(dialog);
        final AlertDialog ad = alertDialog.create();
        // The window exists once create() has run, so the animation style can be set before
        // show().
        ad.getWindow().getAttributes().windowAnimations=R.style.animationdialog;

        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ad.cancel();
            }
        });

        Male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ad.cancel();
                gender="Male";
                binding.genderMode.setText(gender);

            }
        });

        Female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ad.cancel();
                gender="Female";
                binding.genderMode.setText(gender);

            }
        });
        ad.show();

    }

    private void register_NetworkCall() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        // Every form field goes into the body under its own key, empty or not.
        final Map<String, Object> getRegisterCredentials = new HashMap<>();

         getRegisterCredentials.put("userId",user_id);
         getRegisterCredentials.put("fname", fname);
         getRegisterCredentials.put("lname", lname);
         getRegisterCredentials.put("email", email);
         getRegisterCredentials.put("mobile", mobile);
         getRegisterCredentials.put("dob", dob);
         getRegisterCredentials.put("gender", gender);
         getRegisterCredentials.put("address", address);
         getRegisterCredentials.put("city", city);
         getRegisterCredentials.put("district", district);
         getRegisterCredentials.put("state", state);
         getRegisterCredentials.put("pan", pan);
         getRegisterCredentials.put("pincode", pincode);
         getRegisterCredentials.put("sname", sname);

        Log.e("aepsregister--", "" + new JSONObject(getRegisterCredentials));
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.aepsregister,
                new JSONObject(getRegisterCredentials),
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));
                            // The dialog closes before the status is examined, on both outcomes.
                            progressDialog.dismiss();
                            Log.d("TAG", "aepsregister_response: " + response);

                            // Status is compared as text, so a numeric 1 or "1" both succeed; a
                            // missing Status counts as failure.
                            if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                                Utility.customeToastGreenBottom(jsonObject.getString("Message"), getApplicationContext());
                                // On success the payment screen opens and this one finishes, so
                                // Back does not return to the form.
                                Intent it = new Intent(getApplicationContext(), AepsPaymentActivity.class);
                                startActivity(it);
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
                        progressDialog.dismiss();
                        // Unlike the parsed-response path, a network error shows a fixed generic
                        // message.
                        Utility.customeToastRedBottom("Something went wrong", getApplicationContext());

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
}
