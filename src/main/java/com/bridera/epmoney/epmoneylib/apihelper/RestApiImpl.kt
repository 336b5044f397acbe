/*
 * Turns each repository call into a JSON POST on one generic endpoint. The public methods only
 * choose a path under the base URL and a response class, and send does the rest. send queues the
 * call and parses a 2xx body into that class for onOk. It turns any other status into an APIError
 * on the event bus, and passes a transport failure to onError unless the call was cancelled. The
 * service is built in init and rebuilt by updateRepo, so PaisaNikalApp's URL and client are read
 * only at those moments.
 */
package com.bridera.epmoney.epmoneylib.apihelper

import android.os.Handler
import android.os.Looper
import com.bridera.epmoney.epmoneylib.application.PaisaNikalApp
import com.bridera.epmoney.epmoneylib.baseframework.model.APIError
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
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** The provider's API over Retrofit, on PaisaNikalApp's base URL and client; answers on the main thread. */
class RestApiImpl : ApiRepository {
    private interface Service {
        @POST
        fun post(@Url path: String, @Body body: Any): Call<JsonElement>
    }

    /**
     * Shared by the converter that writes request bodies and by send, which parses the answers, so
     * both directions follow the same Gson rules.
     */
    private val gson = Gson()
    /**
     * Serves as Retrofit's callback executor, so onResponse and onFailure, and with them the
     * caller's callbacks and the EventBus post, run on the main thread.
     */
    private val main = Handler(Looper.getMainLooper())
    private lateinit var service: Service

    init {
        updateRepo()
    }

    /**
     * Retrofit rejects a base URL whose path does not end in '/', so the value from PaisaNikalApp
     * must keep its trailing slash; calls already queued keep the old service.
     */
    override fun updateRepo() {
        service = Retrofit.Builder().baseUrl(PaisaNikalApp.getApiBaseUrl()).client(PaisaNikalApp.getClient())
            .callbackExecutor { main.post(it) }
            .addConverterFactory(GsonConverterFactory.create(gson)).build().create(Service::class.java)
    }

    private fun <T> send(path: String, body: Any, type: Class<T>, onOk: (T?) -> Unit, onError: OnError) {
        service.post(path, body).enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                if (response.isSuccessful) {
                    // Gson returns null for a null JsonElement, so a 204 or 205 answer, which
                    // Retrofit gives no body, reaches onOk as null.
                    onOk(gson.fromJson(response.body(), type))
                } else {
                    // the provider's answer (RESPMSG, DATA) when the body holds one, else the reason phrase
                    val body = runCatching { gson.fromJson(response.errorBody()?.string(), AepsTransactionResponse::class.java) }.getOrNull()
                    // Falls back when the error body is missing or unparsable, or when RESPMSG is
                    // empty; over HTTP/2 the reason phrase is empty, so the message can be empty
                    // too.
                    val message = body?.RESPMSG?.takeIf { it.isNotEmpty() } ?: response.message()
                    // Neither callback runs on this path, so a caller waiting for onOk or onError
                    // must also subscribe to APIError; because the event is sticky, the last error
                    // also reaches a subscriber that registers later.
                    PaisaNikalApp.getEventBus().postSticky(APIError(response.code(), message, body?.DATA))
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                // A cancelled call ends silently, so cancelling never reaches the caller as an
                // error.
                if (!call.isCanceled) onError(t)
            }
        })
    }

    override fun apiCheckAgentAvailability(request: CheckAgentAvailabilityRequest, onOk: (CheckAgentAvailabilityResponse?) -> Unit, onError: OnError) =
        send("agent/availability", request, CheckAgentAvailabilityResponse::class.java, onOk, onError)

    /**
     * This call has no request model, so an empty JSON object {} is posted as the body.
     */
    override fun apiGetBankList(onOk: (SelectBankResponse?) -> Unit, onError: OnError) =
        send("aeps/banks", JsonObject(), SelectBankResponse::class.java, onOk, onError)

    override fun apiAepsBalanceCheck(request: AepsBalanceCheckRequest, onOk: (AepsTransactionResponse?) -> Unit, onError: OnError) =
        send("aeps/balance", request, AepsTransactionResponse::class.java, onOk, onError)

    override fun apiAepsCashWithdrawal(request: AepsBalanceCheckRequest, onOk: (AepsTransactionResponse?) -> Unit, onError: OnError) =
        send("aeps/withdrawal", request, AepsTransactionResponse::class.java, onOk, onError)

    override fun apiAepsBalanceCheckYbl(request: AepsBalanceCheckRequest, onOk: (AepsTransactionResponse?) -> Unit, onError: OnError) =
        send("aeps/ybl/balance", request, AepsTransactionResponse::class.java, onOk, onError)

    override fun apiAepsCashWithdrawalYbl(request: AepsBalanceCheckRequest, onOk: (AepsTransactionResponse?) -> Unit, onError: OnError) =
        send("aeps/ybl/withdrawal", request, AepsTransactionResponse::class.java, onOk, onError)

    override fun apiAepsAadharPay(request: AepsBalanceCheckRequest, onOk: (AepsTransactionResponse?) -> Unit, onError: OnError) =
        send("aeps/aadharpay", request, AepsTransactionResponse::class.java, onOk, onError)

    /**
     * onOk runs only for a non-null result; a null body calls neither callback.
     */
    override fun apiAepsMiniStatementIcici(request: AepsBalanceCheckRequest, onOk: (BankMiniStatementResponse) -> Unit, onError: OnError) =
        send("aeps/ministatement", request, BankMiniStatementResponse::class.java, { it?.let(onOk) }, onError)

    override fun apiCheckAtmBalance(request: MicroTransactionRequest, onOk: (MicroTransactionResponse?) -> Unit, onError: OnError) =
        send("matm/balance", request, MicroTransactionResponse::class.java, onOk, onError)

    override fun apiCashWithdrawalAtm(request: MicroTransactionRequest, onOk: (MicroTransactionResponse?) -> Unit, onError: OnError) =
        send("matm/withdrawal", request, MicroTransactionResponse::class.java, onOk, onError)

    override fun apiCheckFinoAepsBalance(request: MicroTransactionRequest, onOk: (MicroTransactionResponse?) -> Unit, onError: OnError) =
        send("fino/balance", request, MicroTransactionResponse::class.java, onOk, onError)

    override fun apiCashWithdrawalFinoAeps(request: MicroTransactionRequest, onOk: (MicroTransactionResponse?) -> Unit, onError: OnError) =
        send("fino/withdrawal", request, MicroTransactionResponse::class.java, onOk, onError)

    override fun apiCashWithdrawalMatmIcici(request: MatmIciciCashWithdrawalRequest, onOk: (PaisaNikalApiResponse?) -> Unit, onError: OnError) =
        send("matm/icici/withdrawal", request, PaisaNikalApiResponse::class.java, onOk, onError)
}
