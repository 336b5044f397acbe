/*
 * Holds an int code, a message, the raw reply text and a data block of service type, date, ids,
 * amounts, card, statuses, Aadhaar and bank name, all nullable text.
 */
package com.bridera.epmoney.epmoneylib.response_model

import com.bridera.epmoney.epmoneylib.baseframework.model.GsonParcelable

/** The result of a Fino or micro-ATM job for the caller ("FINO_TRANSACTION_RESPONSE"). */
class PaisaNikalTransactionResponse : GsonParcelable() {
    var RESPCODE = 0
    var RESPMSG: String? = null
    var RESPONSE: String? = null
    /**
     * Starts as an empty Data rather than null, so DATA.status can be read before any reply is
     * set; the inner fields stay null until then.
     */
    var DATA = Data()

    class Data {
        var serviceType: String? = null
        var txnDate: String? = null
        var retailerTxnId: String? = null
        var balanceAmount: String? = null
        var status: String? = null
        var paidAmount: String? = null
        var txnAmount: String? = null
        var cardNo: String? = null
        var txnStatus: String? = null
        var aadhar: String? = null
        var bankName: String? = null
    }

    companion object {
        @JvmField
        val CREATOR = creator(PaisaNikalTransactionResponse::class.java)
    }
}
