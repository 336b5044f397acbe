/*
 * Callback through which a transaction screen receives its configuration, the request and the
 * active biller string.
 */
package com.bridera.epmoney.epmoneylib.ui.listener

import com.bridera.epmoney.epmoneylib.baseframework.model.PaisaNikalConfiguration
import com.bridera.epmoney.epmoneylib.baseframework.model.PaisaNikalRequest

interface OnSetAepsTransactionRequest {
    fun setAepsTransactionRequest(configuration: PaisaNikalConfiguration, apiRequest: PaisaNikalRequest, activeBiller: String)
}
