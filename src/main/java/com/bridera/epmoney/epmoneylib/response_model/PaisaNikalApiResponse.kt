package com.bridera.epmoney.epmoneylib.response_model

/** A code and message: an error for the caller, or the provider's answer to a step. */
class PaisaNikalApiResponse(var RESPCODE: String = "", var RESPMSG: String = "") {
    var data: AepsTransactionResponse.DATA? = null

    override fun toString(): String = "RESPCODE=$RESPCODE, RESPMSG=$RESPMSG"
}
