/*
 * Model of the AEPS transaction screen; it keeps no state of its own.
 */
package com.bridera.epmoney.epmoneylib.mvp.model

import android.content.Context

class AepsTransactionActivityModel(context: Context)
