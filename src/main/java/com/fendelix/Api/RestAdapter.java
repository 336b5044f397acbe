/*
 * Builds a Retrofit RestService on the shared PaisaNikalApp HTTP client, making a fresh Retrofit
 * on each getAdapter call.
 */
package com.fendelix.Api;

import android.os.Handler;
import android.os.Looper;

import com.bridera.epmoney.epmoneylib.application.PaisaNikalApp;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestAdapter {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static RestService getAdapter() {
        // Posting callbacks to the main looper lets response handlers touch views directly.
        return new Retrofit.Builder().baseUrl(PaisaNikalApp.host("https://prod.paygate.example/"))
                .client(PaisaNikalApp.client).callbackExecutor(MAIN::post)
                .addConverterFactory(GsonConverterFactory.create()).build().create(RestService.class);
    }
}
