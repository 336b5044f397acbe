package com.business.goter.activity.DMT;

import androidx.appcompat.app.AppCompatActivity;

public class DmtBeneficiaryListActivity extends AppCompatActivity {
}
