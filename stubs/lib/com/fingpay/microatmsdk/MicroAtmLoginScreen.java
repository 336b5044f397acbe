/*
 * Stand-in for the Fingpay micro-ATM SDK's MicroAtmLoginScreen and the card reader behind it (the
 * SDK can't be had). It logs the merchant in against the merchants it knows, runs the job (TYPE 4
 * balance, 2 withdrawal of AMOUNT) on the card it holds and answers RESULT_OK with TRANS_STATUS,
 * MESSAGE, the amounts and the card's details.
 */
package com.fingpay.microatmsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class MicroAtmLoginScreen extends Activity {
    /** Merchant id to password, under super merchant 710. */
    public static final Map<String, String> MERCHANTS = new HashMap<>();
    public static String cardName = "XXXX XXXX XXXX 5678";
    public static String bankName = "ICICI Bank";
    public static double balance = 12000.0;
    /** A reader fault answered instead of any job, or null. */
    public static String fault;
    private static long seq;

    static {
        MERCHANTS.put("EPM1001", "fp@1001");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Intent out = new Intent();
        int type = in.getIntExtra("TYPE", 4);
        double amount = type == 2 ? parse(in.getStringExtra("AMOUNT")) : 0;
        String user = in.getStringExtra("MERCHANT_USERID");
        String message = null;
        if (fault != null) message = fault;
        else if (!"710".equals(in.getStringExtra("SUPER_MERCHANTID")) || user == null
                || !MERCHANTS.containsKey(user) || !MERCHANTS.get(user).equals(in.getStringExtra("MERCHANT_PASSWORD"))) {
            message = "Merchant login failed";
        } else if (type == 2 && (amount <= 0 || amount > balance)) message = "Insufficient balance";
        boolean ok = message == null;
        if (ok && type == 2) balance -= amount;
        out.putExtra("TRANS_STATUS", ok);
        out.putExtra("MESSAGE", message);
        out.putExtra("TRANS_AMOUNT", ok ? amount : 0.0);
        out.putExtra("BALANCE_AMOUNT", ok ? balance : 0.0);
        out.putExtra("RRN", ok ? String.valueOf(400000000000L + ++seq) : "");
        out.putExtra("TRANS_TYPE", type == 2 ? "CW" : "BE");
        out.putExtra("TYPE", type);
        out.putExtra("CARD_NAME", cardName);
        out.putExtra("BANK_NAME", bankName);
        out.putExtra("CARD_TYPE", "DEBIT");
        out.putExtra("TERMINAL_ID", "FPT00710");
        out.putExtra("FP_TRANS_ID", in.getStringExtra("TXN_ID"));
        out.putExtra("TIME_STAMP", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US).format(new Date()));
        setResult(RESULT_OK, out);
        finish();
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
