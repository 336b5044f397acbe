/*
 * Holds the fingerprint screen's state: one AepsBalanceCheckRequest and one
 * FingerprintScanActivityDomain. Both are final and created with the model, so each getter returns
 * the same instance for the model's whole lifetime and changes through it are shared.
 */
package com.bridera.epmoney.epmoneylib.mvp.model;

import android.content.Context;

import com.bridera.epmoney.epmoneylib.mvp.domain.FingerprintScanActivityDomain;
import com.bridera.epmoney.epmoneylib.request_model.AepsBalanceCheckRequest;

public class FingerprintScanActivityModel {
    private final AepsBalanceCheckRequest aepsBalanceCheckRequest = new AepsBalanceCheckRequest();
    private final FingerprintScanActivityDomain fingerprintScanActivityDomain = new FingerprintScanActivityDomain();

    public FingerprintScanActivityModel(Context context) {
    }

    public AepsBalanceCheckRequest getAepsBalanceCheckRequest() {
        return aepsBalanceCheckRequest;
    }

    public FingerprintScanActivityDomain getFingerprintScanActivityDomain() {
        return fingerprintScanActivityDomain;
    }
}
