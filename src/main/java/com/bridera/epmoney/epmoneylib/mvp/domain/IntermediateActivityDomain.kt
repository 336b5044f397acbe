/*
 * Holds the agent check answer, a non-null empty response until replaced.
 */
package com.bridera.epmoney.epmoneylib.mvp.domain

import com.bridera.epmoney.epmoneylib.response_model.CheckAgentAvailabilityResponse

class IntermediateActivityDomain {
    var checkAgentAvailabilityResponse = CheckAgentAvailabilityResponse()
}
