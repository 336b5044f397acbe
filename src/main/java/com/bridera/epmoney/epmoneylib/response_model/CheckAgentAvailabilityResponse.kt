/*
 * Reply to the agent check: code, message and optional data with routing flags, a partner code,
 * and a micro-ATM login id and password that stay null when absent.
 */
package com.bridera.epmoney.epmoneylib.response_model

class CheckAgentAvailabilityResponse {
    var RESPCODE = ""
    var RESPMSG = ""
    var DATA: Data? = null

    class Data {
        var ftype = ""
        var partnerCode = ""
        var iciciMicroAtmLoginId: String? = null
        var iciciMicroAtmLoginPassword: String? = null
        var yblAepsApproved = false
        var isBalnceInfo = false
        var isAepsRouting = false
        var isAepsRoutingBiller = ""
    }
}
