/*
 * Shows the main wallet ledger; only its layout and endpoint are chosen here, and LedgerActivity
 * does the parsing.
 */
package com.business.goter.activity.history;

import com.business.goter.R;
import com.business.goter.network.AppGlobalUrl;

/** The main wallet's ledger (balance-history.php). */
public class BalanceHistoryActivity extends LedgerActivity {

    public BalanceHistoryActivity() {
        super(R.layout.activity_balance_history, AppGlobalUrl.balance_history);
    }
}
