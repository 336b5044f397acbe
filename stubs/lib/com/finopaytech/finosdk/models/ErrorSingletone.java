/* Stand-in for the Fino SDK's ErrorSingletone (the SDK can't be had): the SDK's last-error holder. */
package com.finopaytech.finosdk.models;

public class ErrorSingletone {
    private static ErrorSingletone instance = new ErrorSingletone();

    public static ErrorSingletone getFreshInstance() {
        instance = new ErrorSingletone();
        return instance;
    }
}
