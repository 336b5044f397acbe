package com.bridera.epmoney.epmoneylib.response_model

/** The provider's answer for a Fino job: the encrypted request and header for the Fino SDK. */
class MicroTransactionResponse {
    var RESPCODE = ""
    var RESPMSG = ""
    var REQUESTID = ""
    var encData = ""
    var HEADER = ""
}
