/*
 * Declares the asynchronous calls the presenters make to the payment provider. Each takes a
 * request model where the call has one, a success callback and an OnError callback, and returns at
 * once. RestApiImpl is the implementation shown: it runs either callback on the main thread, and
 * for an HTTP error status it calls neither.
 */
package com.bridera.epmoney.epmoneylib.apihelper

import com.bridera.epmoney.epmoneylib.request_model.AepsBalanceCheckRequest
import com.bridera.epmoney.epmoneylib.request_model.CheckAgentAvailabilityRequest
import com.bridera.epmoney.epmoneylib.request_model.MatmIciciCashWithdrawalRequest
import com.bridera.epmoney.epmoneylib.request_model.MicroTransactionRequest
import com.bridera.epmoney.epmoneylib.response_model.AepsTransactionResponse
import com.bridera.epmoney.epmoneylib.response_model.BankMiniStatementResponse
import com.bridera.epmoney.epmoneylib.response_model.CheckAgentAvailabilityResponse
import com.bridera.epmoney.epmoneylib.response_model.MicroTransactionResponse
import com.bridera.epmoney.epmoneylib.response_model.PaisaNikalApiResponse
import com.bridera.epmoney.epmoneylib.response_model.SelectBankResponse

/**
 * Receives the transport failure of a call; RestApiImpl does not call it for a cancelled call.
 */
typealias OnError = (Throwable?) -> Unit

/** The provider's API. An HTTP error is posted on the library's EventBus as a sticky APIError. */
interface ApiRepository {
    /**
     * Rebuilds the underlying client from PaisaNikalApp's current base URL and HTTP client; after
     * a base URL change, calls reach the new host only once this has run.
     */
    fun updateRepo()
    fun apiCheckAgentAvailability(request: CheckAgentAvailabilityRequest, onOk: (CheckAgentAvailabilityResponse?) -> Unit, onError: OnError)
    fun apiGetBankList(onOk: (SelectBankResponse?) -> Unit, onError: OnError)
    fun apiAepsBalanceCheck(request: AepsBalanceCheckRequest, onOk: (AepsTransactionResponse?) -> Unit, onError: OnError)
    fun apiAepsCashWithdrawal(request: AepsBalanceCheckRequest, onOk: (AepsTransactionResponse?) -> Unit, onError: OnError)
    fun apiAepsBalanceCheckYbl(request: AepsBalanceCheckRequest, onOk: (AepsTransactionResponse?) -> Unit, onError: OnError)
    fun apiAepsCashWithdrawalYbl(request: AepsBalanceCheckRequest, onOk: (AepsTransactionResponse?) -> Unit, onError: OnError)
    fun apiAepsAadharPay(request: AepsBalanceCheckRequest, onOk: (AepsTransactionResponse?) -> Unit, onError: OnError)
    /**
     * The one call whose success callback takes a non-null response; RestApiImpl drops a null
     * result instead of passing it on.
     */
    fun apiAepsMiniStatementIcici(request: AepsBalanceCheckRequest, onOk: (BankMiniStatementResponse) -> Unit, onError: OnError)
    fun apiCheckAtmBalance(request: MicroTransactionRequest, onOk: (MicroTransactionResponse?) -> Unit, onError: OnError)
    fun apiCashWithdrawalAtm(request: MicroTransactionRequest, onOk: (MicroTransactionResponse?) -> Unit, onError: OnError)
    fun apiCheckFinoAepsBalance(request: MicroTransactionRequest, onOk: (MicroTransactionResponse?) -> Unit, onError: OnError)
    fun apiCashWithdrawalFinoAeps(request: MicroTransactionRequest, onOk: (MicroTransactionResponse?) -> Unit, onError: OnError)
    fun apiCashWithdrawalMatmIcici(request: MatmIciciCashWithdrawalRequest, onOk: (PaisaNikalApiResponse?) -> Unit, onError: OnError)
}
