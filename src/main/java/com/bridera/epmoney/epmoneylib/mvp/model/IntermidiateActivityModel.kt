/*
 * Holds the agent availability request and the domain for its answer; both are created empty with
 * the model and can be replaced through their var properties.
 */
package com.bridera.epmoney.epmoneylib.mvp.model

import android.content.Context
import com.bridera.epmoney.epmoneylib.mvp.domain.IntermediateActivityDomain
import com.bridera.epmoney.epmoneylib.request_model.CheckAgentAvailabilityRequest

class IntermidiateActivityModel(context: Context) {
    var agentAvailabilityCheckRequest = CheckAgentAvailabilityRequest()
    var intermediateActivityDomain = IntermediateActivityDomain()
}
