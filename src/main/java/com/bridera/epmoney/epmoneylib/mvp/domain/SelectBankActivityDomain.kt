/*
 * Holds the bank list answer, a non-null empty response until replaced.
 */
package com.bridera.epmoney.epmoneylib.mvp.domain

import com.bridera.epmoney.epmoneylib.response_model.SelectBankResponse

class SelectBankActivityDomain {
    var selectBankResponse = SelectBankResponse()
}
