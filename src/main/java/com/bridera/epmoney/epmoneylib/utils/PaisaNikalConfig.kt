/*
 * Groups screen and transaction keys as string constants, plus an encryption key read from a JVM
 * system property.
 */
package com.bridera.epmoney.epmoneylib.utils

object PaisaNikalConfig {
    object UI {
        /**
         * Each value equals its name, so a literal written elsewhere matches the constant.
         */
        const val TRANSACTION_ID = "TRANSACTION_ID"
        const val MICRO_ATM_BALANCE = "MICRO_ATM_BALANCE"
        const val MICRO_ATM_WITHDRAWAL = "MICRO_ATM_WITHDRAWAL"
        const val MICRO_AEPS_BALANCE_INQUIRY = "MICRO_AEPS_BALANCE_INQUIRY"
        const val MICRO_AEPS_CASH_WITHDRAWAL = "MICRO_AEPS_CASH_WITHDRAWAL"
        const val SCREEN_TRANSACTION_FAIL = "SCREEN_TRANSACTION_FAIL"
    }

    /**
     * The getter reads the property on every access, so a value set after start-up is seen.
     */
    object FINO_API_PARAM_VALUES {
        /** The key of the Fino SDK's answers: the setting epmoney.finoKey. */
        val CLIENT_REQUEST_ENCRYPTION_KEY: String
            get() = System.getProperty("epmoney.finoKey", "")
    }
}
