package com.business.goter.activity.history;

import androidx.appcompat.app.AppCompatActivity;

public class DayBookActivity extends AppCompatActivity {
}
