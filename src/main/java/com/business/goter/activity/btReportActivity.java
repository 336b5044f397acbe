package com.business.goter.activity;

import com.business.goter.R;
import com.business.goter.activity.history.LedgerActivity;
import com.business.goter.network.AppGlobalUrl;

/** The balance transfers between the user and others (bt-history.php). */
public class btReportActivity extends LedgerActivity {

    public btReportActivity() {
        super(R.layout.activity_btbalance_history, AppGlobalUrl.bt_history);
    }
}
