/*
 * Holds the mini statement request the fragment builds, starting as an empty instance.
 */
package com.bridera.epmoney.epmoneylib.mvp.model

import android.content.Context
import com.bridera.epmoney.epmoneylib.request_model.IciciMiniSatementCheckRequest

class ICICIMiniStatementFragmentModel(context: Context) {
    var miniStatementReq = IciciMiniSatementCheckRequest()
}
