package com.bridera.epmoney.epmoneylib.request_model

/** The agent check: cs is the checksum of agentCode, sscode (the time) and tokenNo. */
class CheckAgentAvailabilityRequest {
    var agentCode = ""
    var amount = ""
    var cs = ""
    var mobileNumber = ""
    var orderId = ""
    var st = ""
    var sscode = ""
    var tokenNo = ""
}
