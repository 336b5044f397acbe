package com.business.goter.activity.DMT;

import androidx.appcompat.app.AppCompatActivity;

public class DmtRegistrationActivity extends AppCompatActivity {
}
