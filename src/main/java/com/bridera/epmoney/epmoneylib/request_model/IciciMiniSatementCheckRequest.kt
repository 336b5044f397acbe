/*
 * Form state for one mini statement request, field for field like the balance check; bank is null
 * until picked.
 */
package com.bridera.epmoney.epmoneylib.request_model

import com.bridera.epmoney.epmoneylib.response_model.SelectBankResponse

class IciciMiniSatementCheckRequest {
    var aadharNumber = ""
    var bank: SelectBankResponse.DATA? = null
    var mobileNumber = ""
    var policyCheck = false
    var latitude = ""
    var longitude = ""
    var imei = ""
}
