/*
 * Holds the balance check details the fragment fills in, created empty with the model.
 */
package com.bridera.epmoney.epmoneylib.mvp.model

import android.content.Context
import com.bridera.epmoney.epmoneylib.request_model.AepsBalanceCheckDetailInfo

class AepsBalanceFragmentModel(context: Context) {
    var aepsBalanceCheckDetailInfo = AepsBalanceCheckDetailInfo()
}
