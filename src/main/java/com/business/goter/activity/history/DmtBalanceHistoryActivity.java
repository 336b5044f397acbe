/*
 * Shows the DMT wallet ledger; this class only picks the layout and the gpay_history endpoint, and
 * LedgerActivity does the rest.
 */
package com.business.goter.activity.history;

import com.business.goter.R;
import com.business.goter.network.AppGlobalUrl;

/** The DMT wallet's ledger (gpay-history.php). */
public class DmtBalanceHistoryActivity extends LedgerActivity {

    public DmtBalanceHistoryActivity() {
        super(R.layout.activity_dmtbalance_history, AppGlobalUrl.gpay_history);
    }
}
