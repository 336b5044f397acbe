/*
 * Holds the micro transaction answer and the MatmIcici withdrawal answer, each non-null and empty
 * until replaced.
 */
package com.bridera.epmoney.epmoneylib.mvp.domain

import com.bridera.epmoney.epmoneylib.response_model.MicroTransactionResponse
import com.bridera.epmoney.epmoneylib.response_model.PaisaNikalApiResponse

class MicroTransactionActivityDomain {
    var microTransactionResponse = MicroTransactionResponse()
    var matmIciciResponse = PaisaNikalApiResponse()
}
