/*
 * Keeps the fingerprint screen's last AEPS transaction answer and mini statement, each a non-null
 * empty object until replaced.
 */
package com.bridera.epmoney.epmoneylib.mvp.domain

import com.bridera.epmoney.epmoneylib.response_model.AepsTransactionResponse
import com.bridera.epmoney.epmoneylib.response_model.BankMiniStatementResponse

class FingerprintScanActivityDomain {
    var aepsTransactionResponse = AepsTransactionResponse()
    var iciciMiniStatementResponse = BankMiniStatementResponse()
}
