package com.business.goter.activity.Banking;

import androidx.appcompat.app.AppCompatActivity;

public class RegisterBankingActivity extends AppCompatActivity {
}
