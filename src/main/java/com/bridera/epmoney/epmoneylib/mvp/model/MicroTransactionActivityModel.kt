/*
 * Holds the micro transaction screen's state: the request type the ATM and Fino calls take, the
 * MatmIcici withdrawal request, and the domain that keeps both kinds of answer.
 */
package com.bridera.epmoney.epmoneylib.mvp.model

import android.content.Context
import com.bridera.epmoney.epmoneylib.mvp.domain.MicroTransactionActivityDomain
import com.bridera.epmoney.epmoneylib.request_model.MatmIciciCashWithdrawalRequest
import com.bridera.epmoney.epmoneylib.request_model.MicroTransactionRequest

class MicroTransactionActivityModel(context: Context) {
    var atmTransactionRequest = MicroTransactionRequest()
    var microTransactionActivityDomain = MicroTransactionActivityDomain()
    var paisaNikalMatmIciciRequest = MatmIciciCashWithdrawalRequest()
}
