/*
 * Owns one withdrawal detail object for the model's lifetime; the getter always returns that same
 * final instance, so a change made through it is seen by every caller.
 */
package com.bridera.epmoney.epmoneylib.mvp.model;

import android.content.Context;

import com.bridera.epmoney.epmoneylib.request_model.AepsWithdrawCheckDetailInfo;

public class AepsWithdrawFragmentModel {
    private final AepsWithdrawCheckDetailInfo aepsWithdrawDetailInfo = new AepsWithdrawCheckDetailInfo();

    public AepsWithdrawFragmentModel(Context context) {
    }

    public AepsWithdrawCheckDetailInfo getAepsWithdrawDetailInfo() {
        return aepsWithdrawDetailInfo;
    }
}
