/*
 * Wraps one private SharedPreferences file named Goter that stores the signed-in user's id, mobile
 * number, email, name, a validation string and a boolean session flag. Save methods write and
 * commit synchronously, and fetch methods read with an empty-string default. Logout wipes the
 * whole file, so validateSession reads false again.
 */
package com.business.goter.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefrenceManager {

    Context context;
    SharedPreferences.Editor editor;
    SharedPreferences pref;
    /**
     * 0 is the value of Context.MODE_PRIVATE, so the file is readable only by this app.
     */
    int PRIVATE_MODE = 0;

    private static final String PREF_NAME = "Goter";
    private static final String LOG_IN_OUT = "session";//session

    public PrefrenceManager(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public void saveRegisterResponse(String str_email, String str_mobileno, String str_name) {
        // Each save method starts a fresh editor and calls commit(), which writes to disk before
        // returning; its boolean result is not checked.
        editor = pref.edit();
        editor.putString("email", str_email);
        editor.putString("mobileNo", str_mobileno);
        editor.putString("name", str_name);
        editor.commit();
    }

    public void saveLoginResponseDetails(String user_id, String str_mobileno) {
        editor = pref.edit();
        editor.putString("user_id", user_id);
        editor.putString("mobileNo", str_mobileno);
        editor.commit();
    }

    public void saveemail(String str_email) {
        editor = pref.edit();
        editor.putString("email", str_email);
        editor.commit();
    }

    /**
     * A missing key returns an empty string rather than null, so callers test for emptiness.
     */
    public String fetchUserId() {
        return pref.getString("user_id", "");
    }
    public String fetchEmail() {
        return pref.getString("email", "");
    }

    public String fetchMobileNo() {
        return pref.getString("mobileNo", "");
    }

    public void saveLoginValidation(String val) {
        editor = pref.edit();
        editor.putString("val", val);
        editor.commit();
    }

    public String fetchLoginvalid() {
        return pref.getString("val", "");
    }

    public boolean validateSession() {
        boolean isUserLogedIn = pref.getBoolean(LOG_IN_OUT, false);
        if (isUserLogedIn) {
            return true;
        } else {
            return false;
        }
    }

    public void saveSessionLogin() {
        // Unlike the other save methods, this one reuses the current editor field instead of
        // calling edit() first.
        editor.putBoolean(LOG_IN_OUT, true);
        editor.commit();
    }

    public void isUserLogedOut() {
        editor = pref.edit();
        editor.putString("user_id", "");
        editor.putString("email", "");
        editor.putString("mobileNo", "");
        editor.putString("name", "");
        editor.putString("val", "");

        // At commit, SharedPreferences applies clear() before the puts whatever the call order.
        // The five keys therefore end up stored as empty strings, and everything else, the session
        // flag included, is removed.
        editor.clear();
        editor.commit();
    }

}
