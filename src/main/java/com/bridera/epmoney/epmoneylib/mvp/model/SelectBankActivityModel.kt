/*
 * Holds the domain that keeps the bank list answer for the bank selection screen.
 */
package com.bridera.epmoney.epmoneylib.mvp.model

import android.content.Context
import com.bridera.epmoney.epmoneylib.mvp.domain.SelectBankActivityDomain

class SelectBankActivityModel(context: Context) {
    var aepsSelectBankActivityDomain = SelectBankActivityDomain()
}
