package com.bridera.epmoney.epmoneylib.baseframework.model

import com.bridera.epmoney.epmoneylib.response_model.AepsTransactionResponse

/** Posted (sticky) on the library's EventBus when the provider answers with an HTTP error. */
class APIError(var httpErrorCode: Int, var message: String, var data: AepsTransactionResponse.DATA? = null)
