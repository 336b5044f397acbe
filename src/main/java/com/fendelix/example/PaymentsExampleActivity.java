/*
 * Shows two ways for an activity that extends BankCash to call the payments library. One button
 * builds a signed PaisaNikalRequest and starts IntermidiateActivity itself, and the other hands a
 * balance job to the inherited request method. Whatever comes back is shown in one TextView as the
 * JSON of each known result extra.
 */
package com.fendelix.example;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridera.epmoney.epmoneylib.baseframework.model.PaisaNikalConfiguration;
import com.bridera.epmoney.epmoneylib.baseframework.model.PaisaNikalRequest;
import com.bridera.epmoney.epmoneylib.ui.activity.IntermidiateActivity;
import com.fendelix.BankCash;
import com.fendelix.auth.Checksum;
import com.google.gson.Gson;

/**
 * A caller of the payments library: an AePS balance enquiry through IntermidiateActivity, an
 * ICICI micro-ATM balance enquiry through BankCash.request, and the result each one gives back.
 */
public class PaymentsExampleActivity extends BankCash {
    static final String API_USER_ID = "APIU1001";
    static final String AGENT_ID = "AG1001";
    static final String MOBILE = "9876543210";
    private TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button aeps = new Button(this);
        aeps.setText("AePS balance enquiry");
        aeps.setOnClickListener(v -> startAeps("18"));
        Button matm = new Button(this);
        matm.setText("Micro-ATM balance enquiry");
        // The listeners read the result view only when tapped, and by then onCreate has assigned
        // it.
        matm.setOnClickListener(v -> {
            try {
                // BankCashTest shows "Balance" with "icici" leading to service code "22".
                request(this, API_USER_ID, AGENT_ID, "Balance", "28.61", "77.20", "", "icici", MOBILE, "0");
            } catch (Exception e) {
                result.setText(e.toString());
            }
        });
        result = new TextView(this);
        root.addView(aeps);
        root.addView(matm);
        root.addView(result);
        setContentView(root);
    }

    private void startAeps(String serviceCode) {
        PaisaNikalConfiguration config = new PaisaNikalConfiguration();
        config.setAgentId(AGENT_ID);
        config.setEnvironment("network_production");
        PaisaNikalRequest request = new PaisaNikalRequest();
        try {
            // getCheckSum must run first because it sets the time and random number read just
            // below, and those are the values it signed.
            request.setCheckSum(Checksum.getCheckSum(AGENT_ID));
        } catch (Exception e) {
            result.setText(e.toString());
            return;
        }
        request.setTimeStemp(Checksum.currentTime.toString());
        request.setToken(Checksum.randomNumber);
        request.setServiceCode(serviceCode);
        request.setAmount("0");
        request.setMobileNumber(MOBILE);
        // The order id follows the clock, so taps a millisecond apart get different ids.
        request.setOrderId("EX" + System.currentTimeMillis());
        Intent intent = new Intent(this, IntermidiateActivity.class);
        intent.putExtra("paisa_nikal_config", config);
        intent.putExtra("paisa_nikal_request", request);
        startActivityForResult(intent, 1013);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no intent or no extras, such as a cancel without data, leaves the previous
        // text in place.
        if (data == null || data.getExtras() == null) return;
        StringBuilder text = new StringBuilder();
        // The request code is not checked, so any result carrying one of these four keys is shown.
        // Each extra found becomes one line, and if none is found the view is cleared.
        for (String key : new String[] {"aeps_response", "AEPS_MINI_STATEMENT_RESPONSE", "FINO_TRANSACTION_RESPONSE", "EASY_PAY_MATM_RESPONSE_ICICI"}) {
            Parcelable p = data.getParcelableExtra(key);
            if (p != null) text.append(key).append(": ").append(new Gson().toJson(p)).append('\n');
        }
        result.setText(text);
    }
}
