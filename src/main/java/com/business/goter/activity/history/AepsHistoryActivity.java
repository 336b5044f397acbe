package com.business.goter.activity.history;

import androidx.appcompat.app.AppCompatActivity;

public class AepsHistoryActivity extends AppCompatActivity {
}
