/*
 * Collects stateless static helpers that screens call directly: an email pattern check, keyboard
 * hiding, drawable-to-JPEG bytes, status bar tint, a scale-in animation, timestamp reformatting
 * between server and display formats, and coloured toasts. Each date helper builds fresh
 * SimpleDateFormat objects, parses one fixed pattern and returns null instead of throwing when the
 * text does not match, so callers must handle null. The toast helpers share one layout and differ
 * only in colours and in whether the toast sits at the top or the bottom.
 */
package com.business.goter.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.business.goter.R;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utility {

    /**
     * This value is in milliseconds and sets the length of the scale animation.
     */
    public static final int FADE_DURATION = 1000;

    public static boolean isEmailValid(String email) {
        // The pattern accepts word characters, dots and hyphens before the @, then one or more
        // labels each ending in a dot, then a final part of 2 to 4 letters in any case. A domain
        // whose final label has six letters fails. A null email throws NullPointerException from
        // matcher.
        Pattern pattern = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    public static void hideKeyboard(Activity activity) {
        // This sets a window mode flag rather than dismissing the keyboard now: the soft keyboard
        // is kept hidden whenever this window gains focus.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public static byte[] getFileDataFromDrawable(Context context, Drawable drawable) {
        // The cast only holds for a BitmapDrawable; a vector or shape drawable throws
        // ClassCastException here.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The image is saved as JPEG at quality 80 on a 0 to 100 scale. JPEG has no alpha channel,
        // so transparent areas do not survive.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    public static void closeKeyboard(AppCompatActivity appCompatActivity, View view) {
        // A null view throws inside the try and the exception is only printed, so no error reaches
        // the caller.
        try {
            InputMethodManager imm = (InputMethodManager) appCompatActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This works like closeKeyboard but takes any Context, so fragments can pass their host
     * context.
     */
    public static void closeFragmentKeyboard(Context appCompatActivity, View view) {
        try {
            InputMethodManager imm = (InputMethodManager) appCompatActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //status bar color change
    public static void statusBarColor(Activity activity) {
        // On Android 6.0 and above the theme-aware getColor is used, and 5.x uses the older
        // one-argument form. Below 5.0 nothing happens, because setStatusBarColor does not exist
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.colorPrimary, activity.getTheme()));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.colorPrimary));
        }
    }

    //  View for animation
    public static void setScaleAnimation(View view) {
        // The view grows from 60% to full size on both axes, pivoting on its centre (0.5 of its
        // own width and height), over FADE_DURATION, 1000 ms.
        ScaleAnimation anim = new ScaleAnimation(0.6f, 1.0f, 0.6f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(FADE_DURATION);
        view.startAnimation(anim);
    }

    public static String convertDateFormat1(String pass_date) {
        String new_date;
        // Reads server time in the yyyy-MM-dd HH:mm:ss form and writes day, short month, year, a
        // bullet and 12-hour time, so 14:05:00 shows as 02:05 PM. Both formats use the device
        // zone, so the time is not shifted.
        SimpleDateFormat inputSource = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy \u2022 hh:mm aa");
        Date mDate = null;
        try {
            // parse reads from the start and ignores trailing text, so extra characters after the
            // seconds still parse, while text that does not match leaves mDate null.
            mDate = inputSource.parse(pass_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (mDate != null) {
            new_date = outputFormat.format(mDate);
        } else {
            new_date = null;
        }
        return new_date;
    }

    public static String convertDateFormat2(String pass_date) {
        String new_date;
        // Turns the display date back into yyyy-MM-dd. The short month name is matched in the
        // device locale, so a month name in another language fails and yields null.
        SimpleDateFormat inputSource = new SimpleDateFormat("dd MMM yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date mDate = null;
        try {
            mDate = inputSource.parse(pass_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (mDate != null) {
            new_date = outputFormat.format(mDate);
        } else {
            new_date = null;
        }
        return new_date;
    }

    public static String convertDateFormat3(String pass_date) {
        String new_date;
        SimpleDateFormat inputSource = new SimpleDateFormat("yyyy-MM-dd");
        // MMMM writes the full month name, and a comma follows it before the year.
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMMM, yyyy");
        Date mDate = null;
        try {
            mDate = inputSource.parse(pass_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (mDate != null) {
            new_date = outputFormat.format(mDate);
        } else {
            new_date = null;
        }
        return new_date;
    }

    public static String convertDateFormat4(String pass_date) {
        String new_date;
        // The quoted 'Z' is matched as literal text, so the parser is set to UTC, the zone that
        // marker names, and the time is shown in the device default zone.
        SimpleDateFormat inputSource = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        inputSource.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM \u2022 hh:mm aa");
        Date mDate = null;
        try {
            mDate = inputSource.parse(pass_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (mDate != null) {
            // The replacements upper-case the marker where the locale prints am or pm in lower
            // case; where it is already upper case they change nothing.
            new_date = outputFormat.format(mDate).replace("am", "AM").replace("pm", "PM");
        } else {
            new_date = null;
        }
        return new_date;
    }

    // parses a UTC timestamp and formats it in the device time zone
    public static String convertDateFormat5(String pass_date) {
        // The pattern expects a dot and fraction digits before the Z; a timestamp without them
        // does not match, and null is returned.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date mDate = null;
        try {
            mDate = sdf.parse(pass_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (mDate == null) {
            return null;
        }
        // getDefault reads the device zone at call time, so a zone change between calls shows up
        // in the next result.
        TimeZone tz = TimeZone.getDefault();
        SimpleDateFormat outsdf = new SimpleDateFormat("EEE, dd MMM yyyy \u2022 hh:mm aa");
        outsdf.setTimeZone(tz);
        String new_date = outsdf.format(mDate).replace("am", "AM").replace("pm", "PM");
        return new_date;
    }

    /**
     * The input is read in the time_zone given (an ID such as "EST", a fixed UTC-5 with no
     * daylight shift) and shown in the device zone. For example, 10:00:00 EST shows as 08:30 PM
     * on a UTC+5:30 device.
     */
    public static String convertDateFormat55(String pass_date, String time_zone) {
        String new_date;
        SimpleDateFormat inputSource = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // getTimeZone falls back to GMT for an ID it does not recognise, so a misspelled zone
        // shifts the time instead of failing.
        inputSource.setTimeZone(TimeZone.getTimeZone(time_zone));
        Date mDate = null;
        try {
            mDate = inputSource.parse(pass_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        TimeZone tz = TimeZone.getDefault();
        SimpleDateFormat outsdf = new SimpleDateFormat("EEE, dd MMM yyyy \u2022 hh:mm aa");
        outsdf.setTimeZone(tz);

        if (mDate != null) {
            new_date = outsdf.format(mDate).replace("am", "AM").replace("pm", "PM");
        } else {
            new_date = null;
        }
        return new_date;
    }

    //<--- Toast ---->
    public static void customeToastGreen(String msg, Context contex) {
        // Inflating with a null root drops the layout params of the XML root, since there is no
        // parent to build them from.
        View layout1 = LayoutInflater.from(contex).inflate(R.layout.custome_toast, null);
        TextView text = (TextView) layout1.findViewById(R.id.toast_tv);
        CardView toast_container = (CardView) layout1.findViewById(R.id.custom_toast_container);
        text.setText(msg);
        text.setTextColor(ContextCompat.getColor(contex, R.color.toast_txtColour_green));
        toast_container.setCardBackgroundColor(ContextCompat.getColor(contex, R.color.light_green));

        Toast toast = new Toast(contex);
        // The toast is anchored to the top edge and pushed 140 pixels down; the bottom variants
        // use the same offset, measured up from the bottom edge.
        toast.setGravity(Gravity.TOP, 0, 140);
        toast.setDuration(Toast.LENGTH_LONG);
        // The inflated card is shown in place of the standard toast layout for LENGTH_LONG.
        toast.setView(layout1);
        toast.show();
    }

    /**
     * Same layout and position as customeToastGreen, with red text and card colour.
     */
    public static void customeToastRed(String msg, Context contex) {
        View layout1 = LayoutInflater.from(contex).inflate(R.layout.custome_toast, null);
        TextView text = (TextView) layout1.findViewById(R.id.toast_tv);
        CardView toast_container = (CardView) layout1.findViewById(R.id.custom_toast_container);
        text.setText(msg);
        text.setTextColor(ContextCompat.getColor(contex, R.color.toast_txtColour_red));
        toast_container.setCardBackgroundColor(ContextCompat.getColor(contex, R.color.light_red));

        Toast toast = new Toast(contex);
        toast.setGravity(Gravity.TOP, 0, 140);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout1);
        toast.show();
    }

    /**
     * Same green colours as customeToastGreen, but anchored to the bottom of the screen.
     */
    public static void customeToastGreenBottom(String msg, Context contex) {
        View layout1 = LayoutInflater.from(contex).inflate(R.layout.custome_toast, null);
        TextView text = (TextView) layout1.findViewById(R.id.toast_tv);
        CardView toast_container = (CardView) layout1.findViewById(R.id.custom_toast_container);
        text.setText(msg);
        text.setTextColor(ContextCompat.getColor(contex, R.color.toast_txtColour_green));
        toast_container.setCardBackgroundColor(ContextCompat.getColor(contex, R.color.light_green));

        Toast toast = new Toast(contex);
        toast.setGravity(Gravity.BOTTOM, 0, 140);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout1);
        toast.show();
    }

    /**
     * Red colours like customeToastRed, anchored to the bottom like customeToastGreenBottom.
     */
    public static void customeToastRedBottom(String msg, Context contex) {
        View layout1 = LayoutInflater.from(contex).inflate(R.layout.custome_toast, null);
        TextView text = (TextView) layout1.findViewById(R.id.toast_tv);
        CardView toast_container = (CardView) layout1.findViewById(R.id.custom_toast_container);
        text.setText(msg);
        text.setTextColor(ContextCompat.getColor(contex, R.color.toast_txtColour_red));
        toast_container.setCardBackgroundColor(ContextCompat.getColor(contex, R.color.light_red));

        Toast toast = new Toast(contex);
        toast.setGravity(Gravity.BOTTOM, 0, 140);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout1);
        toast.show();
    }
}
