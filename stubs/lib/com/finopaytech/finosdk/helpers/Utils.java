/* Stand-in for the Fino SDK's helpers.Utils (the SDK can't be had): the helpers the library calls. */
package com.finopaytech.finosdk.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

public class Utils {
    public static String replaceNewLine(String text) {
        return text.replace("\r", "").replace("\n", "");
    }

    public static void showOneBtnDialog(final Activity activity, String title, String message, final boolean finish) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton("OK", (d, w) -> {
                    if (finish) activity.finish();
                }).show();
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
