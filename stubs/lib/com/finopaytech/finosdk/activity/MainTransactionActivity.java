/*
 * Stand-in for the Fino SDK's MainTransactionActivity and the card reader behind it (the SDK can't
 * be had). It takes the provider's HeaderData (JSON: OP, ST, TXNAMOUNT) and RequestData, runs the
 * job on the card it holds, and answers RESULT_OK with "ClientResponse" (the answer's JSON,
 * encrypted with AES_BC under the setting epmoney.finoKey) or "ErrorDtls" ("status|details").
 */
package com.finopaytech.finosdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.finopaytech.finosdk.encryption.AES_BC;

import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MainTransactionActivity extends Activity {
    /** The card in the reader and the account behind it. */
    public static String cardNumber = "6521XXXXXXXX4321";
    public static String aadhaar = "XXXXXXXX9012";
    public static String bankName = "State Bank of India";
    public static BigDecimal balance = new BigDecimal("7500.00");
    /** A reader fault ("status|details") answered instead of any job, or null. */
    public static String fault;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent out = new Intent();
        try {
            String request = getIntent().getStringExtra("RequestData");
            JSONObject header = new JSONObject(getIntent().getStringExtra("HeaderData"));
            BigDecimal amount = new BigDecimal(header.optString("TXNAMOUNT", "0")).setScale(2, RoundingMode.HALF_UP);
            boolean withdrawal = "WITHDRAWAL".equals(header.optString("ST"));
            if (fault != null) {
                out.putExtra("ErrorDtls", fault);
            } else if (request == null || request.isEmpty()) {
                out.putExtra("ErrorDtls", "Failed|Request data missing");
            } else if (withdrawal && amount.compareTo(balance) > 0) {
                out.putExtra("ErrorDtls", "Declined|Insufficient funds");
            } else {
                if (withdrawal) balance = balance.subtract(amount);
                Date now = new Date();
                JSONObject r = new JSONObject().put("availableBalance", balance.toPlainString());
                if ("MICROATM".equals(header.optString("OP"))) {
                    r.put("transactionDatetime", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US).format(now))
                            .put("cardNumber", cardNumber).put("txnAmt", amount.toPlainString()).put("txnStatus", "SUCCESS");
                } else {
                    r.put("adhaarNo", aadhaar).put("bankName", bankName).put("amount", amount.toPlainString())
                            .put("txnDate", new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(now))
                            .put("txnTime", new SimpleDateFormat("HH:mm:ss", Locale.US).format(now)).put("status", "SUCCESS");
                }
                out.putExtra("ClientResponse",
                        AES_BC.getInstance().encryptEncode(r.toString(), System.getProperty("epmoney.finoKey", "")));
            }
        } catch (Exception e) {
            out.putExtra("ErrorDtls", "Failed|" + e.getMessage());
        }
        setResult(RESULT_OK, out);
        finish();
    }
}
