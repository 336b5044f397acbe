package com.business.goter.activity;

import androidx.appcompat.app.AppCompatActivity;

public class AepskycOtpActivity extends AppCompatActivity {
}
