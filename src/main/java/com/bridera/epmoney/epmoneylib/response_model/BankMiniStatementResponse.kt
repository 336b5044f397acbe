/*
 * Holds a string code, a message and optional data with a balance and a list of statement entries;
 * every entry field is nullable text.
 */
package com.bridera.epmoney.epmoneylib.response_model

import com.bridera.epmoney.epmoneylib.baseframework.model.GsonParcelable

/** The provider's mini statement; RESPCODE "300" is success. */
class BankMiniStatementResponse : GsonParcelable() {
    var RESPCODE = ""
    var RESPMSG = ""
    var DATA: Data? = null

    class Data {
        var balanceAmount: String? = null
        /**
         * Starts as an empty list, so a loop over it sees no entries until some are set.
         */
        var miniStatement: List<Entry> = emptyList()
    }

    class Entry {
        var date: String? = null
        var txnType: String? = null
        var amount: String? = null
        var narration: String? = null
    }

    companion object {
        @JvmField
        val CREATOR = creator(BankMiniStatementResponse::class.java)
    }
}
